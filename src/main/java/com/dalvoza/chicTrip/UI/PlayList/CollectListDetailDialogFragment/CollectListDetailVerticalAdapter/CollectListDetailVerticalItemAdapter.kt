/*
 * Backs a RecyclerView of point-of-interest cards, each drawn from the adapter's own items list.
 * onCreateViewHolder inflates a card and gives it the listener and the multiSelect flag.
 * onBindViewHolder then draws one item in either select mode or normal mode, as set by selectMode
 * when the card is bound. The view holder sends clicks straight to the listener with the card's
 * position, and the query methods read the isSelected flags set on the items. Callers change items
 * and selectMode directly, so they must notify the adapter before the cards redraw.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalItemBinding

import selection.SelectionListener
import poi.PlayListPoi
import androidx.core.content.ContextCompat

// 垂直清單卡片的 Adapter
class CollectListDetailVerticalItemAdapter(
    val context: Context,
    val multiSelect: Boolean,
    listener: CollectListDetailDialogFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes the dialog fragment itself and stores it under the SelectionListener
     * type, so the fragment must implement that interface.
     */
    val listener: SelectionListener = listener
    /**
     * Source of every card; positions passed to the listener index into this list.
     */
    val items: ArrayList<PlayListPoi> = arrayListOf()
    /**
     * Only read in onBindViewHolder, so changing it shows nothing until the visible cards are
     * bound again.
     */
    var selectMode: Boolean = false

    /** Get POI object by PoiId */
    fun findItemByPoiId(poiId: String): PlayListPoi? {
        return items.find { it.id == poiId }
    }

    /** 取得選取的數量 */
    fun getSelectedCount(): Int {
        return items.count { it.isSelected }
    }

    /** 取得選取的景點 PoiId 清單 */
    fun getSelectedPoiIds(): ArrayList<String> {
        // Copies the ids into a new list in adapter order, so the caller can change the result
        // without touching items.
        return ArrayList(items.filter { it.isSelected }.map { it.id })
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectListDetailVerticalItemViewHolder).let {
            val inSelectMode = selectMode
            val item = items[position]
            val context = it.mContext
            val binding = it.binding

            it.inSelectMode = inSelectMode
            it.mItem = item

            // thumbnail
            if (item.mediaUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(item.mediaUrl)
                    .placeholder(R.drawable.ic_collect_large_favo08)
                    .error(R.drawable.ic_collect_large_favo08)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.thumbnail)
            } else {
                binding.thumbnail.setImageResource(R.drawable.ic_collect_large_favo08)
            }

            // title
            val title = "${item.name}"
            binding.titleView.text = title

            // subtitle, branch text
            val branch = run {
                val primary = item.location.cityName
                val secondary = item.location.areaName
                val fallback = item.location.countryName

                // Takes the first non-empty of city, area and country. For example, an empty city
                // with area X gives the subtitle "category・X".
                if (primary.isNotEmpty()) primary
                else if (secondary.isNotEmpty()) secondary
                else fallback
            }
            val subtitle = "${item.category}・${branch}"
            binding.subtitleView.text = subtitle

            // selected, active
            binding.checkIndicator.isSelected = item.isSelected
            // These are two separate flags: isSelected drives the select-mode tick and checked
            // drives the normal-mode select button.
            binding.selectButton.isSelected = item.checked

            // Mode Selecting
            if (inSelectMode) {
                binding.moreButton.visibility = View.GONE
                binding.dismissButton.visibility = View.GONE
                binding.checkIndicator.visibility = View.VISIBLE
                binding.selectButton.visibility = View.GONE

                if (item.isSelected) {
                    binding.selectedBadge.visibility = View.VISIBLE
                    val selectedColor = ContextCompat.getColor(context, R.color.hex_66FF8500)
                    binding.cardView.strokeColor = selectedColor
                } else {
                    binding.selectedBadge.visibility = View.GONE
                    val unselectColor = ContextCompat.getColor(context, R.color.hex_CFD5DB)
                    binding.cardView.strokeColor = unselectColor
                }

                // Normal mode
            } else {
                binding.moreButton.visibility = View.VISIBLE
                // showActions is the adapter's multiSelect. When it is true, the select button
                // replaces dismiss; otherwise dismiss shows and select is hidden.
                binding.dismissButton.visibility = if (it.showActions) View.GONE else View.VISIBLE
                binding.selectButton.visibility = if (it.showActions) View.VISIBLE else View.GONE
                binding.checkIndicator.visibility = View.GONE

                // The badge and stroke are reset here because a recycled card may still carry
                // select-mode styling.
                binding.selectedBadge.visibility = View.GONE
                val unselectColor = ContextCompat.getColor(context, R.color.hex_CFD5DB)
                binding.cardView.strokeColor = unselectColor
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent only
        // supplies layout params.
        val binding = CollectListDetailVerticalItemBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent
            , false
        )
        return CollectListDetailVerticalItemViewHolder(
            context, listener, binding, multiSelect
        )
    }

}
