/*
 * Turns a state string into an ItineraryStateEnum by exact, case-sensitive match on its code; any
 * unmatched string yields NEW.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState

class ItineraryStateEnumFactory {
    operator fun invoke(state: String): ItineraryStateEnum {
        val result = ItineraryStateEnum.entries.find { it.state == state }
            ?: ItineraryStateEnum.NEW
        return result
    }
}
