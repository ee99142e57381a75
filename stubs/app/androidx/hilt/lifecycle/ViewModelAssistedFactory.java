// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: only the
// members that the app's committed generated code calls.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds one kind of ViewModel from the SavedStateHandle of the screen that asks for it.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
