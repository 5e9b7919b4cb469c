package com.dalvoza.chicTrip.UI.InterestedChoice

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter.BasicInformationItemHolder
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationDialogFragment
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.DataModel.ExploreInspirationBoxSeasonEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.started
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job S4: the basic information and travel preferences a new member is asked for after logging in. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class InterestedChoiceJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /** Turns a picker's wheel to the row showing [label], as a finger does (the picker reports the change). */
    private fun turn(picker: NumberPicker, label: String) {
        val old = picker.value
        picker.value = picker.displayedValues.indexOfFirst { it.contains(label) }
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
    }

    @Test
    fun S4_newMemberFillsBasicInfoAndPicksTravelPreferences() {
        // the backend asks this member what they have not given yet
        BackendStandIn.state.asksNewMembers = true
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logIn(activity, "g-nina", "Nina")
        // the login screen's closing animation ends (its own late close is dropped once it is destroyed)
        settle(3000)

        // the welcome a member who has filled in nothing yet is shown; its one button opens the basic information
        val welcome = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        assertTrue(shownTexts(welcome.window!!.decorView).contains(activity.getString(R.string.alert_welcome)))
        assertEquals(View.GONE, welcome.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        tap(welcome.getButton(AlertDialog.BUTTON_POSITIVE))

        val basic = activity.supportFragmentManager.fragments.filterIsInstance<BasicInformationDialogFragment>().last()
        assertTrue(activity.getString(R.string.BasicInfo_Label_MoreEditPrefer) in shownTexts(basic.mBinding.btnConfirm))
        assertEquals(listOf(activity.getString(R.string.interested_choice_skip)), shownTexts(basic.mBinding.tvTitle))
        // an empty Save names what is missing; the grown form still shows its last choice and the birthday field whole
        tap(basic.mBinding.btnConfirm, 2000)
        // the form's row as shown now (each change of it is drawn by a fresh holder)
        fun form() = basic.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as BasicInformationItemHolder
        assertTrue(form().binding.genderHelpTextView.isShown && onScreen(form().binding.secretButton) && onScreen(form().binding.birthdayCardView))
        tap(form().binding.girlButton, 300)
        tap(form().binding.birthdayCardView, 500)
        val birthday = basic.childFragmentManager.fragments.filterIsInstance<BirthdaySelectorDialogFragment>().last()
        turn(birthday.mBinding.yearPicker, "1990")
        turn(birthday.mBinding.monthPicker, "03")
        turn(birthday.mBinding.dayPicker, "05")
        tap(birthday.mBinding.button, 500)
        assertTrue("1990/03/05" in shownTexts(form().binding.birthdayTextView))
        tap(basic.mBinding.btnConfirm)

        // the basic information sent, the travel preferences open with the stand-in's choices
        val choice = activity.supportFragmentManager.fragments.filterIsInstance<InterestedChoiceDialogFragment>().last()
        val rows = awaitValue { choice.mBinding.recyclerView.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        settle(300)
        fun pick(name: String) {
            val position = choice.mAdapter!!.items.indexOfFirst { it.name == name }
            tap(swipeUntil(rows) { rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { onScreen(it) } }, 100)
        }
        pick("Food")
        pick("Temples")
        pick("Museums")
        tap(choice.mBinding.tvOK, 2000)

        val member = BackendStandIn.state.members.getValue(memberId)
        assertEquals("1990/03/05", member.s("birthday"))
        assertEquals("girl", member.s("gender"))
        assertEquals(listOf(2), member.arr("travelPreferPurpose").map { it.asInt })
        assertEquals(listOf(12, 13), member.arr("travelPreferList").map { it.asInt })
        // the questionnaire has closed
        assertTrue(activity.supportFragmentManager.fragments.none { it is InterestedChoiceDialogFragment || it is BasicInformationDialogFragment })
    }

    @Test
    fun S4_travelPreferencesPickedOnAScreenMadeAgainReachTheHomeHeader() {
        // the boxes' shared entries outlive a test: none plays before the pick
        ExploreInspirationBoxSeasonEnum.values().forEach { it.isShowAnim = false }
        // a member who has given their birthday is asked only for their travel preferences
        BackendStandIn.state.asksNewMembers = true
        BackendStandIn.state.members["m-lee"] = obj("id" to "m-lee", "name" to "Lee", "introduction" to "", "photoUrl" to "", "birthday" to "1990/03/05", "gender" to "girl")
        BackendStandIn.state.logins["google:g-lee"] = "m-lee"
        skipOnboarding(launchApp())
        // Android makes the screen again from its saved state (after ending it in the background): its tab pages come back
        val saved = Bundle().also { started.single().pause().stop().saveInstanceState(it).destroy() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup(saved).get()
        settle(5000)
        logIn(activity, "g-lee", "Lee")
        settle(3000)
        // the app asks the member to finish their profile; its confirm button opens the travel preferences
        val ask = awaitValue { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing &&
            activity.getString(R.string.alert_complete_info_prompt) in shownTexts(it.window!!.decorView) } }
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE))
        val choice = activity.supportFragmentManager.fragments.filterIsInstance<InterestedChoiceDialogFragment>().last()
        val rows = awaitValue { choice.mBinding.recyclerView.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        settle(300)
        val food = choice.mAdapter!!.items.indexOfFirst { it.name == "Food" }
        tap(swipeUntil(rows) { rows.findViewHolderForAdapterPosition(food)?.itemView?.takeIf { onScreen(it) } }, 100)
        tap(choice.mBinding.tvOK, 2000)

        // a trip for food is one for inspiration: the home header's explore box plays its animation
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val explore = home.findViewById<View>(R.id.headerView).findViewById<View>(R.id.exploreInspirationBox)
        assertTrue("the explore box's animation plays", explore.findViewById<LottieAnimationView>(R.id.animation).isAnimating)
    }
}
