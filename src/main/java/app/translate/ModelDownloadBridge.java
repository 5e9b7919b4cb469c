/*
 * Answers download and is-downloaded requests for translation language models. English ("en") is
 * answered at once with a completed task. Any other language chains its work onto readyTask, which
 * is taken from the helper's readySource when the bridge is built. That work waits until the
 * source completes and then runs on the executor from h_2.c().
 */
package app.translate;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment;

import continuation.SelectorContinuation;
import download.ApiResponseCallback;
import app.media.MediaHandler2;
import modelmanager.ModelManager;
import remotemodel.LanguageModel;

public final class ModelDownloadBridge implements ModelManager {
    public final zzuy client;
    public final Task readyTask;
    public final TranslatorService owner;

    public ModelDownloadBridge(TranslatorService translator, ExploreAreaHelper taskSource) {
        this.client = zzvl.zzb("translate");
        this.owner = translator;
        this.readyTask = taskSource.readySource.getTask();
    }

    @Override
    public final Task download(final LanguageModel translateRemoteModel, ApiResponseCallback callback) {
        // English returns a finished task holding null, without waiting on readyTask.
        if (translateRemoteModel.languageCode.equals("en")) {
            return Tasks.forResult(null);
        }
        return this.readyTask.continueWithTask(com.google.mlkit.common.sdkinternal.h_2.c(),
                new MediaHandler2(this, translateRemoteModel, callback, 4, false));
    }

    @Override
    public final Task isDownloaded(LanguageModel translateRemoteModel) {
        if (translateRemoteModel.languageCode.equals("en")) {
            return Tasks.forResult(Boolean.TRUE);
        }
        // The completion listener is added to the same task that is returned, so it sees the
        // result the caller sees.
        return this.readyTask.continueWith(com.google.mlkit.common.sdkinternal.h_2.c(),
                new SelectorContinuation(27, this, translateRemoteModel)).addOnCompleteListener(new GalnoLixDialogFragment.ApiResponseHandler(this, 28));
    }
}
