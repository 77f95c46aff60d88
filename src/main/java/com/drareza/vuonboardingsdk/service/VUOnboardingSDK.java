/*
 * Holds the static configuration for an onboarding backend and wraps it in an asynchronous client.
 * It also launches the document, selfie, flexible-ID and web-flow capture screens. Callers first
 * store the service URL, API key, header arguments and query arguments through an initialize
 * overload, and getInstance refuses to work until that has happened. Each instance network method
 * builds a fresh loader from those static fields, fills a request body, enqueues it with Retrofit
 * and passes the Response or Throwable to the caller's callback, most of them after logging it
 * through LogUtils under the CaptureSession session id. CaptureSession is the state shared between
 * calls: initTraceTransaction stores the trace id that later operation and face bodies read back,
 * and newOperationOnboardingService stores the new operation id. Screen recording goes through one
 * static MediaRecordComponent, so requestPermission must run before prepare and startRecording.
 */
package com.drareza.vuonboardingsdk.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import com.drareza.capture.CaptureSession;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.document.DocumentBackActivity;
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.CaptureBackParameters;
import com.drareza.vuonboardingsdk.document.parameters.CaptureFrontParameters;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDDocumentActivity;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;
import com.drareza.vuonboardingsdk.selfie.parameters.CaptureSelfieParameters;
import com.drareza.vuonboardingsdk.service.api.OnboardingLoader;
import com.drareza.vuonboardingsdk.service.api.OnboardingLogLoader;
import com.drareza.vuonboardingsdk.service.api.OnboardingLogTraceLoader;
import com.drareza.vuonboardingsdk.service.api.OperationScoreCallback;
import com.drareza.vuonboardingsdk.service.api.models.AttachmentBody;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.MediaRecordModel;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;
import com.drareza.vuonboardingsdk.service.api.models.OperationAttachmentsBody;
import com.drareza.vuonboardingsdk.service.api.models.SelfieBody;
import com.drareza.vuonboardingsdk.service.api.models.UserBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DataBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DocumentBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.LocationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.Storage;
import com.drareza.vuonboardingsdk.webFlow.WebFlowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances carry no state of their own because every field is static. Re-running an initialize
 * method therefore changes the endpoints used by an instance that getInstance already returned.
 */
public class VUOnboardingSDK {

    /**
     * Base URL handed to every OnboardingLoader. It stays null until initialize runs, and a null
     * here or in the API key makes getInstance throw.
     */
    private static String instanceServiceURL = null;
    /**
     * Key handed to every OnboardingLoader together with the URL. Both must be non-null for
     * hasBeenInitialized to return true.
     */
    private static String instanceServiceAPIKEY = null;
    /**
     * Optional PIN passed to each OnboardingLoader. Only the five-argument initialize can set it;
     * the three-argument initialize and initializeUrl pass null and so clear any earlier value.
     */
    private static String instanceOnboardingPin = null;
    /**
     * Argument map passed unchanged to each OnboardingLoader constructor. It is stored as given,
     * and this class makes no copy of it.
     */
    private static HashMap<String, String> instanceServiceArgs = null;
    /**
     * Query string built once by getQuery and passed to every onboarding request. It is null when
     * no URL arguments were supplied.
     */
    private static String instanceServiceUrlArgs = null;
    /**
     * Endpoint for the trace service, set only by initializeTraceLogger and used by
     * initTraceTransaction. It is separate from initializeLogger, which keeps its URL and key in
     * CaptureSession instead.
     */
    private static String instanceLogTraceServiceURL = null;
    private static String instanceLogTraceServiceAPIKEY = null;
    /**
     * Argument map for OnboardingLogTraceLoader. The two- and three-argument initializeTraceLogger
     * overloads can leave it, or the trace query, null.
     */
    private static HashMap<String, String> instanceLogTraceServiceArgs = null;
    /**
     * Trace-service counterpart of instanceServiceUrlArgs, built by getQuery and passed to
     * initTraceTransaction.
     */
    private static String instanceLogTraceServiceUrlArgs = null;

    /**
     * Set to true by initializeLogger as soon as both values are non-empty. disableLogger clears
     * it again when the info request fails or returns no version, and loggerInitialized() exposes
     * it.
     */
    private static boolean loggerInitialized = false;

    /**
     * Recorder created by requestPermission and shared by the static recording methods. It is null
     * before requestPermission runs, so prepare and startRecording throw NullPointerException
     * until then, while stopRecording checks for null.
     */
    private static MediaRecordComponent mediaRecordComponent;

    /**
     * Lazily created singleton. It holds no data, so all behaviour depends on the static fields
     * above.
     */
    private static VUOnboardingSDK instance = null;

    /**
     * Synchronized so that two threads cannot each create an instance. It throws
     * IllegalArgumentException while either the URL or the API key is null, which makes initialize
     * a precondition for every instance method.
     */
    public static synchronized VUOnboardingSDK getInstance() {
        if (instanceServiceURL == null || instanceServiceAPIKEY == null) {
            throw new IllegalArgumentException("Impossible to get the instance. This class must be initialized " +
                    "before");
        } else {
            // The first successful call creates the object. Later calls return that same object,
            // even after re-initializing with new values.
            if (instance == null) {
                instance = new VUOnboardingSDK();
            }

            return instance;
        }
    }

    /**
     * Delegates with a null PIN and null URL arguments, so it clears any PIN or query string
     * stored earlier.
     */
    public static void initialize(String instanceServiceURL, String instanceServiceAPIKEY,
                                  HashMap<String, String> instanceServiceArgs) {
        VUOnboardingSDK.initialize(instanceServiceURL, instanceServiceAPIKEY,
                instanceServiceArgs, null, null);
    }

    /**
     * Same as the three-argument form, but the URL arguments are turned into a query string. The
     * PIN is still reset to null.
     */
    public static void initializeUrl(String instanceServiceURL, String instanceServiceAPIKEY,
                                     HashMap<String, String> instanceServiceArgs, HashMap<String, String> instanceServiceUrlArgs) {
        VUOnboardingSDK.initialize(instanceServiceURL, instanceServiceAPIKEY,
                instanceServiceArgs, null, instanceServiceUrlArgs);
    }

    /**
     * Replaces all five onboarding values in one pass without validating them. Passing a null URL
     * or key leaves hasBeenInitialized false, so getInstance then throws.
     */
    public static void initialize(String instanceServiceURL, String instanceServiceAPIKEY,
                                  HashMap<String, String> instanceServiceArgs, String instanceOnboardingPin,
                                  HashMap<String, String> instanceServiceUrlArgs) {
        VUOnboardingSDK.instanceServiceURL = instanceServiceURL;
        VUOnboardingSDK.instanceServiceAPIKEY = instanceServiceAPIKEY;
        VUOnboardingSDK.instanceServiceArgs = instanceServiceArgs;
        VUOnboardingSDK.instanceOnboardingPin = instanceOnboardingPin;
        // Converted once here so that every request reuses the same string instead of rebuilding
        // it from the map each time.
        VUOnboardingSDK.instanceServiceUrlArgs = getQuery(instanceServiceUrlArgs);
    }

    /**
     * Passes null for both argument maps, which clears header and query arguments stored by an
     * earlier trace initialization.
     */
    public static void initializeTraceLogger(String instanceLogTraceServiceURL, String instanceLogTraceServiceAPIKEY) {
        VUOnboardingSDK.initializeTraceLogger(instanceLogTraceServiceURL, instanceLogTraceServiceAPIKEY,
                null);
    }

    /**
     * Keeps the header arguments but passes null URL arguments, so the trace query string becomes
     * null.
     */
    public static void initializeTraceLogger(String instanceLogTraceServiceURL, String instanceLogTraceServiceAPIKEY,
                                             HashMap<String, String> instanceLogTraceServiceArgs) {

        VUOnboardingSDK.initializeTraceLogger(instanceLogTraceServiceURL, instanceLogTraceServiceAPIKEY,
                instanceLogTraceServiceArgs, null);
    }

    /**
     * Stores the trace endpoint, key and arguments. It does not touch loggerInitialized or
     * CaptureSession, which only initializeLogger changes.
     */
    public static void initializeTraceLogger(String instanceLogTraceServiceURL, String instanceLogTraceServiceAPIKEY,
                                             HashMap<String, String> instanceLogTraceServiceArgs, HashMap<String, String> instanceLogTraceServiceUrlArgs) {
        VUOnboardingSDK.instanceLogTraceServiceURL = instanceLogTraceServiceURL;
        VUOnboardingSDK.instanceLogTraceServiceAPIKEY = instanceLogTraceServiceAPIKEY;
        VUOnboardingSDK.instanceLogTraceServiceArgs = instanceLogTraceServiceArgs;
        VUOnboardingSDK.instanceLogTraceServiceUrlArgs = getQuery(instanceLogTraceServiceUrlArgs);
    }

    /**
     * Builds "&key=value" pairs with no URL encoding. For example {a=1, b=2} gives "&a=1&b=2",
     * with the pair order following HashMap iteration rather than insertion. A null or empty map
     * gives null, not an empty string.
     */
    private static String getQuery(HashMap<String, String> instanceLogTraceServiceUrlArgs) {
        String query = null;
        if(instanceLogTraceServiceUrlArgs != null) {
            for (Map.Entry<String, String> entry: instanceLogTraceServiceUrlArgs.entrySet()){
                // The first pass turns the null start value into "" before appending. The result
                // therefore always begins with "&", ready to follow parameters that are already
                // present.
                query = (query == null ? "" : query)+"&"+entry.getKey()+"="+entry.getValue();
            }
        }
        return query;
    }

    /**
     * Private, so instances can only come from getInstance and its initialization check.
     */
    private VUOnboardingSDK() {
    }

    /**
     * Runs the same null check as getInstance but returns false instead of throwing, so callers
     * can test before asking for the instance.
     */
    public static boolean hasBeenInitialized() {
        return !(instanceServiceURL == null || instanceServiceAPIKEY == null);
    }

    public static String getInstanceServiceURL() {
        return instanceServiceURL;
    }

    public static String getInstanceServiceAPIKEY() {
        return instanceServiceAPIKEY;
    }

    public static HashMap<String, String> getInstanceServiceArgs() {
        return instanceServiceArgs;
    }

    public static String getInstanceOnboardingPin() {
        return instanceOnboardingPin;
    }

    public static String getInstanceServiceUrlArgs() {
        return instanceServiceUrlArgs;
    }

    public static String getInstanceLogTraceServiceURL() {
        return instanceLogTraceServiceURL;
    }

    public static String getInstanceLogTraceServiceAPIKEY() {
        return instanceLogTraceServiceAPIKEY;
    }

    public static HashMap<String, String> getInstanceLogTraceServiceArgs() {
        return instanceLogTraceServiceArgs;
    }

    public static String getInstanceLogTraceServiceUrlArgs() {
        return instanceLogTraceServiceUrlArgs;
    }

    /**
     * Uses a raw Callback and no LogUtils calls. Following Retrofit, any HTTP response, including
     * error statuses, reaches onResult, and onError only sees transport or conversion failures.
     */
    public void getServerInformation(ServerInformationCallback serverInformationCallback) {
        // The loader is built on each call from the current static values, so a later initialize
        // takes effect on the next request.
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .getServerInformation()
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        serverInformationCallback.onError(t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        serverInformationCallback.onResult(response);
                    }
                });
    }

    //region Operation
    public void initTraceTransaction(String clientId, InitTraceTransactionCallback callback) {
        // Sends the platform "Android" and the client id to the trace service set by
        // initializeTraceLogger. When the response has a body, the returned trace id is stored in
        // CaptureSession through setSelfieImage. newOperationOnboardingService,
        // registerFaceService and loginFaceService read it back through getSelfieImage. Running
        // this first makes their bodies carry the new trace id; otherwise they send whatever
        // CaptureSession already holds.
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "initTraceTransaction");
        InitTraceTransactionBody initTraceTransactionBody = new InitTraceTransactionBody();
        // Fixed platform value, whatever device or caller is involved.
        initTraceTransactionBody.setPlatform("Android");
        initTraceTransactionBody.setClientId(clientId);
        new OnboardingLogTraceLoader(instanceLogTraceServiceURL, instanceLogTraceServiceAPIKEY, instanceLogTraceServiceArgs)
                .initTraceTransaction(initTraceTransactionBody, instanceLogTraceServiceUrlArgs)
                .enqueue(new Callback<InitTraceTransactionResponse>() {

                    @Override
                    public void onFailure(Call<InitTraceTransactionResponse> call, Throwable t) {
                        // The failure is logged before the callback runs, so the log entry exists
                        // even if the caller's onError throws.
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "initTraceTransaction", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<InitTraceTransactionResponse> call, Response<InitTraceTransactionResponse> response) {
                        // Logged before the body check, so error responses are still recorded with
                        // their errorBody.
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "initTraceTransaction", response.body(), response.errorBody());
                        // An error status has a null body. In that case the stored trace id stays
                        // unchanged, and the caller still gets the response through onResult.
                        if (response.body() != null) {
                            CaptureSession.getInstance().setSelfieImage(response.body().getTraceId());
                        }
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Opens a new operation. It copies the device and consent fields into OperationNewBody along
     * with the trace id stored by initTraceTransaction. On success it records the returned
     * operation id in CaptureSession through setTimestamp. The other operation methods receive
     * operationId as an argument instead of reading it from there.
     */
    public void newOperationOnboardingService(String userName, String ipAddress, String deviceHash, Boolean rooted, String applicationVersion,
                                              String operativeSystem, String operativeSystemVersion, String deviceManufacture,
                                              String deviceName, Boolean dataAgreement, OperationNewCallback callback) {

        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "newOperationOnboardingService");
        OperationNewBody body = new OperationNewBody();
        body.setUserName(userName);
        body.setIpAddress(ipAddress);
        body.setDeviceHash(deviceHash);
        body.setRooted(rooted);
        body.setApplicationVersion(applicationVersion);
        body.setOperativeSystem(operativeSystem);
        body.setOperativeSystemVersion(operativeSystemVersion);
        body.setDeviceName(deviceName);
        body.setDeviceManufacture(deviceManufacture);
        body.setDataAgreement(dataAgreement);
        // This is the value initTraceTransaction wrote through setSelfieImage, so it is null or
        // stale unless that call succeeded first.
        body.setCaptureLogTraceId(CaptureSession.getInstance().getSelfieImage());
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingNewOperation(body, instanceServiceUrlArgs)
                .enqueue(new Callback<OperationNewReponse>() {

                    @Override
                    public void onFailure(Call<OperationNewReponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "newOperationOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<OperationNewReponse> call, Response<OperationNewReponse> response) {

                        // Starts at 0 so that logging always has an id. For example, an HTTP 4xx
                        // reply has a null body, so 0 is logged and CaptureSession keeps its
                        // previous value.
                        Long operationId = 0L;
                        if(response.body() != null && response.body().getOperationId() != null) {
                            // Long.valueOf converts the value the server returned into the Long
                            // that later calls take as operationId.
                            operationId = Long.valueOf(response.body().getOperationId());
                            CaptureSession.getInstance().setTimestamp(operationId);
                        }

                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "newOperationOnboardingService", response.body(), response.errorBody());
                        // The response is passed on even when it carries no operation id, so the
                        // caller must check the body before continuing the flow.
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Latitude and longitude are strings sent unchanged. operationId should be the one returned by
     * newOperationOnboardingService.
     */
    public void addLocationOnboardingService(String userName, Long operationId,
                                             String latitude, String longitude, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "addLocationOnboardingService");
        LocationBody body = new LocationBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setLatitude(latitude);
        body.setLongitude(longitude);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingAddLocation(body, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        // operationId is captured from the enclosing call, so each callback logs
                        // the id that this request was sent with.
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addLocationOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addLocationOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid, so the request body carries a null guid.
     */
    public void addBarcodeOnboardingService(String userName, Long operationId, Document document, GenericCallback callback) {
        this.addBarcodeOnboardingService(userName, operationId, document, null, callback);
    }

    /**
     * Sends both the whole Document and the result of its getData(). document must be non-null,
     * because getData is called while the body is built, before any request is made.
     */
    public void addBarcodeOnboardingService(String userName, Long operationId, Document document, String operationGuid, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "addBarcodeOnboardingService");
        DataBody body = new DataBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setDocument(document);
        body.setData(document.getData());
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingAddBarcode(body, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addBarcodeOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addBarcodeOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void addAttachmentOnboardingService(List<AttachmentBody> attachmentBodyList, String userName, Long operationId, GenericCallback callback) {
        this.addAttachmentOnboardingService(attachmentBodyList, userName, operationId, null, callback);
    }

    /**
     * Wraps the attachment list with the operation id, user name and guid in one request. The list
     * is sent as given, and an empty list still makes the call.
     */
    public void addAttachmentOnboardingService(List<AttachmentBody> attachmentBodyList, String userName, Long operationId, String operationGuid, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "addAttachmentOnboardingService");
        OperationAttachmentsBody operationAttachmentsBody = new OperationAttachmentsBody();
        operationAttachmentsBody.setOperationId(operationId);
        operationAttachmentsBody.setUserName(userName);
        operationAttachmentsBody.setAttachmentBodyList(attachmentBodyList);
        operationAttachmentsBody.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingAddAttachment(operationAttachmentsBody, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addAttachmentOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addAttachmentOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Each of the three short overloads funnels into the six-argument form and fills a missing
     * extraImages or operationGuid with null.
     */
    public void addFrontOnboardingService(String userName, Long operationId, String attachment, AddFrontCallback callback) {
        this.addFrontOnboardingService(userName, operationId, attachment, null, null, callback);
    }

    public void addFrontOnboardingService(String userName, Long operationId, String attachment, String operationGuid, AddFrontCallback callback) {
        this.addFrontOnboardingService(userName, operationId, attachment, null, operationGuid, callback);
    }

    public void addFrontOnboardingService(String userName, Long operationId, String attachment, List<String> extraImages, AddFrontCallback callback) {
        this.addFrontOnboardingService(userName, operationId, attachment, extraImages, null, callback);
    }

    /**
     * Builds a DocumentBody with fixed settings: country "AR", document type 0, version "1", no
     * barcode, and both anomaly and OCR analysis switched on. These do not depend on the
     * arguments, so other document settings need a different body.
     */
    public void addFrontOnboardingService(String userName, Long operationId, String attachment, List<String> extraImages, String operationGuid, AddFrontCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "addFrontOnboardingService");
        DocumentBody body = new DocumentBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setFile(attachment);
        body.setCountry("AR");
        body.setDocumentType(0L);
        body.setDocumentVersion("1");
        body.setHasBarcode(false);
        body.setBarcodeType("");
        body.setAnalyzeAnomalies(true);
        body.setAnalyzeOcr(true);
        body.setOperationGuid(operationGuid);
        body.setExtraImages(extraImages);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingAddFront(body, instanceServiceUrlArgs)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addFrontOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addFrontOnboardingService", (GenericResponse) response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with null extraImages and a null operationGuid.
     */
    public void addBackOnboardingService(String userName, Long operationId, String attachment, GenericCallback callback) {
        this.addBackOnboardingService(userName, operationId, attachment, null, null, callback);
    }

    /**
     * Delegates with null extraImages.
     */
    public void addBackOnboardingService(String userName, Long operationId, String attachment, String operationGuid, GenericCallback callback) {
        this.addBackOnboardingService(userName, operationId, attachment, null, operationGuid, callback);
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void addBackOnboardingService(String userName, Long operationId, String attachment, List<String> extraImages, GenericCallback callback) {
        this.addBackOnboardingService(userName, operationId, attachment, extraImages, null, callback);
    }

    /**
     * Uses the same fixed document settings as the front upload. It differs only in the
     * onboardingAddBack endpoint and its typed GenericResponse callback.
     */
    public void addBackOnboardingService(String userName, Long operationId, String attachment, List<String> extraImages, String operationGuid, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "addBackOnboardingService");
        DocumentBody body = new DocumentBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setOperationId(operationId);
        body.setFile(attachment);
        body.setCountry("AR");
        body.setDocumentType(0L);
        body.setDocumentVersion("1");
        body.setHasBarcode(false);
        body.setBarcodeType("");
        body.setAnalyzeAnomalies(true);
        body.setAnalyzeOcr(true);
        body.setOperationGuid(operationGuid);
        body.setExtraImages(extraImages);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingAddBack(body, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addBackOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "addBackOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void endOperationBarcodeOnboardingService(String userName, Long operationId, OperationEndCallback callback) {
        this.endOperationBarcodeOnboardingService(userName, operationId, null, callback);
    }

    /**
     * Sends only the user, operation id and guid. Its log entries use the label
     * "endOperationOnboardingService" rather than the method name, so search logs by that label.
     */
    public void endOperationBarcodeOnboardingService(String userName, Long operationId, String operationGuid, OperationEndCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "endOperationOnboardingService");
        OperationBody body = new OperationBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingEndOperation(body, instanceServiceUrlArgs)
                .enqueue(new Callback<OperationEndResponse>() {
                    @Override
                    public void onFailure(Call<OperationEndResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "endOperationOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<OperationEndResponse> call, Response<OperationEndResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "endOperationOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void cancelOperationOnboardingService(String userName, Long operationId, GenericCallback callback) {
        this.cancelOperationOnboardingService(userName, operationId, null, callback);
    }

        /**
         * Builds the same OperationBody as the end, status and score calls. Only the endpoint and
         * the callback type differ.
         */
        public void cancelOperationOnboardingService(String userName, Long operationId, String operationGuid, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "cancelOperationOnboardingService");
        OperationBody body = new OperationBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingCancelOperation(body, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "cancelOperationOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "cancelOperationOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void statusOperationOnboardingService(String userName, Long operationId, OperationStatusCallback callback) {
        this.statusOperationOnboardingService(userName, operationId, null, callback);
    }

    /**
     * Result type is OperationStatusReponse. As elsewhere, HTTP error statuses reach onResult with
     * a null body rather than reaching onError.
     */
    public void statusOperationOnboardingService(String userName, Long operationId, String operationGuid, OperationStatusCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "statusOperationOnboardingService");
        OperationBody body = new OperationBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingStatusOperation(body, instanceServiceUrlArgs)
                .enqueue(new Callback<OperationStatusReponse>() {

                    @Override
                    public void onFailure(Call<OperationStatusReponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "statusOperationOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<OperationStatusReponse> call, Response<OperationStatusReponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "statusOperationOnboardingService", response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void scoreOnboardingService(String userName, Long operationId, OperationScoreCallback callback) {
        this.scoreOnboardingService(userName, operationId, null, callback);
    }

    /**
     * Raw Callback like the front upload. The body is cast to GenericResponse for logging, and the
     * untyped Response goes to OperationScoreCallback.
     */
    public void scoreOnboardingService(String userName, Long operationId, String operationGuid, OperationScoreCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "scoreOnboardingService");
        OperationBody body = new OperationBody();
        body.setUserName(userName);
        body.setOperationId(operationId);
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardingGetScore(body, instanceServiceUrlArgs)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "scoreOnboardingService", t);
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "scoreOnboardingService", (GenericResponse) response.body(), response.errorBody());
                        callback.onResult(response);
                    }
                });
    }

    //endregion

    //region Face
    public void registerFaceService(List<SelfieBody> images, List<SelfieBody> analysisImages, String userName,
                                    String applicationVersion, String operativeSystem, String operativeSystemVersion,
                                    String deviceManufacture, String deviceName, RegisterFaceCallback callback) {
        // Registers a face without an operation id. It sends both selfie lists, the device fields
        // and the CaptureSession trace id. Both callbacks clear the stored selfies in Storage
        // before calling back, so the callback cannot read them from Storage, and a retry must
        // supply the images again.
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "registerOnboardingService");
        UserBody body = new UserBody();
        body.setSelfieList(images);
        body.setAnalysisSelfieList(analysisImages);
        body.setUserName(userName);
        body.setApplicationVersion(applicationVersion);
        body.setOperativeSystem(operativeSystem);
        body.setOperativeSystemVersion(operativeSystemVersion);
        body.setDeviceName(deviceName);
        body.setDeviceManufacture(deviceManufacture);
        // Trace id written earlier by initTraceTransaction. It is null or stale if that call did
        // not succeed first.
        body.setTraceId(CaptureSession.getInstance().getSelfieImage());
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .registerUser(body, instanceServiceUrlArgs)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "registerOnboardingService", t);
                        // Cleared on failure as well, so a failed request does not leave old
                        // selfies for the next capture.
                        Storage.getInstance().clearSelfies();
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "registerOnboardingService", (GenericResponse) response.body(), response.errorBody());
                        Storage.getInstance().clearSelfies();
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null phone number and gender.
     */
    public void loginFaceService(List<SelfieBody> images, List<SelfieBody> analysisImages, String userName,
                                 String applicationVersion, String operativeSystem, String operativeSystemVersion,
                                 String deviceName, String deviceManufacture, String countryCode, LoginFaceCallback callback) {
        this.loginFaceService(images, analysisImages, userName, applicationVersion, operativeSystem, operativeSystemVersion,
                deviceName, deviceManufacture, countryCode, null, null, callback);
    }

    /**
     * Works like registerFaceService but also carries the phone number, gender and country code
     * and targets loginUser. It writes the body to the Android log before sending, and it clears
     * the stored selfies in both callbacks before calling back.
     */
    public void loginFaceService(List<SelfieBody> images, List<SelfieBody> analysisImages, String userName,
                                 String applicationVersion, String operativeSystem, String operativeSystemVersion,
                                 String deviceName, String deviceManufacture, String countryCode, String phoneNumber, String gender,  LoginFaceCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "loginFaceService");
        UserBody body = new UserBody();
        body.setSelfieList(images);
        body.setAnalysisSelfieList(analysisImages);
        body.setUserName(userName);
        body.setApplicationVersion(applicationVersion);
        body.setOperativeSystem(operativeSystem);
        body.setOperativeSystemVersion(operativeSystemVersion);
        body.setDeviceName(deviceManufacture);
        body.setDeviceManufacture(deviceName);
        body.setNumber(phoneNumber);
        body.setGender(gender);
        body.setCountryCode(countryCode);

        // Both lines go to logcat whether or not loggerInitialized is set. What the second one
        // prints depends on UserBody.toString.
        Log.i("DrareZa", "Call LoginFaceService");
        Log.i("DrareZa", body.toString());
        // The trace id is set after the body was logged, so the logged text was produced before it
        // was set.
        body.setTraceId(CaptureSession.getInstance().getSelfieImage());
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .loginUser(body, instanceServiceUrlArgs)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Transport failures also go to logcat here, in addition to the LogUtils
                        // entry below.
                        Log.i("DrareZa", "Request Error: " + t);
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "loginFaceService", t);
                        Storage.getInstance().clearSelfies();
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), "loginFaceService", (GenericResponse) response.body(), response.errorBody());
                        Storage.getInstance().clearSelfies();
                        callback.onResult(response);
                    }
                });
    }

    /**
     * Delegates with a null operationGuid.
     */
    public void registerOnboardingService(List<SelfieBody> images, List<SelfieBody> analysisImages, String userName, Long operationId, GenericCallback callback) {
        this.registerOnboardingService(images, analysisImages, userName, operationId, null, callback);
    }

    /**
     * Operation-bound registration through the onboardinghRegisterUser endpoint. It sets the
     * operation id and guid but no device fields and no trace id, unlike registerFaceService. The
     * selfies are cleared in both callbacks.
     */
    public void registerOnboardingService(List<SelfieBody> images, List<SelfieBody> analysisImages, String userName, Long operationId, String operationGuid, GenericCallback callback) {
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), operationId, "registerOnboardingService");
        UserBody body = new UserBody();
        body.setOperationId(operationId);
        body.setSelfieList(images);
        body.setAnalysisSelfieList(analysisImages);
        body.setUserName(userName);
        body.setOperationGuid(operationGuid);
        new OnboardingLoader(instanceServiceURL, instanceServiceAPIKEY, instanceServiceArgs, instanceOnboardingPin)
                .onboardinghRegisterUser(body, instanceServiceUrlArgs)
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "registerOnboardingService", t);
                        Storage.getInstance().clearSelfies();
                        callback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        LogUtils.log(CaptureSession.getInstance().getSessionId(), operationId, "registerOnboardingService", response.body(), response.errorBody());
                        Storage.getInstance().clearSelfies();
                        callback.onResult(response);
                    }
                });
    }


    //endregion

    //region Capture

    public static void requestPermission(Activity activity, String audioStoragePermissionKey) {
        // Replaces the shared recorder with a new one bound to this activity on every call, then
        // asks it for permission under the given key. It must come before prepare and
        // startRecording.
        mediaRecordComponent =  new MediaRecordComponent(activity);
        mediaRecordComponent.requestPermission(activity, audioStoragePermissionKey);
    }

    public static void prepare(Activity activity, Integer quality) {
        // Throws NullPointerException if requestPermission has not run in this process.
        mediaRecordComponent.prepare(activity,quality);
    }

    public static void startRecording(Integer youtubeHasInitialized, Intent captureIntent) {
        // Passes both arguments straight to the recorder, with the same precondition as prepare.
        mediaRecordComponent.start(youtubeHasInitialized, captureIntent);
    }

    public static String stopRecording() {
        // Returns "" when no recorder was ever created. Otherwise it returns whatever the
        // recorder's stop gives back.
        return mediaRecordComponent != null ? mediaRecordComponent.stop() : "";
    }

    /**
     * Does nothing unless both strings are non-null and non-empty. Otherwise it marks the logger
     * enabled at once and stores the URL and key in CaptureSession's front and back image slots.
     * It then starts a fresh random session id and checks the info endpoint in the background,
     * disabling logging if that check fails. Until the reply arrives, loggerInitialized() returns
     * true.
     */
    public static void initializeLogger(String logTraceServiceURL, String logTraceServiceAPIKEY) {
        if(logTraceServiceURL != null && !logTraceServiceURL.isEmpty() && logTraceServiceAPIKEY != null && !logTraceServiceAPIKEY.isEmpty()) {
            VUOnboardingSDK.loggerInitialized = true;
            CaptureSession.getInstance().setFrontImage(logTraceServiceURL);
            CaptureSession.getInstance().setBackImage(logTraceServiceAPIKEY);
            // A new UUID on every call. Calling this twice during one flow splits that flow's
            // LogUtils entries between two session ids.
            CaptureSession.getInstance().setSessionId(UUID.randomUUID().toString());
            // The info loader gets the URL with a fixed path segment removed. String.replace
            // removes every occurrence, while the copy stored in CaptureSession keeps the segment.
            new OnboardingLogLoader(logTraceServiceURL.replace("vu-onboarding-log-rest/",""), logTraceServiceAPIKEY )
                    .getInfo().enqueue(new Callback<OnboardingLogInfoResponse>() {
                @Override
                public void onResponse(Call<OnboardingLogInfoResponse> call, Response<OnboardingLogInfoResponse> response) {
                    // Disables logging on a null response, a missing body, missing data or an
                    // empty version string. Any other body leaves logging enabled and only writes
                    // its message and the session id to logcat.
                    if(response == null || response.body() == null || response.body().getData() == null || response.body().getData().getVersion().isEmpty() ){
                        VUOnboardingSDK.disableLogger();
                    }else {
                        Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: " + response.body().getMessage()+ " "+ CaptureSession.getInstance().getSessionId());

                    }
                }

                @Override
                public void onFailure(Call<OnboardingLogInfoResponse> call, Throwable t) {
                    //Si la llamada a ONBOARDING_LOG falla por algun motivo no se va a loguear
                    VUOnboardingSDK.disableLogger();
                }
            });
        }
    }

    /**
     * Only clears the flag. The URL, key and session id stay in CaptureSession, so turning logging
     * back on needs another initializeLogger call.
     */
    public static void disableLogger(){
        Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: " +"Disabling logger");
        VUOnboardingSDK.loggerInitialized = false;
    }

    /**
     * Reflects the early true set by initializeLogger until the info check replies.
     */
    public static boolean loggerInitialized() {
        return loggerInitialized;
    }

    //region Native Flow

    public void captureFront(@NonNull Activity activity, final int requestCode, @NonNull CaptureFrontParameters kv) {
        // Copies each CaptureFrontParameters value into an Intent extra keyed by a string resource
        // looked up through the activity. DocumentFrontActivity must read the extras with the same
        // resources. The result comes back to the caller's onActivityResult under requestCode.
        // Nothing is validated here; values are put as the getters return them.
        Intent intent = new Intent(activity, DocumentFrontActivity.class);

        // The keys come from getString, so changing a resource value changes the key on both sides
        // only if the receiving screen also looks it up by resource.
        intent.putExtra(activity.getString(R.string.CAPTURE_TITLE), kv.getCaptureTitle());
        intent.putExtra(activity.getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE), kv.getCaptureInstructionsMessage());
        intent.putExtra(activity.getString(R.string.SCAN_COUNTRY_ID), kv.getScanCountryId());
        intent.putExtra(activity.getString(R.string.CAPTURE_TIME_OUT_SECONDS), kv.getCaptureTimeOutSeconds());
        intent.putExtra(activity.getString(R.string.TUTORIAL_TITLE), kv.getTutorialTitle());
        intent.putExtra(activity.getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), kv.getTutorialDescriptionMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_PREVIEW), kv.getDisablePreview());
        intent.putExtra(activity.getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), kv.getPreviewConfirmationMessage());
        intent.putExtra(activity.getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), kv.getHideTutorialCloseButton());
        intent.putExtra(activity.getString(R.string.DISABLE_FOCUS_ON_TOUCH), kv.getDisableFocusOnTouch());
        intent.putExtra(activity.getString(R.string.PREVIEW_CONFIRMATION_TITLE), kv.getPreviewConfirmationTitle());
        intent.putExtra(activity.getString(R.string.YES_PREVIEW_LABEL), kv.getYesPreviewLabel());
        intent.putExtra(activity.getString(R.string.NO_PREVIEW_LABEL), kv.getNoPreviewLabel());
        intent.putExtra(activity.getString(R.string.DISABLE_AUDIO), kv.getDisableAudio());
        intent.putExtra(activity.getString(R.string.DISABLE_CUSTOM_BACKGROUND), kv.getDisableCustomBackground());
        intent.putExtra(activity.getString(R.string.DISABLE_BLUR_DETECTION), kv.isDisableBlurDetection());
        // Each check (blur, dark, glare) sends three values: a disable flag, a threshold and a
        // prevent-capture flag, each passed straight through.
        intent.putExtra(activity.getString(R.string.BLUR_THRESHOLD), kv.getBlurThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_BLUR_DETECTED), kv.isPreventCaptureWhenBlurDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_BLURRED_TITLE), kv.getImageBlurredTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_BLURRED_MESSAGE), kv.getImageBlurredMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_DARK_DETECTION), kv.isDisableDarkDetection());
        intent.putExtra(activity.getString(R.string.DARK_THRESHOLD), kv.getDarkThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_DARK_DETECTED), kv.isPreventCaptureWhenDarkDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_DARKENED_TITLE), kv.getImageDarkenedTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_DARKENED_MESSAGE), kv.getImageDarkenedMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_GLARE_DETECTION), kv.isDisableGlareDetection());
        intent.putExtra(activity.getString(R.string.GLARE_THRESHOLD), kv.getGlareThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_GLARE_DETECTED), kv.isPreventCaptureWhenGlareDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_GLARED_TITLE), kv.getImageGlaredTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_GLARED_MESSAGE), kv.getImageGlaredMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_EXTRA_IMAGES_RESULT), kv.getDisableExtraImagesResult());
        // The count of extra images travels alongside the flag that disables them. Images captured
        // this way can reach addFrontOnboardingService as extraImages.
        intent.putExtra(activity.getString(R.string.EXTRA_IMAGES_AMOUNT), kv.getExtraImagesAmount());
        intent.putExtra(activity.getString(R.string.ENABLE_PORTRAIT_MODE), kv.isEnablePortraitMode());
        intent.putExtra(activity.getString(R.string.FACE_NOT_FOUND_MESSAGE), kv.getFaceNotFoundMessage());
        intent.putExtra(activity.getString(R.string.FACE_NOT_FOUND_TITLE), kv.getFaceNotFoundTitle());
        intent.putExtra(activity.getString(R.string.OK_LABEL), kv.getOkLabel());
        intent.putExtra(activity.getString(R.string.DISABLE_TUTORIAL), kv.getDisableTutorial());
        intent.putExtra(activity.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), kv.getTutorialNextButtonLabel());
        intent.putExtra(activity.getString(R.string.COLOR_HEX), kv.getColorHex());
        // The screen-recording switch and video quality level are passed to the capture screen.
        // The static recorder methods in this class are driven separately by the caller.
        intent.putExtra(activity.getString(R.string.DISABLE_SCREEN_RECORDING), kv.getDisableScreenRecording());
        intent.putExtra(activity.getString(R.string.VIDEO_QUALITY_LEVEL), kv.getVideoQualityLevel());
        intent.putExtra(activity.getString(R.string.EXIT_LABEL), kv.getExitLabel());
        intent.putExtra(activity.getString(R.string.STORAGE_NEEDED_MESSAGE), kv.getStorageNeededMessage());
        intent.putExtra(activity.getString(R.string.DEVICE_NOT_SUITABLE_MESSAGE), kv.getDeviceNotSuitableMessage());
        intent.putExtra(activity.getString(R.string.RECORDING_NOT_AVAILABLE_MESSAGE), kv.getRecordingNotAvailableMessage());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the same resource-keyed extras as captureFront. It adds document-not-detected and
     * code-not-read messages and yes/no labels, and leaves out the face-not-found and exit
     * entries.
     */
    public void captureBack(@NonNull Activity activity, final int requestCode, @NonNull CaptureBackParameters kv) {
        Intent intent = new Intent(activity, DocumentBackActivity.class);

        intent.putExtra(activity.getString(R.string.CAPTURE_TITLE), kv.getCaptureTitle());
        intent.putExtra(activity.getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE), kv.getCaptureInstructionsMessage());
        intent.putExtra(activity.getString(R.string.SCAN_COUNTRY_ID), kv.getScanCountryId());
        intent.putExtra(activity.getString(R.string.CAPTURE_TIME_OUT_SECONDS), kv.getCaptureTimeOutSeconds());
        intent.putExtra(activity.getString(R.string.TUTORIAL_TITLE), kv.getTutorialTitle());
        intent.putExtra(activity.getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), kv.getTutorialDescriptionMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_PREVIEW), kv.getDisablePreview());
        intent.putExtra(activity.getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), kv.getPreviewConfirmationMessage());
        intent.putExtra(activity.getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), kv.getHideTutorialCloseButton());
        intent.putExtra(activity.getString(R.string.DISABLE_FOCUS_ON_TOUCH), kv.getDisableFocusOnTouch());
        intent.putExtra(activity.getString(R.string.PREVIEW_CONFIRMATION_TITLE), kv.getPreviewConfirmationTitle());
        intent.putExtra(activity.getString(R.string.YES_PREVIEW_LABEL), kv.getYesPreviewLabel());
        intent.putExtra(activity.getString(R.string.NO_PREVIEW_LABEL), kv.getNoPreviewLabel());
        intent.putExtra(activity.getString(R.string.DISABLE_AUDIO), kv.getDisableAudio());
        intent.putExtra(activity.getString(R.string.DISABLE_CUSTOM_BACKGROUND), kv.getDisableCustomBackground());
        intent.putExtra(activity.getString(R.string.DISABLE_BLUR_DETECTION), kv.isDisableBlurDetection());
        intent.putExtra(activity.getString(R.string.BLUR_THRESHOLD), kv.getBlurThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_BLUR_DETECTED), kv.isPreventCaptureWhenBlurDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_BLURRED_TITLE), kv.getImageBlurredTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_BLURRED_MESSAGE), kv.getImageBlurredMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_DARK_DETECTION), kv.isDisableDarkDetection());
        intent.putExtra(activity.getString(R.string.DARK_THRESHOLD), kv.getDarkThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_DARK_DETECTED), kv.isPreventCaptureWhenDarkDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_DARKENED_TITLE), kv.getImageDarkenedTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_DARKENED_MESSAGE), kv.getImageDarkenedMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_GLARE_DETECTION), kv.isDisableGlareDetection());
        intent.putExtra(activity.getString(R.string.GLARE_THRESHOLD), kv.getGlareThreshold());
        intent.putExtra(activity.getString(R.string.PREVENT_CAPTURE_WHEN_GLARE_DETECTED), kv.isPreventCaptureWhenGlareDetected());
        intent.putExtra(activity.getString(R.string.IMAGE_GLARED_TITLE), kv.getImageGlaredTitle());
        intent.putExtra(activity.getString(R.string.IMAGE_GLARED_MESSAGE), kv.getImageGlaredMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_EXTRA_IMAGES_RESULT), kv.getDisableExtraImagesResult());
        intent.putExtra(activity.getString(R.string.EXTRA_IMAGES_AMOUNT), kv.getExtraImagesAmount());
        intent.putExtra(activity.getString(R.string.ENABLE_PORTRAIT_MODE), kv.isEnablePortraitMode());
        // These entries are specific to the back capture and have no counterpart in captureFront.
        intent.putExtra(activity.getString(R.string.DOCUMENT_NOT_DETECTED_TITLE), kv.getDocumentNotDetectedTitle());
        intent.putExtra(activity.getString(R.string.DOCUMENT_NOT_DETECTED_MESSAGE), kv.getDocumentNotDetectedMessage());
        intent.putExtra(activity.getString(R.string.CODE_NOT_READ_MESSAGE), kv.getCodeNotReadMessage());
        intent.putExtra(activity.getString(R.string.YES_LABEL), kv.getYesLabel());
        intent.putExtra(activity.getString(R.string.NO_LABEL), kv.getNoLabel());
        intent.putExtra(activity.getString(R.string.DISABLE_TUTORIAL), kv.getDisableTutorial());
        intent.putExtra(activity.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), kv.getTutorialNextButtonLabel());
        intent.putExtra(activity.getString(R.string.COLOR_HEX), kv.getColorHex());
        intent.putExtra(activity.getString(R.string.DISABLE_SCREEN_RECORDING), kv.getDisableScreenRecording());
        intent.putExtra(activity.getString(R.string.VIDEO_QUALITY_LEVEL), kv.getVideoQualityLevel());
        intent.putExtra(activity.getString(R.string.STORAGE_NEEDED_MESSAGE), kv.getStorageNeededMessage());
        intent.putExtra(activity.getString(R.string.DEVICE_NOT_SUITABLE_MESSAGE), kv.getDeviceNotSuitableMessage());
        intent.putExtra(activity.getString(R.string.RECORDING_NOT_AVAILABLE_MESSAGE), kv.getRecordingNotAvailableMessage());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes only selfie settings to SelfieActivity. These are gesture counts and switches,
     * minimum and maximum seconds per gesture, minimum scores, angle limits, and UI text and
     * colours, all keyed by string resources. The result returns through onActivityResult under
     * requestCode.
     */
    public void captureSelfie(@NonNull Activity activity, final int requestCode, @NonNull CaptureSelfieParameters kv) {
        Intent intent = new Intent(activity, SelfieActivity.class);

        intent.putExtra(activity.getString(R.string.DISABLE_TUTORIAL), kv.isDisableTutorial());
        intent.putExtra(activity.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), kv.getTutorialNextButtonLabel());
        intent.putExtra(activity.getString(R.string.COLOR_HEX), kv.getColorHex());
        intent.putExtra(activity.getString(R.string.DISABLE_SCREEN_RECORDING), kv.isDisableScreenRecording());
        intent.putExtra(activity.getString(R.string.VIDEO_QUALITY_LEVEL), kv.getVideoQualityLevel());
        intent.putExtra(activity.getString(R.string.STORAGE_NEEDED_MESSAGE), kv.getStorageNeededMessage());
        intent.putExtra(activity.getString(R.string.DEVICE_NOT_SUITABLE_MESSAGE), kv.getDeviceNotSuitableMessage());
        intent.putExtra(activity.getString(R.string.RECORDING_NOT_AVAILABLE_MESSAGE), kv.getRecordingNotAvailableMessage());
        // The gesture count and MINIMUM_VALID_GESTURES below are sent independently, and nothing
        // here checks them against each other.
        intent.putExtra(activity.getString(R.string.GESTURES_AMOUNT), kv.getGesturesAmount());
        intent.putExtra(activity.getString(R.string.DISABLE_FACE_MOVE_GESTURE), kv.isDisableFaceMoveGesture());
        intent.putExtra(activity.getString(R.string.MAX_INACTIVITY_SECONDS), kv.getMaxInactivitySeconds());
        intent.putExtra(activity.getString(R.string.MAX_FAILS_UNTIL_EXIT), kv.getMaxFailsUntilExit());
        intent.putExtra(activity.getString(R.string.SMILE_MESSAGE), kv.getSmileMessage());
        intent.putExtra(activity.getString(R.string.CLOSE_EYES_MESSAGE), kv.getCloseEyesMessage());
        intent.putExtra(activity.getString(R.string.CLOSE_EYES_HELP_MESSAGE), kv.getCloseEyesHelpMessage());
        intent.putExtra(activity.getString(R.string.WINK_EYE_MESSAGE), kv.getWinkEyeMessage());
        intent.putExtra(activity.getString(R.string.MOVE_FACE_TO_LEFT_MESSAGE), kv.getMoveFaceToLeftMessage());
        intent.putExtra(activity.getString(R.string.MOVE_FACE_TO_RIGHT_MESSAGE), kv.getMoveFaceToRightMessage());
        intent.putExtra(activity.getString(R.string.SMILE_MIN_SECONDS), kv.getSmileMinSeconds());
        intent.putExtra(activity.getString(R.string.SMILE_MAX_SECONDS), kv.getSmileMaxSeconds());
        intent.putExtra(activity.getString(R.string.WINK_MIN_SECONDS), kv.getWinkMinSeconds());
        intent.putExtra(activity.getString(R.string.WINK_MAX_SECONDS), kv.getWinkMaxSeconds());
        intent.putExtra(activity.getString(R.string.EYES_CLOSED_MIN_SECONDS), kv.getEyesClosedMinSeconds());
        intent.putExtra(activity.getString(R.string.EYES_CLOSED_MAX_SECONDS), kv.getEyesClosedMaxSeconds());
        intent.putExtra(activity.getString(R.string.MINIMUM_ANGLE), kv.getMinimumAngle());
        intent.putExtra(activity.getString(R.string.MAX_ANGLE_JUMP_ALLOWED), kv.getMaxAngleJumpAllowed());
        intent.putExtra(activity.getString(R.string.CLOSE_LABEL), kv.getCloseLabel());
        intent.putExtra(activity.getString(R.string.HIDE_CLOSE_BUTTON), kv.isHideCloseButton());
        intent.putExtra(activity.getString(R.string.FACE_CENTER_MESSAGE), kv.getFaceCenterMessage());
        intent.putExtra(activity.getString(R.string.SMILE_MINIMUM_SCORE), kv.getSmileMinimumScore());
        intent.putExtra(activity.getString(R.string.WINK_MINIMUM_SCORE), kv.getWinkMinimumScore());
        intent.putExtra(activity.getString(R.string.EYES_CLOSED_MINIMUM_SCORE), kv.getEyesClosedMinimumScore());
        intent.putExtra(activity.getString(R.string.MINIMUM_VALID_GESTURES), kv.getMinimumValidGestures());
        intent.putExtra(activity.getString(R.string.HIDE_CIRCLE_PROGRESS_BAR), kv.isHideCircleProgressBar());
        intent.putExtra(activity.getString(R.string.HIDE_GESTURE_INSTRUCTION_ANIMATION), kv.isHideGestureInstructionAnimation());
        intent.putExtra(activity.getString(R.string.BACKGROUND_COLOR_HEX), kv.getBackgroundColorHex());
        intent.putExtra(activity.getString(R.string.TEXT_COLOR_HEX), kv.getTextColorHex());
        // Flag telling the capture screen to return analysis selfies. Those are what the face
        // methods above take as analysisImages.
        intent.putExtra(activity.getString(R.string.RETURN_ANALYSIS_SELFIES), kv.isReturnAnalysisSelfies());
        intent.putExtra(activity.getString(R.string.SHOW_INSTRUCTIONS_AT_BOTTOM), kv.isShowInstructionsAtBottom());
        intent.putExtra(activity.getString(R.string.PROGRESS_BAR_COLOR_HEX), kv.getProgressBarColorHex());
        intent.putExtra(activity.getString(R.string.PROGRESS_CIRCLES_COLOR_HEX), kv.getProgressCirclesColorHex());
        intent.putExtra(activity.getString(R.string.DISABLE_FRAMES_VALIDATION), kv.isDisableFramesValidation());
        intent.putExtra(activity.getString(R.string.CLEAR_BACKGROUND_INSTRUCTION_MESSAGE), kv.getClearBackgroundInstructionMessage());
        intent.putExtra(activity.getString(R.string.LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE), kv.getLightEnvironmentInstructionMessage());
        intent.putExtra(activity.getString(R.string.CLEAR_FACE_INSTRUCTION_MESSAGE), kv.getClearFaceInstructionMessage());
        intent.putExtra(activity.getString(R.string.CENTER_MOBILE_INSTRUCTION_MESSAGE), kv.getCenterMobileInstructionMessage());
        intent.putExtra(activity.getString(R.string.RESULTS_TITLE), kv.getResultsTitle());
        intent.putExtra(activity.getString(R.string.RESULTS_SUBTITLE), kv.getResultsSubtitle());
        intent.putExtra(activity.getString(R.string.RESULTS_CONTINUE_BUTTON_LABEL), kv.getResultsContinueButtonLabel());
        intent.putExtra(activity.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_LABEL), kv.getWatchRecommendationsAgainLabel());
        intent.putExtra(activity.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX), kv.getWatchRecommendationsAgainColorHex());
        intent.putExtra(activity.getString(R.string.SMILE_HELP_MESSAGE), kv.getSmileHelpMessage());
        intent.putExtra(activity.getString(R.string.WINK_HELP_MESSAGE), kv.getWinkHelpMessage());
        intent.putExtra(activity.getString(R.string.MOVE_FACE_HELP_MESSAGE), kv.getMoveFaceHelpMessage());
        intent.putExtra(activity.getString(R.string.PLACE_FACE_IN_SILHOUETTE_MESSAGE), kv.getPlaceFaceInSilhouetteMessage());
        intent.putExtra(activity.getString(R.string.KEEP_MOBILE_FIRM_MESSAGE), kv.getKeepMobileFirmMessage());
        intent.putExtra(activity.getString(R.string.AVOID_MOBILE_MOVEMENTS_MESSAGE), kv.getAvoidMobileMovementsMessage());
        intent.putExtra(activity.getString(R.string.CLEAR_BACKGROUND_RECOMMENDATION_MESSAGE), kv.getClearBackgroundRecommendationMessage());
        intent.putExtra(activity.getString(R.string.CAMERA_NOT_AVAILABLE_TITLE), kv.getCameraNotAvailableTitle());
        intent.putExtra(activity.getString(R.string.CAMERA_NOT_AVAILABLE_MESSAGE), kv.getCameraNotAvailableMessage());
        intent.putExtra(activity.getString(R.string.UNDERSTOOD_LABEL), kv.getUnderstoodLabel());
        intent.putExtra(activity.getString(R.string.PROCESSING_LABEL), kv.getProcessingLabel());
        intent.putExtra(activity.getString(R.string.HIDE_ROUNDED_TOP_BAR), kv.isHideRoundedTopBar());
        intent.putExtra(activity.getString(R.string.TOP_BAR_TITLE), kv.getTopBarTitle());
        intent.putExtra(activity.getString(R.string.HIDE_INSTRUCTIONS_TEXT), kv.isHideInstructionsText());
        intent.putExtra(activity.getString(R.string.HIDE_SOUND_BUTTON), kv.isHideSoundButton());
        intent.putExtra(activity.getString(R.string.SHOW_CLOSE_BUTTON_BORDERS), kv.isShowCloseButtonBorders());
        intent.putExtra(activity.getString(R.string.HIDE_STAGE_INDICATOR), kv.isHideStageIndicator());
        intent.putExtra(activity.getString(R.string.STAGE_INDICATOR_COLOR_HEX), kv.getStageIndicatorColorHex());
        intent.putExtra(activity.getString(R.string.DISABLE_PREVIEW_AT_STARTUP), kv.isDisablePreviewAtStartup());
        intent.putExtra(activity.getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_CENTER), kv.isPlaceInstructionImagesAtCenter());
        intent.putExtra(activity.getString(R.string.DISPLAY_LARGE_SOUND_INDICATOR), kv.isDisplayLargeSoundIndicator());
        intent.putExtra(activity.getString(R.string.SOUND_INDICATOR_MESSAGE), kv.getSoundIndicatorMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_WINK_GESTURE), kv.isDisableWinkGesture());
        intent.putExtra(activity.getString(R.string.DISABLE_EYES_CLOSED_GESTURE), kv.isDisableEyesClosedGesture());
        intent.putExtra(activity.getString(R.string.DISABLE_SMILE_GESTURE), kv.isDisableSmileGesture());
        intent.putExtra(activity.getString(R.string.DISABLE_FAILURE_RESULTS), kv.isDisableFailureResults());
        intent.putExtra(activity.getString(R.string.DISABLE_FULL_SCREEN_LOADER), kv.isDisableFullScreenLoader());
        intent.putExtra(activity.getString(R.string.VALIDATING_LABEL), kv.getValidatingLabel());
        intent.putExtra(activity.getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_MIDDLE), kv.isPlaceInstructionImagesAtMiddle());
        intent.putExtra(activity.getString(R.string.WELCOME_MESSAGE), kv.getWelcomeMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_FINAL_MESSAGE), kv.isDisableFinalMessage());
        intent.putExtra(activity.getString(R.string.FINAL_SUCCESS_MESSAGE), kv.getFinalSuccessMessage());
        intent.putExtra(activity.getString(R.string.FINAL_FAIL_MESSAGE), kv.getFinalFailMessage());
        intent.putExtra(activity.getString(R.string.DISABLE_RESULTS_COMPACT_VERSION), kv.isDisableResultsCompactVersion());
        intent.putExtra(activity.getString(R.string.DISABLE_CENTER_PROGRESS_CIRCLE), kv.isDisableCenterProgressCircle());
        intent.putExtra(activity.getString(R.string.CENTER_PROGRESS_CIRCLE_COLOR_HEX), kv.getCenterProgressCircleColorHex());
        intent.putExtra(activity.getString(R.string.DISABLE_WELCOME_AUDIO), kv.isDisableWelcomeAudio());
        intent.putExtra(activity.getString(R.string.DISABLE_INSTRUCTIONS_AUDIOS), kv.isDisableInstructionsAudios());
        intent.putExtra(activity.getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_LEFT_CORNER), kv.isPlaceInstructionImagesAtLeftCorner());
        intent.putExtra(activity.getString(R.string.DISABLE_HORIZONTAL_PROGRESS_BAR), kv.isDisableHorizontalProgressBar());
        intent.putExtra(activity.getString(R.string.DISABLE_BOTTOM_TIP), kv.isDisableBottomTip());
        intent.putExtra(activity.getString(R.string.BOTTOM_TIP_MESSAGE), kv.getBottomTipMessage());
        intent.putExtra(activity.getString(R.string.HIDE_BOTTOM_CLOSE_TEXT), kv.isHideBottomCloseText());
        intent.putExtra(activity.getString(R.string.BOTTOM_CLOSE_TEXT_COLOR_HEX), kv.getBottomCloseTextColorHex());
        intent.putExtra(activity.getString(R.string.BOTTOM_CLOSE_LABEL), kv.getBottomCloseLabel());
        intent.putExtra(activity.getString(R.string.DISABLE_STARTUP_DARK_EFFECT), kv.isDisableStartupDarkEffect());
        // Taken from isUsedBackCamera; the extra key does not include "d".
        intent.putExtra(activity.getString(R.string.USE_BACK_CAMERA), kv.isUsedBackCamera());
        activity.startActivityForResult(intent, requestCode);
    }

    //endregion

    public void captureFlexibleID(@NonNull Activity activity, final int requestCode, @NonNull FlexIDParameters parameters) {
        // Unlike the other launchers, the extra keys here are literal strings.
        // FlexibleIDDocumentActivity must read exactly these names, and changing a name on only
        // one side silently drops that value.
        Intent intent = new Intent(activity, FlexibleIDDocumentActivity.class);
        intent.putExtra("showTutorial", parameters.isShowTutorial());
        intent.putExtra("disableResultsScreen", parameters.isDisableResultsScreen());
        intent.putExtra("isFaceMandatory", parameters.isFaceMandatory());
        intent.putExtra("preventFrontFaceDetection", parameters.isPreventFrontFaceDetection());
        intent.putExtra("preventBackFaceDetection", parameters.isPreventBackFaceDetection());
        intent.putExtra("isDebugMode", parameters.isDebugMode());
        intent.putExtra("detectionMinimumScore", parameters.getDetectionMinimumScore());
        intent.putExtra("documentType", parameters.getDocumentType());
        // The key is written "Timeout" while the getter is written "TimeOut". The reader must use
        // the key's spelling.
        intent.putExtra("frontAutocaptureTimeout", parameters.getFrontAutocaptureTimeOut());
        intent.putExtra("frontBarcodeScanner", parameters.getFrontBarcodeScanner());
        intent.putExtra("frontBarcodeFormats", parameters.getFrontBarcodeFormats());
        intent.putExtra("backAutocaptureTimeout", parameters.getBackAutocaptureTimeOut());
        intent.putExtra("backBarcodeScanner", parameters.getBackBarcodeScanner());
        intent.putExtra("backBarcodeFormats", parameters.getBackBarcodeFormats());
        intent.putExtra("blurThreshold", parameters.getBlurThreshold());
        intent.putExtra("preventCaptureWhenBlurDetected", parameters.isPreventCaptureWhenBlurDetected());
        intent.putExtra("primaryColor", parameters.getPrimaryColor());

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts the URL under the literal "webFlowUrl" key without checking it and starts
     * WebFlowActivity for a result under requestCode.
     */
    public void beginWebFlow(@NonNull Activity activity, final int requestCode, @NonNull String webFlowUrl) {
        Intent intent = new Intent(activity, WebFlowActivity.class);
        intent.putExtra("webFlowUrl", webFlowUrl);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns a hard-coded literal rather than a value read from the build, so changing it means
     * editing this line.
     */
    public static String getVersionName() {
        return "2.5.3";
    }

    /**
     * Scans the public Downloads directory, not app-private storage, and tags each file by a
     * substring of its name. Names containing "CaptureFront", "CaptureBack", "CaptureSelfie" or
     * "CaptureQR" become Front, Back, Selfie or Barcode entries. The order follows listFiles,
     * which is not sorted.
     */
    public static ArrayList <MediaRecordModel> getVideoPaths() throws NullPointerException {
        File internalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        ArrayList<MediaRecordModel> mediaRecordModels = new ArrayList<>();


        File[] files = internalDir.listFiles();

        // listFiles returns null when the path is not a readable directory. That case becomes a
        // NullPointerException carrying a message, while an empty directory returns an empty list.
        if(files == null){
            throw new NullPointerException("Error al leer el almacenamiento interno , revisar permisos");
        }else {

            for (File file : files) {

                // contains is case-sensitive and matches anywhere in the name. "captureFront.mp4"
                // is skipped, but "oldCaptureFront.mp4" counts.
                if(file.getName().contains("CaptureFront")){
                    mediaRecordModels.add(new MediaRecordModel(file.getAbsolutePath(), "Front"));
                }

                // The checks are independent, so a name containing two markers, such as
                // "CaptureFront_CaptureBack", adds two entries for one file.
                if(file.getName().contains("CaptureBack")){
                    mediaRecordModels.add(new MediaRecordModel(file.getAbsolutePath(), "Back"));
                }

                if(file.getName().contains("CaptureSelfie")){
                    mediaRecordModels.add(new MediaRecordModel(file.getAbsolutePath(), "Selfie"));
                }

                if(file.getName().contains("CaptureQR")){
                    mediaRecordModels.add(new MediaRecordModel(file.getAbsolutePath(), "Barcode"));
                }
            }
        }
        return mediaRecordModels;
    }

    /**
     * Stores the message in CaptureSession through setResultMessage. Nothing else in this class
     * reads it back.
     */
    public void setSharedKey(String message) {
        CaptureSession.getInstance().setResultMessage(message);
    }

    //endregion
}
