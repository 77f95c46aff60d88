/*
 * Exception holding error entries, timing and a response code, and passing request and response
 * text to MTelemetryException.
 */
package com.alretia.data.model.base.domain

import com.alretia.data.model.base.domain.ErrorRs as ErrorRsDM

/**
 * A null rsCode reaches the superclass as 0.
 */
class YpfException(
    var errors: List<ErrorRsDM>?,
    var timeResponse: Int?,
    var rsCode: Int?,
    request: String = "",
    response: String = ""
) : MTelemetryException(request, response, rsCode ?: 0) {

    companion object {
        /**
         * Fixed Java serialization version identifier, compiled as a static field of the class.
         */
        const val serialVersionUID: Long = -3387516993124229948L
    }
}
