package app.repository.parameters;

import io.reactivex.Single;

/**
 * Every method returns Single. The implementation decides for each method whether a cached value
 * replaces the network call.
 */
public interface ParameterRepository {

    Single getDecFeatureFlags2();

    Single getAppVersionSalesforce2(String name);

    Single getRedemption2();

    Single getAppVersion();

    Single getCardBrandV2();

    Single getCardIssuerV2();

    Single getMinRewardPts();

    Single getPaymentErrorInfo(int paymentTypeInt);

    Single getProvinces();

    Single getPlRedemption2();
}
