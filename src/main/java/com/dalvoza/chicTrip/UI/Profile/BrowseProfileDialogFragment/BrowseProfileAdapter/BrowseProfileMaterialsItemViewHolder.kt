/*
 * Holds the materials area's inner RecyclerView and the row state that its adapter copies in on
 * each bind. It also holds two layout managers that the adapter switches between: a two-column
 * vertical staggered grid for materials, and a vertical linear list for the empty state.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MaterialSpacesItemDecoration
import com.dalvoza.chicTrip.databinding.BrowseProfileMaterialsItemBinding

class BrowseProfileMaterialsItemViewHolder(mContext: Context, var listener: BrowseProfileDialogFragment, val binding: BrowseProfileMaterialsItemBinding) : RecyclerView.ViewHolder(binding.root)
{
    val context: Context                      = mContext
    var showItems: Boolean                    = false
    var materialType: String                  = MaterialType.PHOTO.type
    var hidden: Boolean                       = true
    var items: ArrayList<Any>                 = ArrayList()

    /**
     * Built once per holder, so each inner RecyclerView has its own instances, since a layout
     * manager serves one RecyclerView at a time.
     */
    val gridLayoutManager: BaseStaggeredGridLayoutManager   = BaseStaggeredGridLayoutManager(2 , LinearLayoutManager.VERTICAL)
    val linearLayoutManager: BaseLinearLayoutManager        = BaseLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

    // wire up components
    init{
        // build gap between each child
        val spacingDimension    = mContext.resources.getDimensionPixelSize(R.dimen.recyclerview_materials_spacing)
        // The spacing decoration is added only here, once per holder, so rebinding never stacks
        // extra spacing. The linear manager is in place until the first bind.
        binding.materialRecyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(MaterialSpacesItemDecoration(spacingDimension))
        }
    }
}
