/*
 * Switches the profile materials bar between the photo, film and favorite tabs, for action code 0,
 * 1 or any other value.
 */
package app.profile2

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowseProfileMaterialsBarItemViewHolder

class MaterialsBarClickListener(val holder: BrowseProfileMaterialsBarItemViewHolder, val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Each branch runs the same steps in order: store the type on the holder,
                // highlight the matching tab by view id, then pass holder.materialType to the
                // listener. The assignment must come first, or the listener gets the old type.
                holder.materialType = MaterialType.PHOTO.type
                holder.updateSelection(holder.binding.photoTab.id)
                holder.listener.changeProfileType(holder.materialType)
            }
            1 -> {
                holder.materialType = MaterialType.FILM.type
                holder.updateSelection(holder.binding.filmTab.id)
                holder.listener.changeProfileType(holder.materialType)
            }
            else -> {
                holder.materialType = MaterialType.FAVORITE.type
                holder.updateSelection(holder.binding.favoriteTab.id)
                holder.listener.changeProfileType(holder.materialType)
            }
        }
    }
}
