package com.lanrero.avtapp.model

/**
 * validStatus is the only field without a default, so a caller must always pass it. expiration
 * falls back to a fixed timestamp, not an empty string.
 */
data class ResponseLoginModel(
    val expiration: String = "2024-07-25T11:24:08Z", // Default value as a fixed ISO 8601 date-time
    val message: String = "",                       // Default value as empty string
    val name: String = "",                           // Default value as empty string
    val refreshToken: String = "",                  // Default value as empty string
    val statusCode: Int = 0,                         // Default value as 0
    val token: String = "",                          // Default value as empty string
    val userID: Int = 0,                             // Default value as 0
    val userName: String = "",                       // Default value as empty string
    val userRole: String = "",                       // Default value as empty string
    val validStatus: Boolean
) {
    /**
     * The text is headed LoginResponseModel, not this class name, and includes token and
     * refreshToken in full.
     */
    override fun toString(): String {
        return "LoginResponseModel(expiration='$expiration', message='$message', name='$name', refreshToken='$refreshToken', statusCode=$statusCode, token='$token', userID=$userID, userName='$userName', userRole='$userRole', validStatus=$validStatus)"
    }
}
