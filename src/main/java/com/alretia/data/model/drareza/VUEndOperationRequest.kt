/*
 * A Gson request body that names an operation by its GUID and integer id, plus a user name.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

data class VUEndOperationRequest(
        @SerializedName("operationGuid")
        val operationGuid: String,
        @SerializedName("operationId")
        val operationId: Int,
        @SerializedName("userName")
        val userName: String,
)
