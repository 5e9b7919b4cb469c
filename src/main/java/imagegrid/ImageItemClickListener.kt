/*
 * Routes a tap in an image grid cell to the holder's callbacks, based on the type fixed at
 * construction.
 */
package imagegrid

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridItemAdapter.ImageGridItemViewHolder

class ImageItemClickListener(private val holder: ImageGridItemViewHolder, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // getOrNull passes null when materials is shorter than needed, for example type 1
                // with one material.
                holder.onItemClick?.invoke(holder.materials.getOrNull(0))
            }

            1 -> {
                holder.onItemClick?.invoke(holder.materials.getOrNull(1))
            }

            else -> {
                holder.onAddClick?.invoke()
            }
        }
    }
}
