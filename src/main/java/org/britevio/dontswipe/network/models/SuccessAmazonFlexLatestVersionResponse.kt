/*
 * Parses the reply that carries a single latest-version string.
 */
package org.britevio.dontswipe.network.models

import com.google.gson.annotations.SerializedName

data class SuccessAmazonFlexLatestVersionResponse(
    @SerializedName("amazonflex_latest_version")
    val amazonFlexLatestVersion: String
)
