/*
 * Carries the single required navigation argument selectedPlan and converts it to and from a
 * Bundle under that key. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException, so every built instance holds a non-null plan.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BillingInformationFragmentArgs(
  val selectedPlan: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedPlan", this.selectedPlan)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingInformationFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = BillingInformationFragmentArgs::class.java.classLoader
      val __selectedPlan : String?
      if (bundle.containsKey("selectedPlan")) {
        __selectedPlan = bundle.getString("selectedPlan")
        if (__selectedPlan == null) {
          throw IllegalArgumentException("Argument \"selectedPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPlan\" is missing and does not have an android:defaultValue")
      }
      return BillingInformationFragmentArgs(__selectedPlan)
    }
  }
}
