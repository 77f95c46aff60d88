// Stand-in for ThreatMetrix's TMXProfilingOptions (no registry serves the SDK).
package com.threatmetrix.TrustDefender.RL;

import java.util.List;

public class TMXProfilingOptions {

    private String sessionID;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
