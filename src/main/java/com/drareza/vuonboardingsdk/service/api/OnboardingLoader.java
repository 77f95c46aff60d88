/*
 * Builds a Retrofit client for the onboarding service and exposes its endpoints as unexecuted
 * calls. The constructor reads the host from the base URL, optionally pins that host's
 * certificate, and installs an interceptor that runs on every request. The interceptor adds the
 * API key. When the shared CaptureSession holds a non-empty result message, it also signs the
 * request body with HMAC-SHA512. It then appends the caller-supplied headers. Signing reads the
 * body twice: once as raw bytes for the digest, and once parsed as an OperationBody to get the
 * user name that completes the key.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.capture.CaptureSession;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OperationAttachmentsBody;
import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.UserBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.AddFrontResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DataBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DocumentBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.LocationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationScoreReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnboardingLoader {

    /**
     * Retrofit-generated proxy; every public method delegates to it, so it is the only state kept
     * after construction.
     */
    private final OnboardingAPI onboardingAPI;

    /**
     * hostname is the full base URL, not just a host, and Retrofit rejects it unless its path ends
     * with a slash. certificatePin is the base64 SHA-256 value without the sha256/ prefix, which
     * is added below; null turns pinning off.
     */
    public OnboardingLoader(
            String hostname,
            String serverAPIKEY,
            Map<String, String> customHeaders,
            String certificatePin
    ) {

        String baseURL = hostname;
        Gson gson = new GsonBuilder()
                .create();

        // Only the host part is used for pinning; if parsing throws, the stack trace is printed
        // and host stays empty.
        String host = "";
        try {
            URI uri = new URI(baseURL);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        CertificatePinner.Builder cert = null;

        // An empty builder yields a pinner with no pins, so any certificate the platform already
        // trusts is accepted.
        if (certificatePin == null) {
            cert = new CertificatePinner.Builder();
        } else {
            cert = new CertificatePinner.Builder()
                    .add(host, "sha256/" + certificatePin);
        }

        CertificatePinner certPinning = cert.build();

        // All three timeouts are 120 seconds. This is an application interceptor, so it runs once
        // per call rather than once per redirect or retry.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .certificatePinner(certPinning)
                .addInterceptor((chain) -> addHeaders(serverAPIKEY, customHeaders, chain))
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                ;

        onboardingAPI = retrofit.create(OnboardingAPI.class);


    }


    /**
     * Returns the lowercase hex HMAC-SHA512 of input, keyed by the UTF-8 bytes of key followed by
     * userName; for key "k" and user "u" the secret is "ku". The 64-byte MAC becomes 128 hex
     * characters.
     */
    private String computeSha512Hash(String input, String key, String userName)
            throws NoSuchAlgorithmException, InvalidKeyException {
        Mac sha512Hmac = javax.crypto.Mac.getInstance("HmacSHA512");
        final String secretKey = key + userName;
        SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA512");
        sha512Hmac.init(keySpec);
        byte[] macData = sha512Hmac.doFinal(input.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte macDataRow :  macData) {
            // Masking maps a signed byte into 0-255, so -1 becomes 255 and prints as ff instead of
            // a sign-extended ffffffff.
            int number = 0xFF & macDataRow;
            String hexStr = Integer.toHexString(number);
            // Values below 16 give one digit, so 10 prints as a and is padded to 0a, keeping
            // exactly two characters per byte.
            if(hexStr.length() == 1) {
                sb.append('0');
            }
            sb.append(hexStr);
        }
        return sb.toString();
    }


    /**
     * Returns null when there is no body or when any step throws, such as a body that does not
     * parse as an OperationBody; the interceptor then sends the request without a signature.
     */
    private String generateHash(Request request) {
        try {
            try (Buffer buffer2 = new Buffer()) {
                if (request.body() != null) {
                    // These raw bytes are what gets signed, so the signature covers exactly the
                    // serialized body that is sent.
                    request.body().writeTo(buffer2);
                    // A second pass over the same body extracts the user name for the HMAC key,
                    // which relies on the body being writable more than once.
                    OperationBody body = requestBodyToClass(request, OperationBody.class);
                    return computeSha512Hash(buffer2.readUtf8(), CaptureSession.getInstance().getResultMessage(), body.getUserName());
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The API key is added with addHeader, which appends, so a custom header with the same name
     * adds a second value instead of replacing it.
     */
    private Response addHeaders(String serverAPIKEY, Map customHeaders, Interceptor.Chain chain) throws IOException {
        Request.Builder originalRequestBuilder = chain.request().newBuilder();
        originalRequestBuilder.addHeader("x-access-apikey", serverAPIKEY);
        // Sign the request body when a signing key is available
        if (CaptureSession.getInstance().getResultMessage() != null && !CaptureSession.getInstance().getResultMessage().isEmpty()) {
            // The digest is taken from the incoming request. header() replaces any X-Signature the
            // request already had.
            String signature = generateHash(chain.request());
            if (signature != null) {
                originalRequestBuilder.header("X-Signature", signature);
            }
        }

        // Custom headers are appended after the signature. Each key and value must be non-null,
        // since toString is called on both.
        if (customHeaders != null) {
            Set headers = customHeaders.entrySet();
            Iterator i = headers.iterator();

            while(i.hasNext()) {
                Map.Entry<String, String> header = (Map.Entry<String, String>) i.next();
                originalRequestBuilder.addHeader(header.getKey().toString(), header.getValue().toString());
            }
        }
        return chain.proceed(originalRequestBuilder.build());
    }

    private <T> T requestBodyToClass(Request request, Class<T> tClass) throws IOException {
        RequestBody requestBody = request.body();
        if(requestBody == null) return null;

        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        String json = buffer.readString(StandardCharsets.UTF_8);

        Gson gson = new Gson();
        return gson.fromJson(json, tClass);

    }


    /**
     * Each public method below forwards to the proxy and returns a Call that the caller must
     * execute or enqueue; customUrl is passed through unchanged.
     */
    public Call<ServerInformationResponse> getServerInformation() {
        return onboardingAPI.getServerInformation();
    }

    public Call<OperationNewReponse> onboardingNewOperation(OperationNewBody newOperation, String customUrl) {
        return onboardingAPI.onboardingNewOperation(newOperation, customUrl);
    }

    public Call<GenericResponse> onboardingAddAttachment(OperationAttachmentsBody attachments, String customUrl) {
        return onboardingAPI.onboardingAddAttachment(attachments, customUrl);
    }

    public Call<OperationStatusReponse> onboardingStatusOperation(OperationBody operation, String customUrl) {
        return onboardingAPI.onboardingStatusOperation(operation, customUrl);
    }

    public Call<AddFrontResponse> onboardingAddFront(DocumentBody documentBody, String customUrl) {
        return onboardingAPI.onboardingAddFront(documentBody, customUrl);
    }

    public Call<GenericResponse> onboardingAddBack(DocumentBody documentBody, String customUrl) {
        return onboardingAPI.onboardingAddBack(documentBody, customUrl);
    }

    public Call<GenericResponse> onboardingAddBarcode(DataBody documentBody, String customUrl) {
        return onboardingAPI.onboardingAddBarcode(documentBody, customUrl);
    }

    public Call<OperationEndResponse> onboardingEndOperation(OperationBody operation, String customUrl) {
        return onboardingAPI.onboardingEndOperation(operation, customUrl);
    }

    public Call<GenericResponse> onboardingCancelOperation(OperationBody operation, String customUrl) {
        return onboardingAPI.onboardingCancelOperation(operation, customUrl);
    }

    public Call<OperationScoreReponse> onboardingGetScore(OperationBody operation, String customUrl) {
        return onboardingAPI.onboardingGetScore(operation, customUrl);
    }

    public Call<LoginFaceGenericResponse> loginUser(UserBody userBody, String customUrl) {
        return onboardingAPI.loginUser(userBody, customUrl);
    }

    public Call<GenericResponse> onboardinghRegisterUser(UserBody userBody, String customUrl) {
        return onboardingAPI.onboardingRegisterUser(userBody, customUrl);
    }

    public Call<GenericResponse> onboardingAddDocumentImage(DocumentBody documentBody, String customUrl) {
        return onboardingAPI.onboardingAddDocumentImage(documentBody, customUrl);
    }

    public Call<GenericResponse> onboardingAddLocation(LocationBody locationBody, String customUrl) {
        return onboardingAPI.onboardingAddLocation(locationBody, customUrl);
    }

    public Call<RegisterFaceGenericResponse> registerUser(UserBody userBody, String customUrl) {
        return onboardingAPI.registerUser(userBody, customUrl);
    }
}
