/*
 * Activity base that ties MainActivity to the activity component. onCreate injects first.
 * generatedComponent() reaches the component through an ActivityComponentManager made on first
 * demand. The default ViewModel factory comes from that component when it has one. inject() and
 * createComponentManager() can be overridden, while componentManager() is final and guards
 * creation.
 */
package org.britevio.dontswipe;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint activity: injects it before onCreate goes on and gives it
 * the activity component's ViewModel factory as its default one.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_MainActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection must come before super.onCreate, because AppCompatActivity.onCreate can restore
    // fragments, which attach and then ask this activity's component for their own.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock keeps racing threads from making two.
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
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    // When Hilt returns no factory, the activity keeps AppCompatActivity's own default.
    return super.getDefaultViewModelProviderFactory();
  }
}
