// Stand-in for Room's RoomOpenDelegate: the schema's version, identity hash and create/drop/validate steps.
package unnamed;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlConnection db);

    public abstract void dropAllTables(SqlConnection db);

    public abstract void onCreate(SqlConnection db);

    public abstract void onOpen(SqlConnection db);

    public abstract void onPostMigrate(SqlConnection db);

    public abstract void onPreMigrate(SqlConnection db);

    public abstract ValidationResult validateSchema(SqlConnection db);
}
