package org.britevio.dontswipe

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * The app's fragments: they reach the main activity, navigate through its nav controller and
 * report errors.
 */
open class BaseFragment : Fragment() {
    fun getMainActivity(): MainActivity? = activity as? MainActivity

    fun navigate(directions: NavDirections) {
        getMainActivity()?.getNavController()?.navigate(directions)
    }

    fun toastError() {
        context?.let { Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show() }
    }
}
