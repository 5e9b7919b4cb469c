package commentstate

/**
 * A comment-list state as the refresh handling switches on it; every ContentLayoutState object is
 * one.
 */
interface RefreshState
