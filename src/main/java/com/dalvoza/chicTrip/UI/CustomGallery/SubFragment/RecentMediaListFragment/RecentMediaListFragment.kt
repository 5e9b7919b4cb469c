/*
 * Lists recent images vertically through a ConcatAdapter that holds one header adapter and one
 * grid adapter per group. onCreateView creates the ConcatAdapter and starts loading when it holds
 * no adapters. setRecentImageMedias removes all current adapters, then collects MediaHandler's
 * flow on the IO dispatcher and switches to Main to add adapters. The click listener and holder
 * collector share selectedHolders and mParentFragment, so onCreate must have set mParentFragment
 * before any click arrives.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaListHeaderAdapter
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemAdapter
import com.dalvoza.chicTrip.UtilService.GalleryService.MediaHandler
import com.dalvoza.chicTrip.databinding.GallerySubRecentListFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentMediaListFragment : BaseFragment() {
    private lateinit var mBinding: GallerySubRecentListFragmentBinding
    var concatAdapter: ConcatAdapter? = null
    lateinit var mParentFragment: CustomGalleryFragment
    private val mMediaHandler: MediaHandler by lazy { MediaHandler() }
    /**
     * Holds view holders, not media, so entries can refer to holders that have since been recycled
     * for other items.
     */
    val selectedHolders = arrayListOf<RecyclerView.ViewHolder>()

    fun getBinding(): GallerySubRecentListFragmentBinding {
        return mBinding
    }

    fun setRecentImageMedias() {
        concatAdapter?.apply {
            adapters.forEach(::removeAdapter)
        }

        // Collection runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { collectRecentImageMedias() }
    }

    //最新写真の収集処理。
    private suspend fun collectRecentImageMedias() {
        // Each emission appends header and grid pairs to whatever concatAdapter already holds;
        // nothing is removed between emissions.
        mMediaHandler.findRecentImageMedia(requireContext()).collect { medias ->
            withContext(Dispatchers.Main) {
                // One header and one grid per group title, in the map's order.
                for ((title, groupMedias) in medias) {
                    concatAdapter?.addAdapter(MediaListHeaderAdapter(requireContext(), title))
                    val itemAdapter = MediaItemAdapter(
                        requireContext(),
                        groupMedias,
                        RecentMediaHolderCollector(this@RecentMediaListFragment),
                        RecentMediaItemClickListener(this@RecentMediaListFragment)
                    )
                    concatAdapter?.addAdapter(itemAdapter)
                }
            }
            withContext(Dispatchers.Main) {
                // After every emission the same ConcatAdapter is assigned to the list again.
                getBinding().list.adapter = concatAdapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentFragment?.let {
            // If the parent is not a CustomGalleryFragment, or there is no parent, mParentFragment
            // stays uninitialized. Any later click then throws on access.
            try {
                mParentFragment = (parentFragment as CustomGalleryFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GallerySubRecentListFragmentBinding.inflate(inflater, container, false)
        getBinding().root.isClickable = true

        concatAdapter = ConcatAdapter()
        getBinding().list.adapter = concatAdapter

        getBinding().list.layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // concatAdapter was created two lines above, so the count is 0 here and loading starts on
        // every view creation.
        val adaptersCnt = concatAdapter?.adapters?.size ?: -1
        if (adaptersCnt == 0) setRecentImageMedias()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is null, the safe calls in collectRecentImageMedias do nothing if emissions
        // are still delivered.
        concatAdapter = null
    }
}
