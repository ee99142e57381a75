/*
 * Lets Hilt inject LoadPlansFragment: on the first onAttach, inject() casts the fragment component
 * to LoadPlansFragment_GeneratedInjector and passes this fragment in.
 */
package org.britevio.dontswipe.ui.subscribe;

import dagger.hilt.internal.UnsafeCasts;

import org.britevio.dontswipe.BaseHiltFragment;

/**
 * Base class of the @AndroidEntryPoint fragment LoadPlansFragment.
 */
public abstract class Hilt_LoadPlansFragment extends BaseHiltFragment {
  Hilt_LoadPlansFragment() {
    super();
  }

  @Override
  protected void inject() {
    ((LoadPlansFragment_GeneratedInjector) generatedComponent()).injectLoadPlansFragment(UnsafeCasts.<LoadPlansFragment>unsafeCast(this));
  }
}
