package poi.comment

import commentstate.ContentLayoutState
import commentstate.RefreshListener

/** No comments at all. */
object EmptyState : ContentLayoutState, RefreshListener
