package app.text2

import android.text.Layout

/**
 * Looks up the hidden ALIGN_LEFT and ALIGN_RIGHT values by name,
 * falling back to ALIGN_NORMAL when a value is not present.
 */
object TextAlignments {
    val leftAlignment: Layout.Alignment
    val rightAlignment: Layout.Alignment

    init {
        val names = Layout.Alignment.values()
        var left: Layout.Alignment? = null
        var right: Layout.Alignment? = null
        // Matching by name avoids referring to the hidden constants, which the public SDK does not
        // expose.
        for (alignment in names) {
            if (alignment.name == "ALIGN_LEFT") {
                left = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                right = alignment
            }
        }
        // When the hidden values are absent, left and right both become ALIGN_NORMAL.
        leftAlignment = left ?: Layout.Alignment.ALIGN_NORMAL
        rightAlignment = right ?: Layout.Alignment.ALIGN_NORMAL
    }
}
