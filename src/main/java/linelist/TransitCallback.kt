package linelist

/**
 * Receives the leg tapped in a transit route's line list (LineListAdapter): its index in the list.
 */
interface TransitCallback {
    fun onTransitSelected(index: Int)
}
