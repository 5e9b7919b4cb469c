/*
 * Runs one deferred action per instance: the constructor stores an integer kind and a target
 * object, and run() switches on kind to pick a branch, which mostly casts target to one concrete
 * type and acts on it. Both constructors fill the same two fields, so the choice of constructor
 * only changes argument order. The branches share no state with each other, and each touches only
 * what is reachable from its own target. A target whose type does not match its kind fails at the
 * cast, and any kind outside 0 to 28 falls into the else branch, which treats target as an
 * ExpertAlleRenFragment.
 */
package app.clicks

import analytics.EventCollector
import analytics.ListenerInvocation
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.j1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.session.MediaSessionService
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.b1_2
import androidx.media3.transformer.c1_2
import androidx.media3.transformer.k1_2
import androidx.work.CoroutineWorker
import app.callback.WrappedCallback
import app.collections.ListenerQueue
import audio.AudioManagers
import codec.CallbackQueue
import com.dalvoza.chicTrip.R
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowDialogFragment
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.ExpertAlleRenFragment
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.AgodaPointsPolicyFragment
import errors.Failures
import logging.Logger
import tasks.PendingAction
import tracing.DebugTraces
import util.Checks
import util.ThreadHandler
import java.util.logging.Level

/**
 * Both fields are vals set once in a constructor, so repeated calls to run() always take the same
 * branch with the same target.
 */
class ActionRunnable : Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own branches, and every other value,
     * negatives included, reaches the else branch.
     */
    val kind: Int
    /**
     * Declared nullable, but every branch that uses it casts to a non-null type, so a null target
     * throws as soon as run() reaches that cast.
     */
    val target: Any?

    // The middle argument is accepted but not kept.
    constructor(kind: Int, ignored: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the same two fields as the three-argument constructor with the arguments in the other
     * order; kind is not range-checked.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Runs synchronously on the calling thread; an exception from a branch reaches the caller
     * unless the branch catches it, which only kinds 10, 19 and 25 do.
     */
    override fun run() {
    when (kind) {
        0 -> (target as DefaultTimeBar).d(false)
        1 -> (target as StyledPlayerControlView).o()
        2 -> {
            val agodaPointsPolicyFragment = target as AgodaPointsPolicyFragment

            val height = agodaPointsPolicyFragment.resources.displayMetrics.heightPixels
            val layoutBinding = agodaPointsPolicyFragment.mBinding
            // Despite its name, this holds the footer view's current height.
            val fillMaxHeight = layoutBinding.footerView.height
            val dimensionPixelSize = agodaPointsPolicyFragment.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_padding)
            // Space left for the card: screen height minus header and footer heights, the padding
            // dimension twice and the margin dimension three times. Example: screen 2000, header
            // 200, footer 150, padding 16 and margin 24 give 2000 - 200 - 24 - 150 - 16 - 16 - 48
            // = 1546 px. Nothing clamps the result, so tall header and footer views can make it
            // negative.
            val constraintHeight = (height
                    - layoutBinding.headerView.height
                    - agodaPointsPolicyFragment.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin)
                    - fillMaxHeight
                    - dimensionPixelSize
                    - agodaPointsPolicyFragment.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_padding)
                    - (agodaPointsPolicyFragment.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin)) * 2)

            val materialCardView = layoutBinding.materialCardView
            // The params object is changed and then assigned back through the layoutParams setter
            // rather than only edited in place.
            materialCardView.layoutParams = (materialCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                M = constraintHeight
            }
        }
        3 -> RippleHostView.a(target as RippleHostView)
        4 -> {
            val manager = target as AndroidContentCaptureManager
            // When c() returns false this branch does nothing at all.
            if (manager.c()) {
                val view = manager.a
                view.x(true)
                // Both calls get manager.t as it stood before this run, since t is only replaced
                // at the end of the branch.
                manager.k(view.semanticsOwner.a(), manager.t)
                manager.i(view.semanticsOwner.a(), manager.t)

                // Walk the occupied slots of the current node map and report text changes.
                val currentNodes = manager.b()
                // keys runs parallel to metadata: each metadata long covers a group of eight
                // slots, and slot s of group g has its key at index g * 8 + s.
                val keys = currentNodes.b
                val metadata = currentNodes.a
                // With fewer than two metadata words lastGroup is negative and the whole walk is
                // skipped.
                val lastGroup = metadata.size - 2
                val previousNodes = manager.r
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group whose word fails this mask test is skipped whole, and the loop
                        // goes on to the group == lastGroup check.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself.
                            // Example with lastGroup 2: for group 1, 1 - 2 = -1, inv() is 0, ushr
                            // 31 is 0, so 8; for group 2, inv() of 0 is -1, ushr 31 is 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only a slot whose low byte is below 128 is read; the shift at
                                // the end of each slot keeps the current slot's byte in the low
                                // position.
                                if ((word and 0xffL) < 128L) {
                                    val key = keys[(group shl 3) + slot]
                                    // Each key is looked up in both the previous snapshot map and
                                    // the current map; a missing previous entry marks the node as
                                    // new since the last pass.
                                    val previous = previousNodes.c(key) as i1_2?
                                    val current = currentNodes.c(key) as j1_2?
                                    val node = current?.a
                                    // The key came from the current map, so a missing value there
                                    // ends run() with Failures.fail and a NullPointerException.
                                    if (node == null) {
                                        Failures.fail("no value for specified key")
                                        throw NullPointerException()
                                    }
                                    val config = node.d
                                    val id = node.g
                                    // A new node has nothing to compare against, so its text is
                                    // reported for each matching text entry.
                                    if (previous == null) {
                                        for (entry in config) {
                                            val textKey = androidx.compose.ui.semantics.m_2.v
                                            if (entry.key == textKey) {
                                                val texts = androidx.compose.ui.semantics.i_2.c(config, textKey) as List<*>?
                                                manager.j(
                                                    id,
                                                    (if (texts != null) kotlin.collections.i_2.G0(texts) else null).toString()
                                                )
                                            }
                                        }
                                    } else {
                                        for (entry in config) {
                                            val textKey = androidx.compose.ui.semantics.m_2.v
                                            if (entry.key == textKey) {
                                                val oldTexts = androidx.compose.ui.semantics.i_2.c(previous.a, textKey) as List<*>?
                                                val oldText = if (oldTexts != null) kotlin.collections.i_2.G0(oldTexts) else null
                                                val newTexts = androidx.compose.ui.semantics.i_2.c(config, textKey) as List<*>?
                                                val newText = if (newTexts != null) kotlin.collections.i_2.G0(newTexts) else null
                                                // An existing node is reported only when old and new
                                                // values differ by equals; an unchanged text makes
                                                // no call, and a text that disappears is sent as
                                                // "null".
                                                if (oldText != newText) {
                                                    manager.j(id, newText.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's byte into the low position.
                                word = word shr 8
                            }
                            // A group shorter than eight slots is the last one, so the walk ends
                            // here before the group == lastGroup check.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Called only after the comparison walk has finished reading previousNodes and
                // before the loop below writes the new snapshot into it.
                previousNodes.d()

                // Keep a snapshot of every current node for the next comparison.
                val latestNodes = manager.b()
                val latestKeys = latestNodes.b
                // Unlike the walk above, this one reads each value by slot index from the values
                // array instead of by key lookup.
                val latestValues = latestNodes.c_2
                val latestMetadata = latestNodes.a
                val latestLastGroup = latestMetadata.size - 2
                if (latestLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = latestMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - latestLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = latestKeys[index]
                                    // An occupied slot's value is cast to j1_2 with no null check.
                                    val node = (latestValues[index] as j1_2).a
                                    val snapshotNodes = manager.b()
                                    previousNodes.i(key, i1_2(node, snapshotNodes))
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == latestLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Replaces t, so the k() and i() calls on the next run see the state captured
                // here.
                manager.t = i1_2(view.semanticsOwner.a(), manager.b())
                manager.u = false
            }
        }
        5 -> {
            val playerHolder = target as androidx.media3.exoplayer.b_2
            if (playerHolder.c.a) {
                playerHolder.a.a.B0(3, false)
            }
        }
        6 -> {
            val player = target as androidx.media3.exoplayer.e0_2
            // A fresh id comes from the audio manager on every run and is stored in session.f
            // before the PendingAction carrying it is posted, so the handler-side work runs later
            // on that handler's thread, not inside run().
            val audioSessionId: Int = AudioManagers.getAudioManager(player.e).generateAudioSessionId()
            val session = player.Z
            session.f = audioSessionId
            val update = PendingAction(11, session, audioSessionId)
            (session.c_2 as ThreadHandler).post(update)
        }
        7 -> {
            val service = target as MediaSessionService
            synchronized(service.a) {
            }
        }
        8 -> {
            throw NullPointerException()
        }
        9 -> {
            (target as b1_2).b()
        }
        10 -> {
            val sequenceAssetLoaderListener = target as c1_2
            try {
                // Once d.u is set this branch does nothing.
                if (!sequenceAssetLoaderListener.d.u) {
                    sequenceAssetLoaderListener.d.h()
                    // Adds d.w to the running total in c before m is released and replaced.
                    sequenceAssetLoaderListener.c += sequenceAssetLoaderListener.d.w
                    sequenceAssetLoaderListener.d.m.release()
                    val sequence = sequenceAssetLoaderListener.d
                    sequence.k = false
                    // Wraps to the first item after the last one and counts completed passes in q.
                    // Example with three items: l goes from 2 to 3, equals the size, resets to 0,
                    // and q grows by one.
                    if (++sequence.l == sequence.a.size) {
                        sequence.l = 0
                        sequence.q++
                    }
                    val item = sequence.a[sequence.l] as androidx.media3.transformer.w
                    val factory = sequence.b
                    // myLooper() returns null off a looper thread; the resulting
                    // NullPointerException is a RuntimeException and is caught below.
                    val looper = Looper.myLooper()!!
                    sequence.m = factory.a(item, looper, sequence, sequence.c)
                    sequence.m.start()
                }
            } catch (e: RuntimeException) {
                // Any RuntimeException while switching items is wrapped with code 1000 and handed
                // to d.e instead of leaving run().
                val cause = ExportException.createForAssetLoader(e, 1000)
                sequenceAssetLoaderListener.d.e(cause)
            }
        }
        11 -> {
            val muxer = (target as androidx.media3.exoplayer.r_2).b as k1_2
            val timeoutMs = muxer.d
            synchronized(DebugTraces::class.java) {
            }
            // The timeout is written into the text, e.g. 10000 gives "...in the last 10000
            // milliseconds...", and the exception carries code 7002.
            val message = ("Abort: no output sample written in the last " + timeoutMs
                    + " milliseconds. DebugTrace: \"Tracing disabled\"")
            val exception = ExportException.createForMuxer(IllegalStateException(message), 7002)

            val internal = muxer.r
            // Checked before anything is posted, since a message for a dead thread's handler would
            // never be processed.
            Checks.checkState(internal.h.isAlive, "Internal thread is dead.")
            val handler = internal.i
            val messageHolder = ThreadHandler.obtainMessageHolder()
            // Sets what to 4, arg1 to 2, arg2 to 0 and obj to the exception; the holder then sends
            // it.
            messageHolder.message = handler.handler.obtainMessage(4, 2, 0, exception)
            messageHolder.send()
        }
        12 -> {
            val tables = target as Array<String>
            throw NullPointerException()
        }
        13 -> {
            val companion = target as CoroutineWorker
            if (companion.f.a is androidx.work.impl.utils.futures.a_2) {
                companion.e.b(null)
            }
        }
        14 -> {
            val callbackQueue = target as CallbackQueue
            // The same lock guards pendingCount, shutDown and error.
            val lock = callbackQueue.lock

            // Each run takes one from pendingCount while a queue is not shut down. Example: 1
            // becomes 0 and complete() is called; a further run makes it -1 and stores an
            // IllegalStateException in error instead; a shut-down queue is left as it is.
            synchronized(lock) {
                if (!callbackQueue.shutDown) {
                    callbackQueue.pendingCount -= 1L
                    val remaining = callbackQueue.pendingCount
                    if (remaining <= 0L) {
                        if (remaining < 0L) {
                            val error = IllegalStateException()
                            // JVM monitors are reentrant, so this thread, already holding lock,
                            // enters the inner block at once.
                            synchronized(callbackQueue.lock) { callbackQueue.error = error }
                        } else {
                            callbackQueue.complete()
                        }
                    }
                }
            }
        }
        15 -> {
            val eventCollector = target as EventCollector
            // The event is sent before listeners is released, so listeners still registered get
            // event 1028 first.
            eventCollector.sendEvent(eventCollector.currentEventTime(), 1028, ListenerInvocation(5))
            eventCollector.listeners.release()
        }
        16 -> {
            val generalIntroductionSheetFragment = target as GeneralIntroductionSheetFragment
            // Reads the title's current height and writes it back as a fixed layout height; a view
            // not yet laid out yields 0.
            val titleHeight = generalIntroductionSheetFragment.binding.titleTextView.height
            val titleTextView = generalIntroductionSheetFragment.binding.titleTextView
            titleTextView.layoutParams = (titleTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = titleHeight
            }
        }
        17 -> {
            val task = target as com.airbnb.lottie.c0_2
            val result = task.d
            // A null result does nothing; a non-null value goes to the listeners in a, otherwise
            // the error goes to the listeners in b.
            if (result != null) {
                val value = result.a
                if (value != null) {
                    synchronized(task) {
                        // Listeners are copied while holding the task's lock, so a listener that
                        // changes the list during delivery does not disturb this loop.
                        val listeners = ArrayList(task.a)
                        for (listener in listeners) {
                            listener.onResult(value)
                        }
                    }
                } else {
                    val exception = result.b
                    synchronized(task) {
                        val listeners = ArrayList(task.b)
                        // With no failure listener the error is only logged.
                        if (listeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(exception)
                            }
                        }
                    }
                }
            }
        }
        18 -> {
            val wrappedCallback = target as WrappedCallback
            wrappedCallback.maybeFinishPrepare()
        }
        19 -> {
            val sequenceAssetLoaderListener = target as com.google.android.exoplayer2.transformer.h0_2
            try {
                // Same item advance as kind 10, using fields w, t, x, n, m and u, with a factory
                // call that takes no fourth argument.
                if (!sequenceAssetLoaderListener.b.w) {
                    sequenceAssetLoaderListener.b.b()
                    val sequence = sequenceAssetLoaderListener.b
                    sequence.t += sequence.x
                    sequence.n.release()
                    sequence.k = false
                    // Wraps to the first item after the last and counts passes in u, as in kind
                    // 10.
                    if (++sequence.m == sequence.a.size) {
                        sequence.m = 0
                        sequence.u++
                    }
                    val item = sequence.a[sequence.m] as com.google.android.exoplayer2.transformer.i_2
                    val factory = sequence.b
                    val looper = Looper.myLooper()!!
                    sequence.n = factory.a(item, looper, sequence)
                    sequence.n.start()
                }
            } catch (e: RuntimeException) {
                val cause = com.google.android.exoplayer2.transformer
                    .ExportException.createForAssetLoader(e, 1000)
                sequenceAssetLoaderListener.b.e(cause)
            }
        }
        20 -> {
            val transformer = target as com.google.android.exoplayer2.transformer.r0_2
            val result = transformer.r.a()
            val transformerInternal = transformer.e
            val listenerBridge = transformerInternal.b as com.google.android.exoplayer2.transformer.o0_2
            // Cleared before the event is queued.
            listenerBridge.m = null
            val event = androidx.media3.transformer.q_2(6, transformerInternal, result)
            val listeners: ListenerQueue = listenerBridge.e
            // The event is queued and the queue flushed in the same call, so delivery is tied to
            // this run() rather than a later one.
            listeners.queueEvent(-1, event)
            listeners.flushEvents()
        }
        21 -> {
            val editText = target as EditText
            // Focus is requested now; the follow-up runnable is posted to the view's queue and
            // runs on a later pass, after this call returns.
            editText.requestFocus()
            editText.post(androidx.core.view.e0_2(editText, 1))
        }
        22 -> {
            (target as com.google.android.material.textfield.c).t(true)
        }
        23 -> {
            val endIconDelegate = target as com.google.android.material.textfield.j_2
            // Read once so t() and m get the same value.
            val popupShowing = endIconDelegate.h.isPopupShowing
            endIconDelegate.t(popupShowing)
            endIconDelegate.m = popupShowing
        }
        24 -> {
            (target as TextInputLayout).d.requestLayout()
        }
        25 -> {
            val closeable = target as AutoCloseable
            try {
                // A failure on close is logged at WARNING and does not propagate.
                closeable.close()
            } catch (e: Exception) {
                if (e is InterruptedException) {
                    // The InterruptedException is swallowed here, so the interrupt flag is set
                    // again to keep the interruption visible to later code on this thread.
                    Thread.currentThread().interrupt()
                }
                com.google.common.util.concurrent.w.a.a().log(Level.WARNING, "thrown by close()", e)
            }
        }
        26 -> {
            FirebaseInstallations.d(target as FirebaseInstallations)
        }
        27 -> {
            val adPopupWindowDialogFragment = target as AdPopupWindowDialogFragment
            // The radius is converted from the dimension resource to pixels, then to float.
            val dimension = adPopupWindowDialogFragment.requireContext().resources.getDimensionPixelSize(R.dimen.ad_popup_corner_radius).toFloat()
            val binding = adPopupWindowDialogFragment.binding
            // The first two corner arguments get the radius and the last two get 0, so only two
            // corners are rounded.
            val shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(
                adPopupWindowDialogFragment.binding.imageView, dimension, dimension, 0f, 0f)
            binding.imageView.setShapeAppearanceModel(shapeAppearanceModel)
        }
        28 -> {
            val itineraryPassingAreaSheetFragment = target as ItineraryPassingAreaSheetFragment
            // Pins the title's current height as a fixed layout height, as in kind 16; 0 results
            // before layout.
            val titleHeight = itineraryPassingAreaSheetFragment.mBinding.titleTextView.height
            val titleTextView = itineraryPassingAreaSheetFragment.mBinding.titleTextView
            titleTextView.layoutParams = (titleTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = titleHeight
            }
        }
        else -> {
            // Any kind not matched above lands here, so this cast fails for any other target type.
            val expertAlleRenFragment = target as ExpertAlleRenFragment
            val title_height =
                expertAlleRenFragment.expertFragment.binding.titleView.height
            val second_height =
                expertAlleRenFragment.expertFragment.binding.mapSwitchButton.height
            var new_margin_top = 0
            val min_margin = expertAlleRenFragment.expertFragment
                .binding.mapSwitchButton.layoutParams

            // If the button's params carry no margins, the margin term stays 0.
            val marginParams = min_margin as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                new_margin_top = marginParams.bottomMargin
            }
            // Example: title 120, button 90, bottom margin 16 give 120 + 90 + 32 = 242 px of
            // bottom padding.
            val currentTotalHeight = title_height + second_height + new_margin_top * 2
            val recyclerView = expertAlleRenFragment.binding.recyclerView
            // Left, top and right padding are kept as they are; only the bottom is replaced.
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, currentTotalHeight)
        }
    }
    }
}
