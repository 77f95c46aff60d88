// Stand-in for ThreatMetrix's TMXConfig (no registry serves the SDK): with no fingerprint server
// to reach, only the connection settings are kept.
package com.threatmetrix.TrustDefender.RL;

import android.content.Context;

import com.threatmetrix.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections;

public class TMXConfig {

    private TMXProfilingConnections profilingConnections;

    public TMXConfig setOrgId(String orgId) {
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        return this;
    }

    public TMXConfig setContext(Context context) {
        return this;
    }

    public TMXProfilingConnections getProfilingConnections() {
        return profilingConnections;
    }

    public void setProfilingConnections(TMXProfilingConnections profilingConnections) {
        this.profilingConnections = profilingConnections;
    }
}
