/*
 * Shows a vertical, swipe-refreshable list of areas inside a SelectedLocationFragment page.
 * onCreate keeps the parent fragment, onCreateView inflates the binding and then calls
 * initObserver, and onViewCreated attaches the adapter and refresh listener before calling
 * refresh() after a short pause. Tapping an area writes it into the parent's viewModel areaFlow
 * and sends a location-click analytics event.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.AlleRenListener
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.AreaItemAdapter.AreaItemAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SelectLocationFragment.SelectedLocationFragmentGABuilder
import com.dalvoza.chicTrip.databinding.SelectedLocationAreaFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreaFragment : BaseFragment() {
    val TAG = "AreaFragment"
    lateinit var mBinding: SelectedLocationAreaFragmentBinding
    /**
     * Stays null unless the parent is a SelectedLocationFragment, and then the areaFlow write in
     * the click handler does nothing.
     */
    var locationFragment:SelectedLocationFragment? = null

    /**
     * Lazy, so requireContext() runs only on first use, which happens in onViewCreated while the
     * fragment is attached.
     */
    val mAreaItemAdapter by lazy{
        AreaItemAdapter(requireContext(),lifecycle,onItemClick = {areaModel ->
            locationFragment?.viewModel?.areaFlow?.value = areaModel

            (parentFragment as? SelectedLocationFragment)?.let{ fragment ->
                val gaBuilder = SelectedLocationFragmentGABuilder()
                val fragments = fragment.requireActivity().supportFragmentManager.fragments
                // The fragment below the current one tells which page opened the location picker
                val previousFragment = try {
                    // With one fragment the index is -1 and throws. The catch then leaves
                    // previousFragment as neither itinerary type, so the second label is used.
                    fragments[fragments.size - 2]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
                // The first label is used only when the previous fragment is an itinerary map or
                // itinerary detail page. The event also carries the area's name, country, city and
                // area names.
                gaBuilder.onLocationClick(pageType = (if (previousFragment is ItineraryMapFindAttractionFragment || previousFragment is ItineraryDetailFragment) "地圖找景點-選地區" else "找附近-選地區"),location = areaModel.name,country = areaModel.countryName,city = areaModel.cityName,area = areaModel.areaName)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null){
            try {
                // as? gives null for any other parent type instead of throwing.
                locationFragment = parentFragment as? SelectedLocationFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SelectedLocationAreaFragmentBinding.inflate(inflater,container,false).apply{
            // A clickable root takes touches on empty space, so they do not reach views behind
            // this page.
            root.isClickable = true
        }
        // Runs after mBinding is assigned, so the observers can use the binding.
        initObserver()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment's lifecycle, so this work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch{
            mBinding.apply{
                mBinding.recycleview.apply{
                    adapter = mAreaItemAdapter
                    layoutManager = BaseLinearLayoutManager(this@apply.context,RecyclerView.VERTICAL,false)
                }
                mBinding.swiperefreshlayout.run{
                    setColorSchemeColors(requireContext().getColor(R.color.brown))
                    isEnabled = true
                    setOnRefreshListener(AlleRenListener((this@AreaFragment), 20))
                }
            }
            // Waits 100 ms off the main thread. refresh() then runs back on the launching context,
            // after the list and listener are in place.
            withContext(Dispatchers.IO){
                delay(timeMillis = 100)
            }
            refresh()
        }
    }
}
