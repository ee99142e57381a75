/*
 * Builds the app's dependency graph with Dagger and Hilt, and keeps one SharedPreferences and one
 * Api for as long as this component lives. Control runs from Builder to this root, then through
 * ActivityRetainedCImpl and ActivityCImpl to FragmentCImpl and the view and service components,
 * each made by its own builder. Activity and fragment components hand out a
 * ViewModelProvider.Factory whose map links fully qualified ViewModel class names to providers of
 * assisted factories. Each assisted factory receives Provider<Application> and Provider<Api> from
 * the root, so the Api is first built when one of them calls get. Creating the Api needs
 * SharedPreferences, so getApi resolves getSharedPreferences first.
 */
package org.britevio.dontswipe;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.britevio.dontswipe.network.Api;
import org.britevio.dontswipe.ui.account.AccountFragment;
import org.britevio.dontswipe.ui.account.AccountViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.account.AccountViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.main.SubscribedFragment;
import org.britevio.dontswipe.ui.main.SubscribedFragment_MembersInjector;
import org.britevio.dontswipe.ui.register.RegisterFragment;
import org.britevio.dontswipe.ui.register.RegisterFragment_MembersInjector;
import org.britevio.dontswipe.ui.register.RegisterViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.register.RegisterViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.signin.SigninFragment;
import org.britevio.dontswipe.ui.signin.SigninFragment_MembersInjector;
import org.britevio.dontswipe.ui.signin.SigninViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.signin.SigninViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.BillingInformationFragment;
import org.britevio.dontswipe.ui.subscribe.BillingInformationViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.BillingInformationViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.LoadBillingInformationFragment;
import org.britevio.dontswipe.ui.subscribe.LoadBillingInformationViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.LoadBillingInformationViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.LoadPlansFragment;
import org.britevio.dontswipe.ui.subscribe.LoadPlansViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.LoadPlansViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.PayFragment;
import org.britevio.dontswipe.ui.subscribe.PayViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.PayViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.PickPlanFragment;
import org.britevio.dontswipe.ui.subscribe.PickPlanViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.PickPlanViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.ProcessPaymentFragment;
import org.britevio.dontswipe.ui.subscribe.ProcessPaymentViewModel_AssistedFactory;
import org.britevio.dontswipe.ui.subscribe.ProcessPaymentViewModel_AssistedFactory_Factory;
import org.britevio.dontswipe.ui.subscribe.SubscriptionConfirmationFragment;

public final class DaggerDontSwipeApplication_HiltComponents_SingletonC extends DontSwipeApplication_HiltComponents.SingletonC {
  /**
   * Holds the Application. Both the Application binding and the Context given to the
   * SharedPreferences factory are read from this module.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until getSharedPreferences first runs, then the one SharedPreferences
   * instance. It is volatile so the double-checked read in getSharedPreferences sees a fully
   * published value from another thread.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Works like sharedPreferences but for the Api: a sentinel until getApi first runs, then the
   * single Api instance.
   */
  private volatile Object api = new MemoizedSentinel();

  /**
   * Null until getApplicationProvider first runs, then a root SwitchingProvider with id 0.
   */
  private volatile Provider<Application> provideApplicationProvider;

  /**
   * Null until getApiProvider first runs, then a root SwitchingProvider with id 1, whose get goes
   * through getApi. Every call through it therefore returns the same memoized Api.
   */
  private volatile Provider<Api> providesRetrofitProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the module was set.
   */
  private DaggerDontSwipeApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the provider on first use without taking a lock. Two racing threads may each create
   * and store a SwitchingProvider(0), but both read the same Application from the module.
   */
  private Provider<Application> getApplicationProvider() {
    Object local = provideApplicationProvider;
    if (local == null) {
      local = new SwitchingProvider<Application>(0);
      this.provideApplicationProvider = (Provider<Application>) local;
    }
    return (Provider<Application>) local;
  }

  /**
   * Uses double-checked locking. The first read skips the lock. If it finds the sentinel, the
   * method locks, reads again, and only then calls the factory, so at most one SharedPreferences
   * is created and stored.
   */
  private SharedPreferences getSharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object rather than on this component. Threads racing for
      // sharedPreferences and for api therefore use different locks.
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = ServiceProvider_ProvidesSharedPreferencesFactory.providesSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck stores the new value. It throws IllegalStateException if
          // the field no longer holds the sentinel and holds a different instance, which happens
          // when creating the value recursively asked for itself.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Follows the same double-checked pattern as getSharedPreferences. Because the Api factory takes
   * SharedPreferences, the first call to this method can also trigger the creation of
   * SharedPreferences, while holding the Api sentinel's lock.
   */
  private Api getApi() {
    Object local = api;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = api;
        if (local instanceof MemoizedSentinel) {
          local = ServiceProvider_ProvidesRetrofitFactory.providesRetrofit(getSharedPreferences());
          api = DoubleCheck.reentrantCheck(api, local);
        }
      }
    }
    return (Api) local;
  }

  /**
   * Creates the provider lazily without locking, like getApplicationProvider. Id 1 must match the
   * Api case in the root SwitchingProvider.
   */
  private Provider<Api> getApiProvider() {
    Object local = providesRetrofitProvider;
    if (local == null) {
      local = new SwitchingProvider<Api>(1);
      this.providesRetrofitProvider = (Provider<Api>) local;
    }
    return (Provider<Api>) local;
  }

  /**
   * The application has no injected members, so this does nothing.
   */
  @Override
  public void injectDontSwipeApplication(DontSwipeApplication dontSwipeApplication) {
  }

  /**
   * Returns a new builder on each call. Its build returns a new, stateless ActivityRetainedCImpl,
   * so no state is shared across retained components except through this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new service builder on each call. The service component it builds holds no bindings.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Needs an ApplicationContextModule before build. The serviceProvider setter is accepted, but
   * this component calls ServiceProvider's provider methods statically instead.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull. A second call replaces the module set before.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serviceProvider(ServiceProvider serviceProviderParam) {
      // Throws on a null argument even though the argument is then dropped.
      Preconditions.checkNotNull(serviceProviderParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
     * set, so a built component always has its module.
     */
    public DontSwipeApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerDontSwipeApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Takes no inputs. Each build makes a fresh ActivityRetainedCImpl bound to this root.
   */
  private final class ActivityRetainedCBuilder implements DontSwipeApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public DontSwipeApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Requires activity to be called with a non-null Activity before build, or build throws
   * IllegalStateException.
   */
  private final class ActivityCBuilder implements DontSwipeApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DontSwipeApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  /**
   * Stores nothing from the view, so this component adds no bindings of its own.
   */
  private final class ViewWithFragmentCImpl extends DontSwipeApplication_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(View viewParam) {

    }
  }

  /**
   * The view argument is dropped. This component exposes no bindings.
   */
  private final class ViewCImpl extends DontSwipeApplication_HiltComponents.ViewC {
    private ViewCImpl(View viewParam) {

    }
  }

  /**
   * Makes one component per activity. Its ten volatile provider fields are filled lazily, and each
   * holds an inner SwitchingProvider whose id, 0 to 9, selects the matching assisted factory
   * method.
   */
  private final class ActivityCImpl extends DontSwipeApplication_HiltComponents.ActivityC {
    private final Activity activity;

    /**
     * Each provider field below stays null until its getter first runs. After that, every map this
     * activity component builds reuses the same provider object.
     */
    private volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

    private volatile Provider<BillingInformationViewModel_AssistedFactory> billingInformationViewModel_AssistedFactoryProvider;

    private volatile Provider<LoadBillingInformationViewModel_AssistedFactory> loadBillingInformationViewModel_AssistedFactoryProvider;

    private volatile Provider<LoadPlansViewModel_AssistedFactory> loadPlansViewModel_AssistedFactoryProvider;

    private volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider;

    private volatile Provider<PayViewModel_AssistedFactory> payViewModel_AssistedFactoryProvider;

    private volatile Provider<PickPlanViewModel_AssistedFactory> pickPlanViewModel_AssistedFactoryProvider;

    private volatile Provider<ProcessPaymentViewModel_AssistedFactory> processPaymentViewModel_AssistedFactoryProvider;

    private volatile Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider;

    private volatile Provider<SigninViewModel_AssistedFactory> signinViewModel_AssistedFactoryProvider;

    /**
     * The activity is kept only to serve as the owner passed to the activity-level ViewModel
     * factory.
     */
    private ActivityCImpl(Activity activityParam) {
      this.activity = activityParam;

    }

    /**
     * Returns a one-element set. Each call builds a new factory and a new map, but the map's
     * providers are the cached ones.
     */
    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      return Collections.singleton(getProvideFactory());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * MainActivity has no injected members, so this does nothing.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Builds a new assisted factory on each call. It passes providers rather than instances, so
     * the Application and the Api are only looked up when the factory calls get on them.
     */
    private AccountViewModel_AssistedFactory getAccountViewModel_AssistedFactory() {
      return AccountViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Creates and caches, on first call, a SwitchingProvider with id 0. The id must match case 0
     * in this class's SwitchingProvider.
     */
    private Provider<AccountViewModel_AssistedFactory> getAccountViewModel_AssistedFactoryProvider(
        ) {
      Object local = accountViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<AccountViewModel_AssistedFactory>(0);
        this.accountViewModel_AssistedFactoryProvider = (Provider<AccountViewModel_AssistedFactory>) local;
      }
      return (Provider<AccountViewModel_AssistedFactory>) local;
    }

    /**
     * Builds a fresh factory in the same way as the account one, from the root's Application and
     * Api providers.
     */
    private BillingInformationViewModel_AssistedFactory getBillingInformationViewModel_AssistedFactory(
        ) {
      return BillingInformationViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 1, which maps to the billing information case.
     */
    private Provider<BillingInformationViewModel_AssistedFactory> getBillingInformationViewModel_AssistedFactoryProvider(
        ) {
      Object local = billingInformationViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<BillingInformationViewModel_AssistedFactory>(1);
        this.billingInformationViewModel_AssistedFactoryProvider = (Provider<BillingInformationViewModel_AssistedFactory>) local;
      }
      return (Provider<BillingInformationViewModel_AssistedFactory>) local;
    }

    private LoadBillingInformationViewModel_AssistedFactory getLoadBillingInformationViewModel_AssistedFactory(
        ) {
      return LoadBillingInformationViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 2, which must match the load billing information case.
     */
    private Provider<LoadBillingInformationViewModel_AssistedFactory> getLoadBillingInformationViewModel_AssistedFactoryProvider(
        ) {
      Object local = loadBillingInformationViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<LoadBillingInformationViewModel_AssistedFactory>(2);
        this.loadBillingInformationViewModel_AssistedFactoryProvider = (Provider<LoadBillingInformationViewModel_AssistedFactory>) local;
      }
      return (Provider<LoadBillingInformationViewModel_AssistedFactory>) local;
    }

    private LoadPlansViewModel_AssistedFactory getLoadPlansViewModel_AssistedFactory() {
      return LoadPlansViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 3, matching the load plans case in SwitchingProvider.get.
     */
    private Provider<LoadPlansViewModel_AssistedFactory> getLoadPlansViewModel_AssistedFactoryProvider(
        ) {
      Object local = loadPlansViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<LoadPlansViewModel_AssistedFactory>(3);
        this.loadPlansViewModel_AssistedFactoryProvider = (Provider<LoadPlansViewModel_AssistedFactory>) local;
      }
      return (Provider<LoadPlansViewModel_AssistedFactory>) local;
    }

    /**
     * Calls the MainActivityViewModel_AssistedFactory constructor directly instead of a
     * _Factory.newInstance helper. It receives the same two root providers.
     */
    private MainActivityViewModel_AssistedFactory getMainActivityViewModel_AssistedFactory() {
      return new MainActivityViewModel_AssistedFactory(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 4, matching the MainActivityViewModel case.
     */
    private Provider<MainActivityViewModel_AssistedFactory> getMainActivityViewModel_AssistedFactoryProvider(
        ) {
      Object local = mainActivityViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<MainActivityViewModel_AssistedFactory>(4);
        this.mainActivityViewModel_AssistedFactoryProvider = (Provider<MainActivityViewModel_AssistedFactory>) local;
      }
      return (Provider<MainActivityViewModel_AssistedFactory>) local;
    }

    private PayViewModel_AssistedFactory getPayViewModel_AssistedFactory() {
      return PayViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 5, matching the pay case.
     */
    private Provider<PayViewModel_AssistedFactory> getPayViewModel_AssistedFactoryProvider() {
      Object local = payViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<PayViewModel_AssistedFactory>(5);
        this.payViewModel_AssistedFactoryProvider = (Provider<PayViewModel_AssistedFactory>) local;
      }
      return (Provider<PayViewModel_AssistedFactory>) local;
    }

    private PickPlanViewModel_AssistedFactory getPickPlanViewModel_AssistedFactory() {
      return PickPlanViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 6, matching the pick plan case.
     */
    private Provider<PickPlanViewModel_AssistedFactory> getPickPlanViewModel_AssistedFactoryProvider(
        ) {
      Object local = pickPlanViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<PickPlanViewModel_AssistedFactory>(6);
        this.pickPlanViewModel_AssistedFactoryProvider = (Provider<PickPlanViewModel_AssistedFactory>) local;
      }
      return (Provider<PickPlanViewModel_AssistedFactory>) local;
    }

    private ProcessPaymentViewModel_AssistedFactory getProcessPaymentViewModel_AssistedFactory() {
      return ProcessPaymentViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 7, matching the process payment case.
     */
    private Provider<ProcessPaymentViewModel_AssistedFactory> getProcessPaymentViewModel_AssistedFactoryProvider(
        ) {
      Object local = processPaymentViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<ProcessPaymentViewModel_AssistedFactory>(7);
        this.processPaymentViewModel_AssistedFactoryProvider = (Provider<ProcessPaymentViewModel_AssistedFactory>) local;
      }
      return (Provider<ProcessPaymentViewModel_AssistedFactory>) local;
    }

    private RegisterViewModel_AssistedFactory getRegisterViewModel_AssistedFactory() {
      return RegisterViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 8, matching the register case.
     */
    private Provider<RegisterViewModel_AssistedFactory> getRegisterViewModel_AssistedFactoryProvider(
        ) {
      Object local = registerViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<RegisterViewModel_AssistedFactory>(8);
        this.registerViewModel_AssistedFactoryProvider = (Provider<RegisterViewModel_AssistedFactory>) local;
      }
      return (Provider<RegisterViewModel_AssistedFactory>) local;
    }

    private SigninViewModel_AssistedFactory getSigninViewModel_AssistedFactory() {
      return SigninViewModel_AssistedFactory_Factory.newInstance(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApplicationProvider(), DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApiProvider());
    }

    /**
     * Caches a SwitchingProvider with id 9, matching the sign-in case.
     */
    private Provider<SigninViewModel_AssistedFactory> getSigninViewModel_AssistedFactoryProvider(
        ) {
      Object local = signinViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<SigninViewModel_AssistedFactory>(9);
        this.signinViewModel_AssistedFactoryProvider = (Provider<SigninViewModel_AssistedFactory>) local;
      }
      return (Provider<SigninViewModel_AssistedFactory>) local;
    }

    /**
     * Maps each ViewModel's fully qualified class name to the provider of its assisted factory.
     * The capacity of 10 equals the number of put calls. The raw Provider casts are needed because
     * each provider has a specific factory type, not the wildcard type of the map. A ViewModel
     * whose name is absent from the map gets no assisted factory here.
     */
    private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
        ) {
      return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(10).put("org.britevio.dontswipe.ui.account.AccountViewModel", (Provider) getAccountViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.BillingInformationViewModel", (Provider) getBillingInformationViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.LoadBillingInformationViewModel", (Provider) getLoadBillingInformationViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.LoadPlansViewModel", (Provider) getLoadPlansViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.MainActivityViewModel", (Provider) getMainActivityViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.PayViewModel", (Provider) getPayViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.PickPlanViewModel", (Provider) getPickPlanViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.subscribe.ProcessPaymentViewModel", (Provider) getProcessPaymentViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.register.RegisterViewModel", (Provider) getRegisterViewModel_AssistedFactoryProvider()).put("org.britevio.dontswipe.ui.signin.SigninViewModel", (Provider) getSigninViewModel_AssistedFactoryProvider()).build();
    }

    /**
     * Combines the activity as owner, the Application from the root's module, and the
     * assisted-factory map into the activity's ViewModelProvider.Factory. A new factory is made on
     * every call.
     */
    private ViewModelProvider.Factory getProvideFactory() {
      return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
    }

    /**
     * Makes one component per fragment, nested inside an ActivityCImpl. It reuses that activity's
     * cached assisted-factory providers, and through it the root's SharedPreferences and Api.
     */
    private final class FragmentCImpl extends DontSwipeApplication_HiltComponents.FragmentC {
      private final Fragment fragment;

      private FragmentCImpl(Fragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      /**
       * Returns a one-element set holding a factory scoped to this fragment, built fresh on each
       * call.
       */
      @Override
      public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        return Collections.singleton(getProvideFactory());
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder();
      }

      /**
       * AccountFragment and the other fragments whose inject methods have empty bodies have no
       * injected members here. Only the subscribed, register and sign-in fragments receive
       * SharedPreferences.
       */
      @Override
      public void injectAccountFragment(AccountFragment accountFragment) {
      }

      @Override
      public void injectBillingInformationFragment(
          BillingInformationFragment billingInformationFragment) {
      }

      @Override
      public void injectLoadBillingInformationFragment(
          LoadBillingInformationFragment loadBillingInformationFragment) {
      }

      @Override
      public void injectLoadPlansFragment(LoadPlansFragment loadPlansFragment) {
      }

      @Override
      public void injectPayFragment(PayFragment payFragment) {
      }

      @Override
      public void injectPickPlanFragment(PickPlanFragment pickPlanFragment) {
      }

      @Override
      public void injectProcessPaymentFragment(ProcessPaymentFragment processPaymentFragment) {
      }

      /**
       * Delegates to injectSubscribedFragment2, which sets the fragment's SharedPreferences to the
       * root's single instance.
       */
      @Override
      public void injectSubscribedFragment(SubscribedFragment subscribedFragment) {
        injectSubscribedFragment2(subscribedFragment);
      }

      /**
       * Delegates to injectRegisterFragment2, which writes the shared SharedPreferences into the
       * fragment.
       */
      @Override
      public void injectRegisterFragment(RegisterFragment registerFragment) {
        injectRegisterFragment2(registerFragment);
      }

      /**
       * Delegates to injectSigninFragment2, which writes the shared SharedPreferences into the
       * fragment.
       */
      @Override
      public void injectSigninFragment(SigninFragment signinFragment) {
        injectSigninFragment2(signinFragment);
      }

      @Override
      public void injectSubscriptionConfirmationFragment(
          SubscriptionConfirmationFragment subscriptionConfirmationFragment) {
      }

      /**
       * Uses the fragment as owner but takes its map from the enclosing ActivityCImpl. A fragment
       * and its activity therefore resolve ViewModels through the same cached providers.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * If no earlier call has built SharedPreferences, this call builds it. It returns the same
       * instance it was given.
       */
      private SubscribedFragment injectSubscribedFragment2(SubscribedFragment instance) {
        SubscribedFragment_MembersInjector.injectSharedPreferences(instance, DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getSharedPreferences());
        return instance;
      }

      /**
       * Has the same effect as the subscribed fragment case: the one SharedPreferences held by the
       * root is set on the fragment.
       */
      private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectSharedPreferences(instance, DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getSharedPreferences());
        return instance;
      }

      /**
       * Writes the root's single SharedPreferences into the sign-in fragment and returns that
       * fragment.
       */
      private SigninFragment injectSigninFragment2(SigninFragment instance) {
        SigninFragment_MembersInjector.injectSharedPreferences(instance, DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getSharedPreferences());
        return instance;
      }

      /**
       * Requires a non-null view before build. Otherwise checkBuilderRequirement throws
       * IllegalStateException.
       */
      private final class ViewWithFragmentCBuilder implements DontSwipeApplication_HiltComponents.ViewWithFragmentC.Builder {
        private View view;

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public DontSwipeApplication_HiltComponents.ViewWithFragmentC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(view);
        }
      }
    }

    /**
     * Requires fragment to be called first. build then creates a FragmentCImpl tied to this
     * activity component.
     */
    private final class FragmentCBuilder implements DontSwipeApplication_HiltComponents.FragmentC.Builder {
      private Fragment fragment;

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public DontSwipeApplication_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(fragment);
      }
    }

    /**
     * Requires a non-null view before build. The view is only checked, because ViewCImpl drops it.
     */
    private final class ViewCBuilder implements DontSwipeApplication_HiltComponents.ViewC.Builder {
      private View view;

      @Override
      public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public DontSwipeApplication_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(view);
      }
    }

    /**
     * Serves all ten assisted-factory bindings with one class selected by an integer id. Each get
     * builds a new assisted factory, since caching happens only at the provider fields.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 9 must match the ids passed in the provider getters above. For example, id 5
        // comes from getPayViewModel_AssistedFactoryProvider and yields a
        // PayViewModel_AssistedFactory.
        switch (id) {
          case 0: // org.britevio.dontswipe.ui.account.AccountViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getAccountViewModel_AssistedFactory();

          case 1: // org.britevio.dontswipe.ui.subscribe.BillingInformationViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getBillingInformationViewModel_AssistedFactory();

          case 2: // org.britevio.dontswipe.ui.subscribe.LoadBillingInformationViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getLoadBillingInformationViewModel_AssistedFactory();

          case 3: // org.britevio.dontswipe.ui.subscribe.LoadPlansViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getLoadPlansViewModel_AssistedFactory();

          case 4: // org.britevio.dontswipe.MainActivityViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getMainActivityViewModel_AssistedFactory();

          case 5: // org.britevio.dontswipe.ui.subscribe.PayViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getPayViewModel_AssistedFactory();

          case 6: // org.britevio.dontswipe.ui.subscribe.PickPlanViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getPickPlanViewModel_AssistedFactory();

          case 7: // org.britevio.dontswipe.ui.subscribe.ProcessPaymentViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getProcessPaymentViewModel_AssistedFactory();

          case 8: // org.britevio.dontswipe.ui.register.RegisterViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getRegisterViewModel_AssistedFactory();

          case 9: // org.britevio.dontswipe.ui.signin.SigninViewModel_AssistedFactory 
          return (T) ActivityCImpl.this.getSigninViewModel_AssistedFactory();

          // Any id outside 0 to 9 means a provider was built with an id this switch does not
          // handle. It fails fast with an AssertionError that carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a non-null Service before build, or build throws IllegalStateException.
   */
  private final class ServiceCBuilder implements DontSwipeApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DontSwipeApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no state. Each activityComponentBuilder call returns a new ActivityCBuilder, so each
   * activity component gets its own provider caches.
   */
  private final class ActivityRetainedCImpl extends DontSwipeApplication_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }
  }

  /**
   * The service is checked by its builder and then dropped. This component exposes no bindings.
   */
  private final class ServiceCImpl extends DontSwipeApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  /**
   * Root-level provider for two bindings. Id 0 reads the Application from the module on each get.
   * Id 1 goes through getApi, so every get returns the memoized Api.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids must match those used in getApplicationProvider (0) and getApiProvider (1).
      switch (id) {
        case 0: // android.app.Application 
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerDontSwipeApplication_HiltComponents_SingletonC.this.applicationContextModule);

        case 1: // org.britevio.dontswipe.network.Api 
        return (T) DaggerDontSwipeApplication_HiltComponents_SingletonC.this.getApi();

        // Any other id means a root provider was created with an unmatched id. It throws an
        // AssertionError naming that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
