/*
 * Static bridge through which the component calls ServiceProvider.providesRetrofit on the Kotlin
 * object's INSTANCE, throwing with a fixed message if the result is null.
 */
package org.britevio.dontswipe;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import org.britevio.dontswipe.network.Api;

public final class ServiceProvider_ProvidesRetrofitFactory {
  private ServiceProvider_ProvidesRetrofitFactory() {
  }

  public static Api providesRetrofit(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(ServiceProvider.INSTANCE.providesRetrofit(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
