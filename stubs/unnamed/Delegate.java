// Stand-in for Room's RoomOpenDelegate: the schema's version, identity hash and create/drop/validate steps.
package unnamed;

public abstract class Delegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public Delegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Database db);

    public abstract void dropAllTables(Database db);

    public abstract void onCreate(Database db);

    public abstract void onOpen(Database db);

    public abstract void onPostMigrate(Database db);

    public abstract void onPreMigrate(Database db);

    public abstract Result validateSchema(Database db);
}
