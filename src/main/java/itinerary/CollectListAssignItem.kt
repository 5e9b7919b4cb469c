package itinerary

/**
 * One day of the itinerary offered when collected POIs are added to it: [id] is the day, [name]
 * its date text and [count] the stops already planned that day.
 */
data class CollectListAssignItem(
    var isSelected: Boolean,
    val id: Int,
    val name: String,
    val count: Int
)
