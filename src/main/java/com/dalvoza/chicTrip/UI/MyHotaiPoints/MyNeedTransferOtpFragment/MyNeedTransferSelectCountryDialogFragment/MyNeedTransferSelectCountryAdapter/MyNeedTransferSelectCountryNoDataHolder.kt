/*
 * Wraps the single placeholder row that the country adapter shows when its list is empty; nothing
 * is bound to it.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MyNeedTransferSelectCountryNoDataHolder(view: View):RecyclerView.ViewHolder(view)
