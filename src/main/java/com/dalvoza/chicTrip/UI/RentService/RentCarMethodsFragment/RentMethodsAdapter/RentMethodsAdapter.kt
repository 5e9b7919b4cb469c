/*
 * Shows one card per rent method, each holding a stack of option rows with dashed lines between
 * them. refreshAllData swaps the whole list, and onCreateViewHolder builds holders that carry the
 * shared click callback. onBindViewHolder rebuilds a card's option rows from scratch on every
 * bind. Tapping a row passes its RentOptionsEnum to that callback.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.RentMethodsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel.RentOptionsEnum
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.ViewGroup.RentMethodOptionItemView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.RentMothodsItemBinding
import rent.methods.RentMethodsObject

class RentMethodsAdapter(
    val context: Context,
    val clickListener: ((RentOptionsEnum) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, yet onBindViewHolder casts every entry to RentMethodsObject, so any other type
     * added here would throw on bind.
     */
    val items = arrayListOf<Any>()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every row with the given rent methods and redraws the list.
     */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refreshAllData(list: List<RentMethodsObject>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RentMethodsItemHolder -> {
                holder.mRentMethodsObject = items[position] as RentMethodsObject
                holder.binding.apply {
                    title.setText(holder.mRentMethodsObject.title)
                    background.setImageResource(holder.mRentMethodsObject.background)
                    // A recycled holder still has the rows from its earlier bind, so they are
                    // cleared before new ones are added.
                    rentMethodos.removeAllViews()
                    val itemsNumber = holder.mRentMethodsObject.options.size
                    holder.mRentMethodsObject.options.forEachIndexed { index, rentOptionEnum ->
                        RentMethodOptionItemView(holder.mContext, null).apply {
                            // The row is inflated with attachToRoot false and then added by hand,
                            // so it becomes the child of this custom view that onViewInitialized
                            // binds to.
                            val view = LayoutInflater.from(holder.mContext).inflate(R.layout.rent_method_option_item, this, false)
                            addView(view)
                            onViewInitialized(view, rentOptionEnum as RentOptionsEnum)
                        }.apply {
                            // The holder's callback is nullable, so when there is no listener a
                            // tap does nothing.
                            FunctionService.setOnSingleClickListener(this) {
                                holder.clickListener?.invoke(rentOptionEnum as RentOptionsEnum)
                            }
                            rentMethodos.addView(this)
                            // A dash line follows every row except the last. With 3 options the
                            // card gets row, line, row, line, row.
                            if (index != itemsNumber - 1) {
                                val dashLine = View(holder.mContext).apply {
                                    setBackgroundResource(R.drawable.dash_line)
                                }
                                // The line spans the full width. Its height comes from
                                // dash_line_height, and dash_line_margin sets equal top and bottom
                                // margins.
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    holder.mContext.resources.getDimensionPixelSize(R.dimen.dash_line_height)
                                )
                                params.topMargin = holder.mContext.resources.getDimensionPixelSize(R.dimen.dash_line_margin)
                                params.bottomMargin = params.topMargin
                                rentMethodos.addView(dashLine, params)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored because there is a single row type. The adapter's context and listener
     * are passed into each holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RentMethodsItemHolder(
            context, RentMothodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener
        )
    }

}
