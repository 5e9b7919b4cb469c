/*
 * Renders the order's price block once, in the holder's init block. It rebuilds one row per
 * payment detail, formats the tax-inclusive total with the order's currency code, and lets the
 * order status choose whether the confirmed note shows and which title the total gets.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum
import com.dalvoza.chicTrip.databinding.AgoadOrderDetailInfoItemBinding
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailPaymentDetailViewBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

class AgodaOrderDetailInfoViewHolder(
    private val mContext: Context,
    private val binding: AgoadOrderDetailInfoItemBinding,
    private val mItem: AgodaOrderDetailObject
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.paymentDetailsLayout.apply {
            // Empties the container so that only the rows added below remain in it.
            removeAllViews()

            mItem.paymentDetails.forEach {
                addView(
                    AgodaOrderDetailPaymentDetailsView(mContext).apply {
                        val itemView = LayoutInflater.from(mContext).inflate(
                            R.layout.agoda_order_detail_payment_detail_view,
                            this,
                            false
                        )
                        addView(
                            itemView
                        )
                        // The binding has to be set here because the field is lateinit; bind wraps
                        // the row that was just inflated into this wrapper view.
                        this.binding = AgodaOrderDetailPaymentDetailViewBinding.bind(
                            itemView
                        )

                        this.binding.nameText.text = it.name
                        // For example, 1234.5 is shown as 1,234.50.
                        this.binding.amountText.text = DecimalFormat("#,###.00").format(it.money)
                    }
                )
            }
        }
        binding.inclusivePriceText.text =
            try {
                // The currency formatter adds a symbol, and the regex strips everything except
                // digits, dots and commas. In a US locale, USD 1234.5 becomes "USD 1,234.50". An
                // unknown currency code makes Currency.getInstance throw IllegalArgumentException,
                // and the catch then uses the plain two-decimal pattern instead.
                NumberFormat.getCurrencyInstance().run {
                    this.currency = Currency.getInstance(mItem.currency)
                    "${mItem.currency} ${this.format(mItem.inclusive).replace(Regex("[^0-9.,]"), "")}"
                }
            } catch (e: IllegalArgumentException) {
                "${mItem.currency} ${DecimalFormat("#,###.00").run { this.format(mItem.inclusive) }}"
            }
        binding.confirmedNoteText.isGone = mItem.status != AgodaOrderStateEnum.BOOKING_CONFIRMED
        binding.inclusiveTitleText.text = mContext.getString(mItem.status.inclusiveTitle)
    }
}
