/*
 * Builds the NavDirections that leave the sign-in screen. The home action puts an optional
 * serialized profile into its argument Bundle. The register action carries no arguments, and two
 * global actions are handed to NavigationDirections. The private constructor leaves the companion
 * factories as the only entry point.
 */
package org.britevio.dontswipe.ui.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.britevio.dontswipe.NavigationDirections
import org.britevio.dontswipe.R

class SigninFragmentDirections private constructor() {
  private data class ActionSigninToHome(val serializedProfile: String? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_signin_to_home
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null profile is still stored under this key, so the key is present even when the value
      // is null.
      result.putString("serializedProfile", this.serializedProfile)
      return result
    }
  }

  companion object {
    fun actionSigninToHome(serializedProfile: String? = null): NavDirections =
        ActionSigninToHome(serializedProfile)

    fun actionSigninToRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signin_to_register)

    fun actionGlobalMainFragment(serializedProfile: String? = null): NavDirections =
        NavigationDirections.actionGlobalMainFragment(serializedProfile)

    fun actionGlobalLogout(): NavDirections = NavigationDirections.actionGlobalLogout()
  }
}
