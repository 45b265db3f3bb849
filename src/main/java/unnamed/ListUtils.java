package unnamed;

import android.content.Context;
import io.alviria.printer.PrinterApp;
import java.util.List;
import kotlin.collections.CollectionsKt;

// R8-merged static holder: the app's container lookups and Kotlin collection functions.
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

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
