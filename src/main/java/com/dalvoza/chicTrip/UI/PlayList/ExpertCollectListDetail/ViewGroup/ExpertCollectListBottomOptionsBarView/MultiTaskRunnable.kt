package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.view.Surface
import android.view.ViewGroup

import androidx.media3.exoplayer.r_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import b8.e_2

import app.ui.p_2

import app.collections.a0_2
import app.collections.l0_2

import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.s_2
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException
import com.google.android.exoplayer2.util.GlUtil.GlException
import com.google.android.exoplayer2.util.VideoFrameProcessingException
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.base.t_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.b3_2
import com.google.common.util.concurrent.r0_2
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoBindInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditBaseInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditPhotoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.SessionHeaderHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.SupportedMethodsHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterViewHolder
import com.dalvoza.chicTrip.UI.SystemSetting.HeaderListBuilder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.ScrollingScreenshotTimer
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.microsoft.signalr.c0_2
import com.microsoft.signalr.d0_2
import com.microsoft.signalr.g_2
import com.microsoft.signalr.i0_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality

import app.dispatch.w

import f5.c

import app.parcel2.d_2

import f9.x_2

import app.trip.render.f0_2

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import k5.l_2

import kotlin.jvm.internal.Ref

import l9.m_2
import l9.y_2
import l9.z_2

import p3.n_2

/**
 * 多目的Runnable置放物件
 */
class MultiTaskRunnable(
    @JvmField val taskCode: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    //0  業務-->行程清單-->ExpertCollectListBottomOptionsBarView
    //1  業務-->編輯資料-->社群連結
    //2  業務-->編輯資料-->編輯個人資料
    //3  業務-->TravelBook
    //4  SignalR
    //5  SignalR
    //6  ExoPlayer
    //7  ExoPlayer
    //8  ExoPlayer-->SphericalGLSurfaceView
    //9  accept 轉發
    //10 media3 source
    //11 WorkManager
    //12 ExoPlayer-->drm
    //13 ExoPlayer
    //14 業務-->行程編輯-->TSDEditFooterViewHolder
    //15 ExoPlayer-->VideoFrameProcessingException
    //16 ExoPlayer-->VideoFrameProcessingException
    //17 ExoPlayer-->VideoFrameProcessingException
    //18 ExoPlayer
    //19 Typeface 回呼
    //20 WorkManager-->ConstraintController
    //21 業務-->OCS-->OneClickSortingFooterViewHolder
    //22 WorkManager
    //23 Uri 載入
    //24 ExoPlayer-->RTSP
    //25 ExoPlayer-->RTSP 寫出
    //26 業務-->預約叫車-->SelteTorDetailFooterViewHolder
    //27 業務-->語序:評價車行程-->YOXIRideGalnoLixFooterViewHolder
    //28 WorkManager-->ConstraintTrackingWorker
    //29 YouTube Player-->PlaybackQuality 監聽

    constructor(sender: l9.v, data: ByteArray, list: ImmutableList<*>) : this(25, sender, data)

    /**
     * Every branch casts target and payload to the types that branch expects, so a mismatched pair
     * ends in ClassCastException. Codes 26 to 28 go to the private helpers, and any code not
     * listed, not just 29, falls into the last branch.
     */
    override fun run() {
        when (taskCode) {
            0 -> {
                val expertCollectListBottomOptionsBarView = target as ExpertCollectListBottomOptionsBarView
                val text = payload as String
                expertCollectListBottomOptionsBarView.viewBinding.expertIv.setText(text)
            }

            1 -> {
                val linkSettingFragment = target as LinkSettingFragment
                val dataModel = payload as EditProfileDataModel
                val adapters = linkSettingFragment.getConcatAdapter().adapters
                // Both link adapters get the same data model and leave edit mode, and only their
                // first row is redrawn. Other adapters in the concat adapter are left alone.
                for (adapter: RecyclerView.Adapter<*> in adapters) {
                    when (adapter) {
                        is LinkSettingMainLinkAdapter -> {
                            adapter.dataModel = dataModel
                            adapter.isEditing = false
                            adapter.notifyItemChanged(0)
                        }
                        is LinkSettingLinkAdapter -> {
                            adapter.dataModel = dataModel
                            adapter.isEditing = false
                            adapter.notifyItemChanged(0)
                        }
                    }
                }
            }

            2 -> {
                val myInfoEditFragment = target as MyInfoEditFragment
                val dataModel = payload as EditProfileDataModel
                // The value held by concatAdapter must be a ConcatAdapter. Each adapter kind found
                // gets the same data model and a redraw of row 0.
                val adapters = (myInfoEditFragment.concatAdapter.value as ConcatAdapter).adapters
                for (adapter: RecyclerView.Adapter<*> in adapters) {
                    when(adapter){
                        is MyInfoEditPhotoAdapter ->{
                            adapter.editProfileDataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                        is MyInfoEditBaseInfoAdapter ->{
                            adapter.dataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                        is MyInfoBindInfoAdapter ->{
                            adapter.dataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                    }
                }
            }

            3 -> {
                val travelBookDialogFragment = target as TravelBookDialogFragment
                val travelBookTable = payload as TravelBookTable
                val totalPages = travelBookTable.pages.size
                // With no pages, no timer is created at all.
                if (totalPages != 0) {
                    val currentIndex: Ref.IntRef = Ref.IntRef()
                    // The duration grows by 750 per page, so 4 pages give 3000. The shared index
                    // starts at 0 because a new IntRef holds 0.
                    val timer = ScrollingScreenshotTimer(
                        totalPages.toLong() * 750L,
                        travelBookDialogFragment,
                        currentIndex,
                        travelBookTable
                    )
                    timer.start()
                }
            }

            4 -> {
                val connection = target as i0_2
                val receiveWebSocketFrameContainer = payload as g_2
                connection.a.b(receiveWebSocketFrameContainer.c)
                connection.p.debug("OnReceived callback has been invoked.")
            }

            5 -> {
                val connection = target as i0_2
                // Each run of code 5 makes a fresh single-thread executor and overwrites the one
                // stored in n.
                connection.n = Executors.newSingleThreadExecutor()
                // The subscribe call comes before onNext, so the three handlers are attached when
                // the payload string is pushed into k.
                connection.k.observeOn(Schedulers.io()).subscribe(
                    c0_2(connection, 0),
                    c0_2(connection, 1),
                    d0_2(connection, 0)
                )
                connection.k.onNext(payload as String)
            }

            6 -> {
                val playerHolder = target as p_2
                val player = playerHolder.b.a
                val videoSize = payload as w
                // The new size is stored on the player first, and only then is event 25 sent with
                // it.
                player.j2 = videoSize
                player.q.f(25, e_2(videoSize))
            }

            7 -> {
                val playerHolder = target as p_2
                val counters = payload as androidx.media3.exoplayer.g_2
                // The lock is taken and released on counters before the event is built.
                synchronized(counters) {}
                val collector = playerHolder.b.a.x
                val eventTime = collector.c(collector.d.e as x_2)
                collector.l(eventTime, 1020, r_2(eventTime, counters, 12))
            }

            8 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val previousSurfaceTexture: SurfaceTexture? = sphericalGLSurfaceView.g
                val previousSurface: Surface? = sphericalGLSurfaceView.j

                val surfaceTexture: SurfaceTexture = payload as SurfaceTexture
                val surface = Surface(surfaceTexture)
                sphericalGLSurfaceView.g = surfaceTexture
                sphericalGLSurfaceView.j = surface

                // Listeners are switched to the new surface before the old texture and surface are
                // released. On the first call both old values are null and nothing is released.
                for (listener in sphericalGLSurfaceView.a as CopyOnWriteArrayList<s_2>) {
                    listener.a.D0(surface)
                }
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }

            9 -> {
                val consumer = target as r2.g_2
                consumer.accept(payload)
            }

            10 -> {
                val source = target as androidx.media3.exoplayer.source.g_2
                source.C((payload as n_2))
            }

            11 -> {
                val owner = target as c
                (owner.c_2 as WorkLauncherImpl).a(payload as androidx.work.impl.h_2, 3)
            }

            12 -> {
                val player = target as d_2
                // A session is acquired only when d.p is nonzero and c is false. The player is
                // then added to d.n.
                if (player.d.p != 0) {
                    if (!player.c) {
                        player.b = player.d.e(
                            player.d.t!!,
                            player.a,
                            payload as com.google.android.exoplayer2.d0_2,
                            false
                        )
                        player.d.n.add(player)
                    }
                }
            }

            13 -> {
                val period = target as f9.l0_2
                val icyHeaders = period.w
                val seekMap = payload as h8.x_2
                // With ICY headers present, the given seek map is not kept and an h8.r_2 built
                // from the constant is stored instead. L and M still come from the payload's seek
                // map.
                period.H = if (icyHeaders == null) seekMap else h8.r_2(-9223372036854775807L)
                period.L = seekMap.f()
                // M is true only when k0 is false and the reported value equals the constant. Q
                // then becomes 7, and otherwise 1.
                period.M = !period.k0 && seekMap.f() == -9223372036854775807L
                period.Q = if (period.M) 7 else 1
                val isSeekable = seekMap.e()
                period.g.t(isSeekable, period.M, period.L)
                // s() runs only while A is false.
                if (!period.A) {
                    period.s()
                }
            }

            14 -> {
                val tsdEditFooterViewHolder = target as TSDEditFooterViewHolder
                val tsdEditFooterAdapter = payload as TSDEditFooterAdapter

                val originalLocation = intArrayOf(0, 0)
                tsdEditFooterViewHolder.itemView.getLocationInWindow(originalLocation)
                // The top is measured below the status bar, so it matches the root bottom used
                // next.
                val originalTop = originalLocation[1] - FunctionService.getStatusBarHeight(tsdEditFooterAdapter.context)
                val bottom = tsdEditFooterViewHolder.itemView.rootView.bottom

                // 將 height 從 tsdEditFooterViewHolder 取出，而不是 tsdEditFooterAdapter
                val containerHeight = tsdEditFooterViewHolder.itemView.height

                // This is the space left under the footer. With bottom 2000, top 1500 and height
                // 200, the gap is 300, so the footer grows to 300. A gap of 150 keeps 200, so the
                // footer never shrinks below its current height.
                val sort = bottom - (originalTop + containerHeight)
                val safeHeight = if (sort > containerHeight) sort else containerHeight

                val itemView = tsdEditFooterViewHolder.itemView
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = safeHeight
                itemView.layoutParams = layoutParams
            }

            15 -> {
                val processor = target as f0_2
                processor.d.h(VideoFrameProcessingException.from(payload as Exception))
            }

            16 -> {
                val processor = target as g8.n_2
                processor.e.h(VideoFrameProcessingException.from(payload as InterruptedException))
            }

            17 -> {
                val processor = target as g8.s_2
                processor.j.h(VideoFrameProcessingException.from(payload as GlException))
            }

            18 -> {
                val processor = target as g8.s_2
                val a0 = payload as a0_2
                processor.j.f(a0.a, a0.b)
            }

            19 -> {
                val callback = target as i1.b_2
                callback.i(payload as Typeface)
            }

            20 -> {
                val listeners = target as List<androidx.work.impl.constraints.a_2>
                val tracker = payload as i5.d_2
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }

            21 -> {
                val oneClickSortingFooterViewHolder = target as OneClickSortingFooterViewHolder
                val oneClickSortingFooterAdapter = payload as OneClickSortingFooterAdapter

                val originalLocation = intArrayOf(0, 0)
                oneClickSortingFooterViewHolder.itemView.getLocationInWindow(originalLocation)
                val originalTop = originalLocation[1] - FunctionService
                    .getStatusBarHeight(oneClickSortingFooterAdapter.context)
                val bottom = oneClickSortingFooterViewHolder.itemView.rootView.bottom

                var height = oneClickSortingFooterViewHolder.itemView.height


                // 計算並決定是否需要扣除 generationButton 的底部邊距
                val viewGap = bottom - (originalTop + height)
                // Only when the gap is larger than the footer does the footer take the gap minus
                // the button's bottom margin. For example, bottom 2000, top 1400, height 200 and
                // margin 24 give 400 − 24 = 376. Without margin params, nothing is subtracted.
                if (viewGap > height ) {
                    val layoutParams = oneClickSortingFooterViewHolder.binding.generationButton.layoutParams as? ViewGroup.MarginLayoutParams
                    height = viewGap - (layoutParams?.bottomMargin ?: 0)
                }

                val itemView = oneClickSortingFooterViewHolder.itemView
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = height
                itemView.layoutParams = layoutParams
            }

            22 -> {
                val worker = target as l_2
                val setValuePromise = payload as SettableFuture<Any?>
                // If worker.a.a is an a_2, the future is cancelled with interruption. Otherwise it
                // is completed with worker.d.a().
                if (worker.a.a !is androidx.work.impl.utils.futures.a_2) {
                    setValuePromise.l(worker.d.a())
                } else {
                    setValuePromise.cancel(true)
                }
            }

            23 -> {
                val handler = target as k9.b_2
                // k is cleared before b runs with the URI.
                handler.k = false
                handler.b(payload as Uri)
            }

            24 -> {
                val listener = target as kb.c
                val lines = payload as ImmutableList<String>
                val client = listener.c_2 as m_2
                // The first line decides whether this is a response or a request. An empty list
                // makes lines[0] throw.
                if (l9.x_2.b.matcher(lines[0]).matches()) {
                    // 回應訊息
                    val matcher = l9.x_2.b.matcher(lines[0])
                    ca.a_2.h(matcher.matches())
                    val statusCodeText = matcher.group(1)!!
                    val statusCode = Integer.parseInt(statusCodeText)
                    val emptyLineIndex = lines.indexOf("")
                    // indexOf gives −1 when no blank line exists, and 0 when the list starts with
                    // one. Both fail this check, so at least one line must come before the headers
                    // end.
                    ca.a_2.h(emptyLineIndex > 0)
                    val headerLines = lines.subList(1, emptyLineIndex)
                    val headersBuilder = HeaderListBuilder(17)
                    headersBuilder.addLines(headerLines)
                    val headers = l9.n_2(headersBuilder)
                    val body = t_2(l9.x_2.h, 0).b(lines.subList(emptyLineIndex + 1, lines.size))
                    val response = androidx.appcompat.widget.x_2(statusCode, headers, body)
                    val responseHeaders = response.c_2 as l9.n_2
                    val cseqText = responseHeaders.c("CSeq")
                    ca.a_2.m(cseqText)
                    val cseq = Integer.parseInt(cseqText)
                    // A response whose CSeq matches no pending request is dropped. Removing the
                    // entry means a repeated response for the same CSeq is also dropped.
                    val request = m_2.e(client).get(cseq) as y_2?
                    if (request != null) {
                        m_2.e(client).remove(cseq)
                        val status = response.b
                        val method = request.b
                        try {
                            // 200 goes to the per-method handling below. 301/302 redirect, 401
                            // retries with credentials, 461 reports a transport error, and any
                            // other status fails the request.
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            m_2.d(client, RtspPlaybackException(l9.x_2.h(method) + " " + status))
                                            return
                                        }
                                        // On a redirect, r is reset to 0 unless it holds −1.
                                        if (client.r != -1) {
                                            client.r = 0
                                        }
                                        val location = responseHeaders.c("Location")
                                        // A redirect without a Location header is reported and
                                        // nothing is resent.
                                        if (location == null) {
                                            client.a.v("Redirection without new location.", null)
                                            return
                                        }
                                        val uri = Uri.parse(location)
                                        client.j = l9.x_2.f(uri)
                                        client.m = l9.x_2.d(uri)
                                        m_2.a(client).L(m_2.b(client), client.n)
                                        return
                                    }
                                    val message = l9.x_2.h(method) + " " + status
                                    val transport = request.c.c("Transport")
                                    ca.a_2.m(transport)
                                    m_2.d(
                                        client,
                                        if (method == 10 && !transport.contains("TCP"))
                                            RtspUdpUnsupportedTransportException(message)
                                        else
                                            RtspPlaybackException(message)
                                    )
                                    return
                                }
                                // The credential retry happens only once: u is set after the first
                                // 401, so a second 401, or one with no m, fails at the line below.
                                if (client.m != null && !client.u) {
                                    val key = l9.n_2.b("WWW-Authenticate")
                                    val authHeaders = responseHeaders.a.get(key)
                                    if (authHeaders.isEmpty()) {
                                        throw ParserException.createForMalformedManifest(
                                            "Missing WWW-Authenticate header in a 401 response.",
                                            null
                                        )
                                    }
                                    // Each header is parsed in turn, and the first with c equal to
                                    // 2 stops the loop. If none matches, the last parsed value is
                                    // kept.
                                    for (i in 0 until authHeaders.size) {
                                        client.q = l9.x_2.e(authHeaders[i] as String)
                                        if (client.q.c == 2) {
                                            break
                                        }
                                    }
                                    m_2.a(client).K()
                                    client.u = true
                                    return
                                }
                                m_2.d(client, RtspPlaybackException(l9.x_2.h(method) + " " + status))
                                return
                            }
                            when (method) {
                                // These methods need no callback on success.
                                1, 3, 7, 8, 9, 11, 12 -> return
                                2 -> listener.p(kb.c(9, responseHeaders, l9.d0_2.a(response.d as String)))
                                4 -> listener.q(SupportedMethodsHolder(l9.x_2.b(responseHeaders.c("Public"))))
                                5 -> listener.r()
                                6 -> {
                                    val range = responseHeaders.c("Range")
                                    val timing = if (range == null) z_2.c else z_2.a(range)
                                    // A missing or unparsable RTP-Info header gives an empty list
                                    // instead of failing the play response.
                                    val rtpInfo = try {
                                        val rtpInfoHeader = responseHeaders.c("RTP-Info")
                                        if (rtpInfoHeader == null) ImmutableList.of() else l9.a0_2.a(m_2.b(client), rtpInfoHeader)
                                    } catch (e: ParserException) {
                                        ImmutableList.of()
                                    }
                                    listener.s(kb.c(timing, rtpInfo))
                                }
                                10 -> {
                                    val session = responseHeaders.c("Session")
                                    val transport = responseHeaders.c("Transport")
                                    // A missing Session or Transport throws ParserException, which
                                    // the catch below turns into a playback error.
                                    if (session == null || transport == null) {
                                        throw ParserException.createForMalformedManifest(
                                            "Missing mandatory session or transport header",
                                            null
                                        )
                                    }
                                    val sessionHeader = l9.x_2.c(session)
                                    listener.t(SessionHeaderHolder(sessionHeader, 17))
                                }
                                else -> throw IllegalStateException()
                            }
                            return
                        } catch (e: ParserException) {
                            m_2.d(client, RtspPlaybackException(e))
                        } catch (e: IllegalArgumentException) {
                            m_2.d(client, RtspPlaybackException(e))
                        }
                    }
                } else {
                    // 請求訊息：一律回覆 405
                    val matcher = l9.x_2.a.matcher(lines[0])
                    ca.a_2.h(matcher.matches())
                    val methodText = matcher.group(1)!!
                    l9.x_2.a(methodText)
                    val uriText = matcher.group(2)!!
                    Uri.parse(uriText)
                    val emptyLineIndex = lines.indexOf("")
                    ca.a_2.h(emptyLineIndex > 0)
                    val headerLines = lines.subList(1, emptyLineIndex)
                    val headersBuilder = HeaderListBuilder(17)
                    headersBuilder.addLines(headerLines)
                    val headers = headersBuilder.build()
                    t_2(l9.x_2.h, 0).b(lines.subList(emptyLineIndex + 1, lines.size))
                    // A request without CSeq throws here, because the reply must echo that number.
                    val cseqText = headers.c("CSeq")!!
                    val cseq = Integer.parseInt(cseqText)
                    val sender = client.g
                    val owner = sender.d as m_2
                    val response = androidx.appcompat.widget.x_2(
                        405,
                        HeaderListBuilder(owner.c, owner.n, cseq).build(),
                        ""
                    )
                    val responseHeaders = response.c_2 as l9.n_2
                    ca.a_2.h(responseHeaders.c("CSeq") != null)
                    val messageBuilder = b3_2()
                    val status = response.b
                    // Any status not listed throws IllegalArgumentException. The reply here is
                    // always 405, which maps to "Method Not Allowed".
                    val reason = when (status) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    // With 405 this line reads "RTSP/1.0 405 Method Not Allowed", followed by one
                    // "name: value" line per header value.
                    messageBuilder.e(l0_2.o("%s %s %s", "RTSP/1.0", status, reason))
                    val multimap = responseHeaders.a()
                    val iterator = multimap.keySet().iterator()
                    while (iterator.hasNext()) {
                        val name = iterator.next() as String
                        val values = multimap.get(name)
                        for (i in 0 until values.size) {
                            messageBuilder.e(l0_2.o("%s: %s", name, values[i]))
                        }
                    }
                    // The blank line ends the headers. The body follows it, here an empty string.
                    messageBuilder.e("")
                    messageBuilder.e(response.d as String)
                    val messageLines = messageBuilder.b()
                    owner.k.b(messageLines)
                    // The local sequence number is raised past the peer's CSeq, never lowered. For
                    // example, b = 3 with CSeq 7 gives 8, while b = 10 stays 10.
                    sender.b = Math.max(sender.b, cseq + 1)
                }
            }

            25 -> {
                val sender = target as l9.v
                try {
                    sender.a.write(payload as ByteArray)
                } catch (e: Exception) {
                    if (!sender.d.f) {
                        sender.d.a
                    }
                }
            }

            26 -> fitSelteTorFooterHeight()
            27 -> fitYoxiFooterHeight()
            28 -> completeWorkerFuture()
            else -> {
                val owner = target as mp.e_2
                val playbackQuality = payload as PlaybackQuality
                val player = owner.a
                // Every registered listener gets the player instance and the new quality.
                for (listener in player.getListeners() as Collection<np.b_2>) {
                    listener.a(player.getInstance(), playbackQuality)
                }
            }
        }
    }

    private fun fitSelteTorFooterHeight() {
        val viewHolder = target as SelteTorDetailFooterViewHolder
        val adapter = payload as SelteTorDetailFooterAdapter

        val originalLocation = intArrayOf(0, 0)
        viewHolder.itemView.getLocationInWindow(originalLocation)

        val top = originalLocation[1]  // View 左上角在螢幕上的 Y 座標
        val bottom = viewHolder.itemView.rootView.bottom   // 螢幕下方 Y 座標

        // The bottom inset is read from a dimension resource in pixels.
        val navBarHeight = adapter.context.resources.getDimensionPixelSize(2131165195)
        // With bottom 2000, top 1500, height 200 and inset 100, freeSpace is 200, and that value
        // becomes the footer height.
        val freeSpace = bottom - (top + viewHolder.itemView.height + navBarHeight)

        /**
         * 底部空空 Condition: 使用 WrapContent 還是 強制高度
         * true  -> WrapContent
         * false -> 強制高度
         */
        val contentShouldStickToBottom = top + freeSpace >= bottom
        // WRAP_CONTENT lets the footer size to its content instead of a fixed pixel height.
        val height = if (contentShouldStickToBottom) ViewGroup.LayoutParams.WRAP_CONTENT else freeSpace
        val itemView = viewHolder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        itemView.layoutParams = layoutParams
    }

    private fun fitYoxiFooterHeight() {
        val viewHolder = target as YOXIRideGalnoLixFooterViewHolder
        val adapter = payload as YOXIRideGalnoLixFooterAdapter

        val originalLocation = intArrayOf(0, 0)
        viewHolder.itemView.getLocationInWindow(originalLocation)

        val top = originalLocation[1]  // View 左上角在螢幕上的 Y 座標
        val bottom = viewHolder.itemView.rootView.bottom   // 螢幕下方 Y 座標
        val statusBarHeight = FunctionService.getStatusBarHeight(adapter.context)

        // The footer stretches from its top to the root bottom, less the status bar. For example,
        // 2000 − 60 − 1500 = 440.
        val height = bottom - statusBarHeight - top
        val itemView = viewHolder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        itemView.layoutParams = layoutParams
    }

    private fun completeWorkerFuture() {
        val constraintTrackingWorker = target as ConstraintTrackingWorker
        val nestedFuture = payload as r0_2
        // The g check and the completion happen under the lock f, so no other holder of f can
        // change g between them. When g is set, the result is retry instead of the nested future.
        synchronized(constraintTrackingWorker.f) {
            if (constraintTrackingWorker.g) {
                constraintTrackingWorker.j.j(ListenableWorker.Result.retry())
            } else {
                constraintTrackingWorker.j.l(nestedFuture)
            }
        }
    }
}
