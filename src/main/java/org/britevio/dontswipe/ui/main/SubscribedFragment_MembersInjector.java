/*
 * Fills the sharedPreferences field of a SubscribedFragment with a value taken from a
 * SharedPreferences provider.
 */
package org.britevio.dontswipe.ui.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribedFragment_MembersInjector implements MembersInjector<SubscribedFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubscribedFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubscribedFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubscribedFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscribedFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package;
   * a null instance throws NullPointerException.
   */
  public static void injectSharedPreferences(SubscribedFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
