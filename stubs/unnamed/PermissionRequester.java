// Stand-in for androidx activity's ActivityResultLauncher<String> as a permission request (see ActivityLauncher).
package unnamed;

public interface PermissionRequester {
    void requestPermission(String permission);
}
