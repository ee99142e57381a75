/*
 * Hosts the home screen and switches between pairs of child containers according to shared state.
 * It uses the activity-scoped MainActivityViewModel, so profile and subscription data are shared
 * with the activity and its other fragments. A profile passed as JSON in the arguments is posted
 * into that model. The subscription observer picks the subscribed or not-subscribed container, and
 * fetchBillingInformation starts the billing load. On every resume the fragment requests the
 * latest version and re-runs Flexomatic detection to pick the installed or not-installed
 * container.
 */
package org.britevio.dontswipe.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import org.britevio.dontswipe.BaseFragment
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.errors.FlexomaticDetectionError
import org.britevio.dontswipe.models.Profile
import org.json.JSONException

class HomeFragment : BaseFragment() {
    companion object {
        private const val REQUEST_DELETE_PACKAGE_PERMISSIONS = 123
        private const val TAG = "HomeFragment"
    }

    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity there is no shared model, so view creation fails with an
        // exception.
        mainActivityViewModel = activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        (arguments?.get("serializedProfile") as String?)?.let {
            try {
                mainActivityViewModel.profile.postValue(Gson().fromJson(it, Profile::class.java))
            } catch (e: JSONException) {
                // A malformed profile is ignored
            }
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // plan name such as "Gold" shows the subscribed container, while "None" or an empty name
        // shows the not-subscribed one.
        mainActivityViewModel.subscription.observe(viewLifecycleOwner) {
            if (it.planName != "None" && it.planName != "") {
                view.findViewById<FragmentContainerView>(R.id.fragmentNotSubscribed).apply {
                    visibility = View.GONE
                }

                view.findViewById<FragmentContainerView>(R.id.fragmentSubscribed).apply {
                    visibility = View.VISIBLE
                }
            } else {
                view.findViewById<FragmentContainerView>(R.id.fragmentNotSubscribed).apply {
                    visibility = View.VISIBLE
                }

                view.findViewById<FragmentContainerView>(R.id.fragmentSubscribed).apply {
                    visibility = View.GONE
                }
            }
        }

        mainActivityViewModel.fetchBillingInformation()
    }

    override fun onResume() {
        super.onResume()

        mainActivityViewModel.getLatestVersion()

        try {
            // The returned version is not used; only whether detection throws decides which
            // container is visible.
            getMainActivity()?.getDontSwipeApplication()?.detectFlexomatic()

            // Flexomatic is installed
            requireView().run {
                findViewById<FragmentContainerView>(R.id.fragmentFlexomaticInstalled).apply {
                    visibility = View.VISIBLE
                }

                findViewById<FragmentContainerView>(R.id.fragmentFlexomaticNotInstalled).apply {
                    visibility = View.GONE
                }
            }
        } catch (e: FlexomaticDetectionError) {
            requireView().run {
                findViewById<FragmentContainerView>(R.id.fragmentFlexomaticInstalled).apply {
                    visibility = View.GONE
                }

                findViewById<FragmentContainerView>(R.id.fragmentFlexomaticNotInstalled).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
