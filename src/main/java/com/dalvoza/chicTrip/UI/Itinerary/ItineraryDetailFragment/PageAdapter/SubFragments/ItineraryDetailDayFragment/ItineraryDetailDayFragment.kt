/*
 * Shows one itinerary day's entries in a vertical list that can be reordered by dragging, inside a
 * parent detail fragment whose view model it shares. When the view is created, the list gets a
 * paging adapter and an ItemTouchHelper, its bottom padding is sized from the parent's header and
 * toggle heights, and two Rx subscriptions start. One subscription flattens the itinerary data
 * stream into single days and passes the filtered days to a consumer. The other follows the
 * loading stream. Both live in one CompositeDisposable, which is cleared before subscribing and
 * again when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDItemTouchHelperCallback
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.submitTsdSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailDayFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

@SuppressLint("NotifyDataSetChanged")
class ItineraryDetailDayFragment : BaseFragment() {

    lateinit var mBinding: ItineraryDetailDayFragmentBinding
    var parentDetailFragment: ItineraryDetailFragment? = null
    /**
     * The owner is the parent fragment, so this view model is shared with the parent and outlives
     * this child fragment.
     */
    val viewModel: ItineraryDetailFragmentViewModel by viewModels({ requireParentFragment() })
    private val disposables = CompositeDisposable()
    val logTag = "ItineraryDetailDayFragment"
    var dayInfo: ItineraryInfoDayDataModel = ItineraryInfoDayDataModel()
    var tsdList: List<ItineraryInfoTsdDataModel> = mutableListOf()
    val tsdBuffer = arrayListOf<ItineraryInfoTsdDataModel>()

    /**
     * Lazy, so requireContext and the dayInfo reference are read on first access, which happens
     * when the adapter is set on the RecyclerView. If dayInfo is reassigned later, the adapter
     * keeps the old object.
     */
    private val mAdapter: VerticalTSDAdapter by lazy {
        VerticalTSDAdapter(
            requireContext(),
            dayInfo,
            ItineraryDetailDayFragmentHandler(this, 0),
            { fromPosition, toPosition ->
                lifecycleScope.launch {
                    try {
                        // Mirrors a drag in the backing list: moving from 0 to 1 swaps the first
                        // two entries.
                        Collections.swap(tsdList, fromPosition, toPosition)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            },
            { list ->
                lifecycleScope.launch {
                    try {
                        // Stores the new order, then submits it as static PagingData tied to this
                        // fragment's lifecycle.
                        tsdList = list
                        mAdapter.submitData(lifecycle, PagingData.from(list))
                        // After 100 ms, every row is marked changed, so bound rows rebind against
                        // the new order.
                        delay(100L)
                        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            },
            { request ->
                parentDetailFragment?.let { parent ->
                    parent.submitTsdSortRequest(request)
                }
            }
        )
    }

    internal val tsdAdapter get() = mAdapter

    private val mVerticalTSDItemTouchHelperCallback by lazy {
        VerticalTSDItemTouchHelperCallback(mAdapter)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If the parent is not an ItineraryDetailFragment, the cast fails, the exception is
        // printed and parentDetailFragment stays null.
        parentFragment?.let {
            try {
                parentDetailFragment = parentFragment as ItineraryDetailFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ItineraryDetailDayFragmentBinding.inflate(inflater, container, false)
        // Consumes taps on empty areas so they do not fall through to views underneath.
        mBinding.root.isClickable = true
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscriptions but leaves the container reusable for the next
        // onViewCreated.
        disposables.apply {
            clear()
        }
    }


    var isFirstLoad = true  // ← 類別層級，跨整個 Fragment 生命週期存在

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.recyclerView.apply {
            isNestedScrollingEnabled = false
            val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.recyclerView.isNestedScrollingEnabled = true
            mBinding.recyclerView.adapter = mAdapter
            mBinding.recyclerView.layoutManager = layoutManager
            ItemTouchHelper(mVerticalTSDItemTouchHelperCallback).attachToRecyclerView(mBinding.recyclerView)
        }
        // For example, a 200 px header, 40 px toggle and 16 px margin give 256 px. Heights read as
        // 0 if the parent has not been measured or is missing.
        run {
            // 2. 直接從父 Fragment 獲取 Header 和 Handle 的高度
            val headerHeight = parentDetailFragment?.binding?.headerLayout?.measuredHeight ?: 0
            val handleHeight = parentDetailFragment?.binding?.sheetToggle?.measuredHeight ?: 0

            // 3. 獲取我們定義的額外安全距離
            val extraPadding = requireContext().resources.getDimensionPixelSize(R.dimen.feedback_margin)

            // 4. 計算出最終的底部 Padding
            val bottomPadding = headerHeight + handleHeight + extraPadding

            mBinding.recyclerView.setPadding(
                mBinding.recyclerView.paddingLeft,
                mBinding.recyclerView.paddingTop,
                mBinding.recyclerView.paddingRight,
                bottomPadding // 使用新的 bottomPadding
            )
        }

        mBinding.recyclerView.addOnScrollListener(ItineraryDetailDayFragmentScrollListener(this))

        setupSwipeRefreshLayout()

        // Prevents duplicate subscriptions from building up if the view is created again.
        disposables.clear()

        // Each itinerary emission is flattened into its days, filtered one day at a time,
        // subscribed on the io scheduler and handed to the utility that observes on the main
        // thread. takeWhile ends the stream the first time its predicate returns false.
        AdPopupWindowUtils.observeOnMainThread(
            viewModel.itineraryDataService.mItineraryDataObservable
                .flatMap { it.dayListObservable }
                .flatMapIterable { it }
                .filter(ItineraryDetailDayFragmentHandler(this, 1))
                .subscribeOn(Schedulers.io())
        )
            .takeWhile(ItineraryDetailDayFragmentHandler(this, 2))
            .subscribe(DayFragmentConsumer(this, 0), DayFragmentConsumer(this, 2))?.let {
                // The utility's result is nullable, so a disposable is stored only when one is
                // returned.
                disposables.add(it)
            }

        // Loading states are delivered on the main thread until the takeWhile predicate fails. The
        // first consumer handles values and the second handles errors.
        disposables.add(
            viewModel.loadingObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(ItineraryDetailDayFragmentHandler(this, 3))
                .subscribe(DayFragmentConsumer(this, 3), DayFragmentConsumer(this, 1)))
    }

    /**
     * Pull-to-refresh is enabled, tinted with the primary color, and delegates refreshes to a
     * listener bound to this fragment.
     */
    private fun setupSwipeRefreshLayout() {
        mBinding.swipeRefresh.apply {
            setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
            isEnabled = true
            setOnRefreshListener(ItineraryDetailDayFragmentRefreshListener(this@ItineraryDetailDayFragment))
        }
    }
}
