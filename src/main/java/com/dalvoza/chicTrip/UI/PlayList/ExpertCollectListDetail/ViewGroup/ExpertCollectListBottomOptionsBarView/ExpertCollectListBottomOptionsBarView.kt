/*
 * Bottom bar of a collect list detail screen. It inflates its layout into itself and forwards a
 * single click on the skip button, a single click on the user photo, and a long press on the photo
 * to optional callbacks set by the owner. setDisplayState updates the collect button from the
 * member's reaction and the like count.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertCollectListBottomOptionsBarViewBinding

class ExpertCollectListBottomOptionsBarView : ConstraintLayout {
    companion object {
        const val NO_VALUE: Int = 0
    }

    internal val viewBinding: ExpertCollectListBottomOptionsBarViewBinding
    var onLongClick: (() -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null
    var onImageClick: (() -> Unit)? = null
    /**
     * Holds the last selectedEmojiId given to setDisplayState; it stays NO_VALUE until that is
     * first called.
     */
    var displayState: Int = NO_VALUE


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(R.layout.expert_collect_list_bottom_options_bar_view, this, false)
        addView(root)

        viewBinding = ExpertCollectListBottomOptionsBarViewBinding.bind(root)
        val btSkipDetail = viewBinding.btSkipDetail
        val ivUserPhoto = viewBinding.ivUserPhoto

        // A clickable view consumes the touches it receives, so taps on empty parts of the bar do
        // not reach views underneath.
        isClickable = true
        btSkipDetail.setOnSingleClickListener {
            onButtonClick?.invoke()
        }

        ivUserPhoto.setOnSingleClickListener {
            onImageClick?.invoke()
        }

        // Returning true marks the long press as consumed, so releasing the finger does not also
        // fire the single-click handler.
        ivUserPhoto.setOnLongClickListener {
            onLongClick?.invoke()
            true
        }
    }

    /**
     * The collect button shows the like count and stays marked while the member has reacted.
     */
    fun setDisplayState(selectedEmojiId: Int, likeCount: Int) {
        displayState = selectedEmojiId
        // Only ids above zero mark the button: setDisplayState(3, 12) selects it and shows "12",
        // while setDisplayState(0, 12) leaves it unselected with the same text.
        viewBinding.collectButton.isSelected = selectedEmojiId > 0
        viewBinding.collectButton.text = likeCount.toString()
    }
}
