/*
 * Shows a loading layout while billing information is fetched, then navigates according to the
 * result. onViewCreated first gets the activity-scoped MainActivityViewModel, then starts
 * collecting the fragment's view model flow, and only after that requests the billing information.
 * On success the data is posted to the shared activity view model and the user moves on to the
 * billing screen with the selected plan. An unsuccessful or failed response shows an error toast
 * and sends the user to the main screen.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import org.britevio.dontswipe.ui.main.HomeFragmentDirections

@AndroidEntryPoint
class LoadBillingInformationFragment : Hilt_LoadBillingInformationFragment() {
    /**
     * Scoped to this fragment, so it lasts only as long as the fragment does.
     */
    private val viewModel: LoadBillingInformationViewModel by viewModels()
    /**
     * Assigned in onViewCreated before the collector starts, because the success branch writes to
     * it.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.layout_loading, container, false)


    private fun observeBillingInformation() {
        // lifecycleScope follows the fragment's lifecycle, so collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.channelFlow.collect {
                when (it) {
                    is LoadBillingInformationViewModel.BillingInformationResponse.BillingInformationSuccessful -> {
                        // The activity-scoped view model outlives this fragment, so the next
                        // screen can read the posted value; postValue delivers it asynchronously
                        // on the main thread.
                        mainActivityViewModel.billingInformation.postValue(it.response.billingInformation)
                        // Falls back to "monthly" when there are no arguments or the key is
                        // absent.
                        val selectedPlan = arguments?.getString("selectedPlan") ?: "monthly"
                        navigate(LoadBillingInformationFragmentDirections.actionLoadingBillingInformationToBillingInformation(selectedPlan))
                    }
                    is LoadBillingInformationViewModel.BillingInformationResponse.BillingInformationUnsuccessful -> { toastError(); navigate(HomeFragmentDirections.actionGlobalMainFragment()) }
                    is LoadBillingInformationViewModel.BillingInformationResponse.BillingInformationFailure -> { toastError(); navigate(HomeFragmentDirections.actionGlobalMainFragment()) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no activity, the chain yields null and the elvis operator throws.
        activity?.let {
            ViewModelProviders.of(it).get(MainActivityViewModel::class.java)
        }?.let {
            mainActivityViewModel = it
            observeBillingInformation()
            // Requested only after collection is launched.
            viewModel.getBillingInformation()
        } ?: throw Exception("Invalid Activity")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
       android.R.id.home -> {
            // The Up button behaves like Back; returning false leaves the event unconsumed.
            activity?.onBackPressed()
            false
        }
        else -> super.onOptionsItemSelected(item)
    }
}
