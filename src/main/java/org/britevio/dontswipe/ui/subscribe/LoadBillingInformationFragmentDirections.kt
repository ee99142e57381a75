/*
 * Builds the NavDirections that can leave the loading screen. One action is local and carries
 * selectedPlan to the billing information destination. The other two delegate unchanged to the
 * global actions in NavigationDirections.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

public class LoadBillingInformationFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory. getArguments builds a
   * new Bundle on every call.
   */
  private data class ActionLoadingBillingInformationToBillingInformation(
    public val selectedPlan: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_loading_billing_information_to_billing_information

    /**
     * Each call creates a fresh Bundle, so callers may modify the result without affecting this
     * instance.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("selectedPlan", this.selectedPlan)
      return result
    }
  }

  public companion object {
    /**
     * Return type is the NavDirections interface, so the private data class never escapes.
     */
    public fun actionLoadingBillingInformationToBillingInformation(selectedPlan: String):
        NavDirections = ActionLoadingBillingInformationToBillingInformation(selectedPlan)

    /**
     * serializedProfile defaults to null and is passed through as is.
     */
    public fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    public fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
