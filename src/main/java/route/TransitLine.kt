package route

/**
 * One leg of a transit route as the old route picker's line list shows it (the answer's
 * "lineList" entries: travelMode, duration, iconUrl, name, textColor, color, borderColor). The
 * colours are "#RRGGBB" strings; an empty one falls back to the row's default.
 */
data class TransitLine(
    var mode: String? = null,
    var duration: Long = 0,
    var icon: String = "",
    var lineName: String = "",
    var textColor: String = "",
    var backgroundColor: String = "",
    var strokeColor: String = ""
)
