/*
 * Holds the subscribe request: payment method, plan id and currency, sent under snake_case JSON
 * keys.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("plan_id")
    val planID: String,
    @SerializedName("currency")
    val currency: String
)
