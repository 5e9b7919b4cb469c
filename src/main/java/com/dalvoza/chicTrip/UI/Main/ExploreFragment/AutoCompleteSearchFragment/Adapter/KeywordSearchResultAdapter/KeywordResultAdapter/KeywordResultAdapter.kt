/*
 * Builds rows of KeywordModel items from KeywordResultItemBinding and binds every row with the
 * same fixed keyword given at construction, so all rows highlight the same search text. Taps go to
 * KeywordResultViewHolder, which receives the callback when it is created. List diffing is left to
 * ItemDiffCallback2.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.KeywordResultAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.databinding.KeywordResultItemBinding
import app.search.model.KeywordModel

class KeywordResultAdapter(
    private val context: Context,
    private val mKeyword: String,
    private val clickCallback: (KeywordModel) -> Unit
) : ListAdapter<KeywordModel, KeywordResultViewHolder>(ItemDiffCallback2(4)) {
    // ItemDiffCallback is shared between the result lists; its argument selects the comparison used here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordResultViewHolder {
        val itemViewBinding = KeywordResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return KeywordResultViewHolder(context, itemViewBinding, clickCallback)
    }

    override fun onBindViewHolder(holder: KeywordResultViewHolder, position: Int) {
        var keywordModel: KeywordModel? = null
        // An out-of-range position binds nothing instead of calling getItem.
        if (position < getItemCount()) {
            keywordModel = getItem(position)
        }
        // Unlike the classification and location lists, no last-row flag is passed, so every
        // keyword row looks the same.
        keywordModel?.let { holder.bind(it, mKeyword) }
    }
}
