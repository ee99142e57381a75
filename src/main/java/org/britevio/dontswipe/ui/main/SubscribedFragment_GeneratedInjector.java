/*
 * Declares one hook that receives a SubscribedFragment for member injection.
 */
package org.britevio.dontswipe.ui.main;

public interface SubscribedFragment_GeneratedInjector {
  void injectSubscribedFragment(SubscribedFragment subscribedFragment);
}
