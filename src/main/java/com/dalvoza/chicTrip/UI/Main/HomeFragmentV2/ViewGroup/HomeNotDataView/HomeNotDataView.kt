/*
 * Shows an empty-state panel on the home screen with a title, a subtitle and an image, all taken
 * from the inflated binding. setViewState takes a HomeNotDataTypeEnum and uses a separate when for
 * each of the three values. It then passes them to private setters, so a caller needs only the
 * enum.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup.HomeNotDataView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.HomeNotDataViewBinding
import kotlin.jvm.JvmOverloads
import androidx.core.content.ContextCompat

class HomeNotDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated layout straight into this ConstraintLayout.
     */
    val binding: HomeNotDataViewBinding =
        HomeNotDataViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Puts placeholder values in all three views until setViewState is called.
     */
    init {
        setTitleTextView("")
        setSubTitleTextView("")
        setImageView(0)
    }

    private fun setImageView(resId : Int){
        binding.image.setImageResource(resId)
    }

    private fun setSubTitleTextView(str : String){
        binding.subtitleText.text = str
    }

    private fun setTitleTextView(str : String){
        binding.titleText.text = str
    }

    /**
     * OTHER takes the else branch of every when. For example, KEYWORD gets the keyword strings and
     * the search icon, while COLLECTED gets the collection strings but shares the cloud image with
     * OTHER.
     */
    internal fun setViewState(type: HomeNotDataTypeEnum){
        val title = when(type){
            HomeNotDataTypeEnum.COLLECTED -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Collection_Title)
            }
            HomeNotDataTypeEnum.KEYWORD -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Keyword_Title)
            }
            else -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Other_Title)
            }
        }

        val subTitle = when(type){
            HomeNotDataTypeEnum.COLLECTED -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Collection_SubTitle)
            }
            HomeNotDataTypeEnum.KEYWORD -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Keyword_SubTitle)
            }
            else -> {
                ContextCompat.getString(context, R.string.HomeNotDataEmpty_Other_SubTitle)
            }
        }

        // KEYWORD is the only type with its own image.
        val resId = when(type){
            HomeNotDataTypeEnum.KEYWORD -> {
                R.drawable.icon_not_tint_search
            }
            else -> {
                R.drawable.img_not_tint_cloudbigroof
            }
        }

        setTitleTextView(title)
        setSubTitleTextView(subTitle)
        setImageView(resId)
    }

}
