package travelschedule

/**
 * One text of a preview page's time-line slot header: the first entry holds the day label and its
 * colour index, the second the date text as value.
 */
class TravelScheduleSlotText(
    var label: String = "",
    var colorIndex: Int = 0,
    var value: String = ""
)
