/*
 * Payment screen driven by one request and one stream. A tap on Pay disables the button and asks
 * PayViewModel for a setup intent. Answers come back on setupIntentChannelFlow, which
 * observeSetupIntent collects while the view lives. A payment method id leads on with the plan
 * from the fragment's arguments and the currency from the activity-wide MainActivityViewModel. Any
 * other outcome shows the error toast and re-enables the button for another try.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import cardpayment.CardPaymentService
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R

/**
 * Takes the card, confirms a setup intent from the server with the card-payment service and goes
 * on to process the payment for the selected plan and currency.
 */
@AndroidEntryPoint
class PayFragment : Hilt_PayFragment() {
    private val viewModel: PayViewModel by viewModels()
    /**
     * Set in onViewCreated before the Pay listener exists. Reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivityViewModel = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
        // Started before the listener is set, so a collector is in place for the first answer.
        observeSetupIntent()

        view.findViewById<Button>(R.id.buttonPay).setOnClickListener {
            // Disabling first keeps a second tap from starting another setup intent while one is
            // pending. The collector re-enables the button only on failure.
            it.isEnabled = false
            viewModel.setupIntent()
        }
    }

    private fun observeSetupIntent() {
        // The view lifecycle's scope cancels this collection when the view is destroyed, and a new
        // view starts a fresh one from onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setupIntentChannelFlow.collect { response ->
                val paymentMethodId = (response as? PayViewModel.SetupIntentResponse.Successful)?.let {
                    CardPaymentService.confirmSetupIntent(it.response.clientSecret, cardField(R.id.editTextCardNumber), cardField(R.id.editTextCardExpiry), cardField(R.id.editTextCardCvc))
                }
                if (paymentMethodId != null) {
                    val selectedPlan = PayFragmentArgs.fromBundle(requireArguments()).selectedPlan
                    // With no currency chosen in MainActivityViewModel the payment goes in USD. A
                    // chosen "EUR" is passed on unchanged.
                    navigate(PayFragmentDirections.actionPayToProcessPaymentFragment(selectedPlan, paymentMethodId, mainActivityViewModel.selectedCurrency.value ?: "USD"))
                } else {
                    toastError()
                    // Re-enabling lets the user correct the card and tap again.
                    requireView().findViewById<Button>(R.id.buttonPay).isEnabled = true
                }
            }
        }
    }

    /**
     * Reads the field when the answer arrives, not when Pay was tapped, so edits made in between
     * are used.
     */
    private fun cardField(id: Int): String = requireView().findViewById<TextInputEditText>(id).text.toString()
}
