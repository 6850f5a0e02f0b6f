/*
 * Groups accountID, fileName, extenName and fileByte; extenName defaults to .png and fileName to
 * empty.
 */
package com.lanrero.avtapp.model

data class UploadImageModel(
    val userProfilePictureId: Int = 0,
    val accountID: Int?,
    val fileName: String? = "",
    val extenName: String = ".png",
    val fileByte: String?
) {
    /**
     * Quotes string fields, so a null fileByte prints as 'null'.
     */
    override fun toString(): String {
        return "UploadImageModel(userProfilePictureId=$userProfilePictureId, accountID=$accountID, " +
                "fileName='$fileName', extenName='$extenName', fileByte='$fileByte')"
    }
}
