/*
 * Supplies a RecyclerView with a single row, the vertical tool bar, by creating a
 * PoiInfoToolsVerticalViewHolder with the adapter's context and five callbacks. No option flags
 * are passed, so which tools appear does not depend on the caller.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsVerticalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.PoiInfoToolsVerticalItemBinding

class PoiInfoToolsVerticalAdapter(
    val context: Context,
    val onPrimaryClick: () -> Unit,
    val onAnimationClick: () -> Unit,
    val onOptionAClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
): RecyclerView.Adapter<PoiInfoToolsVerticalViewHolder>() {
    /**
     * The single item means one holder is built, and its constructor does all the setup.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: PoiInfoToolsVerticalViewHolder, position: Int) {

    }

    override fun onViewDetachedFromWindow(holder: PoiInfoToolsVerticalViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The view is inflated without attaching it to the parent, because RecyclerView adds the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiInfoToolsVerticalViewHolder {
        return PoiInfoToolsVerticalItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).run {
            PoiInfoToolsVerticalViewHolder(context, this, onPrimaryClick, onAnimationClick,
                onOptionAClick, onSecondaryClick, onTertiaryClick)
        }
    }


}
