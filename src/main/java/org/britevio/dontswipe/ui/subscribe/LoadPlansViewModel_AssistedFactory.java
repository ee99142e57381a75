/*
 * Builds a LoadPlansViewModel from an Application and an Api through the assisted-factory
 * interface. Both stay as providers until create runs, so every call constructs a new view model
 * with the values the providers return at that time.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class LoadPlansViewModel_AssistedFactory implements ViewModelAssistedFactory<LoadPlansViewModel> {
  private final Provider<Application> application;

  private final Provider<Api> api;

  @Inject
  LoadPlansViewModel_AssistedFactory(Provider<Application> application, Provider<Api> api) {
    this.application = application;
    this.api = api;
  }

  @Override
  public LoadPlansViewModel create(SavedStateHandle handle) {
    return new LoadPlansViewModel(application.get(), api.get());
  }
}
