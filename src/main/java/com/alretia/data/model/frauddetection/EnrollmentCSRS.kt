/*
 * Enrollment response whose status is nullable, so a missing status key reads as null.
 */
package com.alretia.data.model.frauddetection

data class EnrollmentCSRS(val status: String?)
