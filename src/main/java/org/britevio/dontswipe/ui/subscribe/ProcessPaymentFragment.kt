/*
 * Shows a loading screen while a subscription request runs, then navigates according to its
 * outcome. onViewCreated gets the activity-scoped MainActivityViewModel and starts collecting the
 * result flow. Only then does it read three required string arguments and call subscribe. On
 * success, it refreshes the subscription in the activity view model and goes to the confirmation
 * screen. On an unsuccessful or failed result, it shows an error toast and navigates up.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R

@AndroidEntryPoint
class ProcessPaymentFragment : Hilt_ProcessPaymentFragment() {
    /**
     * These three values are set from the fragment arguments in onViewCreated.
     */
    private lateinit var paymentMethod: String
    private lateinit var planID: String
    private lateinit var currency: String
    internal val viewModel: ProcessPaymentViewModel by viewModels()
    /**
     * This view model is shared with the host activity and is assigned in onViewCreated before any
     * result is collected.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is only a loading layout and takes no user input.
        return inflater.inflate(R.layout.layout_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null when the fragment is detached, and in that case this throws.
        mainActivityViewModel = activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        observeSubscription()


        // Each argument is required, and a missing one throws before subscribe is called, so no
        // request is sent.
        requireArguments().let {
            paymentMethod = it.getString("paymentMethod") ?: throw Exception("paymentMethod not defined")
            planID = it.getString("planID") ?: throw Exception("plan ID not defined")
            currency = it.getString("currency") ?: throw Exception("currency not defined")

            viewModel.subscribe(paymentMethod, planID, currency)
        }

    }

    private fun observeSubscription() {
        // lifecycleScope follows the fragment's own lifecycle, so collection stops when the
        // fragment is destroyed.
        lifecycleScope.launch {

            viewModel.subscribeChannelFlow.collect {
                if (it is ProcessPaymentViewModel.SubscribeResponse.Successful) {
                    // The shared subscription state is refreshed before the confirmation screen is
                    // shown.
                    mainActivityViewModel.fetchSubscription()
                    navigate(ProcessPaymentFragmentDirections.actionProcessPaymentFragmentToSubscriptionConfirmationFragment())
                } else if (it is ProcessPaymentViewModel.SubscribeResponse.Unsuccessful) {
                    Log.v(TAG, "Subscribe unsucessful")
                    toastError()
                    // This returns to the previous destination only when both the main activity
                    // and its nav controller are non-null.
                    getMainActivity()?.getNavController()?.let { navController -> navController.navigateUp() }

                } else if (it is ProcessPaymentViewModel.SubscribeResponse.Failure) {
                    Log.v(TAG, "Subscribe failure")
                    toastError()
                    getMainActivity()?.getNavController()?.let { navController -> navController.navigateUp() }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ProcessPaymentFragment"
    }
}
