/*
 * Factory through which Hilt builds MainActivityViewModel. It keeps providers for the application
 * and the Api and calls get() on each only inside create, so each new view model receives whatever
 * those providers supply then.
 */
package org.britevio.dontswipe;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  private final Provider<Application> application;

  private final Provider<Api> api;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<Application> application, Provider<Api> api) {
    this.application = application;
    this.api = api;
  }

  /**
   * Builds the activity-scoped view model; the handle is not passed on.
   */
  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // The Api provider resolves to ServiceProvider.providesRetrofit's @Singleton instance.
    return new MainActivityViewModel(application.get(), api.get());
  }
}
