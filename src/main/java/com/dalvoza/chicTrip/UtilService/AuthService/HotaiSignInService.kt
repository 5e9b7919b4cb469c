package com.dalvoza.chicTrip.UtilService.AuthService

/**
 * Stand-in for the Hotai member sign-in (a partner's single sign-on that cannot be reached from
 * this build). It keeps what the screens set (login type, page type, their callbacks) and answers
 * every sign-in request as not available, through the same callbacks the real service uses, so
 * the screens close their wait dialogs and carry on signed out of Hotai.
 */
object HotaiSignInService {

    private const val NOT_AVAILABLE = "Hotai sign-in is not available"

    /** LOGIN or BIND_ING (HotaiLoginType.type) of the sign-in under way. */
    var hotaiLoginType: String = HotaiLoginType.LOGIN.type

    /** The page that receives the sign-in result. */
    var hotaiPageType: HotaiPageType = HotaiPageType.OTHER

    var mHotaiSignInListener: HotaiSignInListener? = null

    /** The last sign-in result. */
    @get:JvmName("currentHotaiAppLinkDataModel")
    var hotaiAppLinkDataModel: HotaiAppLinkDataModel? = null

    var isCallUpdateApi: Boolean = false

    private var mOtherCallback: ((HotaiAppLinkDataModel) -> Unit)? = null
    private var mMyProfileAndTravelBookCallback: ((HotaiAppLinkDataModel) -> Unit)? = null

    /** The service itself, as older screens reach it. */
    @get:JvmName("sharedInstance")
    val shared: HotaiSignInService
        get() = this

    fun getShared(): HotaiSignInService = this

    fun getHotaiAppLinkDataModel(): HotaiAppLinkDataModel? = hotaiAppLinkDataModel

    fun saveLoginType(type: String) {
        hotaiLoginType = type
    }

    fun savePageType(hotaiPageType: HotaiPageType) {
        this.hotaiPageType = hotaiPageType
    }

    /** The result callback of the pages other than my profile and the travel book. */
    fun hotaicallback(hotaiServiceCallback: (HotaiAppLinkDataModel) -> Unit) {
        mOtherCallback = hotaiServiceCallback
    }

    fun myProFileAndTravelBookCallback(hotaiServiceCallback: (HotaiAppLinkDataModel) -> Unit) {
        mMyProfileAndTravelBookCallback = hotaiServiceCallback
    }

    fun clearOtherCallback() {
        mOtherCallback = null
    }

    fun updateisCallUpdateApi(isCall: Boolean) {
        isCallUpdateApi = isCall
    }

    private fun deliver(result: HotaiAppLinkDataModel) {
        hotaiAppLinkDataModel = result
        when (hotaiPageType) {
            HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK -> mMyProfileAndTravelBookCallback
            HotaiPageType.OTHER -> mOtherCallback
        }?.invoke(result)
    }

    /** Asks for the sign-in page; answered as not available. */
    fun callGetHotaiWebUrlApi() {
        deliver(HotaiAppLinkDataModel(apiStaus = false, apiMessage = NOT_AVAILABLE))
        mHotaiSignInListener?.onHotaiGetUrlApi("", false, NOT_AVAILABLE)
    }

    fun callGetHotailWebUrlApi() {
        callGetHotaiWebUrlApi()
    }

    fun callGetHotaiUrlApi(listener: HotaiSignInListener) {
        mHotaiSignInListener = listener
        callGetHotaiWebUrlApi()
    }

    /** Exchanges a sign-in code for tokens; answered as not available. */
    fun callGetHotailTokenApi(memberSeq: String, code: String) {
        mHotaiSignInListener?.onHotaiGetToken(false, null)
    }

    /** Checks the Hotai binding of the signed-in member; without the service there is nothing to check. */
    fun callGetHashOneIdApi() {
    }
}
