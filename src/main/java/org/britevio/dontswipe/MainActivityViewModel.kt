/*
 * Acts as the main screen's view model: it holds shared UI state in LiveData fields and runs four
 * Retrofit requests for the subscription, the latest version, logout and billing information. Each
 * request is enqueued, and its callback starts a coroutine in viewModelScope that sends one result
 * object into the matching channel. Each result is one case of a nested sealed class, so a
 * collector of the exposed flow can tell an HTTP success, a non-2xx reply and a transport failure
 * apart. The price helpers turn the PlansPrices value currently stored in plansPrices into display
 * strings.
 */
package org.britevio.dontswipe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.britevio.dontswipe.models.BillingInformation
import org.britevio.dontswipe.models.PlansPrices
import org.britevio.dontswipe.models.Profile
import org.britevio.dontswipe.models.Subscription
import org.britevio.dontswipe.network.Api
import org.britevio.dontswipe.network.models.SuccessAmazonFlexLatestVersionResponse
import org.britevio.dontswipe.network.models.SuccessBillingInformationResponse
import org.britevio.dontswipe.network.models.SuccessErrorResponse
import org.britevio.dontswipe.network.models.SuccessSubscriptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityViewModel(application: Application, private val api: Api) : AndroidViewModel(application) {
    val profile = MutableLiveData<Profile>()
    val subscription = MutableLiveData<Subscription>()
    val billingInformation = MutableLiveData<BillingInformation>()
    val plansPrices = MutableLiveData<PlansPrices>()
    val amazonFlexLatestVersion = MutableLiveData<String>()
    val selectedCurrency = MutableLiveData<String>()
    /**
     * This channel is created with no capacity argument, so it is a rendezvous channel: send
     * suspends until a collector of subscriptionChannelFlow takes the value. Because the flow
     * comes from receiveAsFlow, each event goes to only one collector, even when several are
     * collecting.
     */
    private val subscriptionChannel = Channel<SubscriptionResponse>()
    val subscriptionChannelFlow = subscriptionChannel.receiveAsFlow()
    private val amazonFlexLatestVersionChannel = Channel<AmazonFlexLatestVersionResponse>()
    val amazonFlexLatestVersionChannelFlow = amazonFlexLatestVersionChannel.receiveAsFlow()
    private val billingInformationChannel = Channel<BillingInformationResponse>()
    val billingInformationChannelFlow = billingInformationChannel.receiveAsFlow()
    private val logoutChannel = Channel<LogoutResponse>()
    val logoutChannelFlow = logoutChannel.receiveAsFlow()

    /**
     * Starts the request and returns at once; the outcome arrives later, only through
     * subscriptionChannelFlow and not through a LiveData field.
     */
    fun fetchSubscription() {
        api.subscription().enqueue(object : Callback<SuccessSubscriptionResponse> {
            override fun onResponse(
                    call: Call<SuccessSubscriptionResponse>,
                    response: Response<SuccessSubscriptionResponse>
            ) {
                // send is a suspend function, so the callback starts a coroutine to call it;
                // viewModelScope is cancelled when the view model is cleared, so a reply that
                // arrives after that may never be delivered.
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        subscriptionChannel.send(SubscriptionResponse.SubscriptionSuccessful(response.body()!!))
                    } else {
                        // For a non-2xx status the raw error body text becomes the message, or an
                        // empty string when there is no error body.
                        subscriptionChannel.send(SubscriptionResponse.SubscriptionUnsuccessful(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            override fun onFailure(call: Call<SuccessSubscriptionResponse>, t: Throwable) {
                viewModelScope.launch {
                    // localizedMessage can be null, so the message falls back to an empty string,
                    // while the throwable itself is kept for the collector.
                    subscriptionChannel.send(SubscriptionResponse.SubscriptionFailure(t.localizedMessage ?: "", t))
                }
            }
        })
    }

    /**
     * Follows the same steps as fetchSubscription, but results go to
     * amazonFlexLatestVersionChannelFlow; this method does not write amazonFlexLatestVersion
     * itself.
     */
    fun getLatestVersion() {
        api.getAmazonFlexLatestVersion().enqueue(object : Callback<SuccessAmazonFlexLatestVersionResponse> {
            override fun onResponse(
                    call: Call<SuccessAmazonFlexLatestVersionResponse>,
                    response: Response<SuccessAmazonFlexLatestVersionResponse>
            ) {
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        amazonFlexLatestVersionChannel.send(AmazonFlexLatestVersionResponse.Successful(response.body()!!))
                    } else {
                        amazonFlexLatestVersionChannel.send(AmazonFlexLatestVersionResponse.Unsuccessful(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            override fun onFailure(call: Call<SuccessAmazonFlexLatestVersionResponse>, t: Throwable) {
                viewModelScope.launch {
                    amazonFlexLatestVersionChannel.send(AmazonFlexLatestVersionResponse.Failure(t.localizedMessage ?: "", t))
                }
            }
        })
    }

    /**
     * Reports the server's reply through logoutChannelFlow; any change to local state after logout
     * is up to whoever collects that flow.
     */
    fun logout() {
        api.logout().enqueue(object : Callback<SuccessErrorResponse> {
            override fun onResponse(call: Call<SuccessErrorResponse>, response: Response<SuccessErrorResponse>) {
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        logoutChannel.send(LogoutResponse.Successful(response.body()!!))
                    } else {
                        logoutChannel.send(LogoutResponse.Unsucessful(response.errorBody()?.string() ?: ""))
                    }
                }
            }

            override fun onFailure(call: Call<SuccessErrorResponse>, t: Throwable) {
                viewModelScope.launch {
                    logoutChannel.send(LogoutResponse.Failure(t.localizedMessage ?: "", t))
                }
            }
        })
    }

    /**
     * Results go to billingInformationChannelFlow; the billingInformation LiveData is not updated
     * here.
     */
    fun fetchBillingInformation() {
        api.billingInformation().enqueue(object : Callback<SuccessBillingInformationResponse> {
            override fun onResponse(
                call: Call<SuccessBillingInformationResponse>,
                response: Response<SuccessBillingInformationResponse>
            ) {
                viewModelScope.launch {
                    if (response.isSuccessful) {
                        billingInformationChannel.send(BillingInformationResponse.Successful(response.body()!!))
                    } else {
                        billingInformationChannel.send(
                            BillingInformationResponse.Unsuccessful(
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessBillingInformationResponse>, t: Throwable) {
                viewModelScope.launch {
                    billingInformationChannel.send(BillingInformationResponse.Failure(t.localizedMessage ?: "", t))
                }
            }
        })
    }

    /**
     * Covers three outcomes of one request: a successful reply with its parsed body, a non-2xx
     * reply with its error text, and a call that got no reply, with its throwable.
     */
    sealed class SubscriptionResponse {
        class SubscriptionSuccessful(val response: SuccessSubscriptionResponse) : SubscriptionResponse()
        class SubscriptionUnsuccessful(val message: String) : SubscriptionResponse()
        class SubscriptionFailure(val message: String, val t: Throwable) : SubscriptionResponse()
    }

    /**
     * Uses the same three-way split as SubscriptionResponse, for the version request.
     */
    sealed class AmazonFlexLatestVersionResponse {
        class Successful(val response: SuccessAmazonFlexLatestVersionResponse) : AmazonFlexLatestVersionResponse()
        class Unsuccessful(val message: String) : AmazonFlexLatestVersionResponse()
        class Failure(val message: String, val t: Throwable) : AmazonFlexLatestVersionResponse()
    }

    /**
     * Uses the same split for logout; the successful case carries the server's
     * SuccessErrorResponse body.
     */
    sealed class LogoutResponse {
        class Successful(val response: SuccessErrorResponse) : LogoutResponse()
        class Unsucessful(val message: String) : LogoutResponse()
        class Failure(val message: String, val t: Throwable) : LogoutResponse()
    }

    sealed class BillingInformationResponse {
        class Successful(val response: SuccessBillingInformationResponse) : BillingInformationResponse()
        class Unsuccessful(val message: String) : BillingInformationResponse()
        class Failure(val message: String, val t: Throwable) : BillingInformationResponse()
    }

    // Unknown currencies fall back to USD prices
    fun monthlyPrice(currency: String): String {
        // Each branch yields "0.00" when plansPrices has no value yet, or when that currency's
        // entry or its monthly field is null. For example, "EUR" before any prices are loaded
        // returns "0.00", and "JPY" returns the USD monthly price.
        return when (currency) {
            "USD" -> plansPrices.value?.USD?.monthly ?: "0.00"
            "EUR" -> plansPrices.value?.EUR?.monthly ?: "0.00"
            "GBP" -> plansPrices.value?.GBP?.monthly ?: "0.00"
            else -> plansPrices.value?.USD?.monthly ?: "0.00"
        }
    }

    /**
     * Mirrors monthlyPrice using the yearly field, so "GBP" with a GBP entry present returns that
     * entry's yearly string, and an unrecognised code returns the USD yearly one.
     */
    fun yearlyPrice(currency: String): String {
        return when (currency) {
            "USD" -> plansPrices.value?.USD?.yearly ?: "0.00"
            "EUR" -> plansPrices.value?.EUR?.yearly ?: "0.00"
            "GBP" -> plansPrices.value?.GBP?.yearly ?: "0.00"
            else -> plansPrices.value?.USD?.yearly ?: "0.00"
        }
    }
}
