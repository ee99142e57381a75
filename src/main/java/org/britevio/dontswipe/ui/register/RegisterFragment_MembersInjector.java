/*
 * Fills the sharedPreferences field of a RegisterFragment with a value taken from a
 * SharedPreferences provider.
 */
package org.britevio.dontswipe.ui.register;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegisterFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegisterFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package;
   * a null instance throws NullPointerException.
   */
  public static void injectSharedPreferences(RegisterFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
