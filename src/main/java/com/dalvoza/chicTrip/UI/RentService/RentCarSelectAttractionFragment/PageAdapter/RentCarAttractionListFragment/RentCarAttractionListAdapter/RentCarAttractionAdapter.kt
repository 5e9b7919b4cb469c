/*
 * Shows one day's attractions in a RecyclerView, or a single placeholder row when the list is
 * empty. getItemCount and getItemViewType decide the mode together: an empty list gives one row of
 * type 0, which onCreateViewHolder turns into the empty holder, and a non-empty list gives one
 * type 1 row per attraction. Callers fill attractions from outside and must notify the adapter
 * after changing it. Row taps reach onItemClick through RentCarAttractionViewHolder.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.databinding.RentCarAttractionItemBinding
import com.dalvoza.chicTrip.databinding.RentCarAttractionListEmptyBinding

class RentCarAttractionAdapter(
    val context: Context,
    val onItemClick: (RentCarAttractionInfoObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly, so every change needs a matching notify call.
     */
    val attractions = arrayListOf<RentCarAttractionInfoObject>()
    override fun getItemCount(): Int {
        // The placeholder takes up one row. For example, 0 attractions gives a count of 1, and 3
        // attractions gives 3.
        return if (attractions.isNotEmpty()) attractions.size else 1
    }

    /**
     * The type depends only on whether the list is empty, never on position, so every row has the
     * same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (attractions.isNotEmpty()) {
            1
        } else {
           0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty-state holder falls through the when and gets no binding.
        when (holder) {
            is RentCarAttractionViewHolder -> {
                // The holder stores the item so its click listener reports the current attraction
                // after the row is recycled.
                holder.mAttractionInfoObject = attractions[position]
                holder.binding.apply {
                    titleView.text = holder.mAttractionInfoObject.name
                    itemLayout.isSelected = holder.mAttractionInfoObject.isSelect
                    imageView.isSelected = holder.mAttractionInfoObject.isSelect
                    // Both selected and unselected styles are set every time, so a recycled row
                    // never keeps styling from an earlier item. Selected rows get white text and a
                    // bold font, and unselected rows get gray text and a light font.
                    val textColor = if (holder.mAttractionInfoObject.isSelect) {
                        ContextCompat.getColor(holder.mContext, R.color.white)
                    } else {
                        ContextCompat.getColor(holder.mContext, R.color.gray_303030)
                    }
                    titleView.setTextColor(textColor)
                    titleView.typeface = if (holder.mAttractionInfoObject.isSelect) {
                        ResourcesCompat.getFont(holder.mContext, R.font.emmy_candy_0414_bold)
                    } else {
                        ResourcesCompat.getFont(holder.mContext, R.font.emmy_candy_0414_light)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Holders get the adapter's context, not the parent view's context.
        val context = this.context
        return when (viewType){
            1 -> {
                RentCarAttractionViewHolder(
                    mContext = context,
                    binding = RentCarAttractionItemBinding.inflate(inflater, parent, false),
                    onClick = onItemClick
                )
            }
            else -> {
                // Any view type other than 1 falls here.
                RentCarAttractionEmptyViewHolder(
                    RentCarAttractionListEmptyBinding.inflate(inflater, parent, false).root
                )
            }
        }
    }
}
