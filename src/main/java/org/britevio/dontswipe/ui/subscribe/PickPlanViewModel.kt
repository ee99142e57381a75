/*
 * Requests a setup intent from the API and reports the outcome as one of three sealed result types
 * sent through a channel that the UI reads as a flow. setupIntent enqueues the Retrofit call
 * asynchronously, and each callback launches a coroutine in viewModelScope to send its result.
 * selectedPlan holds the chosen plan separately and takes no part in the request.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessSetupIntentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PickPlanViewModel @ViewModelInject constructor(application: Application, private val api: Api) : AndroidViewModel(application) {
    val selectedPlan = MutableLiveData<String?>()
    sealed class SetupIntentResponse {
        class SetupIntentSuccessfull(val response: SuccessSetupIntentResponse) : SetupIntentResponse()
        class SetupIntentUnsuccessfull(val message: String) : SetupIntentResponse()
        class SetupIntentFailure(val message: String, val t: Throwable) : SetupIntentResponse()
    }
    
    /**
     * A default Channel is rendezvous: each send suspends until a collector takes the value.
     */
    internal val setupIntentChannel = Channel<SetupIntentResponse>()

    /**
     * With receiveAsFlow, each result goes to only one collector rather than being broadcast to
     * all of them.
     */
    val channelFlow = setupIntentChannel.receiveAsFlow()


    fun setupIntent() {
        api.setupIntent().enqueue(object: Callback<SuccessSetupIntentResponse> {
            override fun onResponse(
                call: Call<SuccessSetupIntentResponse>,
                response: Response<SuccessSetupIntentResponse>
            ) {
                // The callback methods cannot suspend, so the send runs in a launched coroutine;
                // that coroutine is cancelled when the view model is cleared.
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        setupIntentChannel.send(SetupIntentResponse.SetupIntentSuccessfull(response.body()!!))
                    } else {
                        // The error body's text is sent, or an empty string when the error body is
                        // null.
                        setupIntentChannel.send(SetupIntentResponse.SetupIntentUnsuccessfull(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            override fun onFailure(call: Call<SuccessSetupIntentResponse>, t: Throwable) {
                viewModelScope.launch {
                    // An empty string stands in when the throwable has no localized message.
                    setupIntentChannel.send(SetupIntentResponse.SetupIntentFailure(t.localizedMessage ?: "", t))
                }
            }

        })
    }
}
