/*
 * Sends the credentials to the Api auth call through Retrofit's asynchronous enqueue and turns the
 * outcome into one AuthenticatedResponse sent on a channel, which the screen collects through
 * channelFlow. A 2xx reply becomes AuthenticationSuccessful, any other HTTP status becomes
 * AuthenticationUnsuccessful with the error body text, and a transport or conversion failure
 * becomes AuthenticationFailure with its throwable. Each callback launches a coroutine in
 * viewModelScope because channel send suspends.
 */
package org.britevio.dontswipe.ui.signin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.AuthRequest
import org.britevio.dontswipe.network.models.SuccessAuthenticationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SigninViewModel(
  application: Application,
  private val api: Api
) : AndroidViewModel(application) {
  sealed class AuthenticatedResponse {
    class AuthenticationSuccessful(val response: SuccessAuthenticationResponse) : AuthenticatedResponse()
    class AuthenticationUnsuccessful(val message: String) : AuthenticatedResponse()
    class AuthenticationFailure(val message: String, val t: Throwable) : AuthenticatedResponse()
  }

  /**
   * The default capacity is rendezvous, so each send waits until a collector takes the value.
   */
  private val authenticateChannel = Channel<AuthenticatedResponse>()
  val channelFlow = authenticateChannel.receiveAsFlow()


  fun auth(username: String, password: String) {
    api.auth(AuthRequest(username, password)).enqueue(object : Callback<SuccessAuthenticationResponse> {
      override fun onResponse(call: Call<SuccessAuthenticationResponse>, response: Response<SuccessAuthenticationResponse>) {
        viewModelScope.launch {
          if (response.isSuccessful) {
            authenticateChannel.send(AuthenticatedResponse.AuthenticationSuccessful(response.body()!!))
          } else {
            // An absent error body yields an empty message.
            authenticateChannel.send(AuthenticatedResponse.AuthenticationUnsuccessful(response.errorBody()?.string() ?: ""))
          }
        }
      }

      override fun onFailure(call: Call<SuccessAuthenticationResponse>, t: Throwable) {
        viewModelScope.launch {
          authenticateChannel.send(AuthenticatedResponse.AuthenticationFailure(t.localizedMessage ?: "", t))
        }
      }
    })
  }
}
