/*
 * Supplies a RecyclerView with exactly one row, the horizontal tool bar, by handing the two option
 * flags and five callbacks to a PoiInfoToolsHorizontalViewHolder when the row is created. Binding
 * does nothing, so the holder's constructor sets up the whole row once.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsHorizontalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.PoiInfoToolsHorizontalItemBinding

class PoiInfoToolsHorizontalAdapter(
    val context: Context,
    val hasOptionA: Boolean,
    val hasOptionB: Boolean,
    val onPrimaryClick: () -> Unit,
    val onAnimationClick: () -> Unit,
    val onOptionAClick: () -> Unit,
    val onOptionBClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
): RecyclerView.Adapter<PoiInfoToolsHorizontalViewHolder>() {
    /**
     * The fixed count of 1 means one holder is created for the single row.
     */
    override fun getItemCount(): Int = 1

    /**
     * Left empty because the holder configures its views once in init and has no per-position data
     * to refresh.
     */
    override fun onBindViewHolder(holder: PoiInfoToolsHorizontalViewHolder, position: Int) {

    }

    override fun onViewDetachedFromWindow(holder: PoiInfoToolsHorizontalViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiInfoToolsHorizontalViewHolder {
        // Passing false to inflate leaves attaching the view to RecyclerView, and run hands the
        // binding to the holder as this.
        return PoiInfoToolsHorizontalItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).run {
            PoiInfoToolsHorizontalViewHolder(
                context,
                this,
                hasOptionA,
                hasOptionB,
                onPrimaryClick,
                onAnimationClick,
                onOptionAClick,
                onOptionBClick,
                onSecondaryClick,
            )
        }
    }


}
