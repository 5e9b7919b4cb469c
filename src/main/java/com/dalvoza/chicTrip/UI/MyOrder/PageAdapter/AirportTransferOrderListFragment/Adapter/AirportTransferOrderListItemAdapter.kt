/*
 * Binds a list of airport transfer order objects to rows, one row for each element of items.
 * onCreateViewHolder inflates the row layout and checks each required child in a fixed order,
 * throwing with the name of the first one that is absent. It then builds the binding and a holder
 * that keeps the context and listener. onBindViewHolder reads items[position], stores it on the
 * holder, and writes the status, order time, amount, order id, addresses and departure time into
 * the bound views. The adapter keeps a reference to the list passed in, so the count and rows
 * follow that list as it stands at each call.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.AirportTransferOrderListItemBinding

import androidx.core.content.ContextCompat

import app.helpers.ViewFactories

import listener.ListEventListener

import java.util.ArrayList

/**
 * items is read on every getItemCount and bind call, and position must be below items.size at bind
 * time or items[position] throws IndexOutOfBoundsException.
 */
class AirportTransferOrderListItemAdapter(private val context: Context, private val mListener: ListEventListener, private val items: ArrayList<AirportTransferOrderListObject>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-ItemCount
    override fun getItemCount(): Int {
        return items.size
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-定義Item View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewFactories.inflateLayout(parent, "parent", R.layout.airport_transfer_order_list_item, parent, false)
        // 逐一檢查必要的子View，缺少時以其資源名稱拋出例外
        var missingId = R.id.departureAddressText
        // The nullable cast gives null when the id is absent, but it throws ClassCastException if
        // a view with that id exists with another type.
        val departureAddressText = ViewBindings.findChildViewById<View>(view, R.id.departureAddressText) as MaterialTextView?
        if (departureAddressText != null) {
            missingId = R.id.departureAddressLabel
            if ((ViewBindings.findChildViewById<View>(view, R.id.departureAddressLabel) as MaterialTextView?) != null) {
                missingId = R.id.departureTimeText
                val departureTimeText = ViewBindings.findChildViewById<View>(view, R.id.departureTimeText) as MaterialTextView?
                if (departureTimeText != null) {
                    missingId = R.id.departureTimeLabel
                    if ((ViewBindings.findChildViewById<View>(view, R.id.departureTimeLabel) as MaterialTextView?) != null) {
                        missingId = R.id.arrivalAddressText
                        val arrivalAddressText = ViewBindings.findChildViewById<View>(view, R.id.arrivalAddressText) as MaterialTextView?
                        if (arrivalAddressText != null) {
                            missingId = R.id.arrivalAddressLabel
                            if ((ViewBindings.findChildViewById<View>(view, R.id.arrivalAddressLabel) as MaterialTextView?) != null) {
                                missingId = R.id.thumbnailLayout
                                // thumbnailLayout is the only child checked as a MaterialCardView,
                                // and its reference is not kept.
                                if ((ViewBindings.findChildViewById<View>(view, R.id.thumbnailLayout) as MaterialCardView?) != null) {
                                    missingId = R.id.orderIdText
                                    val orderIdText = ViewBindings.findChildViewById<View>(view, R.id.orderIdText) as MaterialTextView?
                                    if (orderIdText != null) {
                                        missingId = R.id.orderIdLabel
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.orderIdLabel) as MaterialTextView?) != null) {
                                            missingId = R.id.amountText
                                            val amountText = ViewBindings.findChildViewById<View>(view, R.id.amountText) as MaterialTextView?
                                            if (amountText != null) {
                                                missingId = R.id.statusText
                                                val statusText = ViewBindings.findChildViewById<View>(view, R.id.statusText) as MaterialTextView?
                                                if (statusText != null) {
                                                    missingId = R.id.timeText
                                                    val orderTimeText = ViewBindings.findChildViewById<View>(view, R.id.timeText) as MaterialTextView?
                                                    if (orderTimeText != null) {
                                                        // This point is reached only after all twelve
                                                        // lookups succeed, and the cast requires the
                                                        // layout's root to be a ConstraintLayout.
                                                        val binding = AirportTransferOrderListItemBinding.bind(view as ConstraintLayout)
                                                        return AirportTransferOrderListItemViewHolder(context, mListener, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if departureTimeLabel is absent, the first three checks pass and missingId
        // is departureTimeLabel. getResourceName then gives the full "package:type/entry" name
        // that goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-綁定View
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if another holder type is passed, so this adapter
        // must receive only holders it created.
        val viewHolder = (holder as AirportTransferOrderListItemViewHolder)
        val item = items[position]
        // mItem is lateinit, so it must be set here before the holder reads it, and it is
        // reassigned whenever a recycled holder is bound to another position.
        viewHolder.mItem = item
        val binding = viewHolder.binding
        //--------------------------------------------------------------------------------------------------------------
        binding.statusText.run {
            // status supplies three resource ids: a string for the label, a drawable for the
            // background and a color for the text. Each is resolved through the holder's context.
            setText(viewHolder.mContext.getString(item.status.state))
            background = ContextCompat.getDrawable(viewHolder.mContext, item.status.background)
            setTextColor(viewHolder.mContext.getColor(item.status.textColor))
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.orderTimeText.run {
            val time = item.orderTime
            // Order time, order id, addresses and departure time are set exactly as given, with no
            // formatting or empty check.
            setText(time)
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.amountText.run {
            val amount = item.amount
            // The formatted string is computed before the branch, so formatNumber runs even when
            // an amount below 1 ends up shown as "$-".
            val amountString = StringHelper.run { amount.formatNumber() }
            // Amounts below 1 (zero or negative) show "$-" instead of a number. For example, 0
            // gives "$-", and 1500 gives "$" followed by StringHelper.run { 1500.formatNumber() }. In the
            // template below, the first $ is a literal dollar sign and "${...}" inserts the value.
            val amountText = if (amount < 1) {
                "$-"
            } else {
                "$${amountString}"
            }
            setText(amountText)
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.orderIdText.run {
            val orderId = item.orderId
            setText(orderId)
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.departureAddressText.run {
            val departureAddress = item.departureAddress
            setText(departureAddress)
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.arrivalAddressText.run {
            val arrivalAddress = item.arrivalAddress
            setText(arrivalAddress)
        }
        //--------------------------------------------------------------------------------------------------------------
        binding.departureTimeText.run {
            val departureTime = item.departureTime
            setText(departureTime)
        }
        //--------------------------------------------------------------------------------------------------------------
    }
//------------------------------------------------------------------------------------------------------------------
}
