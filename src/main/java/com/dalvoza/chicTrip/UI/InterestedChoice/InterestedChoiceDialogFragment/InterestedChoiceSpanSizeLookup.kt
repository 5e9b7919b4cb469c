/*
 * Sizes grid cells by row kind: header and foot rows take 3 spans, while every other row, and
 * every row while the fragment has no adapter, takes 1.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment

import androidx.recyclerview.widget.GridLayoutManager

import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum

class InterestedChoiceSpanSizeLookup(private val fragment: InterestedChoiceDialogFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val type = fragment.mAdapter?.getItemViewType(position)
        return if (type == BasicInformationEnum.HEADER_VIEW.type) {
            3
        } else if (type == BasicInformationEnum.FOOT_VIEW.type) {
            3
        } else {
            1
        }
    }
}
