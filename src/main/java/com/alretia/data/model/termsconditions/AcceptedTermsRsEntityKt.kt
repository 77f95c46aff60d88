/*
 * Maps an AcceptedTermsRsEntity to an AcceptedTermsDM, turning a null id into 0 and each null
 * string field into an empty string, so every value passed on is non-null.
 */
@file:JvmName("AcceptedTermsRsEntityKt")

package com.alretia.data.model.termsconditions

fun AcceptedTermsRsEntity.toDM():AcceptedTermsDM =
    AcceptedTermsDM(
        id = id ?:0,
        serviceId = serviceId ?:"",
        version = version ?:"",
        universalId = universalId ?: "",
        clientDocument = clientDocument ?:"",
        createdDate = createdDate ?: ""
    )
