// Stand-in for androidx's CreationExtras: what a view-model initializer may read (here the owning activity).
package unnamed;

public final class CreationExtras {
    public final BaseActivity owner;

    public CreationExtras(BaseActivity owner) {
        this.owner = owner;
    }
}
