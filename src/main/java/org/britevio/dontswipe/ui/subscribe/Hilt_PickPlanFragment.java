/*
 * Lets Hilt inject PickPlanFragment: on the first onAttach, inject() casts the fragment component
 * to PickPlanFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment PickPlanFragment.
 */
public abstract class Hilt_PickPlanFragment extends BaseHiltFragment {
  Hilt_PickPlanFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((PickPlanFragment_GeneratedInjector) generatedComponent()).injectPickPlanFragment(UnsafeCasts.<PickPlanFragment>unsafeCast(this));
  }
}
