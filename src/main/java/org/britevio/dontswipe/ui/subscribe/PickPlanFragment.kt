/*
 * Lets the user pick a monthly or yearly plan and a currency, and shows prices from the
 * activity-scoped MainActivityViewModel. A plan button posts the plan name to the fragment's view
 * model and disables both buttons. The selectedPlan observer then moves to the billing-information
 * screen, but only when a click has set the isPlanChosen flag. Each result from the view model's
 * channelFlow turns the buttons back on and then either navigates or shows an error toast.
 * Choosing a currency posts it to the activity view model and redraws both price labels.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.Globals
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R

@AndroidEntryPoint
class PickPlanFragment : Hilt_PickPlanFragment() {
    private val viewModel: PickPlanViewModel by viewModels()
    /**
     * A click sets this and the selectedPlan observer clears it. That way, a value the LiveData
     * delivers again to a new observer after the view is recreated does not trigger a second
     * navigation.
     */
    private var isPlanChosen = false
    private var selectedPlan: String = ""
    /**
     * Serves as the key for Globals.CURRENCY_SYMBOLS and the price lookups until the spinner
     * listener replaces it.
     */
    private var selectedCurrency: String = "USD"

    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_plan, container, false)
    }

    private fun observeSetupIntent() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.channelFlow.collect { setupIntentResponse ->
                requireView().findViewById<Button>(R.id.buttonChooseMonthly).isEnabled = true
                requireView().findViewById<Button>(R.id.buttonChooseYearly).isEnabled = true

                when (setupIntentResponse) {
                    is PickPlanViewModel.SetupIntentResponse.SetupIntentSuccessfull -> {
                        // selectedPlan holds whatever the selectedPlan observer last stored, and
                        // stays empty if that observer has not run.
                        navigate(PickPlanFragmentDirections.actionPickPlanToLoadingBillingInformation(selectedPlan))
                    }
                    is PickPlanViewModel.SetupIntentResponse.SetupIntentUnsuccessfull -> {
                        toastError()
                    }
                    is PickPlanViewModel.SetupIntentResponse.SetupIntentFailure -> {
                        toastError()
                    }
                    else -> { }
                }
            }
        }
    }

    // The currency entries start with the currency code, followed by a space
    private fun decodeSelectedCurrency(): String {
        // The code keeps the text before the first space, so an entry like "EUR (Euro)" gives
        // "EUR". An entry with no space is returned whole.
        return requireView().findViewById<Spinner>(R.id.spinnerCurrency).selectedItem.toString().split(" ")[0]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The view model is scoped to the host activity rather than this fragment, so its
            // prices and currency outlive this screen. A fragment with no activity throws instead.
            mainActivityViewModel = ViewModelProviders.of(it).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        observeSetupIntent()

        viewModel.selectedPlan.observe(viewLifecycleOwner) { plan ->
            if (isPlanChosen) {
                selectedPlan = plan!!
                isPlanChosen = false
                navigate(PickPlanFragmentDirections.actionPickPlanToLoadingBillingInformation(selectedPlan))
            }
        }

        mainActivityViewModel.plansPrices.observe(viewLifecycleOwner) {
            updatePrices()
        }

        requireView().findViewById<Button>(R.id.buttonChooseMonthly).setOnClickListener {
            // postValue sends the value to the main thread later. Because this click handler
            // already runs on the main thread, isPlanChosen is true before the observer sees the
            // new plan.
            viewModel.selectedPlan.postValue("monthly")
            requireView().findViewById<Button>(R.id.buttonChooseMonthly).isEnabled = false
            requireView().findViewById<Button>(R.id.buttonChooseYearly).isEnabled = false
            isPlanChosen = true
        }

        requireView().findViewById<Button>(R.id.buttonChooseYearly).setOnClickListener {
            viewModel.selectedPlan.postValue("yearly")
            requireView().findViewById<Button>(R.id.buttonChooseMonthly).isEnabled = false
            requireView().findViewById<Button>(R.id.buttonChooseYearly).isEnabled = false
            isPlanChosen = true
        }

        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.currencies,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.spinnerCurrency).adapter = adapter
        }

        requireView().findViewById<Spinner>(R.id.spinnerCurrency).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The global currency is updated first, and then both labels are redrawn with the
                // new code.
                selectedCurrency = decodeSelectedCurrency()
                mainActivityViewModel.selectedCurrency.postValue(selectedCurrency)
                updatePrices()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * This runs both when prices arrive and when the currency changes, so the labels show current
     * data whichever happens last. Each label fills its format string with the currency symbol and
     * then the price.
     */
    private fun updatePrices() {
        requireView().findViewById<TextView>(R.id.textViewMonthlyPlanDetails).text =
            String.format(resources.getString(R.string.monthly_plan_description), Globals.CURRENCY_SYMBOLS[selectedCurrency], mainActivityViewModel.monthlyPrice(selectedCurrency))
        requireView().findViewById<TextView>(R.id.textViewYearlyPlanDetails).text =
            String.format(resources.getString(R.string.yearly_plan_description), Globals.CURRENCY_SYMBOLS[selectedCurrency], mainActivityViewModel.yearlyPrice(selectedCurrency))
    }

    companion object {
        private const val TAG = "PickPlanFragment"
    }
}
