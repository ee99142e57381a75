/*
 * Parses the profile endpoint reply, unwrapping the Profile stored under the profile key.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

import org.britevio.dontswipe.models.Profile

data class SuccessProfileResponse(
    @SerializedName("profile")
    val profile: Profile
)
