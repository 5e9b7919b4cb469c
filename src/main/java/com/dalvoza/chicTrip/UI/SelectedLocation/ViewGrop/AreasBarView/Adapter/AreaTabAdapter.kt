/*
 * Fills a RecyclerView with one tab per entry in the public areas list. Each tab shows the first
 * day name its model emits, and its label changes color as the model's selection stream emits.
 * Every bind replaces the holder's subscriptions and recycling clears them, so a reused holder
 * stops following its previous model. Taps reach onAreaSelected through the holder; the adapter
 * itself never changes selection state.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.Adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import areatab.AreaTabModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.AreaTabItemBinding
import io.reactivex.rxjava3.schedulers.Schedulers
import app.logging2.ErrorLogConsumer

class AreaTabAdapter(
    private val mContext: Context,
    private val onAreaSelected: (AreaTabModel) -> Unit
) : RecyclerView.Adapter<AreaTabViewHolder>() {

    /**
     * onBindViewHolder and getItemCount read this list directly, and nothing here notifies the
     * adapter, so callers that change it must do so.
     */
    val areas = ArrayList<AreaTabModel>()

    override fun onViewRecycled(holder: AreaTabViewHolder) {
        super.onViewRecycled(holder)
        // Stops the old model's selection stream from recoloring a row that has left the screen.
        holder.disposables.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaTabViewHolder {
        val binding = AreaTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaTabViewHolder(mContext, binding, this.onAreaSelected)
    }

    override fun onBindViewHolder(holder: AreaTabViewHolder, position: Int) {
        val areaTabModel = this.areas[position]
        holder.mArea = areaTabModel
        // blockingFirst waits until the name stream emits once, so that stream must emit at least
        // one value; later names are not shown.
        holder.binding.areaNameTextView.text = areaTabModel.dayNameObservable.blockingFirst()
        // Clearing before adding leaves exactly one selection subscription per holder, for the
        // model now at this position.
        holder.disposables.clear()
        holder.disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                holder.mArea.isSelectObservable
                    .subscribeOn(Schedulers.io())
            ).subscribe({ isSelected ->
                val binding = holder.binding
                // The selected tab's pill (area_tab_background) lies under its white text.
                binding.areaNameTextView.isSelected = isSelected
                // Selected tabs get white text and unselected tabs get gray; each emission sets
                // both the color and isSelected.
                if (isSelected) {
                    with(binding) {
                        areaNameTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                } else {
                    with(binding) {
                        areaNameTextView.setTextColor(Color.parseColor("#6B6D6F"))
                    }
                }
            }, ErrorLogConsumer.instance)
        )
    }

    override fun getItemCount() = this.areas.size

}
