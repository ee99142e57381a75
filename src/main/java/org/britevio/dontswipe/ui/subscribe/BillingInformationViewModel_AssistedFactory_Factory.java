/*
 * Supplies BillingInformationViewModel_AssistedFactory instances to the dependency graph. The
 * static create wraps two providers in this factory, and each get then builds a fresh assisted
 * factory through newInstance without caching it.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class BillingInformationViewModel_AssistedFactory_Factory implements Factory<BillingInformationViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Api> apiProvider;

  public BillingInformationViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Passes the providers themselves rather than their values, so Application and Api are fetched
   * only later, when the assisted factory creates a view model.
   */
  @Override
  public BillingInformationViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, apiProvider);
  }

  public static BillingInformationViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    return new BillingInformationViewModel_AssistedFactory_Factory(applicationProvider, apiProvider);
  }

  public static BillingInformationViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<Api> api) {
    return new BillingInformationViewModel_AssistedFactory(application, api);
  }
}
