/*
 * Lets Hilt inject PayFragment: on the first onAttach, inject() casts the fragment component to
 * PayFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment PayFragment.
 */
public abstract class Hilt_PayFragment extends BaseHiltFragment {
  Hilt_PayFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((PayFragment_GeneratedInjector) generatedComponent()).injectPayFragment(UnsafeCasts.<PayFragment>unsafeCast(this));
  }
}
