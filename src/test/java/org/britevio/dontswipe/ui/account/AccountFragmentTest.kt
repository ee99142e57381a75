/*
 * Drives the account screen and the navigation drawer after a sign-in: a subscriber's plan,
 * status, billing address and cancellation, a user without a plan, and switching accounts through
 * logout. Drawer picks and dialog answers idle the main looper, so each navigation or click has
 * run before the next check.
 */
package org.britevio.dontswipe.ui.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import org.britevio.dontswipe.AppTest
import org.britevio.dontswipe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class AccountFragmentTest : AppTest() {
    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun drawerItem(id: Int) {
        // Runs the drawer entry as if it were tapped. Callers then wait for the same id as a
        // destination.
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun answerUnsubscribe(button: Int) {
        click(R.id.buttonUnsubscribe)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun subscriberSeesPlanAndBillingDetailsAndUnsubscribes() {
        registerSubscriber("ada@example.com", "analytical", country = "FR")
        signIn("ada@example.com", "analytical")
        drawerItem(R.id.account)
        waitFor(R.id.account)

        // Plan and billing text come from the server at different times. Waiting for both keeps
        // the asserts off a half-filled screen.
        waitUntil { text(R.id.textViewPlanValue) == "yearly" && text(R.id.textViewBillingInfoValue).isNotEmpty() }
        assertEquals("active", text(R.id.textViewPlanStatusValue))
        // The empty line and the double space are part of how the screen joins the address fields,
        // so a change to that layout changes this string.
        assertEquals("Ada Lovelace\n1 Rue Haute\n\nLyon  69001\nFrance", text(R.id.textViewBillingInfoValue))

        answerUnsubscribe(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("active", text(R.id.textViewPlanStatusValue))
        assertEquals(View.VISIBLE, view<View>(R.id.buttonUnsubscribe).visibility)

        answerUnsubscribe(DialogInterface.BUTTON_POSITIVE)
        waitUntil { view<View>(R.id.buttonUnsubscribe).visibility == View.GONE }
        // Cancelling keeps the plan active until the end of the period, which RestServer's
        // unsubscribe stores as cancel_at. Only the prefix is checked because the date depends on
        // the current time.
        assertTrue(text(R.id.textViewPlanStatusValue), text(R.id.textViewPlanStatusValue).startsWith("active, ends on "))
        assertEquals(activity.getString(R.string.subscription_cancelled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userWithoutPlanSeesNoStatusNorUnsubscribe() {
        registerUser("ada@example.com", "analytical")
        signIn("ada@example.com", "analytical")
        drawerItem(R.id.account)
        waitFor(R.id.account)

        // RestServer reports a user without a subscription as plan None with an empty status. The
        // status row and the unsubscribe button are then both hidden.
        waitUntil { text(R.id.textViewPlanValue) == "None" }
        assertEquals(View.GONE, view<View>(R.id.tableRowPlanStatus).visibility)
        assertEquals(View.GONE, view<View>(R.id.buttonUnsubscribe).visibility)
    }

    @Test
    fun drawerFollowsTheUserAndLogoutReturnsToSignIn() {
        registerUser("ada@example.com", "analytical")
        registerSubscriber("grace@example.com", "compiler1")
        signIn("ada@example.com", "analytical")
        waitUntil { text(R.id.planTextView) == "Plan: None" }
        assertEquals("ada@example.com", text(R.id.emailTextView))

        drawerItem(R.id.account)
        waitFor(R.id.account)
        drawerItem(R.id.home)
        waitFor(R.id.home)
        drawerItem(R.id.logout)
        waitFor(R.id.signin)
        assertEquals(activity.getString(R.string.successfully_logged_out), ShadowToast.getTextOfLatestToast())

        type(R.id.editTextEmail, "grace@example.com")
        type(R.id.editTextPassword, "compiler1")
        click(R.id.buttonSignIn)
        waitFor(R.id.home)
        waitUntil { text(R.id.planTextView) == "Plan: yearly" }
        assertEquals("grace@example.com", text(R.id.emailTextView))
    }
}
