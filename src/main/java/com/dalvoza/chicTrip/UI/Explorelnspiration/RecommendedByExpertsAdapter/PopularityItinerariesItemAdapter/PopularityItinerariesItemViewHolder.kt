/*
 * Shows one itinerary row. The init block registers the click listeners once per holder; itemBind
 * then stores the current item and fills the texts, two Glide images, the remaining-tag count, a
 * stats line with emoji image spans and a freshly built row of tag chips. A row click reports the
 * item and its adapter position. A click on coverImage or priceText reports expertMemberId.
 * itemBind must run before any click is handled, because mPopularityItineraryObject is lateinit
 * and the listeners read it.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CenteredImageSpan
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding
import app.util.CommonUtils

class PopularityItinerariesItemViewHolder(mContext : Context, val binding: PopularityItinerariesItemBinding,
private val onItemClick: ((ExploreTourItineraryObject, Int) -> Unit)?,
private val onUserClick: ((memberId: String) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
    val context : Context
    lateinit var mPopularityItineraryObject : ExploreTourItineraryObject
    init {
        this.context = mContext

        // itemBind never changes footerText, so it stays hidden for the life of the holder.
        binding.footerText.isVisible = false

        // The lambdas read the field when the click happens, so a recycled holder reports
        // whichever item was bound last.
        FunctionService.setOnSingleClickListener(itemView) {
            onItemClick?.invoke(mPopularityItineraryObject, absoluteAdapterPosition)
        }

        FunctionService.setOnSingleClickListener(binding.coverImage) {
            onUserClick?.invoke(mPopularityItineraryObject.expertMemberId)
        }

        FunctionService.setOnSingleClickListener(binding.priceText) {
            onUserClick?.invoke(mPopularityItineraryObject.expertMemberId)
        }
    }

    fun itemBind(item: ExploreTourItineraryObject, isFooterItem : Boolean) {
        // This must be set first, because all three click listeners in init depend on it.
        this.mPopularityItineraryObject = item
        binding.durationText.text = item.name
        binding.priceText.text = item.expertName
        binding.subtitleText.text = item.destination
        binding.ratingText.text = item.coverTag
        // Only the exact values "gold" and "silver" choose a drawable. Any other value, including
        // an empty string, gives a transparent background.
        binding.ratingText.setBackgroundResource(item.coverTagStyle.let {
            if(it == "gold") R.drawable.shape_rounded_corners_gold_8dp
            else if(it == "silver") R.drawable.shape_rounded_corners_silver_8dp
            else android.R.color.transparent
        })
        with (binding.imageView){
            // Clearing the image first drops the recycled row's picture before the static icon is
            // shown with CENTER scaling. If coverUrl is empty, that icon stays.
            setImageResource(0)
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_like_filled_white)

            if(item.coverUrl.isNotEmpty()){
                Glide.with(this@PopularityItinerariesItemViewHolder.context)
                        .load(item.coverUrl)
                        .fitCenter()
                        .apply(RequestOptions().circleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_like_filled_white)
                    .error(R.drawable.ic_like_filled_white)
                    .into(this)
            }
        }
        with(binding.coverImage){
            // When expertPhotoUrl is empty no load starts, so the view stays blank instead of
            // showing user_placeholder.
            setImageResource(0)
            scaleType = ImageView.ScaleType.CENTER_CROP
            if(item.expertPhotoUrl.isNotEmpty()){
                Glide.with(this@PopularityItinerariesItemViewHolder.context)
                        .load(item.expertPhotoUrl)
                        .fitCenter()
                        .apply(RequestOptions().circleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_placeholder)
                    .error(R.drawable.user_placeholder)
                    .into(this)
            }
        }
        val remainingTags = item.tagRemainingAmount
        // When the count is 0 the text is empty. INVISIBLE rather than GONE keeps the view's
        // space, so the layout does not shift between rows.
        val countString = if(remainingTags != 0) CommonUtils.concatIntString(remainingTags, "+") else ""
        with(binding.countText){
            text = countString
            visibility = if(remainingTags != 0) View.VISIBLE else View.INVISIBLE
        }

        val popularText = FunctionService.countViews(item.likeCount.toLong())
        val favoriteText = FunctionService.countViews(item.usedCount.toLong()).let {
            context.getString(R.string.view_format).replace("%i", it)
        }.let { if(item.likeCount != 0) "$popularText\u30fb$it" else it }

        val spannable = SpannableStringBuilder()
        if (item.top2Emoji.isNotEmpty()) {
            // Each emoji becomes a space carrying a square image span of R.dimen.dimen_10, and
            // the count text follows after a space.
            item.top2Emoji.forEach { emoji ->
                val d = getDrawable(context, emoji.icon)
                if (d != null) {
                    // The size is looked up for each emoji, and every icon becomes a square of
                    // that size.
                    val size = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                    d.setBounds(0, 0, size, size)
                }

                spannable.append(" ", d?.let { CenteredImageSpan(it) }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The leading space separates the last emoji span from the stats text.
            spannable.append(" $favoriteText")
        } else {
            spannable.append(favoriteText)
        }

        with(binding.titleText){
            text = spannable
            gravity = Gravity.END or Gravity.FILL_VERTICAL
        }

        with(binding.contentLayout) {
            // Chips are rebuilt on every bind. Without removeAllViews, a recycled holder would
            // keep adding chips onto the ones from earlier items.
            removeAllViews()
            item.tags.forEachIndexed { index, title ->
                val newView = MaterialTextView(this.context, null)

                newView.text = title
                newView.setTextColor(getColor(context, R.color.white))

                val typeFace = ResourcesCompat.getFont(context, R.font.lato_italic)
                newView.typeface = typeFace
                newView.setBackgroundResource(R.drawable.custom_ripple_styles_background_rounded)

                val textSizeInPixels = this@PopularityItinerariesItemViewHolder.context.resources.getDimensionPixelSize(R.dimen.summary_size_10)
                newView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixels.toFloat())

                newView.includeFontPadding = false

                val height = this@PopularityItinerariesItemViewHolder.context.resources.getDimensionPixelSize(R.dimen.summary_height_24)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    height,
                )
                // Only chips after the first get a left margin, so summary_padding_4 sits between
                // chips and not before the first one.
                params.leftMargin = if(index == 0) 0 else this@PopularityItinerariesItemViewHolder.context.resources.getDimensionPixelSize(R.dimen.summary_padding_4)
                newView.layoutParams = params

                val padding = this@PopularityItinerariesItemViewHolder.context.resources.getDimensionPixelSize(R.dimen.summary_padding_4)

                newView.gravity = Gravity.CENTER
                newView.setPadding(padding, 0, padding, 0)

                addView(newView)  // 将新的 TextView 添加到父视图中

            }
        }
        


        // The last row drops its divider. Other rows show it again, because recycled holders may
        // have had it hidden.
        binding.divider.visibility = if(isFooterItem) View.GONE else View.VISIBLE
    }
}
