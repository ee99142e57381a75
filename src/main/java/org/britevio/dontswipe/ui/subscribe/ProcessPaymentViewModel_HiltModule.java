/*
 * Registers the ProcessPaymentViewModel assisted factory in a multibound map under a string key.
 * That key is the view model's fully qualified class name, so renaming the class without updating
 * the key leaves a lookup by name unable to find this factory.
 */
package org.britevio.dontswipe.ui.subscribe;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProcessPaymentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.britevio.dontswipe.ui.subscribe.ProcessPaymentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProcessPaymentViewModel_AssistedFactory factory);
}
