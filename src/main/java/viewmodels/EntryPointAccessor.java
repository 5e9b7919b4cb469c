package viewmodels;

/**
 * The entry point an activity's component is looked up by to build its ViewModel factory.
 */
public interface EntryPointAccessor {
}
