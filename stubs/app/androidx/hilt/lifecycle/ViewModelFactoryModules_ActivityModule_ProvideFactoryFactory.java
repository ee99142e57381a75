// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: only the
// members that the app's committed generated code calls.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  /**
   * The activity's default ViewModel factory; the intent's extras are the saved state defaults.
   */
  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return new AssistedViewModelFactory((SavedStateRegistryOwner) activity,
        activity.getIntent() == null ? null : activity.getIntent().getExtras(), application,
        viewModelFactories);
  }
}
