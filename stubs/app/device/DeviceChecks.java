// Stand-in for TikTok's device checks: whether the named permission is granted.
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isSupported(Context context, String permission) {
        return !permission.isEmpty()
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
