package app.repository.parameters;

import com.alretia.data.model.bankentity.domain.DataBankDM;
import com.alretia.data.model.cardbrands.domain.CardBrandDM;
import com.alretia.data.model.features.FeatureFlagsDM;
import java.util.List;
import io.reactivex.Single;

/**
 * Every method returns Single. The implementation decides for each method whether a cached value
 * replaces the network call.
 */
public interface ParameterRepository {

    Single<List<FeatureFlagsDM>> getDecFeatureFlags2();

    Single getAppVersionSalesforce2(String name);

    Single getRedemption2();

    Single getAppVersion();

    Single<List<CardBrandDM>> getCardBrandV2();

    Single<List<DataBankDM>> getCardIssuerV2();

    Single getMinRewardPts();

    Single getPaymentErrorInfo(int paymentTypeInt);

    Single getProvinces();

    Single getPlRedemption2();
}
