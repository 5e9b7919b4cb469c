/*
 * Shows one album's media in a bottom sheet as a three-column staggered grid, and taps toggle
 * selection in the hosting CustomGalleryFragment. onCreate finds that fragment. onCreateView reads
 * the Album from the arguments and collects MediaHandler.findMedias on an IO coroutine, passing
 * each emitted value to the item adapter on the main thread. Selection state is owned by the
 * gallery fragment, and the tap handler sets each item's isSelected flag from that fragment's
 * answer. onDestroyCallback lets the opener react when the view is torn down.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.toggleMediaSelection
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter.MediaSheetItemAdapter
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter.MediaSheetItemViewHolder
import com.dalvoza.chicTrip.UtilService.GalleryService.MediaHandler
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album
import com.dalvoza.chicTrip.databinding.MediaListSheetFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaListSheetFragment: BaseBottomSheetDialogFragment() {
    /**
     * Stays null when the sheet has no parent fragment or the lookup fails, and in that case no
     * media is loaded and taps are ignored.
     */
    private var galleryFragment: CustomGalleryFragment? = null
    /**
     * Created on first use, which is inside the IO coroutine.
     */
    private val mMediaHandler by lazy { MediaHandler() }
    lateinit var mBinding: MediaListSheetFragmentBinding
    private val album: Album?
        get() {
            val bundle = requireArguments()
            if (!bundle.containsKey("mAlbum")) return null
            // From API 33 the typed lookup is used, while older versions cast the result, so a
            // value that is not an Album yields null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("mAlbum", Album::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mAlbum") as? Album
            }
        }
    private lateinit var mConcatAdapter: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The if guards only the assignment. The lookup takes the first fragment of the activity's
        // manager, and if that list is empty or its first entry is not a CustomGalleryFragment,
        // the exception is caught and null is stored.
        if (parentFragment != null)
        galleryFragment = try {
            requireActivity()
                .supportFragmentManager
                .fragments
                .run { first() } as CustomGalleryFragment
        } catch (e: Exception) { e.printStackTrace(); null }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet opens fully expanded instead of at the peek height.
            setOnShowListener {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            behavior.isDraggable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The binding is built inside apply, then stored in mBinding, and its root is returned.
        return MediaListSheetFragmentBinding.inflate(inflater, container, false).apply {
            back.setOnClickListener { dismiss() }
            title.text = album?.name ?: ""
            mConcatAdapter = ConcatAdapter()
            val itemAdapter = MediaSheetItemAdapter(requireContext()) {
                val viewHolder = it
                // Taps do nothing without a gallery fragment or its optionActions.
                val optionActions = galleryFragment?.optionActions ?: return@MediaSheetItemAdapter
                if (optionActions.isSignalSelect && viewHolder.bindingAdapter is MediaSheetItemAdapter) {
                    // Clears the selection flags of the first adapter's items before the new toggle
                    if (galleryFragment!!.selectedUris.firstOrNull() != null) {
                        val firstAdapter = mConcatAdapter.adapters.firstOrNull()
                        if (firstAdapter is MediaSheetItemAdapter) {
                            val medias = firstAdapter.currentList
                            // The indices are gathered first, and then each shared item object is
                            // mutated in place, because currentList itself is read-only.
                            medias.withIndex()
                                .filter { (_, item) -> item.isSelected }
                                .map { (index, _) -> index }
                                .forEach { index ->
                                    medias[index].isSelected = false
                                    firstAdapter.notifyItemChanged(index)
                                }
                        }
                    }
                }
                val media = viewHolder.getMedia()
                // isSelected becomes the negation of what toggleMediaSelection returns, so a
                // return of false marks the item selected before bind redraws it.
                media.isSelected = !(galleryFragment?.toggleMediaSelection(media) ?: true)
                viewHolder.bind(media)
            }
            mConcatAdapter.addAdapter(itemAdapter)
            // This scope belongs to the fragment rather than its view, so collection continues
            // until the fragment itself is destroyed. A missing album queries the empty path.
            lifecycleScope.launch(Dispatchers.IO) {
                galleryFragment?.also { safetyCurrentFragment ->
                    mMediaHandler.findMedias(
                        context = requireContext(),
                        path = album?.path ?: "",
                        pickVisualMediaEnum = safetyCurrentFragment.mediaType)
                        .collect {
                            // Adapter updates must run on the main thread.
                            withContext(Dispatchers.Main) { itemAdapter.updateData(it) }
                        }
                }
            }
            content.apply {
                adapter = mConcatAdapter
                layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            }
        }.run { mBinding = this; root }
    }

    /**
     * The opener assigns this callback, and it runs after every view teardown. A null value means
     * nothing is called.
     */
    var onDestroyCallback: (() -> Unit)? = null
    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback?.invoke()
    }
}
