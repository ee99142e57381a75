/*
 * Lets Hilt inject RegisterFragment: on the first onAttach, inject() casts the fragment component
 * to RegisterFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.register;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment RegisterFragment.
 */
public abstract class Hilt_RegisterFragment extends BaseHiltFragment {
  Hilt_RegisterFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((RegisterFragment_GeneratedInjector) generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
  }
}
