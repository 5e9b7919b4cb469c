/*
 * Fills each row of a recycler list with one itinerary: the expert's round avatar, the expert
 * name, the itinerary name, the introduction, the destination, a counts line that starts with
 * emoji images, and a rounded cover image. onCreateViewHolder inflates the row binding and hands
 * it the shared click callback. onBindViewHolder first stores the item on the holder, because the
 * holder's click handler reads that field, and then fills the views. Diffing between list
 * submissions goes through the ListAdapter base class with the given diff callback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.Adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CenteredImageSpan
import com.dalvoza.chicTrip.databinding.RecommendItineraryItemBinding

class RecommendItineraryAdapter(
    private val mContext: Context,
    private val itemClickListener: (expert: RecommendItineraryObject, BindingViewHolder: RecyclerView.ViewHolder) -> Unit

) : ListAdapter<RecommendItineraryObject, RecommendItineraryViewHolder>(
    RecommendItineraryDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendItineraryViewHolder {
        // Every holder gets the same click lambda, and the row is inflated with attachToParent
        // false because RecyclerView attaches rows itself.
        return RecommendItineraryViewHolder(
            mContext = mContext,
            binding = RecommendItineraryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickListener = itemClickListener
        )
    }


    override fun onBindViewHolder(holder: RecommendItineraryViewHolder, position: Int) {
        // The item has to be stored before the row can be clicked, since the holder's click
        // handler reads this lateinit field.
        getItem(position)?.let { itinerary ->
            holder.itinerary = itinerary

            //大頭貼
            holder.binding.ivExpertPhoto.apply {
                // Rows are recycled, so clearing the image first stops a reused row from showing
                // the previous itinerary's avatar while the new load runs.
                setImageResource(0)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            val expertPhotoUrl = holder.itinerary.expertPhotoUrl
            // The request crops the photo to a circle and skips the disk cache, and the
            // placeholder and the error image are the same default expert photo, so a failed load
            // looks like the loading state.
            AdPopupWindowUtils.loadImage(
                expertPhotoUrl,
                AdPopupWindowUtils.applyDefaultOptions(
                    Glide.with(holder.mContext).load(expertPhotoUrl).circleCrop()
                ).diskCacheStrategy(DiskCacheStrategy.NONE)
            )
                .placeholder(R.drawable.default_expert_photo)
                .error(R.drawable.default_expert_photo)
                .into(holder.binding.ivExpertPhoto)

            //達人名稱
            holder.binding.tvExpertName.text = holder.itinerary.expertName

            //行程名稱
            holder.binding.tvItineraryName.text = holder.itinerary.name

            // 設置行程描述
            holder.binding.tvIntroduction.text = holder.itinerary.introduction

            // 設置行程目的地
            holder.binding.tvDestination.text = holder.itinerary.destination


            //設置喜歡數以及使用次數並且根據喜歡數決定顯示格式
            val likeCountText = FunctionService.countViews(holder.itinerary.likeCount.toLong())
            val usageCountText = FunctionService.countViews(holder.itinerary.usedCount.toLong())
            val usagePattern = holder.mContext.getString(R.string.used_count)
            // The count goes in by plain text replacement of the "%i" token, not by format
            // arguments; for example a pattern "X %i" with "15" becomes "X 15".
            val formattedUsageText = usagePattern.replace("%i", usageCountText)

            // A like count of 0 drops the likes part, leaving only the usage text; otherwise the
            // result is likeCountText, then "・", then the usage text.
            val finalText = if (holder.itinerary.likeCount != 0) {
                "$likeCountText・$formattedUsageText" // 喜歡數不為 0 時顯示
            } else {
                formattedUsageText // 喜歡數為 0 時僅顯示使用次數
            }


            // 設置 Top2Emoji 圖片
            val spannableStringBuilder = SpannableStringBuilder()
            // Every emoji is drawn in order, and the text follows after a leading space.
            if (holder.itinerary.top2Emoji.isNotEmpty()) {
                // 以圖片 Span 添加 Emoji 圖標
                holder.itinerary.top2Emoji.forEach { emoji ->
                    val drawable = ContextCompat.getDrawable(holder.mContext, emoji.icon)
                    // Every emoji is drawn as a square of this one dimension, read from resources
                    // on each pass.
                    val size =
                        holder.mContext.resources.getDimensionPixelSize(R.dimen.image_activity_item_size)
                    // The bounds must be set here, because an image span draws its drawable at the
                    // drawable's bounds.
                    drawable?.setBounds(0, 0, size, size)
                    // Each emoji takes one space character that the span draws over; with two
                    // emojis and text T the builder holds "   T", with the spans on index 0 and
                    // index 1.
                    spannableStringBuilder.append(" ", drawable?.let { CenteredImageSpan(it) }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
                }
                // 最後添加文字，保持一個空格分隔
                spannableStringBuilder.append(" $finalText")
            } else {
                // 如果沒有 Emoji，直接設置文字
                spannableStringBuilder.append(finalText)
            }

            // The builder is assigned directly, so the image spans are kept in the TextView.
            holder.binding.tvCount.text = spannableStringBuilder

            // 設置行程封面圖片
            holder.binding.ivCover.load(holder.itinerary.coverBitmap) {
                defaultDrawables(R.drawable.img_recommend_itinerary_placeholder)
                // Coil is told not to use hardware bitmaps, and the 12f corner radius is in
                // pixels.
                allowHardware(false)
                transformations(RoundedCornersTransformation(12f))
                scale(Scale.FILL)
            }


        }
    }


}
