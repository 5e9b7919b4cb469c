/*
 * Shows one fixed idea-entry row in a RecyclerView; all setup, including the click callback,
 * happens in the ForumIdeaViewHolder constructor, so there is nothing to bind.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumIdeaAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewForumIdeaItemBinding

class ForumIdeaAdapter(
    private val context: Context,
    private val onClick: (() -> Unit)?
) : RecyclerView.Adapter<ForumIdeaViewHolder>() {

    override fun getItemCount(): Int {
        return 1 // 固定顯示一個項目
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ForumIdeaViewHolder {
        // Inflating with the parent's context and attachToRoot false lets the RecyclerView attach
        // the row itself.
        val binding = ExpertItineraryOverviewForumIdeaItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ForumIdeaViewHolder(context, binding, onClick)
    }

    override fun onBindViewHolder(
        holder: ForumIdeaViewHolder, position: Int
    ) {
        // 此處無需動態數據綁定，因為 UI 是固定的
    }
}
