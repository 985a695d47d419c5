/*
 * Started by PermissionHelper.request with the missing permission names in the PERMISSIONS extra.
 * It asks the system for them once, forwards the grant results to PermissionHelper.onResult, and
 * then finishes.
 */
package permissionrequest;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/** A transparent screen that asks for the permissions PermissionHelper hands it, then closes. */
public class PermissionActivity extends Activity {
    static final String PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips this step so the same request is not issued twice.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onResult(getIntent().getStringArrayExtra(PERMISSIONS), grantResults);
        finish();
    }
}
