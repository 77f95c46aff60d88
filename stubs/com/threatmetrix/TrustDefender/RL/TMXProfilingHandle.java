// Stand-in for ThreatMetrix's TMXProfilingHandle (no registry serves the SDK): a profiling run and
// its result, which names the run's session.
package com.threatmetrix.TrustDefender.RL;

public class TMXProfilingHandle {

    private final Result result;

    TMXProfilingHandle(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        private final String sessionID;

        Result(String sessionID) {
            this.sessionID = sessionID;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}
