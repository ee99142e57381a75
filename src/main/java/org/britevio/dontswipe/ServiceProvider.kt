/*
 * Hilt module whose two @Singleton providers chain. The preferences provider writes the server
 * address into the preferences. The Api provider reads that address back as Retrofit's base URL,
 * and reads the auth token from the same preferences on each request. Because providesRetrofit
 * takes the preferences as a dependency, the address is written before the Api is built.
 */
package org.britevio.dontswipe

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.britevio.dontswipe.network.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's singletons: its preferences and the server's Api.
 */
@Module
@InstallIn(ApplicationComponent::class)
object ServiceProvider {
    private const val PREFERENCES_NAME = "dontswipe"
    private const val SERVER_URL_KEY = "sp_server_url"

    /**
     * The preferences also carry the server's address, taken from the server_url setting.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).apply {
            // Written each time this singleton is created, so the server_url resource replaces any
            // address an earlier run stored.
            edit().putString(SERVER_URL_KEY, context.getString(R.string.server_url)).apply()
        }

    /**
     * Every request carries the token that sign-in or register stored, when there is one.
     */
    @Provides
    @Singleton
    fun providesRetrofit(sharedPreferences: SharedPreferences): Api {
        // The token is read inside the interceptor on every request, not once here, so a token
        // stored after sign-in applies to the next call without rebuilding the Api.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = sharedPreferences.getString("sp_last_auth_token", "") ?: ""
            val request = chain.request()
            // Example: with "abc" stored, the request gains the header Authorization: Token abc;
            // with the key absent or empty, it goes out unchanged.
            chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("Authorization", "Token $token").build())
        }.build()
        // The !! relies on the write in providesSharedPreferences. Retrofit also rejects a base
        // URL whose path does not end in /.
        return Retrofit.Builder()
            .baseUrl(sharedPreferences.getString(SERVER_URL_KEY, null)!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
