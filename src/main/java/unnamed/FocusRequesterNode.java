package unnamed;

public final class FocusRequesterNode extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester focusRequester;

    @Override
    public final void onAttach() {
        // focusRequester must be set before this runs; onDetach undoes the registration.
        this.focusRequester.registry.register(this);
    }

    @Override
    public final void onDetach() {
        this.focusRequester.registry.unregister(this);
    }
}
