/*
 * Supplies ProcessPaymentViewModel_AssistedFactory instances to the dependency graph. The static
 * create stores the Application and Api providers in this factory, and each get builds a fresh
 * assisted factory through newInstance, keeping no instance between calls.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class ProcessPaymentViewModel_AssistedFactory_Factory implements Factory<ProcessPaymentViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Api> apiProvider;

  public ProcessPaymentViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<Api> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Hands the providers over unresolved, so the Application and Api are obtained only when the
   * assisted factory creates a view model.
   */
  @Override
  public ProcessPaymentViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, apiProvider);
  }

  public static ProcessPaymentViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    return new ProcessPaymentViewModel_AssistedFactory_Factory(applicationProvider, apiProvider);
  }

  public static ProcessPaymentViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<Api> api) {
    return new ProcessPaymentViewModel_AssistedFactory(application, api);
  }
}
