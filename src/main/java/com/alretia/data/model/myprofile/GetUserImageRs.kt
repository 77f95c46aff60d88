package com.alretia.data.model.myprofile

/**
 * The user's profile image as the back end returns it: data holds the image in Base64.
 */
class GetUserImageRs {
    var data: String? = null
}
