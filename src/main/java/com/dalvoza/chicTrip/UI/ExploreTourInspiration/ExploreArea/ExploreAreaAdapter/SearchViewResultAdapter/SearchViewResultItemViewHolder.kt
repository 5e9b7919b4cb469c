/*
 * Binds one itinerary search result into a recycled list row: text fields, a tag badge, the banner
 * and expert images, like and used counts, and a row of tag chips built at runtime. The adapter
 * calls bind for each position, and bind stores the item that the click listener and
 * updateLoadingState later read. A footer on the row shows either a see-more count, a loading
 * spinner or a no-more-data message, chosen from the bind flags and the item's own isShowNoMore.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.p_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.a
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding

import androidx.core.content.ContextCompat

import fonts.FontHelper

/**
 * Holds one row's binding and the item last bound to it. The optional click callback gets that
 * item and its position.
 */
class SearchViewResultItemViewHolder(
    private val mContext: Context,
    private val binding: PopularityItinerariesItemBinding,
    private val onItemClick: ((ExploreTourItineraryObject, Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only in bind. Any click or updateLoadingState call before the first bind throws because
     * this lateinit property is still unset.
     */
    private lateinit var mItineraryObject: ExploreTourItineraryObject
    init {
        itemView.setOnSingleClickListener {
            // The position is read when the click happens, not when the listener is set, so it
            // follows later changes in the adapter.
            onItemClick?.invoke(mItineraryObject, absoluteAdapterPosition)
        }
    }

    fun bind(data: ExploreTourItineraryObject,isLastExpertsItem: Boolean,isNoMoreDataAvailable: Boolean,currentCount: Int) = with(binding) {
        // Must come before updateLoadingState below, which reads this field.
        mItineraryObject = data
        txtItineraryTitle.text = data.name
        txtPersonName.text = data.expertName
        txtDates.text = data.destination
        txtTag.text = data.coverTag
        if (!isLastExpertsItem) {
            txtSeeMore.visibility = View.GONE
            txtSeeMore.text = ""
        } else {
            txtSeeMore.visibility = View.VISIBLE
            val raw = ContextCompat.getString(mContext, R.string.see_more_feeds_count)
            // Every "%i" in the string resource is replaced by the count, so a currentCount of 12
            // puts 12 where the marker was.
            txtSeeMore.text = raw.replace("%i", currentCount.toString())
        }
        updateLoadingState(isNoMoreDataAvailable)
        // Only the exact styles "gold" and "silver" get a coloured badge. Any other value,
        // including an empty one, gives a transparent background.
        when (data.coverTagStyle) {
            "gold" -> txtTag.setBackgroundResource(R.drawable.expert_card_tag_bg_gold)
            "silver" -> txtTag.setBackgroundResource(R.drawable.expert_card_tag_bg_silver)
            else -> txtTag.setBackgroundResource(android.R.color.transparent)
        }

        // The image is reset before loading because the view is recycled. Otherwise the previous
        // row's banner would stay visible until the new load ends, and it would stay for good if
        // the URL is empty.
        imgBanner.setImageResource(0)
        imgBanner.scaleType = ImageView.ScaleType.CENTER
        imgBanner.setImageResource(R.drawable.image_placeholder)

        binding.imgBanner.apply {
            val url = data.coverUrl
            val cacheStrategy = p_2.a
            if (url.isNotEmpty()) a.d(url,
                ViewInflater.loadImage(mContext, url).diskCacheStrategy(cacheStrategy)).k(R.drawable.image_placeholder)
                .f(R.drawable.image_placeholder)
                .into(this)
        }

        // With an empty URL no load starts, so the cleared image stays blank.
        imgPersonImage.setImageResource(0)
        imgPersonImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imgPersonImage.apply {
            val url = data.expertPhotoUrl
            val cacheStrategy = p_2.a
            if (url.isNotEmpty()) a.d(url,
                ViewInflater.loadImage(mContext, url).diskCacheStrategy(cacheStrategy)).k(R.color.color_F1F1F1)
                .f(R.color.color_F1F1F1)
                .into(this)
        }

        val ramAin: Int = data.tagRemainingAmount
        // A value of 3 shows "+3". A value of 0 shows nothing, and INVISIBLE rather than GONE
        // keeps its space in the layout.
        txtTagCount.text = if (ramAin != 0) "+${ramAin}" else ""
        txtTagCount.visibility = if (ramAin != 0) View.VISIBLE else View.INVISIBLE

        val likeCount = FunctionService.countViews(data.likeCount).lowercase()
        val usedCount = FunctionService.countViews(data.usedCount).lowercase()
        val usedText = mContext.getString(R.string.eat_like_number).replace("%i",usedCount)
        // Both counts are lowercased first, then joined by a "・" separator.
        txtViewLike.text = "$likeCount・$usedText"
        txtViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_like_transparent, 0, 0, 0)
        txtViewLike.gravity = Gravity.END or Gravity.FILL_VERTICAL

        // ✅ 清除舊的 itemTag，避免重複 add
        llTagContainer.removeAllViews()

        // ✅ 加入 tags 中的項目
        data.tags.forEachIndexed { index, tag ->
            val context = llTagContainer.context
            val tagTextView = MaterialTextView(context, null).apply {
                text = tag
                ContextCompat.getColor(context, R.color.color_59595A).apply {
                    setTextColor(this)
                }
                typeface = FontHelper.getFont(R.font.rubik_regular,context)
                setBackgroundResource(R.drawable.bg_rectangle_white_r2)
                // The size is given in pixels from the dimension, so the system does not scale it
                // a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen._10ssp).toFloat())
                includeFontPadding = false
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    mContext.resources.getDimensionPixelSize(R.dimen._17sdp)
                ).apply {
                    // The left margin goes only before the second and later chips, so the row
                    // starts flush with the container.
                    leftMargin = if (index == 0) 0 else mContext.resources.getDimensionPixelSize(R.dimen._6sdp)
                }
                val padding = mContext.resources.getDimensionPixelSize(R.dimen._6sdp)
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
            }
            llTagContainer.addView(tagTextView)
        }
    }

    /**
     * The item's isShowNoMore takes priority: when it is true, the message is shown and the
     * spinner hidden whatever isLoading is. When it is false, the message is hidden and the
     * spinner follows isLoading.
     */
    fun updateLoadingState(isLoading: Boolean) {
        val isTrulyEnd = mItineraryObject.isShowNoMore
        binding.txtNoMoreData.visibility = if (isTrulyEnd) View.VISIBLE else View.GONE
        val shouldShowLoader = if (isTrulyEnd) false else isLoading
        binding.loadingProgressBar.visibility = if (shouldShowLoader) View.VISIBLE else View.GONE
    }
}
