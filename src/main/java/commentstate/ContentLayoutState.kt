package commentstate

/**
 * What the comment list shows: loading, the loaded comments, only the user's own comment
 * (poi.comment.ContentState) or nothing (poi.comment.EmptyState).
 */
interface ContentLayoutState
