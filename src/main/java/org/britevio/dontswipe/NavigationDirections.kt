/*
 * Builds the NavDirections for the graph's global actions, which any fragment can fire through
 * BaseFragment.navigate.
 */
package org.britevio.dontswipe

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The graph's global actions.
 */
class NavigationDirections private constructor() {
    private data class ActionGlobalMainFragment(val serializedProfile: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_main_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name the destination reads. A null profile is still
            // put, so the key is always present.
            result.putString("serializedProfile", this.serializedProfile)
            return result
        }
    }

    companion object {
        fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
            ActionGlobalMainFragment(serializedProfile)

        /**
         * Carries no arguments, so ActionOnlyNavDirections suffices.
         */
        fun actionGlobalLogout(): NavDirections = ActionOnlyNavDirections(R.id.action_global_logout)
    }
}
