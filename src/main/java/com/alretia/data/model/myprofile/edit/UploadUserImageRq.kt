package com.alretia.data.model.myprofile.edit

import com.google.gson.annotations.SerializedName

/**
 * Body of the profile image upload: the image in Base64.
 */
class UploadUserImageRq {
    @SerializedName("data")
    var imageBase64: String? = null
}
