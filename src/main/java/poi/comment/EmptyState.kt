package poi.comment

import commentstate.ContentLayoutState
import commentstate.RefreshState

/** No comments at all. */
object EmptyState : ContentLayoutState, RefreshState
