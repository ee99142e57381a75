/*
 * Fills the sharedPreferences field of a SigninFragment with a value taken from a
 * SharedPreferences provider.
 */
package org.britevio.dontswipe.ui.signin;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninFragment_MembersInjector implements MembersInjector<SigninFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SigninFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SigninFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SigninFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SigninFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package;
   * a null instance throws NullPointerException.
   */
  public static void injectSharedPreferences(SigninFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
