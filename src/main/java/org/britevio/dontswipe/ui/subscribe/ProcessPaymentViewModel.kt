/*
 * Sends a subscription request to the Api and reports the outcome as one of three
 * SubscribeResponse cases. subscribe enqueues the call asynchronously, and the Retrofit callback
 * launches a coroutine in viewModelScope that sends the result into a channel. The UI reads that
 * channel through subscribeChannelFlow.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SubscribeRequest
import org.britevio.dontswipe.network.models.SuccessSetupIntentResponse
import org.britevio.dontswipe.network.models.SuccessSubscribeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProcessPaymentViewModel @ViewModelInject constructor(
    application: Application,
    private val api: Api
) : AndroidViewModel(application) {

    sealed class SetupIntentResponse {
        class Successful(val response: SuccessSetupIntentResponse) : SetupIntentResponse()
        class Unsuccessful(val message: String) : SetupIntentResponse()
        class Failure(val message: String, val t: Throwable) : SetupIntentResponse()
    }

    /**
     * Successful means an HTTP success with a parsed body. Unsuccessful means an HTTP error
     * response, and Failure means no usable response was received.
     */
    sealed class SubscribeResponse {
        class Successful(val response: SuccessSubscribeResponse) : SubscribeResponse()
        class Unsuccessful(val message: String) : SubscribeResponse()
        class Failure(val message: String, val t: Throwable) : SubscribeResponse()
    }

    /**
     * Channel() with default capacity is a rendezvous channel, so each send suspends until a
     * collector takes the value. Because it is read with receiveAsFlow, each result goes to only
     * one collector. A result sent while nothing collects waits in its coroutine until
     * viewModelScope is cancelled.
     */
    private var subscribeChannel = Channel<SubscribeResponse>()
    val subscribeChannelFlow: Flow<SubscribeResponse> = subscribeChannel.receiveAsFlow()

    fun subscribe(paymentMethod: String, planID: String, currency: String) {
        api.subscribe(SubscribeRequest(paymentMethod, planID, currency)).enqueue(object : Callback<SuccessSubscribeResponse> {
            override fun onResponse(call: Call<SuccessSubscribeResponse>, response: Response<SuccessSubscribeResponse>) {
                viewModelScope.launch {
                    when {
                        // Any non-success status becomes Unsuccessful carrying the raw error-body
                        // text, or an empty string when there is no error body.
                        response.isSuccessful -> subscribeChannel.send(SubscribeResponse.Successful(response.body()!!))
                        else -> subscribeChannel.send(SubscribeResponse.Unsuccessful(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            // Called when the request could not complete, for example on a network error. The
            // message is empty when the throwable has no localized message.
            override fun onFailure(call: Call<SuccessSubscribeResponse>, t: Throwable) {
                viewModelScope.launch {
                    subscribeChannel.send(SubscribeResponse.Failure(t.localizedMessage ?: "", t))
                }
            }

        })
    }
}
