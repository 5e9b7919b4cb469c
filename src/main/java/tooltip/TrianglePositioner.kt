package tooltip

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Places a popup's pointer (triangle) under the tapped icon: [x] is the icon's screen x, and the
 * pointer is moved to that x inside its [container]. Posted, so the container is laid out first.
 */
class TrianglePositioner(
    private val triangle: View,
    private val x: Int,
    private val container: ViewGroup,
    private val fragment: Fragment
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        triangle.x = (x - location[0]).toFloat()
    }
}
