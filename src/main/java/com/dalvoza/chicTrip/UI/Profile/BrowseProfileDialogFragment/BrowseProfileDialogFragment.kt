/*
 * Shows a chosen member's profile in one swipe-to-refresh list that stacks four adapters: toolbar,
 * member info, material tab bar and materials. Creating the view resets paging, opens Realm,
 * registers this fragment as the API listener and starts loading. Results come back through
 * onApiStatus, where each success starts the next request: member link, then QR code, then member
 * info, then the material list. memberId must be set before the view is created, and
 * changeProfileType switches the media type and reloads the list from its first page.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowsProfileInfoItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowseProfileMaterialBarItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowseProfileMaterialsItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowseProfileToolBerItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.BrowseProfileFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrowseProfileDialogFragment : BaseDialogFragment() , ApiStatusListener {
    /** Define Parameter **/
    var memberId: String = ""
    /**
     * Holds the state the API handlers read back: memberId, mediaType, paging and the loaded
     * items.
     */
    val viewModel: BrowseProfileDialogFragmentViewModel by viewModels()
    lateinit var mBinding: BrowseProfileFragmentBinding
    /**
     * Adapter order here is the order the sections appear on screen; onApiStatus finds the
     * materials adapter by its type, not by its position.
     */
    lateinit var mConcatAdapter: ConcatAdapter
    /** Override Functions **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** Listening FlowEventBus **/
        initFlowEventObserver()
        /** Create All Adapter **/
        mConcatAdapter = ConcatAdapter(
            BrowseProfileToolBerItemAdapter(requireContext(), this),
            BrowsProfileInfoItemAdapter(requireContext(), this),
            BrowseProfileMaterialBarItemAdapter(requireContext(), this),
            BrowseProfileMaterialsItemAdapter(requireContext(), this)
        )

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BrowseProfileFragmentBinding.inflate(inflater, container, false)
        /** Set SystemBar Setting **/
        setSystemBarSetting(rootView = mBinding.swipeRefreshLayout, isLight = true, isPaddingTop = true)

        /** Setting ViewModel **/
        viewModel.resetPaging()
        viewModel.initializationRealm()
        // Registered before any load starts, so every response from the request chain reaches
        // onApiStatus.
        viewModel.setApiStatusListener(this)
        /** Setting memberId **/
        if (memberId.isEmpty()) {
            // With no member id there is no profile to request, so the dialog closes itself.
            dismissDialogFragment()
        } else {
            // Copied into the view model because each step of the request chain reads
            // viewModel.memberId.
            viewModel.memberId = memberId
        }
        /** Default Tab Setting **/
        updateMaterialsAdapter()

        /** RecyclerView Inait flow **/
        intRecyclerView()

        /** Setting Swipe To Refresh **/
        /** Setting and Refresh Listening **/
        mBinding.swipeRefreshLayout.apply {
            /** Set position Y **/
            setProgressViewOffset(true, 50, 200)
            /** Set color **/
            setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
            /** Set enable **/
            isEnabled = true
            /** Setting Refresh Listening **/
            setOnRefreshListener {
                /** Load Links loadLinks() **/
                loadLinks(isLoading = false)
            }
        }
        /** Load Links loadLinks() **/
        loadLinks(isLoading = true)
        return mBinding.root
    }

    /** Apply Api Status **/
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        /** Check Status == False **/
        if (!apiMessageModel.isSuccess) {
            // Any failed call stops the spinner and wait dialog and ends the chain, since the next
            // request is only started on success.
            mBinding.swipeRefreshLayout.isRefreshing = false
            dismissWaitDialog()
            return
        }
        /** Export apiType **/
        when (apiMessageModel.apiType) {
            ApiUrlData.GET_SHARE_GET_MEMBER_LINK -> {
                // The link result starts the QR code request for the same member.
                viewModel.getMemberQrcodeAPI(viewModel.memberId)
            }
            ApiUrlData.GET_SHARE_GET_MEMBER_QRCODE -> {
                viewModel.getMemberInfoAPI(viewModel.memberId)
            }
            ApiUrlData.GET_MEMBER_CENTER_INFO -> {
                // Runs in lifecycleScope so the delayed list load is cancelled if the fragment
                // goes away; the list request waits 250 ms after the info row is redrawn.
                lifecycleScope.launch {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    updateInfoAdapter()
                    withContext(Dispatchers.IO) { delay(250) }
                    loadMaterialList(false)
                }
            }
            ApiUrlData.POST_FOLLOW_MEMBER, ApiUrlData.DELETE_CANCEL_FOLLOW_MEMBER -> {
                // Following or unfollowing only changes the info section, so the material list is
                // left as it is.
                updateInfoAdapter()
            }
            ApiUrlData.GET_MEMBER_PHOTO_LIST, ApiUrlData.GET_MEMBER_FILM_LIST -> {
                (mConcatAdapter.adapters.firstOrNull {
                    // The safe cast gives null if no materials adapter is present, and then the
                    // update is skipped.
                    it is BrowseProfileMaterialsItemAdapter} as? BrowseProfileMaterialsItemAdapter)?.apply {
                    this.updateItemList(viewModel.items)
                }
                dismissWaitDialog()
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** Click or Function **/
    fun changeProfileType(type: String) {
        /** Reset List ? **/
        resetMaterialsAdapter()
        // Paging is reset before the media type changes, so the next load starts at the first page
        // of the new type.
        viewModel.resetPaging()
        /** Set MediaType **/
        viewModel.mediaType = type
        /** Refresh Adapter Tab Animation **/
        updateMaterialsAdapter()
        /** Reset default lis ? **/
        loadMaterialList(isLoading = true)


    }
}
