/*
 * Carries the form row's view binding together with the dialog fragment and context, so code
 * handed the holder, such as BasicInformationClickListener, can reach those views and the
 * fragment.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationDialogFragment
import com.dalvoza.chicTrip.databinding.BasicInfoRecyclerItemViewBinding

class BasicInformationItemHolder(
	val mListener: BasicInformationDialogFragment,
	val mContext: Context,
	val binding: BasicInfoRecyclerItemViewBinding
) : RecyclerView.ViewHolder(binding.root)
