/*
 * RecyclerView adapter for the list of stops shown inside an overview template page, one
 * TravelBookPageUIUnitTable per row. setItems replaces the backing list and refreshes the view.
 * onBindViewHolder fills each row's name, arrival text, divider, top margin and day-coloured
 * category icon. onCreateViewHolder gives every row the parent TemplateOverviewViewHolder, so taps
 * on a row's text reach that parent's openEditor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookPageField
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.TemplateOverviewTsdItemBinding

import java.util.ArrayList

import app.trip.state.TripInfoUiUpdater

class TemplateOverviewTSDAdapter(
    val mContext: Context,
    val listener: TripInfoUiUpdater,
    val mParentViewHolder: TemplateOverviewViewHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setItems is the method here that
     * also notifies the RecyclerView.
     */
    val items = ArrayList<TravelBookPageUIUnitTable>()

    /**
     * Clears the list and reports the old count as removed, then copies in the new entries and
     * signals a full refresh. For example, going from 3 rows to 5 removes range 0 to 2, then all 5
     * rows are redrawn.
     */
    fun setItems(items: ArrayList<TravelBookPageUIUnitTable>) {
        val k = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, k)

        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a single item, position 0 is both first and last, so that row gets the top margin
        // and no divider.
        val isLastRow = (position == items.size - 1)
        val isFirstRow = (position == 0)

        when (holder) {
            is TemplateOverviewTSDViewHolder -> {
                // The unit is kept on the holder so the field tags below point at this row's
                // current data.
                holder.mUIUnit = items[position]
                val binding = holder.binding

                // 最後一行隱藏分隔線
                if (isLastRow) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }

                // 第一行增加上方margin
                val marginLayoutParams =
                    binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are set on every bind, not only for row 0, because holders are recycled:
                // a holder reused from position 0 must have its top margin reset to 0.
                marginLayoutParams.setMargins(
                    0,
                    if (isFirstRow) holder.mContext.resources.getDimensionPixelSize(R.dimen.divider_large) else 0,
                    0,
                    0
                )

                // 景點名稱與抵達停留時間
                binding.nameText.tag =
                    TravelBookPageField(holder.mUIUnit, "poiName")
                binding.nameText.text = holder.mUIUnit.poiName

                // Each text view's tag pairs the row's unit with the name of the field it shows,
                // and the tag travels with the view when the holder's click handler passes it to
                // openEditor.
                binding.arrivalText.tag =
                    TravelBookPageField(holder.mUIUnit, "poiArrivalAndStay")
                binding.arrivalText.text = holder.mUIUnit.poiArrivalAndStay

                // 景點事件圖標
                val poiCategoryImageType_length =
                    holder.mUIUnit.poiCategoryImageType.length

                // An empty poiCategoryImageType hides both the icon and the arrival text. Any
                // non-empty value shows both and resolves the icon through
                // classificationIconSize16.
                when (poiCategoryImageType_length) {
                    0 -> {
                        binding.iconImage.visibility = View.GONE

                        binding.arrivalText.visibility = View.GONE

                        // Clearing the image stops a recycled holder from keeping the previous
                        // row's icon.
                        binding.iconImage.setImageResource(0)
                    }
                    else -> {
                        binding.iconImage.visibility = View.VISIBLE

                        binding.arrivalText.visibility = View.VISIBLE

                        val poiCategoryImageTypeEnum =
                            classificationIconSize16(holder.mUIUnit.poiCategoryImageType)

                        // 圖標
                        val Color_Primary = FunctionService.dayPrimaryColorCycle(holder.mUIUnit.dayNumber)
                        // Both colours cycle by dayNumber. The primary colour tints the icon and
                        // its stroke, and the secondary colour fills the background.
                        val Color_Secondary = FunctionService.daySecondaryColorCycle(holder.mUIUnit.dayNumber)

                        // The InsetDrawable pads the icon by 8 pixels on every side, so it sits
                        // inside the stroked background instead of reaching its edges.
                        binding.iconImage.setImageDrawable(
                            InsetDrawable(
                                getDrawable(holder.mContext, poiCategoryImageTypeEnum),
                                8,
                                8,
                                8,
                                8
                            )
                        )
                        // setColorFilter needs a resolved colour int, hence getColor. The stroke
                        // and background calls take the resource ids directly.
                        binding.iconImage.setColorFilter(getColor(holder.mContext, Color_Primary))
                        binding.iconImage.setStrokeColorResource(Color_Primary)
                        binding.iconImage.setBackgroundResource(Color_Secondary)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The layout is inflated against the parent without attaching it, so the RecyclerView adds
        // the row itself. viewType is not consulted, so every row uses the same holder type.
        val binding =
            TemplateOverviewTsdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TemplateOverviewTSDViewHolder(mContext, listener, binding, mParentViewHolder)
    }

}
