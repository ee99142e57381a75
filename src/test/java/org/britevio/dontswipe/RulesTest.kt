/*
 * Checks two lookups outside any screen: MainActivityViewModel's price for a currency code, and
 * the Globals country search by name code.
 */
package org.britevio.dontswipe

import org.britevio.dontswipe.models.PlanPrices
import org.britevio.dontswipe.models.PlansPrices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun pricesFallBackToDollarsAndToZeroWithoutPlans() {
        val application = RuntimeEnvironment.getApplication()
        val api = ServiceProvider.providesRetrofit(ServiceProvider.providesSharedPreferences(application))
        val viewModel = MainActivityViewModel(application, api)
        // With no plan prices loaded, any currency gives 0.00.
        assertEquals("0.00", viewModel.monthlyPrice("EUR"))

        // The asserts below show how these three PlanPrices are used: the first serves a currency
        // with no entry of its own (CHF gets 99.99), and the second serves EUR (8.99).
        viewModel.plansPrices.value = PlansPrices(PlanPrices("9.99", "99.99"), PlanPrices("8.99", "89.99"), PlanPrices("7.99", "79.99"))

        assertEquals("8.99", viewModel.monthlyPrice("EUR"))
        assertEquals("99.99", viewModel.yearlyPrice("CHF"))
    }

    @Test
    fun countryNameCodesFindTheirCountryOrNone() {
        assertEquals("Germany", Globals.getCountryForNameCodeFromEnglishList("de")?.name)
        // An unknown code gives null, not a default country.
        assertNull(Globals.getCountryForNameCodeFromEnglishList("XX"))
    }
}
