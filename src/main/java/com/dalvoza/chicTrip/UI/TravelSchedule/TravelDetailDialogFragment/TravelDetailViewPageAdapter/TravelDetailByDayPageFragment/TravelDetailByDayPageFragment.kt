/*
 * Shows one day's schedule items in a RecyclerView that switches between a horizontal and a
 * vertical list, and turns item callbacks into actions on the parent TravelDetailDialogFragment
 * and the hosting activity. The fragment shares TravelDetailFragmentViewModel with its parent. The
 * view model's slideOffset picks the layout and adapter, and its stored scroll positions are
 * written by a scroll listener and read back when the layout changes or scrollPositionEvent fires.
 * The fragment must be a child of TravelDetailDialogFragment and be given an "mDay" argument,
 * because both are cast or read without checks.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.text.platform.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivityNavigator
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.ZenneTraDialogFragment.ZenneTraDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogNavigator
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter.TravelDetailHorizontalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter.TravelDetailVerticalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TSDOptionConfirmListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint.POIOrTSDInfoBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailDayPageFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.TSDItemOptionListener

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both listener interfaces, so one instance takes the callbacks from the vertical and
 * horizontal adapters and from ZenneTraDialogFragment through pageFragment. Most handlers cast
 * requireParentFragment() or requireActivity() to concrete types, so they throw ClassCastException
 * if the fragment is hosted anywhere else.
 */
class TravelDetailByDayPageFragment() : BaseFragment(), ItemActionListener, TSDItemOptionListener {
    companion object {
        /**
         * Written back into the view model when a restore fails, so the next restore starts at the
         * first item.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Chooses the stored position that matches the current layout manager's orientation, so
         * the horizontal and vertical lists keep separate positions. It requires the RecyclerView
         * to have a LinearLayoutManager.
         */
        @JvmStatic
        fun restoreScrollPosition(fragment: TravelDetailByDayPageFragment) {
            try {
                if ((fragment.binding.recyclerView.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                    fragment.binding.recyclerView.e0(fragment.viewModel.horizontalScrollPosition)
                } else {
                    fragment.binding.recyclerView.e0(fragment.viewModel.verticalScrollPosition)
                }
            } catch (e: Exception) {
                // the stored position could not be applied, start over from the top
                if ((fragment.binding.recyclerView.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                    fragment.viewModel.horizontalScrollPosition = DEFAULT_VALUE
                } else {
                    fragment.viewModel.verticalScrollPosition = DEFAULT_VALUE
                }
            }
        }

        /**
         * A zero offset always rebuilds the horizontal layout and adapter, even when they are
         * already shown. Any other offset switches to vertical only if the vertical adapter is not
         * attached yet. For example, offsets 0.3 then 0.7 rebuild once, at 0.3, so the list is not
         * reset during a slide. The position is restored after the new manager is set, because a
         * fresh LinearLayoutManager starts at the top.
         */
        @JvmStatic
        fun setViewContent(fragment: TravelDetailByDayPageFragment, positionOffset: Float) {
            if (positionOffset == 0.0f) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding.recyclerView.layoutManager =
                        BaseLinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    fragment.binding.recyclerView.adapter = fragment.horizontalAdapter
                    restoreScrollPosition(fragment)
                }
            } else {
                if (fragment.binding.recyclerView.adapter != fragment.verticalAdapter) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.binding.recyclerView.layoutManager =
                            BaseLinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                        fragment.binding.recyclerView.adapter = fragment.verticalAdapter
                        restoreScrollPosition(fragment)
                    }
                }
            }
        }
    }
    lateinit var binding: com.dalvoza.chicTrip.databinding.TravelDetailDayPageFragmentBinding
    lateinit var viewModel: TravelDetailFragmentViewModel
    /**
     * Read from the arguments on every access. requireArguments() throws without a bundle, and a
     * missing key gives 0.
     */
    val day: Int
        get() = requireArguments().getInt("mDay")
    /**
     * Both adapters are created anew in each onCreateView, and setViewContent swaps them into the
     * same RecyclerView.
     */
    var verticalAdapter: TravelDetailVerticalTSDItemAdapter? = null
    var horizontalAdapter: TravelDetailHorizontalTSDItemAdapter? = null
    /**
     * Always this fragment. It is set in onCreate, before onCreateView hands it to both adapters.
     */
    lateinit var tsdItemListener: TravelDetailByDayPageFragment
    var pending: Boolean = false
    /**
     * Holds the parent's travelScheduleId when the parent returns params that have one, and
     * otherwise keeps its initial value.
     */
    var tsdSource = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tsdItemListener = this@TravelDetailByDayPageFragment
        (requireParentFragment() as TravelDetailDialogFragment).getTravelDetailParams()?.travelScheduleId
            ?.let{tsdSource = it}
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelDetailDayPageFragmentBinding.inflate(inflater, container, false)

        // Scoped to the parent fragment, so every day page shares one view model with the parent,
        // including the scroll positions and collapsedDays.
        viewModel = ViewModelProvider(requireParentFragment()).get(TravelDetailFragmentViewModel::class.java)

        // Uses a fixed coordinate when the parent has no current location.
        val userLatLng = (requireParentFragment() as TravelDetailDialogFragment).currentLatLng?: LatLng(25.0341222, 121.5614463)

        verticalAdapter = TravelDetailVerticalTSDItemAdapter(requireContext().applicationContext, tsdItemListener)
        horizontalAdapter = TravelDetailHorizontalTSDItemAdapter(requireContext().applicationContext, tsdItemListener)

        // Starts vertical. The slideOffset observer later replaces this layout manager to match
        // the slide state.
        binding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // keeps the first visible position of each orientation for later restoring
        binding.recyclerView.h(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll and stores the first visible item for the current orientation
            // only. On an empty list, findFirstVisibleItemPosition returns
            // RecyclerView.NO_POSITION (-1), and that value is stored.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    viewModel.horizontalScrollPosition = layoutManager.findFirstVisibleItemPosition()
                } else {
                    viewModel.verticalScrollPosition = layoutManager.findFirstVisibleItemPosition()
                }
            }
        })

        // Allows drags up and down and disables swiping, because the swipe flags are 0. onMove
        // notifies whichever adapter is attached and returns true so the drag keeps going.
        val tsdItemTouchHelper = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        ItemTouchHelper(tsdItemTouchHelper).attachToRecyclerView(binding.recyclerView)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not pile up when the view is recreated.
        viewModel.slideOffset.observe(viewLifecycleOwner) { offset -> setViewContent(this, offset) }
        viewModel.scrollPositionEvent.observe(viewLifecycleOwner) { restoreScrollPosition(this) }
        // Refreshes only the attached adapter. The other one is rebound in full when
        // setViewContent sets it as the adapter.
        viewModel.tsdListEvent.observe(viewLifecycleOwner) { binding.recyclerView.adapter?.notifyDataSetChanged() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    //Action and Navigation
    override fun OnClickVerticalTSDItemAd(itemData: MyTravelScheduleTSDDetailTable, position: Int) {
        // Bad JSON in adsAppAction gives null here, so the handler falls back to adsUrl.
        val action = try {
            JSONObject(itemData.adsAppAction as String)
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
        // For example, {"action":"x"} takes this branch, while "{}" or unparsable text goes on to
        // the URL check.
        if (action?.has("action") == true) {
            lifecycleScope.launch {
                e_2.v(action.optString("action"), e_2.f(), requireContext())
            }
        } else {
            // Returns before the report is posted, so nothing is reported when there is neither an
            // action nor a URL.
            if (itemData.adsUrl.isNullOrEmpty()) {
                return
            } else {
                e_2.v(
                    itemData.adsUrl,
                    e_2.f(),
                    requireContext()
                )
            }

        }
        // Reported after either the action or the URL has been handled.
        lifecycleScope.launch {
            viewModel.callPostAdsViewTodayReportApi(itemData)
        }
    }

    /**
     * Updates collapsedDays for the day: true removes every entry equal to day, false adds it. It
     * then republishes the horizontal adapter's items and tells the attached adapter, if it is
     * horizontal, to redraw that day.
     */
    override fun OnClickHorizontalTSDHeaderItem(day: Int, isExpanded: Boolean) {
        // the view model keeps the days that are folded
        if (isExpanded) { viewModel.collapsedDays.removeIf { it == day } }
        else { viewModel.collapsedDays.add(day) }
        // Posts an empty list when the horizontal adapter is null.
        viewModel.horizontalTSDListEvent.postValue(Event(horizontalAdapter?.items ?: arrayListOf()))
        (binding.recyclerView.adapter as? TravelDetailHorizontalTSDItemAdapter)?.setDayExpanded(day, isExpanded)
    }

    /**
     * Hands the item to the parent's delete confirmation. onItemRemove takes the same path.
     */
    override fun onItemDelete(itemData: MyTravelScheduleTSDDetailTable, position: Int) {
        TravelDetailDialogNavigator.confirmDelete(requireParentFragment() as TravelDetailDialogFragment, itemData)
    }

    override fun onShowOnMap(itemDetail: MyTravelScheduleTSDDetailTable) {
        // Moves the map only when location permission is granted, and does nothing otherwise.
        if ((requireActivity() as BaseActivity).checkLocationPermissionState()) {
            MainActivityNavigator.moveToLocation(
                requireActivity() as MainActivity,
                viewModel.checkIsLogin(),
                LatLng(itemDetail.latitude as Double, itemDetail.longitude as Double)
            )
        }
    }

    /**
     * Ignores itemData. It looks for the first horizontal item with viewType 0 and shows the
     * parent's confirm for it. Nothing happens if there is no such item or the adapter is null.
     */
    override fun onSelectFirstVerticalItem(itemData: MyTravelScheduleTSDDetailTable) {
        (horizontalAdapter?.items?.firstOrNull {
            it.viewType == 0
        })?.let {
            TravelDetailDialogNavigator.showConfirm(requireParentFragment() as TravelDetailDialogFragment, it)
        }
    }

    override fun OnVisibleVerticalTSDItemAd(itemData: MyTravelScheduleTSDDetailTable, position: Int) {
        lifecycleScope.launch {
            viewModel.callPostAdsViewTodayReportApi(itemData)
        }
    }

    override fun onVerticalItemClick(itemData: MyTravelScheduleTSDDetailTable) {
        // Without location permission, neither the parent's isInfoMode change nor the edit screen
        // happens.
        if ((requireActivity() as BaseActivity).checkLocationPermissionState()) {
            (requireParentFragment() as TravelDetailDialogFragment).isInfoMode = false
            TravelDetailDialogNavigator.openEdit(requireParentFragment() as TravelDetailDialogFragment, itemData)
        }
    }

    /**
     * If the user is not logged in, only the login runs. If logged in but without location
     * permission, nothing happens. Otherwise the click point is logged through the parent's view
     * model and the ad click report is posted.
     */
    override fun OnClickVerticalTSDItemAdiRent(targetTSD: MyTravelScheduleTSDDetailTable) {
        if (!viewModel.checkIsLogin()) (requireActivity() as MainActivity).loginAction()
        else if ((requireActivity() as BaseActivity).checkLocationPermissionState()) {
            val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_CARD_INFO_GO_TO_IRENT")
            (requireParentFragment() as TravelDetailDialogFragment)
                .getViewModel().callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.callPostAdsClickTagAnalysisReportApi(targetTSD)
            }
        }
    }

    override fun onItemRemove(itemData: MyTravelScheduleTSDDetailTable, position: Int) {
        TravelDetailDialogNavigator.confirmDelete(requireParentFragment() as TravelDetailDialogFragment, itemData)
    }

    override fun onEditDetail(itemData: MyTravelScheduleTSDDetailTable) {
        TravelDetailDialogNavigator.openDetail(requireParentFragment() as TravelDetailDialogFragment, itemData, true, true)
    }

    override fun onShowOptions(itemData: MyTravelScheduleTSDDetailTable) {
        // Gives the options dialog this fragment and the item so it can call back here. The dialog
        // is shown in childFragmentManager, and then the parent's detail opens with both flags
        // false.
        ZenneTraDialogFragment().apply {
            pageFragment = this@TravelDetailByDayPageFragment
            detailTable = itemData
        }.show(childFragmentManager, ZenneTraDialogFragment::class.java.name)

        TravelDetailDialogNavigator.openDetail(requireParentFragment() as TravelDetailDialogFragment, itemData, false, false)
    }

    /**
     * If the user is not logged in, only the login runs. Otherwise any earlier alert is dismissed
     * before the new one is stored in the parent, so the parent holds one alert at a time.
     * Confirmation is handled by TSDOptionConfirmListener with the table.
     */
    override fun showConfirmDialog(table: MyTravelScheduleTSDDetailTable) {
        if (!viewModel.checkIsLogin()) (requireActivity() as BaseActivity).loginAction()
        else {
            (requireParentFragment() as TravelDetailDialogFragment).alertDialog?.dismiss()
            (requireParentFragment() as TravelDetailDialogFragment).alertDialog = (requireActivity() as BaseActivity)
                .showOptionAlertDialog(
                    R.drawable.ic_collect_large_favo12,
                    getString(R.string.call_off_seed),
                    "",
                    resources.getString(R.string.call_off_seed_cancel_btn),
                    resources.getString(R.string.call_off_seed_comfirm_btn),
                    TSDOptionConfirmListener(requireParentFragment() as TravelDetailDialogFragment, table)
                )
        }
    }
    //Action and Navigation
}
