package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import okhttp3.Request
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragmentViewModel
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingPollerCallBackData
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.YOXIRideHailingServiceBuilder
import com.dalvoza.chicTrip.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start screen. The system splash fades into one of four Lottie intros; while it plays, config
 * loads (a member's token is authorized first, and refreshed when that fails). When both the intro
 * and the member's interest check are done, the tabs of [MainPageAdapter] show under the bottom
 * navigation, followed by the interest alert, the home pop-up advert and any saved deep link.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ApiStatusListener, BaseActivity.ApiExceptionErrorListener {

    val TAG = "MainActivity"

    lateinit var binding: ActivityMainBinding
    val viewModel: MainActivityViewModel by viewModels()
    val myProfileViewModel: MyProfileFragmentViewModel by viewModels()
    val homeFragmentViewModel: HomeFragmentViewModel by viewModels()
    lateinit var pageAdapter: MainPageAdapter

    /** The intro animation has ended (or was cancelled). */
    var splashEnded = false
    /** The intro has not started yet. */
    var splashPending = true
    /** The member's interest information has been checked (guests: at once). */
    var isInterestChecked = false
    /** The YOXI trip-state screen is showing (it sets this itself). */
    var isTripFragmentVisible = false
    var splashListener: SplashAnimatorListener? = null
    var isCloseAppPending = false
    var cvHomePageAd: ComposeView? = null
    var reminderUpdateDialog: AlertDialog? = null

    var yoxiService: YOXIRideHailingServiceBuilder? = null
    var yoxiTripInfo: YOXITripInfoObject? = null
    var tripStateCallback: ((YOXIRideHailingPollerCallBackData) -> Unit)? = null
    var tripHashId = ""
    var hasShownSnackBar = false
    val mMainState = MainState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitAnimationListener(this))
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ApiErrorService hands request errors it does not settle itself to this activity.
        mApiExceptionErrorListener = this
        binding.bottomNav.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this))

        pageAdapter = MainPageAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = pageAdapter.itemCount
        initBottomNavigationBar()
        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackAction()
        })

        initMainData()
        initFlowEventObserver()
        initYOXIRideHailingService()
        saveFirebaseDeepLink(intent)
        playLottieEntranceAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Branch hands the app link this start was opened with to DeepLinkCallback.
        Branch.sessionBuilder(this).withCallback(DeepLinkCallback(this)).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        saveFirebaseDeepLink(intent)
    }

    /** Back closes the top fragment; on the tabs a second back within two seconds closes the app. */
    private fun onBackAction() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            dismissDialogFragment()
        } else if (isCloseAppPending) {
            finish()
        } else {
            isCloseAppPending = true
            lifecycleScope.launch { doCloseAppTimerTask() }
        }
    }

    /** The flows the start screen follows for as long as it is started. */
    private fun initFlowEventObserver() {
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch { observeApiErrorEvents(this@MainActivity, state, this@MainActivity) }
        lifecycleScope.launch { observeLoginSuccessForInterestedChoice(this@MainActivity, state, this@MainActivity) }
        lifecycleScope.launch { observeCollectListSheetEvent(this@MainActivity, state, this@MainActivity) }
        lifecycleScope.launch { observeReloadCollectListEvent(this@MainActivity, state, this@MainActivity) }
        lifecycleScope.launch { observeSmallWhiteDotEvents(this@MainActivity, state, this@MainActivity) }
        lifecycleScope.launch { observeVibrationEvents(this@MainActivity, state, this@MainActivity) }
    }

    /** Hides the splash once the intro has ended and the interest check is done. */
    fun hideLottieIfReady() {
        if (splashEnded && isInterestChecked) lifecycleScope.launch { checkHideLottieView() }
    }

    /** The intro stops on its frame for half a second before the splash gives way to the tabs. */
    suspend fun hideLottieViewBlock() {
        delay(500)
        binding.splashLottie.pauseAnimation()
    }

    /** A link or push action was saved: open it as soon as the start has finished. */
    fun onLinkActionSaved() {
        handleDeepLinks()
    }

    fun triggerVibration(integerResId: Int) {
        val duration = resources.getInteger(integerResId).toLong()
        getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * The small white dot stands for a running YOXI trip: it opens the trip's state page, which
     * asks the polling job for the trip; with no trip (no hash id) it opens the hailing screen.
     */
    fun onClickSmallWhiteDotView(view: View?) {
        if (view == null || isTripFragmentVisible) return
        if (viewModel.pageTitle.isEmpty()) {
            launchYoxiRideService(false, this, null, "", false)
            return
        }
        showDialogFragment(RideServiceTripStateFragment().apply { arguments = Bundle() }, 4100)
    }

    private fun callApi(type: Int) {
        val api = AppClientManager.create(ApiRepositories::class.java)
        val call = when (type) {
            0 -> api.getConfig()
            else -> api.getAuthorizeAPI()
        }
        ApiService().httpResponseData(call, ApiResponseListener(viewModel, type), className = MainActivity::class.java.name)
    }

    /**
     * The start's chain: token authorize (or refresh) → config → device token, language, Hotai
     * hash id and the interest check; the last one opens the splash gate. After the splash the
     * YOXI polling job's answer follows a ride under way.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        when (apiMessageModel.apiType) {
            "GET_TOKEN_AUTHORIZE" ->
                if (apiMessageModel.isSuccess) callApi(0) else refreshLoginToken()
            "POST_REFRESH_TOKEN" ->
                if (apiMessageModel.isSuccess) callApi(0)
                else lifecycleScope.launch { RefreshTokenFailEventCoroutine(this@MainActivity).run(); callApi(0) }
            "GET_CONFIG" -> {
                if (!apiMessageModel.isSuccess) {
                    LaunchInitFailEventLambda(this).invoke()
                    return
                }
                syncDeviceTokenAndLanguage()
                requestHashOneId()
                // The onboarding shows over the start until it has been run through once on this
                // install; the interest check runs either way, so a guest who skips it still ends
                // the splash.
                if (viewModel.mAppConfigDao.getAppConfig()?.isNoInstallApp != true) {
                    lifecycleScope.launch { showOobeDialog() }
                }
                lifecycleScope.launch { executionGetInterestInfo() }
            }
            "GET_MEMBER_TRAVEL_PREFER_GET_PROCESS" -> {
                isInterestChecked = true
                hideLottieIfReady()
            }
            // The start asks the polling job whether the member has a ride under way (its hash id):
            // that ride is followed and the small white dot shows it. A taxi button's own poll
            // (startYoxiPolling) hands the answer to its callback instead.
            "GET_YOXI_POLLING_JOB" ->
                if (apiMessageModel.isSuccess && viewModel.pageTitle.isNotEmpty() && viewModel.dataRepository == null) {
                    initYOXIRideHailingService()
                    setYoxiHashId(viewModel.pageTitle)
                    showSmallWhiteDotView(isShow = true, isShake = false)
                }
        }
    }

    /** A request the server refused (e.g. the itinerary is gone): its message is shown. */
    override fun handleRequestError(apiMessageModel: ApiMessageModel, request: Request) {
        showMessageSnackBar(R.drawable.warning_icon, apiMessageModel.errorMessage)
    }

    /** The user chose to send the refused request again (update-time conflict): it is re-sent as it was. */
    override fun retryRequest(apiMessageModel: ApiMessageModel, request: Request) {
        AppClientManager.client.callFactory().newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                e.printStackTrace()
                runOnUiThread { showMessageSnackBar(R.drawable.warning_icon, getString(R.string.ChicTrip_Api_Connection_Error)) }
            }
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) { response.close() }
        })
    }
}
