/*
 * Combines many unrelated roles in one class, and the int kind chosen by the constructor decides
 * which role an instance plays. The three Object fields hold different collaborators for each
 * role, and each method casts them to the type it needs. The roles are: a MediaCodec wrapper that
 * caches buffer arrays below API 21; a GL compositor that draws frames into a framebuffer; a
 * logger that queues events; translation telemetry; HMAC and hash DRBG factories; zip entry
 * extraction; a jsoup visitor that collects matching elements; button size metrics; a drawable
 * converter; and a sample reader that stamps timestamps from an OffsetAdjuster. Some roles need a
 * setup call first, such as init before consume.
 */
package app.media;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.u0_2;
import androidx.media3.common.util.GlUtil;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import adapters.FrameRenderedAdapter;
import animatable.NumberValue;
import animatable.ShapeValue;
import animation.ShapeAnimation;
import audio.RoutingListener;
import bridge.ContentSize;
import bridge.GifConverter;
import bridge.ResourceConverter;
import convert.BitmapConverter;
import crypto.SampleCrypto;
import digests.MessageHash;
import drbg.DrbgSupport;
import drbg.Generator;
import drbg.HashGenerator;
import events.LogEvent;
import extractor.ByteData;
import extractor.Guards;
import extractor.OffsetAdjuster;
import extractor.Platform;
import gl.FrameSize;
import gl.GlHelper;
import ids.TrackIds;
import input.ContentInfo;
import layout.ButtonMetrics;
import logging.EventLogger;
import macs.KeyedHash;
import masks.MaskSpec;
import metrics.SizeSource;
import model.ModelSpec;
import options.TranscodeOptions;
import output.OutputFactory;
import output.SampleSink;
import random.DrbgFactory;
import random.EntropyInput;
import reader.StreamReader;
import render.FrameCallback;
import request.RequestSpec;
import session.SessionTask;
import sink.StreamCallback;
import splits.EntryCallback;
import splits.Extractor;
import splits.SplitFile;
import splits.ZipItem;
import splits.ZipProcessor;
import util.Checks;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.exoplayer2.d0_2;
import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzor;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzup;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzvd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.nl.translate.internal.zzk;
import com.itextpdf.styledxmlparser.jsoup.nodes.Element;
import com.itextpdf.styledxmlparser.jsoup.nodes.Node;
import com.itextpdf.styledxmlparser.jsoup.select.Elements;
import com.itextpdf.styledxmlparser.jsoup.select.Evaluator;
import com.itextpdf.styledxmlparser.jsoup.select.NodeVisitor;
import com.microsoft.signalr.k0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.event.Level;

import playback.AudioDeviceReceiver;
import playback.InputFrame;

/**
 * Calling a method whose role does not match the constructor used fails with a ClassCastException
 * or a NullPointerException, because the fields then hold other types or null.
 */
public final class MediaHandler2 implements CodecAdapter, ZipProcessor, EntryCallback, Continuation, StreamReader, ContentInfo, NodeVisitor, EventLogger, ResourceConverter, ButtonMetrics, DrbgFactory {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * The main collaborator for the active role, for example the MediaCodec for kind 6, the
     * Context for kind 11, the AudioTrack for kind 17 or the format for kind 0.
     */
    public Object primary;
    /**
     * Holds role-specific state, for example the pre-21 input buffer array for kind 6, the
     * reusable matrix holder for kind 11, the OffsetAdjuster after init, or the collected Elements
     * for the visitor.
     */
    public Object state;
    /**
     * Holds the second collaborator, for example the pre-21 output buffers, the lazily built
     * shader program, the SampleSink after init, or the log event queue.
     */
    public Object secondary;

    /**
     * The arguments are not stored in order: o goes to secondary, o1 to primary and o2 to state.
     */
    public MediaHandler2(Object o, int i, Object o1, Object o2) {
        kind = i;
        secondary = o;
        primary = o1;
        state = o2;
    }

    /**
     * Stores the arguments in order as primary, state and secondary; process uses this form with
     * kind 3 to build the per-extraction entry callback.
     */
    public MediaHandler2(Object obj, Object obj2, Object obj3, int i10, boolean z9) {
        this.kind = i10;
        this.primary = obj;
        this.state = obj2;
        this.secondary = obj3;
    }

    /**
     * Builds two parallel lists sized to the mask list, so index i of primary is mask i's shape
     * animation and index i of state is its opacity animation. For example, three masks give two
     * lists of three.
     */
    public MediaHandler2(List list) {
        this.kind = 14;
        this.secondary = list;
        this.primary = new ArrayList<>(list.size());
        this.state = new ArrayList<>(list.size());
        for (int i10 = 0; i10 < list.size(); i10++) {
            ArrayList shapeAnimations = (ArrayList) this.primary;
            ShapeValue shape = ((MaskSpec) list.get(i10)).shape;
            shapeAnimations.add(new ShapeAnimation((List) shape.keyframes));
            NumberValue opacity = ((MaskSpec) list.get(i10)).opacity;
            ((ArrayList) this.state).add(opacity.createAnimation());
        }
    }

    /**
     * The format built here from a builder whose field k is str is later sent to the sink by init
     * and rebuilt by consume when the offset changes.
     */
    public MediaHandler2(String str) {
        this.kind = 0;
        com.google.android.exoplayer2.c0_2 builder = new com.google.android.exoplayer2.c0_2();
        builder.k = str;
        this.primary = new d0_2(builder);
    }

    /**
     * Only kind 10 allocates its two deques and adapter; for any other kind all three fields stay
     * null.
     */
    public MediaHandler2(int i10) {
        this.kind = i10;
        switch (i10) {
            case 10:
                this.primary = new ArrayDeque<>();
                this.state = new ArrayDeque<>();
                this.secondary = new com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter(29);
                return;
            default:
                return;
        }
    }

    /**
     * A null list becomes the empty list; otherwise state is a read-only view, so the caller's
     * later changes to arrayList still show through.
     */
    public MediaHandler2(int i10, String str, ArrayList arrayList, byte[] bArr) {
        this.kind = 1;
        this.primary = str;
        this.state = arrayList == null ? Collections.emptyList() : Collections.unmodifiableList(arrayList);
        this.secondary = bArr;
    }

    /**
     * Below API 21 both buffer arrays are captured once here; on 21 and above the fields stay null
     * and the getters ask the codec per index.
     */
    public MediaHandler2(MediaCodec mediaCodec) {
        this.kind = 6;
        this.primary = mediaCodec;
        if (Platform.sdkInt < 21) {
            this.state = mediaCodec.getInputBuffers();
            this.secondary = mediaCodec.getOutputBuffers();
        }
    }

    /**
     * Nine identity matrices are allocated once and reset for each frame in compositeFrames, so
     * drawing does not allocate matrices; field j, the output size, is filled in later per call.
     */
    public MediaHandler2(Context context) {
        this.kind = 11;
        this.primary = context;
        k0_2 matrices = new k0_2();
        matrices.a = GlHelper.identityMatrix();
        matrices.c = GlHelper.identityMatrix();
        matrices.e = GlHelper.identityMatrix();
        matrices.f = GlHelper.identityMatrix();
        matrices.b = GlHelper.identityMatrix();
        matrices.d = GlHelper.identityMatrix();
        matrices.g = GlHelper.identityMatrix();
        matrices.h = GlHelper.identityMatrix();
        matrices.i = GlHelper.identityMatrix();
        this.state = matrices;
    }

    /**
     * The listener is bound to a Handler on the calling thread's looper, so routing callbacks
     * arrive on the thread that built this object.
     */
    public MediaHandler2(AudioTrack audioTrack, AudioDeviceReceiver receiver) {
        this.kind = 17;
        this.primary = audioTrack;
        this.state = receiver;
        this.secondary = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((RoutingListener) this.secondary, handler);
    }

    /**
     * The Handler uses the constructing thread's looper, and state holds a StreamCallback variant
     * 1 that refers back to this instance.
     */
    public MediaHandler2(DefaultAudioSink defaultAudioSink) {
        this.kind = 18;
        this.secondary = defaultAudioSink;
        this.primary = new Handler(Looper.myLooper());
        this.state = new StreamCallback(this, 1);
    }

    // Draws every frame of the list, last first, onto the output texture with alpha blending.
    public void compositeFrames(ImmutableList list, androidx.media3.common.w output) throws VideoFrameProcessingException {
        // The shader program is built on first use and kept in secondary, and a failure to read
        // the shader files is wrapped as a VideoFrameProcessingException.
        if ((androidx.compose.ui.node.z_2) this.secondary == null) {
            try {
                androidx.compose.ui.node.z_2 program = new androidx.compose.ui.node.z_2((Context) this.primary,
                        "shaders/vertex_shader_transformation_es2.glsl", "shaders/fragment_shader_alpha_scale_es2.glsl");
                this.secondary = program;
                program.w(GlHelper.normalizedBounds());
                ((androidx.compose.ui.node.z_2) this.secondary).y("uTexTransformationMatrix", GlHelper.identityMatrix());
            } catch (IOException e) {
                throw new VideoFrameProcessingException(e);
            }
        }
        // The output texture supplies the framebuffer id and its size, and the size also becomes
        // the denominator of the size ratios below.
        int fboId = output.b;
        int width = output.c;
        int height = output.d;
        GlHelper.focusFramebuffer(fboId, width, height);
        k0_2 matrices = (k0_2) this.state;
        // The output size is recorded in the shared matrix holder so that checkSize and the ratio
        // step in the loop can read it.
        matrices.j = new FrameSize(width, height);
        GlHelper.clearBuffers();
        androidx.compose.ui.node.z_2 program = (androidx.compose.ui.node.z_2) this.secondary;
        program.getClass();
        program.B();
        // Blending is switched on only for the draw loop and switched off again after it.
        GLES20.glEnable(3042);
        GLES20.glBlendFuncSeparate(770, 771, 1, 771);
        GlHelper.checkError();
        // The list is drawn from last to first, so later draws blend over earlier ones and index 0
        // ends on top.
        for (int i = list.size() - 1; i >= 0; i--) {
            InputFrame frame = (InputFrame) list.get(i);
            androidx.compose.ui.node.z_2 frameProgram = (androidx.compose.ui.node.z_2) this.secondary;
            frameProgram.getClass();
            androidx.media3.common.w texture = frame.texture;
            frameProgram.A(texture.a, 0, "uTexSampler");
            FrameSize inputSize = new FrameSize(texture.c, texture.d);
            u0_2 settings = frame.settings;
            // Every reused matrix is reset to identity, so nothing carries over from the previous
            // frame or the previous call.
            float[] sizeScale = (float[]) matrices.a;
            Matrix.setIdentityM(sizeScale, 0);
            float[] translation = (float[]) matrices.c;
            Matrix.setIdentityM(translation, 0);
            float[] anchorTranslation = (float[]) matrices.e;
            Matrix.setIdentityM(anchorTranslation, 0);
            float[] scale = (float[]) matrices.b;
            Matrix.setIdentityM(scale, 0);
            float[] scaleInverse = (float[]) matrices.d;
            Matrix.setIdentityM(scaleInverse, 0);
            Matrix.setIdentityM((float[]) matrices.f, 0);
            float[] aspect = (float[]) matrices.g;
            Matrix.setIdentityM(aspect, 0);
            float[] aspectInverse = (float[]) matrices.h;
            Matrix.setIdentityM(aspectInverse, 0);
            float[] transform = (float[]) matrices.i;
            Matrix.setIdentityM(transform, 0);
            Pair position = settings.b();
            // The frame's position pair becomes the translation applied last to the vertices.
            Matrix.translateM(translation, 0, ((Float) position.first).floatValue(), ((Float) position.second).floatValue(), 0.0F);
            GlHelper.checkSize((FrameSize) matrices.j);
            int inputWidth = inputSize.width;
            FrameSize outputSize = (FrameSize) matrices.j;
            // This maps the input size to a fraction of the output size, for example 640x360 into
            // 1280x720 gives 0.5 by 0.5.
            float widthRatio = (float) inputWidth / outputSize.width;
            float inputHeight = inputSize.height;
            Matrix.scaleM(sizeScale, 0, widthRatio, inputHeight / outputSize.height, 1.0F);
            Pair scaleFactors = settings.a();
            Matrix.scaleM(scale, 0, ((Float) scaleFactors.first).floatValue(), ((Float) scaleFactors.second).floatValue(), 1.0F);
            // The inverse of the scale is kept so the product below can undo the scale around the
            // anchor and aspect steps.
            Matrix.invertM(scaleInverse, 0, scale, 0);
            Pair anchor = settings.c();
            // The anchor is negated so vertices move by minus the anchor, for example an anchor of
            // (0.5, 0) shifts them by (-0.5, 0).
            Matrix.translateM(anchorTranslation, 0, ((Float) anchor.first).floatValue() * -1.0F,
                    ((Float) anchor.second).floatValue() * -1.0F, 0.0F);
            // A rotation of 0 degrees leaves matrix f as identity, though it still takes its place
            // in the product.
            Matrix.rotateM((float[]) matrices.f, 0, 0.0F, 0.0F, 0.0F, 1.0F);
            // Only x is scaled, by height over width; for 640x360 that is 0.5625, and its inverse
            // is taken next.
            Matrix.scaleM(aspect, 0, inputHeight / inputWidth, 1.0F, 1.0F);
            Matrix.invertM(aspectInverse, 0, aspect, 0);
            // Each step right-multiplies, so the result is c·a·b·e·d·g·f·h·b, and a vertex passes
            // through it from the right: scale, inverse aspect, rotation, aspect, inverse scale,
            // anchor, scale, size ratio, then translation.
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.c, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.a, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.b, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.e, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.d, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.g, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.f, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.h, 0);
            Matrix.multiplyMM(transform, 0, transform, 0, (float[]) matrices.b, 0);
            frameProgram.y("uTransformationMatrix", transform);
            // The alpha scale is fixed at 1, so each frame's own alpha is used unchanged in the
            // blend.
            frameProgram.x("uAlphaScale", 1.0F);
            frameProgram.s();
            // Draws the four vertices of the normalized bounds quad set when the program was
            // built.
            GLES20.glDrawArrays(5, 0, 4);
            GlHelper.checkError();
        }
        GLES20.glDisable(3042);
        GlHelper.checkError();
    }

    public void pollOutput() {
        try {
            try {
                if (false) {
                    throw (GlUtil.GlException) null;
                }
                Checks.checkNotNull(((ArrayDeque) state).poll());
            } catch (GlUtil.GlException e) {
                throw new VideoFrameProcessingException(e);
            }
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public boolean pollInput() {
        Checks.checkNotNull(((ArrayDeque) primary).poll());
        return false;
    }

    /**
     * Builds an event from the logger in state and the given arguments and appends it to the
     * LinkedBlockingQueue in secondary; the time and thread name are read but not kept.
     */
    public void enqueueLog(Object[] arguments) {
        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        event.logger = (org.slf4j.helpers.a_2) state;
        Thread.currentThread().getName();
        event.arguments = arguments;
        ((LinkedBlockingQueue) secondary).add(event);
    }

    /**
     * A Throwable second value is dropped, so ("x", ex) queues only the message argument o, while
     * ("x", 5) queues {o, 5}.
     */
    public void enqueuePair(Serializable serializable, Object o) {
        if (serializable instanceof Throwable) {
            enqueueLog(new Object[]{o});
        } else {
            enqueueLog(new Object[]{o, serializable});
        }
    }

    // A trailing Throwable is dropped from the arguments.
    public void enqueueArguments(Object[] os) {
        // For example, ["a", ex] is queued as ["a"], [ex] as an empty array, and ["a", "b"]
        // unchanged.
        int length = os.length;
        Throwable e = null;
        if (length != 0) {
            Object last = os[os.length - 1];
            if (last instanceof Throwable) {
                e = (Throwable) last;
            }
        }
        if (e != null) {
            if (os.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            int trimmedLength = os.length - 1;
            Object[] trimmed = new Object[trimmedLength];
            if (trimmedLength > 0) {
                System.arraycopy(os, 0, trimmed, 0, trimmedLength);
            }
            enqueueLog(trimmed);
        } else {
            enqueueLog(os);
        }
    }

    /**
     * Removes the head of both the input deque in primary and the output deque in state, in that
     * order.
     */
    public void pollInputAndOutput() {
        Checks.checkNotNull(((ArrayDeque) primary).poll());
        Checks.checkNotNull(((ArrayDeque) state).poll());
    }

    /**
     * Wraps the event in a wrapper marked TYPE_THICK and hands the converted payload, with the
     * event name, to the logger held in primary.
     */
    public void logEvent(zzsb event, zzoq eventName) {
        zzor wrapper = new zzor();
        wrapper.zze(zzoo.TYPE_THICK);
        wrapper.zzj(event.zzj());
        zzup payload = zzvd.zzf(wrapper);
        ((zzuy) primary).zzd(payload, eventName);
    }

    /**
     * Fills in the shared context from secondary before the details, so every event carries the
     * same context.
     */
    public void logEventWith(zzsc details, zzoq eventName) {
        zzsb event = new zzsb();
        event.zze((zzte) secondary);
        event.zzg(details);
        logEvent(event, eventName);
    }

    /**
     * Elapsed time is measured from the caller's elapsedRealtime start, for example a start of
     * 1000 read at 1250 gives 250 ms. It is recorded both as a named counter and in the load info.
     */
    public void logLoadResult(long startTime, Exception e) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        zztv.zzd("translate-load").zzb(elapsed);
        zzoa loadInfo = new zzoa();
        loadInfo.zza(elapsed);
        // An error code is set only when an exception was passed; a cause of type zzk adds its own
        // detail below.
        if (e != null) {
            loadInfo.zzb(zzop.UNKNOWN_ERROR);
        }
        zzoc loadLog = loadInfo.zzd();
        zzsb event = new zzsb();
        event.zze((zzte) secondary);
        event.zzb(loadLog);
        if (e != null && e.getCause() instanceof zzk) {
            event.zzd(((zzk) e.getCause()).zza());
        }
        logEvent(event, zzoq.ON_DEVICE_TRANSLATOR_LOAD);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    /**
     * The arguments are reordered for the platform call: i10 is the index, the offset is always 0,
     * i11 is the size, j10 is the time and i12 is the flags.
     */
    @Override
    public void queueInputBuffer(int i10, int i11, int i12, long j10) {
        ((MediaCodec) this.primary).queueInputBuffer(i10, 0, i11, j10, i12);
    }

    @Override
    public void consume(ByteData data) {
        // Needs init to have stored the adjuster in state and the sink in secondary.
        Guards.requireNonNull((OffsetAdjuster) this.state);
        int sdk = Platform.sdkInt;
        OffsetAdjuster adjuster = (OffsetAdjuster) this.state;
        long timestamp;
        synchronized (adjuster) {
            long lastRaw = adjuster.lastRawTimestamp;
            // Long.MIN_VALUE + 1 marks an unset raw timestamp; in that case the adjuster's first
            // sample time is used, otherwise the last raw time plus the offset.
            timestamp = lastRaw != -9223372036854775807L ? lastRaw + adjuster.offset : adjuster.firstSampleTimestamp();
        }
        OffsetAdjuster current = (OffsetAdjuster) this.state;
        long offset;
        synchronized (current) {
            offset = current.offset;
        }
        // The sample is dropped while either the timestamp or the offset is still unset.
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            d0_2 format = (d0_2) this.primary;
            // When the offset no longer matches the format's field u, a new format carrying the
            // offset in field o is built and sent before the data, so the sink sees it first.
            if (offset != format.u) {
                com.google.android.exoplayer2.c0_2 builder = format.a();
                builder.o = offset;
                d0_2 updated = new d0_2(builder);
                this.primary = updated;
                ((SampleSink) this.secondary).format(updated);
            }
            // The whole remaining payload is written as one sample, with flags 1 and the timestamp
            // computed above.
            int size = data.bytesLeft();
            ((SampleSink) this.secondary).sampleData(size, data);
            ((SampleSink) this.secondary).sampleMetadata(timestamp, 1, size, 0, null);
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void debug(String str) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    @Override
    public void setVideoScalingMode(int i10) {
        ((MediaCodec) this.primary).setVideoScalingMode(i10);
    }

    @Override
    public void error(String str) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    @Override
    public ByteBuffer getInputBuffer(int i10) {
        // Below API 21 the buffer comes from the array cached in the constructor, indexed by i10.
        if (Platform.sdkInt >= 21) {
            return ((MediaCodec) this.primary).getInputBuffer(i10);
        }
        return ((ByteBuffer[]) this.state)[i10];
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    /**
     * Kind 15 names the generator after the HMAC's digest; every other kind names it after the
     * plain digest in primary.
     */
    @Override
    public String getAlgorithm() {
        switch (this.kind) {
            case 15:
                return "HMAC-DRBG-"
                        + com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DigestNames.nameOf(((KeyedHash) this.primary).digest);
            default:
                return "HASH-DRBG-"
                        + com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DigestNames.nameOf((MessageHash) this.primary);
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.state;
    }

    @Override
    public int getHeight() {
        // A value of -1 defers to the SizeSource, 0 or -2 fall back to the measured height, and
        // any other value such as 48 is returned as given.
        int height = ((ExtendedFloatingActionButton) this.secondary).x1;
        if (height == -1) {
            return ((SizeSource) this.primary).getHeight();
        }
        if (height != 0 && height != -2) {
            return height;
        }
        return ((ExtendedFloatingActionButton) ((ContentSize) this.state).view).getMeasuredHeight();
    }

    @Override
    public String getName() {
        return (String) this.primary;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).Q;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).M;
    }

    @Override
    public int getWidth() {
        // Follows the same rules as getHeight, except that the 0 and -2 fallback asks the
        // ContentSize for its width.
        int width = ((ExtendedFloatingActionButton) this.secondary).v1;
        if (width == -1) {
            return ((SizeSource) this.primary).getWidth();
        }
        if (width != 0 && width != -2) {
            return width;
        }
        return ((ContentSize) this.state).getWidth();
    }

    @Override
    public void init(OffsetAdjuster adjuster, OutputFactory factory, TrackIds trackIds) {
        this.state = adjuster;
        trackIds.generateNewId();
        trackIds.formatId();
        SampleSink sink = factory.track(trackIds.trackId, 5);
        this.secondary = sink;
        sink.format((d0_2) this.primary);
    }

    @Override
    public void releaseOutputBuffer(int i10, long j10) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i10, j10);
    }

    @Override
    public void info(String str) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // The dequeue uses a zero timeout so it never waits. A result of -3 refreshes the cached
        // output array below API 21 and tries again, so callers never see -3.
        do {
            MediaCodec mediaCodec = (MediaCodec) this.primary;
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && Platform.sdkInt < 21) {
                this.secondary = mediaCodec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public com.bumptech.glide.load.engine.y_2 convert(com.bumptech.glide.load.engine.y_2 resource, TranscodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            com.bumptech.glide.load.resource.bitmap.e_2 bitmapResource = com.bumptech.glide.load.resource.bitmap.e_2.c(((BitmapDrawable) drawable)
                    .getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.a_2) this.primary);
            return ((BitmapConverter) this.state).convert(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            return ((GifConverter) this.secondary).convert(resource, options);
        }
        return null;
    }

    @Override
    public ByteBuffer getOutputBuffer(int i10) {
        // Below API 21 the buffer comes from the array cached in secondary, which
        // dequeueOutputBufferIndex refreshes.
        if (Platform.sdkInt >= 21) {
            return ((MediaCodec) this.primary).getOutputBuffer(i10);
        }
        return ((ByteBuffer[]) this.secondary)[i10];
    }

    @Override
    public void process(ZipFile zipFile, HashSet hashSet) throws IOException {
        HashSet extracted = new HashSet<>();
        SplitFile split = (SplitFile) this.state;
        MediaHandler2 callback = new MediaHandler2(extracted, split, zipFile, 3, false);
        ((Extractor) this.secondary).extract(split, hashSet, callback);
        ((HashSet) this.primary).addAll(extracted);
    }

    @Override
    public void queueSecureInputBuffer(int i10, SampleCrypto crypto, long j10) {
        MediaCodec.CryptoInfo cryptoInfo = crypto.platformInfo;
        ((MediaCodec) this.primary).queueSecureInputBuffer(i10, 0, cryptoInfo, j10, 0);
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    // Copies the zip entry into the target file unless skipCopy is set.
    @Override
    public void onEntry(ZipItem item, File file, boolean skipCopy) throws IOException {
        ((HashSet) this.primary).add(file);
        if (!skipCopy) {
            SplitFile split = (SplitFile) this.state;
            String name = split.name;
            split.path.getAbsolutePath();
            ZipEntry entry = item.entry;
            entry.getName();
            file.getAbsolutePath();
            byte[] buffer = new byte[4096];
            // Any existing file is deleted first so the copy writes a new file.
            if (file.exists()) {
                file.delete();
            }
            try (InputStream inputStream = ((ZipFile) this.secondary).getInputStream(entry);
                 FileOutputStream stream = new FileOutputStream(file)) {
                // Write permission is removed, first for the owner and then for everyone; the
                // stream opened above can still write the file.
                file.setWritable(false, true);
                file.setWritable(false, false);
                while (true) {
                    // Copies in chunks of 4096 bytes until read returns 0 or -1.
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        }
    }

    @Override
    public Uri getContentUri() {
        return (Uri) this.primary;
    }

    @Override
    public void release() {
        this.state = null;
        this.secondary = null;
        ((MediaCodec) this.primary).release();
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            if (((Evaluator) this.secondary).matches((Element) this.primary, element)) {
                ((Elements) this.state).add(element);
            }
        }
    }

    @Override
    public void tail(Node node, int depth) {}

    @Override
    public Object then(Task task) {
        return ((SessionTask) this.primary).client.prepare((RequestSpec) this.state, true).run((ModelSpec) this.secondary);
    }

    @Override
    public void requestPermission() {}

    @Override
    public void setOnFrameRenderedListener(FrameCallback callback, Handler handler) {
        FrameRenderedAdapter adapter = new FrameRenderedAdapter(this, callback, 3);
        ((MediaCodec) this.primary).setOnFrameRenderedListener(adapter, handler);
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.secondary;
    }

    @Override
    public void warn(String str) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.secondary;
        int width = button.v1;
        int height = button.x1;
        return new ViewGroup.LayoutParams(width == 0 ? -2 : width, height != 0 ? height : -2);
    }

    @Override
    public void releaseOutputBuffer(int i10, boolean z9) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i10, z9);
    }

    @Override
    public Generator create(EntropyInput entropy) {
        // Both branches require the SHA-512 maximum strength to be at least 256 and at least 256
        // bits of entropy, then check that the seed holds at least (256 + 7) / 8 = 32 bytes.
        switch (this.kind) {
            case 15:
                {
                    androidx.compose.ui.graphics.vector.a_2 generator = new androidx.compose.ui.graphics.vector.a_2(2);
                    Hashtable strengths = DrbgSupport.maxStrengths;
                    KeyedHash mac = (KeyedHash) this.primary;
                    mac.digest.getClass();
                    if (256 > ((Integer) DrbgSupport.maxStrengths.get("SHA-512")).intValue()) {
                        throw new IllegalArgumentException("Requested security strength is not supported by the derivation function");
                    }
                    if (entropy.entropySize() < 256) {
                        throw new IllegalArgumentException("Not enough entropy for security strength required");
                    }
                    generator.c = 256;
                    generator.f = entropy;
                    generator.g = mac;
                    byte[] seed = entropy.getEntropy();
                    if (seed.length < (generator.c + 7) / 8) {
                        throw new IllegalStateException("Insufficient entropy provided by entropy source");
                    }
                    // The seed material is built by d_2.f from the seed, the bytes in state and
                    // the bytes in secondary.
                    byte[] seedMaterial = org.bouncycastle.util.d_2.f(seed, (byte[]) this.state, (byte[]) this.secondary);
                    int macSize = mac.macSize;
                    // Field d starts as a zeroed array of macSize bytes and e as macSize bytes of
                    // 1. The update then runs with 0 and, because the material is not null, again
                    // with 1.
                    generator.d = new byte[macSize];
                    byte[] value = new byte[macSize];
                    generator.e = value;
                    Arrays.fill(value, (byte) 1);
                    generator.c((byte) 0, seedMaterial);
                    if (seedMaterial != null) {
                        generator.c((byte) 1, seedMaterial);
                    }
                    generator.b = 1L;
                    return generator;
                }
            default:
                {
                    HashGenerator generator = new HashGenerator();
                    Hashtable strengths = DrbgSupport.maxStrengths;
                    MessageHash digest = (MessageHash) this.primary;
                    if (256 > ((Integer) strengths.get("SHA-512")).intValue()) {
                        throw new IllegalArgumentException("Requested security strength is not supported by the derivation function");
                    }
                    if (entropy.entropySize() < 256) {
                        throw new IllegalArgumentException("Not enough entropy for security strength required");
                    }
                    generator.digest = digest;
                    generator.entropySource = entropy;
                    generator.securityStrength = 256;
                    // The seed length comes from the SHA-512 entry of the table, not from the
                    // digest in primary.
                    int seedLength = (Integer) HashGenerator.seedLengths.get("SHA-512");
                    generator.seedLength = seedLength;
                    byte[] seed = generator.entropySource.getEntropy();
                    if (seed.length < (generator.securityStrength + 7) / 8) {
                        throw new IllegalStateException("Insufficient entropy provided by entropy source");
                    }
                    byte[] value = DrbgSupport.derive(digest, org.bouncycastle.util.d_2.f(seed, (byte[]) this.state, (byte[]) this.secondary), seedLength);
                    generator.value = value;
                    // The array is one byte longer with byte 0 left at 0, so the constant is
                    // derived from 0 followed by the value.
                    byte[] prefixed = new byte[value.length + 1];
                    System.arraycopy(value, 0, prefixed, 1, value.length);
                    generator.constant = DrbgSupport.derive(digest, prefixed, seedLength);
                    generator.reseedCounter = 1L;
                    return generator;
                }
        }
    }

    @Override
    public void debug(String s, Object o) {
        Level level = Level.ERROR;
        enqueueLog(new Object[]{o});
    }

    @Override
    public void error(String s, Object o) {
        Level level = Level.ERROR;
        enqueueLog(new Object[]{o});
    }

    @Override
    public void info(String s, Object o) {
        Level level = Level.ERROR;
        enqueueLog(new Object[]{o});
    }

    @Override
    public void warn(String s, Object o) {
        Level level = Level.ERROR;
        enqueueLog(new Object[]{o});
    }

    @Override
    public void debug(String s, Object o, Object o1) {
        Level level = Level.ERROR;
        // A Throwable second value is dropped, as in enqueuePair.
        if (o1 instanceof Throwable) {
            enqueueLog(new Object[]{o});
        } else {
            enqueueLog(new Object[]{o, o1});
        }
    }

    @Override
    public void error(String s, Object... os) {
        Level level = Level.ERROR;
        enqueueArguments(os);
    }

    @Override
    public void info(String s, Object o, Object o1) {
        Level level = Level.ERROR;
        if (o1 instanceof Throwable) {
            enqueueLog(new Object[]{o});
        } else {
            enqueueLog(new Object[]{o, o1});
        }
    }

    @Override
    public void warn(String s, Throwable e) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    @Override
    public void debug(String s, Object... os) {
        Level level = Level.ERROR;
        enqueueArguments(os);
    }

    @Override
    public void error(String s, Throwable e) {
        Level level = Level.ERROR;
        enqueueLog(null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass the compiler, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
