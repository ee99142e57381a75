/*
 * Parses a reply holding only an integer error field, as returned by logout.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class SuccessErrorResponse(
    @SerializedName("error")
    val error: Int
)
