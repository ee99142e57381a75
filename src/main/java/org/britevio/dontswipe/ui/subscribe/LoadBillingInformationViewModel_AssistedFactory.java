/*
 * Builds a LoadBillingInformationViewModel from an Application and an Api through the
 * assisted-factory interface. Both are kept as providers and resolved only when create runs, so
 * each call constructs a new view model with the values the providers hand out at that moment.
 */
package org.britevio.dontswipe.ui.subscribe;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class LoadBillingInformationViewModel_AssistedFactory implements ViewModelAssistedFactory<LoadBillingInformationViewModel> {
  private final Provider<Application> application;

  private final Provider<Api> api;

  @Inject
  LoadBillingInformationViewModel_AssistedFactory(Provider<Application> application,
      Provider<Api> api) {
    this.application = application;
    this.api = api;
  }

  @Override
  public LoadBillingInformationViewModel create(SavedStateHandle handle) {
    return new LoadBillingInformationViewModel(application.get(), api.get());
  }
}
