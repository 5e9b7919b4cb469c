package com.dalvoza.chicTrip.UI.Profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter.MaterialViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPreviewDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailTypeEnum
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter.FanAndTrackingItemViewHolder
import com.dalvoza.chicTrip.UI.SystemSetting.LanguageSettingDialogFragment.LanguageSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditBaseInfoViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragment
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.i
import com.dalvoza.chicTrip.backend.json
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.signInWithGoogle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs A1–A4 and R1–R5: login, my profile, other profiles, settings, rating, Hotai points. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ProfileJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /**
     * Logs a member in as the app does: BaseActivity.loginAction() opens LoginDialogFragment; the Google sign-in (not
     * rebuilt) answers through the fragment's AuthService listener, and the app's own chain (postLoginAPI, member
     * info, preferences, config) runs against the backend stand-in until the dialog closes.
     */
    private fun logIn(activity: MainActivity, userId: String = "g-ann", name: String = "Ann"): LoginDialogFragment {
        activity.loginAction()
        settle(300)
        val login = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().last()
        signInWithGoogle(login, userId, name)
        return login
    }

    private inline fun <reified T : Fragment> shown(fragments: List<Fragment>): T = fragments.filterIsInstance<T>().last()

    /**
     * Opens the profile editor from the profile's avatar, as the member does, once it has read the member's profile
     * into its form (it reads it after opening; what is typed before that is lost with the form it replaces).
     */
    private fun openEditor(activity: MainActivity, profile: MyProfileFragment): EditProfileDialogFragment {
        profile.mBinding.profileInfo.avatarImage.performClick()
        settle(1500)
        val edit = shown<EditProfileDialogFragment>(activity.supportFragmentManager.fragments)
        awaitValue { edit.viewModel.dataModel.value.name.ifEmpty { null } }
        settle(500)
        return edit
    }

    /** Opens tab 4 (my profile) as the bottom item does and waits for its requests. */
    private fun openMyProfile(activity: MainActivity): MyProfileFragment {
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(4).itemId
        settle(2000)
        return shown(activity.supportFragmentManager.fragments)
    }

    @Test
    fun A1_loginSignsTheMemberInThroughTheBackend() {
        val activity = launchApp()
        val login = logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        assertEquals("Ann", BackendStandIn.state.members.getValue(memberId).s("name"))
        // the app keeps the login the server issued (member id and access token)
        assertTrue(activity.viewModel.checkIsLogin())
        // the login screen closed after its success animation
        assertTrue(!login.isAdded)
    }

    @Test
    fun R1_myProfileTabShowsTheMembersHeader() {
        // the expert follows the member before she signs in (the guest that logs in becomes the member)
        val activity = launchApp()
        val guestId = BackendStandIn.state.members.values.single { it.has("isGuest") }.s("id")
        BackendStandIn.state.members.getValue("m-expert").arr("following").add(guestId)
        logIn(activity)
        assertEquals(guestId, BackendStandIn.state.logins.getValue("google:g-ann"))
        val profile = openMyProfile(activity)
        assertEquals("Ann", profile.mBinding.profileInfo.nameText.text.toString())
        // one follower (the expert), following nobody
        assertEquals("1 followers・0 following", profile.mBinding.profileInfo.followTrackingText.text.toString())
    }

    @Test
    fun R4_fanCountOpensTheFollowersList() {
        // the expert follows the member before she signs in (the guest that logs in becomes the member)
        val activity = launchApp()
        val guestId = BackendStandIn.state.members.values.single { it.has("isGuest") }.s("id")
        BackendStandIn.state.members.getValue("m-expert").arr("following").add(guestId)
        logIn(activity)
        assertEquals(guestId, BackendStandIn.state.logins.getValue("google:g-ann"))
        val profile = openMyProfile(activity)
        profile.mBinding.profileInfo.fanCountLayout.performClick()
        settle(1500)
        val fans = shown<FanAndTrackingDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("Travel Expert"), fans.viewModel.followList.map { it.name })
    }

    @Test
    fun A2_settingsLogOutEndsTheSession() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val profile = openMyProfile(activity)
        profile.mBinding.profileInfo.toolbar.settingButton.performClick()
        settle(500)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        settings.binding.actionButton.performClick()
        settings.optionAlertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(1500)
        // the server ended the login's session and the app forgot the member
        assertTrue(BackendStandIn.state.tokens.none { (token, id) -> id == memberId && token.startsWith("at-") })
        assertTrue(!activity.viewModel.checkIsLogin())
    }

    @Test
    fun R2_editProfileChangesTheNickname() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val edit = openEditor(activity, openMyProfile(activity))
        val info = shown<MyInfoEditFragment>(edit.childFragmentManager.fragments)
        // the base-info row's nickname
        val rows = { info.mBinding.fieldList.let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } } }
        awaitValue { rows().filterIsInstance<MyInfoEditBaseInfoViewHolder>().singleOrNull() }.binding.textName.performClick()
        settle(500)
        val item = shown<EditProfileItemDialogFragment>(activity.supportFragmentManager.fragments)
        item.binding.containerLayout.findViewById<EditText>(R.id.inputEditText)!!.setText("Annie")
        item.binding.saveButton.performClick()
        settle(1500)
        assertEquals("Annie", BackendStandIn.state.members.getValue(memberId).s("name"))
    }

    @Test
    fun R2_linkPageKeepsTheMainLink() {
        val activity = launchApp()
        logIn(activity)
        val edit = openEditor(activity, openMyProfile(activity))
        edit.mBinding.pager.currentItem = 1
        settle(1500)
        val links = shown<LinkSettingFragment>(edit.childFragmentManager.fragments).mBinding.recyclerView
        // the field, once bound to the form that the page saves
        val main = awaitValue { (0 until links.childCount).map { links.getChildViewHolder(links.getChildAt(it)) }
            .filterIsInstance<LinkSettingMainLinkViewHolder>().singleOrNull()?.takeIf { it.mEditProfileDataModel === edit.viewModel.dataModel.value } }
            .binding.linkEditText.binding.linkEditText
        // the member types her site and leaves the field, then saves the page
        main.setText("https://ann.example.com")
        main.onFocusChangeListener.onFocusChange(main, false)
        shown<LinkSettingFragment>(edit.childFragmentManager.fragments).mBinding.button.performClick()
        // the profile the server keeps holds the main link
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        assertEquals("https://ann.example.com",
            awaitValue { BackendStandIn.state.members.getValue(memberId).getAsJsonObject("socialMedia")?.s("mainLink")?.ifEmpty { null } })
    }

    @Test
    fun R2_introductionAndPersonalInfoAreSaved() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val edit = openEditor(activity, openMyProfile(activity))
        val info = shown<MyInfoEditFragment>(edit.childFragmentManager.fragments)
        val row = { info.mBinding.fieldList.let { rv -> awaitValue { (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .filterIsInstance<MyInfoEditBaseInfoViewHolder>().singleOrNull() } } }
        row().binding.textIntroduction.performClick()
        settle(500)
        val intro = shown<EditProfileItemDialogFragment>(activity.supportFragmentManager.fragments)
        intro.binding.containerLayout.findViewById<EditText>(R.id.inputEditText)!!.setText("Loves night markets")
        intro.binding.saveButton.performClick()
        settle(1500)
        // the row shows the introduction the server kept
        assertEquals("Loves night markets", row().binding.introductionTxt.text.toString())
        // personal information: gender, and a birthday from the selector
        row().binding.textBaseInfo.performClick()
        settle(500)
        val personal = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<EditProfileItemDialogFragment>().lastOrNull { it !== intro } }
        personal.binding.containerLayout.findViewById<View>(R.id.girlButton).performClick()
        personal.binding.containerLayout.findViewById<View>(R.id.confirmView).performClick()
        settle(500)
        val birthday = shown<BirthdaySelectorDialogFragment>(personal.childFragmentManager.fragments)
        birthday.mBinding.yearPicker.value = birthday.years.indexOf("1990")
        birthday.requireArguments().putAll(android.os.Bundle().apply { putInt("mYear", 1990); putInt("mMonth", 5); putInt("mDay", 7) })
        birthday.mBinding.button.performClick()
        settle(500)
        personal.binding.saveButton.performClick()
        settle(1500)
        val member = BackendStandIn.state.members.getValue(memberId)
        assertEquals("girl" to "1990/05/07", member.s("gender") to member.s("birthday"))
        assertTrue(!personal.isAdded)
    }

    @Test
    fun R4_followingListUnfollowsAMember() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        BackendStandIn.state.members.getValue(memberId).arr("following").add("m-expert")
        openMyProfile(activity).mBinding.profileInfo.trackingCountLayout.performClick()
        settle(1500)
        val list = shown<FanAndTrackingDialogFragment>(activity.supportFragmentManager.fragments).binding.recyclerView
        val row = awaitValue { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<FanAndTrackingItemViewHolder>().singleOrNull() }
        assertEquals("Travel Expert", row.binding.nameText.text.toString())
        row.binding.actionButton.performClick()
        settle(1500)
        assertTrue(BackendStandIn.state.members.getValue(memberId).arr("following").isEmpty)
    }

    @Test
    fun A2_settingsLanguageChangeRestartsTheApp() {
        val activity = launchApp()
        logIn(activity)
        openMyProfile(activity).mBinding.profileInfo.toolbar.settingButton.performClick()
        settle(500)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        settings.binding.label2.performClick()
        settle(500)
        shown<LanguageSettingDialogFragment>(settings.childFragmentManager.fragments).binding.japaneseLayout.performClick()
        settle(1500)
        assertEquals("ja", SharedPreferencesService.getString("KEY_LOCALE_CODE", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun R3_otherProfileLinkShowsTheMemberAndFollows() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        // the app opened from an otherProfile link, as the system hands it to the running MainActivity
        val intent = Intent(activity, MainActivity::class.java).putExtra("action", "otherProfile").putExtra("otherProFileMemberId", "m-expert")
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
        val other = shown<OtherProfileDialogFragment>(activity.supportFragmentManager.fragments)
        other.binding.profileInfoView.secondButton.performClick()
        settle(1000)
        assertEquals(listOf("m-expert"), BackendStandIn.state.members.getValue(memberId).arr("following").map { it.asString })
    }

    @Test
    fun A3_sharingTheAppAsksForARatingAndSendsIt() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        openMyProfile(activity).mBinding.profileInfo.toolbar.settingButton.performClick()
        settle(1000)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        // share the app; the share sheet comes back, and the server asks a member who has not rated yet
        settings.binding.label5.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        settle(1500)
        val rate = shown<RateAnswersFragment>(activity.supportFragmentManager.fragments)
        rate.binding.star4.performClick()
        settle(300)
        rate.binding.etComment.setText("More places in Kaohsiung")
        rate.binding.btnSubmit.performClick()
        settle(1500)
        val rating = BackendStandIn.state.members.getValue(memberId).arr("ratings").single().asJsonObject
        assertEquals(4, rating.i("score"))
        // the first answer of four stars starts picked
        assertEquals(listOf("7"), rating.arr("answerList").map { it.asString })
        assertEquals("More places in Kaohsiung", rating.s("suggestion"))
        assertEquals("SelfMember", rating.s("source"))
        assertTrue(!rate.isAdded)
    }

    @Test
    fun R5_myPhotoOpensInThePreviewAndIsDeleted() {
        val activity = launchApp()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        // a photo the member shared at Taipei 101
        BackendStandIn.state.media["media-ann-1"] = obj("id" to "media-ann-1", "memberId" to memberId, "poiId" to "poi-101",
            "type" to "image", "url" to "", "width" to 1200, "height" to 900, "authority" to "public", "articleUrl" to "", "createTime" to 1)
        val profile = openMyProfile(activity)
        val grid = profile.mBinding.recyclerView
        awaitValue { (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) }
            .filterIsInstance<MaterialViewHolder>().singleOrNull() }.itemView.performClick()
        settle(1500)
        val preview = shown<ProfileMaterialPreviewDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals("Taipei 101", preview.mBinding.poiNameTextView.text.toString())
        assertEquals("Taiwan・Taipei・Zhongzheng", preview.mBinding.locationTextView.text.toString())
        // liked: the server counts the member's like
        preview.mBinding.likeButton.performClick()
        awaitValue { BackendStandIn.state.media.getValue("media-ann-1").arr("likedBy").map { it.asString }.takeIf { it == listOf(memberId) } }
        // its own photo: settings menu, delete, confirm
        preview.mBinding.moreButton.performClick()
        settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        settle(300)
        activity.mShowChicTripAlert!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(1500)
        assertNull(BackendStandIn.state.media["media-ann-1"])
        assertTrue(!preview.isAdded)
    }

    @Test
    fun A4_hotaiPointsShowTheBalanceAndItsHistory() {
        val activity = launchApp()
        logIn(activity)
        val member = BackendStandIn.state.members.getValue(BackendStandIn.state.logins.getValue("google:g-ann"))
        // a bound Hotai account: 1,200 points earned with a car rental, 200 used in the mall
        member.addProperty("isHotaiBind", true)
        member.add("hotaiPointHistory", json(listOf(
            obj("date" to "2026/11/02", "store" to "iRent Taipei", "desc" to "Car rental", "points" to 1200, "amount" to 12000, "expireDate" to "2099/12/31"),
            obj("date" to "2026/11/20", "store" to "Hotai Mall", "desc" to "Voucher", "points" to -200))))
        val profile = openMyProfile(activity)
        // the member centre's answer (the bound account's points) has reached the profile
        awaitValue { profile.mViewModel.getMyProFileData().points.takeIf { it == 1000 } }
        profile.mBinding.profileInfo.hotaiBoundView.performClick()
        settle(1500)
        val points = shown<MyHotaiPointDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals("1,000", points.mBinding.pointText.text.toString())
        // the earned points' history
        points.mBinding.myHPRentStoresClick.performClick()
        settle(1500)
        val detail = shown<MyHotaiPointDetailFragment>(activity.supportFragmentManager.fragments)
        val rows = detail.viewModel.pointDataModel.myHotaiPointDetailDataModel.filter { it.viewDisPlayType == MyHotaiPointDetailTypeEnum.ITEM_VIEW.type }
        assertEquals(listOf("iRent Taipei" to 1200), rows.map { it.rsName to it.addPoint })
        assertEquals("1,000", detail.mBinding.pointText.text.toString())
    }

    /** Ann, bound to Hotai with 1,200 points earned (phone 0911111111), opens her points page from her profile. */
    private fun openHotaiPoints(activity: MainActivity): MyHotaiPointDialogFragment {
        logIn(activity)
        val member = BackendStandIn.state.members.getValue(BackendStandIn.state.logins.getValue("google:g-ann"))
        member.addProperty("isHotaiBind", true)
        member.addProperty("phoneNumber", "0911111111")
        member.add("hotaiPointHistory", json(listOf(obj("date" to "2026/11/02", "store" to "iRent Taipei", "desc" to "Car rental",
            "points" to 1200, "amount" to 12000, "expireDate" to "2099/12/31"))))
        val profile = openMyProfile(activity)
        awaitValue { profile.mViewModel.getMyProFileData().points.takeIf { it == 1200 } }
        profile.mBinding.profileInfo.hotaiBoundView.performClick()
        settle(1500)
        return shown(activity.supportFragmentManager.fragments)
    }

    /** A4: the points page's Hotai store row opens the partner's web page at the address the server gives. */
    @Test
    fun A4_hotaiStoreOpensThePartnersWebPage() {
        val activity = launchApp()
        openHotaiPoints(activity).mBinding.myHPHotaiStoreClick.performClick()
        settle(2000)
        val web = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointWebDialogFragment.MyHotaiPointWebDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals("http://127.0.0.1/hotai", shadowOf(web.mBinding.webView).lastLoadedUrl)
    }

    /** A4: a coupon's QR code, scanned on the points page's scan screen and sent, adds its points to the balance. */
    @Test
    fun A4_scannedCouponAddsItsPoints() {
        val activity = launchApp()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val points = openHotaiPoints(activity)
        points.mBinding.myHPAppStoresClick.performClick()
        settle(1500)
        val scan = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanFragment>(activity.supportFragmentManager.fragments)
        // the scanner's result: the seed coupon of 300 points
        val code = com.google.android.gms.vision.barcode.Barcode().apply { displayValue = "HT20270301001"; rawValue = displayValue }
        val frame = com.google.android.gms.vision.Frame.Builder()
            .setBitmap(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)).build()
        com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.BarcodeResultProcessor(scan).receiveDetections(
            com.google.android.gms.vision.Detector.Detections(android.util.SparseArray<com.google.android.gms.vision.barcode.Barcode>().apply { put(0, code) }, frame.metadata, true))
        settle(500)
        scan.mBinding.submitButton.performClick()
        settle(2000)
        assertEquals("1,500", points.mBinding.pointText.text.toString())
    }

    /** A4: points sent to another Hotai member's phone, with the one-time password the server sent, move to them. */
    @Test
    fun A4_pointsTransferredWithTheOneTimePassword() {
        val st = BackendStandIn.state
        st.members["m-bob"] = obj("id" to "m-bob", "name" to "Bob", "isHotaiBind" to true, "phoneNumber" to "0912345678")
        val activity = launchApp()
        openHotaiPoints(activity).mBinding.myHPRentalAgreementClick.performClick()
        settle(2000)
        val transfer = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment>(activity.supportFragmentManager.fragments)
        transfer.mBinding.inputCodeEditText.setText("912345678")
        transfer.mBinding.transferPointsEditText.setText("200")
        transfer.mBinding.sendOtpTextView.performClick()
        settle(2000)
        // the password as it reached Ann's phone
        val ann = st.members.getValue(st.logins.getValue("google:g-ann"))
        transfer.mBinding.otpEditText.setText(ann.getAsJsonObject("hotaiOtp").s("code"))
        transfer.mBinding.submitButton.performClick()
        settle(1000)
        transfer.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View.MyNeedTransferOtpBottomSheetDialogFragment>().single()
            .mBinding.btnNextStep.performClick()
        settle(2000)
        assertEquals(listOf(200), st.members.getValue("m-bob").arr("hotaiPointHistory").map { it.asJsonObject.i("points") })
        assertEquals(1000, transfer.viewModel.currentModel().points)
        // the success alert's share button hands the transfer on as text
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue("200" in chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /**
     * R3 (as a guest): another member's profile opened from a link shows no photos to a guest; the follow button asks
     * for a login, and once the member is logged in the profile loads the other member's public photos.
     */
    @Test
    fun R3_guestLogsInFromAnotherMembersProfileAndSeesTheirPhotos() {
        val st = BackendStandIn.state
        st.media["media-expert-1"] = obj("id" to "media-expert-1", "memberId" to "m-expert", "poiId" to "poi-101",
            "type" to "image", "url" to "http://127.0.0.1/media/media-expert-1", "coverUrl" to "http://127.0.0.1/media/media-expert-1/cover",
            "width" to 640, "height" to 480, "authority" to "public", "createTime" to st.now())
        val activity = launchApp()
        com.dalvoza.chicTrip.skipOnboarding(activity)
        val intent = Intent(activity, MainActivity::class.java).putExtra("action", "otherProfile").putExtra("otherProFileMemberId", "m-expert")
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
        val other = shown<OtherProfileDialogFragment>(activity.supportFragmentManager.fragments)
        assertTrue(other.materialAdapter.materials.isEmpty())
        // the guest taps follow: the login screen opens, and the Google sign-in answers
        other.binding.profileInfoView.secondButton.performClick()
        settle(300)
        val login = shown<LoginDialogFragment>(activity.supportFragmentManager.fragments)
        signInWithGoogle(login, "g-ann", "Ann")
        settle(2000)
        assertEquals(listOf("media-expert-1"), other.materialAdapter.materials.map { it.mediaId })
    }
}
