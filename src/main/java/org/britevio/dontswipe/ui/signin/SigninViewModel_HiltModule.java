/*
 * Registers SigninViewModel_AssistedFactory in a Dagger map of ViewModel factories, so code
 * looking up the ViewModel's fully qualified class name finds it.
 */
package org.britevio.dontswipe.ui.signin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SigninViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.britevio.dontswipe.ui.signin.SigninViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SigninViewModel_AssistedFactory factory);
}
