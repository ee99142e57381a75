/*
 * Shows a loading layout while subscription plan prices are fetched, then navigates according to
 * the result. onViewCreated binds the activity-scoped MainActivityViewModel, starts collecting the
 * plans channel and only then calls getPlans. A successful result is posted to the shared
 * plansPrices LiveData before moving to the pick-plan screen. An unsuccessful or failed result
 * calls toastError and goes to the main destination.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.ui.subscribe.LoadPlansViewModel.PlansPricesResponse

@AndroidEntryPoint
class LoadPlansFragment : Hilt_LoadPlansFragment() {

    private lateinit var mainActivityViewModel: MainActivityViewModel

    private val viewModel: LoadPlansViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so the prices stored here outlive this fragment for the next
        // screen; throws if the fragment has no activity.
        mainActivityViewModel =
            activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
                ?: throw Exception("Invalid Activity")
        // Collection starts before the request, so a result sent on the channel already has a
        // receiver waiting for it.
        observePlansPrices()
        viewModel.getPlans()
    }


    private fun observePlansPrices() {
        lifecycleScope.launch {
            viewModel.channelFlow.collect {
                if (it is PlansPricesResponse.Successful) {
                    // postValue sets the LiveData value asynchronously on the main thread.
                    mainActivityViewModel.plansPrices.postValue(it.response)
                    navigate(LoadPlansFragmentDirections.actionLoadPlansToPickPlan())
                } else if (it is PlansPricesResponse.Unsucessful) {
                    toastError()
                    navigate(LoadPlansFragmentDirections.actionGlobalMainFragment())
                } else if (it is PlansPricesResponse.Failure) {
                    toastError()
                    navigate(LoadPlansFragmentDirections.actionGlobalMainFragment())
                }
            }

        }
    }

    /**
     * The Up button is handled as a back press and returns false; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return false
    }

}
