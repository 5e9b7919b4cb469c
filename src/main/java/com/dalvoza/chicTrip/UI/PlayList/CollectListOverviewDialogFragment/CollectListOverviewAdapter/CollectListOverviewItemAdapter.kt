/*
 * Shows the user's collect lists as rows, each with a name, an item count, a tinted color icon, up
 * to four cover images and a remove button. The backing items list is public and mutable and has
 * no notify of its own, so whoever fills it must call the adapter's notify methods afterwards.
 * Each row's holder keeps the bound item and reports taps and removals to the overview dialog
 * fragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewAdapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectOverviewItemBinding

import androidx.core.content.ContextCompat

class CollectListOverviewItemAdapter(
    private val context: Context, private val fragment: CollectListOverviewDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<CollectListItemObject> = ArrayList()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CollectOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListOverviewItemViewHolder(context, fragment, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as CollectListOverviewItemViewHolder)
        val item = items[position]
        holder.mItem = item
        holder.binding.nameText.text = item.name
        // The string resource is expected to hold the literal token %i, which is replaced as plain
        // text rather than through String.format. For a totalCount of 7, every %i becomes 7.
        holder.binding.countText.text =
            context.getString(R.string.count_pattern).replace("%i", item.totalCount.toString())
        // Finds the enum entry whose color equals the item's color and multiplies that entry's
        // secondary color over the icon. An unmatched color falls back to the secondary color of
        // COLLECT_COLOR_DC9389.
        holder.binding.colorIcon.setColorFilter(
            ContextCompat.getColor(
                context, CollectColorEnum.entries.firstOrNull {
                    it.color == holder.mItem.color
                }?.secondaryColor ?: CollectColorEnum.COLLECT_COLOR_DC9389.secondaryColor
            ), PorterDuff.Mode.MULTIPLY
        )
        // Holders are recycled, so all four cover slots are first reset to the placeholder with
        // CENTER_INSIDE. A slot the item has no cover for then keeps the placeholder instead of a
        // previous row's image.
        holder.binding.firstCover.setImageResource(0)
        holder.binding.firstCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.binding.firstCover.setImageResource(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
        holder.binding.secondCover.setImageResource(0)
        holder.binding.secondCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.binding.secondCover.setImageResource(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
        holder.binding.thirdCover.setImageResource(0)
        holder.binding.thirdCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.binding.thirdCover.setImageResource(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
        holder.binding.fourthCover.setImageResource(0)
        holder.binding.fourthCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.binding.fourthCover.setImageResource(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
        // Covers 0 to 2 fill the first three slots, and every later cover targets fourthCover.
        // With five covers, the fifth load starts on the same view after the fourth, and Glide
        // replaces the earlier request on that view.
        holder.mItem.covers.forEachIndexed { index, cover ->
            when (index) {
                0 -> {
                    holder.loadCover(holder.binding.firstCover, cover)
                }

                1 -> {
                    holder.loadCover(holder.binding.secondCover, cover)
                }

                2 -> {
                    holder.loadCover(holder.binding.thirdCover, cover)
                }

                else -> {
                    holder.loadCover(holder.binding.fourthCover, cover)
                }
            }
        }
        // Hidden for default lists, so onItemRemoveClicked cannot be reached for them from this
        // row.
        holder.binding.removeButton.isVisible = !holder.mItem.isDefault
    }
}
