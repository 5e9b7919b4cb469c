/*
 * A reusable app bar that inflates its own layout as direct children, shows a title and a "more"
 * icon that can each be hidden, and forwards back and "more" taps to optional callbacks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.ViewGroup.AppBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.databinding.PreviewMaterialsAppBarViewBinding

class PreviewMaterialsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views straight into this ConstraintLayout,
     * so the layout's root views become this view's children.
     */
    val binding: PreviewMaterialsAppBarViewBinding = PreviewMaterialsAppBarViewBinding.inflate(LayoutInflater.from(context), this)

    var mText: String
        get() = binding.textView.text.toString()
        set(value) { binding.textView.text = value }

    /**
     * Hiding uses GONE, so a hidden title or icon gives up its space. The getter is true only
     * while the view is VISIBLE.
     */
    var mTextIsVisible: Boolean
        get() = binding.textView.visibility == VISIBLE
        set(value) { binding.textView.visibility = if (value) VISIBLE else GONE }

    var mMoreIsVisible: Boolean
        get() = binding.moreImageView.visibility == VISIBLE
        set(value) { binding.moreImageView.visibility = if (value) VISIBLE else GONE }

    var onBackClick: (() -> Unit)? = null

    var onMoreClick: (() -> Unit)? = null

    init {
        // The listeners read the callback fields at tap time, so callbacks can be set or swapped
        // after construction; while a callback is null, the tap does nothing.
        binding.backImageView.setOnClickListener { onBackClick?.invoke() }
        binding.moreImageView.setOnClickListener { onMoreClick?.invoke() }
    }
}
