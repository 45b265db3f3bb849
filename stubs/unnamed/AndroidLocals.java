// Stand-in for Compose's LocalContext: the host view's context.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocal CONTEXT = new CompositionLocal(Composer::getContext);
}
