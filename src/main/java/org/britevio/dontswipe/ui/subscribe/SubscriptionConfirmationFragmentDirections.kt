/*
 * Supplies navigation actions for the subscription confirmation screen by forwarding each call to
 * the shared NavigationDirections.
 */
package org.britevio.dontswipe.ui.subscribe

import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SubscriptionConfirmationFragmentDirections private constructor() {
    companion object {
        /** Navigate to MainFragment, passing the serialized profile. */
        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections = NavigationDirections.actionGlobalMainFragment(serializedProfile)

        fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
    }
}
