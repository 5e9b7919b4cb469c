/*
 * Routes a click to one of the holder's callbacks by action code. Codes 0 to 3 pick the first four
 * callbacks, and any other value, negatives included, runs onAnimationClick. A null callback makes
 * the click do nothing.
 */
package app.poi

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsVerticalAdapter.PoiInfoToolsVerticalViewHolder

class PoiInfoToolsClickListener(val holder: PoiInfoToolsVerticalViewHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> holder.onPrimaryClick?.invoke()
            1 -> holder.onSecondaryClick?.invoke()
            2 -> holder.onTertiaryClick?.invoke()
            3 -> holder.onOptionAClick?.invoke()
            else -> holder.onAnimationClick?.invoke()
        }
    }
}
