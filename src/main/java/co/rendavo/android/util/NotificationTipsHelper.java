package co.rendavo.android.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "notifications may be blocked" tip: some phone makers stop apps from starting in the
 * background unless the user allows it in their own settings page. getIntents returns the intents
 * of those pages that exist on this device; an empty list means no tip is needed.
 */
public class NotificationTipsHelper {
    private static final ComponentName[] AUTO_START_PAGES = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    };

    public static List<Intent> getIntents() {
        List<Intent> intents = new ArrayList<>();
        Context context = Utils.getApp();
        PackageManager pm = context.getPackageManager();
        for (ComponentName page : AUTO_START_PAGES) {
            Intent intent = new Intent().setComponent(page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) intents.add(intent);
        }
        return intents;
    }
}
