/*
 * Generic response wrapper that pairs a payload with a nullable response time and response code.
 */
package com.alretia.data.model.base.domain

data class BaseRs<T>(var data: T, var timeResponse: Int?, var rsCode: Int?)
