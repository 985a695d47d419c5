/*
 * Callback for a permission request: all granted, or the denied names.
 */
package permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
