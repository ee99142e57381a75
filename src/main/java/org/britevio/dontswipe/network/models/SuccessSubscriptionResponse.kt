/*
 * Parses the subscription and unsubscribe replies, which both wrap one Subscription object.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

import org.britevio.dontswipe.models.Subscription

data class SuccessSubscriptionResponse(
    @SerializedName("subscription")
    val subscription: Subscription
)
