/*
 * Collects stateless helpers used across the app: language selection, hashing, QR codes, bitmap
 * rotation and resizing, keyboard control, map polylines and day colours, date and number
 * formatting, cache folders, downloads and intent launching. Most helpers are Kotlin extension
 * functions, several paired with a plain call form. State lives outside the object: setAppLocale
 * reads the code saved under KEY_LOCALE_CODE, and the Crashlytics pair writes and reads
 * KEY_MEMBER_ID. The new*CacheDir methods empty their folder on every call, so a folder must be
 * fetched before files go into it and not fetched again while those files are still needed.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.media.AudioManager
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.dalvoza.chicTrip.BaseUnit.AdvertisingIdInfo
import com.dalvoza.chicTrip.BuildConfig
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.Enum.TrafficTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UtilService.SingleClickListener

import permission.PermissionChecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URI
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.floor
import kotlin.math.log
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Has no properties, so every member works only from its arguments, the platform, and the
 * preferences and files it reaches.
 */
object FunctionService {

    /* Multi Language
   -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Set the app language from the saved locale code
     *
     */
    @Suppress("DEPRECATION")
    fun setAppLocale() {

        // Get Shared Preference Locale Code
        val appLocaleCode = SharedPreferencesService.getString(
            "KEY_LOCALE_CODE",
            Locale.ENGLISH.toLanguageTag()) ?: Locale.ENGLISH.toLanguageTag()

        // Map the locale tag to a language tag. Default English
        val langLocale =
            when (appLocaleCode) {
                // Only the bare tags ja, ko and en match these three branches; any other saved
                // tag, regional variants included, reaches the else branch, and a missing
                // preference falls back to the English tag.
                Locale.JAPANESE.toLanguageTag() -> "ja"
                Locale.KOREAN.toLanguageTag() -> "ko"
                Locale.ENGLISH.toLanguageTag() -> "en"
                else -> {
                    // Locale.TRADITIONAL_CHINESE.country is TW, so zh-TW selects zh-Hant, while
                    // zh-CN or any other tag without TW selects zh-Hans.
                    if (appLocaleCode.contains(Locale.TRADITIONAL_CHINESE.country)) {
                        "zh-Hant"
                    } else {
                        "zh-Hans"
                    }
                }
            }

        // Apply app language
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(langLocale)
        )
    }

    /* Hotai
  -------------------------------------------------------------------------------------------------------------------*/
    fun settingHotaiCodeData(): String {
        // Draws 43 random characters and returns their SHA-256 as 64 lowercase hex digits; each
        // call gives a new value and nothing is stored, so a caller that needs the value again
        // must keep it.
        return randomStr(43).sha256()
    }

    /**
     * Builds the string one character at a time, each picked uniformly by SecureRandom from the
     * 66-character pool; a length of 0 gives an empty string.
     */
    private fun randomStr(length: Int): String {
        val charPool: String =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"
        val random = SecureRandom()
        var result = ""
        for (i in 0..<length)
            result += (charPool[random.nextInt(charPool.length)])
        return result
    }

    /**
     * Hashes the UTF-8 bytes from toByteArray and hex-encodes the 32-byte digest into exactly 64
     * characters.
     */
    fun String.sha256(): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.reset()
        val digest = md.digest(this.toByteArray())
        val sb = StringBuffer()
        // Masking with 0xff turns a negative byte such as -1 into 255, and adding 0x100 forces
        // three hex digits so substring(1) keeps a leading zero: byte 0x0a becomes 0x10a, text
        // 10a, then 0a.
        for (b in digest) {
            // two lowercase hex digits per byte
            sb.append(((b.toInt() and 0xff) + 0x100).toString(16).substring(1))
        }
        return sb.toString()
    }

    /**
     * Returns the SHA-512 of the UTF-8 bytes as 128 lowercase hex digits; a missing algorithm is
     * rethrown as an unchecked RuntimeException.
     */
    fun String.sha512(): String {
        try {
            val md = MessageDigest.getInstance("SHA-512")
            val messageDigest = md.digest(this.toByteArray())
            // Signum 1 reads the digest as a positive number, and its hex text drops leading zero
            // digits: a digest starting with byte 0x0f yields text starting with f, so the loop
            // below adds one 0.
            var hashText = BigInteger(1, messageDigest).toString(16)
            // left-pad to the full 128 hex digits
            while (hashText.length < 128) {
                hashText = "0$hashText"
            }
            return hashText
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns every http or https link in the text, in order of appearance with duplicates kept;
     * text with no match gives an empty list, and links without a scheme, such as bare www
     * addresses, are not matched.
     */
    internal fun extractUrls(text: String): List<String> {
        val containedUrls: MutableList<String> = ArrayList()
        val urlRegex =
            "(https?://(?:www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b(?:[-a-zA-Z0-9()@:%_\\+.~#?&//=]*))"
        val pattern = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL)
        val urlMatcher = pattern.matcher(text)
        while (urlMatcher.find()) {
            // Group 1 spans the whole match, so each entry is the full link; find resumes after
            // the previous match, so matches never overlap.
            containedUrls.add(urlMatcher.group(1)!!)
        }
        return containedUrls
    }

    /* Firebase Crashlytics
    -------------------------------------------------------------------------------------------------------------------*/
    fun setFirebaseCrashlyticsInfo(memberId: String = "") {
        // Saving first and then tagging Crashlytics keeps the stored id and the reported user id
        // the same; the default empty string overwrites both with an empty id.
        SharedPreferencesService.saveString("KEY_MEMBER_ID", memberId)
        Firebase.crashlytics.setUserId(memberId)
    }

    /**
     * Reads the id saved by setFirebaseCrashlyticsInfo, giving an empty string when none was
     * saved.
     */
    fun getFirebaseCrashlyticsInfo(): String {
        return SharedPreferencesService.getString("KEY_MEMBER_ID", "") ?: ""
    }

    /* DEV/PROD
       -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Get APP version code.
     *
     * @return version code
     */
    fun getVersionCode(): Int {
        return BuildConfig.VERSION_CODE
    }

    /**
     * Get APP version name.
     *
     * @return version name
     */
    fun getVersionName(): String {
        return BuildConfig.VERSION_NAME
    }

    /* getAdvertisingId
       -------------------------------------------------------------------------------------------------------------------*/
    // Get AdvertisingId info
    suspend fun getAdvertisingId(context: Context): Result<AdvertisingIdInfo> {
        // The advertising id lookup blocks, so it runs on the IO dispatcher while the calling
        // coroutine suspends; errors come back as Result.failure rather than being thrown to the
        // caller.
        return withContext(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val adId = adInfo.id
                val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                Result.success(AdvertisingIdInfo(adId, isLimitAdTrackingEnabled))
            } catch (e: Exception) {
                // Handle exceptions, e.g., google play services not available
                Result.failure(e)
            }
        }
    }

    /* isGPSEnabled
       -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Tells if the user's GPS is active
     *
     * @param context Context
     * @return true if the GPS or network location provider is enabled
     */
    fun isLocationServiceEnable(context: Context): Boolean {
        // Either provider being on counts as enabled, so a device with only network location
        // turned on returns true.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled: Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * Dp to px
     *
     * @param dp Dp value
     * @param context Context
     * @return px value
     */
    fun convertDpToPixel(dp: Float, context: Context): Int {
        // Scales by densityDpi / 160 and truncates: 16dp at 480 dpi is 16 * 3 = 48px, while 1.5dp
        // at 240 dpi is 2.25 and becomes 2.
        return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    /* getDeviceUUID
       -------------------------------------------------------------------------------------------------------------------*/
    fun getDeviceUUID(): String { return UUID.randomUUID().toString() }

    /* EncodeQRCode
   -------------------------------------------------------------------------------------------------------------------*/
    fun getGenerateQRCode(text: String, width: Int, height: Int): BitMatrix? {
        // The CHARACTER_SET hint makes the writer encode text as UTF-8, so non-Latin characters
        // are kept in the code.
        val hintMap = EnumMap<EncodeHintType, Any>(
            EncodeHintType::class.java)
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8")

        try {
            val qrCodeWriter = MultiFormatWriter()
            // Any exception from encoding is printed and becomes a null result, so callers must
            // check for null before passing the matrix to encodeAsBitmap.
            return qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height, hintMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /* EncodeAsBitmap
   -------------------------------------------------------------------------------------------------------------------*/
    fun encodeAsBitmap(bitMatrix: BitMatrix): Bitmap {
        // Opaque ARGB colours as signed ints: -0x1 is 0xFFFFFFFF, white, and -0x1000000 is
        // 0xFF000000, black.
        val WHITE = -0x1
        val BLACK = -0x1000000
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0..<h) {
            // Pixels are stored row by row, so cell (x, y) lands at y * w + x: in a 10-wide
            // matrix, x 3 and y 2 fill index 23.
            val offset = y * w
            for (x in 0..<w) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) BLACK else WHITE
            }
        }

        // setPixels copies the whole array with stride w, one matrix row per bitmap row.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /* Calculate Time Stamp in seconds to mm:ss format, with whole hours in front when present */
    @SuppressLint("DefaultLocale")
    fun Int.videoDurationStringForTime(): String{
        // 125 seconds gives "2:05"; 3725 seconds gives 3725/3600 = 1, 125/60 = 2 and 5: "1:02:05".
        return if (this >= 3600) String.format("%d:%02d:%02d", this / 3600, (this % 3600) / 60, (this % 60))
        else String.format("%01d:%02d", (this % 3600) / 60, (this % 60))
    }

    /* Turn rotate bitmap by orientation value */
    fun setBitmapRotate(bitmap: Bitmap, orientation: Int): Bitmap {
        // Builds one matrix per EXIF orientation and applies it in a single createBitmap call;
        // NORMAL, UNDEFINED and any unknown value leave the identity matrix, in which case
        // createBitmap may hand back the source bitmap itself.
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                // Flip cases combine a rotation with a mirror: postScale applies the horizontal
                // mirror after the rotation, and 180 degrees followed by a horizontal mirror
                // equals a vertical flip.
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                // Rotating 90 degrees then mirroring horizontally maps (x, y) to (y, x), the
                // transpose; the transverse case below uses -90 to mirror across the other
                // diagonal.
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            else -> {}
        }
        // filter true smooths the resampling; for the 90 degree cases the result's width and
        // height come out swapped relative to the source.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Shows the keyboard from within a Fragment.
     */
    fun Fragment.showKeyboard() {
        // Does nothing while the fragment has no view or is not attached to an activity.
        view?.let { activity?.showKeyboard(it) }
    }

    /** Call form of [Fragment.showKeyboard]: raises the soft keyboard for the fragment's view. */
    @JvmName("showKeyboardCall")
    fun showKeyboard(fragment: Fragment) = fragment.showKeyboard()

    /**
     * Shows the keyboard for the given view.
     */
    fun Context.showKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view should hold input focus for the request to take effect; SHOW_IMPLICIT marks it
        // as not an explicit user request.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes or hides the keyboard.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any view in the window works, since only its window token is used; HIDE_NOT_ALWAYS keeps
        // a keyboard that was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /** Call form of [Context.hideKeyboard]: hides the soft keyboard of the activity's window. */
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard(activity.window.decorView)

    /**
     * Wraps block in a SingleClickListener and installs it with setOnClickListener, which replaces
     * any click listener already on the view.
     */
    fun View.setOnSingleClickListener(block: () -> Unit) {
        setOnClickListener(SingleClickListener(block))
    }

    @JvmName("setOnSingleClickListenerOf")
    fun setOnSingleClickListener(view: View, block: () -> Unit) = view.setOnSingleClickListener(block)

    // Call forms of the extension functions below, for callers that pass the receiver as an argument.
    @JvmName("dayPrimaryColorCycleOf")
    fun dayPrimaryColorCycle(day: Int): Int = day.dayPrimaryColorCycle()

    @JvmName("daySecondaryColorCycleOf")
    fun daySecondaryColorCycle(day: Int): Int = day.daySecondaryColorCycle()

    @JvmName("dayPolyLineColorCycleOf")
    fun dayPolyLineColorCycle(day: Int): Int = day.dayPolyLineColorCycle()

    @JvmName("isValidWebLinkOf")
    fun isValidWebLink(link: String): Boolean = link.isValidWebLink()

    /**
     * Forwards to Geocoder.getAddress below, so on API 33 and later the callback can run after
     * this call returns.
     */
    @JvmName("getAddressOf")
    fun getAddress(geocoder: Geocoder, latitude: Double, longitude: Double, callback: (Address?) -> Unit) =
        geocoder.getAddress(latitude, longitude, callback)

    @JvmName("decodePolylineOf")
    fun decodePolyline(encoded: String): List<LatLng> = encoded.decodePolyline()

    /**
     * Returns true only when the text parses as a JSON object; an array such as [1], an empty
     * string or malformed text throws JSONException and gives false.
     */
    fun isJSONObject(jsonString: String): Boolean {
        try {
            JSONObject(jsonString)
        } catch (e: JSONException) {
            return false
        }
        return true
    }

    /*GET System Access
    --------------------------------------------------------------------------------------------------------------------*/
    /**Get current android device system volume*/
    fun getSystemVolume(context: Context): Float {
        // Returns the music stream's raw volume index as a float, between that stream's minimum
        // and maximum index, not scaled to a 0 to 1 fraction.
        val mAudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    @Suppress("DEPRECATION")
    fun getStatusBarHeight(activity: Activity): Int {
        // Reads the top of the window's visible display frame, which depends on the window's
        // current layout, unlike the getStatusBarHeight(context) overload below that reads a
        // system dimension.
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }

    /**
     * Builds the bearer token header value
     *
     * @param accessToken access token
     * @return bearer token value
     * */
    fun getAccessToken(accessToken: String): String {
        // The token is prefixed with a space and Bearer, so abc becomes " Bearer abc", leading
        // space included.
        val value = " Bearer $accessToken"
        return value
    }

    /* Check Access
        -------------------------------------------------------------------------------------------------------------------*/
    fun checkHasLocationPermission(): Boolean {
        // Uses the application context from PermissionChecker and returns true if either fine or
        // coarse location is granted, unlike hasLocationPermissions, which asks about fine
        // location only.
        return ContextCompat.checkSelfPermission(
            PermissionChecker.getAppContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                PermissionChecker.getAppContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasLocationPermissions(context: Context): Boolean {
        // Fine location only: a user who granted just approximate location gets false here but
        // true from checkHasLocationPermission.
        return PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun hasCameraPermission(context: Context): Boolean {
        return PermissionChecker.hasPermission(context, Manifest.permission.CAMERA)
    }

    fun hasCallPhonePermissions(context: Context): Boolean {
        return PermissionChecker.hasPermission(context, Manifest.permission.CALL_PHONE)
    }


    /* Parser Media
        -------------------------------------------------------------------------------------------------------------------*/
    fun File.getMediaDuration(context: Context): Long {
        // Returns 0 for a missing file and for a duration that is absent or not a whole number;
        // otherwise the value is the milliseconds from METADATA_KEY_DURATION.
        if (!this.exists())
            return 0

        val media = MediaMetadataRetriever()
        try {
            // An exception from setDataSource reaches the caller, but finally still releases the
            // retriever.
            media.setDataSource(context, Uri.parse(this.absolutePath))
            val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return duration?.toLongOrNull() ?: 0
        } finally {
            media.release()
        }
    }

    fun newFrameCoverCacheDir(context: Context): File {
        // Creates the folder if needed and deletes its direct entries, so every call returns an
        // emptied folder and discards files left by earlier calls; File.delete does not remove
        // non-empty subfolders, which stay with their contents.
        val folder = File(context.dataDir, "frameCover")
        folder.mkdirs()
        val children = folder.list()
        for (i in children.indices) {
            File(folder, children[i]).delete()
        }
        return folder
    }

    fun newVideoCacheDir(context: Context): File {
        // Same clearing rule as newFrameCoverCacheDir, for the videos folder under dataDir.
        val folder = File(context.dataDir, "videos")
        folder.mkdirs()
        val children = folder.list()
        for (i in children.indices) {
            File(folder, children[i]).delete()
        }
        return folder
    }


    /* Distance
        -------------------------------------------------------------------------------------------------------------------*/
    fun round(value: Double, precision: Int): Double {
        // Truncates toward zero rather than rounding: 3.14159 at precision 2 becomes 314.159, then
        // 314, then 3.14, and -2.567 becomes -2.56; toInt clamps at the Int range, so value times
        // 10^precision must stay inside it.
        var value = value
        val factor = 10.0.pow(precision)
        value *= factor
        val tmp = value.toInt()
        return tmp / factor
    }

    fun distanceConvert(meters: Double): String {
        // Below 1000 the meters are shown whole, and DecimalFormat rounds half-even, so 999.6
        // shows as 1000m; from 1000 on kilometres keep one decimal, so 1000 gives 1.0km and 1549
        // gives 1.5km.
        if (meters < 1000) return DecimalFormat("#").format(meters) + "m" else {
            val km = meters / 1000
            return DecimalFormat("#.0").format(km) + "km"
        }
    }

    /* Tag
        -------------------------------------------------------------------------------------------------------------------*/
    fun Context.getIxvoZaArray(): ArrayList<String> {
        // Five labels read from this context's resources on each call, so they follow the language
        // of that context's configuration.
        return arrayListOf(
            resources.getString(R.string.tag_car),
            resources.getString(R.string.tag_navigation),
            resources.getString(R.string.tag_public_transportation),
            resources.getString(R.string.tag_walking),
            resources.getString(R.string.tag_motorcycle),
        )
    }

    /**
     * Five entries in the same order as getIxvoZaArray. Reordering one list changes which
     * label lines up with which action at each index.
     */
    fun Context.getTrafficActionEnumArray(): ArrayList<TrafficActionEnum> {
        return arrayListOf(
            TrafficActionEnum.CUSTOM,
            TrafficActionEnum.DRIVING,
            TrafficActionEnum.TRANSIT,
            TrafficActionEnum.WALKING,
            TrafficActionEnum.TWO_WHEELER,
        )
    }

    /**
     * Maps an action string to its drawable; an unknown string falls back to the custom icon, the
     * same one CUSTOM gets.
     */
    fun String.trafficTypeIcon(): Int {
        return when (this) {
            TrafficActionEnum.DRIVING.action -> { R.drawable.iv_traffic_driving }
            TrafficActionEnum.TRANSIT.action -> { R.drawable.iv_traffic_transit }
            TrafficActionEnum.WALKING.action -> { R.drawable.iv_traffic_walking }
            TrafficActionEnum.TWO_WHEELER.action -> { R.drawable.iv_traffic_two_wheeler }
            TrafficActionEnum.FLIGHT.action -> { R.drawable.iv_traffic_flight }
            TrafficActionEnum.CUSTOM.action -> { R.drawable.iv_traffic_custom }
            else -> { R.drawable.iv_traffic_custom }
        }
    }

    /**
     * CUSTOM has no branch of its own; the else branch covers it along with any unknown string.
     */
    fun String.trafficTypeName(): Int {
        return when (this) {
            TrafficActionEnum.DRIVING.action -> { TrafficActionEnum.DRIVING.trafficName }
            TrafficActionEnum.TRANSIT.action -> { TrafficActionEnum.TRANSIT.trafficName }
            TrafficActionEnum.WALKING.action -> { TrafficActionEnum.WALKING.trafficName }
            TrafficActionEnum.TWO_WHEELER.action -> { TrafficActionEnum.TWO_WHEELER.trafficName }
            TrafficActionEnum.FLIGHT.action -> { TrafficActionEnum.FLIGHT.trafficName }
            else -> { TrafficActionEnum.CUSTOM.trafficName }
        }
    }

    /**
     * Unlike the icon and name lookups, an unknown string falls back to DRIVING's travel mode,
     * while CUSTOM keeps its own.
     */
    fun String.trafficTypeTravelMode(): String {
        return when (this) {
            TrafficActionEnum.DRIVING.action -> { TrafficActionEnum.DRIVING.travelMode }
            TrafficActionEnum.TRANSIT.action -> { TrafficActionEnum.TRANSIT.travelMode }
            TrafficActionEnum.WALKING.action -> { TrafficActionEnum.WALKING.travelMode }
            TrafficActionEnum.TWO_WHEELER.action -> { TrafficActionEnum.TWO_WHEELER.travelMode }
            TrafficActionEnum.FLIGHT.action -> { TrafficActionEnum.FLIGHT.travelMode }
            TrafficActionEnum.CUSTOM.action -> { TrafficActionEnum.CUSTOM.travelMode }
            else -> { TrafficActionEnum.DRIVING.travelMode }
        }
    }

    /**
     * Matches fixed capitalized words rather than enum values, case-sensitively, so driving in
     * lower case gets the custom icon.
     */
    fun String.transportTypeIcon(): Int {

        return when (this) {
            "Driving" -> { R.drawable.iv_traffic_driving }
            "Transit" -> { R.drawable.iv_traffic_transit }
            "Walking" -> { R.drawable.iv_traffic_walking }
            "TwoWheeler" -> { R.drawable.iv_traffic_two_wheeler }
            "Flight" -> { R.drawable.iv_traffic_flight }
            else -> { R.drawable.iv_traffic_custom }
        }
    }

    /**
     * Of the listed types only TWOWHEELER maps to TWO_WHEELER's action; every other input, listed
     * or not, gives CUSTOM's action.
     */
    fun String.getTrafficAction(): String {
        return when (this) {
            TrafficTypeEnum.DRIVE.trafficType -> { TrafficActionEnum.CUSTOM.action }
            TrafficTypeEnum.PUBLICTRANSPORT.trafficType -> { TrafficActionEnum.CUSTOM.action }
            TrafficTypeEnum.WALK.trafficType -> { TrafficActionEnum.CUSTOM.action }
            TrafficTypeEnum.TWOWHEELER.trafficType -> { TrafficActionEnum.TWO_WHEELER.action }
            else -> { TrafficActionEnum.CUSTOM.action }
        }
    }

    /* Map Poly Line color
    -------------------------------------------------------------------------------------------------------------------*/
    fun String.decodePolyline(): List<LatLng> {
        // Decodes the encoded polyline format: each coordinate is a zigzag-signed delta split into
        // 5-bit chunks, least significant first, each chunk offset by 63, and the running sums are
        // scaled by 1e-5 into degrees.
        return try {
            val len = this.length
            var index = 0
            var lat = 0
            var lng = 0
            val list: MutableList<LatLng> = ArrayList()
            // Each pass reads one latitude delta and then one longitude delta; a string that ends
            // between them runs past its end, and the catch below then returns an empty list,
            // dropping points already decoded.
            while (index < len) {
                // Starting at 1 and subtracting 64 instead of 63 cancel out: a continuing chunk
                // adds 31 << shift above its five bits, carrying the initial 1 up to 1 << (shift +
                // 5), and the last chunk's extra -1 << shift removes it. A lone ? (code 63) gives
                // b = -1 and result 0, a zero delta.
                var result = 1
                var shift = 0
                var b: Int
                do {
                    b = this[index++].code - 63 - 1
                    result += b shl shift
                    shift += 5
                } while (b >= 0x1f)
                // Zigzag decoding: the lowest bit marks a negative value, so result 3 becomes
                // inv(1) = -2 and result 4 becomes 2.
                lat += if ((result and 1) != 0) (result shr 1).inv() else result shr 1
                result = 1
                shift = 0
                do {
                    b = this[index++].code - 63 - 1
                    result += b shl shift
                    shift += 5
                } while (b >= 0x1f)
                lng += if ((result and 1) != 0) (result shr 1).inv() else result shr 1
                // Coordinates are kept as integer sums in units of 1e-5 degrees and converted only
                // when stored, so rounding errors do not build up along the line.
                list.add(LatLng(lat.toDouble() * 1e-5, lng.toDouble() * 1e-5))
            }
            list
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Returns a colour resource id, not a colour value, so callers resolve it through resources;
     * floorMod keeps the index in 0..6, so day 1 gives Day1, day 8 wraps back to Day1, and day 0
     * gives Day7.
     */
    fun Int.dayPrimaryColorCycle(): Int {
        val colorList: IntArray = intArrayOf(
            R.color.Day1,
            R.color.Day2,
            R.color.Day3,
            R.color.Day4,
            R.color.Day5,
            R.color.Day6,
            R.color.Day7
        )

        return colorList[Math.floorMod(this - 1, 7)]
    }

    /**
     * Same wrapping as dayPrimaryColorCycle, over the accent resources.
     */
    fun Int.daySecondaryColorCycle(): Int {
        val colorList: IntArray = intArrayOf(
            R.color.Day1Accent,
            R.color.Day2Accent,
            R.color.Day3Accent,
            R.color.Day4Accent,
            R.color.Day5Accent,
            R.color.Day6Accent,
            R.color.Day7Accent
        )

        return colorList[Math.floorMod(this - 1, 7)]
    }

    /**
     * Uses the same seven resources in the same order as dayPrimaryColorCycle, so a day's route
     * line gets that day's primary colour.
     */
    fun Int.dayPolyLineColorCycle(): Int {
        val colorList = intArrayOf(
            R.color.Day1,
            R.color.Day2,
            R.color.Day3,
            R.color.Day4,
            R.color.Day5,
            R.color.Day6,
            R.color.Day7
        )

        return colorList[Math.floorMod(this - 1, 7)]
    }

    /* Navigation String to Icon
                -------------------------------------------------------------------------------------------------------------------*/
    fun String.navigationIndicatorIcon(): Int {
        // Kotlin's lowercase() is locale-independent, so TURN-LEFT matches turn-left on any
        // device; ferry and ferry-train share one icon.
        val id: Int =
            when (this.lowercase()) {
                "turn-left" -> R.drawable.ic_nav_left
                "turn-right" -> R.drawable.ic_nav_right
                "turn-sharp-left" -> R.drawable.ic_nav_left_180
                "turn-sharp-right" -> R.drawable.ic_nav_right_180
                "turn-slight-left" -> R.drawable.ic_nav_left_45
                "turn-slight-right" -> R.drawable.ic_nav_right_45
                "uturn-left" -> R.drawable.ic_nav_u_turn_left
                "uturn-right" -> R.drawable.ic_nav_u_turn_right
                "straight" -> R.drawable.ic_nav_straight
                "ramp-left" -> R.drawable.ic_nav_ramp_left
                "ramp-right" -> R.drawable.ic_nav_ramp_right
                "merge" -> R.drawable.ic_nav_merge
                "fork-left" -> R.drawable.ic_nav_fork_left
                "fork-right" -> R.drawable.ic_nav_fork_right
                "ferry" -> R.drawable.ic_nav_ferry
                "ferry-train" -> R.drawable.ic_nav_ferry
                "roundabout-left" -> R.drawable.ic_nav_roundabout_left
                "roundabout-right" -> R.drawable.ic_nav_roundabout_right
                "keep-left" -> R.drawable.ic_nav_keep_left
                "keep-right" -> R.drawable.ic_nav_keep_right
                // default indicator drawable
                else -> R.drawable.ic_nav_default
            }
        return id
    }

    /* Flight type label
                    -------------------------------------------------------------------------------------------------------------------*/
    fun String.flightType(): Int {
        // Matching is case-sensitive, so only exactly takeOff and landing get their own labels.
        return when (this) {
            "takeOff" -> R.string.txt_map_flight_take_off
            "landing" -> R.string.txt_map_flight_landing
            // label for any other flight type
            else -> R.string.map_flight_other
        }
    }

    /* Map marker bitmap
                      -------------------------------------------------------------------------------------------------------------------*/
    fun getBitmapFromView(view: View): BitmapDescriptor? {
        // Renders the view off-screen into a map marker descriptor; any failure, including a view
        // that measures to zero width or height and makes createBitmap throw, yields null.
        var bitmap: Bitmap? = null
        var descriptor: BitmapDescriptor? = null
        try {
            // The view is switched to a hardware layer when it has another layer type, and keeps
            // that layer type after this call.
            if (view.layerType != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            // UNSPECIFIED sets no limit, so the view takes its natural size, and laying it out at
            // the origin gives it those bounds before drawing.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: Exception) {
        } finally {
            // Recycles the bitmap whether or not the conversion succeeded.
            bitmap?.recycle()
        }
        return descriptor
    }

    /* saveImageCacheDir
      -------------------------------------------------------------------------------------------------------------------*/
    fun saveImageCacheDir(context: Context, bitmap: Bitmap, fileName: String): Uri?  {

        // Writes name.png under cacheDir/images and returns a content URI from the FileProvider
        // whose authority is the package name plus .provider; that authority and path must be
        // declared for the app, or getUriForFile throws IllegalArgumentException, which the
        // IOException catch does not take.
        val folder = File(context.cacheDir, "images")
        var shareUri: Uri? = null
        try {
            folder.mkdirs()
            val file = File(folder, "$fileName.png")
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality argument 90 has no effect; an existing file of the
            // same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
            shareUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return shareUri
    }

    /* newImageCacheDir
      -------------------------------------------------------------------------------------------------------------------*/
    fun newImageCacheDir(context: Context): File {

        // Clears images under dataDir, a different folder from the images folder under cacheDir
        // that saveImageCacheDir writes to.
        val folder = File(context.dataDir, "images")
        folder.mkdirs()
        val children = folder.list()
        for (i in 0..<children.size) {
            File(folder, children[i]).delete()
        }
        return folder
    }

    /* newMemberFileCacheDir
       -------------------------------------------------------------------------------------------------------------------*/
    fun newMemberFileCacheDir(context: Context): File {
        // Clears memberFile under dataDir; the download writers below save under
        // filesDir/memberFile, a separate folder this call does not touch.
        val folder = File(context.dataDir, "memberFile")
        folder.mkdirs()
        val children = folder.list()
        for (i in 0..<children.size) {
            File(folder, children[i]).delete()
        }
        return folder
    }


    /* newGalleryCacheDir
       -------------------------------------------------------------------------------------------------------------------*/
    fun newGalleryCacheDir(context: Context): File {
        // Same clearing rule, for the gallery folder under dataDir.
        val folder = File(context.dataDir, "gallery")
        folder.mkdirs()
        val children = folder.list()
        for (i in 0..<children.size) {
            File(folder, children[i]).delete()
        }
        return folder
    }


    /* newPdfCacheDir
       -------------------------------------------------------------------------------------------------------------------*/
    fun newPdfCacheDir(context: Context): File {

        // Clears pdfs under dataDir; writeResponseBodyToDiskForPdf writes under
        // filesDir/memberFile/pdfs, which this call leaves alone.
        val folder = File(context.dataDir, "pdfs")
        folder.mkdirs()
        val children = folder.list()
        for (i in 0..<children.size) {
            File(folder, children[i]).delete()
        }
        return folder
    }

    /* deepClone
    -------------------------------------------------------------------------------------------------------------------*/
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T: Parcelable> deepClone(objectToClone: T): T {
        // Copies through a Parcel: write, rewind, read back a new object built from the written
        // data, and recycle the parcel in finally even when reading throws.
        val parcel = Parcel.obtain()
        return try {
            parcel.writeParcelable(objectToClone, 0)
            // Without rewinding to 0, reading would start after the written data and find nothing.
            parcel.setDataPosition(0)
            // The class loader of the source object's class lets the parcel find that class's
            // CREATOR.
            parcel.readParcelable<T>(objectToClone.javaClass.classLoader) as T
        } finally {
            parcel.recycle()
        }
    }


    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        // Reads the platform dimension for the current orientation and returns 0 when the device
        // defines none; unlike the Activity overload it does not look at the window.
        var result = 0
        val resourceId =
            context.resources.getIdentifier(if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "status_bar_height" else "status_bar_height_landscape", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // a device that shows no navigation bar has no bar's height to keep clear
        val showsBar = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (showsBar > 0 && !resources.getBoolean(showsBar)) return 0
        // Picks the portrait or landscape dimension name from the current orientation; a missing
        // resource gives 0.
        val resourceId =
            resources.getIdentifier(if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /* TIME STAMP to Time String
       -------------------------------------------------------------------------------------------------------------------*/
    @SuppressLint("SimpleDateFormat")
    fun timeStampToDateTimeString(timestamp: Long, format: String): String {
        // timestamp is milliseconds since the epoch, formatted in the device's default time zone
        // and locale.
        val date = Date(timestamp)
        val sdf: java.text.SimpleDateFormat = SimpleDateFormat(format)
        val str = sdf.format(date)!!
        return java.lang.String.format(str, sdf)
    }

    /* TIME STAMP to Time is which day String
       -------------------------------------------------------------------------------------------------------------------*/
    @SuppressLint("SimpleDateFormat")
    fun timeStampToDateWhichDayString(timestamp: Long, format: String): String {
        val date = Date(timestamp)
        val sdf: java.text.SimpleDateFormat = SimpleDateFormat(format)
        var str = sdf.format(date)!!

        // Replacement happens after formatting, so a day name such as 星期三 produced under a Chinese
        // locale comes out as 週三; output without that prefix passes through unchanged.
        str = java.lang.String.format(str, sdf)
        if (str.contains("星期")) {
            str = str.replace("星期", "週");
        }
        return str
    }

    /* DateTime to Time StampFormat(Timezone) value
       -------------------------------------------------------------------------------------------------------------------*/
    @SuppressLint("SimpleDateFormat")
    fun dateTimeToTimeStamp(dateTime: String, format: String): Long {
        // Parses in the default time zone and returns milliseconds since the epoch; text that
        // doesn't fit the format throws ParseException to the caller, and a null parse result
        // gives 0.
        val datas = SimpleDateFormat(format).parse(dateTime) ?: return 0
        return datas.time
    }

    fun handleSnackBarCollectListName(name: String): String {
        // Names shorter than 8 characters are returned as they are; longer ones keep their first 8
        // characters plus ..., so a name of exactly 8 characters, such as abcdefgh, becomes
        // abcdefgh...
        return if (name.length < 8) name
        else name.substring(0, 8) + "..."
    }

    /**
     * Both checks must pass: URLUtil.isValidUrl looks at the scheme prefix, and Patterns.WEB_URL
     * must match the whole string.
     */
    fun String.isValidWebLink(): Boolean {
        var isUrlCorrect = false
        try {
            isUrlCorrect =
                (URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return isUrlCorrect
    }

    fun getCurrentDate(pattern: String = "yyyy-MM-dd"): String {
        val calendar = Calendar.getInstance()
        // Uses the device locale and time zone; the default pattern gives year, month and day with
        // zero-padded month and day.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    fun getMonthShortName(month: Int): String {
        val monthShort = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        // month is zero-based like Calendar.MONTH: 0 gives Jan and 11 gives Dec, and any other
        // value throws ArrayIndexOutOfBoundsException.
        return monthShort[month]
    }

    /* countViews Method
        -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Convert view count to string. <br>
     *
     * Ex: <br>
     * 500 -> "500"<br>
     * 1,500 -> "1.5K"<br>
     * 1,500,000 -> "1.5M"<br>
     *
     * @param count count
     * @return count with suffix string
     */
    fun countViews(count: Long): String {
        val v = count.toDouble()
        val suffix = mapOf(0 to "", 1 to "K", 2 to "M", 3 to "B", 4 to "T")

        // Counts below 1, negatives included, return 0 before the logarithm is taken.
        if (v < 1.0) {
            return "0"
        }
        // The tier counts whole powers of 1000: 1500 gives a base-1000 log of about 1.06, so tier
        // 1, scale 1000, value 1.5 and suffix K.
        val tier = log(v, 1000.0).toInt()

        // get suffix and determine scale
        val scaleV =
            if (tier < suffix.size) suffix[tier]!!
            else ("" + ((tier - suffix.size) / 26 + 0x61).toChar()) + ((tier - suffix.size) % 26 + 0x61).toChar()
        // Past T the suffix becomes two letters counted from aa, so tier 5 gives aa and tier 6,
        // the highest a Long reaches, gives ab.
        val scale = 1000.0.pow(tier.toDouble())
        val scaled = v / scale

        // Floors to two decimals and then formats with one, which rounds half-even: 1,234,567
        // gives 1.234567, floored to 1.23 and shown as 1.2M, while 999 stays 999 with no suffix.
        var scaledStr = DecimalFormat("#.#").format(floor(100.0 * scaled) / 100.0)
        scaledStr += scaleV
        return scaledStr
    }

    /* Date parts
        -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Parse a date string with one format and re-format it with another pattern.
     *
     * @param dateString date string
     * @param format format of the date string
     * @param pattern output pattern
     *
     * @return formatted date part, or an empty string if parsing fails
     */
    fun extractDatePart(dateString: String, format: String, pattern: String): String {
        // Both formats use the device locale; any failure, including a parse error, leaves the
        // result empty. For example, a string parsed with yyyy-MM-dd and re-formatted with MM
        // gives just the two-digit month, and text that doesn't fit gives an empty string.
        var result = ""
        try {
            val date = SimpleDateFormat(format, Locale.getDefault()).parse(dateString) ?: return ""
            result = SimpleDateFormat(pattern, Locale.getDefault()).format(date)!!
        } catch (e: Exception) {
        }
        return result
    }

    /* Google Search
  -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Google Search Url
     **
     * @param type Search type, "image" for an image search
     * @param keyword Search keyword
     * @return Search url
     */
    fun generateGoogleSearchUrl(type: String, keyword: String): String {
        // URLEncoder form-encodes the keyword, turning a space into + and non-ASCII text into
        // UTF-8 percent escapes; only the exact type image switches to image search.
        val encodedKeyword = URLEncoder.encode(keyword, "UTF-8")
        if (type == "image") {

            return "https://www.google.com/search?tbm=isch&q=$encodedKeyword"

        }

        return "https://www.google.com/search?q=$encodedKeyword"
    }

    /* Current Phone Info
   -------------------------------------------------------------------------------------------------------------------*/

    /**
     * Current phone info (Brand/Model/Device)
     *
     * @return Current phone info
     */
    fun getDetailedPhoneInfo(): String {
        // Joins brand, model and device with single spaces.
        return "${Build.BRAND} ${Build.MODEL} ${Build.DEVICE}"
    }

    /* Geocoder
       -------------------------------------------------------------------------------------------------------------------*/
    /**
     * Reverse geocode a location and pass the first address found (or null)
     */
    @Suppress("DEPRECATION")
    fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (Address?) -> Unit) {
        // On API 33 and later the lookup is asynchronous and the callback runs when the listener
        // fires, possibly after this method has returned; it receives the first result, or null
        // for an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getFromLocation(latitude, longitude, 1) { address(it.firstOrNull()) }
            return
        }
        try {
            // Below API 33 the lookup blocks the calling thread; a null or empty result and any
            // exception, such as an IOException when the service is unreachable, all reach the
            // callback as null.
            val fromLocation = getFromLocation(latitude, longitude, 1)
            address(fromLocation?.firstOrNull())
        } catch (e: Exception) {
            address(null)
        }
    }

    /* Views
       -------------------------------------------------------------------------------------------------------------------*/
    fun TabLayout.getAllTabItems(): List<TabItem> {
        val tabItems: MutableList<TabItem> = ArrayList()
        // Looks only at the first child and, if it is a ViewGroup, collects its direct children
        // that are TabItem instances; anything else gives an empty list.
        val tabStrip = getChildAt(0)
        if (tabStrip is ViewGroup) {
            for (i in 0..<tabStrip.childCount) {
                val child = tabStrip.getChildAt(i)
                if (child is TabItem) {
                    tabItems.add(child)
                }
            }
        }
        return tabItems
    }

    fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int) {
        // A one-off scroller whose onTargetFound replaces the final approach, so the target stops
        // offset pixels past the start edge.
        val linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: RecyclerView.SmoothScroller.Action
            ) {
                super.onTargetFound(targetView, state, action)
                // With SNAP_TO_START, calculateDyToMakeVisible returns how far the view must move:
                // a target whose top is 500px below the start gives -500, so the scroll is 500 -
                // offset, and with offset 100 the target stops 100px below the top.
                val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
                val dy = calculateDyToMakeVisible(targetView, SNAP_TO_START)
                // The duration comes from the straight-line distance; when the target already sits
                // at the start, both distances are 0, time is 0, and the update, offset included,
                // is skipped.
                val time = calculateTimeForDeceleration(sqrt((dy * dy + dx * dx).toDouble()).toInt())
                if (time > 0) {
                    // shift the target by the extra offset
                    action.update(-dx, -dy - offset, time, mDecelerateInterpolator)
                }
            }
        }
        linearSmoothScroller.targetPosition = position
        // Without a layout manager nothing scrolls.
        layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    /* handle image
      -------------------------------------------------------------------------------------------------------------------*/
    private fun bitmapFlip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        // preScale with -1 mirrors along the chosen axis; both flags together turn the image 180
        // degrees, and neither applies an identity matrix.
        val matrix = Matrix()
        matrix.preScale((if (horizontal) -1 else 1).toFloat(), (if (vertical) -1 else 1).toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Resize image basic compression
    fun reSizeBitmap(bitmap: Bitmap): Bitmap {

        val mBitmap1: Bitmap
        // Only images both wider and taller than 1200px are scaled, keeping the aspect ratio with
        // the longer side at 1200: 4000x3000 becomes 1200x900, a square 2000x2000 takes the second
        // branch and becomes 1200x1200, and 3000x800 is returned unchanged.
        if (bitmap.width > 1200 && bitmap.height > 1200) {

            val checkMinSize = bitmap.height
            var resizeBitmapWidth: Double = checkMinSize.toDouble()
            var resizeBitmapHeight: Double = checkMinSize.toDouble()

            if (bitmap.width > bitmap.height) {

                resizeBitmapHeight = 1200.0 / bitmap.width * bitmap.height
                resizeBitmapWidth = 1200.0

            } else {

                resizeBitmapWidth =
                    1200.0 / bitmap.height * bitmap.width
                resizeBitmapHeight = 1200.0
            }
            // toInt truncates each computed side; the else branch returns the source itself, so
            // callers may get back the same object they passed in.
            mBitmap1 = Bitmap.createScaledBitmap(
                bitmap,
                resizeBitmapWidth.toInt(),
                resizeBitmapHeight.toInt(),
                true
            )
            return mBitmap1
        } else {
            return bitmap
        }
    }

    @Throws(IOException::class)
    fun getBitmapOrientation(context: Context, uri: Uri): Int {

        // A null stream from the resolver gives ORIENTATION_UNDEFINED; otherwise use closes the
        // stream once ExifInterface has read it, and a missing orientation tag also gives
        // UNDEFINED.
        val inputStream: InputStream =
            context.contentResolver.openInputStream(uri) ?: return ExifInterface.ORIENTATION_UNDEFINED

        val exifInterface = inputStream.use { ExifInterface(it) }
        return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    }

    fun queryFileName(resolver: ContentResolver, uri: Uri): String {
        // Throws NullPointerException when the query returns no cursor or the display name is
        // null; moveToFirst puts the cursor on the first row before the read.
        val returnCursor: Cursor = resolver.query(uri, null, null, null, null)!!
        // Get Cursor field column index
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // Get Cursor field column value
        returnCursor.moveToFirst()
        val fileName: String? = returnCursor.getString(nameIndex)
        returnCursor.close()
        return fileName!!
    }

    @Throws(FileNotFoundException::class)
    fun getDropboxImageSize(context: Context, uri: Uri): BitmapFactory.Options {
        val mBitmapOption = BitmapFactory.Options()
        // 只解析圖片尺寸和型別，不解析圖片檔案
        mBitmapOption.inJustDecodeBounds = true
        // openInputStream throws FileNotFoundException when the uri cannot be opened, which the
        // @Throws declaration passes on to callers.
        val inputStream = context.contentResolver.openInputStream(uri)
        // With inJustDecodeBounds set, decodeStream returns null and only fills outWidth,
        // outHeight and outMimeType on the options, which are then returned; use closes the
        // stream.
        inputStream.use { BitmapFactory.decodeStream(it, null, mBitmapOption) }
        return mBitmapOption
    }

    fun writeResponseBodyToDiskForPdf(body: ResponseBody, fileName: String): URI? {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        // Writes into filesDir/memberFile/pdfs using the application context from
        // PermissionChecker, creating the folder on first use; a file with the same name is
        // overwritten.
        val rootPath: String =
            PermissionChecker.getAppContext()
                .filesDir.toString() + "/memberFile/pdfs/"
        val folder = File(rootPath)
        var file = File("")

        if (!folder.exists()) folder.mkdirs()

        try {
            file = File("$rootPath$fileName")

            // Copies in 4 KB chunks until read returns -1 at the end of the body, writing only the
            // bytes each read filled.
            val fileReader = ByteArray(4096)

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()

            // Returns a java.net.URI file URI, not an Android Uri; an IOException while copying
            // gives null, and the streams are closed in either case.
            return file.toURI()
        } catch (e: IOException) {
            inputStream?.close()
            outputStream?.close()

            return null
        }
        finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    fun writeResponseBodyToDiskForJpeg(body: ResponseBody, fileName: String): URI? {

        var outputStream: OutputStream? = null
        // Writes under filesDir/memberFile/image, a different folder from the pdfs path above.
        val rootPath: String =
            PermissionChecker.getAppContext()
                .filesDir.toString() + "/memberFile/image/"
        val folder = File(rootPath)
        var file = File("")

        if (!folder.exists()) folder.mkdirs()

        try {
            file = File("$rootPath$fileName")

            // The body is decoded into a bitmap and re-encoded as JPEG at quality 100, so the
            // saved bytes are a new encoding rather than a copy; a body that doesn't decode
            // returns null before any file is created.
            val bitmap = BitmapFactory.decodeStream(body.byteStream()) ?: return null
            outputStream = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            return file.toURI()
        } catch (e: IOException) {
            outputStream?.close()
            outputStream = null
            return null
        } finally {
            outputStream?.close()
            outputStream = null
        }
    }

    fun Context.launchOtherApp(packageName: String, uri: Uri?) {

        // With a uri, a VIEW intent limited to packageName opens it; without one, the package's
        // launch intent is used. No intent, or no activity to handle it, sends the user to the
        // store page for packageName instead.
        var intent: Intent? = null
        if (uri != null){
            intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(packageName)
        } else{
            intent = packageManager.getLaunchIntentForPackage(packageName)
        }

        if (intent != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                this.openGooglePlayStore(packageName)
            }
        } else {
            this.openGooglePlayStore(packageName)
        }
    }

    fun Context.openGooglePlayStore(packageName: String) {
        try {
            // Tries the market scheme first and, when no app handles it, opens the store's web
            // page for the same package.
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName"
                )
            ))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"
                    )
                )
            )
        }
    }

    fun openWebUrl(context: Context, url: String, isOpenCustomTab: Boolean) {
        // Asks whether the Chrome package offers a Custom Tabs service; the query returns an empty
        // list when it does not.
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply {
            setPackage("com.android.chrome") // Chrome browser package name
        }
        @Suppress("DEPRECATION")
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.packageManager.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
        else context.packageManager.queryIntentServices(serviceIntent, 0)

        // A custom tab is used only when that service exists and the caller asked for one;
        // otherwise a plain VIEW intent opens the url.
        if (flag.isNotEmpty() && isOpenCustomTab) {
            val builder = CustomTabsIntent.Builder()
            builder.apply {
                addDefaultShareMenuItem()
                setUrlBarHidingEnabled(true)
            }
            val intent = builder.build()

            // guessUrl fills in a missing scheme for the custom tab only; the VIEW branch below
            // uses url unchanged.
            val guessUrl = URLUtil.guessUrl(url)

            intent.launchUrl(context, guessUrl.toUri())

        } else {
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = url.toUri()
            }
            context.startActivity(webIntent)
        }
    }

    /**
     * From API 33 the typed getSerializable checks the class; earlier versions read the value
     * untyped, and as? T turns a value of another type into null.
     */
    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
        else @Suppress("DEPRECATION") getSerializable(key) as? T

    inline fun <reified T : Serializable> Intent.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, T::class.java)
        else @Suppress("DEPRECATION") getSerializableExtra(key) as? T

    /**
     * An absent key gives null before any read; from API 33 the typed call also returns null for a
     * value of another class.
     */
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        if (!containsKey(key)) {
            null
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
            else @Suppress("DEPRECATION") getParcelable(key)
        }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getParcelableExtra(key)
        }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
        // A missing key gives null; a present value is returned only if it is an ArrayList whose
        // elements all pass the reified is T check, so an empty list comes back empty and a null
        // value gives null.
        return if (!this.containsKey(key)) null
        else {
            val value = this.get(key)
            // only return the list when every element is of the requested type
            if (value is ArrayList<*> && value.all { it is T }) value as ArrayList<T> else null
        }
    }
}
