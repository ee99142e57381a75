/*
 * Carries the pay screen's single required string, selectedPlan, in and out of a Bundle under the
 * key "selectedPlan".
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PayFragmentArgs(
    val selectedPlan: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedPlan", this.selectedPlan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PayFragmentArgs::class.java.classLoader
            val __selectedPlan : String?
            if (bundle.containsKey("selectedPlan")) {
                __selectedPlan = bundle.getString("selectedPlan")
                if (__selectedPlan == null) {
                    throw IllegalArgumentException("Argument \"selectedPlan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPlan\" is missing and does not have an android:defaultValue")
            }
            return PayFragmentArgs(__selectedPlan)
        }
    }
}
