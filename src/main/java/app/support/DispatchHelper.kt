/*
 * Groups unrelated routines around four untyped slots, primary, secondary, source and target,
 * whose contents are fixed by whichever constructor built the instance. Each method casts the
 * slots to the types it needs, so calling a method on an instance built for another purpose fails
 * at the cast. The routines cover span rendering over a node tree into a text builder, forwarding
 * media and DRM events from a composite source to per-child dispatchers, and coalescing queued
 * requests that share a cache key. They also cover weighted selection of service URLs behind
 * time-limited exclusions, checks of APK manifests and signing certificates against the installed
 * package, and two-way view type id mapping. The media callbacks rely on updateEventDispatchers
 * running first to re-target primary and secondary before each event is forwarded, and one
 * constructor precomputes a polynomial squaring matrix and its inverse over a finite field.
 */
package app.support

import accessibility.AccessibilityActionItem
import algebra.FieldPolynomial
import algebra.FiniteField
import android.app.Notification
import android.app.RemoteInput
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetManager
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.appcompat.widget.x_2
import androidx.collection.b1_2
import androidx.compose.foundation.layout.e1_2
import androidx.core.graphics.drawable.IconCompat
import androidx.core.util.Pools
import androidx.core.view.d1_2
import androidx.core.view.o0_2
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.media3.session.legacy.n_2
import androidx.media3.transformer.n1
import androidx.media3.transformer.z0_2
import androidx.paging.ViewportHint
import androidx.recyclerview.widget.ViewTypeStorage
import androidx.recyclerview.widget.u0_2
import androidx.recyclerview.widget.v2_2
import androidx.viewpager2.widget.ViewPager2
import app.ContextHolder
import arith.FieldMath
import com.bumptech.glide.load.engine.t_2
import com.bumptech.glide.load.engine.y_2
import com.google.android.exoplayer2.d0_2
import com.google.android.play.core.assetpacks.n0_2
import com.google.android.play.core.assetpacks.w1_2
import com.google.android.play.core.splitinstall.internal.g_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.common.collect.ImmutableList
import com.google.common.collect.z4_2
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment
import com.microsoft.signalr.HubConnectionState
import common.Checks
import common.SparseArrays
import drm.DrmEventDispatcher
import drm.DrmEventListener
import emoji.EmojiEntry
import emoji.EmojiNode
import graphics.IconConverter
import inject.InstanceProvider
import inject.Provider
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.EventLog
import manifest.ServiceUrl
import markdown.NodeVisitor
import markdown.SpanTextBuilder
import media.CompositeSource
import media.LoadData
import media.LoadInfo
import media.MediaEventListener
import media.PeriodId
import network.CacheWorker
import network.QueuedRequest
import network.RequestCompleteListener
import network.RequestLog
import notification.ActionApi
import notification.ActionBuilderApi
import notification.ActionItem
import notification.AuthenticationApi
import notification.ContextualApi
import notification.GeneratedRepliesApi
import notification.ReplyInput
import notification.SemanticActionApi
import pager.BackCommand
import pager.ForwardCommand
import pdf.RenderedPart
import sorting.ItemComparator
import spans.NodeSpanFactory
import tasks.DispatchRunnable
import text.MessageBuilder
import tree.TreeNode
import util.ValueUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.PriorityQueue
import java.util.Random
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import org.xmlpull.v1.XmlPullParserException

class DispatchHelper : v2_2, Provider, MediaEventListener, DrmEventListener, RequestCompleteListener {

    /**
     * Meaning depends on the constructor, for example a Context for the package checks, a lock for
     * the connection and state methods, the map of excluded priorities for applyExclusions, or the
     * per-child media event object for the load callbacks.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Depends on the constructor, for example the text builder for span rendering, the current
     * connection for getConnection, the DRM event dispatcher, the url selection cache, or the rows
     * of the squaring matrix.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Depends on the constructor, for example the waiting-request map, the child id inside the
     * composite media source, the list of composition tasks, or the finite field.
     */
    @JvmField
    var source: Any? = null

    /**
     * Depends on the constructor, for example the cached PackageInfo, the current
     * HubConnectionState, the Random for url selection, the CompositeSource, or the inverse matrix
     * rows; packageInfo and changeState also write to it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Reads the current end of the builder in secondary on each access, so the value grows as text
     * is appended.
     */
    val length: Int get() = (secondary as SpanTextBuilder).text.length

    /**
     * Returns true when every task in source has b other than -1 and b equal to the size of its a,
     * and an empty list yields true. Example: tasks with (b 2, a size 2) and (b 1, a size 3) pass
     * the first loop but fail the size check on the second task.
     */
    fun areAllComplete() : kotlin.Boolean {
        for (i in (source as java.util.ArrayList<n1>).indices) {
            if ((source as java.util.ArrayList<n1>)[i].b == -1) {
                return false
            }
        }
        for (i in (source as java.util.ArrayList<n1>).indices) {
            val compositionTask = (source as java.util.ArrayList<n1>)[i]
            if (compositionTask.b != compositionTask.a.size())
                return false
        }
        return true
    }

    /**
     * The lock in primary is held only while secondary is read and is released before the caller
     * uses the result; a null slot throws RuntimeException.
     */
    fun getConnection() : com.microsoft.signalr.v {
        return (primary as ReentrantLock).withLock {
            secondary as com.microsoft.signalr.v? ?: throw RuntimeException("Connection is not active.")
        }
    }

    /**
     * Releases the lock in primary; it must follow a matching lock2 on the same thread, since
     * ReentrantLock.unlock throws IllegalMonitorStateException otherwise.
     */
    fun unlock2() = (primary as ReentrantLock).unlock()

    /**
     * Acquires the lock in primary with no timeout; the lock counts holds, so every call needs its
     * own later unlock2.
     */
    fun lock2() = (primary as ReentrantLock).lock()

    /**
     * Under the instance monitor the map entry keyed by reference.a is removed in every case. Only
     * when reference.b is true and reference.c is non-null does the method go on to wrap
     * reference.c in a new t_2 and pass it, together with the key, to target's d.
     */
    fun onEntryReleased(reference: com.bumptech.glide.load.engine.c) {
        val resource: y_2 = synchronized(this) {
            (primary as HashMap<Any?, Any?>).remove(reference.a)
            if (!reference.b) {
                return
            }
            reference.c ?: return
        }
        // Built after the synchronized block has ended, so target's d runs without this instance's
        // monitor held.
        val newResource =
            t_2(resource, true, false, reference.a, target as com.bumptech.glide.load.engine.n_2)
        (target as com.bumptech.glide.load.engine.n_2).d(reference.a, newResource)
    }

    /**
     * Unlike getConnection this reads secondary without taking the lock. With forStart true a null
     * connection is returned as null, with false it throws, and a null forStart throws
     * NullPointerException at the !! before secondary is read.
     */
    fun requireConnection(forStart: kotlin.Boolean?) : com.microsoft.signalr.v? {
        if(!forStart!! && secondary as com.microsoft.signalr.v? == null)
        {
            throw RuntimeException("Connection is not active.")
        }
        return secondary as com.microsoft.signalr.v?
    }

    /**
     * Depth-first post-order walk in which every dependency listed for v in primary is added to
     * sortedNodes before v itself. visited holds only the nodes on the current recursion path, so
     * meeting one of them again means a cycle. Example: A needs B and B needs C gives sortedNodes
     * [C, B, A]; if C also needed A, the visit of A from C would throw.
     */
    fun topologicalVisit(v: Any?, sortedNodes: ArrayList<Any?>, visited: HashSet<Any?>) {
        // Already placed nodes are skipped, which keeps shared dependencies from being added
        // twice; contains is a linear scan of the list.
        if (sortedNodes.contains(v)) return
        if (visited.contains(v)) throw RuntimeException("This graph contains cyclic dependencies")
        visited.add(v)
        val dependencies = (primary as b1_2<Any?, Any?>)[v] as ArrayList<*>?
        if (dependencies != null) {
            val size = dependencies.size
            for (i in 0 until size) {
                topologicalVisit(dependencies[i], sortedNodes, visited)
            }
        }
        // Removing v once its dependencies are done lets a later branch reach v again without a
        // false cycle report, and the sortedNodes check then skips it.
        visited.remove(v)
        sortedNodes.add(v)
    }

    /**
     * An empty builder stays empty, so no leading newline is ever written; otherwise a newline is
     * added only when the text does not already end with one.
     */
    fun ensureNewline() {
        val builder = secondary as SpanTextBuilder
        if (builder.text.isNotEmpty() && '\n' != builder.text[builder.text.length - 1]) {
            builder.append('\n')
        }
    }

    /**
     * When node has a following sibling the text ends with a blank line: abc and abc followed by a
     * newline both end up as abc followed by two newlines. The last sibling gets nothing.
     */
    fun appendNewlineIfNeeded(node: TreeNode) {
        if (node.next as TreeNode? != null) {
            ensureNewline()
            (secondary as SpanTextBuilder).append('\n')
        }
    }

    /**
     * Applies spans to the text written from first up to the builder's current end, so first must
     * be the length recorded before the node's content was appended. The factory is looked up by
     * the node's exact runtime class, so a subclass with no entry of its own gets no spans.
     * Example: first 4 with the text now 10 long covers [4, 10), while first 10 or a negative
     * first sets nothing.
     */
    fun appendNodeAt(node: TreeNode, first: kotlin.Int) {
        val configuration = source as n_2
        val constructor = ((configuration.f as GalnoLixDialogFragment.SpanRegistry).factories as Map<Any?, Any?>)[node.javaClass] as NodeSpanFactory?
        if (constructor != null) {
            val spans = constructor.create(configuration, primary as EditProfileItemDialogFragment.RenderProps)
            val visitor = secondary as SpanTextBuilder
            // Read after the factory runs, so the span ends at the builder's end at this moment.
            val length = visitor.text.length
            if (length > first && first >= 0 && length <= visitor.text.length) {
                SpanTextBuilder.setSpans(visitor, spans, first, length)
            }
        }
    }

    /**
     * Exact runtime class lookup in target; a node type with no registered visitor is not rendered
     * itself, but its children are still walked.
     */
    fun dispatchVisit(node: TreeNode) {
        val visitor = (target as Map<Any?, Any?>)[node.javaClass] as NodeVisitor?
        if (visitor != null) {
            visitor.visit(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(parent : TreeNode) {
        var node = parent.firstChild as TreeNode?
        while (node != null) {
            // next is read before accept, so the walk continues even if visiting the node relinks
            // or detaches it.
            val childNext = node.next as TreeNode?
            node.accept(this)
            node = childNext
        }
    }

    /**
     * Returns true only when the manifest of every given APK declares the same long version code
     * as the installed package, and the first mismatch returns false. An empty array returns true,
     * and a null packageInfo throws NullPointerException at the !! before any APK is opened.
     * Manifest problems surface as XmlPullParserException, and the finally block closes the asset
     * manager and the last open parser on every path.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun verifyVersionCodes(apks: Array<File>): Boolean {
        val info = packageInfo
        // From SDK 28 the long form carries the major part, matching the combined value built from
        // the manifest below; older levels supply only the int form.
        val versionCode =
            if (Build.VERSION.SDK_INT >= 28) info!!.longVersionCode else info!!.versionCode.toLong()
        // Created through its declared no-argument constructor, made accessible when needed; any
        // failure comes back as zzbl.
        val assetManager = callDefaultConstructor(AssetManager::class.java) as AssetManager
        var openParser: XmlResourceParser? = null
        try {
            // APKs are checked from last to first, and each one's path is added to the same asset
            // manager.
            for (i in apks.size - 1 downTo 0) {
                val parser = secondary as androidx.appcompat.app.s_2
                // The previous APK's parser is closed before the next one opens, so at most one is
                // open and the finally block closes whichever remains.
                openParser?.close()
                openParser = null
                // The Int that g_2.g returns for the name addAssetPath and this APK's path is
                // passed as the cookie argument, which selects that APK's AndroidManifest.xml.
                parser.b = assetManager.openXmlResourceParser(
                    (g_2.g(
                        assetManager,
                        "addAssetPath",
                        kotlin.Int::class.javaObjectType,
                        kotlin.String::class.java,
                        apks[i].path
                    ) as kotlin.Int),
                    "AndroidManifest.xml"
                )
                openParser = parser.b as XmlResourceParser?
                if (parser.b == null) {
                    throw XmlPullParserException("Manifest file needs to be loaded before parsing.")
                }
                // Only the first event with code 2 is examined: if its name is manifest the
                // attributes decide the result, otherwise control falls to the throw below.
                // Reaching code 1 first also throws, and any other code is skipped.
                while (true) {
                    val next = (parser.b as XmlResourceParser).next()
                    if (next != 2) {
                        if (next != 1) {
                            continue
                        }
                    } else if ((parser.b as XmlResourceParser).name == "manifest") {
                        val attr = (parser.b as XmlResourceParser)
                            .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCode")
                        val attrMajor = (parser.b as XmlResourceParser)
                            .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCodeMajor")
                        // A missing versionCode is an error rather than a mismatch, so the caller
                        // sees an exception instead of false.
                        if (attr == null) {
                            throw XmlPullParserException("Manifest entry doesn't contain 'versionCode' attribute.")
                        }
                        val parsedInt = try {
                            attr.toInt()
                        } catch (e: NumberFormatException) {
                            throw XmlPullParserException(e1_2.B("Couldn't parse versionCode to int: ", e.message))
                        }
                        // versionCodeMajor forms the upper 32 bits of the long version code
                        val localVersionCode: kotlin.Long = try {
                            // Example: versionCode 5 with versionCodeMajor 1 gives 4294967301. The
                            // mask keeps a negative versionCode from filling the upper half, so -1
                            // with major 0 gives 4294967295, while -1 with no major stays -1.
                            if (attrMajor == null) parsedInt.toLong()
                            else (parsedInt.toLong() and 0xffffffffL) or (attrMajor.toInt().toLong() shl 32)
                        } catch (e: NumberFormatException) {
                            throw XmlPullParserException(e1_2.B("Couldn't parse versionCodeMajor to int: ", e.message))
                        }
                        // A mismatch returns false from inside the try, and the finally block
                        // still closes both resources.
                        if (versionCode != localVersionCode) {
                            return false
                        }
                        break
                    }
                    // Reached after an event 2 whose name is not manifest, or after event 1, so
                    // the manifest has to be the first element.
                    throw XmlPullParserException("Couldn't find manifest entry at top-level.")
                }
            }
            return true
        } finally {
            // Closes the parser of the last APK opened, or of the one whose check threw; earlier
            // ones were closed in the loop.
            openParser?.close()
            assetManager.close()
        }
    }

    /**
     * Makes the no-argument constructor accessible when needed and calls it; any exception,
     * including a missing constructor, is wrapped in zzbl with the class name.
     */
    private fun callDefaultConstructor(cls: Class<*>): Any {
        try {
            val constructor = cls.getDeclaredConstructor()
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            return constructor.newInstance()
        } catch (e: Exception) {
            throw zzbl("Failed to invoke default constructor on class " + cls.name, e)
        }
    }

    /**
     * Shared immutable empty list returned when the installed package yields no signatures, so
     * callers must not add to the result.
     */
    private val EMPTY_PUBLIC_KEYS = Collections.emptyList<X509Certificate>()

    /**
     * Looks up this app's own package through the Context in primary and caches the result in
     * target, so later calls skip the PackageManager.
     */
    val packageInfo: PackageInfo?
        get() {
            val context = primary as Context
            if (target == null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 64)
                    target = packageInfo
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package returns null and leaves target null, so the next call
                    // tries the lookup again.
                    return null
                }
            }
            return target as PackageInfo?
        }

    /**
     * Empty when packageInfo is null or has no signatures; otherwise one certificate for each
     * signature that parses.
     */
    private val publicKeysFromInstalledPackage: List<X509Certificate>
        get() {
            val packageInfo = packageInfo
            return if (packageInfo == null || packageInfo.signatures == null) {
                EMPTY_PUBLIC_KEYS
            } else parsePublickeys(packageInfo.signatures!!.asList())
        }

    /**
     * Signatures that fail to parse are dropped without error, so the result can be shorter than
     * the input and may be empty.
     */
    private fun parsePublickeys(signatures: List<Signature>): List<X509Certificate> {
        val keys = ArrayList<X509Certificate>()
        for (signature in signatures) {
            val key = parsePublickey(signature)
            if (key != null) {
                keys.add(key)
            }
        }
        return keys
    }

    private fun parsePublickey(signature: Signature?): X509Certificate? {
        val x509Certificate: X509Certificate?
        try {
            // The signature's bytes are read as one X.509 certificate; a null signature throws
            // NullPointerException at the !! rather than being skipped.
            x509Certificate = CertificateFactory.getInstance("X509")
                .generateCertificate(ByteArrayInputStream(signature!!.toByteArray())) as X509Certificate
        } catch (e: CertificateException) {
            // Only CertificateException becomes null; other exceptions from the factory propagate.
            return null
        }
        return x509Certificate
    }

    /**
     * Returns true only when the installed package has at least one parsed certificate and, for
     * each APK, every installed certificate equals the first certificate of some entry in the
     * array g_2.c returns for that APK's path. Example: installed K1 against an APK whose entries
     * start with K1 and K2 passes, and an APK whose only entry starts with K2 fails. An empty apks
     * array with installed keys returns true.
     */
    fun checkSignatures(apks: Array<File>): Boolean {
        val publicKeysFromInstalledPackage = publicKeysFromInstalledPackage
        // With no installed certificates there is nothing to compare against, and the result is
        // false rather than true.
        if (!publicKeysFromInstalledPackage.isEmpty()) {
            var i = apks.size - 1
            while (true) {
                if (i < 0) {
                    return true
                }
                try {
                    val certificates =
                        g_2.c(apks[i].absolutePath)
                    // A null result, an empty array, or an empty first entry fails the APK at
                    // once.
                    if (certificates != null && certificates.isNotEmpty() && certificates[0].size != 0) {
                        if (!publicKeysFromInstalledPackage.isEmpty()) {
                            val x509Certificate = publicKeysFromInstalledPackage.iterator()
                            while (true) {
                                if (!x509Certificate.hasNext()) {
                                    break
                                }
                                val x509Cert = x509Certificate.next()
                                var contains = false
                                var j = 0
                                while (true) {
                                    if (java.lang.reflect.Array.getLength(certificates) <= j) {
                                        break
                                    }
                                    // Compared with equals against element 0 of entry j only;
                                    // later elements of an entry are not looked at.
                                    if (certificates[j][0] == x509Cert) {
                                        contains = true
                                        break
                                    }
                                    j++
                                }
                                // Every installed certificate needs a match in this APK, while
                                // extra entries in the APK cause no failure.
                                if (!contains) {
                                    return false
                                }
                            }
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                } catch (e: Exception) {
                    // Any exception while reading or comparing an APK, including one from the
                    // g_2.c call, yields false instead of propagating.
                    return false
                }
                i--
            }
        } else {
            return false
        }
    }

    /**
     * Each call asks the providers in primary, secondary and target for an instance, in that
     * order, and builds a new s_2 with the Context taken from the owner of source; nothing is
     * cached.
     */
    override fun get(): Any {
        val context = ((source as ForwardCommand).owner as ContextHolder).context
        val first = (primary as InstanceProvider).get()
        val second = (secondary as InstanceProvider).get()
        val third = (target as InstanceProvider).get()
        return com.google.android.play.core.assetpacks.s_2(
            context,
            first as com.google.android.play.core.assetpacks.x_2,
            second as w1_2,
            third as n0_2
        )
    }

    // Recycles cached parts first, then active ones, until fewer than 120 remain
    fun freeSpace() {
        // Synchronizes on target, which the mode 10 constructor sets to a plain object. Example:
        // 115 active and 10 cached parts recycle 6 cached ones, leaving 4 cached and 119 in all;
        // which part goes first follows the queues' comparator.
        synchronized(target!!) {
            val active = primary as PriorityQueue<*>
            val cached = source as PriorityQueue<*>
            // The active loop only has work when the cached queue ran empty while the total was
            // still 120 or more. Each removed part's bitmap is recycled, so it must not be drawn
            // afterwards.
            while (active.size + cached.size >= 120 && !cached.isEmpty()) {
                (cached.poll() as RenderedPart).bitmap.recycle()
            }
            while (active.size + cached.size >= 120 && !active.isEmpty()) {
                (active.poll() as RenderedPart).bitmap.recycle()
            }
        }
    }

    /**
     * A key present in source, even mapped to null, means a request for it is in flight, so this
     * request is queued behind it and true is returned. Otherwise the key is marked in flight with
     * a null value, this helper registers for the request's completion, and false tells the caller
     * to send it. Example: requests A, B and C with one key leave source holding [B, C], and only
     * A returns false.
     */
    @Synchronized
    fun maybeAddToWaitingRequests(request: QueuedRequest<*>): kotlin.Boolean {
        val cacheKey = request.cacheKey
        val waitingRequests = source as HashMap<Any?, Any?>
        if (waitingRequests.containsKey(cacheKey)) {
            var list = waitingRequests[cacheKey] as MutableList<Any?>?
            if (list == null) {
                list = ArrayList()
            }
            request.addMarker("waiting-for-response")
            list.add(request)
            waitingRequests[cacheKey] = list
            if (RequestLog.DEBUG) {
                RequestLog.log("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        // A null value marks the key as in flight without allocating a list; the first waiting
        // request creates one.
        waitingRequests[cacheKey] = null
        request.setNetworkRequestCompleteListener(this)
        if (RequestLog.DEBUG) {
            RequestLog.log("new request, sending to network %s", cacheKey)
        }
        return false
    }

    /**
     * Maps the composite-level window index and period id to the child identified by source, then
     * makes sure primary and secondary carry those child values. It returns false when periodId
     * does not belong to this child, and every callback then drops the event. A null periodId
     * stays null and only the window index is mapped.
     */
    fun updateEventDispatchers(windowIndex: kotlin.Int, periodId: PeriodId?): kotlin.Boolean {
        val mediaSource = target as CompositeSource
        val id = source
        val childPeriodId: PeriodId?
        if (periodId != null) {
            childPeriodId = mediaSource.getChildPeriodId(id, periodId)
            if (childPeriodId == null) {
                return false
            }
        } else {
            childPeriodId = null
        }
        val childWindowIndex = mediaSource.getChildWindowIndex(windowIndex, id)
        val dispatcher = primary as x_2
        // Rebuilt only when the window index or period id changed, reusing the listener list of
        // the composite source's dispatcher so the same listeners receive the events.
        if (dispatcher.b != childWindowIndex || !ValueUtil.areEqual(dispatcher.c_2 as PeriodId?, childPeriodId)) {
            primary = x_2(mediaSource.eventDispatcher.d as CopyOnWriteArrayList<Any?>, childWindowIndex, childPeriodId, 12)
        }
        val drmDispatcher = secondary as DrmEventDispatcher
        // Checked separately from primary, so each slot is replaced only when its own values are
        // out of date.
        if (drmDispatcher.windowIndex != childWindowIndex || !ValueUtil.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            secondary = DrmEventDispatcher(mediaSource.drmEventDispatcher.listeners, childWindowIndex, childPeriodId)
        }
        return true
    }

    /**
     * Maps the start and end media times through the composite source for the child in source.
     * When neither time changes the same LoadData instance is returned; otherwise a new one
     * carries the adjusted times with all other fields copied.
     */
    fun adjustLoadData(loadData: LoadData): LoadData {
        val mediaSource = target as CompositeSource
        val id = source
        val startTimeMs = loadData.mediaStartTimeMs
        val adjustedStartTimeMs = mediaSource.getChildMediaTime(startTimeMs, id)
        val endTimeMs = loadData.mediaEndTimeMs
        val adjustedEndTimeMs = mediaSource.getChildMediaTime(endTimeMs, id)
        if (adjustedStartTimeMs == startTimeMs && adjustedEndTimeMs == endTimeMs) {
            return loadData
        }
        val trackType = loadData.trackType
        val trackFormat = loadData.trackFormat as d0_2
        val dataType = loadData.dataType
        val selectionReason = loadData.trackSelectionReason
        val selectionData = loadData.trackSelectionData
        return LoadData(dataType, trackType, trackFormat, selectionReason, selectionData, adjustedStartTimeMs, adjustedEndTimeMs)
    }

    /**
     * Runs block with the two states in source and primary while holding the lock in target. A
     * non-null accessHint is stored in secondary before the block runs, so the block sees it,
     * while a null hint keeps the previous one. The lock is released even if block throws.
     */
    fun modify(accessHint: ViewportHint.Access?, block: Function2<androidx.paging.d0_2, androidx.paging.d0_2, *>) {
        val lock = target as ReentrantLock
        try {
            lock.lock()
            if (accessHint != null) {
                secondary = accessHint
            }
            block.invoke(source as androidx.paging.d0_2, primary as androidx.paging.d0_2)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Called when the in-flight request for a key gave no usable response. The waiting list is
     * taken out; if it holds requests, the oldest is promoted and re-queued and the rest are put
     * back. With no waiting requests the key is removed entirely, so the next request for it goes
     * to the network. Example: with [B, C] waiting, B is queued and source keeps [C].
     */
    @Synchronized
    fun onNoUsableResponseReceived(request: QueuedRequest<*>) {
        val cacheKey = request.cacheKey
        val waitingRequests = source as HashMap<Any?, Any?>
        val list = waitingRequests.remove(cacheKey) as MutableList<Any?>?
        if (list != null && !list.isEmpty()) {
            if (RequestLog.DEBUG) {
                RequestLog.verbose("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            val nextRequest = list.removeAt(0) as QueuedRequest<*>
            // Put back even when it is now empty, so the key still marks the promoted request as
            // in flight and later requests wait behind it.
            waitingRequests[cacheKey] = list
            nextRequest.setNetworkRequestCompleteListener(this)
            // The promoted request reaches the queue only when a CacheWorker is in secondary and a
            // queue is in target; otherwise it leaves the list without being enqueued here.
            if (secondary as CacheWorker? != null) {
                val queue: BlockingQueue<Any?>? = target as PriorityBlockingQueue<Any?>?
                if (queue != null) {
                    try {
                        queue.put(nextRequest)
                    } catch (e: InterruptedException) {
                        // On interruption the thread's interrupt flag is restored and the worker
                        // in secondary is told to quit; the request is not retried.
                        RequestLog.log("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        (secondary as CacheWorker).quit()
                    }
                }
            }
        }
    }

    /**
     * Keeps one exporter per track type: a second registration for the same type fails checkState
     * before the put, leaving the first in place.
     */
    fun registerSampleExporter(trackType: kotlin.Int, exporter: z0_2?) {
        val exporters = primary as SparseArray<Any?>
        Checks.checkState(!SparseArrays.contains(exporters, trackType), "Exactly one SampleExporter can be added for each track type.")
        exporters.put(trackType, exporter)
    }

    // Picks among the best-priority urls by weight; the choice is remembered per group
    fun selectServiceUrl(urls: List<*>): ServiceUrl? {
        // Excluded and expired entries are filtered out first; with fewer than two candidates the
        // result comes from z4_2.H, with no sorting, weighting or caching.
        val candidates = applyExclusions(urls)
        if (candidates.size < 2) {
            return z4_2.H(candidates.iterator(), null) as ServiceUrl?
        }
        // After sorting, the group is the leading run of candidates sharing the first one's
        // priority, so the comparator has to place equal priorities next to each other.
        Collections.sort(candidates, ItemComparator(11))
        val priorityGroup = ArrayList<Pair<Any?, Any?>>()
        var index = 0
        val firstPriority = (candidates[0] as ServiceUrl).priority
        var position = 0
        while (position < candidates.size) {
            val url = candidates[position] as ServiceUrl
            if (firstPriority == url.priority) {
                val weight = url.weight
                val location = url.serviceLocation
                priorityGroup.add(Pair<Any?, Any?>(location, weight))
                position++
                continue
            }
            // When the best priority has a single url, it is returned directly and the selection
            // cache is not used.
            if (priorityGroup.size == 1) {
                return candidates[0] as ServiceUrl
            }
            break
        }
        // The cache key is the list of location and weight pairs for the group, so equal group
        // contents reuse the earlier choice across calls, while a change in any weight leads to a
        // fresh draw.
        val selections = secondary as HashMap<Any?, Any?>
        var selected = selections[priorityGroup] as ServiceUrl?
        if (selected == null) {
            val group = candidates.subList(0, priorityGroup.size)
            var totalWeight = 0
            for (k in group.indices) {
                totalWeight += (group[k] as ServiceUrl).weight
            }
            // Example: weights 1 and 3 give a total of 4; a draw of 0 picks the first url because
            // 0 is below 1, and draws 1 to 3 pick the second, a 1 to 3 split. A total of zero or
            // less makes nextInt throw IllegalArgumentException.
            val randomWeight = (target as Random).nextInt(totalWeight)
            var cumulativeWeight = 0
            while (true) {
                if (index >= group.size) {
                    selected = z4_2.G(group) as ServiceUrl
                    break
                }
                selected = group[index] as ServiceUrl
                cumulativeWeight += selected.weight
                if (randomWeight < cumulativeWeight) {
                    break
                }
                index++
            }
            // Stored in secondary, and no method in this class removes entries, so the choice
            // sticks for that group.
            selections[priorityGroup] = selected
            return selected
        }
        return selected
    }

    /**
     * Passes each of the four page action ids to d1_2.l and d1_2.i before any check, then adds
     * back only the actions that apply. Nothing is added when there is no adapter, the adapter has
     * no items, or pager.w is false.
     */
    fun updatePageAccessibilityActions() {
        var previousAction = android.R.id.accessibilityActionPageLeft
        val pager = target as ViewPager2
        d1_2.l(pager, android.R.id.accessibilityActionPageLeft)
        var rtl = 0
        d1_2.i(pager, 0)
        d1_2.l(pager, android.R.id.accessibilityActionPageRight)
        d1_2.i(pager, 0)
        d1_2.l(pager, android.R.id.accessibilityActionPageUp)
        d1_2.i(pager, 0)
        d1_2.l(pager, android.R.id.accessibilityActionPageDown)
        d1_2.i(pager, 0)
        if (pager.adapter == null) {
            return
        }
        val itemCount = pager.adapter!!.itemCount
        if (itemCount == 0) {
            return
        }
        if (!pager.w) {
            return
        }
        val orientation = pager.orientation
        val previousCommand = primary as BackCommand
        val nextCommand = source as ForwardCommand
        // Orientation 0 uses left and right: normally right goes with nextCommand and left with
        // previousCommand, and layout direction 1 swaps them. Any other orientation uses down for
        // next and up for previous.
        if (orientation == 0) {
            if (pager.g.layoutDirection == 1) {
                rtl = 1
            }
            val nextAction = if (rtl != 0) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (rtl != 0) {
                previousAction = android.R.id.accessibilityActionPageRight
            }
            // Example: with 3 items, pager.d of 0 gets only the next action, 2 only the previous
            // one, and 1 both.
            if (pager.d < itemCount - 1) {
                d1_2.m(pager, AccessibilityActionItem(nextAction, null), nextCommand)
            }
            if (pager.d > 0) {
                d1_2.m(pager, AccessibilityActionItem(previousAction, null), previousCommand)
            }
        } else {
            if (pager.d < itemCount - 1) {
                d1_2.m(pager, AccessibilityActionItem(android.R.id.accessibilityActionPageDown, null), nextCommand)
            }
            if (pager.d > 0) {
                d1_2.m(pager, AccessibilityActionItem(android.R.id.accessibilityActionPageUp, null), previousCommand)
            }
        }
    }

    /**
     * Reverse of c: returns the local type stored for globalType. A global type that c never
     * handed out here throws IllegalStateException, with secondary's c appended to the message.
     */
    override fun b(globalType: kotlin.Int): kotlin.Int {
        val globalToLocal = primary as SparseIntArray
        val index = globalToLocal.indexOfKey(globalType)
        if (index < 0) {
            throw IllegalStateException(
                MessageBuilder.wrap(globalType, "requested global type ", " does not belong to the adapter:")
                    .append((secondary as u0_2).c).toString()
            )
        }
        return globalToLocal.valueAt(index)
    }

    /**
     * Returns the global type already given to localType, or takes the next one from the counter
     * in storage.b, registers secondary under it in storage.a and records both directions.
     * Example: with storage.b at 5, a new local type 0 gets global 5, storage.b becomes 6, source
     * maps 0 to 5 and primary maps 5 to 0.
     */
    override fun c(localType: kotlin.Int): kotlin.Int {
        val localToGlobal = source as SparseIntArray
        val index = localToGlobal.indexOfKey(localType)
        if (index > -1) {
            return localToGlobal.valueAt(index)
        }
        val storage = target as ViewTypeStorage.IsolatedViewTypeStorage
        val globalType = storage.b
        storage.b = globalType + 1
        storage.a.put(globalType, secondary as u0_2)
        localToGlobal.put(localType, globalType)
        (primary as SparseIntArray).put(globalType, localType)
        return globalType
    }

    /**
     * The load callbacks share one pattern: re-target primary and secondary, then forward to
     * primary with times rewritten by adjustLoadData. When the event belongs to this child, a null
     * loadData throws NullPointerException at the !! after the re-targeting has already happened.
     */
    override fun onLoadStarted(windowIndex: kotlin.Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).w(loadInfo, adjustLoadData(loadData!!))
        }
    }

    /**
     * Removes every entry in storage.a whose value is this helper's secondary, compared by
     * identity; the maps in source and primary stay as they are.
     */
    override fun dispose() {
        val wrappers = (target as ViewTypeStorage.IsolatedViewTypeStorage).a
        // Walks backwards so that removeAt does not shift entries still to be checked.
        for (i in wrappers.size() - 1 downTo 0) {
            if ((wrappers.valueAt(i) as u0_2) === (secondary as u0_2)) {
                wrappers.removeAt(i)
            }
        }
    }

    /**
     * The DRM callbacks forward to secondary and carry no LoadData, so no time rewriting takes
     * place.
     */
    override fun onDrmKeysLoaded(windowIndex: kotlin.Int, periodId: PeriodId?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (secondary as DrmEventDispatcher).drmKeysLoaded()
        }
    }

    override fun onLoadCompleted(windowIndex: kotlin.Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).t(loadInfo, adjustLoadData(loadData!!))
        }
    }

    /**
     * Registers a new reference for key that is tied to the ReferenceQueue in secondary. If one
     * was already stored for the key, its c is set to null and clear() is called, so
     * onEntryReleased for that old reference builds no new resource.
     */
    @Synchronized
    fun activate(key: com.bumptech.glide.load.engine.s_2?, resource: t_2<*>?) {
        val reference = com.bumptech.glide.load.engine.c(key, resource, secondary as ReferenceQueue<Any?>)
        val removed = (primary as HashMap<Any?, Any?>).put(key, reference) as com.bumptech.glide.load.engine.c?
        if (removed != null) {
            removed.c = null
            removed.clear()
        }
    }

    override fun onDrmKeysRestored(windowIndex: kotlin.Int, periodId: PeriodId?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (secondary as DrmEventDispatcher).drmKeysRestored()
        }
    }

    /**
     * error and wasCanceled are forwarded unchanged; only the LoadData times are rewritten.
     */
    override fun onLoadError(
        windowIndex: kotlin.Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        wasCanceled: kotlin.Boolean
    ) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).z(loadInfo, adjustLoadData(loadData!!), error, wasCanceled)
        }
    }

    override fun onUpstreamDiscarded(windowIndex: kotlin.Int, periodId: PeriodId?, loadData: LoadData?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).Q(adjustLoadData(loadData!!))
        }
    }

    /**
     * Builds a platform action from action and adds it to the Notification.Builder in primary; the
     * icon is converted only when present.
     */
    fun addAction(action: ActionItem) {
        val icon: IconCompat? = action.getIconCompat()
        val builder = ActionBuilderApi.createBuilder(
            if (icon != null) IconConverter.toIcon(icon, null) else null,
            action.title,
            action.actionIntent
        )
        val remoteInputs: Array<ReplyInput>? = action.remoteInputs
        if (remoteInputs != null) {
            val inputs = arrayOfNulls<RemoteInput>(remoteInputs.size)
            if (remoteInputs.size > 0) {
                // remote inputs are not converted here
                val firstInput = remoteInputs[0]
                throw NullPointerException()
            }
            for (input in inputs) {
                ActionApi.addRemoteInput(builder, input)
            }
        }
        val extras = action.extras
        val bundle = if (extras != null) {
            // The extras are copied into a new Bundle, so the keys put below do not show up in
            // action.extras.
            Bundle(extras)
        } else {
            Bundle()
        }
        val allowGeneratedReplies = action.allowGeneratedReplies
        // Written both into the extras and onto the builder.
        bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
        val sdkInt = Build.VERSION.SDK_INT
        GeneratedRepliesApi.setAllowGeneratedReplies(builder, allowGeneratedReplies)
        // Semantic action 0 always goes into the extras but is set on the builder only from SDK
        // 28; the contextual and authentication flags are set to false only from SDK 29 and 31.
        bundle.putInt("android.support.action.semanticAction", 0)
        if (sdkInt >= 28) {
            SemanticActionApi.setSemanticAction(builder, 0)
        }
        if (sdkInt >= 29) {
            ContextualApi.setContextual(builder, false)
        }
        if (sdkInt >= 31) {
            AuthenticationApi.setAuthenticationRequired(builder, false)
        }
        // showsUserInterface goes only into the extras and is not set on the builder.
        bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
        ActionApi.addExtras(builder, bundle)
        ActionApi.addAction(primary as Notification.Builder, ActionApi.build(builder))
    }

    /**
     * Returns the urls whose location is not in source and whose priority is not in primary, after
     * pruning expired entries from both maps, so both maps change as a side effect. Expiry values
     * must be on the elapsedRealtime clock, since that is what they are compared with.
     */
    fun applyExclusions(urls: List<*>): ArrayList<Any?> {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val excludedLocations = source as HashMap<Any?, Any?>
        removeExpired(elapsedRealtime, excludedLocations)
        val excludedPriorities = primary as HashMap<Any?, Any?>
        removeExpired(elapsedRealtime, excludedPriorities)
        val result = ArrayList<Any?>()
        for (i in urls.indices) {
            val url = urls[i] as ServiceUrl
            // A url is dropped if either its location or its priority is excluded; input order is
            // kept.
            if (!excludedLocations.containsKey(url.serviceLocation) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }

    override fun onDrmKeysRemoved(windowIndex: kotlin.Int, periodId: PeriodId?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (secondary as DrmEventDispatcher).drmKeysRemoved()
        }
    }

    override fun onDrmSessionManagerError(windowIndex: kotlin.Int, periodId: PeriodId?, error: Exception?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (secondary as DrmEventDispatcher).drmSessionManagerError(error)
        }
    }

    /**
     * Compare-and-set under the lock in primary: target becomes to only when it currently equals
     * from. Otherwise a RuntimeException names all three states and target keeps its value.
     * Example: a move from CONNECTED to DISCONNECTED while target is already DISCONNECTED throws.
     * The lock is released on both paths.
     */
    fun changeState(from: HubConnectionState?, to: HubConnectionState?) {
        val logger = source as EventLog
        val lock = primary as ReentrantLock
        lock.lock()
        try {
            logger.debug("The HubConnection is attempting to transition from the {} state to the {} state.", from, to)
            val current = target as HubConnectionState?
            if (current != from) {
                logger.debug(
                    "The HubConnection failed to transition from the {} state to the {} state because it was actually in the {} state.",
                    from, to, current
                )
                val actual = target as HubConnectionState?
                val message = "The HubConnection failed to transition from the '" + from + "' state to the '" + to +
                    "' state because it was actually in the '" + actual + "' state."
                throw RuntimeException(message)
            }
            target = to
        } finally {
            lock.unlock()
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: kotlin.Int, periodId: PeriodId?, loadData: LoadData?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).i(adjustLoadData(loadData!!))
        }
    }

    override fun onDrmSessionAcquired(windowIndex: kotlin.Int, periodId: PeriodId?, state: kotlin.Int) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (secondary as DrmEventDispatcher).drmSessionAcquired(state)
        }
    }

    override fun onLoadCanceled(windowIndex: kotlin.Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        if (updateEventDispatchers(windowIndex, periodId)) {
            (primary as x_2).C(loadInfo, adjustLoadData(loadData!!))
        }
    }

    /**
     * Indexes source by task position, then requires the track type to be present in that task's
     * a: a missing type fails checkState, and an invalid taskIndex throws from the list.
     */
    fun getTrackFormat(taskIndex: kotlin.Int, trackType: kotlin.Int): androidx.media3.common.t_2? {
        val formats = ((source as ArrayList<*>)[taskIndex] as n1).a
        Checks.checkState(SparseArrays.contains(formats, trackType))
        return formats.get(trackType) as androidx.media3.common.t_2?
    }

    /**
     * Returns null when no exporter was registered for the track type.
     */
    fun getSampleExporter(trackType: kotlin.Int): z0_2? {
        return (primary as SparseArray<*>).get(trackType) as z0_2?
    }

    /**
     * Only source is set; the other three slots start as null.
     */
    constructor(source: Any?) {
        primary = null
        secondary = null
        target = null
        this.source = source
    }

    /**
     * Stores the four values as given, with no type checks; the methods that cast them later
     * decide what is valid.
     */
    constructor(source: Any?, primary: Any?, secondary: Any?, target: Any?) {
        this.source = source
        this.primary = primary
        this.secondary = secondary
        this.target = target
    }

    // Builds the squaring matrix modulo the given polynomial and its inverse (the square root matrix)
    constructor(field: FiniteField, polynomial: FieldPolynomial) {
        // Row i of secondary holds x to the power 2i reduced modulo polynomial. Example for degree
        // 4: rows 0 and 1 are 1 and x squared and need no reduction, while rows 2 and 3 are x to
        // the 4th and x to the 6th reduced by the division below.
        source = field
        primary = polynomial
        val size = polynomial.degree()
        secondary = arrayOfNulls<FieldPolynomial>(size)
        val half = size shr 1
        val ringField = source as FiniteField
        for (i in 0 until half) {
            val shift = i shl 1
            val coefficients = IntArray(shift + 1)
            coefficients[shift] = 1
            (secondary as Array<FieldPolynomial?>)[i] = FieldPolynomial(ringField, coefficients)
        }
        for (row in half until size) {
            val shift = row shl 1
            val coefficients = IntArray(shift + 1)
            coefficients[shift] = 1
            val monomial = FieldPolynomial(ringField, coefficients)
            val squares = secondary as Array<FieldPolynomial?>
            val dividend = monomial.coefficients
            val divisor = polynomial.coefficients
            val divisorDegree = FieldPolynomial.degreeOf(divisor)
            // A zero divisor polynomial throws before any division starts.
            if (divisorDegree == -1) {
                throw ArithmeticException("Division by zero")
            }
            val length = dividend.size
            var remainder = IntArray(length)
            val leadIndex = FieldPolynomial.degreeOf(divisor)
            // Computed once; each step multiplies the remainder's leading coefficient by it to get
            // that step's factor.
            val leadInverse = ringField.inverse(if (leadIndex == -1) 0 else divisor[leadIndex])
            System.arraycopy(dividend, 0, remainder, 0, length)
            // Loops while the remainder's degree is at least the divisor's, and each step adds
            // factor times the divisor shifted up by the degree gap. The loop ends once the
            // remainder's degree falls below the divisor's.
            while (divisorDegree <= FieldPolynomial.degreeOf(remainder)) {
                val remainderDegree = FieldPolynomial.degreeOf(remainder)
                val factor = FieldMath.multiply(
                    if (remainderDegree == -1) 0 else remainder[remainderDegree],
                    leadInverse,
                    ringField.polynomial
                )
                val shiftBy = FieldPolynomial.degreeOf(remainder) - divisorDegree
                val divisorIndex = FieldPolynomial.degreeOf(divisor)
                val shifted: IntArray
                if (divisorIndex == -1) {
                    shifted = IntArray(1)
                } else {
                    shifted = IntArray(divisorIndex + shiftBy + 1)
                    System.arraycopy(divisor, 0, shifted, shiftBy, divisorIndex + 1)
                }
                remainder = monomial.add(monomial.multiplyWithElement(factor, shifted), remainder)
            }
            // The final remainder, of lower degree than the divisor, becomes this row.
            squares[row] = FieldPolynomial(ringField, remainder)
        }
        val dimension = (primary as FieldPolynomial).degree()
        val squaring = arrayOfNulls<FieldPolynomial>(dimension)
        var index = dimension - 1
        // Each row is copied down to its coefficient array, so elimination on squaring leaves the
        // matrix in secondary unchanged.
        for (k in index downTo 0) {
            val original = (secondary as Array<FieldPolynomial?>)[k]!!
            val copy = FieldPolynomial()
            copy.finiteField = original.finiteField
            copy.degree = original.degree
            val originalCoefficients = original.coefficients
            val copiedCoefficients = IntArray(originalCoefficients.size)
            System.arraycopy(originalCoefficients, 0, copiedCoefficients, 0, originalCoefficients.size)
            copy.coefficients = copiedCoefficients
            squaring[k] = copy
        }
        target = arrayOfNulls<FieldPolynomial>(dimension)
        val inverseField = source as FiniteField
        // target starts as the identity, with row index holding x to the power index; the same row
        // operations then turn it into the inverse.
        while (index >= 0) {
            val inverse = target as Array<FieldPolynomial?>
            val unit = FieldPolynomial()
            unit.finiteField = inverseField
            unit.degree = index
            unit.coefficients = IntArray(index + 1)
            unit.coefficients[index] = 1
            inverse[index] = unit
            index--
        }
        // Gauss-Jordan elimination, applying every row operation to the inverse as well
        for (col in 0 until dimension) {
            // A zero pivot is replaced by swapping in the first later row with a nonzero entry in
            // column col, and the matching inverse rows are swapped too; setting other to
            // dimension ends the search after that first swap.
            if (squaring[col]!!.coefficientAt(col) == 0) {
                var found = false
                var other = col + 1
                while (other < dimension) {
                    if (squaring[other]!!.coefficientAt(col) != 0) {
                        val swapped = squaring[col]
                        squaring[col] = squaring[other]
                        squaring[other] = swapped
                        val inverse = target as Array<FieldPolynomial?>
                        val swappedInverse = inverse[col]
                        inverse[col] = inverse[other]
                        inverse[other] = swappedInverse
                        other = dimension
                        found = true
                    }
                    other++
                }
                // No later row has a nonzero entry in this column, so no inverse exists and
                // construction fails.
                if (!found) {
                    throw ArithmeticException("Squaring matrix is not invertible.")
                }
            }
            // The pivot row and its inverse row are both scaled by the inverse of the pivot
            // coefficient, leaving 1 at position col; the factor is first checked to lie in each
            // row's field.
            val factor = inverseField.inverse(squaring[col]!!.coefficientAt(col))
            val pivot = squaring[col]!!
            if (!pivot.finiteField.contains(factor)) {
                throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            pivot.coefficients = pivot.multiplyWithElement(factor, pivot.coefficients)
            pivot.updateDegree()
            val pivotInverse = (target as Array<FieldPolynomial?>)[col]!!
            if (!pivotInverse.finiteField.contains(factor)) {
                throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            pivotInverse.coefficients = pivotInverse.multiplyWithElement(factor, pivotInverse.coefficients)
            pivotInverse.updateDegree()
            // Each other row with a nonzero entry in column col gets coefficient times the
            // normalized pivot row added, and its inverse row gets the same multiple of the
            // pivot's inverse row, so both matrices stay in step.
            for (r in 0 until dimension) {
                if (r != col) {
                    val coefficient = squaring[r]!!.coefficientAt(col)
                    if (coefficient != 0) {
                        val pivotRow = squaring[col]!!
                        val pivotField = pivotRow.finiteField
                        if (!pivotField.contains(coefficient)) {
                            throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
                        }
                        // The multiples are built as new polynomials, so the pivot row and its
                        // inverse row are left unchanged by this step.
                        val scaledRow = FieldPolynomial(pivotField, pivotRow.multiplyWithElement(coefficient, pivotRow.coefficients))
                        val inverseRow = (target as Array<FieldPolynomial?>)[col]!!
                        val inverseRowField = inverseRow.finiteField
                        if (!inverseRowField.contains(coefficient)) {
                            throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
                        }
                        val scaledInverse = FieldPolynomial(inverseRowField, inverseRow.multiplyWithElement(coefficient, inverseRow.coefficients))
                        val current = squaring[r]!!
                        current.coefficients = current.add(current.coefficients, scaledRow.coefficients)
                        current.updateDegree()
                        val currentInverse = (target as Array<FieldPolynomial?>)[r]!!
                        currentInverse.coefficients = currentInverse.add(currentInverse.coefficients, scaledInverse.coefficients)
                        currentInverse.updateDegree()
                    }
                }
            }
        }
    }

    /**
     * Chooses a slot layout by mode. Mode 10 sets up two priority queues of initial capacity 120
     * that share one comparator, plus the plain lock object freeSpace uses. Mode 23 sets up the
     * maps and Random that selectServiceUrl and applyExclusions read. Any unlisted mode sets up
     * the reference map and queue that activate uses and starts background work.
     */
    constructor(mode: kotlin.Int) {
        when (mode) {
            10 -> {
                target = Any()
                val comparator = QueueComparator(7)
                primary = PriorityQueue(120, comparator)
                source = PriorityQueue(120, comparator)
                secondary = ArrayList<Any?>()
            }
            // source becomes a pool of size 10, primary a map, secondary a list and target a set.
            14 -> {
                source = Pools.SimplePool<Any>(10)
                primary = b1_2<Any?, Any?>(0)
                secondary = ArrayList<Any?>()
                target = HashSet<Any?>()
            }
            23 -> {
                val random = Random()
                secondary = HashMap<Any?, Any?>()
                target = random
                source = HashMap<Any?, Any?>()
                primary = HashMap<Any?, Any?>()
            }
            // Four int arrays of length 10.
            27 -> {
                source = IntArray(10)
                primary = IntArray(10)
                secondary = IntArray(10)
                target = IntArray(10)
            }
            else -> {
                val executor: Executor = Executors.newSingleThreadExecutor(com.bumptech.glide.load.engine.b_2(0))
                primary = HashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any?>()
                source = executor
                // The map and queue are assigned before execute, and handing a task to an executor
                // makes those earlier writes visible to it when it runs.
                executor.execute(DispatchRunnable(this, 14))
            }
        }
    }

    /**
     * Indexes emoji metadata from a flatbuffer MetadataList: each entry's codepoint is written
     * into primary at position index times 2, and the entry is put into the EmojiNode in
     * secondary. The typeface and list are kept in target and source.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        target = typeface
        source = metadataList
        secondary = EmojiNode(1024)
        // Both counts come from the vector in field slot 6 of the list. The offset stored there is
        // relative to its own position, and the vector's length is stored at its start. A zero
        // field offset means the vector is absent, which gives a count of 0.
        val listOffset = metadataList.a(6)
        val charCount: kotlin.Int
        if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.a_3
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
            charCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Two chars per entry leave room for a surrogate pair, so a codepoint outside the basic
        // plane fits without running into the next entry's slot.
        primary = CharArray(charCount * 2)
        val entriesOffset = metadataList.a(6)
        val entryCount: kotlin.Int
        if (entriesOffset != 0) {
            val vectorOffset = entriesOffset + metadataList.a_3
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
            entryCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val entry = EmojiEntry(this, index)
            val item: o0_2 = entry.getMetadataItem()
            val idOffset = item.a(4)
            // An absent id field yields codepoint 0.
            val codepoint = if (idOffset != 0) (item.d as ByteBuffer).getInt(idOffset + item.a_3) else 0
            Character.toChars(codepoint, primary as CharArray, index * 2)
            androidx.core.util.d_2.checkNotNull(entry, "emoji metadata cannot be null")
            // An entry with no codepoints fails checkArgument, which ends construction.
            androidx.core.util.d_2.checkArgument(entry.getCodepointsLength() > 0, "invalid metadata codepoint length")
            val lastIndex = entry.getCodepointsLength() - 1
            (secondary as EmojiNode).put(entry, 0, lastIndex)
        }
    }

    /**
     * Stores the clause object and three functions; the register and process-result functions must
     * be function references, since any other Function3 fails the FunctionReferenceImpl cast.
     */
    constructor(
        clauseObject: kotlinx.coroutines.channels.d_2<*>?,
        registerFunction: Function3<*, *, *, *>,
        processResultFunction: Function3<*, *, *, *>,
        onCancellation: Function3<*, *, *, *>?
    ) {
        source = clauseObject
        primary = registerFunction as FunctionReferenceImpl
        secondary = processResultFunction as FunctionReferenceImpl
        target = onCancellation
    }

    constructor(
        tracks: ImmutableList<*>?,
        first: androidx.media3.container.e_2?,
        second: androidx.media3.container.e_2?,
        third: androidx.media3.container.e_2?
    ) {
        // The track list is copied into an ImmutableList, and a null list becomes an empty one.
        source = if (tracks != null) ImmutableList.copyOf(tracks) else ImmutableList.of<Any>()
        primary = first
        secondary = second
        target = third
    }

    /**
     * All four slots stay null until a caller assigns them.
     */
    constructor()

    companion object {
        // Drops every entry whose expiry time is not after the given time
        @JvmStatic
        fun removeExpired(nowMs: kotlin.Long, map: HashMap<Any?, Any?>) {
            // Keys are collected first and removed after the loop, since removing from the HashMap
            // while iterating its entries would throw ConcurrentModificationException. Example:
            // with nowMs 5000, an entry expiring at 5000 is removed and one at 5001 is kept. Each
            // value must be a Long, or the cast throws.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as kotlin.Long) <= nowMs) {
                    expired.add(entry.key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }
    }
}
