/*
 * Shows one travel schedule's overview in a single RecyclerView that switches between a vertical
 * overview adapter and a horizontal per-day item adapter, chosen by the scroll offset held in a
 * shared view model. The view model is taken from the parent fragment, so expanded days, saved
 * scroll positions and the live data streams are shared with the enclosing
 * TravelDetailDialogFragment and outlive each adapter swap. Observers feed the schedule and its
 * banner advertisements into the overview adapter and the item list into the horizontal adapter.
 * Dragging a horizontal item reorders it locally. When the drag ends, the code either restores the
 * snapshot taken at drag start or sends the new order for the target day to the backend. A scroll
 * listener records the first visible position per orientation so that restoreScrollPosition can
 * return to it after each swap.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogNavigator
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment.TravelDetailNoteEditDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.OverviewPageAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter.TravelDetailHorizontalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.callPutTravelScheduleDetailSortApi
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewPageFragmentBinding
import deeplink.DeepLinkNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own listener for both adapters; most listener methods are empty, and only
 * header taps, edit and detail opening do any work.
 */
class OverviewPageFragment : BaseFragment(),
    TravelDetailListener,
    ItemActionListener {
    private lateinit var mBinding: TravelDetailOverviewPageFragmentBinding

    private lateinit var mViewModel: TravelDetailFragmentViewModel

    /**
     * Both adapters are created in onCreateView and kept, so setViewContent can swap between them
     * without losing the items each holds.
     */
    private var overviewAdapter: OverviewPageAdapter? = null
    private var horizontalAdapter: TravelDetailHorizontalTSDItemAdapter? = null
    /**
     * Set when a drag first moves an item and cleared on every path out of clearView, including
     * the logged-out one.
     */
    private var isItemMoving: Boolean = false

    /**
     * Both listeners are assigned to this fragment in onCreate, before onCreateView hands them to
     * the adapters; reading them earlier throws because they are lateinit.
     */
    private lateinit var mOverviewPageAdapterListener : TravelDetailListener
    private lateinit var mTravelDetailTSDItemListener: ItemActionListener
    private var onNoteSaved: (() -> Unit)? = null
    companion object {
        /**
         * Position written back to the view model when restoring a saved scroll position throws.
         */
        private val DEFAULT_OFFSET = 0

        /**
         * An offset of exactly 0 selects the horizontal day list with a horizontal layout; any
         * other value selects the vertical overview. For example, an offset of 0.5 takes the
         * vertical branch, and nothing is reassigned if the overview adapter is already attached,
         * so repeated non-zero offsets do not reset the list.
         */
        fun setViewContent(overviewPageFragment: OverviewPageFragment, scrollOffset: Float) {
            if(scrollOffset == 0F){
                // On the zero branch, header state is reapplied each time, even when the
                // horizontal adapter is already attached and the swap below is skipped.
                overviewPageFragment.lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.Main) {
                        overviewPageFragment
                            .horizontalAdapter
                            ?.getItems()
                            ?.filter {
                                // Only header rows (view type 0) carry a day whose expansion state
                                // is set.
                                it.viewType == 0
                            }
                            ?.forEach {
                                // A day present in expandedDays is passed as false and an absent
                                // day as true; for example, expandedDays = {2} gives day 1 true
                                // and day 2 false.
                                val isExpand = !overviewPageFragment.mViewModel.expandedDays.contains(it.day)
                                overviewPageFragment.horizontalAdapter?.setDayExpanded(it.day, isExpand)
                            }
                    }
                    // The adapter and layout manager are replaced only when a different adapter is
                    // attached, and the saved position for that orientation is restored right
                    // after the replacement.
                    if (overviewPageFragment.mBinding.detailRecyclerView.adapter != overviewPageFragment.horizontalAdapter) {
                        // The layout manager is built on the IO dispatcher, and the coroutine
                        // resumes on Main before touching the view.
                        val itemLayoutManager = withContext(Dispatchers.IO) {
                            BaseLinearLayoutManager(overviewPageFragment.requireContext(), RecyclerView.HORIZONTAL, false)
                        }
                        overviewPageFragment.mBinding.detailRecyclerView.apply {
                            adapter = overviewPageFragment.horizontalAdapter
                            layoutManager = itemLayoutManager
                        }
                        restoreScrollPosition(overviewPageFragment)
                    }
                }
            }
            else {
                if (overviewPageFragment.mBinding.detailRecyclerView.adapter != overviewPageFragment.overviewAdapter) {
                    overviewPageFragment.lifecycleScope.launch(Dispatchers.Main) {
                        val itemLayoutManager = withContext(Dispatchers.IO) {
                            BaseLinearLayoutManager(overviewPageFragment.requireContext(), RecyclerView.VERTICAL, false)
                        }
                        overviewPageFragment.mBinding.detailRecyclerView.apply {
                            adapter = overviewPageFragment.overviewAdapter
                            layoutManager = itemLayoutManager
                        }
                        restoreScrollPosition(overviewPageFragment)
                    }
                }
            }
        }

        /**
         * Picks the saved position that matches the current layout manager's orientation and
         * passes it to e0. If that throws, the stored position for the same orientation is reset
         * to DEFAULT_OFFSET, so the next restore starts from 0.
         */
        fun restoreScrollPosition(overviewPageFragment: OverviewPageFragment) {
            try {
                //還原滑動位置
                if ((overviewPageFragment.mBinding.detailRecyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                    overviewPageFragment.mBinding.detailRecyclerView.e0(overviewPageFragment.mViewModel.horizontalScrollPosition)
                } else {
                    overviewPageFragment.mBinding.detailRecyclerView.e0(overviewPageFragment.mViewModel.verticalScrollPosition)
                }
            } catch (ex: Exception) {
                if ((overviewPageFragment.mBinding.detailRecyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                    overviewPageFragment.mViewModel.horizontalScrollPosition = DEFAULT_OFFSET
                } else {
                    overviewPageFragment.mViewModel.verticalScrollPosition = DEFAULT_OFFSET
                }
            }
        }
    }

    override fun onItemSelected(itemData: MyTravelScheduleTSDDetailTable) {

    }

    override fun onItemDetailClicked(itemDetail: MyTravelScheduleTSDDetailTable) {
    }

    /**
     * When found is true, every occurrence of the day is removed from expandedDays; otherwise the
     * day is added. For example, tapping day 3 with found false adds 3, and a later tap with found
     * true removes it again. The adapter's current items are then republished, and setDayExpanded
     * receives found only while the horizontal adapter is the attached one.
     */
    override fun OnClickHorizontalTSDHeaderItem(day: Int, found: Boolean) {
        if(found){
            mViewModel.expandedDays.removeIf {
                it == day
            }
        }else{
            mViewModel.expandedDays.add(day)
        }
        //更新模型資料
        val newItems = horizontalAdapter?.getItems() ?: mutableListOf()
        // postValue hands the list to the main thread later, so observers see it after this method
        // has returned.
        mViewModel.tsdItemsLiveData.postValue(Event(newItems))
        //更新 recyclerView
        if (mBinding.detailRecyclerView.adapter is TravelDetailHorizontalTSDItemAdapter) {
            val adapter = mBinding
                .detailRecyclerView
                .adapter as TravelDetailHorizontalTSDItemAdapter
            adapter.setDayExpanded(day, found)
        }
    }

    override fun onTsdEditClicked(table: MyTravelScheduleTSDDetailTable?, index: Int) {
        // The parent must be a TravelDetailDialogFragment; the cast throws otherwise. The same
        // holds in onOpenTravelDetail and OnTravelScheduleFoundHotel.
        val dialogFragment = requireParentFragment() as TravelDetailDialogFragment
        TravelDetailDialogNavigator.openTsdEdit(dialogFragment, table)
    }

    override fun onOpenTravelDetail(table: MyTravelScheduleTSDDetailTable?) {
        val dialogFragment = requireParentFragment() as TravelDetailDialogFragment
        // Opens the item detail through the parent dialog, with both flags passed as true.
        TravelDetailDialogNavigator.openTsdDetail(dialogFragment,table, true, true)
    }

    override fun onItemLongClicked(itemData: MyTravelScheduleTSDDetailTable, index: Int) {
    }

    override fun onTsdLongClicked(table: MyTravelScheduleTSDDetailTable?) {
    }

    override fun onItemClicked(itemData: MyTravelScheduleTSDDetailTable, index: Int) {
    }

    override fun onItemNavigationClicked(itemData: MyTravelScheduleTSDDetailTable) {
    }

    override fun onMoveAcrossDayClicked(targetTSD: MyTravelScheduleTSDDetailTable) {
    }

    override fun onItemDeleteClicked(itemData: MyTravelScheduleTSDDetailTable, index: Int) {
    }

    override fun onTsdMoreClicked(table: MyTravelScheduleTSDDetailTable?) {
    }

    /**
     * Logged-out users are sent to the login action and nothing else happens. Otherwise the note
     * editor opens prefilled with the schedule's note, or with an empty string when the note is
     * null.
     */
    fun OnEditTravelScheduleNote() {
        if(!mViewModel.checkIsLogin()){
            (requireActivity() as BaseActivity).loginAction()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // If the live data holds no Event, or its content is null, travelDetail is null and
            // the editor is not shown.
            val travelDetail = (mViewModel.travelScheduleLiveData.value as? Event<MyTravelScheduleTable>)?.peekContent()
            val note = travelDetail?.note ?: ""
            travelDetail?.apply {
                (requireActivity() as BaseActivity).showDialogFragment(
                    TravelDetailNoteEditDialogFragment.newInstance(1, 0, "", note, onNoteSaved),
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
                // The analytics event is logged with the schedule id, and only when the editor was
                // shown.
                OverviewPageFragmentGABuilder().onTravelNoteClick(travelId = id)
            }
        }
    }

    /**
     * Does anything only when the parent supplies travel detail params with a non-null
     * travelScheduleId. It shows a deep link dialog whose callback closes the travel detail
     * dialog, logs the accommodation tool click, and posts a click-link log built from the
     * find-hotel bury point.
     */
    fun OnTravelScheduleFoundHotel() {
        val parentFragment = requireParentFragment() as TravelDetailDialogFragment
        val travelDetail = parentFragment.getTravelDetailParams()
        travelDetail?.apply {
            if (travelScheduleId != null ) {
                (requireActivity() as BaseActivity).showDialogFragment(
                    DeepLinkNavigator.createDialogFragment("", "") {
                        //挑選出 TravelDetailDialogFragment 並關閉
                        for(fm in requireActivity().supportFragmentManager.fragments)
                        {
                            // The loop breaks at the first match, so only one
                            // TravelDetailDialogFragment is dismissed even if the activity holds
                            // several.
                            if(fm is TravelDetailDialogFragment){
                                fm.dismissDialogFragment()
                                break
                            }
                        }
                    },
                    4100
                )
                OverviewPageFragmentGABuilder().onTravelToolItemClick(
                    travelId = travelScheduleId,
                    findType =  OverviewPageFragmentEnum.FIND_ACCOMMODATION.type
                )
                // The bury point supplies both the external link and the code sent in the
                // click-link log below.
                val bury = TravelScheduleDetailBuryPointFactory.invoke(
                    "TRAVEL_SCHEDULE_DETAIL_FIND_HOTEL"
                )

                mViewModel.callPostRecordOnClickLineLogApi(
                    PostRecordOnClickLinkLogRequest(
                        sadObjId = bury.externalLink, sadAdspotId = bury.code))
            }
        }
    }

    /**
     * The listener fields are assigned here so that they exist before onCreateView builds the
     * adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mOverviewPageAdapterListener =  this
        mTravelDetailTSDItemListener = this
    }

    /**
     * Builds the binding, takes the shared view model, creates both adapters and starts with a
     * vertical layout. The drag helper, the scroll listener and all observers are attached here,
     * with the observers bound to viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.travel_detail_overview_page_fragment,
            container,
            false
        )
        mBinding = TravelDetailOverviewPageFragmentBinding.bind(view)
        // Scoping to requireParentFragment returns the same instance the parent, and any other
        // fragment asking that parent, receives. This is how expandedDays, scroll positions and
        // the live data are shared.
        mViewModel = ViewModelProvider(requireParentFragment()).get(TravelDetailFragmentViewModel::class.java)
        overviewAdapter = OverviewPageAdapter(this, mOverviewPageAdapterListener)
        horizontalAdapter = TravelDetailHorizontalTSDItemAdapter(requireContext().applicationContext, mTravelDetailTSDItemListener)
        // No adapter is set here; setViewContent attaches one when the expand or scroll offset
        // observers fire.
        mBinding.detailRecyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Drags are allowed left and right only, and swiping is disabled; j narrows further which
        // rows can be dragged at all.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.LEFT.or(ItemTouchHelper.RIGHT),
            0// 0 表示不支持滑動
        ) {
            // Snapshot of the horizontal adapter's items taken in j when a drag starts. clearView
            // puts it back whenever the move cannot be saved.
            private val savedItems = mutableListOf<MyTravelScheduleTSDDetailTable>()
            // startDay and startSort hold the dragged item's day and sort at drag start. clearView
            // compares them with the final values so that unchanged drops send nothing.
            var startDay = 1
            var startSort = 0
            var targetDay = 1

            // Refuses a move onto position 0 and any move outside the horizontal adapter by
            // returning false. Otherwise it moves the item locally from from to to. isItemMoving
            // is set before the adapter check, so it can be true even when that check fails. No
            // backend call happens here.
            override fun f(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val type = target.itemViewType
                val rv = recyclerView.adapter
                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                if (to == 0) {
                    return false
                }
                if(!isItemMoving){
                    isItemMoving = true
                }
                if(rv !is TravelDetailHorizontalTSDItemAdapter){
                    return false
                }
                //滑動拖曳處理
                rv.moveItem(from, to)
                return true
            }

            // Resets the alpha that h lowered, then requires a login. A logged-out user is sent to
            // login and the snapshot is restored. Otherwise day and sort are saved into the items,
            // the dragged item is found by id and, if its day or sort changed, the list is
            // collapsed and the new order is sent. A missing tag, adapter or item restores the
            // snapshot; a missing schedule just returns.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                viewHolder.itemView.alpha = 1f

                val viewModel = mViewModel
                val isLogin = viewModel.checkIsLogin()

                if (!isLogin) {
                    (requireActivity() as BaseActivity).loginAction()
                    //還原原本位置
                    horizontalAdapter?.setItems(*savedItems.toTypedArray())
                    isItemMoving = false
                    super.clearView(recyclerView, viewHolder)
                    return
                }

                try {
                    val source = viewHolder
                    val rv = recyclerView.adapter

                    // The row's tag is expected to hold the dragged
                    // MyTravelScheduleTSDDetailTable, the same tag j checks at drag start.
                    val tableItem = source.itemView.tag
                    if (tableItem !is MyTravelScheduleTSDDetailTable || rv !is TravelDetailHorizontalTSDItemAdapter) {
                        //還原原本位置
                        horizontalAdapter?.setItems(*savedItems.toTypedArray())
                        return
                    }
                    //保存移動後tsd的day和sort
                    rv.updateSortAndDay()
                    // updateSortAndDay runs first, so the item found by id carries the day and
                    // sort of its new position rather than the values from before the drag.
                    val tsdItem =
                        rv.getItems()
                            .firstOrNull { it.id == tableItem.id }
                    if (tsdItem == null) {
                        //還原原本位置
                        horizontalAdapter?.setItems(*savedItems.toTypedArray())
                        return
                    }
                    targetDay = tsdItem.day
                    val targetSort = tsdItem.sort
                    // A drop back onto the same day and sort, for example day 2 sort 3 back to day
                    // 2 sort 3, sends nothing, though the finally block still clears the drag
                    // state.
                    if(targetDay == startDay && targetSort == startSort){
                        return
                    }
                    val tsdListLiveDataEvent =
                        viewModel.travelScheduleLiveData.value as? Event<MyTravelScheduleTable>
                            ?: return

                    val travelPdt =  tsdListLiveDataEvent.peekContent() ?: return
                    // The whole list is marked collapsed and every row is redrawn before the
                    // request is built.
                    rv.isCollapsed = true
                    rv.notifyItemRangeChanged(0, rv.getItems().size)

                    // Collects the ids of the target day's items in sort order, leaving out rows
                    // of view type 0 and 2. For example, day 2 items with sorts 2, 0 and 1 yield
                    // their ids in sort order 0, 1, 2. Only the target day's order is sent, even
                    // when the item came from another day.
                    val newTsdListOrdinal =  rv.getItems().filter {
                        it.viewType != 0
                                && it.viewType != 2
                    }.filter {
                        it.day == targetDay
                    }.sortedBy {
                        it.sort
                    }.map {
                        it.id
                    }

                    // 更新 Backend
                    val segmentRequest =
                        PutTravelScheduleDetailSortRequest().apply {
                            // moveOutDay comes from drag start and moveInDay from the drop, so
                            // equal values mean a reorder within one day.
                            moveOutDay = startDay
                            moveInDay = targetDay
                            moveTsdId = tableItem.id
                            tsdIdList = newTsdListOrdinal
                            travelScheduleId = travelPdt.id
                            travelScheduleupdateTime = travelPdt.updateTime
                        }

                    viewModel.callPutTravelScheduleDetailSortApi(segmentRequest)
                }
                catch (ex: Exception){
                    // Exceptions are only printed; the list stays in its dragged order and the
                    // snapshot is not restored.
                    ex.printStackTrace()
                } finally {
                    // Runs on every exit from the try, including its early returns.
                    isItemMoving = false
                    super.clearView(recyclerView, viewHolder)
                }
            }

            // Returns 0 for rows of view type 0 or 2 and for rows whose tag is not a
            // MyTravelScheduleTSDDetailTable. For any other row it records the start day and sort
            // and refreshes the snapshot before returning e.
            override fun j(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val tableItem = viewHolder.itemView.tag
                val type = viewHolder.itemViewType
                if (type == 0
                    || type == 2
                ) {
                    return 0
                }
                if (tableItem !is MyTravelScheduleTSDDetailTable) {
                    return 0
                }
                startDay = tableItem.day
                startSort = tableItem.sort
                // The snapshot is replaced rather than appended to, so it holds only the items
                // present at the latest call.
                savedItems.clear()
                savedItems.addAll(horizontalAdapter?.getItems() ?: mutableListOf())
                return e
            }

            // Dims the row to half alpha; clearView sets it back to 1.
            override fun h(viewHolder: RecyclerView.ViewHolder?)
            {
                //滑動開始顏色
                viewHolder?.itemView?.alpha = .5f
            }

            override fun i(viewHolder: RecyclerView.ViewHolder) {
            }
        }
        // 創建 ItemTouchHelper 並關聯到 RecyclerView
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        // The helper acts on whichever adapter is attached at the time, which is why f and
        // clearView both check for the horizontal adapter.
        itemTouchHelper.attachToRecyclerView(mBinding.detailRecyclerView)
        mBinding.detailRecyclerView.h(
            object : RecyclerView.OnScrollListener() {
                // Enables the parent's pull-to-refresh only when dy is between -9 and 0 and
                // scrollOffset is non-zero. Any other delta, or an offset of 0, stops refreshing
                // and disables it. For example, dy = -5 with offset 0.3 enables it, while dy = 12
                // disables it.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy in -9..0 && mViewModel.scrollOffset != 0F) {
                        (requireParentFragment() as TravelDetailDialogFragment).binding.includeTsdTabPager.swipeRefreshLayout.isEnabled = true
                    }else{
                        (requireParentFragment() as TravelDetailDialogFragment).binding.includeTsdTabPager.swipeRefreshLayout.isRefreshing = false
                        (requireParentFragment() as TravelDetailDialogFragment).binding.includeTsdTabPager.swipeRefreshLayout.isEnabled = false
                    }
                    //記錄滑動位置
                    if ((mBinding.detailRecyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                        // Stores the first visible position under the current orientation, which
                        // restoreScrollPosition reads back after the next adapter swap.
                        mViewModel.horizontalScrollPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    } else {
                        mViewModel.verticalScrollPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    }
                }
            }
        )

        // On each schedule update, the overview adapter receives the tools flag from isHotaiBind
        // and the schedule itself, and only when the event content is non-null.
        mViewModel.travelScheduleLiveData.observe(viewLifecycleOwner,{
            it.peekContent()?.apply {
                overviewAdapter?.let { adapter ->
                    adapter.toolsEnabled = mViewModel.isHotaiBind()
                    adapter.travelSchedule = this
                }
            }

            lifecycleScope.launch {
                // Banner advertisements for this schedule id are fetched in a coroutine; their
                // result replaces the overview adapter's items, and only position 1 is notified.
                val advertises = AdvertiseService()
                    .getAdvertises(
                    AdvertiseRequestParams(
                        position = AdvertisePositionEnum.TRAVEL_SCHEDULE_OVERVIEW_BANNER.position,
                        travelId = arrayOf(it.peekContent().id))
                    )

                overviewAdapter?.items = advertises.toMutableList()
                overviewAdapter?.notifyItemChanged(1)
            }
        })

        mViewModel
            .tsdListLiveData
            .observe(viewLifecycleOwner,{
                // A null list clears the horizontal adapter by passing an empty array.
                val tsdListItem = it.peekContent()
                val travelDetailTSDs: Array<MyTravelScheduleTSDDetailTable> = tsdListItem?.toTypedArray() ?: arrayOf()
                horizontalAdapter?.setItems(*travelDetailTSDs)
            })

        mViewModel.expandLiveData.observe(viewLifecycleOwner, {
            // Only an event value of 0 goes on; it republishes the current horizontal items and
            // reapplies the layout for the stored scrollOffset. Any other value is ignored here.
            if(it.peekContent() != 0){
                return@observe
            }
            //更新模型資料
            val newItems = horizontalAdapter?.getItems() ?: mutableListOf()
            mViewModel.tsdItemsLiveData.postValue(Event(newItems))
            setViewContent(this, mViewModel.scrollOffset)
        })

        mViewModel.scrollOffsetLiveData.observe(viewLifecycleOwner,{
            // Offset changes are applied only while the parent's pager shows page 0; on any other
            // page the value is ignored.
            when((requireParentFragment() as TravelDetailDialogFragment).binding.includeTsdTabPager.pager.currentItem){
                0 -> {
                    setViewContent(this, it.peekContent())
                }
            }
        })

        return mBinding.root
    }

    /**
     * Calling this before onCreateView throws, because mBinding is lateinit.
     */
    fun getBinding() = mBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
