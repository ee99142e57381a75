/*
 * Lets Hilt fill SubscribedFragment's fields: on the first onAttach, inject() casts the fragment
 * component to SubscribedFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.main;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment SubscribedFragment.
 */
public abstract class Hilt_SubscribedFragment extends BaseHiltFragment {
  Hilt_SubscribedFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((SubscribedFragment_GeneratedInjector) generatedComponent()).injectSubscribedFragment(UnsafeCasts.<SubscribedFragment>unsafeCast(this));
  }
}
