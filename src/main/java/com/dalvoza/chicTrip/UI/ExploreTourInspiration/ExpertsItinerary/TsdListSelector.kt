/*
 * Mapping function that returns the TSDListObject list held by a map entry and discards its key.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject

object TsdListSelector : (Map.Entry<Int, ArrayList<TSDListObject>>) -> ArrayList<TSDListObject>{
    override fun invoke(p1: Map.Entry<Int, ArrayList<TSDListObject>>): ArrayList<TSDListObject> {
        // No copy is made.
        return p1.value
    }

}
