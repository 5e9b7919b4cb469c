/*
 * Fills the single order summary row from the SelteTorDetailObject given at construction.
 * onCreateViewHolder only inflates the layout. onBindViewHolder hands the order to the holder and
 * then sets each view from it: the status label, its background and text colour come from resource
 * ids carried by the status, followed by the payment total, both addresses, both trip times and
 * the creation time. The trip times and addresses are shown exactly as stored. The payment and the
 * creation time are formatted here.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailInfoItemBinding

import app.yoxi.order.SelteTorDetailObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelteTorDetailInfoAdapter(
    val context: Context,
    val mItem: SelteTorDetailObject
) : RecyclerView.Adapter<SelteTorDetailInfoViewHolder>() {

    // ============================ Override View Function ===========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelteTorDetailInfoViewHolder {
        val binding: YoxiSelteTorDetailInfoItemBinding = YoxiSelteTorDetailInfoItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.yoxi_ride_order_detail_info_item, parent, false)
        )

        return SelteTorDetailInfoViewHolder(context, binding)
    }

    /**
     * The binding is read through the holder. Every field is set on each bind, so a reused holder
     * never keeps values from an earlier order.
     */
    override fun onBindViewHolder(holder: SelteTorDetailInfoViewHolder, position: Int) {
        holder.apply {
            // The order is stored on the holder first, because every view below reads it back as
            // holder.mItem.
            this.mItem = this@SelteTorDetailInfoAdapter.mItem

            with(binding) {
                status.apply {
                    // state, background and textColor are resource ids that are resolved here. A
                    // bad id makes the getter throw a Resources.NotFoundException.
                    text = holder.context.getString(holder.mItem.status.state)
                    background = holder.context.getDrawable(holder.mItem.status.background)
                    setTextColor(holder.context.getColor(holder.mItem.status.textColor))
                }

                payment.apply {
                    val paymentPrice = holder.mItem.paymentTotal
                    val price = StringHelper.run { paymentPrice.formatNumber() }
                    // A total below 1, such as 0, shows "$-". Any other total gets a "$" in front
                    // of the text from formatNumber.
                    val priceText = when {
                        paymentPrice < 1 -> "$-"
                        else -> "$$price"
                    }
                    text = priceText
                }
                from.apply {
                    val startAddress = holder.mItem.startAddress
                    text = startAddress
                }
                to.apply {
                    val endAddress = holder.mItem.endAddress
                    text = endAddress
                }
                fromTime.apply {
                    val startTripTime = holder.mItem.startTripTime
                    text = startTripTime
                }
                toTime.apply {
                    val endTripTime = holder.mItem.endTripTime
                    text = endTripTime
                }
                // Because the factor is 1000L, the millisecond product is a Long even when
                // createTime is not.
                time.apply {
                    // createTime is in seconds
                    val createTime = holder.mItem.createTime * 1000L
                    val pattern = "yyyy/MM/dd HH:mm"
                    // SimpleDateFormat built from a pattern alone uses the default locale and time
                    // zone, and so does the Calendar. The text therefore follows the device
                    // settings, with a four-digit year and 24-hour time.
                    val timeText = SimpleDateFormat(pattern).run {
                        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                            timeInMillis = createTime
                        }
                        format(calendar.time)
                    }
                    text = timeText
                }
            }
        }
    }

    // ============================ Override Function ===========================
    override fun getItemCount(): Int {
        // Always one row.
        return 1
    }
}
