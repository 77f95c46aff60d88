/*
 * Holds a face-login result: the match flag and the GUID from the response.
 */
package app.identity

data class IdentityVerifierDM(val identical: Boolean, val loguinGuid: String)
