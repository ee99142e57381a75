/*
 * Fetches plan prices through Retrofit's asynchronous enqueue and reports each outcome to
 * observers as one of three result kinds. Each Retrofit callback launches a viewModelScope
 * coroutine that sends the result into a channel exposed as a flow. Nothing is emitted until
 * getPlans is called, and each result reaches only one collector.
 */
package org.britevio.dontswipe.ui.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.models.PlansPrices
import org.britevio.dontswipe.network.Api
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadPlansViewModel(application: Application, private val api: Api) : AndroidViewModel(application) {

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the value; results
     * wait in their coroutine instead of being buffered.
     */
    private var plansChannel = Channel<PlansPricesResponse>()
    val channelFlow: Flow<PlansPricesResponse> = plansChannel.receiveAsFlow()

    fun getPlans() {
        api.getPlans().enqueue(object : Callback<PlansPrices> {
            override fun onResponse(call: Call<PlansPrices>, response: Response<PlansPrices>) {
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        plansChannel.send(PlansPricesResponse.Successful(response.body()!!))
                    } else {
                        // An error response without an error body yields an empty message.
                        plansChannel.send(PlansPricesResponse.Unsucessful(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            override fun onFailure(call: Call<PlansPrices>, t: Throwable) {
                viewModelScope.launch {
                    // Keeps the throwable so collectors can inspect the cause; the message is
                    // empty when it has no localized message.
                    plansChannel.send(PlansPricesResponse.Failure(t.localizedMessage ?: "", t))
                }
            }

        })
    }

    sealed class PlansPricesResponse {
        class Successful(val response: PlansPrices): PlansPricesResponse()
        class Unsucessful(val message: String): PlansPricesResponse()
        class Failure(val message: String, val t: Throwable): PlansPricesResponse()
    }
}
