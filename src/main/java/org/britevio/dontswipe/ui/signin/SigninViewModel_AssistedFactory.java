/*
 * Builds SigninViewModel instances on demand from an Application and an Api, each read from its
 * provider only when a ViewModel is created.
 */
package org.britevio.dontswipe.ui.signin;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;

public final class SigninViewModel_AssistedFactory implements ViewModelAssistedFactory<SigninViewModel> {
  private final Provider<Application> application;

  private final Provider<Api> api;

  @Inject
  SigninViewModel_AssistedFactory(Provider<Application> application, Provider<Api> api) {
    this.application = application;
    this.api = api;
  }

  @Override
  public SigninViewModel create(SavedStateHandle handle) {
    return new SigninViewModel(application.get(), api.get());
  }
}
