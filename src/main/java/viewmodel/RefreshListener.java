package viewmodel;

/**
 * ViewModelFactories under the name some fragments import.
 */
public final class RefreshListener extends ViewModelFactories {
}
