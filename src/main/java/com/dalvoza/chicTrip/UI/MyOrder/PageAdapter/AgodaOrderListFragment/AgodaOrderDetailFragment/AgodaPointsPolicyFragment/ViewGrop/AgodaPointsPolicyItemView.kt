/*
 * A single policy row. It inflates its item layout into itself when constructed and shows one
 * policy string through setView.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.databinding.AgodaPointsPolicyItemViewBinding

class AgodaPointsPolicyItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: AgodaPointsPolicyItemViewBinding

//
//    Lifecycle
//

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = AgodaPointsPolicyItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

//
//    Public fun
//

    fun setView(text: String) {
        binding.policyText.text = text
    }
}
