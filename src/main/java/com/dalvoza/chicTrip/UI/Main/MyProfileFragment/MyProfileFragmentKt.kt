/*
 * Drives the profile screen of MyProfileFragment through extension functions. setupViews wires the
 * binding's buttons, pull-to-refresh and recycler view, then asks mViewModel for app config and
 * profile data; refreshProfile reloads the header info and restarts the material list.
 * loadMaterialList picks one of three requests by currentMaterialType, each sent through
 * ApiService with an ApiResponseListener tagged by a number. Paging state (page, pageToken,
 * materials, items, isLoading) lives in mViewModel and is shared across calls, so a refresh must
 * reset it before the first request goes out.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.helpers.NavigatorFactory
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.SetProfileLinkDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberCenterInfoRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment.MyProfileFragmentGABuilder

/**
 * Requests the next chunk of the list for the tab in currentMaterialType. Photo and film page by
 * page number plus token; any other type is treated as the playlist tab and pages by item count.
 * With isRefresh the paging state is reset first, so a refresh on the photo tab asks for page 1
 * with a null token and drops the materials already held.
 */
fun MyProfileFragment.loadMaterialList(isRefresh: Boolean, showWait: Boolean) {
    if (this.currentMaterialType == MaterialType.PHOTO.type) {
        if (showWait) {
            this.showWaitDialog()
        }
        // Inside run, this is mViewModel, so page, pageToken and materials below are the view
        // model's fields.
        this.mViewModel.run {
            if (isRefresh) {
                this.page = 1
                this.pageToken = ""
                this.materials.clear()
            }
            // ApiRepositories service obtained through AppClientManager
            val repositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
            // An empty page token is sent as null
            val call = repositories.getMemberPhotoMaterialListAPI(
                this.getMemberId(),
                this.page,
                if (this.pageToken.length == 0) null else this.pageToken
            )
            ApiService().httpResponseData(call, ApiResponseListener(this, 4))
        }
    } else if (this.currentMaterialType == MaterialType.FILM.type) {
        if (showWait) {
            this.showWaitDialog()
        }
        this.mViewModel.run {
            if (isRefresh) {
                this.page = 1
                this.pageToken = ""
                this.materials.clear()
            }
            val repositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
            val call = repositories.getMemberFilmMaterialListAPI(
                this.getMemberId(),
                this.page,
                if (this.pageToken.length == 0) null else this.pageToken
            )
            ApiService().httpResponseData(call, ApiResponseListener(this, 3))
        }
    } else {
        // Playlist branch: the offset sent is the number of items already held, so after a refresh
        // it is 0, and otherwise the request starts where the list ends.
        this.mViewModel.run {
            val items = this.items
            if (isRefresh) {
                items.clear()
                // Setting isLoading on refresh makes the request go out even when isLoading was
                // false before.
                isLoading = true
            }
            // Without a refresh, no request is made while isLoading is false.
            if (isLoading) {
                val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                    .getPlayListListAPI("", items.size, true)
                ApiService().httpResponseData(call, ApiResponseListener(this, 0))
            }
        }
        // The wait dialog shows only while a playlist request is pending or refreshing and
        // showWait is set; otherwise any open dialog is closed.
        if (this.mViewModel.isLoading || isRefresh) {
            if (showWait) {
                this.showWaitDialog()
            }
        } else {
            this.dismissWaitDialog()
        }
    }
}

/**
 * Fetches the member center header data for the member id held by mViewModel, sending along the
 * travel book count read from the local Realm store through TravelBookDao.
 */
fun MyProfileFragment.loadMemberCenterInfo() {
    // The request object only carries the target member id into the call.
    val data = GetMemberCenterInfoRequest(this.mViewModel.getMemberId())
    this.mViewModel.run {
        val dao = TravelBookDao(this.mRealm)
        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .getMemberCenterInfoAPI(data.targetMemberId, dao.getTravelBookCount())
        ApiService().httpResponseData(call, ApiResponseListener(this, 2))
    }
}

/**
 * Needs mBinding to exist; it registers every click target, sets up pull-to-refresh and the list,
 * then starts the first loads.
 */
fun MyProfileFragment.setupViews() {
    this.gaBuilder = MyProfileFragmentGABuilder.init()
    this.mBinding.profileInfo.followButton.visibility = View.GONE
    this.mBinding.profileInfo.messageButton.visibility = View.GONE
    // Inside MyProfileDialogFragment the toolbar shows back and hides settings; under any other
    // parent it is the reverse.
    this.mBinding.profileInfo.toolbar.backButton.visibility = if (this.parentFragment is MyProfileDialogFragment) View.VISIBLE else View.GONE
    this.mBinding.profileInfo.toolbar.settingButton.visibility = if (this.parentFragment is MyProfileDialogFragment) View.GONE else View.VISIBLE
    // The screen starts on the photo tab.
    this.updateTabSelection(R.id.photoMaterialButton)
    this.mBinding.profileInfo.toolbar.backButton.setOnClickListener(MyProfileClickListener(this, 2))
    // avatar and name open the profile editor (items 0/1); the counts open the fans and following lists
    this.mBinding.profileInfo.avatarImage.setOnClickListener(MyProfileClickListener(this, 0))
    this.mBinding.profileInfo.nameText.setOnClickListener(MyProfileClickListener(this, 1))
    // true opens the list of fans and false the list of followed members, matching the isFollowed
    // flag that goes into FanAndTrackingModel.
    this.mBinding.profileInfo.fanCountLayout.setOnClickListener { this.showFanAndTrackingDialog(true) }
    this.mBinding.profileInfo.trackingCountLayout.setOnClickListener { this.showFanAndTrackingDialog(false) }
    // Hotai points (item 3) when bound, the Hotai sign-in (item 14) when not
    this.mBinding.profileInfo.hotaiBoundView.setOnClickListener(MyProfileClickListener(this, 3))
    this.mBinding.profileInfo.bindHotaiView.setOnClickListener(MyProfileClickListener(this, 14))
    this.mBinding.profileInfo.toolbar.settingButton.setOnClickListener(MyProfileClickListener(this, 15))
    this.mBinding.profileInfo.followButton.setOnClickListener(MyProfileClickListener(this, 3))
    this.mBinding.profileInfo.editProfileButton.setOnClickListener(MyProfileClickListener(this, 4))
    this.mBinding.profileInfo.facebookButton.setOnClickListener(MyProfileClickListener(this, 5))
    this.mBinding.profileInfo.instagramButton.setOnClickListener(MyProfileClickListener(this, 6))
    this.mBinding.profileInfo.tiktokButton.setOnClickListener(MyProfileClickListener(this, 7))
    this.mBinding.profileInfo.twitterButton.setOnClickListener(MyProfileClickListener(this, 8))
    this.mBinding.profileInfo.smallRedBookButton.setOnClickListener(MyProfileClickListener(this, 9))
    this.mBinding.profileInfo.youtubeButton.setOnClickListener(MyProfileClickListener(this, 10))
    this.mBinding.photoMaterialButton.setOnClickListener(MyProfileClickListener(this, 11))
    this.mBinding.filmMaterialButton.setOnClickListener(MyProfileClickListener(this, 12))
    this.mBinding.playListButton.setOnClickListener(MyProfileClickListener(this, 13))
    this.mBinding.profileInfo.shareButton.setOnClickListener(MyProfileClickListener(this, 14))
    // The spinner starts at offset 50 and settles at 100 pixels, with scale set to true.
    this.mBinding.swipeRefreshLayout.setProgressViewOffset(true, 50, 100)
    this.mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.tpMainYellow))
    this.mBinding.swipeRefreshLayout.isEnabled = true
    this.mBinding.swipeRefreshLayout.setOnRefreshListener(MyProfileSwipeRefreshListener(this))
    // Layout manager and adapter go through the IfChanged helpers, so running setup again does not
    // reset a list that is already attached.
    this.setLayoutManagerIfChanged(this.linearLayoutManager)
    this.setRecyclerAdapterIfChanged(this.mMaterialAdapter)
    this.mBinding.recyclerView.addOnScrollListener(MyProfileScrollListener(this))
    // The API status listener is registered before the two fetches below start.
    this.mViewModel.setApiStatusListener(this)
    this.mViewModel.getAppConfig()
    this.mViewModel.getMyProfileData()
}

/**
 * Marks exactly one tab button and its underline as selected; any id that is neither the film nor
 * the playlist button selects the photo tab.
 */
fun MyProfileFragment.updateTabSelection(viewId: Int) {
    when (viewId) {
        this.mBinding.filmMaterialButton.id -> {
            this.mBinding.photoMaterialButton.isSelected = false
            this.mBinding.photoMaterialLine.isSelected = false
            this.mBinding.filmMaterialButton.isSelected = true
            this.mBinding.filmMaterialLine.isSelected = true
            this.mBinding.playListButton.isSelected = false
            this.mBinding.playListLine.isSelected = false
        }
        this.mBinding.playListButton.id -> {
            this.mBinding.photoMaterialButton.isSelected = false
            this.mBinding.photoMaterialLine.isSelected = false
            this.mBinding.filmMaterialButton.isSelected = false
            this.mBinding.filmMaterialLine.isSelected = false
            this.mBinding.playListButton.isSelected = true
            this.mBinding.playListLine.isSelected = true
        }
        else -> {
            this.mBinding.photoMaterialButton.isSelected = true
            this.mBinding.photoMaterialLine.isSelected = true
            this.mBinding.filmMaterialButton.isSelected = false
            this.mBinding.filmMaterialLine.isSelected = false
            this.mBinding.playListButton.isSelected = false
            this.mBinding.playListLine.isSelected = false
        }
    }
}

/**
 * Reloads the header info and restarts the material list from the first page; when the member is
 * not logged in, nothing is reloaded.
 */
fun MyProfileFragment.refreshProfile() {
    try {
        if (!this.mViewModel.checkIsLogin()) {
            return
        }
        // The last fragment in the activity's manager counts as the one on top; the wait dialog is
        // shown here only when that fragment is a MyProfileFragment.
        val topFrag = requireActivity().supportFragmentManager.fragments.let {
            it.lastOrNull()
        }
        if (topFrag is MyProfileFragment) {
            this.showWaitDialog()
        }
        this.loadMemberCenterInfo()
        // With showWait true, loadMaterialList still shows its own wait dialog on the photo and
        // film tabs.
        this.loadMaterialList(true, true)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

/**
 * The view's tag holds the current link. An empty string opens SetProfileLinkDialogFragment so a
 * link can be entered, a non-empty string opens in a custom tab, and a null or non-string tag does
 * nothing.
 */
fun MyProfileFragment.onProfileLinkClick(v: View) {
    when (val url = v.tag) {
        "" -> {
            // The link type follows the clicked view's id; any id not matched falls back to
            // YouTube.
            val type = when (v.id) {
                R.id.fbBtn -> ProfileLinkTypeEnum.FACEBOOK.linkType
                R.id.igBtn -> ProfileLinkTypeEnum.INSTAGRAM.linkType
                R.id.tiktokButton -> ProfileLinkTypeEnum.TIKTOK.linkType
                R.id.twitterBtn -> ProfileLinkTypeEnum.TWITTER.linkType
                R.id.smallRedBookButton -> ProfileLinkTypeEnum.SMALLREDBOOK.linkType
                else -> ProfileLinkTypeEnum.YOUTUBE.linkType
            }
            val callback = MyProfileLinkListener(this)
            SetProfileLinkDialogFragment().apply {
                this.profileLinkListener = callback
                // The dialog gets mLink and mType in its arguments; mLink is the empty tag in this
                // branch.
                this.arguments = bundleOf(
                    "mLink" to (v.tag as String),
                    "mType" to type
                )
            }.show(
                this@onProfileLinkClick.childFragmentManager,
                SetProfileLinkDialogFragment::class.java.name
            )
        }

        is String -> {
            when (url) {
                "" -> return
                else -> {
                    val launcher = NavigatorFactory.createCustomTabsIntent()
                    NavigatorFactory.openUrl(v.tag as String, launcher, requireContext())
                }
            }
        }
    }
}

/**
 * Opens the fans list (isFollowed true) or the following list for the loaded profile; nothing
 * happens until the profile value is present with both name and id.
 */
fun MyProfileFragment.showFanAndTrackingDialog(isFollowed: Boolean) {
    val myProfile = this.mViewModel.mMyProfile.value?.peekContent()
    if (myProfile != null) {
        if (myProfile.name != null && myProfile.id != null) {
            val name = myProfile.name!!
            val memberId = myProfile.id!!
            val followerCount = myProfile.followerCount
            val followingCount = myProfile.trackingCount
            val act = this.requireActivity() as BaseActivity
            val mFanAndTrackingModel =
                FanAndTrackingModel(name, memberId, followerCount, isFollowed, followingCount)
            // Shown through the host activity, which must be a BaseActivity or the cast throws
            // ClassCastException.
            act.showDialogFragment(
                FanAndTrackingDialogFragment().apply {
                    this.arguments = bundleOf("mFanAndTrackingModel" to mFanAndTrackingModel)
                }, 4100
            )
        }
    }
}

/**
 * The comparison uses equals, so passing the adapter already set leaves the list untouched;
 * otherwise the old adapter is cleared before the new one is set.
 */
fun MyProfileFragment.setRecyclerAdapterIfChanged(newAdapter: RecyclerView.Adapter<*>) {
    if (this.mBinding.recyclerView.adapter == newAdapter) return
    this.mBinding.recyclerView.adapter = null
    this.mBinding.recyclerView.adapter = newAdapter
}

/**
 * Skips the assignment when the same layout manager is already installed.
 */
fun MyProfileFragment.setLayoutManagerIfChanged(newLayoutManager: RecyclerView.LayoutManager) {
    if (this.mBinding.recyclerView.layoutManager == newLayoutManager) return
    this.mBinding.recyclerView.layoutManager = newLayoutManager
}
