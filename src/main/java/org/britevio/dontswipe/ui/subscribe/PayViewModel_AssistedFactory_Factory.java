/*
 * Supplies PayViewModel_AssistedFactory instances to the dependency graph. The static create
 * stores two providers in this factory, and every get builds a fresh assisted factory through
 * newInstance.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class PayViewModel_AssistedFactory_Factory implements Factory<PayViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Api> apiProvider;

  public PayViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<Api> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Passes the providers on unresolved, deferring the Application and Api lookups until a view
   * model is created.
   */
  @Override
  public PayViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, apiProvider);
  }

  public static PayViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    return new PayViewModel_AssistedFactory_Factory(applicationProvider, apiProvider);
  }

  public static PayViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<Api> api) {
    return new PayViewModel_AssistedFactory(application, api);
  }
}
