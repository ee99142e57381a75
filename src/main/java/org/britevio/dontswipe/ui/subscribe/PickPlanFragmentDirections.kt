/*
 * Builds navigation actions for the pick-plan screen. Each companion factory returns a
 * NavDirections that pairs an action id with an argument bundle, and the global actions are passed
 * on to NavigationDirections.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class PickPlanFragmentDirections private constructor() {
  private data class ActionPickPlanToLoadingBillingInformation(
    public val selectedPlan: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_pick_plan_to_loading_billing_information

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads its argument from the Bundle under this key, so the two names must
      // match exactly.
      result.putString("selectedPlan", this.selectedPlan)
      return result
    }
  }

  companion object {
    public fun actionPickPlanToLoadingBillingInformation(selectedPlan: String): NavDirections = ActionPickPlanToLoadingBillingInformation(selectedPlan)

    public fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    public fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
