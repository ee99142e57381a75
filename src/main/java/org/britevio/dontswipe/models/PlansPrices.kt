/*
 * Groups PlanPrices by currency, one field each for the USD, EUR and GBP keys.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class PlansPrices(
    @SerializedName("USD") val USD: PlanPrices,
    @SerializedName("EUR") val EUR: PlanPrices,
    @SerializedName("GBP") val GBP: PlanPrices
)
