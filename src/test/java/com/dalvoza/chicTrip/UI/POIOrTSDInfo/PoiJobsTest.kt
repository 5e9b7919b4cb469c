package com.dalvoza.chicTrip.UI.POIOrTSDInfo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation.AttractionsLocationBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter.NearByRecommendPOIViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.closePromos
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.tapTab
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs P1–P5: a POI's detail, its reviews, its photos/videos, voice translation, a stop's info. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class PoiJobsTest {


    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** The app as a new user has it after skipping the onboarding pages. */
    private fun start(): MainActivity {
        val activity = launchApp()
        skipOnboarding(activity)
        return activity
    }

    private inline fun <reified T> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Opens the first POI of the home page's ranking as a user taps it; returns the POI's page and the POI. */
    private fun openHomePoi(activity: MainActivity): Pair<POIInfoDialogFragmentV2, com.google.gson.JsonObject> {
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val list = home.binding.ralmeMexView.findViewById<RecyclerView>(R.id.UIRalmeMexList)!!
        val first = swipeUntil(home.binding.scrollView) {
            holders<RalmeMexViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == 0 && onScreen(it.itemView) } }
        val poiId = first.mPoi.poiId
        tap(first.itemView, 3000)
        val page = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>().lastOrNull()
            ?.takeIf { it.viewModel.poiInfoState.value.id == poiId } }
        return page to BackendStandIn.state.pois.getValue(poiId)
    }

    /** Swipes the POI page on until [find] gives a value from what it shows. */
    private fun <T : Any> swipePage(page: POIInfoDialogFragmentV2, find: () -> T?): T = swipeUntil(page.binding.nestedScrollView, 30, find)

    /** P1: a POI tapped on the home page opens its detail page with the POI's name and address; its map image, the POI on a map. */
    @Test
    fun P1_homePoiOpensItsDetailPage() {
        BackendStandIn.state.pois.values.forEach { it.addProperty("phoneNumber", "+81 3-3842-0181") }
        val activity = start()
        logIn(activity)
        val (page, poi) = openHomePoi(activity)
        val root = page.requireView()
        assertTrue(shownTexts(root).toString(), shownTexts(root).any { poi.get("name").asString in it })
        // further down, its address
        swipePage(page) { shownTexts(root).firstOrNull { poi.get("address").asString in it } }

        // the map image opens the POI's location: the POI marked at its place, the camera on it
        tap(page.binding.introductionView.binding.mapImageView)
        val sheet = awaitValue { page.childFragmentManager.fragments.filterIsInstance<AttractionsLocationBottomSheetFragment>().singleOrNull()
            ?.takeIf { s -> s.mapFragment?.mMap?.let { MapStandIn.drawn[it] }?.any { it.first == "moveCamera" } == true } }
        val map = MapStandIn.drawn.getValue(sheet.mapFragment!!.mMap!!)
        val at = LatLng(poi.get("latitude").asDouble, poi.get("longitude").asDouble)
        assertEquals(listOf(at), map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position })
        assertEquals(MapStandIn.CameraMove("newLatLngZoom", listOf(at, Constant.GoogleMapZoomLevel.STREET.level)), map.last { it.first == "moveCamera" }.second)
        // the member closes it again
        tap((sheet.binding as com.dalvoza.chicTrip.databinding.AttractionsLocationBottomSheetBinding).closeButton)
        awaitValue { sheet.takeIf { it.isRemoving || !it.isAdded } }

        // the bottom bar's navigate button (shown once the photos have scrolled away) offers the map apps; Google Maps
        // (not installed here) opens its store page
        val navigate = swipePage(page) { page.binding.bottomBarView.binding.secondaryButton.takeIf { it.isShown && onScreen(it) } }
        tap(navigate, 500)
        val apps = page.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.NavigationTypeSheetFragment>().single()
        tap(apps.binding.viewApp, 500)
        assertEquals("market://details?id=com.google.android.apps.maps",
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(apps.isRemoving || !apps.isAdded)

        // the phone: the call permission, refused for good, leaves its alert, whose "settings" opens the app's settings
        tap(page.binding.introductionView.binding.phoneLinearLayout, 500)
        val asked = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        settle(500)
        tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val settings = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:" + activity.packageName, settings.action to settings.dataString)

        // a nearby POI, opened from the page and saved to a new list on its own page, shows as a favourite here too
        val nearby = page.binding.nearByRecommendView.binding.recyclerView
        val row = swipePage(page) { holders<NearByRecommendPOIViewHolder>(nearby).firstOrNull { it.absoluteAdapterPosition == 0 && onScreen(it.itemView) } }
        val near = page.viewModel.nearByPoiListFlow.value.first()
        assertTrue(!near.isFavorite)
        tap(row.itemView, 3000)
        val nearPage = shown<POIInfoDialogFragmentV2>(activity)
        assertEquals(near.id, nearPage.poiId)
        tap(nearPage.binding.appBarView.binding.favoriteView, 1500)
        val lists = nearPage.childFragmentManager.fragments.filterIsInstance<CollectListSheetDialogFragment>().single()
        tap(holders<RecyclerView.ViewHolder>(lists.mBinding.recyclerView).first { it.absoluteAdapterPosition == 0 }.itemView.findViewById(R.id.button), 300)
        val newList = lists.childFragmentManager.fragments.filterIsInstance<SimpleNewCollectListDialogFragment>().single()
        newList.mBinding.editText.setText("Near 101")
        tap(newList.mBinding.button, 2000)
        assertTrue(page.viewModel.nearByPoiListFlow.value.single { it.id == near.id }.isFavorite)
    }

    /**
     * P1 (banner ads): an advert booked on the server for the POI page's banner shows on the page under its tools;
     * a tap on it opens the POI it advertises.
     */
    @Test
    fun P1_poiPageBannerAdvertOpensItsPoi() {
        val f = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val now = java.time.LocalDateTime.now()
        BackendStandIn.state.advertises.add(com.dalvoza.chicTrip.backend.obj("id" to "ad-ramen", "title" to "Ramen week",
            "description" to "", "position" to "poidetailbanner", "seqNo" to 1,
            "startTime" to now.minusDays(1).format(f), "endTime" to now.plusDays(1).format(f),
            "appAction" to com.dalvoza.chicTrip.backend.obj("action" to "poiInfo", "poiId" to "poi-ramen"),
            "webUrl" to "http://127.0.0.1/ad/ad-ramen", "media" to com.dalvoza.chicTrip.backend.obj("type" to "photo", "url" to "", "coverUrl" to "")))
        val activity = start()
        val (page, poi) = openHomePoi(activity)
        assertTrue(poi.get("id").asString != "poi-ramen")
        // the advert card under the tools
        val banner = swipePage(page) { page.binding.composeView.takeIf { it.isShown && it.height > 0 && onScreen(it) } }
        tap(banner, 3000)
        assertEquals("poi-ramen", shown<POIInfoDialogFragmentV2>(activity).poiId)
    }

    /** P1: the POI page's share button shares the POI's link. */
    @Test
    fun P1_poiPageShareSendsItsLink() {
        val activity = start()
        val (page, poi) = openHomePoi(activity)
        tap(page.binding.appBarView.binding.shareImg)
        val chooser = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        val text = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("/poi/" + poi.get("id").asString))
    }

    /** A visitor's public photo of each place, [count] of them, by [memberId]; liked by [likedBy]. */
    private fun visitorPhotos(memberId: String, count: Int = 1, likedBy: List<String> = emptyList()) {
        val st = BackendStandIn.state
        st.pois.keys.forEach { p -> repeat(count) { n -> val id = if (count == 1) "photo-$p" else "photo-$p-$n"
            st.media[id] = com.dalvoza.chicTrip.backend.obj("id" to id, "memberId" to memberId,
            "poiId" to p, "type" to "image", "url" to "http://127.0.0.1/media/$id", "coverUrl" to "http://127.0.0.1/media/$id",
            "width" to 640, "height" to 480, "authority" to "public", "createTime" to st.now() - n, "likedBy" to likedBy) } }
    }

    /** P3: the POI page's photo grid "show all" opens the grid of all the POI's photos and films. */
    @Test
    fun P3_poiPhotoGridShowAllOpensTheMaterialsGrid() {
        // the place's own photo and twelve of a visitor's: more than the page's grid holds
        visitorPhotos("m-bob", 12)
        val activity = start()
        val (page, _) = openHomePoi(activity)
        val media = page.viewModel.poiInfoState.value.media
        assertEquals(13, media.size)
        tap(page.binding.imageGridView.binding.button, 2000)
        val grid = shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsFragment>(activity)
        val list = grid.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // the grid shows them all, the last one after a swipe down it
        swipeUntil(list) { holders<RecyclerView.ViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == media.size - 1 && onScreen(it.itemView) } }
        assertTrue(holders<RecyclerView.ViewHolder>(list).any { it.absoluteAdapterPosition == 0 } || list.canScrollVertically(-1))
    }

    /** Opens the first picture of the POI page's photo grid full screen. */
    private fun openPreview(activity: MainActivity, page: POIInfoDialogFragmentV2): com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment {
        val grid = page.binding.imageGridView.binding.recyclerView
        val first = awaitValue { holders<RecyclerView.ViewHolder>(grid).firstOrNull { it.absoluteAdapterPosition == 0 } }
        tap(first.itemView.findViewById(R.id.mediaImage), 2000)
        return shown(activity)
    }

    /**
     * P3: the place's photo, tapped in the POI page's grid, opens full screen; swiped on to a visitor's photo the member
     * has liked, it shows its owner and the like, and a tap on the like takes it back on the server.
     */
    @Test
    fun P3_poiPhotoOpensFullScreenWithItsOwnerAndLike() {
        val st = BackendStandIn.state
        st.members["m-bob"] = com.dalvoza.chicTrip.backend.obj("id" to "m-bob", "name" to "Bob", "introduction" to "", "photoUrl" to "")
        val activity = start()
        val memberId = logIn(activity)
        // Bob's public photo of each place, liked by the member
        visitorPhotos("m-bob", likedBy = listOf(memberId))
        val (page, poi) = openHomePoi(activity)
        val preview = openPreview(activity, page)
        fun shownPage(id: String) = preview.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.PreviewMaterialFragment>()
            .single { it.material.id == id }
        // the place's own photo, shown as a photo
        val cover = shownPage(page.viewModel.poiInfoState.value.media[0].id)
        assertTrue(onScreen(cover.binding.photoImageView))
        assertEquals(View.GONE, cover.binding.playerView.visibility)
        // swiped on: Bob's photo, with its owner and the member's like
        swipe(preview.binding.viewPager, -preview.binding.viewPager.width * 0.7f, 0f)
        settle(2000)
        val photo = shownPage("photo-" + poi.get("id").asString)
        assertTrue(onScreen(photo.binding.photoImageView))
        assertTrue(shownTexts(photo.binding.ownerInfoView).toString(), "Bob" in shownTexts(photo.binding.ownerInfoView))
        assertTrue(photo.binding.ownerInfoView.liked)
        tap(photo.binding.ownerInfoView.binding.contentLayout, 2000)
        assertEquals(0, st.media.getValue("photo-" + poi.get("id").asString).getAsJsonArray("likedBy").size())
        // the member leaves the app and comes back: Bob's photo is still the one shown
        com.dalvoza.chicTrip.started.last().pause().stop()
        settle(500)
        com.dalvoza.chicTrip.started.last().restart().start().resume()
        settle(1000)
        assertEquals(1, preview.binding.viewPager.currentItem)
        assertTrue(onScreen(photo.binding.photoImageView))
    }

    /** P3: "more" on the full-screen photo opens its options; the member's own photo offers its permission settings. */
    @Test
    fun P3_previewMoreOpensTheOwnPhotosPermissionSettings() {
        val activity = start()
        val memberId = logIn(activity)
        visitorPhotos(memberId)
        val (page, _) = openHomePoi(activity)
        val preview = openPreview(activity, page)
        // swiped on to the member's own photo
        swipe(preview.binding.viewPager, -preview.binding.viewPager.width * 0.7f, 0f)
        settle(2000)
        assertEquals(1, preview.binding.viewPager.currentItem)
        tap(preview.binding.previewMaterialsAppBarView.binding.moreImageView)
        val options = preview.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialOptionBottomSheetFragment>().single()
        assertTrue(options.requireArguments().getBoolean("isOwner"))
        tap(options.binding.viewPrimaryAction)
        assertTrue(options.isRemoving || !options.isAdded)
        val settings = preview.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment>().single()
        // its close row slides it away
        tap(settings.binding.viewCloseAction)
        assertTrue(settings.isRemoving || !settings.isAdded)
    }

    /**
     * P3: a member uploads a photo of their own from the POI page (the upload button, the gallery choice, the system
     * picker's answer); the upload page sends it and the POI's media then hold it.
     */
    @Test
    fun P3_ownPhotoUploadedFromThePoiPageJoinsItsMedia() {
        val activity = start()
        logIn(activity)
        val (page, poi) = openHomePoi(activity)
        // the bottom bar's upload button, shown once the photos have scrolled away
        val upload = swipePage(page) { page.binding.bottomBarView.binding.secondaryImg.takeIf { it.isShown && onScreen(it) } }
        tap(upload)
        val types = page.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment>().single()
        tap(types.binding.viewGalleryAction, 500)
        assertTrue(types.isRemoving || !types.isAdded)
        // the picker answers with a photo from the member's gallery
        val photo = java.io.File(activity.cacheDir, "dusk.jpg")
        photo.outputStream().use { out -> android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out) }
        PickedPhotos.files["1"] = photo
        org.robolectric.Robolectric.setupContentProvider(PickedPhotos::class.java, "test.picked")
        val uri = android.net.Uri.parse("content://test.picked/photos/1")
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().apply { clipData = android.content.ClipData.newRawUri("", uri) })
        settle(2000)
        tap(shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.UploadMediaFragment>(activity)
            .binding.bottomOptionView.findViewById(R.id.confirmButton), 3000)
        val uploaded = BackendStandIn.state.media.values.single { it.get("poiId").asString == poi.get("id").asString }
        assertEquals(listOf(800, 600), listOf(uploaded.get("width").asInt, uploaded.get("height").asInt))
        assertTrue(page.viewModel.poiInfoState.value.media.any { it.id == uploaded.get("id").asString })
    }

    /** P4: the POI name's translate button opens voice translation with the POI's name to read out. */
    @Test
    fun P4_poiNameTranslateOpensVoiceTranslation() {
        // the places' names in their own language
        BackendStandIn.state.pois.values.forEach { it.add("localDescription", com.dalvoza.chicTrip.backend.obj("name" to it.get("name").asString + " (local)")) }
        val activity = start()
        val (page, poi) = openHomePoi(activity)
        tap(page.binding.nameAndScoreView.binding.translationButton, 2000)
        val sheet = page.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.VoiceTranslationBottomSheetFragment>().single()
        val texts = shownTexts(sheet.requireView())
        assertTrue(texts.toString(), texts.any { poi.get("name").asString in it })
        // the rows are titled by what they hold
        assertTrue(texts.toString(), "Place name" in texts && "Address" in texts)
        // English picked for the name on the language sheet its voice button opens: translated and read aloud by the
        // speech engine the app started (a device's engine reports itself ready and has English); the sheet goes
        val engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        org.robolectric.Shadows.shadowOf(engine).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.ENGLISH)
        val nameRow = holders<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Adapter.PoiInfoVoiceItemViewHolder>(
            sheet.binding.recyclerView).single { it.item?.id == "poi_name" }.binding
        // its voice and copy buttons each take a finger (48 dp each way)
        assertTrue(listOf(nameRow.ivVoice, nameRow.ivCopy).all { minOf(it.width, it.height) >= 48 * it.resources.displayMetrics.density })
        tap(nameRow.ivVoice, 500)
        val languages = sheet.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.BottomSheet.LanguageSelectorBottomSheetFragment>().single()
        tap((languages.binding as com.dalvoza.chicTrip.databinding.PoiInfoLanguageSelectorBottomSheetBinding).tvEnglish, 500)
        assertTrue(languages.isRemoving || !languages.isAdded)
        awaitValue { org.robolectric.Shadows.shadowOf(engine).lastSpokenText }
            .let { assertEquals(poi.get("name").asString, it) }
    }

    /** On the review page [write]: the star [stars] of the rating, then [text]; publishes it. */
    private fun writeReview(write: com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragment, stars: Int, text: String) {
        val list = write.binding.recyclerView
        val header = awaitValue { holders<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.Header.HeaderViewHolder>(list).firstOrNull() }
        tap(header.binding.ratingBar.getChildAt(stars - 1), 300)
        val input = awaitValue { holders<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.TextInput.TextInputViewHolder>(list).firstOrNull() }.binding.inputEditText
        check(input.isShown && onScreen(input)) { "not on screen: $input" }
        input.setText(text)
        tap(write.binding.btnPublish, 3000)
    }

    /**
     * P2: a member writes the first review of a POI from its page (rating and text); the server keeps it and the
     * page's review section then holds it as the member's own, with no second review allowed.
     */
    @Test
    fun P2_poiReviewWrittenFromThePoiPage() {
        val activity = start()
        val memberId = logIn(activity)
        val (page, poi) = openHomePoi(activity)
        // the review section's "any ideas?" header (no reviews yet)
        tap(page.binding.commentView.binding.headerLayout, 1500)
        writeReview(shown(activity), 4, "Lovely view at dusk")
        val review = BackendStandIn.state.pois.getValue(poi.get("id").asString).getAsJsonArray("comments")
            .map { it.asJsonObject }.single { it.get("memberId").asString == memberId }
        assertEquals(4, review.get("score").asInt)
        assertEquals("Lovely view at dusk", review.get("message").asString)
        // the page's review section shows it, and no longer offers to write one
        val reviews = page.binding.commentView.binding.mediaList
        val row = swipePage(page) { holders<POICommentViewHolder>(reviews).firstOrNull { onScreen(it.binding.nameText) && it.binding.nameText.text.toString() == "Lovely view at dusk" } }
        // the row's name line (under the stars) reads the member's name, the text line below it the comment
        val nameLine = row.binding.contentText
        val textLine = row.binding.nameText
        assertEquals("Ann", nameLine.text.toString())
        assertEquals("Lovely view at dusk", textLine.text.toString())
        assertTrue(nameLine.bottom <= textLine.top && row.binding.ratingBar.bottom <= nameLine.top)
        assertEquals(View.GONE, page.binding.commentView.binding.headerLayout.visibility)
    }

    /**
     * P2: the reviews' page, opened from a review on the POI page, lists them with the lowest rating first once the
     * member picks that order in its sort sheet.
     */
    @Test
    fun P2_poiReviewsSortedByLowestRating() {
        val st = BackendStandIn.state
        // four visitors' reviews of each place
        st.pois.values.forEach { p -> listOf(5, 2, 4, 3).forEachIndexed { i, score -> p.arr("comments").add(com.dalvoza.chicTrip.backend.obj(
            "id" to "pc-$i-" + p.get("id").asString, "poiId" to p.get("id").asString, "memberId" to "m-$i", "score" to score,
            "message" to "Review $i", "updateTime" to st.now() - 100 * i)) } }
        val activity = start()
        logIn(activity)
        val (page, _) = openHomePoi(activity)
        val reviews = page.binding.commentView.binding.mediaList
        val first = swipePage(page) { holders<POICommentViewHolder>(reviews).firstOrNull { it.absoluteAdapterPosition == 0 && onScreen(it.binding.nameText) } }
        tap(first.binding.nameText, 3000)
        val detail = shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragment>(activity)
        tap(detail.binding.sortLayout)
        val sheet = detail.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentSortBottomSheetFragment>().single()
        val choices = (sheet.binding as com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailSortBottomSheetFragmentBinding)
        // the third choice (lowest rating), then the confirm button
        tap(holders<RecyclerView.ViewHolder>(choices.rvSort).single { it.absoluteAdapterPosition == 2 }.itemView, 300)
        tap(choices.cl, 2000)
        assertEquals(listOf(2, 3, 4, 5), detail.viewModel.commentsState.value.map { it.score })
        // back on the POI page, its "see all" (more than three reviews) opens the reviews' page again, on none in particular
        activity.onBackPressedDispatcher.onBackPressed()
        settle(2000)
        val seeAll = swipePage(page) { page.binding.commentView.binding.footerLayout.takeIf { it.isShown && onScreen(it) } }
        tap(seeAll, 3000)
        val all = shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragment>(activity)
        assertTrue(all !== detail)
        assertEquals("", all.requireArguments().getString("focus_comment_id"))
        // there the member writes a review of their own (the summary's write button); the page then shows it as theirs
        tap(all.binding.summaryView.findViewById(R.id.writeCommentButton), 1500)
        writeReview(shown(activity), 3, "Crowded at noon")
        assertEquals("Crowded at noon", all.viewModel.summaryAndMyCommentState.value.myPoiComment.message)
        assertTrue(shownTexts(all.requireView()).toString(), "Crowded at noon" in shownTexts(all.requireView()))
    }

    /**
     * Ann's one-day trip with one stop at poi-101, whose place has a visitor's public photo besides its own cover; Ann
     * logs in, opens the trip from the itinerary tab, swipes to day 1 and taps the stop's card; on the stop's page the
     * media strip's picture opens the place's media grid. [coverMediaId] is the stop's cover before.
     */
    private fun openStopMediaGrid(coverMediaId: String = ""): Triple<com.google.gson.JsonObject, com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment, com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment> {
        val st = BackendStandIn.state
        val ann = com.dalvoza.chicTrip.backend.obj("id" to "m-ann", "name" to "Ann", "introduction" to "", "photoUrl" to "")
        st.members["m-ann"] = ann
        st.logins["google:g-ann"] = "m-ann"
        val poi = st.pois.getValue("poi-101")
        val trip = st.newItinerary(ann, "Taipei weekend", "2027/03/01", 1, "driving", "cover-1", listOf("TW-TPE"), "ts-ann")
        val stop = st.addStop(trip, 1, poi, "")
        if (coverMediaId.isNotEmpty()) stop.addProperty("coverMediaId", coverMediaId)
        // a visitor's public photo of the place (the place's own cover stays out of the stop's media strip)
        st.media["media-bob-1"] = com.dalvoza.chicTrip.backend.obj("id" to "media-bob-1", "memberId" to "m-bob", "poiId" to "poi-101",
            "type" to "image", "url" to "http://127.0.0.1/media/media-bob-1", "coverUrl" to "http://127.0.0.1/media/media-bob-1/cover",
            "width" to 640, "height" to 480, "authority" to "public", "createTime" to st.now())
        val activity = start()
        logIn(activity)
        // the itinerary tab lists the trip; the member opens it
        tapTab(activity, 2)
        val trips = shown<com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment>(activity).mBinding.recyclerView
        val row = awaitValue { holders<com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder>(trips)
            .singleOrNull { it.binding.nameText.text.toString() == "Taipei weekend" && onScreen(it.itemView) } }
        tap(row.itemView, 3000)
        val detail = shown<com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment>(activity)
        closePromos()
        // the member taps day 1's tab
        val tabs = detail.binding.dayTabLayoutView.binding.recyclerView
        tap(swipeUntil(tabs) { holders<DayTabLayoutViewHolder>(tabs).firstOrNull { it.binding.dayText.text.toString() == "Day 1" && onScreen(it.itemView) } }.itemView, 2000)
        assertEquals(1, detail.binding.viewPager.currentItem)
        // the day page's card of the stop
        val card = awaitValue { detail.childFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment>()
            .flatMap { day -> descendants(day.mBinding.recyclerView) }
            .filterIsInstance<com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDCardView>()
            .singleOrNull { onScreen(it) } }
        // the day's first stop is numbered 1
        assertEquals("1", card.binding.sortTextView.text.toString())
        tap(card.binding.categoryFrameImageView, 2000)
        val info = shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment>(activity)
        assertTrue(shownTexts(info.requireView()).toString(), poi.get("name").asString in shownTexts(info.requireView()))
        // the media strip's first picture (after its header card) opens the place's media grid
        val strip = info.binding.materialRecyclerView
        val picture = awaitValue { holders<RecyclerView.ViewHolder>(strip).firstOrNull { it.absoluteAdapterPosition == 1 } }
        tap(picture.itemView.findViewById(R.id.card), 1000)
        val grid = shown<com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment>(activity)
        return Triple(stop, info, grid)
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

    /**
     * P5: a stop of the member's trip, tapped on its day page, opens the stop's information with its place's media;
     * a picture chosen in the media grid becomes the stop's cover on the server.
     */
    @Test
    fun P5_stopCardOpensItsInfoAndChoosesItsCover() {
        val (stop, info, grid) = openStopMediaGrid()
        // the member sets the visitor's photo as the stop's cover
        val photo = awaitValue { holders<com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialAdapterHolder>(
            grid.mBinding.recyclerView).firstOrNull { it.absoluteAdapterPosition == 1 } }
        assertEquals("media-bob-1", photo.mMaterial.id)
        tap(photo.binding.actionButton, 2000)
        assertEquals("media-bob-1", stop.get("coverMediaId").asString)
        // the stop's page shows it as its cover
        assertEquals("media-bob-1", info.viewModel.poiInfoLiveData.value!!.peekContent()!!.cover!!.id)
    }
}

/** The system photo picker's side of a picked photo: its name and size, as MediaStore answers them. */
class PickedPhotos : android.content.ContentProvider() {
    companion object { val files = HashMap<String, java.io.File>() }
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): android.database.Cursor =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
            .apply { files.getValue(uri.lastPathSegment!!).let { addRow(arrayOf(it.name, it.length())) } }
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}
