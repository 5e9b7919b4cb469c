/*
 * Fills the shared title row: for a HEADER_VIEW row it shows the subtitle with a top margin and
 * sets the header title; for any other row it hides the subtitle, zeroes its margin and sets
 * another title.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerHeaderViewBinding

class InterestedChoiceHeaderHolder(
    private val context: Context,
    private val binding: InterestedChoiceRecyclerHeaderViewBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Both branches set visibility, the subtitle's top margin and the title text, so the result
     * depends only on data.viewType and not on what the views held before; a zero margin keeps the
     * gone subtitle from leaving a gap.
     */
    fun bind(data: MemberTravelPreferDataModel) {
        if (data.viewType == BasicInformationEnum.HEADER_VIEW.type) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.size12)
            }
            binding.subtitleText.text = context.getText(R.string.string_71)

            binding.titleText.text = context.getText(R.string.string_70)
        } else {
            binding.subtitleText.visibility = View.GONE
            binding.subtitleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }

            binding.titleText.text = context.getText(R.string.string_61)
        }
    }
}
