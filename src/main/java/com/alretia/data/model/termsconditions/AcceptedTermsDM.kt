/*
 * Accepted-terms record with plain field names, built from AcceptedTermsRsEntity by
 * AcceptedTermsEntityDMMapper.
 */
package com.alretia.data.model.termsconditions

data class AcceptedTermsDM(
    val id: Long,
    val serviceId: String,
    val version: String,
    val universalId: String,
    val clientDocument: String,
    val createdDate: String
)
