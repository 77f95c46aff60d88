/*
 * Runs a two-request payment token flow over RxJava. setHashParams records customer and card
 * details in fields and builds the hash request, so it must run before fetchFirstDataHash.
 * fetchFirstDataHash asks the repository for a hash, sends the returned hash and store name with
 * the stored details in a token request, and parses the HTML that comes back. Every failure path,
 * in either request or in parsing, ends as an empty string.
 */
package firstdata;

import com.alretia.data.model.base.domain.MTelemetryException;
import com.alretia.data.model.firstdata.FirstDataHashRequest;
import com.alretia.data.model.firstdata.FirstDataHashResponse;
import com.alretia.jpm.utils.Validator;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.arguments.ArgumentsBuilder;
import app.build.ResourceConfigKey;
import app.environment.SessionConfigStore;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import payment.firstdata.FirstDataRepositoryContract;

public class FirstDataHashPresenter implements FirstDataHashService {
    /**
     * Stays null until setHashParams runs; fetchFirstDataHash passes it to the repository as it
     * is.
     */
    private FirstDataHashRequest hashRequest;
    private String storeName;
    /**
     * Together with storeName, overwritten from each hash response just before the token request
     * reads it.
     */
    private String hash;
    private String customerFirstName;
    private String customerEmail;
    private String customerLastName;
    private String expiryYear;
    /**
     * In the token request 1 selects "sale" and any other value "preauth"; in decline telemetry 0
     * reports "CREDIT" and any other value "DEBIT".
     */
    int transactionType;
    private final FirstDataRepositoryContract repository;

    private final AnalyticsTracker telemetry;
    /**
     * The constructor always replaces this initializer, so "4.00" is never used.
     */
    private String amount = "4.00";
    private String merchantRef = "";
    private String brand = "";

    @Inject
    public FirstDataHashPresenter(FirstDataRepositoryContract repository, AnalyticsTracker telemetry, SessionConfigStore sessionConfigStore) {
        this.repository = repository;
        this.telemetry = telemetry;
        // Both the hash request built in setHashParams and the token request read this
        // constructor-set amount.
        amount = sessionConfigStore.encryptValue(ResourceConfigKey.FIRST_DATA_CHARGE_TOTAL.getKey());
    }

    /**
     * Wraps only the cause's message, with an empty first argument and a 0 code.
     */
    private static void throwTelemetryException(Throwable it) throws MTelemetryException {
        throw new MTelemetryException("", it.getMessage(), 0);
    }

    /**
     * Saves the hash and store name from the response so the token request below can use them.
     */
    private SingleSource createPaymentRequest(FirstDataHashResponse it) {
        this.hash = it.getData().getHash();
        this.storeName = it.getData().getStoreName();

        // For example transactionType 1 sends "sale" and 2 sends "preauth". If the request fails,
        // the error callback throws an MTelemetryException with the original message, and the
        // failure still reaches fetchFirstDataHash's error handling.
        return this.repository.requestFirstDataToken(
         this.transactionType ==  1 ? "sale" : "preauth", "America/Buenos_Aires", this.merchantRef, "SHA256", this.hash, this.storeName, "payonly", "http://localhost/result.php", "http://localhost/result.php", this.amount, "032", "true", this.customerFirstName, this.customerLastName, this.expiryYear, this.customerEmail, "true", "MULTIPAY").doOnError((e) -> throwTelemetryException((Throwable) e));

    }

    /**
     * Records the failure message as an analytics event, then throws so the stream stays in error
     * until onErrorReturnItem turns it into "".
     */
    private void logHashError(Throwable it) throws MTelemetryException  {
        ArgumentsBuilder args  = new ArgumentsBuilder();
        args.putString("gateway_error_type", it.getMessage());
        this.telemetry.trackEvent("first_data_hash_error", args);

        throw new MTelemetryException("", it.getMessage(), 0);
    }

    // Returns "hostedDataId:transactionId" for an approved response; declined responses are logged and yield "".
    private String parseApprovalCode(String it) {
        // Null or empty input skips the parsing and falls through to the final return of "".
        try {
            if (!Validator.isNullOrEmpty(it)) {
                String approvalCode;
                String hostedDataID;
                String ipgTransactionId;
                Element document = Jsoup.parse(it);
                // A page with no approval_code input yields "".
                if (document.select("input[name=approval_code]").isEmpty()) {
                    approvalCode = "";
                } else {
                    Element elem = document.select("input[name=approval_code]").get(0);
                    // An approved page with hosteddataid "abc" and ipgTransactionId "123" returns
                    // "abc:123". If either input is missing, get(0) throws and the catch below
                    // yields "".
                    if (elem != null && elem.val().charAt(0) == 'Y') {
                        hostedDataID = document.select("input[name=hosteddataid]").get(0).val();
                        ipgTransactionId = document.select("input[name=ipgTransactionId]").get(0).val();
                        return "" + hostedDataID + ":" + ipgTransactionId;
                    }
                    // For a decline such as "N:05:text", the split gives "N" and "05", so the
                    // tracked error code is "FIRST_DATA|N:05". Values without a leading "N" part
                    // are not tracked.
                    String response = document.select("input[name=approval_code]").get(0).attributes().get("value");
                    if (!Validator.isNullOrEmpty(response)) {
                        String[] splitResponse = response.split(":");
                        if (splitResponse.length >= 2 && splitResponse[0].equals("N")) {
                            ArgumentsBuilder args = new ArgumentsBuilder();
                            args.putString("gateway_name", "FIRST_DATA");
                            args.putString("gateway_error_code", "FIRST_DATA|N:" + splitResponse[1]);
                            args.putString("brand", this.brand);
                            args.putString("type", this.transactionType == 0 ? "CREDIT" : "DEBIT");
                            Elements failReasionDetails = document.select("input[name=fail_reason_details]");
                            Elements failReasions = document.select("input[name=fail_reason]");
                            // Prefers fail_reason_details, falls back to fail_reason, and leaves
                            // the error type out when neither input exists.
                            Element errorPlace = !failReasionDetails.isEmpty() ? failReasionDetails.get(0) : !failReasions.isEmpty() ? failReasions.get(0) : null;
                            if (errorPlace != null && errorPlace.attributes().get("value") != null) {
                                args.putString("gateway_error_type", errorPlace.attributes().get("value"));
                            }
                            this.telemetry.trackEvent("gateway_create_token_error",args);
                        }
                    }
                    // A declined or unrecognized code returns "" after any tracking above.
                    approvalCode = "";
                }
                return approvalCode;
            }
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public Single fetchFirstDataHash() {
        // The hash response feeds the token request, whose HTML reaches parseApprovalCode. Any
        // error in either request is tracked by logHashError and then replaced by "", which parses
        // to "" as well, so the returned Single always emits a string.
        return this.repository.getFirstDataHash(this.hashRequest).flatMap((response) -> this.createPaymentRequest((FirstDataHashResponse) response)).doOnError((error) -> this.logHashError((Throwable) error)).onErrorReturnItem("").map((approval) -> this.parseApprovalCode((String) approval));
    }

    @Override
    public void setHashParams(String merchantReference, String customerFirstName, String customerEmail, String customerLastName, String creditCardExpYear, int transactionType, String brand) {
        this.merchantRef = merchantReference;
        this.customerFirstName = customerFirstName;
        this.customerEmail = customerEmail;
        this.customerLastName = customerLastName;
        // A two-digit year is prefixed with "20", so "27" becomes "2027".
        this.expiryYear = "20" + creditCardExpYear;
        this.transactionType = transactionType;
        this.brand = brand;
        // Built from the merchant reference and the amount read in the constructor, so calling
        // this again rebuilds the request with the new reference.
        this.hashRequest = new FirstDataHashRequest(merchantReference, this.amount, "032");

    }
}
