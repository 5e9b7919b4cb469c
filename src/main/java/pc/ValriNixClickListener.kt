package pc

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiAdapter.HomeValriNixViewHolder

/**
 * Taps on a POI card of the older home page's list (HomeValriNixViewHolder): kind 0 is the card
 * body, kind 1 its title; both hand the card's POI to the list's listener, as the grid row
 * HomePoiGridViewHolder does for its row and mask.
 */
class ValriNixClickListener(
    private val holder: HomeValriNixViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> holder.callback?.let { holder.mListener.onPoiSelected(it) }
        }
    }
}
