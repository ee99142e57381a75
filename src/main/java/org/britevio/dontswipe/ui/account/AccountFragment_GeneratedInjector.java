/*
 * Declares one hook that receives an AccountFragment for member injection.
 */
package org.britevio.dontswipe.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
