package entrypoints;

import dagger.hilt.EntryPoints;

/**
 * Looks an entry point up on a component or on a class that holds one.
 */
public final class DialogHelper {
  private DialogHelper() {
  }

  public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
    return EntryPoints.get(component, entryPoint);
  }
}
