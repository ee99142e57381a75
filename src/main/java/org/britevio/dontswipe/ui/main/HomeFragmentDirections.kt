/*
 * Lists the navigation actions available from the home screen. One action goes to load plans and
 * takes no arguments. The global main-fragment and logout actions are built by
 * NavigationDirections.
 */
package org.britevio.dontswipe.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeToLoadPlans(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_load_plans)

        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections = NavigationDirections.actionGlobalMainFragment(serializedProfile)

        fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
    }
}
