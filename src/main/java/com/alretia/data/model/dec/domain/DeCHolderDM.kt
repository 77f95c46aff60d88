package com.alretia.data.model.dec.domain

/**
 * Data model that represents the user of the deC account.
 * This model contains the information of the administrator of the account.
 *
 * @property typePerson value of the type person.
 * @property taxIdNumber value of the tax id.
 * @property name name and lastname of the deC user.
 * @property formattedTaxIdNumber formatted value of the tax id.
 */
data class DeCHolderDM(val typePerson: String,
                       val taxIdNumber: String,
                       val name: String,
                       val formattedTaxIdNumber: String
)
