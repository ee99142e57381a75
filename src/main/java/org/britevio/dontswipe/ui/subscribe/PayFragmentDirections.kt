/*
 * Builds the navigation actions available from the pay screen. The action to the
 * payment-processing screen carries the plan ID, payment method and currency as Bundle strings,
 * and the two global actions delegate to NavigationDirections.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import androidx.navigation.NavDirections
import org.britevio.dontswipe.R

/**
 * With a private constructor, the companion factory functions are the only way to use this class.
 */
class PayFragmentDirections private constructor() {
    private data class ActionPayToProcessPaymentFragment(
        val planID: String,
        val paymentMethod: String,
        val currency: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pay_to_process_payment_fragment
        /**
         * Each call builds a new Bundle, so changing one returned Bundle does not affect this
         * object or later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("planID", this.planID)
            result.putString("paymentMethod", this.paymentMethod)
            result.putString("currency", this.currency)
            return result
        }
    }

    companion object {
        fun actionPayToProcessPaymentFragment(
            planID: String,
            paymentMethod: String,
            currency: String
        ): NavDirections = ActionPayToProcessPaymentFragment(planID, paymentMethod, currency)

        /**
         * serializedProfile defaults to null, so callers may omit it; it is passed through
         * unchanged.
         */
        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
            org.britevio.dontswipe.NavigationDirections.actionGlobalMainFragment(serializedProfile)

        fun actionGlobalLogout(): NavDirections = org.britevio.dontswipe.NavigationDirections.actionGlobalLogout()
    }
}
