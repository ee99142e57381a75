/*
 * Collects a billing address, pre-fills it from the activity-wide view model, checks the required
 * fields on the device, and sends the result through the fragment's own view model. Replies arrive
 * on that view model's flow. A successful reply is stored back in the shared model and leads on to
 * the payment screen with the chosen plan. Any other reply shows an error toast. The submit button
 * stays disabled from the moment it is pressed until a reply arrives. The shared model must be
 * obtained before the collector starts, because every reply handler uses it.
 */
package org.britevio.dontswipe.ui.subscribe

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.models.BillingInformation
import org.britevio.dontswipe.models.Subscription

@AndroidEntryPoint
class BillingInformationFragment : Hilt_BillingInformationFragment() {
    companion object {
        private const val TAG: String = "BillingInformationFragment"
    }

    /**
     * Scoped to this fragment, while mainActivityViewModel is lateinit and only set in
     * onViewCreated, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel: BillingInformationViewModel by viewModels()
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_billing_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity lets billing and subscription data be shared with the activity's
        // other screens; a detached fragment has no activity and ends up in the throw.
        activity?.apply {
            mainActivityViewModel = ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Started before any submit can happen, and tied to the view lifecycle, so replies to
        // postBillingInformation are handled and collection stops when the view is destroyed.
        observeBillingInformation()

        // Every emission overwrites all fields, including text the user has typed, for example
        // when a successful reply posts the returned information.
        mainActivityViewModel.billingInformation.observe(viewLifecycleOwner, Observer { billingInformation ->
            view.findViewById<TextInputEditText>(R.id.editTextFirstName).setText(billingInformation.firstName)
            view.findViewById<TextInputEditText>(R.id.editTextLastName).setText(billingInformation.lastName)
            view.findViewById<TextInputEditText>(R.id.editTextAddressLine1).setText(billingInformation.addressLine1)
            view.findViewById<TextInputEditText>(R.id.editTextAddressLine2).setText(billingInformation.addressLine2)
            view.findViewById<TextInputEditText>(R.id.editTextCity).setText(billingInformation.city)
            view.findViewById<TextInputEditText>(R.id.editTextPostalCode).setText(billingInformation.postalCode)
            // The country is stored as a name code, the same form later read back through
            // selectedCountryNameCode on submit.
            view.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode(billingInformation.country)
            view.findViewById<TextInputEditText>(R.id.editTextState).setText(billingInformation.state)
        })

        view.findViewById<Button>(R.id.buttonValidate).setOnClickListener {
            val firstName = view.findViewById<TextInputEditText>(R.id.editTextFirstName).text.toString()
            val lastName = view.findViewById<TextInputEditText>(R.id.editTextLastName).text.toString()
            val addressLine1 = view.findViewById<TextInputEditText>(R.id.editTextAddressLine1).text.toString()
            val addressLine2 = view.findViewById<TextInputEditText>(R.id.editTextAddressLine2).text.toString()
            val city = view.findViewById<TextInputEditText>(R.id.editTextCity).text.toString()
            val postalCode = view.findViewById<TextInputEditText>(R.id.editTextPostalCode).text.toString()
            val state = view.findViewById<TextInputEditText>(R.id.editTextState).text.toString()

            var isValid = true
            // Old errors are cleared first, so a field the user has since filled in loses its
            // stale message.
            listOf(R.id.layoutFirstName, R.id.layoutLastName, R.id.layoutAddressLine1, R.id.layoutCity, R.id.layoutPostalCode).forEach { view.findViewById<TextInputLayout>(it).error = null }
            // isEmpty only catches zero length, so a value such as " " passes the check.
            if (TextUtils.isEmpty(firstName)) {
                view.findViewById<TextInputLayout>(R.id.layoutFirstName).error = resources.getString(R.string.first_name_not_empty)
                isValid = false
            }

            if (TextUtils.isEmpty(lastName)) {
                view.findViewById<TextInputLayout>(R.id.layoutLastName).error = resources.getString(R.string.last_name_not_empty)
                isValid = false
            }

            if (TextUtils.isEmpty(addressLine1)) {
                view.findViewById<TextInputLayout>(R.id.layoutAddressLine1).error = resources.getString(R.string.address_line_1_not_empty)
                isValid = false
            }

            if (TextUtils.isEmpty(city)) {
                view.findViewById<TextInputLayout>(R.id.layoutCity).error = resources.getString(R.string.city_not_empty)
                isValid = false
            }

            if (TextUtils.isEmpty(postalCode)) {
                view.findViewById<TextInputLayout>(R.id.layoutPostalCode).error = resources.getString(R.string.postal_code_not_empty)
                isValid = false
            }

            if (TextUtils.isEmpty(city)) {
                view.findViewById<TextInputLayout>(R.id.layoutCity).error = resources.getString(R.string.city_not_empty)
                isValid = false
            }

            if (isValid) {
                // Blocks repeat submissions while the request runs; the collector re-enables the
                // button on any reply, so if no reply is ever emitted it stays disabled.
                view.findViewById<Button>(R.id.buttonValidate).isEnabled = false

                viewModel.postBillingInformation(BillingInformation(
                        lastName,
                        firstName,
                        addressLine1,
                        addressLine2,
                        city,
                        postalCode,
                        view.findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryNameCode,
                        state
                ))
            }
        }
    }

    private fun observeBillingInformation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.channelFlow.collect {
                // Re-enabled for every reply type, so after an error the user can correct the form
                // and retry.
                view!!.findViewById<Button>(R.id.buttonValidate).isEnabled = true

                if (it is BillingInformationViewModel.BillingInformationResponse.Successful) {
                    mainActivityViewModel.billingInformation.postValue(it.response.billingInformation)

                    // Falls back to "monthly" when the fragment was opened without a selectedPlan
                    // argument, and passes it on as the payment destination's argument.
                    val selectedPlan = arguments?.getString("selectedPlan") ?: "monthly"
                    navigate(BillingInformationFragmentDirections.actionBillingInformationToPay(selectedPlan))
                } else if (it is BillingInformationViewModel.BillingInformationResponse.Unsuccessful) {
                    toastError()
                } else if (it is BillingInformationViewModel.BillingInformationResponse.Failure) {
                    toastError()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Resets the shared subscription to empty values with its flag false before
                // leaving; returning false reports the item as not consumed.
                mainActivityViewModel.subscription.postValue(Subscription("", "", false, null))
                activity?.onBackPressed()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
