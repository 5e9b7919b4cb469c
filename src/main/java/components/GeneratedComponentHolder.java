package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt entry point (application, activity or fragment) that owns a generated component.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
