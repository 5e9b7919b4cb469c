package marker

import poi.PlayListPoi

/**
 * Taps on a card of the older collect-list detail's horizontal list (the cards over the map, one
 * per marker): the card, its delete button and its check button.
 */
interface MarkerListener {
    fun onMarkerCardClick(item: PlayListPoi, position: Int)
    fun onMarkerCardDelete(item: PlayListPoi, position: Int)
    fun onMarkerCardCheck(item: PlayListPoi, position: Int)
}
