/*
 * Sums up a run of capture controllers as per-gesture results plus an overall pass or fail. Every
 * count is fixed in the constructor, so the getters only read stored values.
 */
package com.drareza.vuonboardingsdk.selfie.results;

import com.drareza.capture.Gesture;
import com.drareza.capture.CaptureController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TestResult implements Serializable {
    private final List<GestureResult> gestureResults;
    private final int minimumValidGestures;
    private final int validGestures;
    private final int invalidGestures;
    private final boolean passedTest;

    public TestResult(int minimumValidGestures, List<? extends CaptureController> gestureDetectors) {
        this.minimumValidGestures = minimumValidGestures;
        this.gestureResults = new ArrayList<>();

        // Controllers tagged "SN" are left out. Every other one must be a Gesture, because it is
        // cast before being wrapped.
        for (CaptureController gestureDetector : gestureDetectors) {
            if (!gestureDetector.getTag().equals("SN")) {
                this.gestureResults.add(new GestureResult((Gesture) gestureDetector));
            }
        }

        this.validGestures = this.getApprovedGestures();
        this.invalidGestures = this.gestureResults.size() - this.validGestures;
        // Passing needs at least minimumValidGestures approvals. For example, 3 results with 2
        // approved and a minimum of 2 pass, with 1 invalid. An empty list passes only when the
        // minimum is 0 or less.
        this.passedTest = this.validGestures >= this.minimumValidGestures;
    }

    private int getApprovedGestures() {
        int count = 0;

        GestureResult gestureResult;
        // The increment sits in the loop's update clause, so it runs after each next() and counts
        // every result once.
        for (Iterator<GestureResult> iterator = this.gestureResults.iterator(); iterator.hasNext();
             count += gestureResult.isApproved() ? 1 : 0) {
            gestureResult = iterator.next();
        }

        return count;
    }

    public List<GestureResult> getGestureResults() {
        // Returns the stored list itself; changing it does not update the counts.
        return this.gestureResults;
    }

    public int getInvalidGestures() {
        return this.invalidGestures;
    }

    public int getMinimumValidGestures() {
        return this.minimumValidGestures;
    }

    public int getValidGestures() {
        return this.validGestures;
    }

    public boolean isPassedTest() {
        return this.passedTest;
    }
}
