/*
 * A full-screen dialog that pages horizontally through station pictures, one per screen, showing
 * each picture's description and an "n/size" counter. The picture list and the focused index both
 * live in the fragment's arguments bundle. getPictureUrls re-reads and checks the list on each
 * call, and showPage writes each new index back under "mFocusIndex", which getFocusIndex then
 * returns. The scroll listener calls showPage when the first visible item changes, and the
 * previous and next buttons post scrolls that lead back to it. Arguments must be set before the
 * view is created, since both getters call requireArguments.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment.Adapter.RentCarPreviewStationDetailAdapter
import com.dalvoza.chicTrip.UtilService.PlayersService.RecyclerViewScrollListener
import com.dalvoza.chicTrip.databinding.RentCarPreviewStationDetailFragmentBinding

import androidx.core.content.ContextCompat


class RentCarPreviewStationDetailFragment constructor() : BaseDialogFragment() {

    lateinit var mBinding: RentCarPreviewStationDetailFragmentBinding

    /**
     * The adapter is built on first access, inside onCreateView, where requireContext has an
     * attached fragment to use.
     */
    private val adapterLazy: Lazy<RentCarPreviewStationDetailAdapter> = lazy {
        RentCarPreviewStationDetailAdapter(requireContext())
    }

    /**
     * Returns an empty list when the key is missing, the value is not an ArrayList, or any element
     * is not a picture object. Callers index into the result, so showPage catches the out-of-range
     * case.
     */
    fun getPictureUrls(): ArrayList<IRentStationPictureObject> {
        val bundle = this.requireArguments()
        var list: ArrayList<IRentStationPictureObject>? = null
        if (bundle.containsKey("mPictureUrls")) {
            val value = bundle.get("mPictureUrls")
            // Only accept the list when every element is a picture object
            if (value is ArrayList<*> && value.all { it is IRentStationPictureObject }) {
                @Suppress("UNCHECKED_CAST")
                list = value as ArrayList<IRentStationPictureObject>
            }
        }
        return list ?: ArrayList()
    }

    fun getFocusIndex(): Int {
        // Defaults to 0 when no index was passed; showPage overwrites this key on each page
        // change.
        return this.requireArguments().getInt("mFocusIndex", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val binding = RentCarPreviewStationDetailFragmentBinding.bind(
            inflater.inflate(
                R.layout.rent_car_preview_station_detail_fragment,
                viewGroup,
                false
            )
        )
        this.mBinding = binding
        setSystemBarSetting(
            binding.mainConstraintLayout,
            Color.BLACK,
            false,
            true
        )
        binding.toolsBarView.apply {
            containerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_mask
                )
            )
            shareIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.INVISIBLE
            backIcon.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_out_point_arrow)
                setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_light_white
                    )
                )
            }
            titleText.text = ""
            // Kind 2 is neither previous nor next, so this listener closes the dialog.
            backIcon.setOnClickListener(
                RentCarPreviewNavClickListener(
                    fragment = this@RentCarPreviewStationDetailFragment,
                    kind = 2
                )
            )
        }
        // The snap helper makes flings settle on exactly one picture, which keeps the first
        // visible item equal to the page shown.
        PagerSnapHelper().attachToRecyclerView(binding.pictureRecyclerView)
        adapterLazy.value.let { adapter ->
            binding.pictureRecyclerView.adapter = adapter
            binding.pictureRecyclerView.layoutManager = BaseLinearLayoutManager(
                this.requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            binding.pictureRecyclerView.addOnScrollListener(object : RecyclerViewScrollListener() {
                override fun onItemIsFirstVisibleItem(index: Int) {
                    // NO_POSITION arrives when no item is visible, for example with an empty list.
                    // It is skipped rather than stored as the focus index.
                    if (index == RecyclerView.NO_POSITION) {
                        return
                    }
                    showPage(index = index)
                }
            })
            getPictureUrls().toMutableList().let { pictureList ->
                adapter.setPictureList(pictureList)
            }
            // Jumps without animation to the stored index, so the dialog opens on that picture.
            binding.pictureRecyclerView.scrollToPosition(getFocusIndex())
        }
        binding.previousImage.setOnClickListener(
            RentCarPreviewNavClickListener(
                fragment = this@RentCarPreviewStationDetailFragment,
                kind = 0
            )
        )
        binding.nextImage.setOnClickListener(
            RentCarPreviewNavClickListener(
                fragment = this@RentCarPreviewStationDetailFragment,
                kind = 1
            )
        )
        // Sets the counter, description and button tints for the starting index without waiting
        // for a scroll event.
        showPage(
            index = getFocusIndex()
        )
        return binding.root
    }

    fun showPage(index: Int) {
        this.arguments?.putInt("mFocusIndex", index) // 更新最新的 index
        try {
            // An index past the end of the list, including any index on an empty list, leaves the
            // description empty instead of crashing.
            mBinding.stationDescriptionText.text = getPictureUrls()[index].description
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            mBinding.stationDescriptionText.text = ""
        }
        val size = this.getPictureUrls().size
        // The counter is one-based: index 2 of 5 pictures shows "3/5".
        val str = "${index + 1}/${size}"
        mBinding.pageIndexText.text = str
        // The last-index check comes first, so a single picture (index 0, size 1) dims next and
        // keeps previous bright. Dimmed buttons are tinted separate_line_4 and active ones
        // primary_light_white.
        if (index == size - 1) {
            mBinding.nextImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.separate_line_4
                )
            )
            mBinding.previousImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_light_white
                )
            )
        } else if (index == 0) {
            mBinding.previousImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.separate_line_4
                )
            )
            mBinding.nextImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_light_white
                )
            )
        } else {
            mBinding.previousImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_light_white
                )
            )
            mBinding.nextImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_light_white
                )
            )
        }
    }

}
