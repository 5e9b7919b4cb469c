package ng

import app.explore.model.PoiObject

/**
 * Receives the POI chosen on a card of the older POI lists (the map-find-attractions grid row
 * HomePoiGridViewHolder: a tap on the row or on its mask).
 */
interface ValriNixListener {
    fun onPoiSelected(poi: PoiObject)
}
