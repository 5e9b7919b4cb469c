/*
 * Makes the idea row look like an input but act as a button: the field cannot be typed into, and
 * taps on the click area go to the callback.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumIdeaAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewForumIdeaItemBinding

class ForumIdeaViewHolder(
    mContext: Context,
    binding: ExpertItineraryOverviewForumIdeaItemBinding,
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ideaInput.isEnabled = false
        // Input type 0 is InputType.TYPE_NULL, so no keyboard is requested.
        binding.ideaInput.inputType = 0
        FunctionService.setOnSingleClickListener(binding.clickArea) {
            onClick?.invoke()
        }
    }
}
