// Stand-in for ThreatMetrix's connection settings (no registry serves the SDK); the stand-in opens
// no connections, so they are only kept.
package com.threatmetrix.TrustDefender.RL.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        return this;
    }
}
