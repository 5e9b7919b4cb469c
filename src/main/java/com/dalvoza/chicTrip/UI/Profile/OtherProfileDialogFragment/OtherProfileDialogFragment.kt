/*
 * Shows another member's profile: header details, counts, social link icons, follow button, and a
 * photo or film list under two tabs. onViewCreated sends the first request. Each later step is
 * driven by onApiStatus. A successful GET_SHARE_GET_MEMBER_LINK response requests the QR code. A
 * successful GET_SHARE_GET_MEMBER_QRCODE response requests the member center info.
 * GET_MEMBER_CENTER_INFO fills the header and loads the material list, and list responses append
 * to materialAdapter. State is shared through viewModel (memberId, adapter, items, needsReload)
 * and passed to the OtherProfileActions, listener and span helpers, while event-bus observers
 * reload the list or refresh the follow button.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPreviewDialogFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

import com.dalvoza.chicTrip.UI.SystemSetting.ShareMemberLinkDataModel

import com.dalvoza.chicTrip.UI.SystemSetting.ShareAccountDialogFragment.ShareAccountDialogFragment

import app.share.ShareAccountHelper

import androidx.core.os.bundleOf

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter.MaterialObjectAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FollowMemberEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.MaterialItemChangedEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.ReloadMaterialListEvent
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OtherProfileDialogFragment.OtherProfileDialogFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OtherProfileDialogFragment.OtherProfileGAModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MaterialSpacesItemDecoration
import com.dalvoza.chicTrip.databinding.OtherProfileFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives API results through onApiStatus and app bar scroll offsets through onOffsetChanged,
 * which turns pull-to-refresh on or off.
 */
class OtherProfileDialogFragment : BaseDialogFragment() , ApiStatusListener , AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: OtherProfileFragmentBinding
    /**
     * The adapter and both layout managers are built once in onCreate, so they outlive view
     * recreation and must exist before onCreateView uses them.
     */
    lateinit var materialAdapter: MaterialObjectAdapter
    lateinit var gridLayoutManager: BaseStaggeredGridLayoutManager
    lateinit var linearLayoutManager: BaseLinearLayoutManager
    /**
     * Starts on photos, matching the photo tab selected in onCreateView, and is handed to the
     * adapter there.
     */
    var materialType: String = MaterialType.PHOTO.type
    val viewModel: OtherProfileDialogFragmentViewModel by viewModels()
    /**
     * Null until a member center info response arrives, so showMaterialPreview logs nothing before
     * then; onDestroyView clears it again.
     */
    var gaBuilder: OtherProfileDialogFragmentGABuilder? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches the
     * created state.
     */
    val shareResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtherProfileResultCallback(this))

    /**
     * Refresh is allowed only while the app bar is fully expanded: an offset of 0 enables it, a
     * collapsed offset such as -120 disables it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.swipeRefreshLayout.isEnabled = (verticalOffset >= 0)
    }

    /**
     * Any failure stops the spinner and the wait dialog, then returns without reaching the success
     * branches.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            binding.swipeRefreshLayout.isRefreshing = false
            dismissWaitDialog()

            // Clearing needsReload on a failed list call means the next successful list response
            // appends to the current items instead of emptying the adapter first.
            if (apiMessageModel.apiType == "GET_MEMBER_PHOTO_LIST" ||
                apiMessageModel.apiType == "GET_MEMBER_FILM_LIST"
            ) {
                viewModel.needsReload = false
            }
            return
        }

        when (apiMessageModel.apiType) {
            "GET_SHARE_GET_MEMBER_LINK" -> {
                // A successful link response sends the QR code request for the same memberId.
                val model = viewModel
                val memberId = viewModel.memberId
                val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                    .getMemberQrcodeAPI(memberId)
                ApiService().httpResponseData(call, OtherProfileDialogFragmentListener(model, 5))
            }
            "GET_SHARE_GET_MEMBER_QRCODE" -> {
                val model = viewModel
                val memberId = viewModel.memberId
                val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                    .getMemberCenterInfoAPI(memberId, TravelBookDao(model.mRealm).getTravelBookCount())
                ApiService().httpResponseData(call, MemberCenterInfoListener(model, memberId))
            }
            "GET_MEMBER_CENTER_INFO" -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // A fresh GA builder is made on every center info success and logs a profile view
                // at once; the target id falls back to an empty string when the argument is
                // missing.
                gaBuilder = OtherProfileDialogFragmentGABuilder(
                    OtherProfileGAModel(
                        viewModel.adapter.name,
                        requireArguments().getString("mTargetMemberId") ?: ""
                    )
                ).also(OtherProfileDialogFragmentGABuilder::onProfileView)

                // If the duration resource is missing, the exception is caught and the header is
                // still filled, only without the slide animation.
                try {
                    val duration = resources.getInteger(R.integer.profile_animation_duration).toLong()
                    val sceneForLayout =
                        Scene.getSceneForLayout(binding.mainConstraintLayout, binding.mainConstraintLayout.rootView.id, requireContext())
                    val slideTransition = Slide()
                    slideTransition.duration = duration
                    TransitionManager.go(sceneForLayout, slideTransition)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }

                val memberImage = viewModel.adapter.photoUrl
                // An empty photo URL shows the wink icon; otherwise the avatar is cropped to a
                // circle with no disk cache, and the same icon serves as placeholder and error
                // image.
                if (memberImage.isEmpty()) {
                    binding.profileInfoView.avatarImage.setImageResource(R.drawable.ic_wink)
                } else {
                    Glide.with(requireContext()).load(memberImage).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_wink).error(R.drawable.ic_wink).into(binding.profileInfoView.avatarImage)
                }

                binding.profileInfoView.nameText.text = viewModel.adapter.name
                OtherProfileActions.updateFollowButton(this, viewModel.adapter.isFollower)

                val describe = viewModel.adapter.introduction
                binding.profileInfoView.descriptionText.text = describe
                // TextUtils.isEmpty treats null and "" alike, so an absent introduction hides the
                // text view.
                binding.profileInfoView.descriptionText.visibility = if (TextUtils.isEmpty(describe)) View.GONE else View.VISIBLE
                // LinkMovementMethod is what lets the ClickableSpans set below receive taps.
                binding.profileInfoView.countSummaryText.movementMethod = LinkMovementMethod.getInstance()

                val collectionCount = viewModel.adapter.travelScheduleCount.toLong()
                val photoCount = viewModel.adapter.mediaCount
                val collectionStr = FunctionService.countViews(collectionCount)
                val photoStr = FunctionService.countViews(photoCount)
                // %i and %j are replaced as plain text, not as format specifiers, so each
                // formatted count lands wherever its marker sits in the template.
                val str = requireContext().getString(R.string.member_collection_and_photo)
                    .replace("%i", collectionStr)
                    .replace("%j", photoStr)

                val spannableString = SpannableString(str)
                // This span covers indices 0 to collectionStr.length, so it only matches the
                // collection count when the resolved template starts with that count; the second
                // argument 0 tags it as the first count, and the photo span gets 1.
                spannableString.setSpan(
                    OtherProfileClickableSpan(this, 0),
                    0,
                    collectionStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The second count starts right after the last middle dot
                val dotIndex = str.lastIndexOf('・')
                // For a resolved string such as "12 trips・34 photos", dotIndex is 8, so the photo
                // span covers 9 to 11. With no dot, lastIndexOf gives -1 and the span starts at 0.
                val photoStart = dotIndex + 1
                spannableString.setSpan(
                    OtherProfileClickableSpan(this, 1),
                    photoStart,
                    photoStart + photoStr.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The bold and size spans reuse the same two ranges as the clickable spans, so all
                // three styles stay on the count digits.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    collectionStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    photoStart,
                    photoStart + photoStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // text size 20dp
                spannableString.setSpan(
                    AbsoluteSizeSpan(20, true),
                    0,
                    collectionStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(20, true),
                    photoStart,
                    photoStart + photoStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // A transparent highlight keeps a tapped span from flashing a coloured box.
                binding.profileInfoView.countSummaryText.highlightColor = Color.TRANSPARENT
                binding.profileInfoView.countSummaryText.text = spannableString
                // The three stat texts show like, tracking and follower counts, all formatted by
                // countViews.
                binding.profileInfoView.thirdStatText.text =
                    FunctionService.countViews(viewModel.adapter.likeCount)
                binding.profileInfoView.secondStatText.text =
                    FunctionService.countViews(viewModel.adapter.trackingCount)
                binding.profileInfoView.firstStatText.text =
                    FunctionService.countViews(viewModel.adapter.followerCount)

                // Each link icon is selected only when its link is non-empty, and its tag keeps
                // the raw link, which is an empty string when the member has none.
                val linkBody = viewModel.adapter.socialMedia
                binding.profileInfoView.firstLinkIcon.isSelected = linkBody.facebook.isNotEmpty()
                binding.profileInfoView.firstLinkIcon.tag = linkBody.facebook
                binding.profileInfoView.secondLinkIcon.isSelected = linkBody.instagram.isNotEmpty()
                binding.profileInfoView.secondLinkIcon.tag = linkBody.instagram
                binding.profileInfoView.thirdLinkIcon.isSelected = linkBody.twitter.isNotEmpty()
                binding.profileInfoView.thirdLinkIcon.tag = linkBody.twitter
                binding.profileInfoView.fourthLinkIcon.isSelected = linkBody.xiaohongshu.isNotEmpty()
                binding.profileInfoView.fourthLinkIcon.tag = linkBody.xiaohongshu
                binding.profileInfoView.fifthLinkIcon.isSelected = linkBody.tiktok.isNotEmpty()
                binding.profileInfoView.fifthLinkIcon.tag = linkBody.tiktok
                binding.profileInfoView.sixthLinkIcon.isSelected = linkBody.youtube.isNotEmpty()
                binding.profileInfoView.sixthLinkIcon.tag = linkBody.youtube

                // The header is ready at this point, so the first material list load starts here
                // with false.
                OtherProfileActions.loadMaterialList(this, false)
            }

            "GET_MEMBER_PHOTO_LIST",
            "GET_MEMBER_FILM_LIST" -> {
                // The wait dialog from onViewCreated or a tab change is closed before the list is
                // updated.
                dismissWaitDialog()
                lifecycleScope.launch {
                    // When a reload was requested, the old rows are removed and the adapter list
                    // emptied, so the new page replaces them instead of being added after them.
                    if (viewModel.needsReload) {
                        withContext(Dispatchers.Main) {
                            val temp = materialAdapter
                            temp.notifyItemRangeRemoved(0, temp.itemCount)
                            temp.materials.clear()
                        }
                    }
                    viewModel.needsReload = false

                    // An empty list uses the linear manager, and any items use the two-column
                    // staggered grid.
                    val newLayoutManager = if (viewModel.items.isEmpty() && materialAdapter.materials.isEmpty()) {
                        linearLayoutManager
                    } else {
                        gridLayoutManager
                    }

                    // The manager is set only when it differs, because assigning a layout manager
                    // again resets the RecyclerView's layout.
                    if (binding.recyclerView.layoutManager != newLayoutManager) {
                        binding.recyclerView.layoutManager = newLayoutManager
                    }

                    val items = viewModel.items
                    materialAdapter.materials.addAll(items)
                    // The inserted range is computed after addAll: with 10 rows present and 6 new
                    // items, itemCount is 16 and rows 10 to 15 are reported as inserted.
                    materialAdapter.notifyItemRangeInserted(materialAdapter.itemCount - items.size, items.size)
                }
            }

            "POST_FOLLOW_MEMBER",
            "DELETE_CANCEL_FOLLOW_MEMBER" -> {
                // Both follow and unfollow responses redraw the button from the isFollower value
                // held in viewModel.adapter.
                OtherProfileActions.updateFollowButton(this, viewModel.adapter.isFollower)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext works here because onCreate runs after the fragment is attached.
        materialAdapter = MaterialObjectAdapter(requireContext(), this)
        gridLayoutManager = BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        linearLayoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtherProfileFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        // The listener and Realm are set before any request, and memberId comes from the
        // arguments, falling back to an empty string.
        viewModel.setApiStatusListener(this)
        viewModel.initializationRealm()
        viewModel.memberId = requireArguments().getString("mTargetMemberId") ?: ""

        binding.profileInfoView.toolbar.barContainer.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        binding.profileInfoView.toolbar.startView.visibility = View.INVISIBLE
        binding.profileInfoView.toolbar.navigationIcon.visibility = View.VISIBLE
        binding.profileInfoView.toolbar.navigationIcon.setImageResource(R.drawable.ic_arrow_back)
        binding.profileInfoView.toolbar.navigationIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.primaryBlack)
        )
        // Each OtherProfileClickListener gets an int that selects its action. The values 0 to 10
        // are given once each below, and this one uses 1.
        binding.profileInfoView.toolbar.navigationIcon.setOnClickListener(OtherProfileClickListener(this, 1))
        binding.profileInfoView.toolbar.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.profileInfoView.toolbar.titleText.text = ""

        // Marks the photo tab as selected, which agrees with the default materialType.
        OtherProfileActions.updateTabSelection(this, binding.photoTab.id)

        binding.swipeRefreshLayout.setProgressViewOffset(true, 50, 100)
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.naviTextColor)
        )
        binding.swipeRefreshLayout.setOnRefreshListener(MemberInfoRefreshListener(this))

        // The empty-list prompt depends on whether the user is logged in, and isOwner is false
        // because this profile is another member's.
        materialAdapter.showEmptyPrompt = viewModel.checkIsLogin()
        materialAdapter.isOwner = false
        materialAdapter.materialType = materialType

        val itemSpace = resources.getDimensionPixelSize(R.dimen.resource_margin_5x)
        binding.recyclerView.run {
            // The list starts with the linear manager, and onApiStatus switches it to the grid
            // once items exist.
            layoutManager = linearLayoutManager
            adapter = materialAdapter
            addItemDecoration(MaterialSpacesItemDecoration(itemSpace))
            addOnScrollListener(OtherProfileRecyclerScrollListener(this@OtherProfileDialogFragment))
        }

        binding.profileInfoView.secondButton.setOnClickListener(OtherProfileClickListener(this, 2))
        binding.profileInfoView.firstButton.setOnClickListener(OtherProfileClickListener(this, 3))
        binding.photoTab.setOnClickListener(OtherProfileClickListener(this, 4))
        binding.filmTab.setOnClickListener(OtherProfileClickListener(this, 5))
        binding.profileInfoView.firstLinkIcon.setOnClickListener(OtherProfileClickListener(this, 6))
        binding.profileInfoView.secondLinkIcon.setOnClickListener(OtherProfileClickListener(this, 7))
        binding.profileInfoView.thirdLinkIcon.setOnClickListener(OtherProfileClickListener(this, 8))
        binding.profileInfoView.fourthLinkIcon.setOnClickListener(OtherProfileClickListener(this, 9))
        binding.profileInfoView.fifthLinkIcon.setOnClickListener(OtherProfileClickListener(this, 10))
        binding.profileInfoView.sixthLinkIcon.setOnClickListener(OtherProfileClickListener(this, 0))

        return binding.root
    }

    /**
     * Opens the share sheet of a member: link and QR code come from dataModel, and the sheet's
     * share buttons call back into onResponseListener.
     */
    fun showShareMemberDialogFragment(
        targetMemberId: String,
        dataModel: ShareMemberLinkDataModel,
        rateAddSource: String,
        onResponseListener: ShareAccountHelper
    ) {
        // The data model, member id and rating source go in the arguments, while the helper is set
        // directly on the dialog instance.
        ShareAccountDialogFragment().apply {
            arguments = bundleOf(
                "mShareMemberLinkDataModel" to dataModel,
                "mTargetMemberId" to targetMemberId,
                "mRateAddSource" to rateAddSource
            )
            shareHelper = onResponseListener
        }.show(childFragmentManager, "ShareAccount")
    }

    /**
     * A tapped photo or film opens the material preview of this member.
     */
    fun showMaterialPreview(position: Int, material: MaterialObject, materialType: String) {
        // The cast expects the host to be a BaseActivity, and it throws a ClassCastException under
        // any other activity.
        val activity = requireActivity() as BaseActivity
        val previewFragment = ProfileMaterialPreviewDialogFragment()
        // The preview gets only the media id and the profile's member id, so it looks up the rest
        // of the item itself.
        previewFragment.arguments = bundleOf("mMediaId" to material.mediaId, "mTargetMemberId" to viewModel.memberId)
        activity.showDialogFragment(previewFragment, 4097)
        // Logs nothing when no center info has arrived yet, because gaBuilder is then null.
        gaBuilder?.onProfileMediaClick(
            material.poiName,
            material.poiId,
            material.locationCountryName,
            material.countryId,
            material.locationCityName,
            material.cityId,
            material.locationAreaName,
            material.areaId
        )
    }

    /**
     * The "go explore" button of an empty list closes the profile and opens the explore tab.
     */
    fun goFindMaterial(materialType: String) {
        (requireActivity() as MainActivity).binding.bottomNav.selectedItemId = R.id.findInspiration
        dismissDialogFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the builder with the view means a recreated view waits for the next center info
        // response before logging again.
        gaBuilder = null
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener on pause pairs with adding it in onResume, so each resume
        // registers it exactly once.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below run while their owner is at least CREATED.
        val state = Lifecycle.State.CREATED
        // Reload and follow events are tied to the fragment's lifecycle, while the item-changed
        // observer is tied to viewLifecycleOwner.
        FlowEventBusUnit.observe<ReloadMaterialListEvent>(this, state) {
            OtherProfileActions.loadMaterialList(this@OtherProfileDialogFragment, false)
        }

        FlowEventBusUnit.observe<FollowMemberEvent>(this, state) {
            OtherProfileActions.updateFollowButton(this@OtherProfileDialogFragment, viewModel.adapter.isFollower)
        }

        FlowEventBusUnit.observe<MaterialItemChangedEvent>(viewLifecycleOwner, state) {
            // Every row is marked changed, so the visible items rebind from the adapter's current
            // data.
            materialAdapter.notifyItemRangeChanged(0, materialAdapter.itemCount)
        }

        // Login, like and permission events (OtherProfileDialogFragmentExtension) reload the list.
        lifecycleScope.launch { observeLoginSuccess(this@OtherProfileDialogFragment, state) }
        lifecycleScope.launch { observeMaterialLike(this@OtherProfileDialogFragment, state) }
        lifecycleScope.launch { observeMaterialPermission(this@OtherProfileDialogFragment, state) }

        // The wait dialog is dismissed by a failure or by a successful list response in
        // onApiStatus.
        showWaitDialog()
        val model = viewModel
        val memberId = viewModel.memberId
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getMemberLinkAPI(memberId)
        // The member link request starts the chain that ends with the header being filled and the
        // list loaded.
        ApiService().httpResponseData(call, OtherProfileDialogFragmentListener(model, 2))
    }
}
