/*
 * Handles a click on a recent-media tile and ignores any holder that is not a MediaItemViewHolder.
 * In single-selection mode it first deselects every selected item in the adapters of previously
 * recorded holders. It then toggles the clicked media through the parent fragment and rebinds the
 * holder. State is shared through the fragment's selectedHolders list and the parent's
 * selectedUris.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.CustomGallery.toggleMediaSelection
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemViewHolder
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaListItemAdapter

class RecentMediaItemClickListener(private val fragment: RecentMediaListFragment) :
    Function1<RecyclerView.ViewHolder, Unit> {
    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is MediaItemViewHolder) {
            return
        }

        // In single-selection mode, clear the selections made through earlier holders first.
        if (fragment.mParentFragment.optionActions.isSignalSelect) {
            fragment.selectedHolders.forEach { selectedHolder ->
                val adapter = selectedHolder.bindingAdapter
                if (adapter is MediaListItemAdapter) {
                    // The deselection runs only when the parent already has at least one selected
                    // uri; the uri's value itself is not used.
                    fragment.mParentFragment.selectedUris.firstOrNull()
                        ?.let { selectedUri ->
                            val selectedIndices = adapter.mItems.withIndex()
                                .filter { it.value.isSelected }
                                .map { it.index }
                            selectedIndices.forEach { index ->
                                adapter.mItems[index].isSelected = false
                                adapter.notifyItemChanged(index)
                            }
                        }
                }
            }
            // The list is emptied even when a recorded holder's adapter was not a
            // MediaListItemAdapter.
            fragment.selectedHolders.clear()
        }

        val media = viewHolder.mMedia
        val isSelected = fragment.mParentFragment.toggleMediaSelection(media)
        // The returned flag is read as the state before toggling. false records the holder and
        // marks the media selected; true marks it unselected.
        if (!isSelected) fragment.selectedHolders.add(viewHolder)

        media.isSelected = !isSelected
        viewHolder.bind(media)
    }
}
