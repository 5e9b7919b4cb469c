/*
 * Drives ApiRepositories from end to end. Each test builds calls through the Retrofit interface,
 * sends them to BackendStandIn and parses the JSON envelope that comes back. setUp starts and
 * resets BackendStandIn and builds a new api before every test. run and runS turn a call into its
 * parsed envelope, and login, bearer and addItinerary build on them, so a test can sign a member
 * in, send its access token and create an itinerary in one line each. Within a test the state is
 * kept in BackendStandIn, so later calls depend on ids, tokens and updateTime values read from
 * earlier answers.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import android.app.Application
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoMediaRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoRequest
import com.dalvoza.chicTrip.backend.BackendStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's Retrofit interface against the backend stand-in, with Retrofit built as ModuleProvider
 * builds it (base URL from the chictrip.api.baseUrl setting, Scalars before Gson).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the API layer alone; the app's start has its own tests
class ApiRepositoriesTest {

    /**
     * Built again in setUp for each test, so it must not be read before setUp has run.
     */
    private lateinit var api: ApiRepositories
    /**
     * Headers for calls that need no signed-in member. L1 also uses them as "another member", and
     * expects an empty itinerary list for them.
     */
    private val guest = mapOf("osType" to "android", "Authorization" to "Bearer guest-token")

    @Before
    fun setUp() {
        // start comes before reset, and both come before any call. The eager-validation test below
        // passes the value that start returns straight to baseUrl.
        BackendStandIn.start()
        // Tests assume they begin with no itineraries of their own; for example, L1 expects
        // exactly one list entry after a single add.
        BackendStandIn.reset()
        // Retrofit asks the converter factories in the order they were added. Scalars comes first,
        // so String results are read raw and only request objects such as
        // PostContributeVideoRequest reach Gson.
        api = Retrofit.Builder()
            .baseUrl(System.getProperty("chictrip.api.baseUrl", "https://api.travel-app.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiRepositories::class.java)
    }

    /** Runs the call and reads the body as ApiService does: the JSON envelope with apiStatus and data. */
    private fun run(call: Call<String?>?): JSONObject {
        // The HTTP status is not checked here. A failing answer is still parsed, which lets tests
        // assert on the apiStatus of error cases.
        val response = call!!.execute()
        // Without a body, a non-2xx answer is expected, and its error body is read as the same
        // envelope.
        return JSONObject(response.body() ?: response.errorBody()!!.string())
    }

    /**
     * Kotlin erases generics at run time, so this cast always succeeds. It only lets non-null
     * Call<String> methods share run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runS(call: Call<String>) = run(call as Call<String?>)

    /**
     * Returns the envelope's data, from which tests read accessToken, refreshToken and memberId.
     * The userId is also passed as the fourth argument; I1 later reads "fay" back as
     * updateMemberName after logging in with that userId.
     */
    private fun login(userId: String): JSONObject = runS(api.postLoginAPI("google", userId, "$userId@example.com", userId,
        0L, "", "", "", "", "", "zh", mapOf("Authorization" to "Bearer guest-$userId"))).getJSONObject("data")

    /**
     * Holds only Authorization and, unlike guest, no osType. Each test member's later calls carry
     * this token.
     */
    private fun bearer(login: JSONObject) = mapOf("Authorization" to "Bearer " + login.getString("accessToken"))

    /**
     * Creates a three-day driving itinerary with the single destination code TW-TPE. L1 checks
     * that totalDay comes back as 3 and that TW-TPE is listed as Taipei.
     */
    private fun addItinerary(headers: Map<String, String>, name: String): JSONObject =
        runS(api.postTravelScheduleAddV2API("cover-1", name, "2026/05/01", "2026/05/03", 3, "driving",
            arrayOf("TW-TPE"), headers)).getJSONObject("data")

    @Test
    fun S1_getConfig_givesVersionAndServiceUrls() {
        // Calls with guest headers only, so config is readable without logging in.
        val body = runS(api.getConfig(guest))
        assertEquals(ApiStateCodeEnum.SUCCESS_STATE.stateCode, body.getInt("apiStatus"))
        val data = body.getJSONObject("data")
        assertEquals(1, data.getJSONObject("chicTripLatestVersion").getInt("version"))
        assertTrue(data.getJSONObject("dataVersion").getString("couponUrl").isNotEmpty())
    }

    @Test
    fun S1_refreshToken_givesNewTokensOnlyForTheStoredRefreshToken() {
        val session = login("amy")
        // Any refresh token other than the one issued at login is refused with
        // TOKEN_VERIFICATION_FAILED_STATE.
        val wrong = runS(api.postRefreshTokenAPI(session.getString("memberId"), "stale", guest))
        assertEquals(ApiStateCodeEnum.TOKEN_VERIFICATION_FAILED_STATE.stateCode, wrong.getInt("apiStatus"))

        val fresh = runS(api.postRefreshTokenAPI(session.getString("memberId"), session.getString("refreshToken"), guest))
            .getJSONObject("data")
        // The new access token must resolve to the same memberId as the original login, which
        // shows it is tied to that member.
        val info = runS(api.getMemberCenterInfoAPI("", 0, bearer(fresh))).getJSONObject("data")
        assertEquals(session.getString("memberId"), info.getString("memberId"))
    }

    @Test
    fun L1_addedItineraryIsListed_deleteRemovesIt() {
        val me = bearer(login("bob"))
        val added = addItinerary(me, "Spring trip")
        assertEquals(3, added.getInt("totalDay"))
        assertEquals("2026/05/03", added.getString("endDate"))

        // The list is the data array itself, not an object, unlike most other answers.
        val list = runS(api.getMyAndCollaborationAPI("updateTime", "desc", me)).getJSONArray("data")
        assertEquals(1, list.length())
        assertEquals("Spring trip", list.getJSONObject(0).getString("name"))
        assertEquals("Taipei", list.getJSONObject(0).getJSONArray("destinationList").getJSONObject(0).getString("locationName"))

        // The delete answer is compared with the literal 1, not with an ApiStateCodeEnum value.
        assertEquals(1, runS(api.deleteTravelScheduleAPI(added.getString("id"), me)).getInt("apiStatus"))
        assertEquals(0, runS(api.getMyAndCollaborationAPI("updateTime", "desc", me)).getJSONArray("data").length())
        // another member's list never shows it
        assertEquals(0, runS(api.getMyAndCollaborationAPI("updateTime", "desc", guest)).getJSONArray("data").length())
    }

    @Test
    fun L1_copyKeepsTheStops_L2_updateShortensTheDays() {
        val me = bearer(login("cat"))
        val trip = addItinerary(me, "Taipei")
        val id = trip.getString("id")
        // Passes the updateTime returned by the add as the concurrency stamp and puts poi-101 on
        // day 2.
        runS(api.postTravelScheduleAddPOIAPI(id, "poi-101", 2, "", trip.getLong("updateTime"), "", "", me))

        // The copy is requested with 0L as its time stamp. Its stops are then read through the
        // copy's own id, so they must have been duplicated into the new itinerary.
        val copy = runS(api.postTravelScheduleCopyAPI(id, 0L, me)).getJSONObject("data")
        val copied = runS(api.getTravelScheduleDetailAPI(copy.getString("id"), 0L, me)).getJSONObject("data")
        // each day's tsdList opens with its header row (viewType 0), then the stops
        assertEquals("poi-101", copied.getJSONArray("dayList").getJSONObject(1).getJSONArray("tsdList").getJSONObject(1).getString("poiId"))

        // Start and end are now the same day and totalDay is 1, down from 3.
        val updated = runS(api.putTravelScheduleUpdateAPI(id, "cover-2", "Taipei again", "2026/05/01", "2026/05/01", 1,
            "walking", arrayOf("TW-TPE"), arrayOf(2, 3), 0, 0L, me)).getJSONObject("data")
        assertEquals("Taipei again", updated.getString("name"))
        val detail = runS(api.getTravelScheduleDetailAPI(id, 0L, me)).getJSONObject("data")
        // Only one day is left, and its tsdList holds just the header row, so the stop that was on
        // day 2 went away with that day.
        assertEquals(1, detail.getJSONArray("dayList").length())
        assertEquals(1, detail.getJSONArray("dayList").getJSONObject(0).getJSONArray("tsdList").length())
    }

    @Test
    fun I1_addedStopShowsInItsDay_unknownItineraryAnswersNotExist() {
        val me = bearer(login("dan"))
        val trip = addItinerary(me, "Day trip")
        runS(api.postTravelScheduleAddPOIAPI(trip.getString("id"), "poi-cks", 1, "", trip.getLong("updateTime"), "", "", me))
        val detail = runS(api.getTravelScheduleDetailAPI(trip.getString("id"), 0L, me)).getJSONObject("data")
        assertEquals("Day trip", detail.getJSONObject("travelScheduleInfo").getString("name"))
        // Index 1 skips the header row. The stop's tsdName is filled in from the POI added by id.
        val stop = detail.getJSONArray("dayList").getJSONObject(0).getJSONArray("tsdList").getJSONObject(1)
        assertEquals("Chiang Kai-shek Memorial Hall", stop.getString("tsdName"))

        // An unknown id is answered with an envelope whose status is ITINERARY_NOT_EXIST_STATE and
        // whose message is not empty. run reads it whether it arrives as the body or as the error
        // body.
        val missing = runS(api.getTravelScheduleDetailAPI("no-such-id", 0L, me))
        assertEquals(ApiStateCodeEnum.ITINERARY_NOT_EXIST_STATE.stateCode, missing.getInt("apiStatus"))
        assertTrue(missing.getString("message").isNotEmpty())
    }

    @Test
    fun I1_coEditorsChangeWithAnOldUpdateTimeIsAConflict() {
        val owner = bearer(login("eve"))
        val editor = bearer(login("fay"))
        val trip = addItinerary(owner, "Shared")
        val id = trip.getString("id")
        // The share link's token is what lets a second member join the itinerary as a co-editor.
        val token = runS(api.getTravelScheduleShareLinkAPI(id, owner)).getJSONObject("data").getString("token")
        runS(api.postTravelScheduleAddCoEditMemberAPI(id, "edit", 0L, token, editor))
        // After joining, the itinerary is listed for the editor as well.
        assertEquals(1, runS(api.getMyAndCollaborationAPI("updateTime", "desc", editor)).getJSONArray("data").length())

        // The editor's change succeeds with the original updateTime and moves the itinerary's
        // stamp on.
        runS(api.postTravelScheduleAddPOIAPI(id, "poi-101", 1, "", trip.getLong("updateTime"), "", "", editor))
        // The owner still sends the stamp that is now out of date. The conflict answer names the
        // member whose change was later in updateMemberName.
        val stale = runS(api.postTravelScheduleAddPOIAPI(id, "poi-dtf", 1, "", trip.getLong("updateTime"), "", "", owner))
        assertEquals(ApiStateCodeEnum.COLLABORATION_UPDATE_TIME_CONFLICT_STATE.stateCode, stale.getInt("apiStatus"))
        assertEquals("fay", stale.getJSONObject("data").getString("updateMemberName"))
    }

    @Test
    fun E1_nearbySearchFindsOnlyPoisInTheMapView_nearestFirst() {
        // centre at Taipei Main Station, boundary about 3 km away
        val data = runS(api.getPoiByNearbyAPI("", 25.0478, 121.5170, 25.0478, 121.5470, "distance", "", "", false,
            "", 0, false, guest)).getJSONObject("data")
        val result = data.getJSONArray("result")
        val ids = (0 until result.length()).map { result.getJSONObject(it).getString("id") }
        // Only the first two ids are pinned, in order of distance. The ids checked just after must
        // be missing, because they lie outside the view.
        assertEquals(listOf("poi-hot", "poi-cks"), ids.take(2))
        assertFalse("poi-101" in ids)
        assertFalse("poi-sensoji" in ids)

        val byKeyword = runS(api.getPOIsByKeywordAPI("night market", 25.0478, 121.5170, "distance", guest))
            .getJSONObject("data").getJSONArray("result")
        // Keyword search returns exactly these two, sorted by distance from the given point.
        assertEquals(listOf("poi-ssl", "poi-liuhe"), (0 until byKeyword.length()).map { byKeyword.getJSONObject(it).getString("id") })
    }

    @Test
    fun C1_poiSavedToANewListIsFavourite_C2_listShowsIt() {
        val me = bearer(login("gus"))
        // Empty id arrays plus a list name create a new list that holds poi-101. The answer marks
        // the POI as a favourite.
        val saved = runS(api.postAddPOIToCollectListAPI(arrayOf(), arrayOf(), arrayOf("poi-101"), "Must see", me))
            .getJSONObject("data")
        assertEquals("add", saved.getString("mode"))
        assertTrue(saved.getJSONArray("pois").getJSONObject(0).getJSONObject("visit").getBoolean("isFavorite"))

        // The new list is the first entry of the page, and its totalCount is 1.
        val lists = runS(api.getPlayListListAPI("", 0, true, false, me)).getJSONObject("data").getJSONArray("page")
        assertEquals("Must see", lists.getJSONObject(0).getString("name"))
        assertEquals(1, lists.getJSONObject(0).getInt("totalCount"))

        val detail = runS(api.getPlayListDetailListAPI(lists.getJSONObject(0).getString("id"), 0, me)).getJSONObject("data")
        assertEquals("poi-101", detail.getJSONArray("pois").getJSONObject(0).getString("id"))

        // taking it out of every list removes the favourite
        val removed = runS(api.postAddPOIToCollectListAPI(arrayOf(), arrayOf(), arrayOf("poi-101"), "", me)).getJSONObject("data")
        assertEquals("remove", removed.getString("mode"))
        val missing = runS(api.getPlayListDetailListAPI("no-such-list", 0, me))
        assertEquals(ApiStateCodeEnum.PLAY_LIST_NOT_FOUND.stateCode, missing.getInt("apiStatus"))
    }

    @Test
    fun P2_writtenReviewCountsInTheSummary_oneReviewPerMember() {
        val me = bearer(login("hal"))
        val text = "text/plain".toMediaType()
        // Each field is sent as a text/plain multipart part, with no media attached.
        val parts = mapOf("poiId" to "poi-101".toRequestBody(text), "score" to "4".toRequestBody(text),
            "message" to "Great view".toRequestBody(text))
        assertEquals(1, runS(api.postAddPoiCommentAPI(parts, mutableListOf(), me)).getInt("apiStatus"))

        val summary = runS(api.getSummaryAndPoiCommentListAPI("poi-101", me)).getJSONObject("data")
        assertEquals(1, summary.getJSONObject("scoreSummary").getInt("poiCommentTotalCount"))
        // A score of 4 is counted in fourStarCount.
        assertEquals(1, summary.getJSONObject("starSummary").getInt("fourStarCount"))
        assertEquals("Great view", summary.getJSONObject("myPoiComment").getString("message"))
        // Once the member has a review, the write-new button is hidden.
        assertFalse(summary.getJSONObject("myPoiCommentStatus").getBoolean("isShowWriteNewCommentBtn"))

        // Sending the same review a second time is refused with FAIL_STATE.
        assertEquals(ApiStateCodeEnum.FAIL_STATE.stateCode, runS(api.postAddPoiCommentAPI(parts, mutableListOf(), me)).getInt("apiStatus"))
    }

    @Test
    fun X2_copiedExpertTourIsMyItineraryWithItsStops_likeCountsInTheRanking() {
        val me = bearer(login("ian"))
        // The copy is the newest itinerary, so it comes first in the list sorted by updateTime
        // descending.
        val copy = runS(api.postExpertTourScheduleCopyAPI("ts-expert-1", me)).getJSONObject("data")
        val mine = runS(api.getMyAndCollaborationAPI("updateTime", "desc", me)).getJSONArray("data")
        assertEquals(copy.getString("id"), mine.getJSONObject(0).getString("id"))
        val days = runS(api.getTravelScheduleDetailAPI(copy.getString("id"), 0L, me)).getJSONObject("data").getJSONArray("dayList")
        // Day 2 of the copy has three rows: its header and two stops, all carried over from the
        // expert tour.
        assertEquals(3, days.getJSONObject(1).getJSONArray("tsdList").length())

        // null is passed for the argument after the like flag.
        runS(api.postExpertTourTravelScheduleLikeAPI("ts-expert-1", true, null, me))
        val ranking = runS(api.getPopularityRankingAPI(1, me)).getJSONObject("data").getJSONArray("expertTourDetailList")
        assertEquals(1, ranking.getJSONObject(0).getInt("likeCount"))
        // The copy made above counts as one use of the expert tour in the ranking.
        assertEquals(1, ranking.getJSONObject(0).getInt("usedCount"))
    }

    @Test
    fun P3_uploadedFilmIsInMyFilmList_othersSeeOnlyPublicOnes() {
        val me = bearer(login("kim"))
        fun film(authority: String) = PostContributeVideoMediaRequest(640, 360, "AAAA", "a.mp4", "BBBB", "a.jpg", "", authority, 12L)
        // Sends one public film and one private film for the same POI in a single request.
        runS(api.postContributeVideoAPI(PostContributeVideoRequest("poi-101", arrayListOf(film("public"), film("private"))), me))

        val mine = runS(api.getMemberPhotoMaterialListAPI("", 1, "", me)).getJSONObject("data")
        // Films do not appear in the photo list.
        assertEquals(0, mine.getJSONArray("mediaList").length())
        // With an empty member id, the caller's own list is returned, and it holds both films.
        val films = runS(api.getMemberFilmMaterialListAPI("", 1, "", me)).getJSONObject("data").getJSONArray("mediaList")
        assertEquals(2, films.length())

        val memberId = runS(api.getMemberCenterInfoAPI("", 0, me)).getJSONObject("data").getString("memberId")
        // Another caller asking for this member's films sees only the public one.
        val seen = runS(api.getMemberFilmMaterialListAPI(memberId, 1, "", guest)).getJSONObject("data").getJSONArray("mediaList")
        assertEquals(1, seen.length())
        val liked = runS(api.postPoiMediaLikeAPI(seen.getJSONObject(0).getString("id"), true, guest)).getJSONObject("data")
        assertEquals(1, liked.getInt("likeCount"))
    }

    @Test
    fun I5_routeBetweenTwoStopsTakesTheChosenMode() {
        val me = bearer(login("lou"))
        val trip = addItinerary(me, "Routes")
        val id = trip.getString("id")
        // These adds pass 0L as updateTime, and the test relies on them not being refused.
        runS(api.postTravelScheduleAddPOIAPI(id, "poi-cks", 1, "", 0L, "", "", me))
        runS(api.postTravelScheduleAddPOIAPI(id, "poi-101", 1, "", 0L, "", "", me))
        // Index 2 is the second stop, whose route leads in from the first stop. Its default mode
        // is the itinerary's driving.
        val second = runS(api.getTravelScheduleDetailAPI(id, 0L, me)).getJSONObject("data").getJSONArray("dayList")
            .getJSONObject(0).getJSONArray("tsdList").getJSONObject(2)
        assertEquals("driving", second.getJSONObject("route").getString("trafficType"))

        val legId = second.getString("tsdRouteDetailId")
        // the route page of each mode asks its own list (TrafficActionEnum.WALKING.action) and reads data.tsdRouteList
        val options = runS(api.getTSDRouteListAPI(legId, "Walking", id, 0L, me)).getJSONObject("data").getJSONArray("tsdRouteList")
        val walking = options.getJSONObject(0)
        assertEquals(1, options.length())
        assertFalse(walking.getBoolean("isSelected"))
        // Selecting the option by its poiRouteDetailId changes the leg's route. The detail then
        // shows walking with that option's duration.
        runS(api.putSetTSDRouteAPI(legId, walking.getString("poiRouteDetailId"), id, 0L, me))
        val route = runS(api.getTravelScheduleDetailAPI(id, 0L, me)).getJSONObject("data").getJSONArray("dayList")
            .getJSONObject(0).getJSONArray("tsdList").getJSONObject(2).getJSONObject("route")
        assertEquals("walking", route.getString("trafficType"))
        assertEquals(walking.getInt("duration"), route.getInt("duration"))
    }

    @Test
    fun I8_uploadedFileIsListed_renameAndDeleteChangeTheList() {
        val me = bearer(login("max"))
        val id = addItinerary(me, "Files").getString("id")
        val text = "text/plain".toMediaType()
        // The part name "File", the path given as a string and the TravelScheduleId field together
        // make the upload request.
        val part = MultipartBody.Part.createFormData("File", "ticket.pdf", "%PDF".toRequestBody("application/pdf".toMediaType()))
        runS(api.postUpLoadFile("TravelScheduleMemberFile/AddFile", part, mapOf("TravelScheduleId" to id.toRequestBody(text)), me))
        val file = runS(api.getTravelScheduleMemberFileListAPI(id, me)).getJSONArray("data").getJSONObject(0)
        // The uploaded name is split into the base name and the extension with its dot.
        assertEquals("ticket", file.getString("fileName"))
        assertEquals(".pdf", file.getString("fileExtension"))

        // A rename changes only the base name; the list then shows the new name.
        runS(api.putTravelMemberFileUpdateNameAPI(file.getString("privateFileId"), "train", me))
        assertEquals("train", runS(api.getTravelScheduleMemberFileListAPI(id, me)).getJSONArray("data").getJSONObject(0).getString("fileName"))
        runS(api.deleteMemeFileAPI(file.getString("privateFileId"), me))
        assertEquals(0, runS(api.getTravelScheduleMemberFileListAPI(id, me)).getJSONArray("data").length())
    }

    @Test
    fun SH1_sharedMapLinkFindsThePlaceByNameOrByItsCoordinates() {
        // In this call, the first line of the shared text is matched against POI names.
        val byName = runS(api.postByGoogleMapShareLinkAPI("Taipei 101\nhttps://maps.example/abc", "https://maps.example/abc", guest))
            .getJSONObject("data")
        assertEquals("poi", byName.getString("mode"))
        assertEquals("poi-101", byName.getJSONObject("poiDetailDto").getString("id"))
        // In this call, the POI is found from the latitude and longitude after the @ in the link.
        // The text "a place" is not needed for the match.
        val byPlace = runS(api.postByGoogleMapShareLinkAPI("a place", "https://maps.example/@35.7147,139.7966,17z", guest))
            .getJSONObject("data")
        assertEquals("poi-sensoji", byPlace.getJSONObject("poiDetailDto").getString("id"))
    }

    @Test
    fun everyMethodOfTheInterfaceIsAValidRetrofitRequest() {
        // Retrofit checks each method's annotations and parameter types when the service is created eagerly
        Retrofit.Builder().baseUrl(BackendStandIn.start())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .validateEagerly(true)
            .build()
            .create(ApiRepositories::class.java)
    }

    @Test
    fun T3_confirmedRideIsPolledUntilCancelled() {
        // The phone number, the pickup point, its address parts and the drop-off point are sent in
        // that order. The two trailing empty strings and the empty list are left unset.
        val me = bearer(login("jon"))
        // the ride's hash id comes back as the answer's data, as both taxi screens read it
        val hashId = runS(api.postYOXIConfirmTrip("0912345678", 25.0478, 121.517, "Taipei", "Zhongzheng", "Station",
            25.0339, 121.5645, "Taipei", "Xinyi", "Taipei 101", listOf(), "", "", me)).getString("data")
        // While the ride is active, the polling job returns its hashId.
        assertEquals(hashId, runS(api.getYOXIPollingJob(me)).getJSONObject("data").getString("hashId"))
        assertEquals("NEW_ORDER", runS(api.getYOXITripInfo(hashId, me)).getJSONObject("data").getString("status"))

        runS(api.deleteYOXICancelTripAPI(hashId, "changed plans", me))
        // After the cancel, the polling job still answers, but its hashId is empty.
        assertEquals("", runS(api.getYOXIPollingJob(me)).getJSONObject("data").getString("hashId"))
    }

    @Test
    fun anEndpointTheStandInDoesNotHoldAnswersAnHttpError() {
        // execute is called directly instead of through run, because this test needs the HTTP
        // status code.
        val response = api.getHotaiModifyRedirectUriAPI(guest).execute()
        assertEquals(404, response.code())
        // Even with a 404, the error body is the usual envelope with FAIL_STATE.
        assertEquals(ApiStateCodeEnum.FAIL_STATE.stateCode, JSONObject(response.errorBody()!!.string()).getInt("apiStatus"))
    }
}
