/*
 * Compound message banner with text, a close icon and an arrow. Callers set the text, set the
 * arrow's end margin and set a close callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.databinding.OneClickSortingResultHeaderMessageViewBinding

class OneClickSortingResultHeaderMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        private const val DEFAULT_STATE = 0
    }

    /**
     * Inflating with attach set to true makes the layout's views children of this
     * ConstraintLayout.
     */
    private val binding = OneClickSortingResultHeaderMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A measure spec of 0 means UNSPECIFIED with size 0. The view is therefore measured at its
        // natural size as soon as it is built, before it is attached.
        measure(DEFAULT_STATE, DEFAULT_STATE)
        // A generated id gives each banner instance a unique id.
        id = View.generateViewId()

        binding.closeImageView.apply {
            setOnClickListener {
                // The safe call makes the close icon do nothing until onClick is set.
                onClick?.invoke()
            }
        }
    }

    internal var onClick: (() -> Unit)? = null

    fun setText(text: String) {
        binding.textView.text = text
    }

    /**
     * The arrow's params are ConstraintLayout params because the arrow is a child of this layout.
     * Assigning them back is what applies the new margin.
     */
    fun setArrowMarginEnd(marginEnd: Int) {
        val arrowParams = binding.arrowImageView.layoutParams as LayoutParams
        arrowParams.marginEnd = marginEnd
        binding.arrowImageView.layoutParams = arrowParams
    }
}
