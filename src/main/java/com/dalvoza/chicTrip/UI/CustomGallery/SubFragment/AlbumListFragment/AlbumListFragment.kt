/*
 * Shows the device's albums in a two-column staggered grid and opens a bottom sheet for the album
 * the user taps. Albums come from a MediaHandler flow that is collected on the IO dispatcher, and
 * each emitted list is submitted to the adapter on the main thread. The fragment must be hosted by
 * a CustomGalleryFragment, because it reads that parent's mediaType and page adapter. When a sheet
 * is destroyed, the recent page reloads its media.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListAdapter.AlbumListItemAdapter
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaListSheetFragment
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.RecentMediaListFragment
import com.dalvoza.chicTrip.UtilService.GalleryService.MediaHandler
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MaterialSpacesItemDecoration
import com.dalvoza.chicTrip.databinding.GallerySubAlbumListFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumListFragment : BaseFragment() {

    lateinit var mBinding: GallerySubAlbumListFragmentBinding
    /**
     * This is assigned only in onCreate and only when the parent cast succeeds; otherwise
     * onCreateView's use of it throws because the property was never initialized.
     */
    lateinit var mParentFragment: CustomGalleryFragment
    var concatAdapter: ConcatAdapter? = null
    val mMediaHandler by lazy { MediaHandler() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                mParentFragment = parentFragment as CustomGalleryFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallery_sub_album_list_fragment, container, false)
        mBinding = GallerySubAlbumListFragmentBinding.bind(view)


        mBinding.list.isClickable = true



        concatAdapter = ConcatAdapter()
        // The callback receives the tapped album item and opens a fresh sheet for it on each tap.
        val itemAdapter = AlbumListItemAdapter(requireContext()){ items->
            var sheetFragment = MediaListSheetFragment()
            // When the sheet is destroyed, the recent page reloads so that it reflects what
            // happened in the sheet.
            sheetFragment.onDestroyCallback = {
                (mParentFragment.mPageAdapter.recentFragment as RecentMediaListFragment).setRecentImageMedias()
            }
            sheetFragment.arguments = bundleOf("mAlbum" to items)
            sheetFragment.show(childFragmentManager,MediaListSheetFragment::class.java.name)

        }
        concatAdapter?.addAdapter(itemAdapter)
        // The collection runs on lifecycleScope, so it lasts until the fragment is destroyed, not
        // just until its view is. Every emission replaces the whole list in the adapter.
        lifecycleScope.launch(Dispatchers.IO)
        {

            mMediaHandler.findAlbums(requireContext(),mParentFragment.mediaType).collect{
                it.let { list->
                    withContext(Dispatchers.Main) { itemAdapter.submitList(list) }
                }
            }
        }

        val alternativeMargin = resources.getDimensionPixelSize(R.dimen.very_extra_small_margin)
        mBinding.list.adapter = concatAdapter


        // The same spacing is used between items in both columns of the grid.
        val itemDecoration = MaterialSpacesItemDecoration(alternativeMargin)
        mBinding.list.addItemDecoration(itemDecoration)
        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.list.layoutManager =mStaggeredGridLayoutManager

        return mBinding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the adapter when the fragment goes away.
        concatAdapter = null
    }

}
