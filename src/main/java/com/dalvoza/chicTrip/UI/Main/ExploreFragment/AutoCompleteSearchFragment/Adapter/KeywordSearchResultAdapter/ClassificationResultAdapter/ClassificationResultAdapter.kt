/*
 * Turns a list of ClassificationObject items into rows inflated from
 * ClassificationResultItemBinding and binds each row through ClassificationResultViewHolder with
 * the search keyword and the tap callback. Comparing submitted lists is left to ItemDiffCallback2.
 * The adapter only creates and binds holders, and it marks the final position so that holder can
 * show its trailing view.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.ClassificationResultAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.databinding.ClassificationResultItemBinding
import app.search.model.AutocompleteKeywordSearchResultModel
import app.explore.model.ClassificationObject

class ClassificationResultAdapter(
    private val context: Context,
    private val mKeyword: String,
    mAutocompleteSearchResultModel: AutocompleteKeywordSearchResultModel,
    private val clickCallback: (ClassificationObject) -> Unit
) : ListAdapter<ClassificationObject, ClassificationResultViewHolder>(ItemDiffCallback2(1)) {
    // ItemDiffCallback is shared between the result lists; its argument selects the comparison used here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationResultViewHolder {
        val itemViewBinding = ClassificationResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        // The callback goes straight to the holder, which installs its click listener once at
        // creation rather than on every bind.
        return ClassificationResultViewHolder(context, itemViewBinding, clickCallback)
    }

    override fun onBindViewHolder(holder: ClassificationResultViewHolder, position: Int) {
        // A null item skips binding, so a recycled holder keeps whatever it showed before.
        val classificationObject = getItem(position) ?: return
        // Exactly one row gets true: with 3 items, only position 2 satisfies position == itemCount
        // - 1.
        holder.bind(classificationObject, mKeyword, position == itemCount - 1)
    }
}
