package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.Adapter

import androidx.recyclerview.widget.DiffUtil

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataOpenTimeObject
import com.dalvoza.chicTrip.UtilService.FunctionService.TimeHelper
import com.dalvoza.chicTrip.databinding.OpeningHoursItemBinding

class OpeningHoursAdapter :
    ListAdapter<POIInfoDataOpenTimeObject, OpeningHoursViewHolder>(ItemDiffCallback2(18) as DiffUtil.ItemCallback<POIInfoDataOpenTimeObject>) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpeningHoursViewHolder {

        // Inflated without attaching. The RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.opening_hours_item, parent, false)

        val binding = OpeningHoursItemBinding.bind(view)

        return OpeningHoursViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OpeningHoursViewHolder, position: Int) {

        getItem(position)?.run {

            // Only the final row hides its divider.
            val isLast = position == itemCount - 1

            holder.binding.run {

                // Today's entry is shown in bold. Only code is lowercased before it is compared
                // with the week code.
                val font =
                    if (code.lowercase() == TimeHelper.getWeekCode()) R.font.openinghours_bold
                    else R.font.openinghours_regular

                // If the font resource is missing, the error is logged and the views keep their
                // current typeface. For a recycled row that may be the other weight.
                try {
                    val typeface = ResourcesCompat.getFont(holder.itemView.context, font)
                    tvName.setTypeface(typeface)
                    tvDescript.setTypeface(typeface)

                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }

                tvName.text = name
                tvDescript.text = descript
                divider.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        }
    }
}
