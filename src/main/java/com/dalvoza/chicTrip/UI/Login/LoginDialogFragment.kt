/*
 * Runs the login dialog: it shows the sign-in options in a list, takes third-party sign-in results
 * and drives a chain of API calls through LoginViewModel. Each API response arrives on
 * apiMessageFlow, and onApiState picks the next call by apiType: third-party login, then member
 * center info, then member info update, then GPS log and travel preferences, then config, then a
 * success animation, event bus posts and dismissal. A failed response at any step closes the wait
 * dialog and ends the chain. AuthService is created on first access and released in onDestroy. The
 * Hotai callback is set in onViewCreated and cleared in onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.pollYoxiJobIfLoggedIn
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberCenterInfoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.AuthService.AuthService
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.AuthService.SignInResultListener
import com.dalvoza.chicTrip.UtilService.FCMService.FCMTokenService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Login.LoginFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor
import com.dalvoza.chicTrip.databinding.LoginFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class LoginDialogFragment : Hilt_LoginDialogFragment(), SignInResultListener {
    private var _binding: LoginFragmentBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView has set _binding.
     */
    private val binding get() : LoginFragmentBinding = requireNotNull(_binding)
    val loginViewModel by viewModels<LoginViewModel>()
    val loginFragmentGABuilder by lazy {
        LoginFragmentGABuilder()
    }

    @Inject
    @kotlin.jvm.JvmField
    var networkMonitor: NetworkMonitor? = null

    private var _authService: AuthService? = null
    /**
     * Creates the service on first read, using the host activity cast to BaseActivity, and
     * registers this fragment as its listener. requireActivity throws if the fragment is detached.
     * onDestroy resets _authService, so a later read builds a fresh instance.
     */
    val authService: AuthService
        get() {
            if (_authService == null) {
                _authService = AuthService(requireActivity() as BaseActivity)
                _authService?.setSignInResultListener(this)
            }
            return requireNotNull(_authService)
        }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Stays null until lastLocation succeeds with a non-null fix; while null, the GPS log step of
     * the login chain is skipped.
     */
    private var gpsLocation: LatLng? = null

    //================================================================================
    // Override function
    //================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading authService here forces its creation and listener registration as early as
        // onCreate.
        if (authService == null) {
            dismissDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set system bar color
        setSystemBarSetting(
            rootView = binding.mainConstraintLayout,
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.color_FFFFFFFF),
            isLight = true
        )

        // Config RecyclerView
        binding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext())
            adapter = LoginAdapter(this.context.applicationContext, this@LoginDialogFragment)
        }

        // Initialization Realm
        loginViewModel.initializationRealm()
        // hotai service callback
        HotaiSignInService.apply {
            // Marks the Hotai flow as started from this page and routes its results back to this
            // fragment until onDestroyView clears them.
            savePageType(HotaiPageType.OTHER)
            hotaicallback(HotaiServiceResultHandler(this@LoginDialogFragment))
        }
        // Third party login callback
        authService.setSignInResultListener(this@LoginDialogFragment)

        // Get the last known GPS position
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The lookup is asynchronous, so gpsLocation may still be null when the chain reaches
        // GET_UPDATE_MEMBER_CENTER_INFO, and then no GPS log is sent.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                gpsLocation = LatLng(location.latitude, location.longitude)
            }
        }

        // 取得 apiMessageModel realtime 回應
        loginViewModel.apiMessageFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::onApiState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        loginFragmentGABuilder.onLoginImpression()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear other callback, avoid to back this listener
        HotaiSignInService.clearOtherCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        _authService?.release()
        _authService = null
    }

    override fun onResume() {
        super.onResume()
        // Closes a wait dialog left from an earlier step when the fragment comes back to the
        // foreground.
        dismissWaitDialog()
    }

    //================================================================================
    // SignInResultListener fun
    //================================================================================
    override fun onSignInResult(thirdPartyLoginCompany: String, thirdPartyUserId: String, email: String, name: String, code: String, accessToken: String, refreshToken: String) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached; the
        // exception is caught and the login call is not made.
        try {
            val fcmToken = FCMTokenService.FCMToken
            (requireActivity() as BaseActivity).showWaitDialog()
            // Starts the chain; its response comes back through apiMessageFlow to onApiState as
            // POST_LOGIN_THIRD_PARTY.
            loginViewModel.callLoginThirdPartyApi(
                mThirdPartyLoginCompany = thirdPartyLoginCompany,
                mThirdPartyUserId = thirdPartyUserId,
                mEmail = email,
                mName = name,
                mFcmToken = fcmToken,
                mAccessToken = accessToken,
                mRefreshToken = refreshToken,
            )
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    override fun onSinInFail() {
    }
    //================================================================================
    // ApiState fun
    //================================================================================
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        super.onApiState(apiMessageModel)
        Timber.i("apiMessageModel:" + apiMessageModel.errorMessage + "/" + apiMessageModel.errorCode)
        // Any failed step ends the chain here, because no further call is made.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            // Uses the member id held by the view model once login has succeeded to fetch that
            // member's profile.
            ApiUrlData.POST_LOGIN_THIRD_PARTY -> {
                // Initialization Realm
                loginViewModel.initializationRealm()
                // 取得用戶的資料
                loginViewModel.callMemberCenterInfoApi(
                    mGetMemberCenterInfoRequest = GetMemberCenterInfoRequest(
                        targetMemberId = loginViewModel.getMemberId()
                    )
                )
            }
            // A personal-info update re-enters the chain at the same point as a fresh login, so
            // the profile is fetched again.
            ApiUrlData.PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO -> {
                // update user data
                loginViewModel.initializationRealm()
                loginViewModel.callMemberCenterInfoApi(
                    mGetMemberCenterInfoRequest = GetMemberCenterInfoRequest(
                        targetMemberId = loginViewModel.getMemberId()
                    )
                )
            }
            ApiUrlData.GET_MEMBER_CENTER_INFO -> {
                // 更新用戶的資料
                loginViewModel.callUpdateMemberCenterInfoAPI()
            }
            // The GPS log response matches no branch below, so only the travel preference call
            // moves the chain forward.
            ApiUrlData.GET_UPDATE_MEMBER_CENTER_INFO -> {
                // addGps log api
                gpsLocation?.let {
                    val postAddGpsLogRequest = PostAddGpsLogRequest()
                    postAddGpsLogRequest.latitude = it.latitude
                    postAddGpsLogRequest.longitude = it.longitude
                    postAddGpsLogRequest.action = AddGpsLogMode.LOGIN_GPS.type
                    loginViewModel.callPostAddGpsLogApi(postAddGpsLogRequest)
                }
                // get user prefer data
                loginViewModel.callMemberTravelPreferAPI()
            }
            // The config response continues the chain. The Hotai hash call is made only for
            // members bound to Hotai, and its type is not handled in this when.
            ApiUrlData.GET_MEMBER_TRAVEL_PREFER_GET_PROCESS -> {
                // 取得配置檔
                loginViewModel.callGetConfigAPI()
                // to verify hotai service status
                if (loginViewModel.checkIsBindHotai()) {
                    HotaiSignInService.callGetHashOneIdApi()
                }
            }
            ApiUrlData.GET_CONFIG -> {
                // Runs in the fragment's lifecycleScope. The cast throws ClassCastException if the
                // host is not MainActivity.
                lifecycleScope.launch {
                    // 呼叫 polling job API
                    val mainActivity = requireActivity() as MainActivity
                    if (mainActivity.viewModel.checkIsLogin()) {
                        mainActivity.pollYoxiJobIfLoggedIn()
                    }
                    dismissWaitDialog()
                    // Shows the sign-in success animation. From here to dismissal takes about 2000
                    // ms: 1500 ms on screen, then 500 ms after the events are posted.
                    showWaitDialog(
                        iconId = R.drawable.sign_in_lottie,
                        text = requireContext().getString(R.string.common_word_sign_in_success)
                    )
                    withContext(Dispatchers.IO) {
                        // 停留一些時間
                        delay(1500)
                    }
                    dismissWaitDialog()
                    // 通知 LoginFlowEvent
                    FlowEventBusUnit.post(LoginFlowEvent.onLoginSuccess(true))
                    loginFragmentGABuilder.onLoginSuccess()
                    FlowEventBusUnit.post(LoginFlowEvent.onLoginSuccessForInterestedChoice(loginViewModel.basicInformationData))
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    dismissDialogFragment()
                }
            }
        }
    }
}
