/*
 * Runs the account unsubscribe request and hands its outcome to the UI as one-time events.
 * unsubscribe enqueues the API call. The Retrofit callback wraps the result in one of the
 * UnsubscribeResponse cases, and a coroutine in viewModelScope sends it into a channel. Screens
 * collect channelFlow to receive these events.
 */
package org.britevio.dontswipe.ui.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessSubscriptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountViewModel(
    application: Application,
    private val api: Api
) : AndroidViewModel(application) {

    /**
     * Successful carries the parsed body, Unsuccessful carries the error body text of a
     * non-successful reply, and Failure carries the exception from a call that produced no
     * response.
     */
    sealed class UnsubscribeResponse {
        class Successful(val response: SuccessSubscriptionResponse) : UnsubscribeResponse()
        class Unsuccessful(val message: String) : UnsubscribeResponse()
        class Failure(val message: String, val t: Throwable) : UnsubscribeResponse()
    }

    /**
     * Created with no capacity argument, so each send suspends until a collector takes the value
     * and the sending coroutine waits instead of dropping the event.
     */
    internal val unsubscribeChannel = Channel<UnsubscribeResponse>()
    val channelFlow: Flow<UnsubscribeResponse> = unsubscribeChannel.receiveAsFlow()

    fun unsubscribe() {
        api.unsubscribe().enqueue(object : Callback<SuccessSubscriptionResponse> {
            override fun onResponse(
                call: Call<SuccessSubscriptionResponse>,
                response: Response<SuccessSubscriptionResponse>
            ) {
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        unsubscribeChannel.send(UnsubscribeResponse.Successful(response.body()!!))
                    } else {
                        // A missing error body gives an empty message.
                        unsubscribeChannel.send(
                            UnsubscribeResponse.Unsuccessful(response.errorBody()?.string() ?: "")
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessSubscriptionResponse>, t: Throwable) {
                viewModelScope.launch {
                    unsubscribeChannel.send(
                        UnsubscribeResponse.Failure(t.localizedMessage ?: "", t)
                    )
                }
            }

        })
    }

}
