/*
 * Parses the setup_intent reply, which carries one client_secret string.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class SuccessSetupIntentResponse(
    @SerializedName("client_secret")
   val clientSecret: String
)
