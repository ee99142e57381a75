package org.britevio.dontswipe.ui

import org.britevio.dontswipe.BaseFragment

/**
 * The start destination: it goes on to sign-in.
 */
class SplashScreenFragment : BaseFragment() {
    override fun onResume() {
        super.onResume()
        navigate(SplashScreenFragmentDirections.actionSplashScreenToSignin())
    }
}
