/*
 * Registers RegisterViewModel_AssistedFactory in a Dagger map of ViewModel factories, so code
 * looking up the ViewModel's fully qualified class name finds it.
 */
package org.britevio.dontswipe.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RegisterViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.britevio.dontswipe.ui.register.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
