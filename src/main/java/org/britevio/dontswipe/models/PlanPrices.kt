/*
 * Monthly and yearly price for one currency, kept as strings.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class PlanPrices(
    @SerializedName("monthly") val monthly: String,
    @SerializedName("yearly") val yearly: String,
)
