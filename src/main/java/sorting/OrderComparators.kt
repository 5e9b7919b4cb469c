package sorting

/**
 * Orders the order-list groups, keyed "year/month", newest first. Each part must be a whole
 * number; a key without "/" counts as month 0.
 */
object OrderComparators {
    val orderKeys: Comparator<String> = compareByDescending<String> { key ->
        key.split("/").let { parts -> if (parts.isNotEmpty()) parts[0].toInt() else 0 }
    }.thenByDescending { key ->
        key.split("/").let { parts -> if (parts.size == 2) parts[1].toInt() else 0 }
    }
}
