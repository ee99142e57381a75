/*
 * Builds the navigation actions that lead away from the billing information screen. A private data
 * class carries the chosen plan to the pay action as a Bundle argument, and the companion's global
 * actions forward to NavigationDirections unchanged.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class BillingInformationFragmentDirections private constructor() {
  private data class ActionBillingInformationToPay(val selectedPlan: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_billing_information_to_pay

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination has to read the plan under this same "selectedPlan" key.
      result.putString("selectedPlan", this.selectedPlan)
      return result
    }
  }

  companion object {
    public fun actionBillingInformationToPay(selectedPlan: String): NavDirections =
        ActionBillingInformationToPay(selectedPlan)

    /**
     * The null default lets callers open the main screen without passing a profile.
     */
    public fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    public fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
