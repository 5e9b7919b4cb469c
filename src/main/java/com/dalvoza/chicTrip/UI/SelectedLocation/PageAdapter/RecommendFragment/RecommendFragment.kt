/*
 * Shows the recommendation list for a SelectedLocationFragment. It finds that parent in onCreate
 * and builds the view in onCreateView. In onViewCreated it attaches a lazily built ConcatAdapter
 * and starts loading through the parent. Loading writes the mSeqNo argument into the parent's
 * viewModel countFlow and then calls loadRecommendPageAdvertise on the parent, and the first load
 * and each pull-to-refresh do these same two steps. When there is no such parent, both steps are
 * skipped.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.loadRecommendPageAdvertise
import com.dalvoza.chicTrip.databinding.SelectedLocationRecommendFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendFragment : BaseFragment() {

    lateinit var mBinding: SelectedLocationRecommendFragmentBinding

    var parentLocationFragment: SelectedLocationFragment? = null

    val TAG: String = RecommendFragment::class.java.simpleName

    val mConcatAdapter: ConcatAdapter by lazy { initConcatAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                // as? yields null instead of throwing when the parent is of another type, which
                // leaves parentLocationFragment null.
                parentLocationFragment = parentFragment as? SelectedLocationFragment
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
        mBinding = SelectedLocationRecommendFragmentBinding.inflate(inflater, container, false)
        mBinding.root.apply {
            // A clickable root consumes touches, so taps on empty space do not reach views lying
            // beneath this fragment.
            isClickable = true
        }
        initObserver()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            mBinding.apply {
                recyclerView.apply {
                    adapter = this@RecommendFragment.mConcatAdapter
                    layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }

                mBinding.swipeRefresh.apply {
                    setColorSchemeColors(requireContext().getColor(R.color.black))
                    isEnabled = true
                    setOnRefreshListener {
                        // requireArguments throws if the fragment was created without arguments,
                        // and a missing mSeqNo key falls back to 1.
                        parentLocationFragment?.viewModel?.countFlow?.value = requireArguments().getInt("mSeqNo", 1)
                        parentLocationFragment?.loadRecommendPageAdvertise()
                    }
                }

            }
            // Suspends for 100 ms on the IO dispatcher, then resumes on lifecycleScope's main
            // dispatcher before the first load runs.
            withContext(Dispatchers.IO) {
                delay(100)
            }
            parentLocationFragment?.viewModel?.countFlow?.value = requireArguments().getInt("mSeqNo", 1)
            parentLocationFragment?.loadRecommendPageAdvertise()
        }

    }

}
