/*
 * Converts a FinancialInstitutionRS into a FinancialInstitutionDM, with id then description,
 * replacing each missing value with an empty string. SearchMapper calls map2 with a search
 * entity's financial institutions.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.FinancialInstitutionDM
import com.alretia.data.model.mercadopago.search.entity.FinancialInstitutionRS
import mapping.NestedListMapper

class FinancialInstitutionMapper : NestedListMapper<FinancialInstitutionRS, FinancialInstitutionDM>() {
    override fun map1(dm: FinancialInstitutionDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: FinancialInstitutionRS): FinancialInstitutionDM {
        return FinancialInstitutionDM(
            o1.id ?: "",
            o1.description ?: "",
        )
    }
}
