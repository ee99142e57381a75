/*
 * Requests a setup intent from the Api and reports the outcome to the UI as one
 * SetupIntentResponse per call, sent through a channel. setupIntent enqueues the request, and its
 * Retrofit callback launches a coroutine in viewModelScope that sends the result. The UI collects
 * setupIntentChannelFlow, which hands each result to only one collector.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessSetupIntentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayViewModel(
    application: Application,
    private val api: Api
) : AndroidViewModel(application) {

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the value; the
     * result waits rather than being dropped, unless viewModelScope is cancelled first.
     */
    private val setupIntentChannel = Channel<SetupIntentResponse>()
    val setupIntentChannelFlow = setupIntentChannel.receiveAsFlow()

    fun setupIntent() {
        api.setupIntent().enqueue(object : Callback<SuccessSetupIntentResponse> {
            override fun onResponse(
                call: Call<SuccessSetupIntentResponse>,
                response: Response<SuccessSetupIntentResponse>
            ) {
                // The Retrofit callback cannot suspend, so the send runs in a coroutine tied to
                // this ViewModel's lifetime.
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        // isSuccessful covers HTTP codes 200 to 299.
                        setupIntentChannel.send(SetupIntentResponse.Successful(response.body()!!))
                    } else {
                        // For any other status code, the error body text is sent, or an empty
                        // string when there is no error body.
                        setupIntentChannel.send(
                            SetupIntentResponse.Unsuccessful(
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessSetupIntentResponse>, t: Throwable) {
                viewModelScope.launch {
                    // Runs when no HTTP response arrived at all; both the message, defaulting to
                    // an empty string, and the Throwable itself are passed on.
                    setupIntentChannel.send(
                        SetupIntentResponse.Failure(t.localizedMessage ?: "", t)
                    )
                }
            }
        })
    }

    sealed class SetupIntentResponse {
        class Successful(val response: SuccessSetupIntentResponse) : SetupIntentResponse()
        class Unsuccessful(val message: String) : SetupIntentResponse()
        class Failure(val message: String, val t: Throwable) : SetupIntentResponse()
    }
}
