/*
 * Makes the Enter key in the name sheet confirm the entered name.
 */
package app.ui.tsdedit

import android.view.KeyEvent
import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditNameSheetFragment.TSDEditNameSheetFragment

/**
 * TSDEditNameKeyListener
 *
 * Führt confirm() aus, wenn die Enter-Taste gedrückt wurde.
 *
 */
class TSDEditNameKeyListener(
    private val fragment: TSDEditNameSheetFragment
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Every Enter event, down or up, is reported as handled, but confirm() runs only on
        // ACTION_UP, so once per press; other keys return false.
        return if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) fragment.confirm()
            true
        } else {
            false
        }
    }
}
