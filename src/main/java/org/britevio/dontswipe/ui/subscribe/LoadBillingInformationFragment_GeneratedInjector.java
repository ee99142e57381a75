/*
 * Declares one method for injecting a LoadBillingInformationFragment's dependencies into it.
 */
package org.britevio.dontswipe.ui.subscribe;

public interface LoadBillingInformationFragment_GeneratedInjector {
  void injectLoadBillingInformationFragment(LoadBillingInformationFragment loadBillingInformationFragment);
}
