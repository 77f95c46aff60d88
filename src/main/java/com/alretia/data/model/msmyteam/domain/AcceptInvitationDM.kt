/*
 * Domain model of an accepted invitation with sender and receiver details. @Parcelize generates
 * the Parcelable code, so it can travel in a Bundle or an Intent.
 */
package com.alretia.data.model.msmyteam.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and statusId are non-null; all the string fields may be null.
 */
@Parcelize
data class AcceptInvitationDM(
    val id: Long,
    val token: String?,
    val senderFirstName: String?,
    val senderLastName: String?,
    val senderDni: String?,
    val senderEmail: String?,
    val receiverFirstName: String?,
    val receiverLastName: String?,
    val receiverDni: String?,
    val receiverEmail: String?,
    val creationDate: String?,
    val statusId: Int
) : Parcelable
