/*
 * Shows an expert's photo and name in a toolbar and passes taps on its left and right arrow images
 * to two optional callbacks. Callers assign the callbacks and call bindOverview, which stores the
 * overview and updates the image and title.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListToolsBarView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.databinding.ExpertCollectListToolsBarViewBinding

class ExpertCollectListToolsBarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout itself.
     */
    private val binding = ExpertCollectListToolsBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    var overview = ExpertCollectListDetailOverviewObject()

    init {
        isClickable = true
        binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // Each callback is read when the tap happens, so it can be assigned after construction;
        // while it is null, a tap does nothing.
        binding.ivArrowLeft.setOnClickListener { onPrimaryClick?.invoke() }
        binding.ivArrowRight.setOnClickListener { onSecondaryClick?.invoke() }
    }

    private fun setImage(url: String) {
        val color = ContextCompat.getColor(context, R.color.hex_EBEEF4)
        val placeholder = ColorDrawable(color)
        binding.ivImage.apply {
            // Coil shows the solid color while loading and the avatar drawable if the request
            // fails.
            load(url) {
                placeholder(placeholder)
                error(R.drawable.img_expert_avatar_placeholder)
                fallback(R.drawable.img_expert_avatar_placeholder)
            }
        }
    }

    private fun setText(text: String) {
        binding.tvTitle.text = text
    }

    fun bindOverview(overviewObject: ExpertCollectListDetailOverviewObject) {
        overview = overviewObject
        // A null photo url or name becomes an empty string before it is loaded or shown.
        setImage(overviewObject.expertPhotoUrl.orEmpty())
        setText(overview.expertName.orEmpty())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
