/*
 * Serves several unrelated owners through one untyped owner field, and each method casts owner to
 * the type it needs: MediaCodecAudioRenderer for the audio-sink callbacks, MultipleInputVideoGraph
 * for drain, ArrayDeque for recycle and TranslateModelLoader for then. An instance must therefore
 * be called only through the methods that match the object it was built with, or the cast throws
 * ClassCastException. Most audio callbacks post events to the renderer's AudioEventDispatcher
 * handler or set renderer flags. The then method is the step that TranslateModelLoader chains
 * after its load task.
 */
package app.translate;

import android.os.Handler;

import androidx.media3.effect.DefaultVideoFrameProcessor;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.j1_2;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import audioevents.AudioEventDispatcher;
import audiosink.AudioSinkListener;
import audiosink.ConfigDispatchTask;
import audiosink.ErrorDispatchTask;
import audiotrack.TrackConfig;
import com.google.android.exoplayer2.transformer.z_2;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import events.DispatchTask;
import log.Logger;
import player.PlayerHolderSecondary;
import pool.PooledItem;

import java.util.ArrayDeque;

public final class ModelLoadContinuation implements Continuation, AudioSinkListener {
    /**
     * Public and mutable; the no-argument constructor leaves it null, so it must be assigned
     * before any method runs.
     */
    public Object owner;

    public ModelLoadContinuation(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioSinkError(Exception error) {
        Logger.error("Audio sink error", error);
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        // When the dispatcher has no handler, the error is only logged and not delivered.
        if (handler != null) {
            handler.post(new ErrorDispatchTask(dispatcher, error, 1));
        }
    }

    @Override
    public final void onSilenceSkipped() {
        ((MediaCodecAudioRenderer) this.owner).S2 = true;
    }

    @Override
    public final void onAudioTrackInitialized(TrackConfig config) {
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new ConfigDispatchTask(dispatcher, config, 0));
        }
    }

    @Override
    public final void onAudioTrackReleased(TrackConfig config) {
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new ConfigDispatchTask(dispatcher, config, 1));
        }
    }

    @Override
    public final void onOffloadBufferFull() {
        g0_2 listener = ((MediaCodecAudioRenderer) this.owner).k0;
        if (listener != null) {
            // Only the flag y1 on the listener's field a is set; nothing is posted to the
            // dispatcher.
            listener.a.y1 = true;
        }
    }

    @Override
    public final void onPositionAdvancing(long positionUs) {
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new z_2(dispatcher, positionUs, 8));
        }
    }

    @Override
    public final void onUnderrun(int bufferSize, long bufferDurationMs, long elapsedMs) {
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, bufferSize, bufferDurationMs, elapsedMs, 2));
        }
    }

    @Override
    public final void onAudioCapabilitiesChanged() {
        j1_2 capabilitiesListener;
        MediaCodecAudioRenderer mediaCodecAudioRenderer = (MediaCodecAudioRenderer) this.owner;
        // The listener is read under the renderer's lock a and then used after that lock is
        // released.
        synchronized (mediaCodecAudioRenderer.a) {
            capabilitiesListener = mediaCodecAudioRenderer.v_2;
        }
        if (capabilitiesListener != null) {
            DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) capabilitiesListener;
            synchronized (defaultTrackSelector.c_2) {
                // Inside the selector's lock c_2 this only dereferences f, which throws
                // NullPointerException if f is null.
                defaultTrackSelector.f.getClass();
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity() {
        ((MediaCodecAudioRenderer) this.owner).Q2 = true;
    }

    @Override
    public final void onOffloadBufferEmptying() {
        g0_2 listener = ((MediaCodecAudioRenderer) this.owner).k0;
        if (listener != null) {
            listener.a();
        }
    }

    public final void drain() {
        MultipleInputVideoGraph multipleInputVideoGraph = (MultipleInputVideoGraph) this.owner;
        multipleInputVideoGraph.t = true;
        // drain first marks t, then finishes through the frame processor p when l is empty and
        // through the graph's a() otherwise.
        if (multipleInputVideoGraph.l.isEmpty()) {
            DefaultVideoFrameProcessor defaultVideoFrameProcessor = multipleInputVideoGraph.p;
            // getClass acts as a null check, failing fast before g() is called.
            defaultVideoFrameProcessor.getClass();
            defaultVideoFrameProcessor.g();
            return;
        }
        multipleInputVideoGraph.a();
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        AudioEventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.owner).H2;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new PlayerHolderSecondary(8, dispatcher, enabled));
        }
    }

    /**
     * Synchronized on this instance so concurrent recycles do not interleave on the ArrayDeque,
     * which has no locking of its own; data and tag are cleared so a pooled item holds no
     * references.
     */
    public final synchronized void recycle(PooledItem item) {
        item.data = null;
        item.tag = null;
        ((ArrayDeque) this.owner).offer(item);
    }

    @Override
    public final Object then(Task task) throws MlKitException {
        // On success the task's result is passed through unchanged; on failure the downloaded
        // model is tried first, then the existing one.
        TranslateModelLoader translateModelLoader = (TranslateModelLoader) this.owner;
        translateModelLoader.getClass();
        LifecycleAwareFlowCollector lifecycleAwareFlowCollector = translateModelLoader.localModel;
        GmsLogger gmsLogger = TranslateModelLoader.logger;
        Void result;
        if (task.isSuccessful()) {
            result = (Void) task.getResult();
        } else {
            // Falls back to the existing model file when the new one cannot be loaded.
            try {
                gmsLogger.d("TranslateModelLoader", "Try to load newly downloaded model file.");
                // A null result throws into the catch just below, so this throw only routes
                // control to the existing-model fallback.
                if (lifecycleAwareFlowCollector.loadDownloadedModel() == null) {
                    throw new MlKitException("Newly downloaded model file could not be loaded.", 13);
                }
            } catch (MlKitException e) {
                gmsLogger.d("TranslateModelLoader", "Loading existing model file.");
                if (!lifecycleAwareFlowCollector.loadExistingModel()) {
                    TranslateModelLoader.logger.d("TranslateModelLoader", "No existing model file");
                    // This exception leaves then and fails the continuation task that the loader
                    // returns to its caller.
                    throw new MlKitException("No existing model file", 13);
                }
            }
            // If either fallback succeeds, the result is null.
            result = null;
        }
        return result;
    }

    public ModelLoadContinuation() {}
}
