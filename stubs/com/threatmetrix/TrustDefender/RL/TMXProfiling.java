// Stand-in for ThreatMetrix's TMXProfiling (no registry serves the SDK). The fingerprint server
// can't be had here, so a profiling run ends at once with the session id the app gave it.
package com.threatmetrix.TrustDefender.RL;

public class TMXProfiling {

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        TMXProfilingHandle handle = new TMXProfilingHandle(new TMXProfilingHandle.Result(options.getSessionID()));
        notifier.complete(handle.getResult());
        return handle;
    }
}
