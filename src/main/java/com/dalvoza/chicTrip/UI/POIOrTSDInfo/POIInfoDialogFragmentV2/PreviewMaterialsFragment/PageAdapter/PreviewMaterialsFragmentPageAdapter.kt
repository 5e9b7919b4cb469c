/*
 * Serves one PreviewMaterialFragment page for each POIInfoDataMaterialObject in the inherited
 * items list. A page's id is the hash of its material's url, and getItemId, containsItem and
 * areItemsTheSame all go by that url. findFragmentAt turns a position into the fragment's tag and
 * looks it up in the FragmentManager.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.PreviewMaterialFragment
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.DynamicFragmentStateAdapter.DynamicFragmentStateAdapter

class PreviewMaterialsFragmentPageAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onFragmentCreated: ((String, Boolean, Int) -> Unit)?
) : DynamicFragmentStateAdapter<POIInfoDataMaterialObject>(fragmentManager, lifecycle) {
    // 依 "f" + itemId 的標籤找出已建立的 Fragment
    fun findFragmentAt(position: Int): Fragment? {
        // A position outside items gives null instead of an index error, and on an empty list
        // every position does.
        if (position in items.indices && items.isNotEmpty()) {
            val itemId: Long = getItemId(position)
            if (itemId == RecyclerView.NO_ID) return null
            // FragmentStateAdapter tags each fragment it adds as "f" plus the item id, so only
            // pages already created are found.
            val tag = "f$itemId"
            return fragmentManager.findFragmentByTag(tag)
        }
        return null
    }

    override fun containsItem(itemId: Long): Boolean {
        if (items.isEmpty()) return false
        // Must agree with getItemId: an id counts as present only while some current item's url
        // hashes to it.
        return items.any { it.url.hashCode().toLong() == itemId }
    }

    override fun areItemsTheSame(
        oldItem: POIInfoDataMaterialObject,
        newItem: POIInfoDataMaterialObject
    ): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(
        oldItem: POIInfoDataMaterialObject,
        newItem: POIInfoDataMaterialObject
    ): Boolean {
        return oldItem == newItem
    }

    override fun getItemId(position: Int): Long {
        return if (position >= 0 && position < items.size && items.isNotEmpty()) {
            val material = items[position]
            material.url.hashCode().toLong()
        } else RecyclerView.NO_ID
    }

    override fun createFragment(position: Int): Fragment {
        val material = items[position]
        return PreviewMaterialFragment().apply {
            // The material goes in the arguments bundle under the key mMaterial, and the callback
            // is assigned on the instance.
            arguments = bundleOf("mMaterial" to material)
            actionCallback = onFragmentCreated
        }
    }
}
