/*
 * Declares one method for injecting a SubscriptionConfirmationFragment's dependencies into it.
 */
package org.britevio.dontswipe.ui.subscribe;

public interface SubscriptionConfirmationFragment_GeneratedInjector {
  void injectSubscriptionConfirmationFragment(
      SubscriptionConfirmationFragment subscriptionConfirmationFragment);
}
