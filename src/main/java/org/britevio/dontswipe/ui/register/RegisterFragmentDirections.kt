/*
 * Builds the navigation actions that leave the register screen. The register-to-home action is a
 * private data class that holds the optional serialized profile. Callers get it only as
 * NavDirections through the companion factory. The global actions are built by
 * NavigationDirections.
 */
package org.britevio.dontswipe.ui.register

import android.os.Bundle
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class RegisterFragmentDirections private constructor() {
    private data class ActionRegisterToHome(
        val serializedProfile: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_register_to_home

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key matches the one HomeFragmentArgs reads. A null profile is still written
            // under the key as a null value.
            result.putString("serializedProfile", this.serializedProfile)
            return result
        }

    }

    companion object {
        fun actionRegisterToHome(serializedProfile: String? = null): NavDirections = ActionRegisterToHome(serializedProfile)

        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections = NavigationDirections.actionGlobalMainFragment(serializedProfile)

        fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
    }
}
