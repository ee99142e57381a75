/*
 * Declares one hook that receives a RegisterFragment for member injection.
 */
package org.britevio.dontswipe.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
