/*
 * Holds a session hash, which defaults to an empty string when none is given.
 */
package com.alretia.data.model.msuser.domain

data class SessionGameDM(val hash:String = "")
