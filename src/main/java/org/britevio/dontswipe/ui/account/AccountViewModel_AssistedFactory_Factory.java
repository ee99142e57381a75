/*
 * Supplies AccountViewModel_AssistedFactory objects and passes the two providers through
 * unresolved, so Application and Api are fetched only later, when that factory builds a ViewModel.
 */
package org.britevio.dontswipe.ui.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class AccountViewModel_AssistedFactory_Factory implements Factory<AccountViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Api> apiProvider;

  public AccountViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<Api> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, apiProvider);
  }

  /**
   * Static entry point for wiring that keeps the providers for later get() calls.
   */
  public static AccountViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    return new AccountViewModel_AssistedFactory_Factory(applicationProvider, apiProvider);
  }

  /**
   * Constructs the assisted factory directly from the given providers, without going through a
   * factory instance.
   */
  public static AccountViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<Api> api) {
    return new AccountViewModel_AssistedFactory(application, api);
  }
}
