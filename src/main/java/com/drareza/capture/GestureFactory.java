/*
 * Builds the face-gesture challenges from Intent extras, with each count, time and text defaulting
 * when the extra is absent. createGestures clamps the requested count, fills it from the wink,
 * eyes-closed and smile gestures that are not disabled, and shuffles them. Unless disabled, a
 * move-face gesture with a random direction is then appended last. The neutral gesture is built on
 * its own from fixed extra keys.
 */
package com.drareza.capture;

import android.app.Activity;
import android.content.Intent;

import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GestureFactory {

    /**
     * Defaults are 5 to 8 seconds; missing or empty texts fall back to the built-in Spanish
     * strings.
     */
    public static NeutralGesture createNeutralGesture(Intent intent){
        int minSeconds = intent.getIntExtra("neutralMinSeconds", 5);
        int maxSeconds = intent.getIntExtra("neutralMaxSeconds", 8);

        String name = StringOrDefault(intent.getStringExtra("neutralText"), "Ubique su rostro dentro de la silueta para comenzar");
        String helpText = StringOrDefault(intent.getStringExtra("neutralHelpText"), "Al ubicar tu rostro en el circulo mira\u0301 serio la ca\u0301mara.");

        return new NeutralGesture(name, minSeconds, maxSeconds, helpText);
    }

    private static String StringOrDefault(String text, String defaultValue){
        return (text == null || text.equals("")) ? defaultValue : text;
    }

    /**
     * A count of 0 returns an empty list. Any other count is clamped to 1 through 4, and one slot
     * goes to the move gesture unless it is disabled. The default of 3 therefore yields two picked
     * gestures plus the move gesture.
     */
    public static List<CaptureController> createGestures( Activity activity, Intent intent ){
        int gesturesAmount = intent.getIntExtra(activity.getString(R.string.GESTURES_AMOUNT), 3);

        List<CaptureController> gestures = new ArrayList<>();

        if (gesturesAmount == 0) {
            return gestures;
        } else {
            boolean disableMove = intent.getBooleanExtra(activity.getString(R.string.DISABLE_FACE_MOVE_GESTURE), false);
            // A negative count is not 0, so it reaches this clamp and becomes 1.
            int gestureAmount = gesturesAmount;

            if (gestureAmount < 1)
                gestureAmount = 1;
            if (gestureAmount > 4)
                gestureAmount = 4;

            if (!disableMove) {
                gestureAmount--;
            }

            gestures = pickGestures( activity, intent, gestureAmount);

            Collections.shuffle(gestures); // Randomize.

            // The move gesture is added after the shuffle, so it is always last.
            if (!disableMove) {
                gestures.add(gestures.size(), createMoveFaceGesture( activity, intent) );
            }
        }
        return gestures;
    }

    /**
     * Returns at most amount gestures drawn from the enabled candidates, in random order; if all
     * three are disabled the list is empty.
     */
    private static List<CaptureController> pickGestures(Activity activity, Intent intent, int amount ){
        List<CaptureController> gestures = new ArrayList<>();

        boolean isWinkGestureDisabled = intent.getBooleanExtra(activity.getString(R.string.DISABLE_WINK_GESTURE), false);
        boolean isEyesClosedGestureDisabled = intent.getBooleanExtra(activity.getString(R.string.DISABLE_EYES_CLOSED_GESTURE), false);
        boolean isSmileGestureDisabled = intent.getBooleanExtra(activity.getString(R.string.DISABLE_SMILE_GESTURE), false);

        if (amount > 0) {
            List<CaptureController> posibleGestures = new ArrayList<>();

            if (!isWinkGestureDisabled)
                posibleGestures.add(createWinkGesture(activity, intent));
            if (!isEyesClosedGestureDisabled)
                posibleGestures.add(createEyesClosedGesture(activity, intent));
            if (!isSmileGestureDisabled)
                posibleGestures.add(createSmileGesture(activity, intent));

            if (posibleGestures.size() > 0) {
                //Selection algorithm with weights depending on MaxProgress
                double totalMaxProgress = 0;

                for (CaptureController gesture : posibleGestures) {
                    totalMaxProgress += gesture.getMaxProgress();
                }
                // The draw repeats until every candidate has been added once, so the list ends up
                // holding all candidates and weights affect only the order they were added in.
                while (gestures.size() != posibleGestures.size()) {
                    double dice = Math.random() * totalMaxProgress;
                    int chosen = -1;

                    for (int i = 0; i < posibleGestures.size(); i++) {
                        // Subtracts each weight in turn; the first candidate that brings the dice
                        // to zero or below is taken.
                        dice -= posibleGestures.get(i).getMaxProgress();

                        if (dice <= 0) {
                            chosen = i;
                            break;
                        }
                    }

                    // A repeat draw adds nothing and the loop draws again.
                    if (!gestures.contains(posibleGestures.get(chosen))) {
                        gestures.add(posibleGestures.get(chosen));
                    }
                }
            }
        }
        Collections.shuffle(gestures); // Randomize the order.

        // Remove gestures from the list until it satisfies the number of gestures desired.

        while (gestures.size() > amount) {
            gestures.remove(0);
        }

        return gestures;
    }

    private static EyesClosedGesture createEyesClosedGesture(Activity context, Intent intent){
        String name = OnboardingUtils.getIntentString(intent, "Cierre los ojos",
                     context.getString(R.string.CLOSE_EYES_MESSAGE), context.getString(R.string.CLOSE_EYES_TEXT));

        String helpText = OnboardingUtils.getIntentString(intent, "Mantener los ojos cerrados hasta escuchar el sonido.",
                         context.getString(R.string.CLOSE_EYES_HELP_MESSAGE), context.getString(R.string.CLOSE_EYES_HELP_TEXT));

        int minSeconds = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MIN_SECONDS), 3);
        int maxSeconds = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MAX_SECONDS), 4);

        int minimumScore = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MINIMUM_SCORE), 60);

        return new EyesClosedGesture(name, minSeconds, maxSeconds, clampMinimumScore(minimumScore), helpText);
    }

    /**
     * Out-of-range scores are replaced by 50, not clamped to a bound: 0 and 150 both become 50.
     */
    private static int clampMinimumScore(int score){
        return (score < 1 || score > 100) ? 50 : score;
    }

    private static MoveFaceGesture createMoveFaceGesture(Activity activity, Intent intent){
        String nameLeft = OnboardingUtils.getIntentString(intent, "Mir\u00e1 tu hombro izquierdo",
                         activity.getString(R.string.MOVE_FACE_TO_LEFT_MESSAGE), activity.getString(R.string.MOVE_FACE_TO_LEFT_TEXT));

        String nameRight = OnboardingUtils.getIntentString(intent, "Mir\u00e1 tu hombro derecho",
                          activity.getString(R.string.MOVE_FACE_TO_RIGHT_MESSAGE), activity.getString(R.string.MOVE_FACE_TO_RIGHT_TEXT));

        String helpText =  OnboardingUtils.getIntentString(intent, "Girar la cara lentamente hacia los hombros.",
                           activity.getString(R.string.MOVE_FACE_HELP_MESSAGE), activity.getString(R.string.MOVE_FACE_HELP_TEXT));

        // Defaults are a 22 minimum angle and 30 maximum angle jump.
        int minAngle = intent.getIntExtra(activity.getString(R.string.MINIMUM_ANGLE), 22);
        int maxAngleJumpAllowed = intent.getIntExtra(activity.getString(R.string.MAX_ANGLE_JUMP_ALLOWED), 30);

        // Math.round(Math.random()) is 0 or 1, so only the first two TurnDirection values can be
        // drawn.
        TurnDirection direction = TurnDirection.values()[(int) Math.round(Math.random())];

        // The left text is used for Left and the right text for any other direction.
        return new MoveFaceGesture((direction.equals(TurnDirection.Left)) ? nameLeft : nameRight, direction, minAngle, maxAngleJumpAllowed, helpText);
    }

    private static SmileGesture createSmileGesture(Activity activity, Intent intent){
        String name = OnboardingUtils.getIntentString(intent, "Sonria",
                activity.getString(R.string.SMILE_MESSAGE), activity.getString(R.string.SMILE_TEXT));

        String helpText = OnboardingUtils.getIntentString(intent, "Sonreir mostrando los dientes.",
                activity.getString(R.string.SMILE_HELP_MESSAGE), activity.getString(R.string.SMILE_HELP_TEXT));

        int minSeconds = intent.getIntExtra(activity.getString(R.string.SMILE_MIN_SECONDS), 3);
        int maxSeconds = intent.getIntExtra(activity.getString(R.string.SMILE_MAX_SECONDS), 4);

        int minimumScore = intent.getIntExtra(activity.getString(R.string.SMILE_MINIMUM_SCORE), 60);

        return new SmileGesture(name, minSeconds, maxSeconds, clampMinimumScore(minimumScore), helpText);
    }

    private static WinkGesture createWinkGesture(Activity activity, Intent intent){
        String name = OnboardingUtils.getIntentString(intent, "Gui\u00f1e un ojo",
                      activity.getString(R.string.WINK_EYE_MESSAGE), activity.getString(R.string.WINK_EYE_TEXT));

        String helpText = OnboardingUtils.getIntentString(intent, "Mantener el ojo cerrado hasta escuchar el sonido.",
                          activity.getString(R.string.WINK_HELP_MESSAGE), activity.getString(R.string.WINK_HELP_TEXT));

        int minSeconds = intent.getIntExtra(activity.getString(R.string.WINK_MIN_SECONDS), 3);
        int maxSeconds = intent.getIntExtra(activity.getString(R.string.WINK_MAX_SECONDS), 4);

        int minimumScore = intent.getIntExtra(activity.getString(R.string.WINK_MINIMUM_SCORE), 60);

        return new WinkGesture(name, minSeconds, maxSeconds, clampMinimumScore(minimumScore),  helpText);
    }
}
