/*
 * Loads a translation model once and shares that load among callers. The first loadModel call
 * schedules the delayed completion of a TaskCompletionSource and chains SelectorContinuation mode
 * 28, with the caller's callback, and a CacheHelper step, keeping the chain in loadTask. Later
 * calls reuse that chain and ignore their own callback. Each call appends its own
 * ModelLoadContinuation, which falls back to downloaded or existing model files when the shared
 * load failed.
 */
package app.translate;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_translate.zzbm;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import continuation.SelectorContinuation;
import deferred.DeferredAction;
import download.ApiResponseCallback;
import app.imagecache.CacheHelper;

public final class TranslateModelLoader {
    public static final GmsLogger logger = new GmsLogger("TranslateModelLoader", "");
    public final LifecycleAwareFlowCollector localModel;
    public final MainActivityHelper config;
    public Task loadTask;

    public TranslateModelLoader(LifecycleAwareFlowCollector localModel, MainActivityHelper config) {
        this.localModel = localModel;
        this.config = config;
    }

    public final Task loadModel(ApiResponseCallback apiResponseCallback) {
        // Must run on the ML Kit handler thread, which keeps the lazy creation of loadTask on one
        // thread.
        Preconditions.checkHandlerThread(com.google.mlkit.common.sdkinternal.h_2.a().a);
        if (loadTask == null) {
            logger.d("TranslateModelLoader", "Initial loading, check for model updates.");
            CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
            double delaySeconds = (double) config.delaySeconds;
            // Example: a delay of 2 seconds gives 2000.0, and the cast to long drops any fraction
            // of a millisecond.
            double delayMillis = 1000.0d * delaySeconds;
            com.google.mlkit.common.sdkinternal.h_2 mlKitThread = com.google.mlkit.common.sdkinternal.h_2.a();
            // The first load starts once the configured delay has passed.
            mlKitThread.a.postDelayed(new DeferredAction(taskCompletionSource, 4), (long) delayMillis);
            loadTask = taskCompletionSource.getTask().continueWithTask(zzbm.zza(), new SelectorContinuation(28, this, apiResponseCallback)).continueWith(zzbm.zza(), new CacheHelper(this));
        }
        return loadTask.continueWith(zzbm.zza(), new ModelLoadContinuation(this));
    }
}
