/*
 * Shows the user's subscription plan and billing details and lets them cancel the plan. Plan and
 * billing data come from live data on the activity-scoped view model, so this screen shows
 * whatever the activity currently holds. A cancel request goes through the fragment's own view
 * model. Its results arrive on a flow collected here, and on success the returned subscription is
 * posted back into the shared live data. That re-runs the subscription observer, which redraws the
 * plan rows.
 */
package org.britevio.dontswipe.ui.account

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.Globals
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    /**
     * Assigned in onViewCreated before any observer or collector reads it; reading it earlier
     * throws.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Scoped to this fragment, unlike the activity-wide view model above.
     */
    val viewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment is not attached to an activity.
        mainActivityViewModel = ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(MainActivityViewModel::class.java)

        // Hidden until the subscription observer decides whether there is a plan to cancel.
        requireView().findViewById<Button>(R.id.buttonUnsubscribe).apply {
            visibility = View.GONE
        }

        // Runs on each subscription update while the view exists. Each branch sets the row and
        // button visibility itself, so a plan change in either direction redraws correctly.
        mainActivityViewModel.subscription.observe(viewLifecycleOwner, Observer { subscription ->
            requireView().findViewById<TextView>(R.id.textViewPlanValue).apply {
                text = subscription.planName
            }

            // A plan name of "None" or an empty name means there is no plan, so the status row and
            // cancel button stay hidden.
            if (subscription.planName != "None" && subscription.planName != "") {
                requireView().findViewById<TableRow>(R.id.tableRowPlanStatus).apply {
                    visibility = View.VISIBLE
                }

                requireView().findViewById<Button>(R.id.buttonUnsubscribe).apply {
                    visibility = View.VISIBLE
                }

                requireView().findViewById<TextView>(R.id.textViewPlanStatusValue).apply {
                    text = subscription.status
                }

                // A cancellation is already scheduled, so the status also shows the end date and
                // the button is hidden, since there is nothing left to cancel.
                if (subscription.cancelAtPeriodEnd) {
                    // cancelAt is in seconds
                    val date = Date(subscription.cancelAt!! * 1000)
                    requireView().findViewById<TextView>(R.id.textViewPlanStatusValue).apply {
                        // The status fills the first placeholder and the date, in the device's
                        // locale format, fills the second.
                        text = String.format(resources.getString(R.string.subscription_status_cancel), subscription.status, DateFormat.getDateFormat(context).format(date))
                    }

                    requireView().findViewById<Button>(R.id.buttonUnsubscribe).apply {
                        visibility = View.GONE
                    }
                }
            } else {
                requireView().findViewById<TableRow>(R.id.tableRowPlanStatus).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<Button>(R.id.buttonUnsubscribe).apply {
                    visibility = View.GONE
                }
            }
        })

        mainActivityViewModel.billingInformation.observe(viewLifecycleOwner, Observer { billingInformation ->
            val country = Globals.getCountryForNameCodeFromEnglishList(billingInformation.country)?.name ?: billingInformation.country

            requireView().findViewById<TextView>(R.id.textViewBillingInfoValue).apply {
                // Eight values fill the resource string's placeholders in this order.
                text = String.format(resources.getString(R.string.billing_information_details), billingInformation.firstName, billingInformation.lastName, billingInformation.addressLine1, billingInformation.addressLine2, billingInformation.city, billingInformation.state, billingInformation.postalCode, country)
            }
        })

        observeUnsubscribe()

        // The dialog cannot be dismissed, so the user must choose; "no" does nothing.
        requireView().findViewById<Button>(R.id.buttonUnsubscribe).setOnClickListener {
            context?.let { context ->
                MaterialAlertDialogBuilder(context).setMessage(R.string.confirm_unsubscribe).setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.unsubscribe()
                }.setNegativeButton(R.string.no) { _, _ ->

                }.setCancelable(false).show()
            }
        }
    }

    private fun observeUnsubscribe() {
        // The coroutine is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch {
            viewModel.channelFlow.collect { response ->
                when (response) {
                    is AccountViewModel.UnsubscribeResponse.Successful -> {
                        // Posting here re-runs the subscription observer, which redraws the plan
                        // rows from the returned subscription.
                        mainActivityViewModel.subscription.postValue(response.response.subscription)
                        // The toast is skipped if the fragment is no longer attached.
                        context?.let {
                            Toast.makeText(it, R.string.subscription_cancelled, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is AccountViewModel.UnsubscribeResponse.Unsuccessful -> {

                    }
                    is AccountViewModel.UnsubscribeResponse.Failure -> {

                    }
                }
            }
        }
    }
}
