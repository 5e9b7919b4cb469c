/*
 * Renders one rent option. The adapter inflates the row layout into this view, then calls
 * onViewInitialized to bind it and fill in the icon, title and optional subtitle from a
 * RentOptionsEnum.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel.RentOptionsEnum
import com.dalvoza.chicTrip.databinding.RentMethodOptionItemBinding

class RentMethodOptionItemView : ConstraintLayout {

    /**
     * Both lateinit fields are assigned in onViewInitialized, so reading them before that call
     * throws.
     */
    lateinit var binding: RentMethodOptionItemBinding
    lateinit var mRentOptionsEnum: RentOptionsEnum

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun onViewInitialized(view: View, rentOptionsEnum: RentOptionsEnum) {
        binding = RentMethodOptionItemBinding.bind(view)
        mRentOptionsEnum = rentOptionsEnum
        binding.apply {
            image.setImageResource(rentOptionsEnum.icon)
            title.text = ContextCompat.getString(context, mRentOptionsEnum.title)
            // With no subtitle the text is emptied and set to GONE, which frees its space instead
            // of leaving a blank gap under the title. Otherwise the text is filled in and made
            // VISIBLE.
            if (mRentOptionsEnum.subTitle == null) {
                subTitle.text = ""
                subTitle.visibility = View.GONE
            } else {
                subTitle.text = ContextCompat.getString(context, mRentOptionsEnum.subTitle!!)
                subTitle.visibility = View.VISIBLE
            }
        }
    }
}
