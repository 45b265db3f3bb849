package unnamed;

import android.content.Context;

import io.alviria.printer.PrinterApp;

import java.lang.reflect.Type;
import java.util.Objects;

// Static holder: the app's container lookups and library type helpers, one member a block.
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

    // Gson $Gson$Types.canonicalize (compile-only: the type as given).
    public static Type canonicalize(Type type) {
        return type;
    }

    // Gson $Gson$Types.equals (compile-only: plain equality).
    public static boolean typesEqual(Type a, Type b) {
        return Objects.equals(a, b);
    }

    // Gson $Gson$Types.typeToString.
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
