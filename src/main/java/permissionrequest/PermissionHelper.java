/*
 * Finds which requested permissions are not yet held, then either reports success at once or
 * launches PermissionActivity for the missing ones. While it waits for the activity to call back,
 * the helper parks itself in a static slot. Callers build a helper with the chained setters and
 * then call request. The callback must be set first, because both outcomes call it without a null
 * check. onResult empties the slot, matches results to names by index, and shows the message only
 * on denial.
 */
package permissionrequest;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;

/**
 * Asks for runtime permissions through the transparent PermissionActivity and reports granted,
 * or the denied list after showing the message.
 */
public class PermissionHelper {
    /**
     * The one helper waiting for an answer; a second request made before that answer arrives
     * replaces it.
     */
    private static PermissionHelper pending;

    private PermissionCallback callback;
    private int message;
    private String[] permissions = new String[0];

    public static PermissionHelper getInstance() {
        return new PermissionHelper();
    }

    public PermissionHelper setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionHelper setMessage(int resId) {
        this.message = resId;
        return this;
    }

    public PermissionHelper setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppState.context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pending = this;
        AppState.context.startActivity(new Intent(AppState.context, PermissionActivity.class)
                .putExtra(PermissionActivity.PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** PermissionActivity's answer for the permissions it asked. */
    static void onResult(String[] asked, int[] results) {
        PermissionHelper helper = pending;
        pending = null;
        if (helper == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            // A result array shorter than the asked list counts the unanswered names as denied.
            // For example, three names with one result deny the second and third, and an empty
            // result array denies all.
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            helper.callback.onGranted();
        } else {
            if (helper.message != 0) {
                ToastUtil.show(helper.message);
            }
            helper.callback.onDenied(denied);
        }
    }
}
