package org.bouncycastle.jcajce.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.g0_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.x0_2
import androidx.compose.animation.core.m_2
import androidx.compose.foundation.layout.e1_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.y1_2
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.core.view.e0_2
import androidx.core.view.u_2
import androidx.fragment.app.s0_2
import androidx.media3.exoplayer.r0_2
import androidx.paging.LoadType
import androidx.paging.d0_2
import coil.disk.d_2
import coil.disk.h_2
import color.ColorDefaults
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.transformer.ExportException
import com.google.android.exoplayer2.transformer.x_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.assetpacks.i1_2
import com.google.common.util.concurrent.h0_2
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import emoji.EmojiLoader
import fonts.TypefaceCallback
import hints.HintState
import inject.InstanceProvider
import inject.StorageProvider
import io.reactivex.rxjava3.functions.Predicate
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.security.Signature
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.k2_2
import menu.MenuCallback
import menu.MenuPresenterCallback
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject

/*
 * Shared implementation of several callbacks; [a] selects the behaviour and [b] holds the object it works on.
 */
open class a_2 : b_2, MenuPresenterCallback, MenuCallback, androidx.compose.foundation.gestures.snapping.b_2, h0_2<Any?>,
    TypefaceCallback, InstanceProvider, OnSuccessListener<Any?>, Predicate<Any>, OnApiListener<JSONObject> {

    @JvmField
    val a: Int

    @JvmField
    var b: Any? = null

    /**
     * kind fixes what b holds. Methods cast b for their kind and throw ClassCastException when it
     * doesn't match.
     */
    constructor(kind: Int) {
        this.a = kind
        when(kind){
            5->{
                this.b = x0_2.d()
            }
            11->{
                this.b = HintState().apply {
                    source = d0_2()
                    primary = d0_2()
                    target = ReentrantLock()
                }
            }
            12->{
                this.b = null
            }
            16->{
                this.b = SparseArray<Any>()
            }
            else->{
                // Prefer the registered "BC" provider, otherwise share one instance
                val provider = synchronized(a_2::class.java) {
                    // The class lock ensures at most one fallback instance is created and stored
                    // in c_2.
                    var p: Provider? = Security.getProvider("BC")
                    // A provider registered as "BC" that isn't a BouncyCastleProvider is passed
                    // over in favour of c_2.
                    if (p !is BouncyCastleProvider) {
                        if (c_2 == null) {
                            c_2 = BouncyCastleProvider()
                        }
                        p = c_2
                    }
                    p
                }
                this.b = provider as BouncyCastleProvider
            }
        }

    }

    /**
     * b stays null here.
     */
    constructor(kind: Int, boolean : Boolean) {
        this.a = kind

    }

    constructor(target: Any?, kind: Int) {
        this.a = kind
        this.b = target
    }

    private fun m(builder: MenuBuilder) {}

    /*
     * Get an instance of a Signature object through the Bouncy Castle provider.
     * @param algorithm The algorithm to be used.
     * @return the Signature instance.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun a(algorithm : String) : Signature{
        // b must hold the provider, which the first constructor sets only for kinds other than 5,
        // 11, 12 and 16.
        return Signature.getInstance(algorithm,b as BouncyCastleProvider)
    }

    /**
     * Adds removed under subscriber. The first value is stored alone, and a second distinct value
     * turns the entry into a MutableScatterSet holding both. Later values go into that set, while
     * the same object added again by identity leaves a single value unchanged.
     */
    fun b(subscriber : Any?,removed : Any?) {
        val self = b as MutableScatterMap<Any?,Any?>
        val index = self.e(subscriber)
        val absent = index < 0
        val current : Any? = if (absent) null else self.c_2[index]
        val added : Any? = when {
            current == null -> removed
            current is MutableScatterSet<*> -> (current as MutableScatterSet<Any?>).apply { d(removed) }
            current !== removed -> MutableScatterSet<Any?>().apply {
                d(current)
                d(removed)
            }
            else -> current
        }
        // A missing key gives a negative index whose inverse is the free slot, so -4 writes to
        // slot 3.
        if (absent) {
            val slot = index.inv()
            self.b[slot] = subscriber
            self.c_2[slot] = added
        } else {
            self.c_2[index] = added
        }
    }

    override fun onCloseMenu(menu : MenuBuilder, allMenusAreClosing : Boolean) {

        val parentMenu = menu.k()
        // A menu that isn't its own root is a submenu, and its root's panel is looked up instead.
        val toggleMenuMode : Boolean = parentMenu !== menu

        val that = if (toggleMenuMode) parentMenu else menu
        val self = b as androidx.appcompat.app.h0_2

        val panels = self.x1
        // A null panel list counts as empty, so nothing is closed.
        val count = panels?.size ?: 0
        var panel : g0_2? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.h === that) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // A closing submenu always closes its panel with true, whatever allMenusAreClosing
            // says.
            if (toggleMenuMode) {
                self.u(panel.a, panel, parentMenu)
                self.w(panel, true)
            }
            else {
                self.w(panel, allMenusAreClosing)
            }
        }
    }

    override fun d(scope : androidx.compose.foundation.gestures.d0_2, offset : Float, velocity : Float, onAnimationStep : Function1<Float, Unit>, continuation : Continuation<Any?>) : Any? {
        return androidx.compose.foundation.gestures.snapping.c.a(scope, offset, androidx.compose.animation.core.b_2.b(28, 0.0f, velocity), (b as m_2<Float>), onAnimationStep, continuation)
    }

    override fun onMenuItemSelected(menu : MenuBuilder, item : MenuItem) : Boolean {
        // Both branches return false, so the item is left unhandled. The casts only require b's
        // type.
        return when(a){
            3->{
                (b as Toolbar).V1
                 false
            }
            else->{
                b as NavigationView
                 false
            }
        }

    }

    override fun applyTypeface(downloadedFont : Typeface?) {
        val self = b as com.google.android.material.internal.b_2
        if(self.m(downloadedFont)) self.i(false)
    }

    fun g() : h_2? {
        val self = b as androidx.media3.exoplayer.c
        val diskCache = self.d as coil.disk.f_2
        // e(true) and the lookup both run under the disk cache's monitor, so code locked on the
        // same object can't run between them.
        val snapshot : d_2? = synchronized(diskCache) {
            self.e(true)
            diskCache.d((self.b as coil.disk.c).a)
        }
        // A missing snapshot gives null.
        return if (snapshot != null) h_2(snapshot) else null
    }

    override fun  onOpenSubMenu(subMenu : MenuBuilder) : Boolean {
        // Only a root menu reaches the window callback. Every call returns true.
        if (subMenu === subMenu.k()) {
            val that = b as androidx.appcompat.app.h0_2
            if (that.k0) {
                val cb : Window.Callback? = that.p.getCallback()
                if (cb != null && !that.U1) {
                    // 108: window feature id of the support action bar
                    cb.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }


    override fun  onMenuModeChange(mainMenu : MenuBuilder) {

        when(a){
            3->{
                val self = b as Toolbar

                // A null y counts as not true, so the listeners are still notified.
                if (self.a.y?.p() != true) {


                    // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
                    // during the loop don't disturb it.
                    for (item in self.q1.b as CopyOnWriteArrayList<u_2>) {
                        (item as s0_2).a.s(mainMenu)
                    }

                }

                // The overflow presenter is told after the listeners and is skipped when null.
                val overflowMenuPresenter = self.V1
                overflowMenuPresenter?.onMenuModeChange(mainMenu)
            }
            else -> return
        }

    }

    override fun get() : Any {
        return i1_2((b as StorageProvider).get() as com.google.android.play.core.assetpacks.x_2)
    }

    fun j() : y1_2<Boolean> {
        val cm = EmojiLoader.get()
        // A load state of 1 returns a fixed true state with no callback. Otherwise a false state
        // is returned and also handed to the registered callback.
        return if (cm.getLoadState() == 1) {
            androidx.compose.ui.text.platform.h_2(true)
        } else {
            val state : ParcelableSnapshotMutableState<Boolean> = androidx.compose.runtime.c.C(false, u0_2.e)
            cm.registerInitCallback(`DefaultImpl$getFontLoadState$initCallback$1`(state, this))
            state
        }
    }

    fun k(){
        // A null b does nothing.
        val v = b as View?
        v?.let{
            val imm : InputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun l(loadType: LoadType) : k2_2<*> {
        val state = b as HintState
        // Only PREPEND and APPEND have hint flows. REFRESH throws.
        return when (loadType) {
            LoadType.PREPEND -> (state.source as d0_2).b
            LoadType.APPEND -> (state.primary as d0_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }

    }

    /**
     * Removes removed from subscriber's values and returns whether anything went. A set left empty
     * drops the whole entry. A single value is matched with == rather than by identity.
     */
    fun o(subscriber : Any?,removed : Any?) : Boolean{

        val self = b as MutableScatterMap<Any?,Any?>
        val current = self.b(subscriber) ?: return false

        if (current is MutableScatterSet<*>) {
            val set = current as MutableScatterSet<Any?>
            val differentSize = set.j(removed)
            if (differentSize && set.b()) {
                self.g(subscriber)
            }
            return differentSize
        }
        if (current == removed) {
            self.g(subscriber)
            return true
        }
        return false
    }

    /**
     * Removes key from every entry. Entries whose set becomes empty, or whose single value is key
     * itself, are dropped.
     */
    fun p(key : Any?) {

            val self : MutableScatterMap<Any?,Any?> = b as MutableScatterMap<Any?,Any?>
            val metadata: LongArray = self.a
            val lastGroup = metadata.size - 2
            if (lastGroup < 0) return
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups in which every slot is empty or deleted
                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup, which ends
                    // the scan below.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A low byte below 128 marks a full slot, and other slots are skipped.
                        if (slots and 0xffL < 128L) {
                            // There are 8 slots per group, so group 2 slot 5 is index 21.
                            val index = (group shl 3) + slot
                            val value : Any? = self.c_2[index]
                            val shouldRemove : Boolean
                            if (value is MutableScatterSet<*>) {
                                val set = value as MutableScatterSet<Any?>
                                set.j(key)
                                shouldRemove = set.b()
                            } else {
                                shouldRemove = value === key
                            }
                            if (shouldRemove) {
                                // Removing during the scan is fine because slots holds its own
                                // copy of the metadata word.
                                self.h(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8)
                        return
                }
                if (group == lastGroup) return
                group++
            }
    }




    fun q() {
        val v = b as View? ?: return

        var focused: View?
        if (!v.isInEditMode() && !v.onCheckIsTextEditor()) {
            focused = v.rootView.findFocus()
        } else {
            v.requestFocus()
            focused = v
        }

        val contentView = focused ?: v.rootView.findViewById<View>(android.R.id.content)


        // Nothing is posted unless the chosen view's window has focus.
        if (contentView != null && contentView.hasWindowFocus()) {
            contentView.post(e0_2(contentView, 0))
        }
    }




    override fun onApiSuccess(`object` : JSONObject,requestId : Int) {
        // Kind 28 reports to EditProfileDialogFragmentViewModel, and every other kind to
        // EditProfileItemDialogFragmentViewModel.
        when(a){
            28->{
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", true, "")
                (b as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (b as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", true, ""))
            }
        }

    }

    override fun onApiError(`object` : JSONObject,message : String,requestId : Int) {
        when(a){
            28->{
                // API errors carry the message, the request id and the response body as text. HTTP
                // errors carry no body.
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", false, message, requestId, `object`.toString())
                (b as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (b as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", false, message, requestId, `object`.toString()))
            }
        }

    }

    override fun onHttpError(message : String,requestId : Int) {
        when(a){
            28->{
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", false, message, requestId)
                (b as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (b as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", false, message, requestId))
            }
        }

    }


    override fun onSuccess(result : Any?) {
        when(a){
            17->{
                val bitmap = result as Bitmap
                val self = b as x_2
                // g is set before the try, so it stays 50 even if building the format throws.
                self.g = 50
                try {
                    val formatBuilder = c0_2()
                    formatBuilder.q = bitmap.getHeight()
                    formatBuilder.p = bitmap.getWidth()
                    formatBuilder.k = "image/*"
                    formatBuilder.w = ColorDefaults.SDR_BT709_LIMITED
                    val trackFormat = com.google.android.exoplayer2.d0_2(formatBuilder)
                    // The track is added before the bitmap task is submitted with the same format.
                    self.c.h(2, trackFormat)
                    self.d.submit(r0_2(this, 10, bitmap, trackFormat))
                } catch (e: RuntimeException) {
                    // Failures here use code 1000, while onFailure uses 2000.
                    self.c.e(ExportException.createForAssetLoader(e, 1000))
                }
            }
            else->{
                val progresses = result as List<*>
                val self = b as com.google.android.play.core.assetpacks.x_2

                val currentAppVersion = self.b.a()
                val downloadedAssetPacks = self.e() as ArrayList<File>


                // A pack is passed to f only when its name isn't in result and its version differs
                // from the current app version.
                for (assetPack in downloadedAssetPacks) {
                    if (!progresses.contains(assetPack.getName()) &&
                        com.google.android.play.core.assetpacks.x_2.b(assetPack) != currentAppVersion)
                        com.google.android.play.core.assetpacks.x_2.f(assetPack)
                }
            }

        }
    }

    /**
     * b is cast to x_2 whatever the kind.
     */
    override fun onFailure( e : Throwable) {
        (b as x_2).c.e(ExportException.createForAssetLoader(e, 2000))
    }


    companion object {
        /**
         * Written only under the class lock in the first constructor. It is volatile so other
         * threads see the stored instance.
         */
        @JvmField
        @Volatile
        var c_2: BouncyCastleProvider? = null

        /*
         * Parses SVG path data into path nodes. The float array held in the parser's [b] collects the
         * arguments of each command and is replaced by a larger one when it fills up.
         */
        @JvmStatic
        fun n(parser: a_2, pathData: String): ArrayList<PathNode> {
            // Next index in the high 32 bits, the parsed float's bits in the low 32 bits
            fun pack(index: Int, value: Float): Long =
                (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

            val nodes = ArrayList<PathNode>()
            var end = pathData.length
            var start = 0
            // Any character at or below ' ' counts as whitespace at both ends.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var argCount = 0
            while (start < end) {
                // Look for the next command letter; 'e' and 'E' only belong to numbers
                var next = start + 1
                var command = pathData[start]
                var lower = command.code or 0x20
                // "or 0x20" folds upper case to lower case. The product of the two differences is
                // positive only outside 'a'..'z'.
                while ((lower - 122) * (lower - 97) > 0 || lower == 101) {
                    if (next < end) {
                        start = next
                        next = start + 1
                        command = pathData[start]
                        lower = command.code or 0x20
                    } else {
                        command = '\u0000'
                        break
                    }
                }
                // No command letter remained. start moves to the end, so the outer loop stops.
                if (command == '\u0000') {
                    start = next
                    continue
                }
                // 'z' and 'Z' take no arguments, so no numbers are read and argCount is left as it
                // was.
                if ((command.code or 0x20) != 122) {
                    argCount = 0
                    var pos = next
                    while (true) {
                        while (pos < end && pathData[pos] <= ' ') pos++
                        // NaN in the low bits means no number could be read at pos
                        val packed: Long = run parse@{
                            if (pos == end) return@parse pack(pos, Float.NaN)
                            var ch = pathData[pos]
                            val negative = ch == '-'
                            var digitsStart = pos
                            if (negative) {
                                digitsStart = pos + 1
                                if (digitsStart == end) return@parse pack(digitsStart, Float.NaN)
                                ch = pathData[digitsStart]
                                // After a minus sign only a digit or a point may follow, otherwise
                                // no number is read.
                                if ((ch - '0').toChar() >= '\n' && ch != '.') return@parse pack(digitsStart, Float.NaN)
                            }
                            val length = pathData.length
                            var index = digitsStart
                            var mantissa = 0L
                            while (index != end) {
                                val digit = ch - '0'
                                // Subtracting '0' and comparing as a Char turns characters below
                                // '0' into large values, so one test rejects every non-digit.
                                if (digit.toChar() >= '\n') break
                                mantissa = mantissa * 10L + digit
                                ch = if (++index < length) pathData[index] else '\u0000'
                            }
                            var digitCount = index - digitsStart
                            val fracStart: Int
                            var fracEnd: Int
                            var exponent: Int
                            if (index != end && ch == '.') {
                                fracStart = index + 1
                                fracEnd = fracStart
                                // Four fraction digits at a time, read as UTF-16 units packed into one long
                                while (end - fracEnd >= 4) {
                                    val chunk = pathData[fracEnd].code.toLong() or
                                        (pathData[fracEnd + 1].code.toLong() shl 16) or
                                        (pathData[fracEnd + 2].code.toLong() shl 32) or
                                        (pathData[fracEnd + 3].code.toLong() shl 48)
                                    val offset = chunk - 13511005043687472L
                                    val fourDigits =
                                        if ((((chunk + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) -1
                                        else ((offset * 281475406208040961L) ushr 48).toInt()
                                    // -1 means one of the four units is not a digit. The remaining
                                    // digits are read one at a time below.
                                    if (fourDigits < 0) break
                                    mantissa = mantissa * 10000L + fourDigits
                                    fracEnd += 4
                                }
                                var fracChar = if (fracEnd < length) pathData[fracEnd] else '\u0000'
                                while (fracEnd != end) {
                                    val digit = fracChar - '0'
                                    if (digit.toChar() >= '\n') break
                                    mantissa = mantissa * 10L + digit
                                    fracChar = if (++fracEnd < length) pathData[fracEnd] else '\u0000'
                                }
                                exponent = fracStart - fracEnd
                                // exponent is minus the number of fraction digits, so this adds
                                // them to the count. For "12.345" the mantissa is 12345, the
                                // exponent -3 and digitCount 5.
                                digitCount -= exponent
                                ch = fracChar
                            } else {
                                fracStart = index
                                fracEnd = index
                                exponent = 0
                            }
                            // No digit on either side of the point, as in "." or "-.", means no
                            // number.
                            if (digitCount == 0) return@parse pack(fracEnd, Float.NaN)
                            var expEnd: Int
                            var expValue = 0
                            if ((ch.code or 0x20) == 101) {
                                expEnd = fracEnd + 1
                                val signChar = if (expEnd < length) pathData[expEnd] else '\u0000'
                                val expNegative = signChar == '-'
                                if (expNegative || signChar == '+') expEnd = fracEnd + 2
                                var expChar = pathData[expEnd].code
                                while (expEnd != end) {
                                    expChar -= 48
                                    if (expChar.toChar() >= '\n') break
                                    // Once the value reaches 1024 it stops growing, so a long
                                    // exponent string can't overflow Int. Such values end on the
                                    // String.toFloat path.
                                    if (expValue < 1024) expValue = expValue * 10 + expChar
                                    expChar = if (++expEnd < length) pathData[expEnd].code else 0
                                }
                                if (expNegative) expValue = -expValue
                                exponent += expValue
                            } else {
                                expEnd = fracEnd
                            }
                            // More than 19 significant digits: keep only what fits and adjust the exponent
                            var truncated = false
                            if (digitCount > 19) {
                                var leading = pathData[digitsStart]
                                var leadingIndex = digitsStart
                                // Leading zeros and the point are not significant, so they are
                                // taken off the count first.
                                while (expEnd != end && (leading == '0' || leading == '.')) {
                                    if (leading == '0') digitCount--
                                    leading = if (++leadingIndex < length) pathData[leadingIndex] else '\u0000'
                                }
                                if (digitCount > 19) {
                                    var digitChar = pathData[digitsStart]
                                    mantissa = 0L
                                    while (digitsStart != index) {
                                        // Digits are read only until the mantissa reaches 10^18.
                                        // The exponent is then set from the digits left unread.
                                        if (mantissa.toULong() >= 1000000000000000000UL) break
                                        mantissa = mantissa * 10L + (digitChar - '0')
                                        digitChar = if (++digitsStart < length) pathData[digitsStart] else '\u0000'
                                    }
                                    if (mantissa.toULong() >= 1000000000000000000UL) {
                                        exponent = index - digitsStart + expValue
                                    } else {
                                        var fracChar = pathData[fracStart]
                                        var fracIndex = fracStart
                                        while (fracIndex != fracEnd && mantissa.toULong() < 1000000000000000000UL) {
                                            mantissa = mantissa * 10L + (fracChar - '0')
                                            fracChar = if (++fracIndex < length) pathData[fracIndex] else '\u0000'
                                        }
                                        exponent = fracStart - fracIndex + expValue
                                    }
                                    truncated = true
                                }
                            }
                            // Exact when both the mantissa and the power of ten are exact floats
                            if (-10 <= exponent && exponent < 11 && !truncated && mantissa.toULong() <= 16777216UL) {
                                val powers = androidx.compose.ui.graphics.vector.b_2.a
                                var result =
                                    if (exponent < 0) mantissa.toFloat() / powers[-exponent]
                                    else mantissa.toFloat() * powers[exponent]
                                if (negative) result = -result
                                return@parse pack(expEnd, result)
                            }
                            // A zero mantissa keeps its sign, so "-0" yields -0.0f.
                            if (mantissa == 0L) return@parse pack(expEnd, if (negative) -0.0f else 0.0f)
                            // Exponents outside -126..127 fall back to String.toFloat. This also
                            // keeps the table index at exponent + 325 between 199 and 452.
                            if (exponent < -126 || exponent >= 128) {
                                return@parse pack(expEnd, pathData.substring(pos, expEnd).toFloat())
                            }
                            // 64 x 64 bit multiply by the power of ten, then round to a double
                            val power = androidx.compose.ui.graphics.vector.b_2.b[exponent + 325]
                            // Shifting out the leading zeros puts the mantissa's top bit at bit
                            // 63, which the rounding below relies on.
                            val leadingZeros = mantissa.countLeadingZeroBits()
                            val normalized = mantissa shl leadingZeros
                            val normalizedLow = normalized and 0xffffffffL
                            val normalizedHigh = normalized ushr 32
                            val powerLow = power and 0xffffffffL
                            val powerHigh = power ushr 32
                            val cross = powerHigh * normalizedLow
                            // This is the high 64 bits of the 128-bit product, built from four 32
                            // by 32 bit partial products and their carries.
                            val product = normalizedHigh * powerHigh +
                                ((normalizedHigh * powerLow + ((normalizedLow * powerLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                (cross ushr 32)
                            val upperBit = (product ushr 63).toInt()
                            val mantissaBits = product ushr (upperBit + 9)
                            var shift = leadingZeros + (upperBit xor 1)
                            val lowBits = product and 0x1ffL
                            // These low-bit patterns mean the rounding can't be decided from 64
                            // bits, so String.toFloat decides instead.
                            if (lowBits == 511L || lowBits == 0L && (mantissaBits and 3L) == 1L) {
                                return@parse pack(expEnd, pathData.substring(pos, expEnd).toFloat())
                            }
                            var rounded = (mantissaBits + 1L) ushr 1
                            // Rounding carried past 53 bits. The mantissa is reset to its lowest
                            // 53-bit value and the exponent moves up by one through shift.
                            if (rounded >= 9007199254740992L) {
                                shift--
                                rounded = 4503599627370496L
                            }
                            val fraction = rounded and 0x10000000000000L.inv()
                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                            // Results outside the normal double exponent range go through
                            // String.toFloat instead.
                            if (biasedExponent < 1L || biasedExponent > 2046L) {
                                return@parse pack(expEnd, pathData.substring(pos, expEnd).toFloat())
                            }
                            val signBits = if (negative) Long.MIN_VALUE else 0L
                            val result = Double.fromBits((biasedExponent shl 52) or fraction or signBits).toFloat()
                            pack(expEnd, result)
                        }
                        pos = (packed ushr 32).toInt()
                        val value = Float.fromBits((packed and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val args = parser.b as FloatArray
                            val nextCount = argCount + 1
                            args[argCount] = value
                            // The value is stored before the size check, so parser.b must already
                            // hold a FloatArray of at least one element. When the count reaches
                            // the size, the array is replaced by one twice the count. With size 4,
                            // the fourth value gives a new array of 8.
                            if (nextCount >= args.size) {
                                val grown = FloatArray(nextCount * 2)
                                parser.b = grown
                                System.arraycopy(args, 0, grown, 0, args.size)
                            }
                            argCount = nextCount
                        }
                        // Any run of commas after a number is skipped.
                        while (pos < end && pathData[pos] == ',') pos++
                        if (pos >= end || value.isNaN()) {
                            start = pos
                            break
                        }
                    }
                } else {
                    start = next
                }
                val args = parser.b as FloatArray
                when (command) {
                    'z', 'Z' -> nodes.add(PathNode.Close.c)
                    'm' -> {
                        // The first pair is the move and each later pair becomes a line, in the
                        // same relative or absolute form.
                        val last = argCount - 2
                        if (last >= 0) {
                            nodes.add(PathNode.RelativeMoveTo(args[0], args[1]))
                            for (i in 2..last step 2) {
                                nodes.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                    }
                    'M' -> {
                        val last = argCount - 2
                        if (last >= 0) {
                            nodes.add(PathNode.MoveTo(args[0], args[1]))
                            for (i in 2..last step 2) {
                                nodes.add(PathNode.LineTo(args[i], args[i + 1]))
                            }
                        }
                    }
                    'l' -> for (i in 0..argCount - 2 step 2) {
                        nodes.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                    }
                    'L' -> for (i in 0..argCount - 2 step 2) {
                        nodes.add(PathNode.LineTo(args[i], args[i + 1]))
                    }
                    'h' -> for (i in 0..argCount - 1) {
                        nodes.add(PathNode.RelativeHorizontalTo(args[i]))
                    }
                    'H' -> for (i in 0..argCount - 1) {
                        nodes.add(PathNode.HorizontalTo(args[i]))
                    }
                    'v' -> for (i in 0..argCount - 1) {
                        nodes.add(PathNode.RelativeVerticalTo(args[i]))
                    }
                    'V' -> for (i in 0..argCount - 1) {
                        nodes.add(PathNode.VerticalTo(args[i]))
                    }
                    'c' -> for (i in 0..argCount - 6 step 6) {
                        nodes.add(PathNode.RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3],
                            args[i + 4], args[i + 5]))
                    }
                    'C' -> for (i in 0..argCount - 6 step 6) {
                        nodes.add(PathNode.CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3],
                            args[i + 4], args[i + 5]))
                    }
                    's' -> for (i in 0..argCount - 4 step 4) {
                        nodes.add(PathNode.RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'S' -> for (i in 0..argCount - 4 step 4) {
                        nodes.add(PathNode.ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'q' -> for (i in 0..argCount - 4 step 4) {
                        nodes.add(PathNode.RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'Q' -> for (i in 0..argCount - 4 step 4) {
                        nodes.add(PathNode.QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    't' -> for (i in 0..argCount - 2 step 2) {
                        nodes.add(PathNode.RelativeReflectiveQuadTo(args[i], args[i + 1]))
                    }
                    'T' -> for (i in 0..argCount - 2 step 2) {
                        nodes.add(PathNode.ReflectiveQuadTo(args[i], args[i + 1]))
                    }
                    'a' -> for (i in 0..argCount - 7 step 7) {
                        nodes.add(PathNode.RelativeArcTo(args[i], args[i + 1], args[i + 2],
                            java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                            java.lang.Float.compare(args[i + 4], 0.0f) != 0,
                            args[i + 5], args[i + 6]))
                    }
                    'A' -> for (i in 0..argCount - 7 step 7) {
                        nodes.add(PathNode.ArcTo(args[i], args[i + 1], args[i + 2],
                            java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                            java.lang.Float.compare(args[i + 4], 0.0f) != 0,
                            args[i + 5], args[i + 6]))
                    }
                    else -> throw IllegalArgumentException(e1_2.m("Unknown command for: ", command))
                }
            }
            return nodes
        }

    }

    override fun test(value : Any) : Boolean {
        // value is only type-checked, and a mismatched type throws ClassCastException. The result
        // is whether the fragment is currently added.
        return when(a){
            23->{
                value as Boolean
                (b as ItineraryDetailOverviewFragment).isAdded
            }
            24->{
                value as ItineraryDataModel
                (b as FlightAddItineraryFragment).isAdded
            }
            25->{
                value as SheetViewStateEnum
                (b as IxvoZaRouteDetailFragment).isAdded
            }
            else->{
                value as List<*>
                (b as MyNeedTransferSelectCountryDialogFragment).isAdded
            }
        }

    }




}
