/*
 * Renders one classification row and reports taps on it. bind stores the classification and sets
 * the icon, name and colours. The click listener, registered once in init, sends the stored
 * classification to the listener, so bind must run before a tap can be handled. Selected rows get
 * the primary background with a beige tint, and other rows get the light background with navy
 * blue.
 */
package com.dalvoza.chicTrip.UI.CustomPoi.CustomPOICategoryAdapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiClassification
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize24
import com.dalvoza.chicTrip.databinding.CustomPoiCategoryItemBinding
import listeners.CustomPoiCategoryListener

class CustomPOICategoryViewHolder(
    private val mContext: Context,
    private val binding: CustomPoiCategoryItemBinding,
    val listener: CustomPoiCategoryListener,
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind, so a recycled row reports whichever classification it currently
     * shows.
     */
    lateinit var classification: CustomPoiClassification

    init {
        itemView.setOnClickListener {
            // Skips taps while the holder has no adapter position, such as during removal from the
            // list.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onCategorySelected(classification)
            }
        }
    }

    fun bind(classification: CustomPoiClassification) {
        this.classification = classification
        // Maps the classification's icon value to a 24-size drawable resource id.
        val imageResource = classification.icon.classificationIconSize24()
        binding.icon.setImageResource(imageResource)
        binding.text.text = classification.name

        val iconImg = binding.icon
        val layout = binding.layout

        // Both branches set the background, icon tint and text colour, so a recycled row never
        // keeps the previous row's selection look.
        if (classification.isSelected) {
            layout.background = ContextCompat.getDrawable(mContext, R.drawable.ls_primary80x12elc)
            iconImg.setColorFilter(ContextCompat.getColor(mContext, R.color.beige))
            binding.text.setTextColor(ContextCompat.getColor(mContext, R.color.beige))

        } else {
            layout.background = ContextCompat.getDrawable(mContext, R.drawable.ls_fffc3x12elc)
            iconImg.setColorFilter(ContextCompat.getColor(mContext, R.color.navyBlue))
            binding.text.setTextColor(ContextCompat.getColor(mContext, R.color.navyBlue))
        }
    }

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }
}
