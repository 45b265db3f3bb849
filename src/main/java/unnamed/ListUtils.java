package unnamed;

import android.content.Context;

import io.alviria.printer.PrinterApp;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    // The app's container, from any context of this app.
    public static AppContainer getContainer(Context context) {
        return ((PrinterApp) context.getApplicationContext()).container;
    }

    public static AppContainer from(Context context) {
        return getContainer(context);
    }

    public static AppContainer container(Context context) {
        return getContainer(context);
    }

    public static AppContainer lookup(Context context) {
        return getContainer(context);
    }

    /** kotlin.collections.CollectionsKt.listOf(element). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
