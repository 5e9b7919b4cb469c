package model

/**
 * One card of the old map picker of a day (GET_TSD_ADD_WHERE's dayList): for sequence 0 the day's
 * header, else a place between two stops of that day where the new stop can go. isStart marks the
 * day's best place (isBestOfDay), isEnd the best of the whole schedule (isBestOfAll); type is an
 * AddWhereRoutingCardTypeEnum type and title
 * names the two stops the place lies between.
 */
data class AddItineraryMapDayItem(
    var id: String = "",
    var day: Int = 0,
    var sequence: Int = 0,
    var type: String = "",
    var title: String = "",
    var isStart: Boolean = false,
    var isEnd: Boolean = false,
    var isSelected: Boolean = false
)
