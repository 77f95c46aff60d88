/*
 * Declares bank operations in two styles: the list fetch, detail fetch, account update and account
 * sync return RxJava Single values that emit once or fail, while saving, selecting, removing,
 * clearing and state queries are plain synchronous calls. The update and sync calls take a bank id
 * together with a list of bank or card-brand models.
 */
package app.bank;

import com.alretia.data.model.bankentity.domain.DataBankDM;
import com.alretia.data.model.cardbrands.domain.CardBrandDM;
import com.alretia.data.model.mercadopago.search.domain.SearchInfoWrapper;
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM;
import com.alretia.data.model.mercadopago.search.domain.SearchDM;

import io.reactivex.Single;

import java.util.List;

/**
 * Bank lookup and selection contract.
 */
public interface BankDataSource {
    Single<String> getBankList();

    String getBankName(DataBankDM bankData);

    SearchDM getSearchResults();

    boolean isBankSelected();

    void saveBank(String id);

    Single<InfoCardType> fetchBankDetails(String id);

    Single<SearchInfoWrapper> updateBankAccounts(String id, List<DataBankDM> list);

    Single<GateWayChannelDM> syncBankAccounts(String id, List<CardBrandDM> list);

    /**
     * Takes both bounds as separate ints; the contract itself imposes no ordering between min and
     * max.
     */
    void setBankRange(int min, int max);

    void removeBank(String id);

    void selectBank(String id);

    boolean hasBanks();

    boolean isLoading();

    String normalizeBankCode(String id);

    void clearBank(String id);
}
