/*
 * Runs the sign-in screen. It fills the email and password fields from shared preferences and
 * passes the typed credentials to SigninViewModel when the button is tapped. It then collects that
 * view model's result flow. On success it saves the token and credentials, marks the activity
 * connected and keeps the profile, then asks the activity-scoped view model for the subscription
 * and latest version. Navigation to home happens only when a successful latest-version response
 * arrives after the profile is set. Both flows are collected only between onResume and onPause.
 */
package org.britevio.dontswipe.ui.signin

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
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
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.britevio.dontswipe.MainActivity
import org.britevio.dontswipe.MainActivityViewModel
import org.britevio.dontswipe.R
import org.britevio.dontswipe.models.Profile

@AndroidEntryPoint
class SigninFragment : Hilt_SigninFragment() {
    companion object {
        private const val TAG = "SigninFragment"
    }
    private val viewModel: SigninViewModel by viewModels()
    /**
     * Shared with the host activity. It is set in onViewCreated, which runs before onResume starts
     * the collectors that read it.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned in onResume and cancelled in onPause. Because onResume always comes before onPause,
     * the lateinit is set by the time it is cancelled.
     */
    private lateinit var authenticationJob: Job
    private lateinit var getLatestVersionJob: Job
    /**
     * Set only by a successful authentication. The latest-version collector checks isInitialized
     * before using it.
     */
    private lateinit var profile: Profile
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_signin, container, false)
    }
    override fun onPause() {
        super.onPause()
        authenticationJob.cancel()
        getLatestVersionJob.cancel()
    }
    override fun onResume() {
        super.onResume()
        observeAuthentication()
        observeGetLatestVersion()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no activity, so the rest of the setup never runs unattached.
        mainActivityViewModel = activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) } ?: throw Exception("Invalid Activity")
        // The ?: "" turns a stored null into an empty field.
        requireView().findViewById<TextInputEditText>(R.id.editTextEmail).setText(sharedPreferences.getString("sp_account_email", "") ?: "")
        requireView().findViewById<TextInputEditText>(R.id.editTextPassword).setText(sharedPreferences.getString("sp_account_password", "") ?: "")
        requireView().findViewById<Button>(R.id.buttonSignIn).setOnClickListener {
            // Clears the previous token before each attempt, so a rejected attempt leaves no old
            // token behind.
            sharedPreferences.edit().putString("sp_last_auth_token", "").apply()
            // Disabling the button blocks repeated submissions until a response comes back.
            requireView().findViewById<Button>(R.id.buttonSignIn).isEnabled = false
            requireView().findViewById<Button>(R.id.buttonSignIn).text = resources.getText(R.string.signing_in)
            viewModel.auth(requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString().lowercase(Locale.ROOT), requireView().findViewById<TextInputEditText>(R.id.editTextPassword).text.toString())
        }
        requireView().findViewById<Button>(R.id.buttonRegister).setOnClickListener {
            navigate(SigninFragmentDirections.actionSigninToRegister())
        }
    }
    private fun observeGetLatestVersion() {
        // A new collector is launched on each resume. Responses emitted while paused are not
        // handled here.
        getLatestVersionJob = lifecycleScope.launch {
            mainActivityViewModel.amazonFlexLatestVersionChannelFlow.collect { response ->
                requireView().findViewById<Button>(R.id.buttonSignIn)?.let {
                    it.isEnabled = true
                }
                when (response) {
                    is MainActivityViewModel.AmazonFlexLatestVersionResponse.Successful -> {
                        Log.v(TAG, "Subscription successful.")
                        // postValue publishes the version through the activity view model.
                        mainActivityViewModel.amazonFlexLatestVersion.postValue(response.response.amazonFlexLatestVersion)
                        // Only move on once authentication has delivered a profile
                        if (::profile.isInitialized) {
                            // The profile is passed to home as a Gson JSON string argument.
                            navigate(SigninFragmentDirections.actionSigninToHome(Gson().toJson(profile)))
                        }
                    }
                    is MainActivityViewModel.AmazonFlexLatestVersionResponse.Unsuccessful -> {
                        Log.v(TAG, "Could not fetch latest version.")
                    }
                    is MainActivityViewModel.AmazonFlexLatestVersionResponse.Failure -> {
                        Log.v(TAG, "Subscription failure.")
                    }
                }
            }
        }
    }
    private fun observeAuthentication() {
        authenticationJob = lifecycleScope.launch {
            viewModel.channelFlow.collect { response ->
                requireView().findViewById<Button>(R.id.buttonSignIn).text = resources.getText(R.string.sign_in)
                when (response) {
                    is SigninViewModel.AuthenticatedResponse.AuthenticationSuccessful -> {
                        Log.v(TAG, "Authentication successful.")
                        // commit writes synchronously, so the token is stored before the
                        // subscription and version requests start below.
                        sharedPreferences.edit().apply {
                            putString("sp_last_auth_token", response.response.token)
                            putString("sp_account_email", requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString())
                            putString("sp_account_password", requireView().findViewById<TextInputEditText>(R.id.editTextPassword).text.toString())
                            commit()
                        }
                        getMainActivity()?.run {
                            isConnected = true
                        }
                        // The profile must be assigned before getLatestVersion. Otherwise a quick
                        // version response would find it uninitialized and not navigate.
                        profile = response.response.profile
                        mainActivityViewModel.fetchSubscription()
                        mainActivityViewModel.getLatestVersion()
                    }
                    is SigninViewModel.AuthenticatedResponse.AuthenticationUnsuccessful, is SigninViewModel.AuthenticatedResponse.AuthenticationFailure -> {
                        // Only failed attempts re-enable the button here.
                        requireView().findViewById<Button>(R.id.buttonSignIn)?.let {
                            it.isEnabled = true
                        }
                        when (response) {
                            is SigninViewModel.AuthenticatedResponse.AuthenticationUnsuccessful -> {
                                Log.v(TAG, "Authentication unsuccessful.")
                            }
                            is SigninViewModel.AuthenticatedResponse.AuthenticationFailure -> {
                                Log.v(TAG, "Authentication failure.")
                            }
                            else -> {}
                        }
                        // The same invalid-credentials error is shown under the email field for
                        // both unsuccessful and failed attempts.
                        requireView().findViewById<TextInputLayout>(R.id.layoutEmail).error = resources.getString(R.string.signin_invalid_credentials)
                    }
                }
            }
        }
    }
}
