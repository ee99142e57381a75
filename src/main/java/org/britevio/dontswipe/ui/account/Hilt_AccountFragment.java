/*
 * Lets Hilt inject AccountFragment: BaseHiltFragment's first onAttach calls inject(), which casts
 * the fragment component to AccountFragment_GeneratedInjector and hands it this fragment.
 */
package org.britevio.dontswipe.ui.account;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment AccountFragment.
 */
public abstract class Hilt_AccountFragment extends BaseHiltFragment {
  Hilt_AccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment(UnsafeCasts.<AccountFragment>unsafeCast(this));
  }
}
