/*
 * Shows a thank-you screen after subscribing and fills its message with the plan name from
 * MainActivityViewModel. The view model is obtained from the host activity, so this screen shares
 * the instance other fragments of that activity use. Each time the subscription LiveData emits,
 * the text is rebuilt and the button listener is attached again. Pressing the button navigates to
 * the main fragment through a global action.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.hilt.android.AndroidEntryPoint
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.ui.main.HomeFragmentDirections

@AndroidEntryPoint
class SubscriptionConfirmationFragment: Hilt_SubscriptionConfirmationFragment() {

    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the fragment is not attached to an activity, because the shared view model
        // can only be looked up through one.
        val activity = activity ?: throw Exception("Invalid Activity")
        mainActivityViewModel = ViewModelProviders.of(activity).get(MainActivityViewModel::class.java)

        mainActivityViewModel.subscription.observe(viewLifecycleOwner, Observer { subscription ->
            view.findViewById<TextView>(R.id.textViewThankYou).text = String.format(resources.getString(R.string.subscription_thank_you), subscription.planName)
            view.findViewById<Button>(R.id.buttonGotIt).setOnClickListener {
                // Calls the global main-fragment action without arguments.
                navigate(HomeFragmentDirections.actionGlobalMainFragment())
            }
        })
    }
}
