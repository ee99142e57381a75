/*
 * Lets Hilt inject LoadBillingInformationFragment: BaseHiltFragment calls inject() on the first
 * onAttach, which casts the fragment component to LoadBillingInformationFragment_GeneratedInjector
 * and hands it this fragment.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment LoadBillingInformationFragment.
 */
public abstract class Hilt_LoadBillingInformationFragment extends BaseHiltFragment {
  Hilt_LoadBillingInformationFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((LoadBillingInformationFragment_GeneratedInjector) generatedComponent()).injectLoadBillingInformationFragment(UnsafeCasts.<LoadBillingInformationFragment>unsafeCast(this));
  }
}
