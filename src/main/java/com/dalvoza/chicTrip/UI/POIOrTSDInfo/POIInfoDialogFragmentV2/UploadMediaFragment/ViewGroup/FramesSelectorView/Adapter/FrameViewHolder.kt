/*
 * Styles a single frame thumbnail according to whether it is selected and whether it sits at
 * either end of the strip. applyState must be called on every bind and on every selection change.
 * Each call sets the indicator, the card stroke, scale and corners, and the root margins, so the
 * result depends only on the three flags passed in. Until the first call, the indicator is hidden
 * by the init block.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.UploadMediaFrameItemBinding

class FrameViewHolder(
    val binding: UploadMediaFrameItemBinding,
    val onClickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Treated as the index of the first item in the strip.
         */
        const val DEFAULT_POSITION = 0
    }

    fun applyState(
        isSelected: Boolean,
        isFirstPosition: Boolean,
        isLastPosition: Boolean
    ) {
        fun isSelected() = isSelected
        fun isFirstPosition() = isFirstPosition
        fun isLastPosition() = isLastPosition

        val context = binding.root.context

        // Each style value is chosen from the flags on every call. Nothing carries over from the
        // previous state, so the same holder can be flipped back and forth freely.
        binding.indicator.visibility = when (isSelected()) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        val CARD_STROKE_COLOR = when (isSelected()) {
            true -> ContextCompat.getColor(context, R.color.colorPrimary)
            false -> ContextCompat.getColor(context, android.R.color.transparent)
        }

        val CARD_CORNER_RADIUS = context
            .resources
            .getDimensionPixelSize(R.dimen.default_corner_radius).toFloat()

        // Unselected frames shrink to 95%, so the selected one stands out at full size.
        val CARD_SCALE = when (isSelected()) {
            true -> 1f
            false -> .95f
        }

        // Selected frames get all corners rounded; others only round the outer ends of the strip
        with(binding.card) {
            strokeColor = CARD_STROKE_COLOR
            scaleX = CARD_SCALE
            scaleY = CARD_SCALE

            when (isSelected()) {
                true -> {
                    shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .setTopLeftCornerSize(CARD_CORNER_RADIUS)
                        .setTopRightCornerSize(CARD_CORNER_RADIUS)
                        .setBottomRightCornerSize(CARD_CORNER_RADIUS)
                        .setBottomLeftCornerSize(CARD_CORNER_RADIUS)
                        .build()
                }

                // Example for an unselected frame: the first item rounds only its left corners,
                // the last rounds only its right corners, and a middle item stays square. A
                // single-item list is both first and last, so all four corners are rounded.
                false -> shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCornerSize(
                        when (isFirstPosition()) {
                            true -> CARD_CORNER_RADIUS
                            false -> 0f
                        }
                    )
                    .setTopRightCornerSize(
                        when (isLastPosition()) {
                            true -> CARD_CORNER_RADIUS
                            false -> 0f
                        }
                    )
                    .setBottomRightCornerSize(
                        when (isLastPosition()) {
                            true -> CARD_CORNER_RADIUS
                            false -> 0f
                        }
                    )
                    .setBottomLeftCornerSize(
                        when (isFirstPosition()) {
                            true -> CARD_CORNER_RADIUS
                            false -> 0f
                        }
                    )
                    .build()
            }
        }

        // Frames overlap through negative margins; the selected frame is pushed apart from the next one
        with (binding.root) {
            val margin = context.resources.getDimensionPixelSize(R.dimen.margin_medium_x)

            // Example with margin_medium_x = 16px: a middle unselected frame gets start -16 and
            // end -8, so it overlaps both neighbours. A selected middle frame gets start -16 and
            // end +16. The first frame's start is always 0.
            val marginStart = when (isFirstPosition()) {
                true -> 0
                false -> -margin
            }

            var marginEnd = 0

            when (isSelected()) {
                true -> {
                    marginEnd = margin
                }

                false -> {
                    // Integer division rounds toward zero, so an odd margin of 15 gives -7.
                    if (!isLastPosition()) marginEnd = -margin / 2
                }
            }

            (layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    this.marginStart = marginStart
                    this.marginEnd = marginEnd
                }
                .also {
                    // The params are assigned back to the view so the new margins take effect;
                    // changing the fields alone would not relayout the view.
                    layoutParams = it
                }
        }
    }

    init {
        // Keeps a freshly created holder from showing the indicator before applyState runs.
        binding.indicator.visibility = View.GONE
    }
}
