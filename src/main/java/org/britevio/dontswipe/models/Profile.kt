/*
 * Gson model pairing Stripe customer and subscription ids with a nested User object.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("stripe_customer_id") var stripeCustomerID: String,
    @SerializedName("stripe_subscription_id") var stripeSubscriptionID: String,
    @SerializedName("user") var user: User
)
