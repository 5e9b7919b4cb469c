/*
 * Shows the signed-in member's own profile, with a material list and a collect-list view built
 * from adapters that call back into this fragment. API results arrive through onApiStatus, which
 * chains requests: member centre info leads to the update request, then, if a Hotai binding is
 * stored, to the points request, and then to the profile data. The wait dialog stays open along
 * that chain until a step closes it. Adapters and layout managers are built in onCreate, before
 * any view exists, and the app bar offset listener is added in onResume and removed in onPause.
 * onResume also starts a profile refresh when none is running and pageToken is empty.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialHeaderAdapter
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialItemAdapter
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter.MaterialAdapter
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPreviewDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.SelfCollectListDetailFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListGAEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment.MyProfileFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.MyProfileFragmentBinding
import kotlinx.coroutines.launch
import app.text.CompatHelper

/**
 * Listens for API results and app bar offsets itself, so it registers itself as the listener.
 */
class MyProfileFragment : BaseFragment(), ApiStatusListener, AppBarLayout.OnOffsetChangedListener {
    // Shares the profile dialog's view model when hosted inside it, otherwise the activity's one
    val mViewModel: MyProfileFragmentViewModel by lazy {
        if (parentFragment is MyProfileDialogFragment) {
            (parentFragment as MyProfileDialogFragment).viewModel
        } else {
            // The lazy delegate checks parentFragment only on first access, so the view model must
            // not be read before the fragment is attached.
            this.activityViewModels<MyProfileFragmentViewModel>().value
        }
    }

    private val tag = "MyProfileFragment"
    lateinit var mBinding: MyProfileFragmentBinding
    lateinit var mMaterialAdapter: MaterialAdapter

    lateinit var staggeredGridLayoutManager: BaseStaggeredGridLayoutManager
    lateinit var linearLayoutManager: BaseLinearLayoutManager
    lateinit var concatAdapter: ConcatAdapter

    var isInitialized = false

    /**
     * Holds the type string of the material tab shown now; the favourite value changes both the
     * click handling and the reload after a collect list closes.
     */
    var currentMaterialType: String = MaterialType.PHOTO.type
    var gaBuilder: MyProfileFragmentGABuilder? = null

    fun onClickMaterial(material: MaterialObject) {
        // Favourite materials open the place info dialog for the material's poiId and mediaId.
        // Other types open the member's own material preview below.
        if (currentMaterialType == MaterialType.FAVORITE.type) {
            (requireActivity() as BaseActivity).showDialogFragment(
                CompatHelper.createPoiInfoDialog(material.poiId, material.mediaId, "", POIInfoPageTypeEnum.FULL, 1, null),
                4100,
                false
            )
            return
        }
        // The member id is read inside a coroutine tied to the fragment's lifecycle, so the
        // preview opens only after that read returns.
        lifecycleScope.launch {
            val targetMemberId = mViewModel.getMyProFileData().id
            val activity = requireActivity() as BaseActivity
            val fragment = ProfileMaterialPreviewDialogFragment()
            fragment.arguments = bundleOf(
                "mMediaId" to material.mediaId,
                "mTargetMemberId" to targetMemberId,
            )
            activity.showDialogFragment(fragment, 4097)
        }
    }

    /** The empty list's login button (logged out): opens the login. */
    fun onLoginNow() {
        (requireActivity() as BaseActivity).loginAction()
    }

    /** The own empty photo/film list's action: materials are shared from the places, so it opens the explore tab. */
    fun onUploadVideosAndShareJourney() {
        (requireActivity() as MainActivity).binding.bottomNav.selectedItemId = R.id.findInspiration
    }

    /** The empty favourites list's "explore now": opens the explore tab. */
    fun onExploreAttractions() {
        (requireActivity() as MainActivity).binding.bottomNav.selectedItemId = R.id.findInspiration
    }

    fun onSelectCollectList(item: CollectListItemObject) {
        CollectListFragmentGABuild().onFavListClick(CollectListGAEnum.ENTRANCE_MEMBER_CENTER.sourceType)
        val activity = requireActivity() as BaseActivity
        val fragment = SelfCollectListDetailFragment()
        // Runs when the detail fragment fires it, and reloads the material list only if the
        // favourite tab is still current; on any other tab it does nothing.
        fragment.pendingCallback = {
            if (currentMaterialType == MaterialType.FAVORITE.type) {
                loadMaterialList(true, true)
            }
        }
        fragment.arguments = bundleOf(
            "mCollectListId" to item.id,
            "mItineraryId" to "",
            "mIsDefaultList" to item.isDefault,
        )
        activity.showDialogFragment(fragment, 4100)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // For example, an offset of -1 turns refresh off, and returning to 0 turns it back on at
        // once.
        if (verticalOffset < 0) {
            mBinding.swipeRefreshLayout.isEnabled = false
            return
        }
        mBinding.swipeRefreshLayout.isEnabled = true
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The pull-to-refresh spinner stops once a response comes back. On failure the wait dialog
        // is closed too, and none of the follow-up requests below are started, except for the
        // Hotai points request, handled below.
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (!apiMessageModel.isSuccess && apiMessageModel.apiType != "GET_HOTAI_MEMBER_HOTAI_POINT") {
            dismissWaitDialog()
            return
        }
        when (apiMessageModel.apiType) {
            "PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK" -> {
                dismissWaitDialog()
                mViewModel.getMyProfileData()
            }

            "GET_MEMBER_CENTER_INFO" -> {
                // Step one of the refresh chain: the member centre info response leads to the
                // update request.
                mViewModel.getUpdateMemberCenterInfo()
            }

            "GET_HOTAI_MEMBER_HOTAI_POINT" -> {
                // A failed points request is handled here and not by the early return. It stores
                // the binding as false, so the next update round skips the points request.
                if (!apiMessageModel.isSuccess) {
                    dismissWaitDialog()
                    mViewModel.mMyProfileDao.updateIsIsHotaiBind(false)
                    mViewModel.getMyProfileData()
                } else {
                    dismissWaitDialog()
                    mViewModel.getMyProfileData()
                }
            }

            "GET_UPDATE_MEMBER_CENTER_INFO" -> {
                // With a stored Hotai binding, the wait dialog stays open and the points response
                // finishes the chain. Without one, the chain ends here.
                if (mViewModel.mMyProfileDao.getHotaiBind()) {
                    mViewModel.getHotaiPoints()
                    return
                }
                dismissWaitDialog()
                mViewModel.getMyProfileData()
            }

            "GET_MEMBER_PHOTO_LIST", "GET_MEMBER_FILM_LIST", "GET_PLAYLIST_LIST" -> {
                dismissWaitDialog()
                // Wraps the flag in an Event so that observers handle each list load once.
                mViewModel.myProfileLiveData.postValue(Event(true))
            }

            "PUT_UPDATE_MEMBER_INFO" -> {
                dismissWaitDialog()
                onMemberInfoUpdated()
            }

            "POST_GET_SHARE_PLAY_LIST_DEEP_LINK" -> {
                dismissWaitDialog()
                // The share link is read from pageToken; if it is empty, no share sheet is opened.
                val shareLink = mViewModel.pageToken
                if (shareLink.isEmpty()) {
                    return
                }
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, shareLink)
                intent.type = "text/plain"
                // Shares the link as plain text through the system chooser, with no chooser title.
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets the application context plus this fragment for its callbacks, and
        // starts on the photo type of the member's own profile.
        mMaterialAdapter = MaterialAdapter(requireContext().applicationContext, this)
        mMaterialAdapter.updateMaterialType(currentMaterialType, isLoggedIn = true, isOwnProfile = true)
        // Layout managers are created once per fragment instance here, not once per view in
        // onCreateView.
        staggeredGridLayoutManager = BaseStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        linearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            CollectListMaterialHeaderAdapter(requireContext(), this),
            CollectListMaterialItemAdapter(requireContext(), this),
        )
        // ConcatAdapter places the header adapter's rows before the item adapter's rows, in array
        // order.
        concatAdapter = ConcatAdapter(*adapters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = MyProfileFragmentBinding.inflate(inflater, container, false)
        mBinding.run {
            val statusBarColor = Color.WHITE
            val isLightStatusBar = true
            val isLightNavigation = true
            // White status bar with dark icons and a light navigation bar.
            setSystemBarSetting(
                coordinatorLayout,
                statusBarColor,
                isLightStatusBar,
                isLightNavigation
            )
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The analytics builder is dropped along with the view, so the fragment holds none while
        // it has no view.
        gaBuilder = null
    }

    override fun onPause() {
        super.onPause()
        // Added again in onResume, so each resume and pause pair registers the fragment once.
        // While paused, the refresh switch keeps its last state.
        mBinding.appBar.removeOnOffsetChangedListener(this)
        (requireActivity() as BaseActivity).disableStillScreenshot()
    }

    override fun onResume() {
        super.onResume()
        // Closes any wait dialog still open when the page comes back.
        dismissWaitDialog()
        val fragments = (requireActivity() as BaseActivity).supportFragmentManager.fragments
        // Any base dialog or bottom sheet in the activity's fragment manager counts as covering
        // the page.
        val isDialogShowing = fragments.any { it is BaseDialogFragment || it is BaseBottomSheetDialogFragment }
        if (!isDialogShowing) {
            // Uncovered: the sign-in service records this page type and gets the callback from
            // initHotaiService. Covered: it records OTHER and gets no callback.
            HotaiSignInService.savePageType(HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK)
            HotaiSignInService.myProFileAndTravelBookCallback(initHotaiService())
        } else {
            HotaiSignInService.savePageType(HotaiPageType.OTHER)
        }
        (requireActivity() as BaseActivity).enableStillScreenshot()
        mBinding.appBar.addOnOffsetChangedListener(this)
        mViewModel.let {
            // For example, once a share link has set pageToken, coming back from the share sheet
            // triggers no refresh. An empty pageToken with no refresh running starts one.
            if (!it.isRefreshing && it.pageToken.isEmpty()) refreshProfile()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered in onViewCreated, so they are registered again each time the
        // view is recreated.
        setupViews()
        initLiveDataObserver()
        initFlowEventObserver()
    }
}
