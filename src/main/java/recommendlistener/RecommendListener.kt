package recommendlistener

/**
 * The owner of the old location picker's recommendation list (RecommendAdapter): its rows hand
 * their taps to the LocationDialogFragment that implements this.
 */
interface RecommendListener
