package listener

import model.AddItineraryMapDayItem

/**
 * The map picker's day chips (AddItineraryMapDayAdapter): a chip's tap reports its position and
 * item; the page selects that day (positions are days minus one, as the chips are sorted by day).
 */
interface AddItineraryMapDayListener {
    fun selectDay(day: Int)

    fun onItemClicked(position: Int, item: AddItineraryMapDayItem) = selectDay(position)
}
