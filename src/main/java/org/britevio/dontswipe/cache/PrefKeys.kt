/*
 * Holds a preference key name for a download start id.
 */
package org.britevio.dontswipe.cache

class PrefKeys {
    companion object {
        val DOWNLOAD_START_ID = "download_id_pref"
    }
}
