/*
 * Home panel for a subscriber. It shows the latest version held by the activity-scoped
 * MainActivityViewModel and rewrites the text each time that LiveData emits.
 * Hilt_SubscribedFragment injects sharedPreferences on the first attach.
 */
package org.britevio.dontswipe.ui.main

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R

/**
 * The home panel a subscriber sees, with the latest version that sign-in or register fetched.
 */
@AndroidEntryPoint
class SubscribedFragment : Hilt_SubscribedFragment() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_subscribed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so it shares the same instance with every
        // fragment of MainActivity that asks this way, PayFragment included.
        val mainActivityViewModel = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // captured view is not updated after that.
        mainActivityViewModel.amazonFlexLatestVersion.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.textViewLatestVersion).text = resources.getString(R.string.latest_version, it)
        }
    }
}
