/*
 * Holds the single selectedPlan navigation argument and converts it to and from a Bundle under the
 * "selectedPlan" key.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoadBillingInformationFragmentArgs(
  val selectedPlan: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedPlan", this.selectedPlan)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoadBillingInformationFragmentArgs {
      bundle.setClassLoader(LoadBillingInformationFragmentArgs::class.java.classLoader)
      val __selectedPlan : String?
      if (bundle.containsKey("selectedPlan")) {
        __selectedPlan = bundle.getString("selectedPlan")
        if (__selectedPlan == null) {
          throw IllegalArgumentException("Argument \"selectedPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPlan\" is missing and does not have an android:defaultValue")
      }
      return LoadBillingInformationFragmentArgs(__selectedPlan)
    }
  }
}
