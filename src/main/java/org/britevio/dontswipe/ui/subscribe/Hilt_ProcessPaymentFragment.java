/*
 * Lets Hilt inject ProcessPaymentFragment: BaseHiltFragment calls inject() on the first onAttach,
 * which casts the fragment component to ProcessPaymentFragment_GeneratedInjector and hands it this
 * fragment.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment ProcessPaymentFragment.
 */
public abstract class Hilt_ProcessPaymentFragment extends BaseHiltFragment {
  Hilt_ProcessPaymentFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((ProcessPaymentFragment_GeneratedInjector) generatedComponent()).injectProcessPaymentFragment(UnsafeCasts.<ProcessPaymentFragment>unsafeCast(this));
  }
}
