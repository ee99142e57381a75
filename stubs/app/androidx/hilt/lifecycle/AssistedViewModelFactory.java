// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: the factory
// behind the two provideFactory methods that the app's committed generated code calls.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ViewModel whose class name is in the map through its assisted factory, with a
 * SavedStateHandle of the owner, and hands any other class to the default SavedStateViewModelFactory.
 */
final class AssistedViewModelFactory implements ViewModelProvider.Factory {
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories;

  private final ViewModelProvider.Factory assistedFactory;

  private final ViewModelProvider.Factory defaultFactory;

  AssistedViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories) {
    this.assistedFactories = assistedFactories;
    this.defaultFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @SuppressWarnings("unchecked")
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass,
          SavedStateHandle handle) {
        return (T) assistedFactories.get(modelClass.getName()).get().create(handle);
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (assistedFactories.containsKey(modelClass.getName())) {
      return assistedFactory.create(modelClass);
    }
    return defaultFactory.create(modelClass);
  }
}
