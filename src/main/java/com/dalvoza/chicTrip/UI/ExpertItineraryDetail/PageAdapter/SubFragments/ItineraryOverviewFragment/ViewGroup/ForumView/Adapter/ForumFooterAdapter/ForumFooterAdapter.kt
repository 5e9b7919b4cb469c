/*
 * Shows one fixed footer row in a RecyclerView; the adapter inflates the footer layout and hands
 * the count and click callback to ForumFooterViewHolder, which sets the text and listener once,
 * when it is created.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewForumFooterItemBinding

class ForumFooterAdapter(
    private val context: Context,
    private val onClick: (() -> Unit)?,
    private val count: Long
) : RecyclerView.Adapter<ForumFooterViewHolder>() {

    override fun getItemCount(): Int {
        return 1 // 固定顯示一個 Footer
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ForumFooterViewHolder {
        val binding = ExpertItineraryOverviewForumFooterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The count is fixed when the holder is built, so showing a different count needs a new
        // adapter.
        return ForumFooterViewHolder(context, binding, onClick, count)
    }

    override fun onBindViewHolder(
        holder: ForumFooterViewHolder, position: Int
    ) {
        // 此處無需動態數據綁定，因為 UI 是固定的
    }
}
