/*
 * Carries the home screen's optional serialized profile and converts it to and from a Bundle. Both
 * directions use the key "serializedProfile", so fromBundle reads back what toBundle wrote.
 */
package org.britevio.dontswipe.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val serializedProfile: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serializedProfile", this.serializedProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __serializedProfile : String?
            if (bundle.containsKey("serializedProfile")) {
                __serializedProfile = bundle.getString("serializedProfile")
            } else {
                __serializedProfile = null
            }
            return HomeFragmentArgs(__serializedProfile)
        }
    }
}
