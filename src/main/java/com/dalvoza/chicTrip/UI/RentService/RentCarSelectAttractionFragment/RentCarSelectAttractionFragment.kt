/*
 * Presents a bottom sheet where the user picks one attraction from a day-by-day itinerary passed
 * in the fragment's arguments. The picked attraction and the day-keyed lists are read from the
 * arguments bundle on each access. bindItineraryList clears the selection flags, marks the item
 * that matches the picked attraction, gives the day-keyed lists to a ViewPager2 joined to a tab
 * strip, and opens the tab for the picked day. The check button hands the marked item to
 * onAttractionSelected and slides the sheet down.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.AlleRenListener
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarSelectAttractionFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.RentCarSelectAttractionFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.scroll.SheetShowListener

class RentCarSelectAttractionFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: RentCarSelectAttractionFragmentBinding
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Assigned in bindItineraryList to the item marked for the picked day. The check button passes
     * it on.
     */
    lateinit var mSelectAttractionInfo: RentCarAttractionInfoObject

    /**
     * Called with the marked attraction when the check button is clicked. If it is null, the sheet
     * still slides down.
     */
    var onAttractionSelected: ((RentCarAttractionInfoObject) -> Unit)? = null

    /**
     * 點到的景點
     */
    val attractionInfo: RentCarAttractionInfoObject
        get() {
            // Reads the arguments on every access, so arguments must be set, or requireArguments
            // throws.
            val bundle = requireArguments()
            var info: RentCarAttractionInfoObject? = null
            if (bundle.containsKey("mAttractionInfo")) {
                // API 33 and up use the typed getParcelable. Older versions use the untyped call
                // with a safe cast, so a value of another type yields null.
                info = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("mAttractionInfo", RentCarAttractionInfoObject::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("mAttractionInfo") as? RentCarAttractionInfoObject
                }
            }
            // A missing key or a mismatched value falls back to a default-constructed object
            // rather than null.
            return info ?: RentCarAttractionInfoObject()
        }

    // 目前選的天天
    var selectedDay = 1

    // item 資料
    @Suppress("UNCHECKED_CAST")
    val attractionsMap: HashMap<Int, MutableList<RentCarAttractionInfoObject>>
        get() {
            val bundle = requireArguments()
            // Uses the same version split as attractionInfo. The cast to Int keys and attraction
            // lists is unchecked, so a map holding other types fails only when its entries are
            // used.
            val map = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mItineraryTSDsHashMap", HashMap::class.java)
            } else {
                bundle.getSerializable("mItineraryTSDsHashMap") as? HashMap<*, *>
            }
            // A missing map gives an empty one, which sends bindItineraryList into its empty-day
            // branch.
            return (map as HashMap<Int, MutableList<RentCarAttractionInfoObject>>?) ?: HashMap()
        }

    /**
     * Created on first use in bindItineraryList with an empty pagesByDay, which is later replaced
     * by the arguments' map.
     */
    val mPageAdapter: RentCarSelectAttractionFragmentPageAdapter by lazy {
        RentCarSelectAttractionFragmentPageAdapter(childFragmentManager, lifecycle).apply {
            this.pagesByDay = HashMap()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Tapping outside the sheet does not dismiss it, but the behavior still allows hiding.
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isHideable = true
        dialog.setOnShowListener(SheetShowListener(this, 8))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rent_car_select_attraction_fragment, null, false)
        mBinding = RentCarSelectAttractionFragmentBinding.bind(view)

        bindItineraryList()

        return mBinding.root
    }

    private fun bindItineraryList() {
        // The coroutine runs in the fragment's lifecycle scope. The list work runs on
        // Dispatchers.Default, and the view setup runs after withContext returns to the main
        // thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // Clears the selection flag on every item of every day before the picked one is
                // marked.
                attractionsMap.keys.forEach { key ->
                    attractionsMap[key]?.onEach { it.isSelect = false }
                }
                selectedDay = attractionInfo.day
                val dayItems = attractionsMap[selectedDay]
                if (!dayItems.isNullOrEmpty()) {
                    // Matches tsdId first, then poiId against the picked tsdId, then falls back to
                    // the first item. For example, with tsdIds [5, 7] and a picked tsdId of 7, the
                    // index is 1. If no tsdId or poiId equals 7, the index is 0.
                    val selectedIndex = dayItems
                        .indexOfFirst { it.tsdId == attractionInfo.tsdId }.takeIf { it != -1 }
                        ?: dayItems.indexOfFirst { it.poiId == attractionInfo.tsdId }.takeIf { it != -1 }
                        ?: 0
                    dayItems[selectedIndex].isSelect = true
                    mSelectAttractionInfo = dayItems[selectedIndex]
                } else {
                    // For an empty or missing day, posts a runnable to the UI thread instead of
                    // marking an item.
                    requireActivity().runOnUiThread(ItineraryOverviewRunnable(this@RentCarSelectAttractionFragment, 15))
                }
            }

            mBinding.viewPager2.adapter = mPageAdapter
            // Keeps two pages on each side of the current one alive while they are off screen.
            mBinding.viewPager2.offscreenPageLimit = 2
            mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.viewPager2,
                AlleRenListener(this@RentCarSelectAttractionFragment, 19)
            ).attach()

            val itineraryMap = attractionsMap
            mPageAdapter.pagesByDay.clear()
            // Gives the adapter a new HashMap holding the same keys and lists, then notifies one
            // change per day key. For example, three days notify positions 0 to 2.
            mPageAdapter.pagesByDay = HashMap(itineraryMap)
            mPageAdapter.notifyItemRangeChanged(0, itineraryMap.keys.size)

            // The tab index is the day's position in the map's key iteration order, not the day
            // number itself. A day missing from the keys gives -1.
            val selectedTabIndex = attractionsMap.keys.indexOfFirst { it == selectedDay }
            mBinding.viewPager2.setCurrentItem(selectedTabIndex)

            mBinding.checkButton.isSelected = true

            FunctionService.setOnSingleClickListener(mBinding.checkButton) {
                onAttractionSelected?.invoke(mSelectAttractionInfo)
                slideDownAnimate(mBinding.root)
            }

            mBinding.effectButton.setOnClickListener(ClickActionListener(this@RentCarSelectAttractionFragment, 11))
        }
    }
}
