/*
 * Records onboarding events in two ways. The log overloads build a request body and send it
 * asynchronously through OnboardingLogLoader. They do nothing until VUOnboardingSDK reports the
 * logger initialized, and they call disableLogger when a call fails or returns no body.
 * Separately, addGestureToLog and addSecurityEventMessage build up a comma-separated text report
 * in logSb plus a SaveGestureLogBody of gesture details. InitializeLog creates both lazily, getLog
 * closes the report and clears logSb, and log(SaveGestureLogBody) uploads the collected body. All
 * of this state is static and shared by every caller.
 */
package com.drareza.vuonboardingsdk.utils;

import android.util.Log;

import com.drareza.capture.CaptureController;
import com.drareza.capture.CaptureSession;
import com.drareza.capture.MoveFaceGesture;
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK;
import com.drareza.vuonboardingsdk.service.api.OnboardingLogLoader;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.GestureDetail;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoBody;
import com.drareza.vuonboardingsdk.service.api.models.SaveGestureLogBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogUtils {

    /**
     * Holds the text report under construction. Null means no run is open, and each appending
     * method checks for that before writing.
     */
    private static StringBuilder logSb;
    /**
     * Structured counterpart of logSb. Only InitializeLog replaces it, so it outlives getLog and
     * keeps the last run's gestures until the next run starts.
     */
    private static SaveGestureLogBody logBody;

    /**
     * Stamps the end date on the body just before sending, and passes the current front and back
     * images from CaptureSession to the loader.
     */
    public static void log(SaveGestureLogBody body) {
        if (!VUOnboardingSDK.loggerInitialized()) {
            return;
        }

        body.setEndDate(new Date());
        OnboardingLogLoader onboardingLogLoader = new OnboardingLogLoader(CaptureSession.getInstance().getFrontImage(), CaptureSession.getInstance().getBackImage());
        onboardingLogLoader.saveGestureLog(body).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                if (response != null && response.body() != null) {
                    Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: " + response.body().getMessage() + " " + CaptureSession.getInstance().getSessionId());
                } else {
                    // A response without a parsed body, such as an error status, is handled the
                    // same way as a network failure.
                    VUOnboardingSDK.disableLogger();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable thr) {
                VUOnboardingSDK.disableLogger();
            }
        });

    }

    public static void logInit(String transactionId, long operationId, String eventName) {
        log(transactionId, operationId, eventName, "Inicio de llamada");
    }

    /**
     * errorBody takes precedence. When it is null, response must be non-null because its code and
     * message are read.
     */
    public static void log(String transactionId, long operationId, String eventName, GenericResponse response, ResponseBody errorBody) {
        log(transactionId, operationId, eventName, errorBody != null ? "Error: " + getErrorMessage(errorBody) : "Fin - Codigo :" + response.getCode() + " Mensajee : " + response.getMessage());
    }

    public static void logInit(String transactionId, String eventName) {
        log(transactionId, 0, eventName, "Inicio de llamada");
    }

    /**
     * Central overload that all the other event overloads funnel into.
     */
    public static void log(String transactionId, long operationId, String eventName, String data) {
        if (!VUOnboardingSDK.loggerInitialized()) {
            return;
        }

        OnboardingLogInfoBody onboardingLogInfoBody = new OnboardingLogInfoBody();

        onboardingLogInfoBody.setEventDescription(data);
        onboardingLogInfoBody.setEvent(eventName);

        // Zero or negative IDs are left unset, which is how the overloads without an operation ID
        // omit it by passing 0.
        if (operationId > 0) {
            onboardingLogInfoBody.setOperationId(operationId);
        }
        onboardingLogInfoBody.setTransactionId(transactionId);
        onboardingLogInfoBody.setStartDateTime(new Date());
        OnboardingLogLoader onboardingLogLoader = new OnboardingLogLoader(CaptureSession.getInstance().getFrontImage(), CaptureSession.getInstance().getBackImage());

        onboardingLogLoader.saveLog(onboardingLogInfoBody).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                if (response != null && response.body() != null) {
                    Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: " + response.body().getMessage() + " " + CaptureSession.getInstance().getSessionId());
                } else {
                    VUOnboardingSDK.disableLogger();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable thr) {
                VUOnboardingSDK.disableLogger();
            }
        });

    }

    public static void log(String transactionId, long operationId, String eventName, Throwable throwable) {
        // throwable must be non-null; only its localized message is sent.
        log(transactionId, operationId, eventName, "Error: " + throwable.getLocalizedMessage());
    }

    public static void log(String transactionId, String eventName, GenericResponse response, ResponseBody errorBody) {
        log(transactionId, 0, eventName, response, errorBody);
    }

    public static void log(String transactionId, String eventName, Throwable throwable) {
        log(transactionId, 0, eventName, throwable);
    }

    /**
     * Starts a new run. It writes a three-line header: the start time, an empty padding row and
     * the column names. It also creates a fresh body whose onboarding ID and transaction ID come
     * from the current CaptureSession timestamp and session ID.
     */
    private static void InitializeLog() {
        logSb = new StringBuilder();
        logSb.append(String.format("Inicio de prueba,%s,,,,,,", new Date()));
        logSb.append(System.getProperty("line.separator"));
        logSb.append(",,,,,,,");
        logSb.append(System.getProperty("line.separator"));
        logSb.append("Gesto,Momento,Validacion,Razon,Frames Correctos,Frames Incorrectos,Cantidad de angulos unicos,Angulo maximo Alcanzado,Salto maximo de angulos");
        logSb.append(System.getProperty("line.separator"));

        logBody = new SaveGestureLogBody();
        // Must follow the assignment above, since getLogBody returns that field.
        getLogBody().setBeginDate(new Date());
        getLogBody().setGestures(new ArrayList<>());
        getLogBody().setOnboardingId(CaptureSession.getInstance().getTimestamp());
        getLogBody().setTransactionId(CaptureSession.getInstance().getSessionId());
    }

    public static void addGestureToLog(CaptureController gestureController) {

        if (logSb == null) {
            InitializeLog();
        }

        // Exact class comparison means a subclass of MoveFaceGesture takes the generic branch and
        // loses the angle statistics.
        if (gestureController.getClass().equals(MoveFaceGesture.class)) {
            addMoveFaceGestureToLog(gestureController);
        } else {

            String validation = "Correcta";

            // A non-empty failure reason marks the gesture as failed, and a null reason would
            // throw here.
            if (!gestureController.getFailureReason().equals("")) {
                validation = "Incorrecta";
            }
            logSb.append(String.format("",
                    gestureController.getLabel(),
                    new Date(),
                    validation,
                    gestureController.getFailureReason(),
                    gestureController.getCorrectFrames(),
                    gestureController.getIncorrectFrames()));

            GestureDetail gestureDetail = new GestureDetail();
            gestureDetail.setCorrectFrames(gestureController.getCorrectFrames());
            gestureDetail.setIncorrectFrames(gestureController.getIncorrectFrames());
            gestureDetail.setReason(gestureController.getFailureReason());
            gestureDetail.setName(gestureController.getLabel());
            gestureDetail.setTimeStamp(new Date());
            gestureDetail.setValidationSucceeded(validation.equals("Correcta"));

            getLogBody().getGestures().add(gestureDetail);
        }

        // Ends the row for both branches, since addMoveFaceGestureToLog adds no separator of its
        // own.
        logSb.append(System.getProperty("line.separator"));
    }

    /**
     * Records the same data as the generic row, plus unique angle count, maximum angle and maximum
     * angle jump, in both the text row and the detail.
     */
    private static void addMoveFaceGestureToLog(CaptureController gestureController) {
        MoveFaceGesture moveFaceGesture = (MoveFaceGesture) gestureController;
        String validation = "Correcta";

        if (!gestureController.getFailureReason().equals("")) {
            validation = "Incorrecta";
        }
        logSb.append(String.format("",
                moveFaceGesture.getLabel(),
                new Date(),
                validation ,
                moveFaceGesture.getFailureReason(),
                moveFaceGesture.getCorrectFrames(),
                moveFaceGesture.getIncorrectFrames(),
                moveFaceGesture.getUniqueAngleCount(),
                moveFaceGesture.getMaxAngle(),
                moveFaceGesture.getMaxJumpFound()));

        GestureDetail gestureDetail = new GestureDetail();
        gestureDetail.setCorrectFrames(gestureController.getCorrectFrames());
        gestureDetail.setIncorrectFrames(gestureController.getIncorrectFrames());
        gestureDetail.setReason(gestureController.getFailureReason());
        gestureDetail.setName(gestureController.getLabel());
        gestureDetail.setTimeStamp(new Date());
        gestureDetail.setValidationSucceeded(validation.equals("Correcta"));
        gestureDetail.setMaxAngleJump(moveFaceGesture.getMaxJumpFound());
        gestureDetail.setUniqueAngles(moveFaceGesture.getUniqueAngleCount());
        gestureDetail.setMaxAngleReached(moveFaceGesture.getMaxAngle());

        getLogBody().getGestures().add(gestureDetail);
    }

    /**
     * Sends the description to the remote log right away, using the capture timestamp as the
     * operation ID. It then writes a security-alert row, but logSb stays open, so getLog still
     * appends its closing rows afterwards.
     */
    public static void addSecurityEventMessage(String description) {
        if (logSb == null) {
            InitializeLog();
        }
        log(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(),"CaptureSelfie","Reinicio de captura: " + description);
        logSb.append(String.format("Fin de prueba por alerta de seguridad,%s,,,,,,", description));
        logSb.append(System.getProperty("line.separator"));
    }

    private static String getErrorMessage(ResponseBody responseBody) {
        String errorMessage = "";
        try {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // Reading from a clone leaves the buffered bytes in place for any later reader of the
            // same body.
            errorMessage = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
        } catch (IOException e1) {
            // On a read error the message stays empty, so the logged text becomes just "Error: ".
            e1.printStackTrace();
        }
        return errorMessage;
    }

    /**
     * With no open run this still returns a full header and footer with no gesture rows. Setting
     * logSb to null ends the run, so the next append starts a new one, while logBody is kept until
     * then.
     */
    public static String getLog(boolean validationSucceeded) {
        if (logSb == null) {
            InitializeLog();
        }
        logSb.append(",,,,,,,");
        logSb.append(System.getProperty("line.separator"));
        logSb.append(String.format("Fin de prueba,%s,,,,,,", new Date()));
        logSb.append(System.getProperty("line.separator"));
        logSb.append(",,,,,,,");
        logSb.append(String.format("Validacion total,%s,,,,,,", (validationSucceeded ? "Correcta" : "Incorrecta")));
        logSb.append(System.getProperty("line.separator"));
        logSb.append(",,,,,,,");

        String result = logSb.toString();
        logSb = null;
        return result;
    }

    public static SaveGestureLogBody getLogBody() {
        return logBody;
    }
}
