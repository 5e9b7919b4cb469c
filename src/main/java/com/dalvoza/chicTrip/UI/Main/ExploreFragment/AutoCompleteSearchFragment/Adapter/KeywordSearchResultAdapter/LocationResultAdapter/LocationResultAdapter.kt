/*
 * Binds AreaModel items into rows inflated from LocationResultItemBinding. Besides the keyword and
 * callback, it holds the whole AutocompleteKeywordSearchResultModel so each bind can check whether
 * its classification list is empty. That check, combined with the last-position test, produces the
 * single flag LocationResultViewHolder uses to show its header instead of its divider.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.LocationResultAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.LocationResultItemBinding
import app.search.model.AutocompleteKeywordSearchResultModel

class LocationResultAdapter(
    private val context: Context,
    private val mKeyword: String,
    private val  mAutocompleteSearchResultModel: AutocompleteKeywordSearchResultModel,
    private val clickCallback: (AreaModel) -> Unit

) : ListAdapter<AreaModel, LocationResultViewHolder>(ItemDiffCallback2(17)) {
    // ItemDiffCallback is shared between the result lists; its argument selects the comparison used here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationResultViewHolder {
        val itemViewBinding = LocationResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return LocationResultViewHolder(context,itemViewBinding,clickCallback)
    }

    override fun onBindViewHolder(holder: LocationResultViewHolder, position: Int) {
        // The classification list is read at bind time, not cached when the adapter is built.
        val areaModel = getItem(position) ?: return
        // the header is shown below the last location only when no classifications follow
        val showHeader = mAutocompleteSearchResultModel.poiClassificationList.isEmpty()
                && position == itemCount - 1
        // With 4 locations and no classifications, only position 3 gets true. If any
        // classification exists, every position gets false.
        holder.bind(areaModel, mKeyword, showHeader)
    }
}
