/*
 * Shows one day of an expert itinerary as a vertical list inside a pull-to-refresh layout. It gets
 * its ViewModel from the parent fragment and builds its list adapter through extension functions.
 * Once the view exists, it registers observers, attaches the adapter, and posts a request for
 * emoji analysis of the current itinerary. A refresh only redraws the rows the adapter already
 * holds; nothing is fetched again.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import kotlinx.coroutines.flow.MutableStateFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.ExpertAlleRenFragmentExtension.initConcatAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.ExpertAlleRenFragmentExtension.initObserver
import com.dalvoza.chicTrip.databinding.ExpertAlleRenFragmentBinding

import kotlinx.coroutines.launch

class ExpertAlleRenFragment : BaseFragment() {
    lateinit var mBinding: ExpertAlleRenFragmentBinding

    lateinit var mParentFragment: ExpertItineraryDetailFragment

    /**
     * The ViewModel is scoped to the parent fragment, so every child that uses the same owner
     * shares one instance. requireParentFragment throws if this fragment is not nested.
     */
    val mViewModel: ExpertItineraryDetailFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Header adapter for the day followed by the itinerary items
    val mConcatAdapter by lazy {
        // Built on first access, which is at the latest when it is attached to the RecyclerView.
        // Each later refresh reuses the same instance.
        initConcatAdapter()
    }

    val mAdPopupWindowFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // Stops of this page's day, taken from the overview
    val eventFlow = MutableStateFlow<List<TSDListObject>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reference is kept only when this fragment sits inside the detail fragment; a failed
        // cast is only logged.
        if (parentFragment != null) {
            try {
                mParentFragment = parentFragment as ExpertItineraryDetailFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ExpertAlleRenFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touches, so they do not fall through to views underneath.
        mBinding.root.isClickable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the posted block below, which starts only after this method returns.
        initObserver()

        mBinding.root.post(
            Runnable {
                // The coroutine is tied to the fragment's lifecycle and is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    // An empty title becomes null and ends the coroutine, so no analysis is
                    // requested for "".
                    val itineraryid =
                        mViewModel.overviewTitle.ifEmpty { null } ?: return@launch

                    mViewModel.emojiAnalysis(itineraryid)
                }
            }
        )
        mBinding.recyclerView.apply {
            this.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = mConcatAdapter
        }
        mBinding.swipeRefresh.apply {
            this.setColorSchemeColors(
                *intArrayOf(
                    requireContext().getColor(R.color.teal_200)
                )
            )
            this.isEnabled = true
            // The spinner is cleared in the same call, so no refresh waits on a load. The item
            // animator stays null after the first pull.
            this.setOnRefreshListener {
                // 避免重複觸發 item view 間的 animation
                mBinding.recyclerView.itemAnimator = null
                // 刷新當前 RecyclerView
                mConcatAdapter.notifyDataSetChanged()
                // 刷新完成後，將下拉刷新復原

                this.isRefreshing = false
            }
        }

    }

}
