package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;

import io.alviria.printer.PrinterApp;
import java.util.Collections;
import java.util.List;

/** Static helpers merged into one holder (list helpers and the app's container lookups). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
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
