package app.repository.parameters;

import gx.r_2;

/**
 * Every method returns r_2. The implementation decides for each method whether a cached value
 * replaces the network call.
 */
public interface ParameterRepository {

    r_2 getDecFeatureFlags2();

    r_2 getAppVersionSalesforce2(String name);

    r_2 getRedemption2();

    r_2 getAppVersion();

    r_2 getCardBrandV2();

    r_2 getCardIssuerV2();

    r_2 getMinRewardPts();

    r_2 getPaymentErrorInfo(int paymentTypeInt);

    r_2 getProvinces();

    r_2 getPlRedemption2();
}
