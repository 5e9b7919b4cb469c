package itinerarytools

/**
 * One tool of the older overview page's tool grid (ItineraryDetailOverviewToolsAdapter and its
 * item adapter): the title and icon resources it shows, its kind (the tool's code; kind 9 always
 * shows its badge, pinned or not), whether it is pinned, and whether other kinds show the badge.
 */
data class TravelDetailToolItem(
    val titleRes: Int,
    val iconRes: Int,
    val kind: Int,
    val isPinned: Boolean = false,
    val hasBadge: Boolean = false
)
