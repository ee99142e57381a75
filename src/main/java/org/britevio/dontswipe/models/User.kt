/*
 * Gson model for a user's numeric id, username and email.
 */
package org.britevio.dontswipe.models

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") var userID: Int,
    @SerializedName("username") var username: String,
    @SerializedName("email") var email: String,
)
