/*
 * Shows a dialog for one-click sorting of one itinerary day and loads its preview settings.
 * onCreateView copies the itinerary id and focused day from the arguments into the view model,
 * then posts ObserverSetupRunnable to the root view. onViewCreated sets up the app bar and list,
 * shows the wait dialog and starts InitDataAction in a coroutine. Results come back through
 * onApiState, which closes the wait dialog and then hides the progress bar, closes the dialog or
 * shows a snackbar.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingHeaderAdapter.OneClickSortingHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingItemAdapter.OneClickSortingItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ItineraryOneClickSortingFragemntBinding
import kotlinx.coroutines.launch

class ItineraryOneClickSortingFragment : BaseDialogFragment() {

    private val tag = "ItineraryOneClickSortingFragment"
    lateinit var mBinding: ItineraryOneClickSortingFragemntBinding
    val viewModel: ItineraryOneClickSortingFragmentViewModel by viewModels()
    /**
     * The lazy delays requireContext() until mAdapter is first read in onViewCreated, when the
     * fragment is attached; at construction time requireContext() would throw.
     */
    val concatAdapter = lazy {
        // Header, then the start / end / departure-time rows; the footer is added once a model arrives.
        ConcatAdapter(
            OneClickSortingHeaderAdapter(requireContext()),
            OneClickSortingItemAdapter(requireContext(), ItemAdapterLaunchTrueAction(this), ItemAdapterLaunchFalseAction(this), ItemAdapterDepartureTimeAction(this))
        )
    }
    /**
     * Delegating to the same Lazy means mAdapter and concatAdapter.value are one ConcatAdapter
     * instance.
     */
    private val mAdapter by concatAdapter

    override fun onApiState(apiMessageModel: ApiMessageModel) {

        // Both branches close the wait dialog opened in onViewCreated.
        when (apiMessageModel.isSuccess) {

            true -> {

                when (apiMessageModel.apiType) {

                    "GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA" -> mBinding.progressBar.visibility = View.GONE
                }

                dismissWaitDialog()
            }

            else -> {

                dismissWaitDialog()

                // Only the preview-setting call has failure handling; any other failed call just
                // closes the wait dialog.
                when (apiMessageModel.apiType) {

                    "GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA" -> when (apiMessageModel.errorCode) {

                        // These error codes close the dialog instead of showing a message
                        4, 6, 9, 11 -> dismissDialogFragment()

                        else -> showMessageSnackBar(R.drawable.icon_no_wifi_bottom_toast, requireContext().getString(R.string.web_error_message_auth_fail) )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryOneClickSortingFragemntBinding.inflate(inflater, container,false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)
        // A missing id becomes an empty string, and a missing day is read as 0 by getInt.
        viewModel.travelScheduleId = requireArguments().getString("mItineraryId", "")
        viewModel.day = requireArguments().getInt("mFocusedDay")
        // Posting queues the runnable on the view's message queue, so it runs after this method
        // returns instead of inline.
        return mBinding.root.apply { post(ObserverSetupRunnable(this@ItineraryOneClickSortingFragment)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mBinding.let { mBinding->

            mBinding.appBarView.apply {
                setCloseImageVisibility(true)
                setRightImageVisibility(false)
                setLeftImageVisibility(false)
                setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_White))
                setDividerColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                setOnClickCloseListener { dismissDialogFragment() }
            }
            mBinding.recyclerView.apply { adapter = mAdapter; layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false) }
        }

        // The wait dialog opens before the coroutine starts, so onApiState always has a dialog to
        // close; lifecycleScope cancels the work when the fragment is destroyed.
        showWaitDialog()
        lifecycleScope.launch { InitDataAction(this@ItineraryOneClickSortingFragment).invoke() }
    }
}
