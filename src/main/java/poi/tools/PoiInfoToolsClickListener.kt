/*
 * Routes a click to one of the view holder's optional callbacks, chosen by an index fixed at
 * construction; the callback is looked up only when the click happens.
 */
package poi.tools

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsHorizontalAdapter.PoiInfoToolsHorizontalViewHolder

class PoiInfoToolsClickListener(
    private val viewHolder: PoiInfoToolsHorizontalViewHolder,
    private val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index outside 0..3, such as 4 or -1, falls to onSecondaryClick; a null callback
        // makes the click do nothing.
        when (actionIndex) {
            0 -> viewHolder.onPrimaryClick?.invoke()
            1 -> viewHolder.onOptionAClick?.invoke()
            2 -> viewHolder.onAnimationClick?.invoke()
            3 -> viewHolder.onOptionBClick?.invoke()
            else -> viewHolder.onSecondaryClick?.invoke()
        }
    }
}
