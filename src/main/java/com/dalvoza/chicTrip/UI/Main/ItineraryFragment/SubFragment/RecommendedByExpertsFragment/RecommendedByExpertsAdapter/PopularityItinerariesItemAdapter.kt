/*
 * Shows paged expert itineraries as cards. PagingDataAdapter uses PopularitySegmentDiffCallback to
 * match and compare items. Each bind fills a PopularityItinerariesItemViewHolder with text, tag
 * styling, images, statistics and tag chips, and makes the card span every column of a staggered
 * grid. The adapter's one piece of shared state is lastBoundHolder, which keeps the loading
 * indicator on only the holder at the final position. The item must be stored on the holder before
 * setLoading runs, because setLoading reads it.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.load.engine.p_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.a
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding

import f1.m_2
import androidx.core.content.ContextCompat

class PopularityItinerariesItemAdapter(
    private val mContext: Context,
    private val onItemClickListener: ((ExploreTourItineraryObject, Int) -> Unit)? = null
) : PagingDataAdapter<ExploreTourItineraryObject, PopularityItinerariesItemViewHolder>(PopularitySegmentDiffCallback()) {

    // Holder of the current last item; its loading indicator is cleared once a newer last item is bound
    var lastBoundHolder: PopularityItinerariesItemViewHolder? = null

    /**
     * The layout is inflated with the parent's context, but the holder gets mContext, which the
     * bind code uses for strings and dimensions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularityItinerariesItemViewHolder {
        val binding = PopularityItinerariesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularityItinerariesItemViewHolder(mContext, binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: PopularityItinerariesItemViewHolder, position: Int) {
        // Paging can return null for a placeholder; the bind is skipped and the holder keeps
        // whatever it showed before.
        val item = getItem(position) ?: return

        // With itemCount 20, only position 19 counts as last; after another page loads, position
        // 39 does.
        val isLastItem = position == itemCount - 1

        // The previous last holder has its indicator turned off before it is replaced, so only one
        // indicator shows after a page appends.
        if (isLastItem) {
            lastBoundHolder?.setLoading(false)
            lastBoundHolder = holder
        }

        // This must come before setLoading and before the reads below, because the property is
        // lateinit and reading it unset throws.
        holder.mPopularityItineraryObject = item
        holder.binding.nameText.text = item.name
        holder.binding.expertNameText.text = holder.mPopularityItineraryObject.expertName
        holder.binding.destinationText.text = holder.mPopularityItineraryObject.destination
        holder.binding.coverTagText.text = holder.mPopularityItineraryObject.coverTag
        holder.setLoading(isLastItem)

        // Only the exact strings "gold" and "silver" get a styled badge; any other value gets a
        // transparent background.
        val tagBackground = when (holder.mPopularityItineraryObject.coverTagStyle) {
            "gold"   -> R.drawable.bg_tag_golden
            "silver" -> R.drawable.bg_tag_silver
            else     -> android.R.color.transparent
        }
        holder.binding.coverTagText.setBackgroundResource(tagBackground)

        // The image is cleared and reset to the placeholder so a recycled holder never shows the
        // previous item's cover; with an empty coverUrl the placeholder stays, centered.
        holder.binding.coverImage.setImageResource(0)
        holder.binding.coverImage.scaleType = ImageView.ScaleType.CENTER
        holder.binding.coverImage.setImageResource(R.drawable.baseline_image_not_supported_24)
        val diskCacheStrategy = p_2.a
        val coverUrl = holder.mPopularityItineraryObject.coverUrl
        if (coverUrl.isNotEmpty()) {
            a.d(coverUrl, ViewInflater.load(holder.mContext, coverUrl).e(diskCacheStrategy))
                .k(R.drawable.baseline_image_not_supported_24)
                .f(R.drawable.baseline_image_not_supported_24)
                .z(holder.binding.coverImage)
        }

        // Unlike the cover, an empty expertPhotoUrl leaves this image blank (resource 0), not a
        // placeholder.
        holder.binding.expertPhotoImage.setImageResource(0)
        holder.binding.expertPhotoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val photoUrl = holder.mPopularityItineraryObject.expertPhotoUrl
        if (photoUrl.isNotEmpty()) {
            a.d(photoUrl, ViewInflater.load(holder.mContext, photoUrl).e(diskCacheStrategy))
                .k(R.color.hex_CC363533)
                .f(R.color.hex_CC363533)
                .z(holder.binding.expertPhotoImage)
        }

        holder.binding.moreTagsText.apply {
            val amount = holder.mPopularityItineraryObject.tagRemainingAmount
            // An amount of 3 shows "+3"; 0 shows nothing but stays INVISIBLE, so the view keeps
            // its space and the row does not shift.
            val isShow = amount != 0
            val moreTagsText = if (isShow) "+$amount" else ""
            text = moreTagsText
            visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }

        holder.binding.statisticsText.apply {
            // Both counts pass through FunctionService.countViews and are lowercased; "%i" is
            // replaced as plain text, not through string formatting.
            text = "${FunctionService.countViews(holder.mPopularityItineraryObject.likeCount).lowercase()}・${holder.mContext.getString(R.string.recommended_by_experts_item_usedTimes).replace("%i", FunctionService.countViews(holder.mPopularityItineraryObject.usedCount).lowercase())}"
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumb_up_18px, 0, 0, 0)
            gravity = Gravity.END or Gravity.FILL_VERTICAL
        }

        holder.binding.tagsLayout.apply {
            // Recycled holders still hold the previous item's chips, so they are removed before
            // new ones are added.
            removeAllViews()

            holder.mPopularityItineraryObject.tags.forEachIndexed { index, tag ->
                val textView = MaterialTextView(context, null).apply {
                    text = tag
                    setTextColor(ContextCompat.getColor(context, R.color.brownishGrey))
                    typeface = m_2.a(R.font.notosanstc_regular, context)
                    setBackgroundResource(R.drawable.bg_corner_r2_e0e0e0_border)
                    // getDimensionPixelSize already returns pixels, so the size is set in PX units
                    // to avoid scaling it twice.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mContext.resources.getDimensionPixelSize(R.dimen._10ssp).toFloat())
                    setIncludeFontPadding(false)

                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp)
                    ).apply {
                        // The first chip starts flush at the left; each later chip is offset by
                        // _6sdp.
                        leftMargin = if (index == 0) 0 else holder.mContext.resources.getDimensionPixelSize(
                            R.dimen._6sdp
                        )
                    }

                    val padding = holder.mContext.resources.getDimensionPixelSize(R.dimen._6sdp)
                    gravity = Gravity.CENTER
                    setPadding(padding, 0, padding, 0)
                }
                addView(textView)
            }
        }

        // The check skips this step under other layout managers; in a staggered grid every card
        // spans all columns.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val staggeredLayoutParams =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            staggeredLayoutParams.isFullSpan = true
        }
    }

}
