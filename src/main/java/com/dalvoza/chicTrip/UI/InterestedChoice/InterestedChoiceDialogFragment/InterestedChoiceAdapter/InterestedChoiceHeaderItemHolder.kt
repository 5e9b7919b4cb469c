/*
 * Holds one header-item card's views, the context used for its colours and image loading, and the
 * dialog fragment as listener; the adapter binds it directly through these public fields.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerHeaderItemViewBinding

class InterestedChoiceHeaderItemHolder(
    val context: Context,
    val binding: InterestedChoiceRecyclerHeaderItemViewBinding,
    val listener: InterestedChoiceDialogFragment
) : RecyclerView.ViewHolder(binding.rootLayout)
