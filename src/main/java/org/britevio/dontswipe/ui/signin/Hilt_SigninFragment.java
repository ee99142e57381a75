/*
 * Lets Hilt inject SigninFragment: on the first onAttach, inject() casts the fragment component to
 * SigninFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.signin;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment SigninFragment.
 */
public abstract class Hilt_SigninFragment extends BaseHiltFragment {
  Hilt_SigninFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((SigninFragment_GeneratedInjector) generatedComponent()).injectSigninFragment(UnsafeCasts.<SigninFragment>unsafeCast(this));
  }
}
