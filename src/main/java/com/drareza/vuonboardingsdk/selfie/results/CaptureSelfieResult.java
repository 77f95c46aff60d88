package com.drareza.vuonboardingsdk.selfie.results;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Every liveness test of one selfie capture, in the order they ran. */
public class CaptureSelfieResult implements Serializable {

    private final List<TestResult> testResults = new ArrayList<>();

    public void addTestResult(TestResult testResult) {
        testResults.add(testResult);
    }

    public List<TestResult> getTestResults() {
        return testResults;
    }
}
