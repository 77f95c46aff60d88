// Stand-in for Play Core's AppUpdateInfo (the Play Store can't be had on this host).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {

    public static final int UPDATE_NOT_AVAILABLE = 1;

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
