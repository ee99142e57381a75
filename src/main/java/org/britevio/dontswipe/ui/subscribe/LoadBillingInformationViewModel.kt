/*
 * Fetches billing information through the Api with an asynchronous Retrofit call and republishes
 * the outcome as one of three sealed results on a channel exposed as a Flow. Each Retrofit
 * callback launches a coroutine in viewModelScope to send its result, because sending on the
 * channel suspends. Callers should collect channelFlow and then call getBillingInformation,
 * reading one result per call.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessBillingInformationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadBillingInformationViewModel(application: Application, private val api: Api) : AndroidViewModel(application) {

    sealed class BillingInformationResponse() {
        class BillingInformationSuccessful(val response: SuccessBillingInformationResponse) : BillingInformationResponse()
        class BillingInformationUnsuccessful(val message: String) : BillingInformationResponse()
        class BillingInformationFailure(val message: String, val t: Throwable) : BillingInformationResponse()
    }

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector takes the
     * value; a send still pending when viewModelScope is cancelled is dropped.
     */
    private var loadBillingInformationChannel = Channel<BillingInformationResponse>()
    /**
     * receiveAsFlow hands each value to only one collector and replays nothing to later
     * collectors.
     */
    val channelFlow: Flow<BillingInformationResponse> = loadBillingInformationChannel.receiveAsFlow()
    fun getBillingInformation() {
        api.billingInformation().enqueue(object : Callback<SuccessBillingInformationResponse> {
            override fun onResponse(
                call: Call<SuccessBillingInformationResponse>,
                response: Response<SuccessBillingInformationResponse>
            ) {
                viewModelScope.launch {
                    // isSuccessful means an HTTP code in the 200 to 299 range; the non-null
                    // assertion on body throws if such a response has no body.
                    if (response.isSuccessful) {
                        loadBillingInformationChannel.send(BillingInformationResponse.BillingInformationSuccessful(response.body()!!))
                    } else {
                        // For a non-2xx code, the error body text is sent, or an empty string when
                        // there is no error body.
                        loadBillingInformationChannel.send(BillingInformationResponse.BillingInformationUnsuccessful(response
                            .errorBody()?.string() ?: ""))
                    }
                }
            }

            // Called when no HTTP response was obtained, for example on a network error; the
            // message falls back to an empty string when the throwable has no localized message.
            override fun onFailure(call: Call<SuccessBillingInformationResponse>, t: Throwable) {
                viewModelScope.launch {
                    loadBillingInformationChannel.send(BillingInformationResponse.BillingInformationFailure(t.localizedMessage ?: "", t))
                }
            }

        })
    }
}
