/*
 * Shows a dialog listing the itinerary day items held by the view model, with pull-to-refresh. The
 * fragment registers itself as the view model's status listener before any load runs, so every
 * result comes back through onApiStatus. A detail result replaces the adapter's list. A POST
 * result invokes the caller's completion callback, shows a snackbar and closes the dialog. The
 * adapter is built in onCreate so that onCreateView can attach it.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter.CollectListAddToAssignationItineraryAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAddToAssignationItineraryModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryFragmentBinding
import androidx.core.content.ContextCompat

class CollectListAddToAssignationItineraryDialogFragment : BaseDialogFragment(), ApiStatusListener {
    val viewModelDelegate: CollectListAddToAssignationItineraryDialogFragmentViewModel by viewModels()
    lateinit var mBinding: CollectListAddToAssignationItineraryFragmentBinding
    /**
     * Set by the host before showing the dialog; invoked only after a successful
     * "POST_COLLECT_LIST_POI_TO_TSD" status, just before the dialog dismisses.
     */
    var onCompleteCallback: (() -> Unit)? = null
    lateinit var mItemAdapter: CollectListAddToAssignationItineraryAdapter
    /**
     * Used only in the exception message thrown when the argument cannot be read.
     */
    private val defaultModel = CollectListAddToAssignationItineraryModel()

    /**
     * Re-read from the arguments on every access, so each read repeats the bundle lookup, and
     * requireArguments throws when no arguments were set. On API 33+ the value comes from
     * POIInfoBundleReader. Below API 33 it comes from the "addToAssignationItinerary"
     * serializable. A null result throws IllegalArgumentException, and so does a wrong type on the
     * older path.
     */
    val argumentModel: CollectListAddToAssignationItineraryModel get() = requireArguments().let { bundle ->
        FunctionService.run {
            if (Build.VERSION.SDK_INT >= 33) POIInfoBundleReader.getAddToAssignationItinerary(bundle) as CollectListAddToAssignationItineraryModel?
            else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("addToAssignationItinerary") as? CollectListAddToAssignationItineraryModel
            }
        }
    } ?: throw IllegalArgumentException("Argument $defaultModel required")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter receives this fragment and must exist before onCreateView assigns it to the
        // RecyclerView.
        mItemAdapter = CollectListAddToAssignationItineraryAdapter(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CollectListAddToAssignationItineraryFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        //Realm data setting
        viewModelDelegate.setApiStatusListener(this)
        viewModelDelegate.initializationRealm()

        //Tools bar
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.VISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.setImageResource(R.drawable.icon_close)
        mBinding.toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(),R.color.black))
        mBinding.toolsBar.backIcon.setOnClickListener { dismissDialogFragment() }
        mBinding.toolsBar.titleText.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        mBinding.toolsBar.titleText.text = requireContext().getString(R.string.callList_addToItinerary)

        //Recycler view setting
        mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mItemAdapter
        }
        mBinding.swipeRefresh.run {
            setProgressViewOffset(true, 50, 100)
            setColorSchemeColors(requireContext().getColor(R.color.theme_yellow_normal))
            isEnabled = true
            // A pull-to-refresh passes false, while the initial load below passes true.
            setOnRefreshListener { loadTravelScheduleDetail(false) }
        }

        //Load data from API
        loadTravelScheduleDetail(true)

        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Every status, success or failure, clears the wait dialog and the refresh spinner first;
        // a failed call stops here with no list change.
        dismissWaitDialog()
        mBinding.swipeRefresh.isRefreshing = false
        if (!apiMessageModel.isSuccess) return
        // Status types other than the two handled below are ignored.
        when(apiMessageModel.apiType) {
            "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL" -> {
                mItemAdapter.run {
                    // Inside apply, this is the view model's dayItems, while items is the
                    // adapter's own list reached through run.
                    viewModelDelegate.dayItems.apply {
                        // The old size is captured before clearing so the removal range is right;
                        // for example, 3 shown rows give notifyItemRangeRemoved(0, 3) before the
                        // new days are copied in and the whole list is redrawn.
                        val size = items.size
                        items.clear()
                        notifyItemRangeRemoved(0, size)
                        items.addAll(this)
                        notifyDataSetChanged()
                    }
                }
            }

            "POST_COLLECT_LIST_POI_TO_TSD" -> {
                // The callback runs before the snackbar and dismissal, while the fragment is still
                // attached.
                onCompleteCallback?.invoke()
                val message = requireContext().getString(R.string.addSuccess)
                showMessageSnackBar(R.drawable.icon_error, message)
                dismissDialogFragment()
            }
        }
    }
}
