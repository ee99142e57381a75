/*
 * Registers the LoadBillingInformationViewModel assisted factory in a multibound map under a
 * string key. The key is the view model's fully qualified class name, so a rename of that class
 * must be matched here or a lookup by name will miss this factory.
 */
package org.britevio.dontswipe.ui.subscribe;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoadBillingInformationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.britevio.dontswipe.ui.subscribe.LoadBillingInformationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LoadBillingInformationViewModel_AssistedFactory factory);
}
