// Stand-in for Play services location's LocationRequest (it needs Google Play services, which this
// host lacks): how often location updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3600000;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** The platform provider the stand-in hands on to takes one interval only. */
    public void setFastestInterval(long fastestInterval) {
    }
}
