/*
 * Gson model for a subscription's plan, status and cancellation; cancelAt is a nullable Long, so a
 * JSON null maps cleanly.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("plan_name") val planName: String,
    @SerializedName("status") val status: String,
    @SerializedName("cancel_at_period_end") val cancelAtPeriodEnd: Boolean,
    @SerializedName("cancel_at") val cancelAt: Long?
)
