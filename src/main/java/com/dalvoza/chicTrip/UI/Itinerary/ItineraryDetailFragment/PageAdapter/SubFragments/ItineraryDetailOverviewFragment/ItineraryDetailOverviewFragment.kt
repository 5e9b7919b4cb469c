/*
 * Shows the itinerary overview as a vertical list that shares its ViewModel with the parent
 * fragment. When its view is created, it subscribes to four ViewModel streams: itinerary data,
 * banner, tools list and loading state. Every item and error is sent to an OverviewUpdateConsumer
 * tagged with an integer, which is the only thing that tells the handlers apart. These
 * subscriptions live in one CompositeDisposable that is emptied when the view is destroyed. After
 * subscribing, it sets up the RecyclerView and posts ItineraryDetailOverviewRunnable in mode 0 to
 * size the list's bottom padding. Pull-to-refresh launches SwipeRefreshReloadAction in a
 * coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class ItineraryDetailOverviewFragment : BaseFragment() {

    val logTag = "ItineraryDetailOverviewFragment"

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get the same
     * instance; the first access throws IllegalStateException if there is no parent fragment.
     */
    private val mViewModel by viewModels<ItineraryDetailFragmentViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    internal val viewModel get() = mViewModel

    /**
     * Emptied with clear rather than dispose, so it accepts new subscriptions when the view is
     * created again.
     */
    private val disposables = CompositeDisposable()

    private lateinit var mBinding: ItineraryDetailOverviewFragmentBinding

    /**
     * Read by ItineraryDetailOverviewRunnable and the consumers; it is only valid between
     * onCreateView and onDestroyView, and reading it before onCreateView throws.
     */
    internal val bindingForItineraryDetailVm get() = mBinding

    internal var detailFragment : ItineraryDetailFragment? = null

    /**
     * Built by initConcatAdapter on first access and then kept for the fragment's lifetime, so a
     * recreated view gets the same adapter.
     */
    private val mConcatAdapter by lazy {
        initConcatAdapter()
    }

    internal val concatAdapter get() = mConcatAdapter

    private val mRecyclerViewScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent has another type, the failed cast is caught and logged, and detailFragment
        // stays null; the runnable reads it only through null-safe calls.
        if (parentFragment != null) {
            try {
                detailFragment = parentFragment as ItineraryDetailFragment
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
        mBinding = ItineraryDetailOverviewFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touch events that reach it instead of passing them to its
        // parent.
        bindingForItineraryDetailVm.root.isClickable = true
        return bindingForItineraryDetailVm.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops every stream so no consumer touches the destroyed binding.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drops any earlier subscriptions so each stream is subscribed only once for this view.
        disposables.clear()
        /* subscription */
        disposables.add(
            viewModel.itineraryDataService
                .mItineraryDataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { isAdded }
                .subscribe(
                    OverviewUpdateConsumer(
                        this,
                        4
                    ),
                    OverviewUpdateConsumer(
                        this,
                        5
                    )
                )
        )
        // Same pattern as the itinerary stream: takeWhile checks isAdded on the main thread for
        // each item, and the first item seen while detached completes the stream without reaching
        // the consumers.
        disposables.add(
            viewModel.bannerObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { isAdded }
                .subscribe(
                    OverviewUpdateConsumer(
                        this,
                        6
                    ),
                    OverviewUpdateConsumer(
                        this,
                        7
                    )
                )
        )
        // Like the streams above, this ends once the fragment is no longer added.
        disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                viewModel.toolsListObservable
                    .subscribeOn(Schedulers.io())
            )
                .takeWhile { isAdded }
                .subscribe(
                    OverviewUpdateConsumer(
                        this,
                        0
                    ),
                    OverviewUpdateConsumer(
                        this,
                        1
                    )
                )
        )
        // Loading-state stream; its items and errors use handler codes 2 and 3.
        disposables.add(
            viewModel.loadingObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { isAdded }
                .subscribe(
                    OverviewUpdateConsumer(
                        this,
                        2
                    ),
                    OverviewUpdateConsumer(
                        this,
                        3
                    )
                )
        )

        /* 初始化 RecyclerView */
        bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv.apply {
            // Vertical orientation with reverseLayout false, so items run top to bottom.
            val baseLinearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            layoutManager = baseLinearLayoutManager
            // The same lazy adapter instance is attached every time the view is recreated.
            adapter = mConcatAdapter
        }

        // Posting defers the padding step until the list's message queue runs it, after this view
        // is set up.
        bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv.post(
            ItineraryDetailOverviewRunnable(this, 0)
        )

        // The lazy listener is one shared instance, added to each newly created RecyclerView.
        bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
            .addOnScrollListener(mRecyclerViewScrollListener)

        /* 初始化 SwipeRefreshLayout */
        bindingForItineraryDetailVm.ItineraryDetailFragmentSrl.apply {
            setColorSchemeColors(*intArrayOf(requireContext().getColor(R.color.hex_CC089CF7)))
            isEnabled = true
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // lifecycleScope belongs to the fragment, not its view, so a running reload is
                // cancelled only when the fragment itself is destroyed.
                override fun onRefresh() {
                    // Pull-to-refresh reloads the itinerary and then the overview ads.
                    lifecycleScope.launch { SwipeRefreshReloadAction(this@ItineraryDetailOverviewFragment).invoke(this) }
                }
            })
        }
    }

}
