package org.britevio.dontswipe;

/**
 * Implemented by the activity component; calling it injects the activity's members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
