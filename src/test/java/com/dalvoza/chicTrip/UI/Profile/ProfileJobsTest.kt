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
import com.dalvoza.chicTrip.UI.SystemSetting.HotaiMemberCenterDialogFragment.HotaiMemberCenterDialogFragment
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.i
import com.dalvoza.chicTrip.backend.json
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.signInWithGoogle
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.topWindowAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs A1–A4 and R1–R5: login, my profile, other profiles, settings, rating, Hotai points. Texts are measured as the
 * phone measures them (Robolectric's native graphics), so that a finger finds the header's follower counts in their text.
 */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /** Starts the app as a new install and closes the onboarding over its first screen, as its skip button does. */
    private fun start(): MainActivity = launchApp().also { skipOnboarding(it) }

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

    /** Waits until no window lies over the screen (the wait dialog of a page that loads has gone), as a member waits to tap. */
    private fun awaitNothingOver(activity: MainActivity) {
        val decor = activity.window.decorView
        awaitValue { Unit.takeIf { topWindowAt(decor, decor.width / 2f, decor.height / 2f) === decor } }
    }

    /**
     * Taps the linked words [words] of the shown text view [text] as a finger does (as tap() taps a view's centre): the
     * touch goes down and up at the middle of those words, through the window's root view, where the text's link
     * movement hands it to the link there.
     */
    private fun tapWords(text: android.widget.TextView, words: String, millis: Long = 1500) {
        // the text as the window last laid it out
        val layout = awaitValue { text.layout?.takeIf { !text.isLayoutRequested } }
        check(text.isShown && onScreen(text)) { "not on screen: $text" }
        val start = text.text.indexOf(words).also { check(it >= 0) { "'$words' not in '${text.text}'" } }
        val line = layout.getLineForOffset(start)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val x = at[0] + text.totalPaddingLeft + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + words.length)) / 2
        val y = at[1] + text.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        check(topWindowAt(text, x, y) === text.rootView) { "$text is covered by another window" }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            text.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(millis)
    }

    /** Turns the shown wheel [picker] to [value] as a finger does: drags of a few rows at a time, down to go back, up to go on. */
    private fun turn(picker: android.widget.NumberPicker, value: Int) {
        repeat(40) {
            val rows = value - picker.value
            if (rows == 0) return
            swipe(picker, 0f, -Integer.signum(rows) * minOf(Math.abs(rows), 3) * picker.height / 3f)
        }
        assertEquals(value, picker.value)
    }

    /**
     * Opens the profile editor from the profile's avatar, as the member does, once it has read the member's profile
     * into its form (it reads it after opening; what is typed before that is lost with the form it replaces).
     */
    private fun openEditor(activity: MainActivity, profile: MyProfileFragment): EditProfileDialogFragment {
        awaitNothingOver(activity)
        tap(profile.mBinding.profileInfo.avatarImage, 1500)
        val edit = shown<EditProfileDialogFragment>(activity.supportFragmentManager.fragments)
        awaitValue { edit.viewModel.dataModel.value.name.ifEmpty { null } }
        settle(500)
        return edit
    }

    /** Opens tab 4 (my profile) as the bottom item does and waits for its requests. */
    private fun openMyProfile(activity: MainActivity): MyProfileFragment {
        // a message shown at the window's bottom (the home page's) lies over the bottom items until it goes
        awaitValue { Unit.takeIf { snackbars(activity.window.decorView).none { it.isShown } } }
        tap(activity.binding.bottomNav.findViewById(activity.binding.bottomNav.menu.getItem(4).itemId), 2000)
        // the pager has come to rest on the page
        val profile = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<MyProfileFragment>().lastOrNull()
            ?.takeIf { IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 && onScreen(it.requireView()) } }
        awaitNothingOver(activity)
        return profile
    }

    @Test
    fun A1_loginSignsTheMemberInThroughTheBackend() {
        val activity = start()
        // Google with the terms not ticked shows the terms' error; ticking the box takes it away again
        activity.loginAction()
        settle(300)
        val screen = shown<LoginDialogFragment>(activity.supportFragmentManager.fragments)
        val row = awaitValue { holders<com.dalvoza.chicTrip.UI.Login.LoginItemAdapter.LoginViewHolder>(screen.requireView().findViewById(R.id.recyclerView))
            .firstOrNull { onScreen(it.binding.googleLoginButton) } }
        tap(row.binding.googleLoginButton, 300)
        assertEquals(View.VISIBLE, row.binding.agreePrivacyErrorLayout.visibility)
        tap(row.binding.agreePrivacyCheckbox, 300)
        assertEquals(View.INVISIBLE, row.binding.agreePrivacyErrorLayout.visibility)
        signInWithGoogle(screen, "g-ann", "Ann")
        val login = screen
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
        val activity = start()
        val guestId = BackendStandIn.state.members.values.single { it.has("isGuest") }.s("id")
        BackendStandIn.state.members.getValue("m-expert").arr("following").add(guestId)
        logIn(activity)
        assertEquals(guestId, BackendStandIn.state.logins.getValue("google:g-ann"))
        val profile = openMyProfile(activity)
        // the name, and one follower (the expert), following nobody
        val texts = shownTexts(profile.requireView())
        assertTrue(texts.toString(), "Ann" in texts && "1 followers・0 following" in texts)
        // the header's order button (editProfileButton opens My orders) says so
        assertEquals("My orders", profile.mBinding.profileInfo.editProfileButton.text.toString())
    }

    @Test
    fun R4_fanCountOpensTheFollowersList() {
        // the expert follows the member before she signs in (the guest that logs in becomes the member)
        val activity = start()
        val guestId = BackendStandIn.state.members.values.single { it.has("isGuest") }.s("id")
        BackendStandIn.state.members.getValue("m-expert").apply { arr("following").add(guestId); addProperty("bookCount", 2) }
        logIn(activity)
        assertEquals(guestId, BackendStandIn.state.logins.getValue("google:g-ann"))
        val profile = openMyProfile(activity)
        // the follower count of the header's "1 followers・0 following"
        tapWords(profile.mBinding.profileInfo.followTrackingText, "1")
        val fans = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<FanAndTrackingDialogFragment>().lastOrNull() }
        val rows = awaitValue { holders<FanAndTrackingItemViewHolder>(fans.binding.recyclerView).ifEmpty { null } }
        // the list shortens a name of ten letters or more
        assertEquals(listOf("Travel Ex...・"), rows.map { it.binding.nameText.also { v -> assertTrue(onScreen(v)) }.text.toString() })
        // his row's counts: his fans and his travel books
        assertEquals(listOf("0 fans · 2 books"), rows.map { it.binding.countText.text.toString() })
        // his row's button and its alert's confirm say Remove; once removed, the row says Removed
        tap(rows.single().binding.actionButton.also { assertEquals("Remove", it.text.toString()) }, 500)
        tap(fans.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).also { assertEquals("Remove", it.text.toString()) }, 1500)
        assertEquals("Removed", awaitValue { holders<FanAndTrackingItemViewHolder>(fans.binding.recyclerView).singleOrNull() }.binding.actionButton.text.toString())
    }

    @Test
    fun A2_settingsLogOutEndsTheSession() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val profile = openMyProfile(activity)
        tap(profile.mBinding.profileInfo.toolbar.settingButton, 500)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        tap(settings.binding.actionButton, 500)
        tap(settings.optionAlertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE), 1500)
        // the server ended the login's session and the app forgot the member
        assertTrue(BackendStandIn.state.tokens.none { (token, id) -> id == memberId && token.startsWith("at-") })
        assertTrue(!activity.viewModel.checkIsLogin())
    }

    @Test
    fun A2_memberCentreLinkOpensItsPage() {
        val activity = start()
        logIn(activity)
        tap(openMyProfile(activity).mBinding.profileInfo.toolbar.settingButton, 500)
        tap(shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments).binding.label4, 500)
        val centre = shown<HotaiMemberCenterDialogFragment>(activity.supportFragmentManager.fragments)
        // the help row's arrow
        tap(centre.mBinding.avatarImage, 500)
        assertEquals("https://docs.example/privacy/help", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun R2_editProfileChangesTheNickname() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val edit = openEditor(activity, openMyProfile(activity))
        val info = shown<MyInfoEditFragment>(edit.childFragmentManager.fragments)
        // the base-info row's nickname
        tap(awaitValue { holders<MyInfoEditBaseInfoViewHolder>(info.mBinding.fieldList).singleOrNull() }.binding.textName, 500)
        val item = shown<EditProfileItemDialogFragment>(activity.supportFragmentManager.fragments)
        item.binding.containerLayout.findViewById<EditText>(R.id.inputEditText)!!.also { assertTrue(onScreen(it)) }.setText("Annie")
        tap(item.binding.saveButton, 1500)
        assertEquals("Annie", BackendStandIn.state.members.getValue(memberId).s("name"))
    }

    @Test
    fun R2_nicknameIsClearedAndTypedFromTheKeyboard() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val edit = openEditor(activity, openMyProfile(activity))
        val info = shown<MyInfoEditFragment>(edit.childFragmentManager.fragments)
        tap(awaitValue { holders<MyInfoEditBaseInfoViewHolder>(info.mBinding.fieldList).singleOrNull() }.binding.textName, 500)
        val item = shown<EditProfileItemDialogFragment>(activity.supportFragmentManager.fragments)
        val field = item.binding.containerLayout.findViewById<EditText>(R.id.inputEditText)!!
        // the member taps the field, clears it with its clear icon, and the keyboard types the new name
        tap(field, 300)
        tap(item.binding.containerLayout.findViewById<View>(R.id.clearImageView)!!, 300)
        assertEquals("", field.text.toString())
        field.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("Annie", 1)
        tap(item.binding.saveButton, 1500)
        assertEquals("Annie", BackendStandIn.state.members.getValue(memberId).s("name"))
    }

    @Test
    fun R2_linkPageKeepsTheMainLink() {
        val activity = start()
        logIn(activity)
        val edit = openEditor(activity, openMyProfile(activity))
        // the links tab
        tap(edit.mBinding.tabs.getTabAt(1)!!.view, 1500)
        val page = shown<LinkSettingFragment>(edit.childFragmentManager.fragments)
        val links = page.mBinding.recyclerView
        // the field, once bound to the form that the page saves
        val main = awaitValue { holders<LinkSettingMainLinkViewHolder>(links).singleOrNull()?.takeIf { it.mEditProfileDataModel === edit.viewModel.dataModel.value } }
            .binding.linkEditText.binding.linkEditText
        // the member types her site and leaves the field, then saves the page
        assertTrue(onScreen(main))
        main.setText("https://ann.example.com")
        main.onFocusChangeListener.onFocusChange(main, false)
        tap(page.mBinding.button)
        // the profile the server keeps holds the main link
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        assertEquals("https://ann.example.com",
            awaitValue { BackendStandIn.state.members.getValue(memberId).getAsJsonObject("socialMedia")?.s("mainLink")?.ifEmpty { null } })
    }

    @Test
    fun R2_introductionAndPersonalInfoAreSaved() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        val edit = openEditor(activity, openMyProfile(activity))
        val info = shown<MyInfoEditFragment>(edit.childFragmentManager.fragments)
        val row = { awaitValue { holders<MyInfoEditBaseInfoViewHolder>(info.mBinding.fieldList).singleOrNull() } }
        // she taps once the row holds her profile (the introduction form starts from the row's profile and hands it back)
        awaitValue { row().takeIf { it.mEditProfileDataModel.email.isNotEmpty() } }
        tap(row().binding.textIntroduction, 500)
        val intro = shown<EditProfileItemDialogFragment>(activity.supportFragmentManager.fragments)
        intro.binding.containerLayout.findViewById<EditText>(R.id.inputEditText)!!.also { assertTrue(onScreen(it)) }.setText("Loves night markets")
        tap(intro.binding.saveButton, 1500)
        // the row shows the introduction the server kept, its profile still holding her e-mail (the personal information
        // form starts from the row's profile and refuses to save without one)
        awaitValue { row().takeIf { it.mEditProfileDataModel.email.isNotEmpty() }?.binding?.introductionTxt?.takeIf { onScreen(it) && it.text.toString() == "Loves night markets" } }
        // personal information: gender, and a birthday from the selector
        tap(row().binding.textBaseInfo, 500)
        val personal = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<EditProfileItemDialogFragment>().lastOrNull { it !== intro } }
        // her e-mail, cleared with its clear icon and typed from the keyboard
        val email = personal.binding.containerLayout.findViewById<EditText>(R.id.emailEditText)!!
        tap(email, 300)
        tap(personal.binding.containerLayout.findViewById<View>(R.id.emailClearImageView)!!, 300)
        email.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("ann@example.org", 1)
        tap(personal.binding.containerLayout.findViewById<View>(R.id.girlButton), 300)
        tap(personal.binding.containerLayout.findViewById<View>(R.id.confirmView), 500)
        val birthday = shown<BirthdaySelectorDialogFragment>(personal.childFragmentManager.fragments)
        // the wheels turned to 1990/05/07
        turn(birthday.mBinding.yearPicker, birthday.years.indexOf("1990"))
        turn(birthday.mBinding.monthPicker, 4)
        turn(birthday.mBinding.dayPicker, 6)
        tap(birthday.mBinding.button, 500)
        // the selector slides down before it closes
        awaitValue { Unit.takeIf { !birthday.isAdded } }
        tap(personal.binding.saveButton, 1500)
        val member = BackendStandIn.state.members.getValue(memberId)
        awaitValue { (member.s("gender") to member.s("birthday")).takeIf { it == "girl" to "1990/05/07" } }
        assertEquals("ann@example.org", member.s("email"))
        assertTrue(!personal.isAdded)
    }

    @Test
    fun R4_followingListUnfollowsAMember() {
        // the member follows the expert before she signs in (the guest that logs in becomes the member)
        val activity = start()
        val memberId = BackendStandIn.state.members.values.single { it.has("isGuest") }.s("id")
        BackendStandIn.state.members.getValue(memberId).arr("following").add("m-expert")
        logIn(activity)
        // the following count of the header's "0 followers・1 following"
        val header = openMyProfile(activity).mBinding.profileInfo.followTrackingText
        assertEquals("0 followers・1 following", header.text.toString())
        tapWords(header, "1")
        val list = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<FanAndTrackingDialogFragment>().lastOrNull() }.binding.recyclerView
        val row = awaitValue { holders<FanAndTrackingItemViewHolder>(list).singleOrNull() }
        assertTrue(onScreen(row.binding.nameText))
        assertEquals("Travel Expert", row.binding.nameText.text.toString())
        tap(row.binding.actionButton, 1500)
        assertTrue(BackendStandIn.state.members.getValue(memberId).arr("following").isEmpty)
    }

    @Test
    fun R4_followingListSearchShowsOnlyTheMatchingMembers() {
        // the member follows the expert and Bob before she signs in (the guest that logs in becomes the member)
        val activity = start()
        val st = BackendStandIn.state
        val memberId = st.members.values.single { it.has("isGuest") }.s("id")
        st.members["m-bob"] = obj("id" to "m-bob", "name" to "Bob", "photoUrl" to "")
        st.members.getValue(memberId).arr("following").apply { add("m-expert"); add("m-bob") }
        logIn(activity)
        // the following count of the header's "0 followers・2 following"
        tapWords(openMyProfile(activity).mBinding.profileInfo.followTrackingText, "2")
        val list = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<FanAndTrackingDialogFragment>().lastOrNull() }
        awaitValue { holders<FanAndTrackingItemViewHolder>(list.binding.recyclerView).takeIf { it.size == 2 } }
        // she types "Travel" into the search field and presses the keyboard's search key
        val field = list.binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        field.setText("Travel")
        // the list follows the typed text; she presses the key once it has (each load adds its answer to the list)
        awaitValue { holders<FanAndTrackingItemViewHolder>(list.binding.recyclerView).takeIf { it.size == 1 } }
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // the list is drawn again once the search comes back (on a slow machine, later than a fixed wait)
        awaitValue { holders<FanAndTrackingItemViewHolder>(list.binding.recyclerView).takeIf { it.size == 1 } }
        assertEquals(listOf("Travel Expert"), holders<FanAndTrackingItemViewHolder>(list.binding.recyclerView).map { it.binding.nameText.text.toString() })
    }

    @Test
    fun A2_settingsLanguageChangeRestartsTheApp() {
        val activity = start()
        logIn(activity)
        tap(openMyProfile(activity).mBinding.profileInfo.toolbar.settingButton, 500)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        tap(settings.binding.label2, 500)
        tap(shown<LanguageSettingDialogFragment>(settings.childFragmentManager.fragments).binding.japaneseLayout, 1500)
        assertEquals("ja", SharedPreferencesService.getString("KEY_LOCALE_CODE", ""))
        // the app starts again in the new language
        awaitValue { Unit.takeIf { activity.isFinishing } }
    }

    @Test
    fun R3_otherProfileLinkShowsTheMemberAndFollows() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        // the app opened from an otherProfile link, as the system hands it to the running MainActivity
        val intent = Intent(activity, MainActivity::class.java).putExtra("action", "otherProfile").putExtra("otherProFileMemberId", "m-expert")
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
        val other = shown<OtherProfileDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals("1 itineraries・0 photos", other.binding.profileInfoView.countSummaryText.text.toString())
        tap(other.binding.profileInfoView.secondButton)
        assertEquals(listOf("m-expert"), BackendStandIn.state.members.getValue(memberId).arr("following").map { it.asString })
    }

    @Test
    fun R3_otherProfileShowsAPhotoKeptWithoutItsSize() {
        // the expert's public photo was kept without its width and height
        val st = BackendStandIn.state
        st.media["media-expert-1"] = obj("id" to "media-expert-1", "memberId" to "m-expert", "poiId" to "poi-101",
            "type" to "image", "url" to "http://127.0.0.1/media/media-expert-1", "coverUrl" to "http://127.0.0.1/media/media-expert-1/cover",
            "width" to 0, "height" to 0, "authority" to "public", "createTime" to st.now())
        val activity = start()
        logIn(activity)
        val intent = Intent(activity, MainActivity::class.java).putExtra("action", "otherProfile").putExtra("otherProFileMemberId", "m-expert")
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
        val other = shown<OtherProfileDialogFragment>(activity.supportFragmentManager.fragments)
        val rows = awaitValue {
            holders<com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter.MaterialObjectItemViewHolder>(other.binding.recyclerView)
                .takeIf { it.isNotEmpty() && it.all { row -> onScreen(row.itemView) } }
        }
        assertEquals(listOf("media-expert-1"), rows.map { it.mMaterial.mediaId })
    }

    @Test
    fun A3_sharingTheAppAsksForARatingAndSendsIt() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        tap(openMyProfile(activity).mBinding.profileInfo.toolbar.settingButton)
        val settings = shown<SystemSettingDialogFragment>(activity.supportFragmentManager.fragments)
        // share the app; the share sheet comes back, and the server asks a member who has not rated yet
        tap(settings.binding.label5, 100)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        settle(1500)
        val rate = shown<RateAnswersFragment>(activity.supportFragmentManager.fragments)
        tap(rate.binding.star4, 300)
        rate.binding.etComment.also { assertTrue(onScreen(it)) }.setText("More places in Kaohsiung")
        tap(rate.binding.btnSubmit, 1500)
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
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        // a photo the member shared at Taipei 101
        BackendStandIn.state.media["media-ann-1"] = obj("id" to "media-ann-1", "memberId" to memberId, "poiId" to "poi-101",
            "type" to "image", "url" to "", "width" to 1200, "height" to 900, "authority" to "public", "articleUrl" to "", "createTime" to 1)
        val profile = openMyProfile(activity)
        val grid = profile.mBinding.recyclerView
        val tile = awaitValue { holders<MaterialViewHolder>(grid).singleOrNull() }.itemView
        // a cell of the two-column grid about as tall as it is wide, shown whole
        assertTrue("${tile.width}x${tile.height}", tile.height in tile.width / 2..tile.width * 3 / 2 && onScreen(tile))
        tap(tile, 1500)
        val preview = shown<ProfileMaterialPreviewDialogFragment>(activity.supportFragmentManager.fragments)
        val texts = shownTexts(preview.requireView())
        assertTrue(texts.toString(), "Taipei 101" in texts && "Taiwan・Taipei・Zhongzheng" in texts)
        // liked: the server counts the member's like
        tap(preview.mBinding.likeButton, 100)
        awaitValue { BackendStandIn.state.media.getValue("media-ann-1").arr("likedBy").map { it.asString }.takeIf { it == listOf(memberId) } }
        // its own photo: settings menu, delete; the alert asks in its text, OK and Cancel on its buttons
        fun askDelete(): AlertDialog {
            tap(preview.mBinding.moreButton, 300)
            tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(1), 300)
            return activity.mShowChicTripAlert!!
        }
        val alert = askDelete()
        val buttons = listOf(alert.getButton(AlertDialog.BUTTON_POSITIVE), alert.getButton(AlertDialog.BUTTON_NEGATIVE))
        val words = buttons.map { it.text.toString() }
        assertEquals(listOf("OK", "Cancel"), words)
        assertEquals(listOf("Are you sure?", "Do you want to delete this?"), shownTexts(alert.window!!.decorView) - words.toSet())
        // cancelled: the alert closes and the photo stays
        tap(buttons[1], 1500)
        assertTrue(!alert.isShowing)
        assertTrue(BackendStandIn.state.media["media-ann-1"] != null)
        assertTrue(preview.isAdded)
        // asked again and confirmed
        tap(askDelete().getButton(AlertDialog.BUTTON_POSITIVE), 1500)
        assertNull(BackendStandIn.state.media["media-ann-1"])
        assertTrue(!preview.isAdded)
    }

    /** R5: a photo whose size the server does not know (sent without it) still shows in my grid, in a square cell. */
    @Test
    fun R5_myPhotoWithoutItsSizeShowsInTheGrid() {
        val activity = start()
        logIn(activity)
        val memberId = BackendStandIn.state.logins.getValue("google:g-ann")
        BackendStandIn.state.media["media-ann-2"] = obj("id" to "media-ann-2", "memberId" to memberId, "poiId" to "poi-101",
            "type" to "image", "url" to "", "width" to 0, "height" to 0, "authority" to "public", "articleUrl" to "", "createTime" to 1)
        val profile = openMyProfile(activity)
        val tile = awaitValue { holders<MaterialViewHolder>(profile.mBinding.recyclerView).singleOrNull() }
        val image = tile.binding.mediaImage
        assertTrue("${image.width}x${image.height}", image.height > 0 && image.height in image.width * 3 / 4..image.width * 5 / 4 && onScreen(tile.itemView))
    }

    @Test
    fun A4_hotaiPointsShowTheBalanceAndItsHistory() {
        val activity = start()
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
        awaitNothingOver(activity)
        tap(profile.mBinding.profileInfo.hotaiBoundView, 1500)
        val points = shown<MyHotaiPointDialogFragment>(activity.supportFragmentManager.fragments)
        assertTrue(onScreen(points.mBinding.pointText))
        assertEquals("1,000", points.mBinding.pointText.text.toString())
        // the earned points' history
        tap(points.mBinding.myHPRentStoresClick, 1500)
        val detail = shown<MyHotaiPointDetailFragment>(activity.supportFragmentManager.fragments)
        // the earned points' rows as the list shows them
        val rows = awaitValue { holders<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailItemHolder>(detail.mBinding.recyclerView).ifEmpty { null } }
        assertTrue(rows.all { onScreen(it.binding.tvItemName) && onScreen(it.binding.tvItemPoint) })
        assertEquals(listOf("iRent Taipei" to "\uff0b1,200"), rows.map { it.binding.tvItemName.text.toString() to it.binding.tvItemPoint.text.toString() })
        assertTrue(onScreen(detail.mBinding.pointText))
        assertEquals("1,000", detail.mBinding.pointText.text.toString())
        assertEquals("1,200 points expire on 2099/12/31", detail.mBinding.expireText.text.toString())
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
        awaitNothingOver(activity)
        tap(profile.mBinding.profileInfo.hotaiBoundView, 1500)
        return shown(activity.supportFragmentManager.fragments)
    }

    /** A4: the points page's Hotai store row opens the partner's web page at the address the server gives. */
    @Test
    fun A4_hotaiStoreOpensThePartnersWebPage() {
        val activity = start()
        tap(openHotaiPoints(activity).mBinding.myHPHotaiStoreClick, 2000)
        val web = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointWebDialogFragment.MyHotaiPointWebDialogFragment>(activity.supportFragmentManager.fragments)
        assertEquals("http://127.0.0.1/hotai", shadowOf(web.mBinding.webView).lastLoadedUrl)
    }

    /** A4: a coupon's QR code, scanned on the points page's scan screen and sent, adds its points to the balance. */
    @Test
    fun A4_scannedCouponAddsItsPoints() {
        val activity = start()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val points = openHotaiPoints(activity)
        tap(points.mBinding.myHPAppStoresClick, 1500)
        val scan = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanFragment>(activity.supportFragmentManager.fragments)
        // the scanner's result: the seed coupon of 300 points
        val code = com.google.android.gms.vision.barcode.Barcode().apply { displayValue = "HT20270301001"; rawValue = displayValue }
        val frame = com.google.android.gms.vision.Frame.Builder()
            .setBitmap(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)).build()
        com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.BarcodeResultProcessor(scan).receiveDetections(
            com.google.android.gms.vision.Detector.Detections(android.util.SparseArray<com.google.android.gms.vision.barcode.Barcode>().apply { put(0, code) }, frame.metadata, true))
        settle(500)
        tap(scan.mBinding.submitButton, 2000)
        assertTrue(onScreen(points.mBinding.pointText))
        assertEquals("1,500", points.mBinding.pointText.text.toString())
    }

    /** A4: the scan screen, opened with the camera allowed, starts its camera from one surface callback. */
    @Test
    fun A4_scanScreenSetsUpItsCameraOnce() {
        val activity = start()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        tap(openHotaiPoints(activity).mBinding.myHPAppStoresClick, 1500)
        val scan = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanFragment>(activity.supportFragmentManager.fragments)
        assertEquals(1, shadowOf(scan.mBinding.cameraPreview).fakeSurfaceHolder.callbacks.size)
    }

    /** A4: points sent to another Hotai member's phone, with the one-time password the server sent, move to them. */
    @Test
    fun A4_pointsTransferredWithTheOneTimePassword() {
        val st = BackendStandIn.state
        st.members["m-bob"] = obj("id" to "m-bob", "name" to "Bob", "isHotaiBind" to true, "phoneNumber" to "0912345678")
        val activity = start()
        tap(openHotaiPoints(activity).mBinding.myHPRentalAgreementClick, 2000)
        val transfer = shown<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment>(activity.supportFragmentManager.fragments)
        transfer.mBinding.inputCodeEditText.also { assertTrue(onScreen(it)) }.setText("912345678")
        transfer.mBinding.transferPointsEditText.also { assertTrue(onScreen(it)) }.setText("200")
        tap(transfer.mBinding.sendOtpTextView, 2000)
        assertTrue(transfer.mBinding.otpNoticeText.text.toString(), transfer.mBinding.otpNoticeText.text.matches(Regex("Enter the code sent to \\S+")))
        assertEquals("Enter the verification code", transfer.mBinding.otpEditText.hint.toString())
        // the password as it reached Ann's phone
        val ann = st.members.getValue(st.logins.getValue("google:g-ann"))
        transfer.mBinding.otpEditText.also { assertTrue(onScreen(it)) }.setText(ann.getAsJsonObject("hotaiOtp").s("code"))
        tap(transfer.mBinding.submitButton)
        tap(transfer.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View.MyNeedTransferOtpBottomSheetDialogFragment>().single()
            .mBinding.btnNextStep, 2000)
        assertEquals(listOf(200), st.members.getValue("m-bob").arr("hotaiPointHistory").map { it.asJsonObject.i("points") })
        assertEquals(1000, transfer.viewModel.currentModel().points)
        // the success alert says so in its text, Close and Share on its buttons; Share hands the transfer on as text
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        val buttons = listOf(alert.getButton(AlertDialog.BUTTON_NEGATIVE), alert.getButton(AlertDialog.BUTTON_POSITIVE))
        val words = buttons.map { it.text.toString() }
        assertEquals(listOf("Close", "Share"), words)
        assertEquals(listOf("Points transferred"), shownTexts(alert.window!!.decorView) - words.toSet())
        tap(buttons[1], 100)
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
        val activity = start()
        val intent = Intent(activity, MainActivity::class.java).putExtra("action", "otherProfile").putExtra("otherProFileMemberId", "m-expert")
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
        val other = shown<OtherProfileDialogFragment>(activity.supportFragmentManager.fragments)
        assertTrue(holders<com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter.MaterialObjectItemViewHolder>(other.binding.recyclerView).isEmpty())
        // the guest taps follow: the login screen opens, and the Google sign-in answers
        tap(other.binding.profileInfoView.secondButton, 300)
        val login = shown<LoginDialogFragment>(activity.supportFragmentManager.fragments)
        signInWithGoogle(login, "g-ann", "Ann")
        // the profile's grid shows the photo (once its rows are laid out)
        val rows = awaitValue {
            holders<com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter.MaterialObjectItemViewHolder>(other.binding.recyclerView)
                .takeIf { it.isNotEmpty() && it.all { row -> onScreen(row.itemView) } }
        }
        assertEquals(listOf("media-expert-1"), rows.map { it.mMaterial.mediaId })
    }
}
