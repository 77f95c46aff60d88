/*
 * Returns the mail field of a GeneratePassCodeRsEntity, which is the last step of the
 * password-code chain.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.myprofile.editpassword.GeneratePassCodeRsEntity

object MailFromPasswordCode {
    fun convert(generatePassCodeRsEntity: GeneratePassCodeRsEntity): String =
        generatePassCodeRsEntity.mail
}
