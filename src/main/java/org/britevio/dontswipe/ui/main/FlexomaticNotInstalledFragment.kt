/*
 * Home panel with no behaviour: it inflates fragment_flexomatic_not_installed without attaching
 * it, and needs no injection, so it extends BaseFragment rather than a Hilt_ base.
 */
package org.britevio.dontswipe.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.britevio.dontswipe.BaseFragment
import org.britevio.dontswipe.R

/**
 * The home panel shown while Flexomatic is not installed.
 */
class FlexomaticNotInstalledFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_flexomatic_not_installed, container, false)
}
