/*
 * Declares the server endpoints as a Retrofit interface: registration and login, profile, plans,
 * card setup, subscribing and cancelling, billing details, a latest-version lookup and logout.
 * Each method returns a Call that sends nothing until the caller runs execute or enqueue. The
 * reply body is then parsed into the named response class. Paths have no leading slash, so
 * Retrofit resolves them against the base URL.
 */
package org.britevio.dontswipe.network

import org.britevio.dontswipe.models.BillingInformation
import org.britevio.dontswipe.models.PlansPrices
import org.britevio.dontswipe.network.models.AuthRequest
import org.britevio.dontswipe.network.models.RegisterRequest
import org.britevio.dontswipe.network.models.SubscribeRequest
import org.britevio.dontswipe.network.models.SuccessAmazonFlexLatestVersionResponse
import org.britevio.dontswipe.network.models.SuccessAuthenticationResponse
import org.britevio.dontswipe.network.models.SuccessBillingInformationResponse
import org.britevio.dontswipe.network.models.SuccessErrorResponse
import org.britevio.dontswipe.network.models.SuccessProfileResponse
import org.britevio.dontswipe.network.models.SuccessSetupIntentResponse
import org.britevio.dontswipe.network.models.SuccessSubscribeResponse
import org.britevio.dontswipe.network.models.SuccessSubscriptionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {

    /**
     * Register and auth both answer with the same shape, a token plus a Profile, so callers can
     * handle either reply the same way.
     */
    @POST("register")
    fun register(
        @Body body: RegisterRequest
    ): Call<SuccessAuthenticationResponse>

    @POST("auth")
    fun auth(
        @Body body: AuthRequest
    ): Call<SuccessAuthenticationResponse>

    @GET("profile")
    fun profile(): Call<SuccessProfileResponse>

    @GET("plans")
    fun getPlans(): Call<PlansPrices>

    @GET("setup_intent")
    fun setupIntent(): Call<SuccessSetupIntentResponse>

    @POST("subscribe")
    fun subscribe(
        @Body body: SubscribeRequest
    ): Call<SuccessSubscribeResponse>

    @GET("subscription")
    fun subscription(): Call<SuccessSubscriptionResponse>

    /**
     * Cancelling is a GET and answers with the same subscription shape as subscription().
     */
    @GET("unsubscribe")
    fun unsubscribe(): Call<SuccessSubscriptionResponse>

    @GET("amazonflex_latest_version")
    fun getAmazonFlexLatestVersion(): Call<SuccessAmazonFlexLatestVersionResponse>

    @GET("billing_information")
    fun billingInformation(): Call<SuccessBillingInformationResponse>

    /**
     * Same path as the GET above: this POST overload sends the BillingInformation object itself as
     * the JSON body and expects the same response type back.
     */
    @POST("billing_information")
    fun billingInformation(
        @Body body: BillingInformation
    ): Call<SuccessBillingInformationResponse>

    @GET("logout")
    fun logout(): Call<SuccessErrorResponse>

}
