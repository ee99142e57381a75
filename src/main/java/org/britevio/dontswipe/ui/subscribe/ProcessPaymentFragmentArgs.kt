/*
 * Carries the three string arguments of the payment-processing screen through a navigation Bundle.
 * toBundle writes each value under its own key, and fromBundle reads the same keys back, so the
 * key strings in the two methods must stay identical. fromBundle checks planID, then
 * paymentMethod, then currency, and throws IllegalArgumentException at the first key that is
 * missing or holds null. A successful call therefore always yields three non-null strings.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProcessPaymentFragmentArgs(
    val planID: String,
    val paymentMethod: String,
    val currency: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("planID", this.planID)
        __result.putString("paymentMethod", this.paymentMethod)
        __result.putString("currency", this.currency)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessPaymentFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents, so reading the
            // values resolves classes through this class's loader.
            bundle.classLoader = ProcessPaymentFragmentArgs::class.java.classLoader
            val __planID : String?
            if (bundle.containsKey("planID")) {
                __planID = bundle.getString("planID")
                // containsKey alone is not enough, because a key can be present with a null value.
                // This check turns that case into an exception instead of passing null to the
                // non-null constructor parameter.
                if (__planID == null) {
                    throw IllegalArgumentException("Argument \"planID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planID\" is missing and does not have an android:defaultValue")
            }
            val __paymentMethod : String?
            if (bundle.containsKey("paymentMethod")) {
                __paymentMethod = bundle.getString("paymentMethod")
                if (__paymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            return ProcessPaymentFragmentArgs(__planID, __paymentMethod, __currency)
        }
    }
}
