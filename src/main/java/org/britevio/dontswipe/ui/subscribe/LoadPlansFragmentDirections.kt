/*
 * Builds the navigation actions for the loading-plans screen through factory methods on a
 * companion, since the class cannot be instantiated.
 */
package org.britevio.dontswipe.ui.subscribe

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class LoadPlansFragmentDirections private constructor() {
  companion object {
    fun actionLoadPlansToPickPlan(): NavDirections = ActionOnlyNavDirections(R.id.action_load_plans_to_pick_plan)

    /**
     * Delegates to the global main-fragment action, passing a serialized profile that defaults to
     * null.
     */
    fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
