/*
 * Declares one hook that receives a SigninFragment for member injection.
 */
package org.britevio.dontswipe.ui.signin;

public interface SigninFragment_GeneratedInjector {
  void injectSigninFragment(SigninFragment signinFragment);
}
