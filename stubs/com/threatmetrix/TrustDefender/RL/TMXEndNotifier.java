// Stand-in for ThreatMetrix's TMXEndNotifier (no registry serves the SDK): hears a profiling run end.
package com.threatmetrix.TrustDefender.RL;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
