/*
 * Shows one sorting result page as a list, with an optional header of plan choices followed by the
 * stops, both fed through a single ConcatAdapter. It uses the ViewModel owned by its parent
 * fragment. From onViewCreated it collects that ViewModel's result state while the view is at
 * least started, and passes each value to ResultListUpdater. Notices opened from the stop rows are
 * kept in noticeMessageViews and faded out whenever the page pauses.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultFragmentViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.OneClickSortingResultHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultItemAdapter.OneClickSortingResultItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultItemAdapter.OneClickSortingResultItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.ViewGroup.SortResultTSDNoticeMessageView
import com.dalvoza.chicTrip.databinding.OneClickSortingResultFragmentBinding

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Because requireParentFragment is the ViewModel owner, this page must sit inside a parent
 * fragment, and all pages under the same parent share one ViewModel instance. Reading mViewModel
 * with no parent throws.
 */
class OneClickSortingResultFragment : BaseFragment() {

    // ================================== Fragment Life Cycle ==========================================
    /** ViewBinding */
    lateinit var mBinding: OneClickSortingResultFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                // The cast throws ClassCastException when the parent is of another type. The catch
                // leaves parentSortingFragment null, just as it stays when there is no parent at
                // all.
                parentSortingFragment = parentFragment as GenerateOneClickSortingResultFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OneClickSortingResultFragmentBinding.inflate(inflater, container, false)
        mBinding.root.isClickable = true
        return mBinding.root
    }
    override fun onPause() {
        super.onPause()
        // Fades out and forgets every shown notice on each pause, so none stays visible after the
        // page leaves the foreground.
        fadeOutNoticeMessages()
    }
    // ================================== Fragment Life Cycle ==========================================



    // ================================== ViewModel ===========================================
    val mViewModel: GenerateOneClickSortingResultFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mBinding is already set when initRecyclerView uses it.
        initObserver()
        initRecyclerView()
    }
    // ================================== ViewModel ===========================================



    /** The page's list follows the result while the page is added. */
    private fun initObserver() {
        // Collection stops below STARTED and resumes above it, and launching in the view's
        // lifecycleScope ends it when the view is destroyed. Values that FragmentAttachedCheck
        // rejects never reach ResultListUpdater.
        mViewModel.resultState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(FragmentAttachedCheck(this))
            .onEach(ResultListUpdater(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerView() {
        mBinding.primaryList.layoutManager = ScrollGuardLayoutManager(this)
        // This first access builds mConcatAdapter, which needs the fragment's arguments and an
        // attached context at this point.
        mBinding.primaryList.adapter = mConcatAdapter
        mBinding.primaryList.addOnScrollListener(BottomDividerScrollListener(this))
    }

    /** The plan choices: a tap selects that sorting result. */
    private fun generateHeaderAdapter() =
        OneClickSortingResultHeaderAdapter(requireContext(), SortModelSelectedHandler(this))

    /** The stops: a tap centres the map on the stop, the notice icon shows its arrival notice. */
    private fun generateItemsAdapter() =
        OneClickSortingResultItemAdapter(requireContext(), TsdSelectedHandler(this)) { tsd, position ->
            (mBinding.primaryList.findViewHolderForAdapterPosition(mConcatAdapter.adapters.dropLast(1).sumOf { it.itemCount } + position) as? OneClickSortingResultItemViewHolder)?.let {
                // The callback's position counts only within the stop adapter. To get the list
                // row, the item counts of all adapters before the last are added. For example,
                // with a one-row header, stop 2 becomes row 3, while for the original plan nothing
                // is added. If that row has no laid-out view holder of the stop type, the lookup
                // gives null and no notice is created.
                SortNoticeViewCreator(this)(tsd.arrivalTimeNotice, it.binding.noticeImageView)
            }
        }

    // ================================== Display Setting ===========================================
    val mConcatAdapter: ConcatAdapter by lazy {
        // Built lazily on first access. requireArguments and requireContext throw if the fragment
        // has no arguments or is detached.
        ConcatAdapter(
                arrayListOf<RecyclerView.Adapter<*>>().apply {
                    // The header is only shown for a newly sorted plan, not for the original one
                    if (!requireArguments().getBoolean(KEY_IS_ORIGIN_PLAN)) add(generateHeaderAdapter())

                    // The stop adapter must stay last, because the notice lookup offsets positions
                    // by every adapter before the last one.
                    add(generateItemsAdapter())
                }
        )
    }
    // ================================== Display Setting ===========================================



    // =================================== Tip Notice ====================================
    val noticeMessageViews = arrayListOf<SortResultTSDNoticeMessageView>()

    var firstLoad = true
    // =================================== Tip Notice ====================================



    // ================================== Reference ========================================
    var parentSortingFragment : GenerateOneClickSortingResultFragment? = null
    // ================================== Reference ========================================

    // ======================================= Constant ======================================
    companion object {
        /**
         * When this key is missing, getBoolean returns false, so the header adapter is added.
         */
        private const val KEY_IS_ORIGIN_PLAN = "mIsOriginPlan"
    }
    // ======================================= Constant ======================================
}
