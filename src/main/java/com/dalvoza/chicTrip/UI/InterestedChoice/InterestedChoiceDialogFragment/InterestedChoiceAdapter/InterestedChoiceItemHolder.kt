/*
 * Holds the view binding for one row of the interest-choice list, together with a context and the
 * dialog fragment passed in as mListener; the holder binds no row data itself.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerItemViewBinding

class InterestedChoiceItemHolder(
    val mContext: Context,
    val binding: InterestedChoiceRecyclerItemViewBinding,
    val mListener: InterestedChoiceDialogFragment
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INT = 0
    }

}
