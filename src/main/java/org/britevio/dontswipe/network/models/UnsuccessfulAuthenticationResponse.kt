/*
 * Holds per-field error message lists from a failed sign-in reply; Gson leaves any key missing
 * from the reply null.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class UnsuccessfulAuthenticationResponse(
    @SerializedName("username") val username: List<String>?,
    @SerializedName("password") val password: List<String>?,
    @SerializedName("non_field_errors") val nonFieldErrors: List<String>?
)
