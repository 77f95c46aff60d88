package app.userdata

import com.alretia.data.model.session.entity.UserDataEntity

/**
 * Wrapper class for [UserDataEntity]
 */
data class UserDataWrapper(
    val userDataEntity: UserDataEntity,
    val identifiers: ArrayList<Any?>
)
