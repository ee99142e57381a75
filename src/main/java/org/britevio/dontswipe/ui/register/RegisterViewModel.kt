/*
 * Sends a registration request through the Api and reports the result as a one-off event. register
 * queues the call asynchronously. Its callback starts a coroutine in viewModelScope, and that
 * coroutine sends exactly one RegistrationResponse into a channel. Observers read the channel
 * through channelFlow.
 */
package org.britevio.dontswipe.ui.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.RegisterRequest
import org.britevio.dontswipe.network.models.SuccessAuthenticationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterViewModel(application: Application,
                        private val api: Api)
    : AndroidViewModel(application) {

    /**
     * The default channel has no buffer. Each send suspends until a collector of channelFlow takes
     * the value. Because of receiveAsFlow, each event goes to only one collector.
     */
    private val registerChannel = Channel<RegistrationResponse>()
    val channelFlow: Flow<RegistrationResponse> = registerChannel.receiveAsFlow()

    /**
     * The three outcomes are: a successful HTTP reply with its parsed body; a non-successful HTTP
     * reply with its raw error text; and a failure before any reply arrives, kept together with
     * its Throwable.
     */
    sealed class RegistrationResponse {
        class RegistrationSuccessful(val response : SuccessAuthenticationResponse) : RegistrationResponse()
        class RegistrationUnsuccessful(val message: String) : RegistrationResponse()
        class RegistrationFailure(val message: String, val t: Throwable): RegistrationResponse()
    }

    fun register(email: String, password: String, passwordConfirm: String) {
        api.register(RegisterRequest(email, password, passwordConfirm))
            .enqueue(object : Callback<SuccessAuthenticationResponse> {
                override fun onResponse(
                    call: Call<SuccessAuthenticationResponse>,
                    response: Response<SuccessAuthenticationResponse>
                ) {
                    // send suspends, so it runs in viewModelScope. If the ViewModel is cleared
                    // first, the scope is cancelled and the event is dropped.
                    viewModelScope.launch {
                        if (response.isSuccessful) {
                            registerChannel.send(RegistrationResponse.RegistrationSuccessful(response.body()!!))
                        } else {
                            // If the error body is absent, the message is empty.
                            registerChannel.send(RegistrationResponse.RegistrationUnsuccessful(response.errorBody()?.string() ?: ""))
                        }
                    }
                }
                override fun onFailure(call: Call<SuccessAuthenticationResponse>, t: Throwable) {
                    viewModelScope.launch {
                        // A Throwable without a localized message also gives an empty message.
                        registerChannel.send(RegistrationResponse.RegistrationFailure(t.localizedMessage ?: "", t))
                    }
                }
            })
    }
}
