/*
 * Lets Hilt inject BillingInformationFragment: BaseHiltFragment calls inject() on the first
 * onAttach, which casts the fragment component to BillingInformationFragment_GeneratedInjector and
 * hands it this fragment.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment BillingInformationFragment.
 */
public abstract class Hilt_BillingInformationFragment extends BaseHiltFragment {
  Hilt_BillingInformationFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((BillingInformationFragment_GeneratedInjector) generatedComponent()).injectBillingInformationFragment(UnsafeCasts.<BillingInformationFragment>unsafeCast(this));
  }
}
