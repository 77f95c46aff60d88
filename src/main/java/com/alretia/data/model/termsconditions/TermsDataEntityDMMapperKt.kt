/*
 * Maps a TermsDataEntity to a TermsDataDM, using an empty string for any null service id, version,
 * creation date or document URL.
 */
@file:JvmName("TermsDataEntityDMMapperKt")

package com.alretia.data.model.termsconditions

fun TermsDataEntity.toDM(): TermsDataDM {
    return TermsDataDM(
        serviceId = this.serviceId ?: "",
        version = this.version ?: "",
        creationDate = this.creationDate ?: "",
        documentUrl = this.documentUrl ?: "",
    )
}
