/*
 * Parses a successful register or auth reply: a token string and the user's Profile.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

import org.britevio.dontswipe.models.Profile

data class SuccessAuthenticationResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("profile")
    val profile: Profile
)
