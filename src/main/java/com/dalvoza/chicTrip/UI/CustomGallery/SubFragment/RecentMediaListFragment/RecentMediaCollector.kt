/*
 * Turns each emitted album map into the outer list's adapters and installs them on the fragment.
 * Each album key yields a header adapter followed by a grid adapter, and these are combined in a
 * ConcatAdapter in the map's insertion order. Item selection is first synced with the parent
 * fragment's selected URIs.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemAdapter
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaListHeaderAdapter
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 這是 RecentMediaListFragment flow collector
 *
 * @param fragment
 * @constructor Create flow collector for RecentMediaListFragment
 */
class RecentMediaCollector(private val fragment: RecentMediaListFragment): FlowCollector<Any>{

    override suspend fun emit(value: Any) {
            // The value must be a LinkedHashMap from title to images. Two albums give four
            // adapters: header, grid, header, grid.
            val localAlbum = value as LinkedHashMap<String, ArrayList<ImageMedia>>

            val adapters = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

            for (headTitle in localAlbum.keys) {
                adapters.add(MediaListHeaderAdapter(fragment.requireContext(), headTitle))

                val medias = localAlbum[headTitle] ?: ArrayList()
                for (item in medias) {
                    val findImage = fragment.mParentFragment.selectedUris.find { it.uri == item.uri }
                    // Marks an image selected only if some selected entry has an equal uri, and
                    // clears the flag otherwise.
                    item.isSelected = findImage != null
                }

                adapters.add(MediaItemAdapter(fragment.requireContext(), medias, RecentMediaHolderCollector(fragment), RecentMediaItemClickListener(fragment)))
            }

            fragment.concatAdapter = ConcatAdapter(adapters)

            // The adapter is set on the main dispatcher because emit may run elsewhere and views
            // must be touched on the main thread.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.getBinding().list.adapter = fragment.concatAdapter
            }
    }
}
