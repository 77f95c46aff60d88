/*
 * Holds a non-null enrollment status, unlike the nullable status in EnrollmentCSRS.
 */
package com.alretia.data.model.frauddetection

data class EnrollmentCSDM(val status: String)
