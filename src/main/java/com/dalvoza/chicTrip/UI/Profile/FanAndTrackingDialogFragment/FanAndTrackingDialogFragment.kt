/*
 * Shows a full-screen dialog that lists a member's fans or tracked members, with search,
 * pull-to-refresh, paging and follow toggling. onCreateView reads the parcelable model argument
 * into the view model, fills the counts and tab state, then registers the observers, while
 * FanAndTrackingHelper and the scroll listener start the loads. Every API result comes back
 * through onApiStatus. That method replaces or merges the adapter rows depending on
 * viewModel.isOwnProfile, and after the first list it asks for member-center info to refresh the
 * counts. Follow changes are shown in the adapter at once, noted in followChanged, and announced
 * with a ReloadMemberInfoEvent when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import androidx.lifecycle.Lifecycle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter.FanAndTrackingAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.FanAndTrackingFragmentBinding
import app.fan.FanAndTrackingObject

/**
 * The fragment passes itself to the view model as ApiStatusListener, so each request's outcome
 * arrives in onApiStatus.
 */
class FanAndTrackingDialogFragment : BaseDialogFragment(), ApiStatusListener {
    lateinit var binding: FanAndTrackingFragmentBinding
    val viewModel by viewModels<FanAndTrackingDialogFragmentViewModel>()
    val mFanAndTrackingModel = FanAndTrackingModel()

    var adapter: FanAndTrackingAdapter? = null
    /**
     * Stays true until the first successful list result, so getMemberCenterInfo is requested once
     * per fragment instance.
     */
    var initialLoad = true
    /**
     * Set by any successful follow or unfollow result and read in onDestroyView.
     */
    var followChanged = false
    var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate and set to null in onDestroy, so every later use goes through
        // adapter?.let.
        adapter =
            FanAndTrackingAdapter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FanAndTrackingFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.container, -1, true, true)
        // The order matters: initView stores viewModel.dataModel, and initialization then reads
        // its fan and follower counts.
        initView()
        initialization()
        initListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        // Any open alert dialog is dismissed and dropped together with the fragment.
        alertDialog?.dismiss()
        alertDialog = null
    }

    /*
     ★ 初始化
    */
    private fun initView() {
        // The listener is registered before any request is made, so no result is missed.
        viewModel.setApiStatusListener(this)
        viewModel.initializationRealm()
        // This must run before the title and initialization() read viewModel.dataModel.
        viewModel.dataModel = loadModelArgument()

        binding.toolbar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.highOrangeColor
            )
        )
        binding.toolbar.shareIcon.visibility = View.INVISIBLE
        binding.toolbar.backIcon.visibility = View.INVISIBLE
        binding.toolbar.menuIcon.visibility = View.VISIBLE
        binding.toolbar.menuIcon.setImageResource(R.drawable.vec_close)
        binding.toolbar.menuIcon
            .setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lowPrimaryColor
                )
            )
        binding.toolbar.titleText.text = viewModel.dataModel.name

        binding.toolbar.menuIcon.setOnClickListener { closeAction() }
        val searchCloseBtn =
            binding.searchView.findViewById<View>(com.google.android.libraries.places.R.id.search_close_btn) as ImageView
        // Passing submit = true clears the query as a normal text change, which also reaches the
        // FanAndTrackingTextWatcher.
        searchCloseBtn.setOnClickListener { binding.searchView.setQuery("", true) }
        binding.searchView.clearFocus()
        binding.searchView.setIconifiedByDefault(true)
        val editText: EditText =
            binding.searchView.findViewById(com.google.android.libraries.places.R.id.search_src_text)
        editText
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lowPrimaryColor
                )
            )
        editText.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.normalAlpha_60
            )
        )
        binding.searchView.clearFocus()
        editText.addTextChangedListener(FanAndTrackingTextWatcher(editText, this))
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank queries are ignored, but the action is still consumed because the lambda
                // always returns true.
                if (editText.text.isNotBlank()) {
                    // A search starts again from the first page of the current tab
                    viewModel.pageNumber = 1
                    viewModel.followList.clear()
                    // With isOwnProfile false, the next list result replaces the adapter rows
                    // instead of merging into them, and scrolls to the top.
                    viewModel.isOwnProfile = false
                    FanAndTrackingHelper.loadMembers(this, true)
                }
            }
            true
        }

        binding.refreshLayout.setProgressViewOffset(true, 50, 100)
        binding.refreshLayout.setColorSchemeColors(requireContext().getColor(R.color.midOrangeColor))
        binding.refreshLayout.isEnabled = true
        binding.refreshLayout.setOnRefreshListener {
            // A refresh resets only the page and followList and leaves isOwnProfile as it is; when
            // it is true, the new result is merged into the rows already shown.
            viewModel.pageNumber = 1
            viewModel.followList.clear()
            FanAndTrackingHelper.loadMembers(this, false)
        }
        // The list stays invisible until the first successful list result sets alpha to 1.
        binding.recyclerView.alpha = 0f
        binding.recyclerView.layoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        initRecyclerView()
    }

    // Paging: the next page loads when the list is scrolled to its end
    private fun initRecyclerView() {
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(this))
    }

    // The signed-in profile decides the adapter's own-row flags before the first page loads
    private fun initLiveDataObserver() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.mMyProfile.observe(viewLifecycleOwner, FunctionDelegateObserver(LiveDataObserver(this)))
    }

    // A login while the list is open reloads the signed-in profile
    private fun initFlowEventObserver() {
        // This runs in the fragment's lifecycleScope rather than the view's, and passes
        // Lifecycle.State.CREATED to the observer.
        lifecycleScope.launch { LoginFlowEventObserver(this@FanAndTrackingDialogFragment, Lifecycle.State.CREATED, this@FanAndTrackingDialogFragment).observe() }
    }

    // 初始化資料
    private fun initialization() {
        FanAndTrackingHelper.setFanCountText(this, viewModel.dataModel.fanCount)
        FanAndTrackingHelper.setFollowerCountText(this, viewModel.dataModel.followerCount)
        FanAndTrackingHelper.updateTabState(this)
    }

    /*
     ★ 監聽
    */
    private fun initListener() {
        // The empty listeners make these areas clickable, so taps on them are consumed there.
        binding.container.setOnClickListener { }
        binding.searchContainer.setOnClickListener { }
        initLiveDataObserver()
        initFlowEventObserver()
    }

    /**
     * ★ 取得傳入的 model
     */
    fun loadModelArgument(): FanAndTrackingModel {
        val bundle = requireArguments()
        // A missing key, or a value that is not a FanAndTrackingModel, yields null and so leads to
        // the exception below.
        val model: FanAndTrackingModel? = if (bundle.containsKey("mFanAndTrackingModel")) {
            // API 33 and up use the typed getParcelable; older versions use the untyped call
            // followed by a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("mFanAndTrackingModel", FanAndTrackingModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mFanAndTrackingModel") as? FanAndTrackingModel
            }
        } else {
            null
        }
        // This is called again in onApiStatus, so the arguments must still hold the model at that
        // point.
        return model ?: throw IllegalArgumentException("Argument $mFanAndTrackingModel required")
    }

    /**
     * ★ 關閉頁面
     */
    private fun closeAction() {
        dismiss()
    }

    // ── 追蹤 / 取消追蹤 API ──
    fun toggleFollow(user: FanAndTrackingObject) {
        // When the user is not logged in, the login flow starts through the host activity, which
        // must be a MainActivity, and no request is sent.
        if (!viewModel.checkIsLogin()) {
            (requireActivity() as MainActivity).loginAction()
            return
        }
        // This is the new state: a user with isFollower true gives follow = false, and
        // deleteUserFollow is sent.
        val follow = !user.isFollower
        // The matching row is replaced with a copy in a new list, so submitList sees a changed
        // item. When the memberId is not shown, only the API call happens.
        adapter?.let { fanAdapter ->
            val list = fanAdapter.currentList.toMutableList()
            val index = list.indexOfFirst { it.memberId == user.memberId }
            if (index >= 0) {
                list[index] = list[index].copy(isFollower = follow)
                fanAdapter.submitList(list)
            }
        }
        if (follow)
            viewModel.postFollowMember(user.memberId)
        else
            viewModel.deleteUserFollow(user.memberId)
    }

    /* api 方法 */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Every result, success or failure, clears isLoading and the wait dialog.
        viewModel.isLoading = false
        dismissWaitDialog()
        // A failure only stops the refresh spinner; the rows stay as they are.
        if (!apiMessageModel.isSuccess) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        when (apiMessageModel.apiType) {
            "GET_FOLLOWER_LIST", "GET_TRACKER_LIST" -> {
                if (viewModel.isOwnProfile) {
                    adapter?.let { fanAdapter ->
                        val fans = viewModel.followList.toTypedArray()
                        // Row actions are enabled only when the shown profile's id equals the
                        // signed-in member's id.
                        fanAdapter.isActionEnabled = (viewModel.dataModel.id == viewModel.getMemberId())
                        val list = fanAdapter.currentList.toMutableList()
                        // 只加入目前列表中還沒有的會員
                        val newFans = ArrayList<FanAndTrackingObject>()
                        // Example: shown ids [1, 2] and followList ids [2, 3] add only 3, giving
                        // [1, 2, 3]. Each entry is checked against the current rows, not against
                        // the other new entries.
                        for (fan in fans) {
                            if (fanAdapter.currentList.none { it.memberId == fan.memberId }) {
                                newFans.add(fan)
                            }
                        }
                        list.addAll(newFans)
                        fanAdapter.submitList(list)
                    }
                } else {
                    adapter?.let { fanAdapter ->
                        val fans = viewModel.followList.toTypedArray()
                        fanAdapter.isActionEnabled = (viewModel.dataModel.id == viewModel.getMemberId())
                        // The whole list is replaced by followList; the flag is then set so later
                        // pages merge.
                        fanAdapter.submitList(fans.toList())
                    }
                    binding.recyclerView.scrollToPosition(0)
                    viewModel.isOwnProfile = true
                }
                binding.refreshLayout.isRefreshing = false
                binding.recyclerView.alpha = 1f
                if (initialLoad) {
                    initialLoad = false
                    // The id comes from the argument model read again, not from
                    // viewModel.dataModel.
                    viewModel.getMemberCenterInfo(loadModelArgument().id)
                }
            }

            "POST_FOLLOW_MEMBER", "DELETE_CANCEL_FOLLOW_MEMBER" -> {
                // Both follow-related success types, and DELETE_FOLLOW_MEMBER below, only mark
                // that counts elsewhere need reloading.
                followChanged = true
            }

            "DELETE_FOLLOW_MEMBER" -> {
                followChanged = true
            }

            "GET_MEMBER_CENTER_INFO" -> {
                // The fan text takes userInfo.followerCount and the follower text takes
                // userInfo.trackingCount.
                FanAndTrackingHelper.setFanCountText(this, viewModel.userInfo.followerCount)
                FanAndTrackingHelper.setFollowerCountText(this, viewModel.userInfo.trackingCount)
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The event is posted only if at least one follow or unfollow call succeeded while the
        // dialog was open.
        if (followChanged) FlowEventBusUnit.post(ReloadMemberInfoEvent())
    }

}
