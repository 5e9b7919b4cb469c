/*
 * A notice banner that inflates its binding into itself, starts fully transparent with a generated
 * id, and measures itself at creation so its natural size is known before layout. It exposes
 * animDuration and marginEnd for positioning and animating it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SortResultTsdNoticeMessageViewBinding

class SortResultTSDNoticeMessageView : ConstraintLayout {
    var onAction: (() -> Unit)? = null
    val animDuration =
        context.resources.getInteger(R.integer.animation_total_duration_normal).toLong()

    /**
     * Starts as the space_12 dimension but is always replaced in the constructor; the private
     * setter keeps writes inside this class.
     */
    internal var marginEnd = context.resources.getDimensionPixelSize(R.dimen.space_12)
        private set

    /**
     * Property initialisers run before the constructor body, so the binding exists there;
     * attachToParent is false, so the constructor adds the root itself.
     */
    val binding =
        SortResultTsdNoticeMessageViewBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)

        alpha = 0F
        // UNSPECIFIED specs let measuredWidth and measuredHeight reflect content size before any
        // parent layout pass.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        id = View.generateViewId()

        // Falls back to ZERO when the close button's params carry no margins; for example, a
        // marginStart of 10 px plus a space_35 of 40 px gives 50.
        marginEnd = with(binding.textMessageCloseBtn.layoutParams as? ViewGroup.MarginLayoutParams) {
            (this?.marginStart ?: ZERO) + context.resources.getDimensionPixelSize(R.dimen.space_35)
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
