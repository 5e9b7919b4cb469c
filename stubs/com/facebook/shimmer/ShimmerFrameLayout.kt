// Stand-in for Facebook Shimmer (com.facebook.shimmer:shimmer, not in the build): a plain
// FrameLayout that holds a loading placeholder; it draws no shimmer, and stopShimmer only records
// that the loading ended. Only the members the app calls.
package com.facebook.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var isShimmerStarted = true
        private set

    fun stopShimmer() {
        isShimmerStarted = false
    }
}
