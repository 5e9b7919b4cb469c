/*
 * Feeds a grid of materials in an info dialog. updateItem replaces datas and rebinds everything,
 * onCreateViewHolder inflates one cell per holder, and onBindViewHolder sizes the image, loads it
 * with Glide, and sets the duration and controls from the material and page type. Holders are
 * reused across positions, so each bind sets every view's visibility and click listener in both
 * branches.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIOrTSDPageType
import com.dalvoza.chicTrip.databinding.PoiInfoGridMagerialItemBinding
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import app.listeners.poimaterial.PoiInfoListener
import app.listeners.poimaterial.PoiMaterialClickListener

class POIGridMaterialAdapter(
    private val context: Context,
    listener: PoiInfoListener,
    private val mPageType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Cast at construction, so a listener that is not a BaseDialogFragment throws
     * ClassCastException here rather than when a cell is created.
     */
    private val dialogFragment: BaseDialogFragment = listener as BaseDialogFragment
    /**
     * Backing list for getItemCount and binding; changes made to it outside updateItem are not
     * announced to the RecyclerView.
     */
    val datas: ArrayList<POIInfoDataMaterialObject> = ArrayList<POIInfoDataMaterialObject>()
    override fun getItemCount(): Int {
        return datas.size
    }

    /** Shows items in place of the current materials. */
    fun updateItem(items: Array<POIInfoDataMaterialObject>) {
        datas.clear()
        datas.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is POIInfoGridMaterialAdapterHolder) {

            val data = datas[position]
            // Set on every bind, replacing whatever material the recycled holder showed before.
            holder.mMaterial = (data)

            // Height keeps the material's aspect ratio at half the screen width
            var layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (holder.mMaterial.height.toDouble() * ((holder.mContext.resources.displayMetrics.widthPixels )/2) / holder.mMaterial.width).let { if (it.isFinite()) it.toInt() else FrameLayout.LayoutParams.WRAP_CONTENT })

            // Example: a 1080px-wide screen gives 540; an 800x600 material gives 600*540/800 =
            // 405px. A width of zero gives no ratio, so the image keeps its own height.
            holder.binding.materialImage.setLayoutParams(layoutParams)


            // Films show their cover image; every other type shows its own url.
            val placeHolderImageUri = if(data.type.equals(MaterialType.FILM.type)) data.coverUrl else data.url

            when(placeHolderImageUri.isEmpty()) {
                true -> {
                    // Cancels any load still pending for this recycled view so it cannot replace
                    // the fallback image set next.
                    Glide.with(holder.mContext).clear(holder.binding.materialImage)
                    holder.binding.materialImage.setImageResource(R.drawable.noimage)
                } else -> {
                    // The fallback drawable shows while loading and on failure, and the image is
                    // cropped to fill the sized view with no fade.
                    Glide.with(holder.mContext)
                        .load(placeHolderImageUri)
                        .apply(RequestOptions().centerCrop())
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage)
                        .into(holder.binding.materialImage)
                }
            }

            // Shows minutes:seconds with whole hours in front when present. For example, 125
            // gives "2:05" and 3725 gives "1:02:05".
            holder.binding.durationText.apply {
                // Only films have a duration; other types hide the label so a reused cell does not
                // keep an old one.
                if (data.type.equals(MaterialType.FILM.type)) {
                    val duration: Int = data.length
                    text = with(FunctionService) { duration.videoDurationStringForTime() }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // On POI pages neither the action button nor the cover badge appears.
            if (holder.mPageType.equals(POIOrTSDPageType.POI.type)) {
                holder.binding.actionButton.visibility = View.GONE
                // Cleared as well as hidden, so a recycled holder drops a listener set for an
                // earlier item.
                holder.binding.actionButton.setOnClickListener(null)
                holder.binding.coverBadge.visibility = View.GONE
            } else {
                // On other pages a cover material shows the badge instead of the action button.
                if(data.isTsdCover){
                    holder.binding.actionButton.visibility = View.GONE
                    holder.binding.actionButton.setOnClickListener(null)
                    holder.binding.coverBadge.visibility = View.VISIBLE
                }else{
                    holder.binding.actionButton.visibility = View.VISIBLE
                    // Passes flag 1, while the whole cell's listener in the holder uses
                    // defaultFlag, 0.
                    holder.binding.actionButton.setOnClickListener(PoiMaterialClickListener(holder, 1))
                    holder.binding.coverBadge.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every cell uses one layout, and each holder gets this adapter's
        // context, listener and page type.
        return POIInfoGridMaterialAdapterHolder(context, dialogFragment as PoiInfoListener, PoiInfoGridMagerialItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), mPageType)
    }
}
