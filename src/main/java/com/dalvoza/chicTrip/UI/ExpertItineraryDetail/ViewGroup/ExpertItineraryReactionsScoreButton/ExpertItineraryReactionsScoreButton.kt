/*
 * A clickable bar that shows up to two emoji icons followed by a formatted view count. refresh
 * rebuilds the text from viewCount and emojis and hides the whole view when either is empty.
 * setMereReactionsScoreLayout sets both values and refreshes. Assigning the public fields directly
 * has no effect on screen until refresh is called.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryReactionsScoreButton

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CenteredImageSpan
import com.dalvoza.chicTrip.databinding.ExpertItineraryReactionsScoreButtonBinding

import androidx.core.content.ContextCompat

/**
 * 表情評分按鈕
 */
class ExpertItineraryReactionsScoreButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Element
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private val binding = ExpertItineraryReactionsScoreButtonBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.expert_itinerary_reactions_score_button, this, false)
            .also { addView(it) }
    )

    /** 觀看人次 **/
    var viewCount: Long = 0
    /** 所有表情 **/
    var emojis = arrayListOf<EmojiEnum>()

    init {
        // 啟用事件監聽
        isClickable = true

        // An empty single-click handler, so clicks are taken but do nothing.
        setOnSingleClickListener {
        }
        // With the defaults of zero views and no emojis, the button starts GONE.
        refresh()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Refresh
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    fun refresh() {
        // 觀看人次
        val countText = FunctionService.countViews(viewCount)

        // 表情
        val text = SpannableStringBuilder()
        // Only the first two entries are drawn, so a list of five shows two icons.
        for (emoji in emojis.take(2)) {
            val drawable = ContextCompat.getDrawable(context, emoji.icon)
            val px = context.resources.getDimensionPixelSize(R.dimen.default_icon_size)
            val offset = context.resources.getDimensionPixelSize(R.dimen.default_icon_offset)
            // Shifts the icon down by the offset. For example, size 24 and offset 2 give bounds
            // (0, 2, 24, 26).
            drawable?.setBounds(0, offset, px, px + offset)
            // Each emoji becomes a single space that carries the image span.
            text.append(" ", if (drawable != null) CenteredImageSpan(drawable) else null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The leading space separates the count from the icons.
        text.append(" " + countText)

        // 填入UI
        binding.scoreText.text = text

        // 無觀看
        visibility = if (viewCount == 0L || emojis.isEmpty()) GONE else VISIBLE
    }

    /**
     * Sets the count and the emojis (at most two are drawn) and redraws; a zero count or no emoji
     * hides the button.
     */
    fun setMereReactionsScoreLayout(count: Int, emojiList: List<EmojiEnum>) {
        viewCount = count.toLong()
        // Copies the list, so later changes to the caller's list do not alter what is drawn.
        emojis = ArrayList(emojiList)
        // Redraws the text and recomputes visibility from the new values.
        refresh()
    }
}
