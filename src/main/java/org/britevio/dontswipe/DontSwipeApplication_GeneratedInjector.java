package org.britevio.dontswipe;

/**
 * Implemented by the singleton component; calling it injects the application's members.
 */
public interface DontSwipeApplication_GeneratedInjector {
  void injectDontSwipeApplication(DontSwipeApplication dontSwipeApplication);
}
