/*
 * Static bridge through which the component calls ServiceProvider.providesSharedPreferences on
 * INSTANCE, throwing with a fixed message if the result is null.
 */
package org.britevio.dontswipe;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class ServiceProvider_ProvidesSharedPreferencesFactory {
  private ServiceProvider_ProvidesSharedPreferencesFactory() {
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNull(ServiceProvider.INSTANCE.providesSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
