// Stand-in for Play Core's AppUpdateManager (the Play Store can't be had on this host): with no
// store to offer a newer build, the installed one is the latest.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManager {

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }
}
