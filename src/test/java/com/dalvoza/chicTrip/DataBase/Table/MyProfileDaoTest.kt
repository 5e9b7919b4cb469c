/*
 * Tests MyProfileDao's guest and member states. A default guest profile is made on first start,
 * and login from an API response turns it into a member. Clearing turns the member back into a
 * guest, and each member-center response replaces the social-media entry rather than appending to
 * it.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileDaoTest : RealmTestBase() {

    @Test
    fun theDefaultProfileOfTheFirstStartIsAGuest() {
        val dao = MyProfileDao(realm)
        // No profile exists until insertDefaultMyProfileData runs.
        assertNull(dao.getMyProfile())

        dao.insertDefaultMyProfileData()

        assertEquals("YOUR_DEFAULT_ACCESS_TOKEN", dao.getMyProfile()?.accessToken)
        // checkIsLogin answers false for the default profile.
        assertFalse(dao.checkIsLogin())
    }

    @Test
    fun loginMakesTheMemberLoggedInAndClearingMakesThemAGuestAgain() {
        val dao = MyProfileDao(realm)
        dao.insertDefaultMyProfileData()

        // The three tokens come from the JSON response; the other four values are passed in as
        // arguments.
        dao.handleLoginApiResponseJSONObject(
            JSONObject("""{"memberId":"m1","accessToken":"a1","refreshToken":"r1"}"""), "Ann", "google", "g1", "ann@example.com"
        )
        assertTrue(dao.checkIsLogin())
        assertEquals("a1", dao.getAccessToken())

        dao.clearMemberAllData()
        assertFalse(dao.checkIsLogin())
        // Clearing restores the default token instead of leaving the token empty.
        assertEquals("YOUR_DEFAULT_ACCESS_TOKEN", dao.getAccessToken())
    }

    @Test
    fun memberCenterInfoKeepsOneSocialMediaEntry() {
        val dao = MyProfileDao(realm)
        dao.insertDefaultMyProfileData()
        fun info(instagram: String) = JSONObject("""{"name":"Ann","bookCount":2,"socialMedia":{"instagram":"$instagram"}}""")

        dao.handleMemberCenterInfoApiResponseJSONObject(info("ann1"))
        // After the second response the profile keeps a single socialMedia entry, the later one
        // (ann2), along with bookCount 2.
        dao.handleMemberCenterInfoApiResponseJSONObject(info("ann2"))

        val profile = dao.getMyProfile()!!
        assertEquals(2, profile.bookCount)
        assertEquals(listOf("ann2"), profile.socialMedia.map { it.instagram })
    }
}
