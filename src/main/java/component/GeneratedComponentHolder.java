package component;

/**
 * The same holder as components.GeneratedComponentHolder, under the name some fragments import.
 */
public interface GeneratedComponentHolder extends components.GeneratedComponentHolder {
}
