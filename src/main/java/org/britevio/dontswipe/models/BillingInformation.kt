/*
 * Gson-mapped billing name and address, where each SerializedName gives the snake_case JSON key
 * for its camelCase property; the fields are typed non-null, yet Gson leaves a field null when its
 * key is absent.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class BillingInformation(
    @SerializedName("last_name") var lastName: String,
    @SerializedName("first_name") var firstName: String,
    @SerializedName("address_line_1") var addressLine1: String,
    @SerializedName("address_line_2") var addressLine2: String,
    @SerializedName("city") var city: String,
    @SerializedName("postal_code") var postalCode: String,
    @SerializedName("country") var country: String,
    @SerializedName("state") var state: String
)
