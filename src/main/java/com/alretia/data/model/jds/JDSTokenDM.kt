/*
 * Domain model wrapping a single non-null token string.
 */
package com.alretia.data.model.jds

data class JDSTokenDM(val token: String) {
}
