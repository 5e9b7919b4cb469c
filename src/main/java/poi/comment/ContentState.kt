package poi.comment

import commentstate.ContentLayoutState
import commentstate.RefreshState

/** No other comments, but the user's own comment is shown. */
object ContentState : ContentLayoutState, RefreshState
