/*
 * Adds a single url string to BaseRs2; its JSON key is the property name.
 */
package com.alretia.data.model.wallet

import com.alretia.data.model.base.BaseRs2

data class ECashConnectRs(
    var url: String
) : BaseRs2()
