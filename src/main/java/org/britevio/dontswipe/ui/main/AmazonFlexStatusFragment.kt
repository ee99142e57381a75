/*
 * Declares a status fragment that adds only a log tag to BaseFragment.
 */
package org.britevio.dontswipe.ui.main

import org.britevio.dontswipe.BaseFragment

class AmazonFlexStatusFragment : BaseFragment() {

    companion object {
        private const val TAG = "AmazonFlexStatusFragment"
    }

}
