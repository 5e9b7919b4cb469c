/*
 * Holds one keyword-group row and registers the tap forwarding once at creation, so rebinding the
 * row never re-registers a listener.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.SystemKeywordsItemBinding
import app.search.model.KeywordModel

class SystemKeywordsItemViewHolder(
    context: Context,
    val binding: SystemKeywordsItemBinding,
    private val clickListener: ((KeywordModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // With a null callback, taps on keywords do nothing.
        binding.keywordsView.onItemClickListener = { clickListener?.invoke(it) }
    }
}
