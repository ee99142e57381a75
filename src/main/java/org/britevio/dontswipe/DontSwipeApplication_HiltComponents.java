/*
 * Declares the app's component tree as abstract classes, one per scope, for
 * DaggerDontSwipeApplication_HiltComponents_SingletonC to implement. Each class lists the injector
 * interfaces of the classes it injects, and the entry points that Hilt's managers cast a parent
 * component to when they need a child's builder. Adding an @AndroidEntryPoint class therefore
 * means adding its injector interface to the class of matching scope, or its Hilt_ base's cast in
 * inject() fails. The nested Builder interfaces name the builder types those entry points return.
 */
package org.britevio.dontswipe;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import org.britevio.dontswipe.ui.account.AccountFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.main.SubscribedFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.register.RegisterFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.signin.SigninFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.BillingInformationFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.LoadBillingInformationFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.LoadPlansFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.PayFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.PickPlanFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.ProcessPaymentFragment_GeneratedInjector;
import org.britevio.dontswipe.ui.subscribe.SubscriptionConfirmationFragment_GeneratedInjector;

/**
 * The component hierarchy that DaggerDontSwipeApplication_HiltComponents_SingletonC implements:
 * each component carries the entry points through which Hilt's managers reach the next one down.
 */
public final class DontSwipeApplication_HiltComponents {
  /**
   * Private and never called here, so the class only groups the nested component types.
   */
  private DontSwipeApplication_HiltComponents() {
  }

  public abstract static class SingletonC implements DontSwipeApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      ApplicationComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the singleton and the activity component so that what it holds survives
   * configuration changes. ActivityComponentManager gets the activity builder through its entry
   * point.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component: Hilt_MainActivity.inject casts it to MainActivity_GeneratedInjector,
   * getActivityFactory reads the ViewModel factory through ActivityEntryPoint, and the fragment
   * and view managers build their children from it.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One fragment component type serves all eleven listed fragments, so it implements each of their
   * injectors. Each Hilt_ fragment base casts generatedComponent() to its own injector.
   * FragmentEntryPoint is what BaseHiltFragment.getDefaultViewModelProviderFactory reads through.
   */
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      BillingInformationFragment_GeneratedInjector,
      LoadBillingInformationFragment_GeneratedInjector,
      LoadPlansFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      PickPlanFragment_GeneratedInjector,
      ProcessPaymentFragment_GeneratedInjector,
      SubscribedFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      SigninFragment_GeneratedInjector,
      SubscriptionConfirmationFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    /**
     * The builder FragmentComponentManager obtains from the activity component's
     * FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Unlike ActivityC and FragmentC, it lists no injector interfaces.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created inside a fragment. FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint hands out its builder.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service-scoped component, reached from SingletonC through ServiceComponentBuilderEntryPoint.
   * Like ViewC, it lists no injector.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
