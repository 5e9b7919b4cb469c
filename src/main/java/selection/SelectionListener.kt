package selection

import android.view.View

/**
 * Taps on a row of the older collect-list detail's vertical list, by the row's adapter position:
 * the card itself, its dismiss (remove) button, its more button and its select (pick) button.
 */
interface SelectionListener {
    fun onSelectItem(view: View, position: Int)
    fun onDismiss(view: View, position: Int)
    fun onMore(view: View, position: Int)
    fun onSelect(view: View, position: Int)
}
