/*
 * Shows a hotel-search web page inside a dialog and reacts to the view model's API results for the
 * store URL and for login. onCreateView sets up three sources. An Rx stream of API messages goes
 * to onApiState, LiveData app config goes to onAppConfigEvent, and a Flow of URLs goes to
 * loadAgodaUrl; then it calls initializationRealm. onViewCreated styles the toolbar, progress bar
 * and web view and attaches numbered click listeners. A third-party login leads to a member-info
 * request, and its result sets isLoginSuccess, which onBackEvent later reads.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.FragmentWebViewClient
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ProgressWebChromeClient
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberCenterInfoRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryFindHotelFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ItineraryFindHotelFragment : BaseDialogFragment() {
    val logTag: String = "ItineraryFindHotelFragment"
    lateinit var mBinding: ItineraryFindHotelFragmentBinding

    val viewModel: ItineraryFindHotelFragmentViewModel by viewModels()

    /**
     * Invoked only from onBackEvent, and only after a login has succeeded in this dialog; when
     * null, nothing is called.
     */
    var backCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ItineraryFindHotelFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        // The view model outlives the view, so clearing before subscribing keeps a recreated view
        // from receiving each API message twice.
        viewModel.disposables.clear() // 清除所有 Disposable 對象
        // Messages with an empty apiType are dropped, and a message equal to the one before it is
        // skipped. Results reach onApiState on the main thread because its handlers touch dialogs
        // and views. The error handler only reads the message, so an error ends the stream with no
        // other effect.
        viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .filter { return@filter it.apiType.isNotEmpty() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model: ApiMessageModel ->
                onApiState(model)
            }, { throwable: Throwable ->
                throwable.message
            }).let {
                viewModel.disposables.add(it)
            }

        viewModel.mAppConfig.observe(this) {
            onAppConfigEvent(it)
        }

        // Collection runs while the lifecycle is at least CREATED, and the same URL emitted twice
        // in a row is loaded only once.
        lifecycleScope.launch {
            viewModel.agodaUrl
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .distinctUntilChanged().collect { loadAgodaUrl(it) }
        }

        viewModel.initializationRealm()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback registered through hotaicallback in onViewCreated, then destroys the
        // web view along with the view.
        HotaiSignInService.clearOtherCallback()
        mBinding.webView.destroy()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Any failed response closes the wait dialog first; the branch below is still chosen by
        // apiType alone.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
        }

        when (apiMessageModel.apiType) {
            ApiUrlData.GET_AGODA_STORE_URL -> {
                dismissWaitDialog()

                // The URL is opened only when statusText is non-empty.
                if (viewModel.statusText.isNotEmpty()) {
                    FunctionService.openWebUrl(requireContext(), viewModel.statusText, true)
                }
            }

            ApiUrlData.POST_LOGIN_THIRD_PARTY -> {
                // Calls initializationRealm again, then asks for member info using getMemberId;
                // the reply comes back through the GET_MEMBER_CENTER_INFO branch.
                viewModel.apply {
                    initializationRealm()
                    getMemberCenterInfo(GetMemberCenterInfoRequest(getMemberId()))
                }
            }

            ApiUrlData.GET_MEMBER_CENTER_INFO -> {
                // onBackEvent reads this flag to decide whether to report the login.
                viewModel.isLoginSuccess = true
                dismissWaitDialog()
                showMessageSnackBar(
                    R.drawable.success_button,
                    requireContext().getString(R.string.login_success)
                )
                updateLoginStatusText()
                updateBindHotaiLink()
            }
        }
    }

    override fun onBackEvent() {
        super.onBackEvent()
        // Without a login in this dialog, back only runs the base behavior.
        if (viewModel.isLoginSuccess) {
            backCallback?.invoke()
            FlowEventBusUnit.post(LoginFlowEvent.onLoginSuccess(true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toolsBar.containerLayout.setBackgroundColor(requireContext().getColor(R.color.white))

        // Although the block is applied to titleText, it also sets the share, menu and back icons;
        // only setTextColor and text act on titleText itself.
        mBinding.toolsBar.titleText.apply {
            mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
            mBinding.toolsBar.menuIcon.visibility = View.VISIBLE

            mBinding.toolsBar.backIcon.apply {
                visibility = View.INVISIBLE
                setImageResource(R.drawable.back)
            }

            mBinding.toolsBar.menuIcon.apply {
                setColorFilter(requireContext().getColor(R.color.black_33))
                // The listener index tells the controls apart: 0 for the menu icon, 1 for the
                // action button, 2 for the action text.
                setOnClickListener(ItineraryClickListener(this@ItineraryFindHotelFragment, 0))
            }

            setTextColor(requireContext().getColor(R.color.black_33))
            text = requireContext().getString(R.string.itinerary_store_title)
        }

        mBinding.actionButton.isSelected = true

        // WebView load progress is reported from 0 to 100, so this max makes the bar full at a
        // completed load.
        mBinding.progressBar.max = 100
        mBinding.progressBar.progressTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.bbc_orange))

        mBinding.webView.setBackgroundColor(requireContext().getColor(R.color.white))

        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
            domStorageEnabled = true//设置适应Html5
            // 設定快取模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            // With this mode, an HTTPS page does not load any HTTP sub-resources.
            mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mediaPlaybackRequiresUserGesture = false
            // Appends " viewFrom=chicTripApp" to the default agent, so every request from this web
            // view carries the marker.
            userAgentString = this@apply.userAgentString + " viewFrom=chicTripApp"
        }

        // Clears cache, history and form data before the first load, so nothing from an earlier
        // session appears.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.clearFormData()

        mBinding.webView.webChromeClient = ProgressWebChromeClient(this, 1)
        mBinding.webView.webViewClient = FragmentWebViewClient(this, 1)

        //event click
        mBinding.actionButton.setOnClickListener(ItineraryClickListener(this, 1))
        mBinding.actionText.setOnClickListener(ItineraryClickListener(this, 2))

        HotaiSignInService.apply {
            // Marks the page type as OTHER and registers an empty callback, which onDestroyView
            // clears.
            savePageType(HotaiPageType.OTHER)

            hotaicallback({ })
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any wait dialog that was still showing when the user left, so it is gone on
        // return.
        dismissWaitDialog()
    }
}
