/*
 * Declares an account fragment with no behaviour beyond BaseFragment.
 */
package org.britevio.dontswipe.ui.account

import org.britevio.dontswipe.BaseFragment

class PreloadAccountFragment : BaseFragment()
