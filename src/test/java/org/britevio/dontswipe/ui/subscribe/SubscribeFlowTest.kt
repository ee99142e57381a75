/*
 * Walks the purchase path from home through plan, billing, pay and processing to the confirmation,
 * and checks where it stops early. The card step is declined unless a test calls
 * approveNextConfirmation before paying. Each approval covers one confirmation only, because
 * confirmSetupIntent clears it. Several tests stop the server midway to check that a failed load
 * sends the user home with the error toast.
 */
package org.britevio.dontswipe.ui.subscribe

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import cardpayment.CardPaymentService
import com.google.android.material.textfield.TextInputLayout
import org.britevio.dontswipe.AppTest
import org.britevio.dontswipe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class SubscribeFlowTest : AppTest() {
    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun openHome() {
        registerUser("ada@example.com", "analytical")
        signIn("ada@example.com", "analytical")
        waitUntil { view<View>(R.id.fragmentNotSubscribed).visibility == View.VISIBLE }
    }

    private fun openPickPlanScreen() {
        openHome()
        click(R.id.buttonSubscribe)
        waitFor(R.id.pick_plan)
    }

    /**
     * Fills only the required billing fields and stops on the pay screen with the card typed but
     * not submitted, so each test decides whether the card is approved.
     */
    private fun choosePlanAndFillBillingForm(planButton: Int) {
        click(planButton)
        waitFor(R.id.billing_information)
        type(R.id.editTextFirstName, "Ada")
        type(R.id.editTextLastName, "Lovelace")
        type(R.id.editTextAddressLine1, "12 Marylebone Road")
        type(R.id.editTextCity, "London")
        type(R.id.editTextPostalCode, "NW1 5LR")
        click(R.id.buttonValidate)
        waitFor(R.id.pay)
        type(R.id.editTextCardNumber, "4242424242424242")
        type(R.id.editTextCardExpiry, "12/30")
        type(R.id.editTextCardCvc, "123")
    }

    @Test
    fun yearlyPlanInPoundsReachesThePayScreen() {
        openPickPlanScreen()
        // The screen opens in dollars, and 9.99 is RestServer's USD monthly price.
        assertEquals("Monthly: $9.99 a month", text(R.id.textViewMonthlyPlanDetails))

        // Index 2 is the pound entry, as the £79.99 below (RestServer's GBP yearly price) shows.
        // The selection takes effect only after the main looper runs.
        view<Spinner>(R.id.spinnerCurrency).setSelection(2)
        ShadowLooper.idleMainLooper()
        assertEquals("Yearly: £79.99 a year", text(R.id.textViewYearlyPlanDetails))

        choosePlanAndFillBillingForm(R.id.buttonChooseYearly)

        assertEquals("London", activity.viewModel.billingInformation.value?.city)
        // The chosen plan reaches the pay screen as its selectedPlan argument, and the billing
        // values are kept in the activity's view model.
        assertEquals("yearly", activity.getNavController().currentBackStackEntry?.arguments?.getString("selectedPlan"))
    }

    @Test
    fun emptyBillingFieldsShowTheirMessages() {
        openPickPlanScreen()
        click(R.id.buttonChooseMonthly)
        waitFor(R.id.billing_information)
        click(R.id.buttonValidate)

        val messages = mapOf(
            R.id.layoutFirstName to R.string.first_name_not_empty,
            R.id.layoutLastName to R.string.last_name_not_empty,
            R.id.layoutAddressLine1 to R.string.address_line_1_not_empty,
            R.id.layoutCity to R.string.city_not_empty,
            R.id.layoutPostalCode to R.string.postal_code_not_empty
        )
        messages.forEach { (layout, message) ->
            assertEquals(activity.getString(message), view<TextInputLayout>(layout).error)
        }
        assertEquals(R.id.billing_information, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun approvedCardSubscribesAndHomeShowsThePlan() {
        openPickPlanScreen()
        view<Spinner>(R.id.spinnerCurrency).setSelection(1)
        ShadowLooper.idleMainLooper()
        choosePlanAndFillBillingForm(R.id.buttonChooseMonthly)
        // Approving with a non-blank id lets RestServer's subscribe succeed, because it rejects a
        // blank payment_method.
        CardPaymentService.approveNextConfirmation("pm_approved")
        click(R.id.buttonPay)

        waitFor(R.id.subscription_confirmation_fragment)
        waitUntil { text(R.id.textViewThankYou) == activity.getString(R.string.subscription_thank_you, "monthly") }
        click(R.id.buttonGotIt)
        waitFor(R.id.home)
        waitUntil { view<View>(R.id.fragmentSubscribed).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.fragmentNotSubscribed).visibility)
        // 3.2.1 is RestServer's default latest version.
        assertEquals("Latest version: 3.2.1", text(R.id.textViewLatestVersion))
    }

    @Test
    fun declinedCardShowsTheErrorAndStays() {
        openPickPlanScreen()
        choosePlanAndFillBillingForm(R.id.buttonChooseMonthly)
        // No approval was given, so the card is declined. The pay button is enabled again and the
        // error toast is shown.
        click(R.id.buttonPay)

        waitUntil { view<View>(R.id.buttonPay).isEnabled }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.pay, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun plansThatCannotLoadReturnHome() {
        openHome()
        // Stopping the server once home is shown makes only the plan load fail.
        server.stop()
        click(R.id.buttonSubscribe)

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(R.id.home, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun billingInformationThatCannotLoadReturnsHome() {
        openPickPlanScreen()
        server.stop()
        click(R.id.buttonChooseYearly)

        waitFor(R.id.home)
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedSubscriptionReturnsToThePayScreen() {
        openPickPlanScreen()
        choosePlanAndFillBillingForm(R.id.buttonChooseMonthly)
        val visited = mutableListOf<Int>()
        // NavController calls a new listener right away with the current destination, which is why
        // pay is the first entry.
        activity.getNavController().addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        // An empty id passes the card step, because only null means declined. RestServer then
        // rejects the blank payment_method with 400, so processing returns to pay.
        CardPaymentService.approveNextConfirmation("")
        click(R.id.buttonPay)

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(listOf(R.id.pay, R.id.process_payment_fragment, R.id.pay), visited)
    }
}
