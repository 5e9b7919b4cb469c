/*
 * Binds one station picture cell: it loads the picture's url into the image with Glide and shows a
 * "+N" overlay on the cell the adapter marks as last visible. The bound picture is kept in mUrl,
 * so the single-click listener set up once in init can report the current picture and its adapter
 * position. bind must run before any click can be handled, since mUrl is lateinit.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.Adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.RentCarStationItemBinding

import com.bumptech.glide.signature.ObjectKey

class RentCarStationViewHolder constructor(
    mContext: Context,
    binding: RentCarStationItemBinding,
    clickListener: ((IRentStationPictureObject, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context

    private val binding: RentCarStationItemBinding

    private val clickListener: ((IRentStationPictureObject, Int) -> Unit)?

    private lateinit var mUrl: IRentStationPictureObject

    fun bind(pictureObject: IRentStationPictureObject, isLastVisible: Boolean, remainingCount: Int) {
        this.mUrl = pictureObject
        // Clears the image a recycled holder still shows before the new load starts.
        binding.stationImage.setImageResource(0)
        // Cropped to fill, cached on disk under the picture's address.
        Glide.with(this.context)
            .load(this.mUrl.url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(this.mUrl.url))
            .placeholder(R.drawable.ic_placeholder1)
            .error(R.drawable.ic_placeholder1)
            .into(binding.stationImage)
        binding.moreCountText.apply {
            // The badge shows only on the last visible cell when at least one picture is hidden:
            // remainingCount 3 shows "+3", and 0 or less hides it.
            visibility = if (!isLastVisible || remainingCount <= 0) View.GONE else View.VISIBLE
            text = "+${remainingCount}"
        }
    }

    init {
        this.context = mContext
        this.binding = binding
        this.clickListener = clickListener
        // mUrl and the position are read at click time, not at construction, so a recycled holder
        // reports the picture it shows now.
        FunctionService.setOnSingleClickListener(this.itemView) {
            this.clickListener?.invoke(this.mUrl, this.absoluteAdapterPosition)
        }
    }
}
