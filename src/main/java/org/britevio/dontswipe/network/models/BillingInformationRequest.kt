/*
 * Wraps BillingInformation under the JSON key billing_information for request bodies.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

import org.britevio.dontswipe.models.BillingInformation

data class BillingInformationRequest(
    @SerializedName("billing_information")
    val billingInformation: BillingInformation
)
