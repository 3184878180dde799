// Stands in for the RongCloud IMKit (io.rong.imkit.utils.PermissionCheckUtil): permission checks and
// the "permission denied" alert.
package io.rong.imkit.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class PermissionCheckUtil {
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void showRequestPermissionFailedAlter(final Context context, String[] permissions, int[] grantResults) {
        if (context == null) return;
        StringBuilder denied = new StringBuilder();
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            if (grantResults == null || i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (denied.length() > 0) denied.append('\n');
                denied.append(permissions[i]);
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("权限未开启")
                .setMessage("需要以下权限才能继续：\n" + denied)
                .setPositiveButton("去设置", (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
