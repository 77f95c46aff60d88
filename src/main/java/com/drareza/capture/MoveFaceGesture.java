/*
 * Judges a head turn to one side from the yaw angles of accepted frames. checkGesture counts
 * frames turned the wrong way as incorrect and records the absolute yaw of the others.
 * evaluateAngles then checks that sequence for sudden jumps, enough distinct whole-degree angles
 * and a high enough peak, and writes a text report. getState and getStatus combine that check with
 * the base gesture's verdict, and getStatus can also raise a one-time Alert once the turn passes
 * minAngle.
 */
package com.drareza.capture;

import android.graphics.Bitmap;
import android.util.Log;

import com.drareza.vuonboardingsdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MoveFaceGesture extends Gesture implements CaptureController {

    public int getMaxJumpFound() {
        return maxJumpFound;
    }

    public int getMaxAngle() {
        return maxAngle;
    }

    private int maxJumpFound;
    private int maxAngle;

    public int getUniqueAngleCount() {
        return uniqueAngleCount;
    }

    private int uniqueAngleCount;

    private final int minAngle;
    private final int minUniqueAngles;

    private final int maxJumpAllowed;
    /**
     * Absolute yaw angles in arrival order, appended by recordAngle.
     */
    private final List angles = new ArrayList<Float>();
    private final TurnDirection side;

    /**
     * Walks the angles in order: the first counts as a jump from zero, and each later one as its
     * rise over the previous angle. A rise above maxJumpAllowed stops the walk and fails the
     * check. Drops never count as jumps. With maxJumpAllowed 15, the angles 5, 12 and 30 fail at
     * 30 - 12 = 18, which leaves maxJumpFound at 18. The fields that getFailureReason reads are
     * refreshed on every call.
     */
    private boolean evaluateAngles() {
        boolean res = true;
        // Le seteo cero al salto de angulo maximo
        // de esta manera si me llega solo el primer
        // angulo y no me entra por el for sigua con el valor en cero
        double maxAngleJump = 0;
        Double sideMaxAngle = Double.valueOf(0);
        List<Integer> anglesAdded = new ArrayList<Integer>();
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("Gesto No a %s", side == TurnDirection.Left ? "Izquierda" : "Derecha"));
        builder.append(System.getProperty("line.separator"));

        Float lastAngle = null;

        // Itero sobre todos los angulos recolectados
        Iterator angleIterator = angles.iterator();
        Double sideMinAngle = null;
        while (angleIterator.hasNext()) {
            Float angle = (Float) angleIterator.next();

            if (sideMinAngle == null || angle < sideMinAngle)
                sideMinAngle = Double.valueOf(angle);

            if (sideMaxAngle == null || angle > sideMaxAngle)
                sideMaxAngle = Double.valueOf(angle);

            // Distinct values are counted after truncation to int, so 12.2 and 12.7 count once.
            if (anglesAdded.size() == 0 || !anglesAdded.contains(angle.intValue())) {
                Log.d("RTK_ANGLE", String.valueOf(angle.intValue()));
                anglesAdded.add(angle.intValue());
            }

            if (lastAngle == null) {
                // Este el primer angulo de la secuencia guardo su valor
                // para comparar
                maxAngleJump = angle.floatValue();
            } else {
                // Paso el angulo relativo
                double diff = (double) (angle - lastAngle);
                if (diff > maxAngleJump) {
                    maxAngleJump = diff;
                }
            }

            // Controlo cambios bruscos de angulo
            if ((lastAngle == null && angle > maxJumpAllowed) ||
                    (lastAngle != null && angle - lastAngle > maxJumpAllowed)) {
                builder.append(String.format("Cambio Brusco de angulos: %s a %s | ", (lastAngle == null ? "0" : lastAngle), angle));
                res = false;
                break;
            }
            lastAngle = angle;
        }

        builder.append(String.format("Salto maximo de \u00e1ngulo: %s | ", maxAngleJump));

        uniqueAngleCount = anglesAdded.size();
        // With no angles the peak stays 0 and the count stays 0, so the check fails.
        maxAngle = sideMaxAngle.intValue();
        maxJumpFound = (int) maxAngleJump;

        // Both rules are strict. With minUniqueAngles at 2, at least three distinct angles are
        // needed, and a peak equal to minAngle fails.
        res = res & (anglesAdded.size() > minUniqueAngles &&
                sideMaxAngle > minAngle);

        // Guardo los angulos en un array
        double[] anglesArray = new double[anglesAdded.size()];
        for (int idx=0; idx<anglesAdded.size(); idx++) {
            anglesArray[idx] = anglesAdded.get(idx);
        }

        builder.append(String.format("Cantidad de angulos: %s (esperados %s) | " +
                        "Valor Maximo de angulo: %s (esperado: %s) | Frames Correctos: %s Incorrectos: %s | " +
                        "Paso Prueba: %s",
                anglesAdded.size(), minUniqueAngles,
                sideMaxAngle, minAngle,
                correctFrames, incorrectFrames,
                res ? "SI" : "NO"));

        builder.append(System.getProperty("line.separator"));

        // Replaced on every evaluation; getSummary returns it, and it is null before the first
        // evaluation.
        report = builder.toString();

        return res;
    }

    private boolean alertPending = false;
    private boolean alertShown = false;

    private void recordAngle(float angle) {
        // alertPending follows only the latest angle. It stays false for good once getStatus has
        // shown the alert.
        alertPending = angle > minAngle && !alertShown;
        angles.add(angle);
    }

    @Override
    public boolean setFrame(Bitmap frame, FaceData faceData) {
        // Keeps only the first frame offered; later calls leave it in place and return false.
        if (bitmap == null) {
            bitmap = frame;
            face = faceData;
            return true;
        }
        return false;
    }

    @Override
    public boolean checkGesture(FaceData face, FrameInfo frameInfo) {
        // Frames that the base check rejects are neither counted nor recorded here.
        boolean res = super.checkGesture(face, frameInfo);
        if (res) {
            Log.d("RTK", "Move face angle: " + face.getEulerY());

            switch (side) {
                case Left:
                    if (GestureChecks.isTurnedRight(face)) {
                        Log.d("STEP 1", "Move face: " + face.getSmilingProbability() + " Left: " + face.getLeftEyeOpenProbability() + " Right: " + face.getRightEyeOpenProbability());
                        incorrectFrames++;
                        res = false;
                    } else
                        correctFrames++;
                    break;
                case Right:
                    if (GestureChecks.isTurnedLeft(face)) {
                        Log.d("STEP 1", "Neutral: " + face.getSmilingProbability() + " Left: " + face.getLeftEyeOpenProbability() + " Right: " + face.getRightEyeOpenProbability());
                        incorrectFrames++;
                        res = false;
                    } else
                        correctFrames++;
                    break;
            }

            // Only accepted frames with a non-zero yaw are recorded, and only as magnitudes, so
            // the direction of the turn is judged by the checks above and not by the sign.
            if (res && face.getEulerY() != 0)
                recordAngle(Math.abs(face.getEulerY()));
        }
        return res;
    }

    public MoveFaceGesture(String tag,
                           TurnDirection side,
                           int minAngle,
                           int maxJumpAllowed,
                           String descripcion) {
        // The tag argument is passed up and then replaced by a fixed side tag below. holdMillis is
        // likewise overridden to 5000 after the base constructor runs.
        super(tag, "key_faceMoved_base64", side.equals(TurnDirection.Left) ?
                R.drawable.gesture_movefaceleft : R.drawable.gesture_movefaceright, 5, 6, 50, descripcion);
        this.side = side;
        this.holdMillis = 5000;
        this.minAngle = minAngle;
        this.minUniqueAngles = 2;
        this.maxJumpAllowed = maxJumpAllowed;
        // Setear las instrucciones dependiendo del lado del gesto
        if (side == TurnDirection.Left) {
            this.tag = "SML";
            this.instructionRes = R.raw.instruction_move_left;
        } else {
            this.tag = "SMR";
            this.instructionRes = R.raw.instruction_move_right;
        }
    }

    @Override
    public String getFailureReason() {
        // When the base gives no reason, explains the angle failure from the values that the last
        // evaluateAngles left. It checks the jump first, then the peak, then the count.
        String reason = super.getFailureReason();
        if (reason == "n/a") {
            if (maxJumpFound > maxJumpAllowed)
                reason = String.format("Salto de angulo mayor al permitido (%s grados esperados)", maxJumpAllowed);
            else if (maxAngle < minAngle)
                reason = String.format("Angulo m\u00ednimo no alcanzado (%s grados esperados)", minAngle);
            else if (uniqueAngleCount <= minUniqueAngles)
                reason = String.format("Cantidad de \u00e1ngulos \u00fanicos no alcanzados (%s \u00e1ngulos esperados )", minUniqueAngles);
            else
                reason = "n/a";
        }

        return reason;
    }

    @Override
    public ValidationState getState() {
        ValidationState state = super.getState();

        // Si hay error de captura devolver error
        if (!state.equals(ValidationState.Valid) || !evaluateAngles())
            state = ValidationState.Invalid;

        return state;
    }

    @Override
    public String getSummary() {
        return report;
    }

    protected String report;

    @Override
    public ValidationState getStatus() {
        // Runs the angle check on a Valid base status, and shows the alert while the base is not
        // yet Valid. The last step turns Invalid into Valid, so this method never returns Invalid;
        // a failure only shows through getState.
        ValidationState res = super.getStatus();

        if (res.equals(ValidationState.Valid)) {
            if (!evaluateAngles())
                res = ValidationState.Invalid;
        } else if (alertPending) {
            res = ValidationState.Alert;
            alertShown = true;
        }

        if (res == ValidationState.Invalid)
            res = ValidationState.Valid;
        return res;
    }
}
