/*
 * Builds the navigation actions available from the payment screen. One local action leads to the
 * confirmation screen with no arguments, and two global actions are delegated to
 * NavigationDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package org.britevio.dontswipe.ui.subscribe

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class ProcessPaymentFragmentDirections private constructor() {
    companion object {
        fun actionProcessPaymentFragmentToSubscriptionConfirmationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_process_payment_fragment_to_subscription_confirmation_fragment)

        /**
         * serializedProfile defaults to null and is passed through unchanged.
         */
        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
                NavigationDirections.actionGlobalMainFragment(serializedProfile)

        fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
    }
}
