/*
 * Layout codes 1 to 4 for point-of-interest rows; the two count entries reuse codes 2 and 1.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel

enum class MapToFindForPoiViewTypeEnum(val type: Int) {
    
    GRID_VIEW(1),
    LIST_VIEW(2),
    CARD_VIEW(3),
    NO_DATA_VIEW(4),
    
    GRID_VIEW_COUNT(2),
    LIST_VIEW_COUNT(1)
    
}
