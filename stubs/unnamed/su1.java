// Compile-only stand-in: Room's RoomOpenDelegate under an R8 name as NopDelegate extends it (a..g = the open steps;
// the working one is Delegate).
package unnamed;

public abstract class su1 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public su1(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(nv1 db);

    public abstract void b(nv1 db);

    public abstract void c(nv1 db);

    public abstract void d(nv1 db);

    public abstract void e(nv1 db);

    public abstract void f(nv1 db);

    public abstract ru1 g(nv1 db);
}
