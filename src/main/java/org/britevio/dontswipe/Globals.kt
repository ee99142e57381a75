package org.britevio.dontswipe

import com.hbb20.CCPCountry

object Globals {
    val CURRENCY_SYMBOLS = mapOf("USD" to "$", "EUR" to "€", "GBP" to "£")

    /**
     * The country picker's country for a name code such as "FR", or null for an unknown code.
     */
    fun getCountryForNameCodeFromEnglishList(nameCode: String): CCPCountry? =
        CCPCountry.getLibraryMasterCountriesEnglish().firstOrNull { it.nameCode.equals(nameCode, ignoreCase = true) }
}
