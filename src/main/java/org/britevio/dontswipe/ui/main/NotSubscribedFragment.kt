/*
 * Home panel with a single action. Its subscribe button follows
 * HomeFragmentDirections.actionHomeToLoadPlans toward plan loading.
 */
package org.britevio.dontswipe.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.britevio.dontswipe.BaseFragment
import org.britevio.dontswipe.R

/**
 * The home panel of a user without a plan: its button opens the plans.
 */
class NotSubscribedFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_not_subscribed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonSubscribe).setOnClickListener {
            // BaseFragment.navigate uses safe calls, so the click does nothing when the host
            // activity is not a MainActivity.
            navigate(HomeFragmentDirections.actionHomeToLoadPlans())
        }
    }
}
