/*
 * Gives the splash screen its navigation actions: one local action to sign-in, plus two that only
 * forward to the app-wide global actions.
 */
package org.britevio.dontswipe.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class SplashScreenFragmentDirections private constructor() {
  companion object {
    /**
     * This action takes no arguments, so an action-only direction holding just the action id is
     * enough.
     */
    fun actionSplashScreenToSignin(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_screen_to_signin)

    fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
