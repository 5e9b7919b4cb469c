/*
 * Shows a list of countries, one row per country, or a single placeholder row when the list is
 * empty. setDataFiles replaces the contents and redraws everything. The row kind is chosen from
 * whether the list is empty, not from the position, and onCreateViewHolder builds the matching
 * holder. Each country row shows its name, a dialing code with a leading "+", and a divider on
 * every row except the last. The row also gets a click listener carrying the holder and that row's
 * model.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MyNeedTransferSelectCountryRecyclerViewItemBinding

import app.country.CountryDataModel
import app.helpers.ViewFactories
import ui.click.ClickDispatcher

class MyNeedTransferSelectCountryAdapter(private val context: Context,private val onItemClick: (CountryDataModel) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only by copying elements in setDataFiles, so later changes to the caller's list do
     * not show until setDataFiles is called again.
     */
    private val items=ArrayList<CountryDataModel>()

    /** Shows these countries in place of the current ones (the full list, or the search matches). */
    fun setDataFiles(countries: MutableList<CountryDataModel>) {
        items.clear()
        items.addAll(countries)
        notifyDataSetChanged()
    }

    /**
     * Reports one row for an empty list so the placeholder has a position: 0 countries gives 1, 3
     * countries gives 3.
     */
    override fun getItemCount(): Int =if (items.isEmpty()) 1 else items.size

    // view type 4 is the single "no data" row shown for an empty list
    override fun getItemViewType(position: Int):Int =if (items.isEmpty())4 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            when (getItemViewType(position)){
                // The placeholder row has nothing to bind.
                4->(this as MyNeedTransferSelectCountryNoDataHolder)

                else->(this as MyNeedTransferSelectCountryHolder).run{
                    val dataModel=items[position]
                    // With 3 items, lastPosition is 3, so only position 2 hides its divider.
                    val lastPosition=items.size
                    val itemBinding=binding
                    // Set again on every bind, so a recycled holder gets the model of its current
                    // row.
                    itemBinding.root.rootView.setOnClickListener(ClickDispatcher(6, this, dataModel))
                    itemBinding.txtCountryName.text=dataModel.countryName
                    itemBinding.txtCountryCode.text="+${dataModel.countryCode}"
                    itemBinding.divider.run{
                        // The divider is also set back to VISIBLE because a recycled holder may
                        // still be hidden from an earlier last row.
                        if (position==lastPosition-1) visibility=View.INVISIBLE
                        else visibility=View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * Type 4 wraps the placeholder layout's ConstraintLayout root. Any other type binds the
     * country row layout and hands onItemClick to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder =ViewFactories.inflaterFor(parent, "parent").run{
        when(viewType){
            // layout of the "no data" row
            4->MyNeedTransferSelectCountryNoDataHolder(inflate(R.layout.my_need_transfer_select_country_recycler_view_no_data_item, parent,false) as ConstraintLayout)
            else->{
                MyNeedTransferSelectCountryHolder(
                    context,
                    MyNeedTransferSelectCountryRecyclerViewItemBinding.bind(inflate(R.layout.my_need_transfer_select_country_recycler_view_item, parent, false)),
                    onItemClick
                )
            }
        }
    }

}
