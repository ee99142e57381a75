// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: only the
// members that the app's committed generated code calls.
package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  /**
   * The fragment's default ViewModel factory; the fragment's arguments are the saved state
   * defaults.
   */
  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return new AssistedViewModelFactory(fragment, fragment.getArguments(), application,
        viewModelFactories);
  }
}
