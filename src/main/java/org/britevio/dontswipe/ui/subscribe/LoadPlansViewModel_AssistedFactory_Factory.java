/*
 * Supplies LoadPlansViewModel_AssistedFactory instances to the dependency graph. The static create
 * stores two providers in this factory, and each get makes a new assisted factory through
 * newInstance, with nothing cached.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class LoadPlansViewModel_AssistedFactory_Factory implements Factory<LoadPlansViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Api> apiProvider;

  public LoadPlansViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<Api> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Hands over the providers, not resolved values, so Application and Api are fetched only when a
   * view model is created.
   */
  @Override
  public LoadPlansViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, apiProvider);
  }

  public static LoadPlansViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<Api> apiProvider) {
    return new LoadPlansViewModel_AssistedFactory_Factory(applicationProvider, apiProvider);
  }

  public static LoadPlansViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<Api> api) {
    return new LoadPlansViewModel_AssistedFactory(application, api);
  }
}
