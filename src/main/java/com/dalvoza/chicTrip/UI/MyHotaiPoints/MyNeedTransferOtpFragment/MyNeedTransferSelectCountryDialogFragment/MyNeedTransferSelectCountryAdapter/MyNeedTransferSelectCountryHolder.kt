/*
 * Keeps the country row's binding for the adapter to fill with name, dialing code and divider
 * state. It also carries the item-click callback that the adapter passes in at creation.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.MyNeedTransferSelectCountryRecyclerViewItemBinding

import app.country.CountryDataModel

class MyNeedTransferSelectCountryHolder(mContext: Context, val binding: MyNeedTransferSelectCountryRecyclerViewItemBinding, val onItemClick: (CountryDataModel) -> Unit): RecyclerView.ViewHolder(binding.root){

    companion object {
        const val VIEW_TYPE=0
    }

}
