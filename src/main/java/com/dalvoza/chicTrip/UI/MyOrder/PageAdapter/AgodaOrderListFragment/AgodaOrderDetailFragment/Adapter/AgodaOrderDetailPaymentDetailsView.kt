/*
 * Wrapper layout for one payment-detail row. AgodaOrderDetailInfoViewHolder inflates the row into
 * it and then assigns binding, which must happen before anything reads it.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailPaymentDetailViewBinding

class AgodaOrderDetailPaymentDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    lateinit var binding: AgodaOrderDetailPaymentDetailViewBinding
}
