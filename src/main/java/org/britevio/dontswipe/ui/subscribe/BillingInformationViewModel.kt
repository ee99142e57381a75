/*
 * Posts billing information through Retrofit and reports the outcome to the UI as sealed results.
 * The asynchronous callback hands each outcome to a coroutine in viewModelScope. That coroutine
 * sends it into a rendezvous channel exposed as channelFlow, so each result reaches one collector
 * and send suspends until it is received.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.models.BillingInformation
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessBillingInformationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillingInformationViewModel(
  application: Application,
  private val api: Api
) : AndroidViewModel(application) {
  private var billingInformationChannel: Channel<BillingInformationResponse> = Channel()

  val channelFlow: Flow<BillingInformationResponse> = billingInformationChannel.receiveAsFlow()

  fun postBillingInformation(billingInformation: BillingInformation) {
    api.billingInformation(billingInformation).enqueue(object : Callback<SuccessBillingInformationResponse> {
      override fun onResponse(call: Call<SuccessBillingInformationResponse>, response: Response<SuccessBillingInformationResponse>) {
        // Launching in viewModelScope lets the suspending send run from the callback; if the
        // ViewModel is cleared first, the pending send is cancelled and the result is dropped.
        viewModelScope.launch {
          if (response.isSuccessful)
            billingInformationChannel.send(BillingInformationResponse.Successful(response.body()!!))
          else
            billingInformationChannel.send(BillingInformationResponse.Unsuccessful(response.errorBody()?.string() ?: ""))
        }
      }

      override fun onFailure(call: Call<SuccessBillingInformationResponse>, t: Throwable) {
        viewModelScope.launch {
          billingInformationChannel.send(BillingInformationResponse.Failure(t.localizedMessage ?: "", t))
        }
      }
    })
  }

  sealed class BillingInformationResponse {
    class Successful(val response: SuccessBillingInformationResponse) : BillingInformationResponse()
    class Unsuccessful(val message: String) : BillingInformationResponse()
    class Failure(val message: String, val t: Throwable) : BillingInformationResponse()
  }
}
