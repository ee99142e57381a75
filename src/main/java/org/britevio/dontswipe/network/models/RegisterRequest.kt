/*
 * Carries sign-up details, with the repeated password sent as password_confirm beside the
 * password.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirm")
    val passwordConfirm: String
)
