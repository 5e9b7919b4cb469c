/*
 * Builds a list of material cards led by one fixed header card. Position p above 0 shows
 * items[p-1], so the count is items.size plus one. Binding sizes the header by whether items is
 * empty, loads each item's image with Glide, and gives the last card its own right margin. Taps
 * are handled in the holders, which reach the dialog through POIInfoCallback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoMaterialHeaderItemBinding
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoMaterialItemBinding

import listener.POIInfoCallback

class POIInfoMaterialAdapter(val context: Context, listener: POIInfoCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The callback must be a BaseDialogFragment that also implements POIInfoCallback; it is cast
     * back to that interface for each holder.
     */
    val dialogFragment = listener as BaseDialogFragment
    /**
     * Typed as Any, but every entry must be a POIInfoDataMaterialObject, because binding casts it
     * and throws ClassCastException otherwise.
     */
    val items: ArrayList<Any> = ArrayList()

    // position 0 is always the header card
    override fun getItemCount(): Int = items.size+ 1

    /**
     * Type 0 selects the header holder and type 1 the item holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (position==0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==0)
            POIInfoMaterialHeaderHolder(context,
                PoiOrTsdInfoMaterialHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dialogFragment as POIInfoCallback)
        else
            POIInfoMaterialItemHolder(context,
                PoiOrTsdInfoMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dialogFragment as POIInfoCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is POIInfoMaterialHeaderHolder) {
            holder.binding.secondaryCard.apply {
                (this@apply.layoutParams as MarginLayoutParams).apply {
                    // without materials the header stretches over the whole row
                    if (items.isEmpty()) {
                        height = holder.context.resources.getDimensionPixelSize(R.dimen.POI_INFO_MATERIAL_HEADER_ITEM_HEIGHT)
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        val px = holder.context.resources.getDimensionPixelSize(
                                R.dimen.GENERAL_CARD_MARGIN)
                        setMargins(px, 0, px, 0)
                    } else {
                        // When materials exist, the header becomes a square: the item-height
                        // dimension is used for both width and height. Its right margin is the
                        // trailing margin used between item cards.
                        height = holder.context.resources.getDimensionPixelSize(R.dimen.POI_INFO_MATERIAL_HEADER_ITEM_HEIGHT)
                        width = holder.context.resources.getDimensionPixelSize(R.dimen.POI_INFO_MATERIAL_HEADER_ITEM_HEIGHT)
                        val px1 = holder.context.resources.getDimensionPixelSize(
                                R.dimen.GENERAL_CARD_MARGIN)
                        val px2 = holder.context.resources.getDimensionPixelSize(
                            R.dimen.POI_INFO_MATERIAL_ITEM_TRAIL_RMARGIN)
                        setMargins(px1, 0, px2, 0)
                    }
                    // The params are reassigned so the view applies the new size and margins. Both
                    // branches set every value, so a rebind after items change never keeps the old
                    // shape.
                    holder.binding.secondaryCard.layoutParams = this
                }
            }
        } else if (holder is POIInfoMaterialItemHolder) {
            val item = items[position-1] as POIInfoDataMaterialObject
            // This is the same as position == items.size. With 3 items the count is 4, and only
            // position 3, bound to items[2], counts as last.
            val isLast = (position==items.size-1+1)
            holder.apply {
                materialData = item
                // Photos show their url; every other type shows its coverUrl.
                val imageUrl = if (materialData.type==MaterialType.PHOTO.type)
                    materialData.url else materialData.coverUrl
                if (imageUrl.length==0) {
                    // Clearing cancels any Glide load still running for this recycled view, so an
                    // earlier item's image cannot land after the fallback icon is set.
                    Glide.with(context).clear(binding.image)
                    binding.image.setImageResource(R.drawable.ic_brandfull)
                } else {
                    Glide.with(context).load(imageUrl)
                        .placeholder(R.drawable.ic_brandfull)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_brandfull)
                        .into(binding.image)
                }
                binding.card.apply {
                    (this@apply.layoutParams as MarginLayoutParams).apply {
                        // Both branches set the margin on every bind, so a recycled card never
                        // keeps the margin from its previous position.
                        if (isLast) {
                            setMargins(0, 0,
                                holder.context.resources.getDimensionPixelSize(
                                    R.dimen.GENERAL_CARD_MARGIN), 0)
                        } else {
                            setMargins(0, 0,
                                holder.context.resources.getDimensionPixelSize(
                                    R.dimen.POI_INFO_MATERIAL_ITEM_TRAIL_RMARGIN), 0)
                        }
                        binding.card.layoutParams = this
                    }
                }
            }
        }
    }
}
