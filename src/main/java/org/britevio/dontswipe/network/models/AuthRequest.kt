package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

/**
 * Sign-in sends the e-mail as the username.
 */
data class AuthRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
