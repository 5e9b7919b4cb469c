/*
 * Shows an empty-result panel with a title, a subtitle and an image, choosing all three from the
 * HomeNotDataTypeEnum passed to setViewState. The constructor inflates the layout into this view
 * and blanks every field, so the panel stays empty until setViewState is called. The type's
 * content is used only in the COLLECTED title.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.HomeNotDataViewBinding
import androidx.core.content.ContextCompat

class HomeNotDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){
    /**
     * The binding is inflated with this view as parent, so the layout's views are attached under
     * this ConstraintLayout.
     */
    val binding = HomeNotDataViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setTitleTextView("")
        setSubTitleTextView("")
        // setImageResource with 0 sets no drawable, so the image starts empty.
        setImageView(0)
    }

    private fun setImageView(icon: Int) {
        binding.image.setImageResource(icon)
    }

    private fun setSubTitleTextView(txt: String) {
        binding.subtitleText.text = txt
    }

    private fun setTitleTextView(txt: String) {
        binding.titleText.text = txt
    }

    fun setViewState(type: HomeNotDataTypeEnum) {
        // The else branch covers LOCATION, the only case left after the three named ones.
        val title = when (type) {
            HomeNotDataTypeEnum.COLLECTED -> {
                // Each "%i" in the string becomes the type's content, e.g. content "Paris" turns
                // "%i" into "Paris"; with the default empty content the marker is just removed.
                ContextCompat.getString(context, R.string.__label_not_data__collected_title).replace("%i", type.content)
            }
            HomeNotDataTypeEnum.KEYWORD -> {
                ContextCompat.getString(context, R.string.__label_not_data__keyword_title)
            }
            HomeNotDataTypeEnum.CATEGORY -> {
                ContextCompat.getString(context, R.string.__label_not_data__category_title)
            }
            else -> {
                ContextCompat.getString(context, R.string.__label_not_data__location_title)
            }
        }

        // CATEGORY alone gets its own subtitle and icon; the other three types share the generic
        // ones.
        val subTitle = when (type) {
            HomeNotDataTypeEnum.CATEGORY -> {
                ContextCompat.getString(context, R.string.__label_not_data__category_subTitle)
            }
            else -> {
                ContextCompat.getString(context, R.string.__label_not_data__subTitle)
            }
        }

        val icon = when (type) {
            HomeNotDataTypeEnum.CATEGORY -> {
                R.drawable.icon_empty_category
            }
            else -> {
                R.drawable.not_found_icon
            }
        }

        // The three views are written only after all values are resolved, so a call always updates
        // title, subtitle and image together.
        setTitleTextView(title)
        setSubTitleTextView(subTitle)
        setImageView(icon)
    }

}
