package unnamed;

public final class uf0 extends d61 implements tf0 {
    public Holder owner;

    @Override
    public final void q0() {
        // owner must be set before this runs; r0 undoes the registration.
        this.owner.registry.register(this);
    }

    @Override
    public final void r0() {
        this.owner.registry.unregister(this);
    }
}
