// Stand-in for androidx activity's result contracts, chosen by kind: 0 StartActivityForResult (an Intent in, an
// ActivityResult out), 1 RequestPermission (a permission in, a Boolean out), 2 RequestMultiplePermissions
// (permissions in, a map of permission to Boolean out).
package unnamed;

public final class ActivityContract {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }
}
