/*
 * Runs the sign-up screen. The register button checks the form and hands valid input to the
 * fragment's RegisterViewModel, and the screen then reacts to results from three flows. A
 * successful registration stores the token and credentials, keeps the returned profile, and asks
 * the activity-scoped MainActivityViewModel for the subscription and the latest version. The
 * latest-version result then navigates home with the profile serialized to JSON. The collectors
 * are started in onResume and cancelled in onPause, so results are only handled while the screen
 * is in the foreground.
 */
package org.britevio.dontswipe.ui.register

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.models.Profile
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to this fragment, unlike mainActivityViewModel, which is shared through the activity.
     */
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Assigned in onResume and cancelled in onPause. onPause relies on onResume having run first,
     * because the jobs are lateinit.
     */
    private lateinit var registerJob: Job
    private lateinit var subscriptionJob: Job
    private lateinit var getLatestVersionJob: Job

    /**
     * Assigned in onViewCreated, which runs before onResume. That order lets the collectors
     * launched in onResume read it.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Set only by a successful registration, then serialized when the latest-version result
     * arrives.
     */
    private lateinit var profile: Profile

    companion object {
        private const val TAG = "RegisterFragment"
        private const val PASSWORD_MIN_LENGTH = 8
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    /**
     * Each resume launches fresh collectors, replacing the jobs cancelled by the previous pause.
     */
    override fun onResume() {
        super.onResume()

        observeRegistration()
        observeSubscription()
        observeGetLatestVersion()
    }

    override fun onPause() {
        super.onPause()

        subscriptionJob.cancel()
        getLatestVersionJob.cancel()
        registerJob.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the two failure outcomes re-enable the sign-in button. A success publishes the
     * subscription through the shared LiveData.
     */
    private fun observeSubscription() {
        subscriptionJob = lifecycleScope.launch {
            mainActivityViewModel.subscriptionChannelFlow.collect {

                if (it is MainActivityViewModel.SubscriptionResponse.SubscriptionSuccessful) {
                    Log.v(TAG, "Subscription successfull.")

                    mainActivityViewModel.subscription.postValue(it.response.subscription)
                }
                else if (it is MainActivityViewModel.SubscriptionResponse.SubscriptionUnsuccessful) {
                    requireView().findViewById<Button>(R.id.buttonSignIn)?.isEnabled = true

                    Log.v(TAG, "Subscription unsuccessfull.")
                }
                else if (it is MainActivityViewModel.SubscriptionResponse.SubscriptionFailure) {
                    requireView().findViewById<Button>(R.id.buttonSignIn)?.isEnabled = true

                    Log.v(TAG, "Subscription failure.")
                }
            }
        }
    }

    /**
     * Any emission, whatever its outcome, re-enables the sign-in button. Only Successful moves the
     * user on.
     */
    private fun observeGetLatestVersion() {
        getLatestVersionJob = lifecycleScope.launch {
            mainActivityViewModel.amazonFlexLatestVersionChannelFlow.collect {
                requireView().findViewById<Button>(R.id.buttonSignIn)?.isEnabled = true

                if (it is MainActivityViewModel.AmazonFlexLatestVersionResponse.Successful) {
                    Log.v(TAG, "Subscription successful.")

                    mainActivityViewModel.amazonFlexLatestVersion.postValue(it.response.amazonFlexLatestVersion)

                    // Uses the profile stored by observeRegistration. That method triggers
                    // getLatestVersion only after it assigns profile.
                    navigate(RegisterFragmentDirections.actionRegisterToHome(Gson().toJson(profile)))

                } else if (it is MainActivityViewModel.AmazonFlexLatestVersionResponse.Unsuccessful) {

                    Log.v(TAG, "Could not fetch latest version.")

                } else if (it is MainActivityViewModel.AmazonFlexLatestVersionResponse.Failure) {

                    Log.v(TAG, "Subscription failure.")

                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup is bound to the hosting activity, so the instance is shared with it. With no
        // activity attached, view setup throws.
        mainActivityViewModel = activity?.let {
            ViewModelProviders.of(it).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Every check runs, even after one fails, so each field shows its own error. A later check
        // on the same field replaces an earlier message.
        view.findViewById<Button>(R.id.buttonRegister).setOnClickListener {
            with (sharedPreferences.edit()) {
                putString("sp_last_auth_token", "")
                apply()
            }

            var success = true
            // Clears errors left over from the previous tap before the checks run again.
            listOf(R.id.layoutEmail, R.id.layoutPassword, R.id.layoutPasswordConfirm).forEach { view.findViewById<TextInputLayout>(it).error = null }

            val email = view.findViewById<TextInputEditText>(R.id.editTextEmail).text.toString()
            val password = view.findViewById<TextInputEditText>(R.id.editTextPassword).text.toString()
            val passwordConfirm = view.findViewById<TextInputEditText>(R.id.editTextPasswordConfirm).text.toString()

            if (TextUtils.isEmpty(email)) {
                view.findViewById<TextInputLayout>(R.id.layoutEmail).error = resources.getString(R.string.register_email_not_empty)
                success = false
            }

            if (TextUtils.isEmpty(password)) {
                view.findViewById<TextInputLayout>(R.id.layoutPassword).error = resources.getString(R.string.register_password_not_empty)
                success = false
            }

            if (TextUtils.isEmpty(passwordConfirm)) {
                view.findViewById<TextInputLayout>(R.id.layoutPasswordConfirm).error = resources.getString(R.string.register_password_confirm_not_empty)
                success = false
            }

            // An empty email fails this check too, so its "not empty" message is replaced by the
            // "not an email" message.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                view.findViewById<TextInputLayout>(R.id.layoutEmail).error = resources.getString(R.string.register_email_error_not_email)
                success = false
            }

            // An empty password is also shorter than 8, so this message replaces the
            // empty-password one. The minimum length is filled into the string.
            if (password.length < PASSWORD_MIN_LENGTH) {
                view.findViewById<TextInputLayout>(R.id.layoutPassword).error = String.format(resources.getString(R.string.register_password_too_small), PASSWORD_MIN_LENGTH)
                success = false
            }

            // Example: "secret12" against "secret13" fails here, while both pass the length check.
            if (password != passwordConfirm) {
                view.findViewById<TextInputLayout>(R.id.layoutPasswordConfirm).error = resources.getString(R.string.register_password_confirm_different)
                success = false
            }

            // The button stays disabled until observeRegistration receives any result.
            if (success) {
                view.findViewById<Button>(R.id.buttonRegister).isEnabled = false

                viewModel.register(email, password, passwordConfirm)
            }
        }
    }

    /**
     * Reacts to the fragment's registration results. Whatever the outcome, it first re-enables the
     * register button.
     */
    private fun observeRegistration() {

        registerJob = lifecycleScope.launch {
            viewModel.channelFlow.collect {
                requireView().findViewById<Button>(R.id.buttonRegister).isEnabled = true

                if (it is RegisterViewModel.RegistrationResponse.RegistrationSuccessful) {
                    // commit writes synchronously here, while the click handler cleared the token
                    // with the asynchronous apply.
                    with (sharedPreferences.edit()) {
                        putString("sp_last_auth_token", it.response.token)

                        // The email and password are read again from the form fields at the moment
                        // the result arrives.
                        putString("sp_account_email", requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString())
                        putString("sp_account_password", requireView().findViewById<TextInputEditText>(R.id.editTextPassword).text.toString())
                        commit()
                    }

                    getMainActivity()?.isConnected = true

                    profile = it.response.profile

                    // Starts both requests whose results the two other collectors handle.
                    mainActivityViewModel.fetchSubscription()
                    mainActivityViewModel.getLatestVersion()

                } else if (it is RegisterViewModel.RegistrationResponse.RegistrationUnsuccessful) {
                    Log.v(TAG, "Registration unsuccessful.")

                    // A message that is not valid JSON becomes an empty object. optString then
                    // returns an empty string, and no field error is shown.
                    val json = try { JSONObject(it.message) } catch (e: JSONException) { JSONObject() }

                    if (json.optString("error") == "email_already_chosen") {
                        requireView().findViewById<TextInputLayout>(R.id.layoutEmail)?.error = resources.getString(R.string.register_email_already_chosen)
                    }
                } else if (it is RegisterViewModel.RegistrationResponse.RegistrationFailure) {
                    Log.v(TAG, "Registration failure.")
                }
            }
        }
    }
}
