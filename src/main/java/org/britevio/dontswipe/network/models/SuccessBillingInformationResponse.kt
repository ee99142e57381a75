/*
 * Parses a reply whose billing details sit under billing_information.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

import org.britevio.dontswipe.models.BillingInformation

data class SuccessBillingInformationResponse(
    @SerializedName("billing_information")
    val billingInformation: BillingInformation
)
