/*
 * Wraps one keyword button and passes its taps, with the bound model, to a callback.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.KeywordItemBinding

import app.search.model.KeywordModel

class KeywordItemViewHolder(
    mContext: Context,
    val binding : KeywordItemBinding,
    private val onClick: (KeywordModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var keyword : KeywordModel? = null

    /**
     * Set once per holder; reading keyword at tap time makes recycled holders report their current
     * model, and a tap before any bind does nothing.
     */
    init {
        binding.keywordButton.setOnClickListener {
            keyword?.let {
                onClick.invoke(it)
            }
        }
    }
}
