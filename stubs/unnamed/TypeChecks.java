package unnamed;

// Stands in for kotlin.jvm.internal.TypeIntrinsics' function-arity check before a cast.
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkArity(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
