/*
 * Converts a search entity response into a SearchDM, replacing each missing text field with an
 * empty string, accreditation time with 0 and each missing list with an empty ArrayList. Nested
 * parts go to their own mappers: issuer to IssuerMapper, settings to SettingsMapper and financial
 * institutions to FinancialInstitutionMapper, each created anew on every call.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.SearchDM
import com.alretia.data.model.mercadopago.search.domain.SettingsDM
import com.alretia.data.model.mercadopago.search.entity.IssuerRS
import com.alretia.data.model.mercadopago.search.entity.SearchEntityRS
import mapping.NestedListMapper

class SearchMapper : NestedListMapper<SearchEntityRS, SearchDM>() {
    override fun map1(dm: SearchDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: SearchEntityRS): SearchDM {
        return SearchDM(
            id = o1.id ?: "",
            name = o1.name ?: "",
            status = o1.status ?: "",
            secureThumbnail = o1.secureThumbnail ?: "",
            deferredCapture = o1.deferredCapture ?: "",
            accreditationTime = o1.accreditationTime ?: 0,
            paymentTypeId = o1.paymentTypeId ?: "",
            issuer = IssuerMapper().map2(o1.issuer ?: IssuerRS(0, "", false)),
            processingMode = o1.processingMode ?: "",
            merchantAccountId = o1.merchantAccountId ?: "",
            agreements = o1.agreements ?: arrayListOf(),
            additionalInfoNeeded = o1.additionalInfoNeeded ?: arrayListOf(),
            settings = SettingsMapper().map2(o1.settings) as List<SettingsDM>,
            financialInstitutions = FinancialInstitutionMapper().map2(o1.financialInstitutions),
            thumbnail = o1.thumbnail ?: "",
        )
    }
}
