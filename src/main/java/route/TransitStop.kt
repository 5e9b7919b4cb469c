package route

/**
 * One stop of a transit leg; the old route detail lists its name.
 */
data class TransitStop(
    var name: String = ""
)
