package travelschedule

import android.content.Context
import com.dalvoza.chicTrip.R
import itinerary.ItineraryRowItem

/**
 * The itinerary preview: the plan's header fields, the flat stop rows being laid out and the
 * pages (sections) they are laid out into.
 */
class TravelScheduleDetail {
    var id: String = ""
    var memberId: String = ""
    var name: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var permission: String = ""
    val rows = ArrayList<ItineraryRowItem>()
    var currentSectionIndex: Int = 0
    val sections = ArrayList<TravelScheduleDaySection>()
    var daySectionList: List<TravelScheduleDaySection> = emptyList()

    val previewItems: List<TravelScheduleDaySection>
        get() = daySectionList
    val date: String
        get() = startDate
    val time: String
        get() = endDate

    /**
     * The text the share button sends; empty until the preview has loaded.
     */
    val scheduleText: String
        get() = name

    /**
     * Writes the header of the current section's slot-th time line (1 to 3) for [day]: the "Day N"
     * label with the day as colour index, then the date text of that day's first row in [rows].
     * Any other slot is ignored.
     */
    fun updateSectionLayout(context: Context, day: Int, slot: Int) {
        val section = sections[currentSectionIndex]
        val items = when (slot) {
            1 -> section.morningItems
            2 -> section.afternoonItems
            3 -> section.eveningItems
            else -> return
        }
        val dateText = rows.firstOrNull { it.day == day }?.dateText ?: ""
        items.clear()
        items.add(
            TravelScheduleSlotText(
                label = context.getString(R.string.day).replace("%i", day.toString()),
                colorIndex = day
            )
        )
        items.add(TravelScheduleSlotText(value = dateText))
    }
}
