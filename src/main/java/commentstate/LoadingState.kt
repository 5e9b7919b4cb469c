package commentstate

/** The comments are being loaded. */
object LoadingState : ContentLayoutState, RefreshState
