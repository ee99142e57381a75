/*
 * Parses the subscribe reply, which carries the new subscription's id as a string.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class SuccessSubscribeResponse(
    @SerializedName("subscription_id")
    val subscriptionID: String
)
