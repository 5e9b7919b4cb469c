package poilistener

import app.explore.model.PoiObject

/**
 * Receives taps on a POI card of the old map-find-attractions list (HomePoiListViewHolder: the
 * card, its info button and its notify button): the card's POI, or null before one is bound.
 */
interface PoiCardListener {
    fun onValriNixClick(poi: PoiObject?)
}
