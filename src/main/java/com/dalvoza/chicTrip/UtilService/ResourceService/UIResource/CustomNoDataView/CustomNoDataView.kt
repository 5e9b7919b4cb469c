package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomNoDataView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.databinding.HomeNotDataViewBinding

/**
 * Empty-state view showing an icon, a title and a subtitle.
*/
class CustomNoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {


    /**
     * Passing this as parent attaches the inflated layout to this view.
     */
    private var mBinding = HomeNotDataViewBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Updates the texts, colors and icon; an empty text hides its view.
     * @param title to change title text
     * @param titleColor to change title text color
     * @param subTitle to change subtitle text
     * @param subTitleColor to change subtitle text color
     * @param icon to change icon Drawable id
     */
    internal fun setViewState(title : String, titleColor: Int, subTitle : String, subTitleColor : Int, icon : Int) {
        with(mBinding){
            titleText.text = title
            // titleColor and subTitleColor are ARGB color values, not color resource ids.
            titleText.setTextColor(titleColor)
            // GONE rather than INVISIBLE, so an empty text takes no space.
            titleText.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

            subtitleText.text = subTitle
            subtitleText.setTextColor(subTitleColor)
            subtitleText.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE

            // icon is a drawable resource id.
            image.setImageResource(icon)

            subtitleText.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
