/*
 * Tests the liveness rules on faces built from a fixed bounding box, with only the smile and
 * eye-open probabilities and the turn set per frame. A resting face is computed from a list of
 * frames and then passed to each check, so every gesture is judged against that baseline.
 * SmileGesture accumulates frames through checkGesture and exposes its verdict in state.
 */
package com.drareza.capture

import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The liveness rules: a resting face is averaged from clean frames, and gestures are judged against it. */
@RunWith(RobolectricTestRunner::class)
class GestureChecksTest {

    /**
     * The helper builds an ML Kit Face whose three probability getters are overridden to return
     * the given values.
     */
    private fun face(smile: Float, left: Float, right: Float, turn: Float = 0f) =
        FaceData(object : Face(Rect(100, 200, 300, 440), turn, 0f, 1) {
            override fun getSmilingProbability() = smile
            override fun getLeftEyeOpenProbability() = left
            override fun getRightEyeOpenProbability() = right
        })

    @Test
    fun gesturesAreJudgedAgainstTheRestingFace() {
        // Ten identical frames give a baseline equal to their own values, 0.2 for the smile and
        // 0.9 for the left eye.
        val resting = GestureChecks.calculateBaseline(List(10) { face(0.2f, 0.9f, 0.8f) })!!
        assertEquals(0.2f, resting.smileBaseline, 0.001f)
        assertEquals(0.9f, resting.leftEyeBaseline, 0.001f)

        // Against a baseline smile of 0.2, 0.35 counts as a smile and 0.25 does not, so the margin
        // required lies between those two rises.
        assertTrue(GestureChecks.isSmiling(face(0.35f, 0.9f, 0.8f), resting))
        assertFalse(GestureChecks.isSmiling(face(0.25f, 0.9f, 0.8f), resting))
        assertTrue(GestureChecks.isWinking(face(0.2f, 0.9f, 0.3f), resting))
        // Both eyes at 0.3 do not count as a wink, but the next line reads the same frame as eyes
        // closed.
        assertFalse(GestureChecks.isWinking(face(0.2f, 0.3f, 0.3f), resting))
        assertTrue(GestureChecks.isEyesClosed(face(0.2f, 0.3f, 0.3f), resting))
        assertTrue(GestureChecks.isNeutralFace(face(0.2f, 0.9f, 0.8f), resting))
    }

    @Test
    fun noRestingFaceUntilTenCleanFrames() {
        // Nine clean frames plus one turned by 15 give no baseline.
        val frames = List(9) { face(0.2f, 0.9f, 0.8f) } + face(0.2f, 0.9f, 0.8f, turn = 15f)
        assertNull(GestureChecks.calculateBaseline(frames))
        // Adding an eleventh frame with a higher smile still gives no baseline.
        assertNull(GestureChecks.calculateBaseline(frames + face(0.5f, 0.9f, 0.8f)))
    }

    @Test
    fun aGestureIsValidWhenEnoughOfItsFramesWereRight() {
        val smile = SmileGesture("Sonria", 3, 3, 80, "Sonreir")
        val resting = FrameInfo(0.2f, 0.9f, 0.9f)
        repeat(8) { smile.checkGesture(face(0.6f, 0.9f, 0.9f), resting) }
        repeat(2) { smile.checkGesture(face(0.2f, 0.9f, 0.9f), resting) }
        assertEquals(ValidationState.Valid, smile.state)
        smile.checkGesture(face(0.2f, 0.9f, 0.9f), resting)
        // Eight smiling frames followed by two resting ones make the gesture Valid; one more
        // resting frame turns it Invalid.
        assertEquals(ValidationState.Invalid, smile.state)
    }
}
