/*
 * Exposes the global main-screen and logout actions for the account screen by forwarding to the
 * shared navigation directions; the profile argument defaults to null.
 */
package org.britevio.dontswipe.ui.account

import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections

class AccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
