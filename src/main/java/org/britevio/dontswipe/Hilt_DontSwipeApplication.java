/*
 * Application base that owns the singleton component and injects DontSwipeApplication at the start
 * of onCreate. generatedComponent() goes through the one final ApplicationComponentManager field,
 * so every caller shares whatever component that manager builds from the lambda.
 */
package org.britevio.dontswipe;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application: it owns the singleton component, built on first
 * use, and injects the application before onCreate goes on.
 */
public abstract class Hilt_DontSwipeApplication extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerDontSwipeApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DontSwipeApplication.this))
          .build());

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((DontSwipeApplication_GeneratedInjector) generatedComponent()).injectDontSwipeApplication(UnsafeCasts.<DontSwipeApplication>unsafeCast(this));
    // Injection comes before super.onCreate() so that injected fields are set before anything
    // Application.onCreate runs or triggers.
    super.onCreate();
  }
}
