/*
 * Lets Hilt inject SubscriptionConfirmationFragment: BaseHiltFragment calls inject() on the first
 * onAttach, which casts the fragment component to
 * SubscriptionConfirmationFragment_GeneratedInjector and hands it this fragment.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment SubscriptionConfirmationFragment.
 */
public abstract class Hilt_SubscriptionConfirmationFragment extends BaseHiltFragment {
  Hilt_SubscriptionConfirmationFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((SubscriptionConfirmationFragment_GeneratedInjector) generatedComponent()).injectSubscriptionConfirmationFragment(UnsafeCasts.<SubscriptionConfirmationFragment>unsafeCast(this));
  }
}
