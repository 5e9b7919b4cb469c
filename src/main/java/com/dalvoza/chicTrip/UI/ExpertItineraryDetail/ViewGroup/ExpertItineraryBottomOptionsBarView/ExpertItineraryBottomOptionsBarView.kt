package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryBottomOptionBarViewBinding

/**
 * The Itinerary Bottom Option Bar view
 */
class ExpertItineraryBottomOptionsBarView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    private var lastClickTime: Long = 0
    private var status: Int = 0

    internal val viewBinding = ExpertItineraryBottomOptionBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        isClickable = true
        // The emoji icon and name both trigger emojiAction. A tap on the emoji image triggers
        // shareAction.
        FunctionService.setOnSingleClickListener(viewBinding.primaryAction) { primaryAction?.invoke() }
        listOf(viewBinding.emojiIcon, viewBinding.emojiName).forEach { FunctionService.setOnSingleClickListener(it) { emojiAction?.invoke() } }
        FunctionService.setOnSingleClickListener(viewBinding.emojiImageView) { shareAction?.invoke() }
        // Kind 0 makes LongPressListener treat this view as its owner and call longPressAction.
        viewBinding.emojiImageView.setOnLongClickListener(LongPressListener(this, 0))
    }

    /**
     * Callbacks are read at click time, so they may be set after init. A null callback makes that
     * click do nothing.
     */
    var primaryAction: (() -> Unit)? = null
    var emojiAction: (() -> Unit)? = null
    var shareAction: (() -> Unit)? = null
    var longPressAction: (() -> Unit)? = null

    /**
     * Shows the member's chosen emoji (its still icon, named by the icon's description) with the
     * like count beside it, as the expert list's bar does, and the comment count; an unknown emoji
     * id shows EMOJI_FACE_03. The texts are posted so they land after layout.
     */
    fun setMereActiveLayoutViewDate(commentTotal: Long, likeTotal: Int, selectedEmojiId: Int) {
        val emoji = com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory().invoke(selectedEmojiId)
        viewBinding.emojiIcon.setImageResource(emoji.disableIcon)
        viewBinding.emojiIcon.contentDescription = context.getString(emoji.text)
        post(TextUpdateRunnable(this, com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.countViews(likeTotal.toLong()), 1))
        post(TextUpdateRunnable(this, com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.countViews(commentTotal), 0))
    }
}
