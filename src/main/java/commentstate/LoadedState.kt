package commentstate

/** The comment list has comments to show. */
object LoadedState : ContentLayoutState, RefreshState
