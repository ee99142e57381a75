package org.britevio.dontswipe.ui.subscribe;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint fragment: injects it on its first attach and gives it the
 * fragment component's ViewModel factory as its default one.
 */
public abstract class Hilt_LoadPlansFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoadPlansFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoadPlansFragment_GeneratedInjector) generatedComponent()).injectLoadPlansFragment(UnsafeCasts.<LoadPlansFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
