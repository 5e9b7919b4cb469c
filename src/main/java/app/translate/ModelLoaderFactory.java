/*
 * Builds a LifecycleAwareFlowCollector for one LanguageModel. createLoader splits the model's
 * language pair into two codes for a zztc builder. It wraps the resulting zzte, with the client
 * factory's logger and logging context, in a MediaHandler2. That handler is combined with
 * ModelFiles, a MapCallback keyed by ItineraryRefresher.modelKey of the language code, the system
 * download service, and the stored listener and model manager. The fileStore constructor argument
 * is not kept.
 */
package app.translate;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;

import app.media.MediaHandler2;
import modelmanager.ModelFileHelper;
import modelmanager.ModelFiles;
import remotemodel.LanguageModel;

public final class ModelLoaderFactory {
    public final com.google.mlkit.common.sdkinternal.i_2 sdk;
    public final Context context;
    public final FlowEventCollector clientFactory;
    public final ModelFileHelper listener;
    public final com.google.mlkit.common.sdkinternal.m_2 modelManager;

    public ModelLoaderFactory(com.google.mlkit.common.sdkinternal.i_2 sdk, Context context, FlowEventCollector clientFactory, ModelFileStore fileStore, ModelFileHelper listener, com.google.mlkit.common.sdkinternal.m_2 modelManager) {
        this.sdk = sdk;
        this.context = context;
        this.clientFactory = clientFactory;
        this.listener = listener;
        this.modelManager = modelManager;
    }

    public final LifecycleAwareFlowCollector createLoader(LanguageModel translateRemoteModel) {
        // The pair must contain an underscore: "en_de" gives "en" and "de", a pair without one
        // makes languages[1] throw ArrayIndexOutOfBoundsException, and parts past the second are
        // ignored.
        String[] languages = translateRemoteModel.getLanguagePair().split("_");
        zztc pairBuilder = new zztc();
        pairBuilder.zza(languages[0]);
        pairBuilder.zzb(languages[1]);
        zzte languagePair = pairBuilder.zzc();
        zzuy logger = this.clientFactory.logger;
        zzva loggingContext = this.clientFactory.loggingContext;
        MediaHandler2 mediaHandler2 = new MediaHandler2(logger, loggingContext, languagePair, 5, false);
        Object loaderLogger = LifecycleAwareFlowCollector.logger;
        Object filesLogger = ModelFiles.logger;
        Object callbackLogger = MapCallback.logger;
        MapCallback mapCallback = new MapCallback(this.sdk, ItineraryRefresher.modelKey(translateRemoteModel.languageCode));
        com.google.mlkit.common.sdkinternal.i_2 sdk = this.sdk;
        // The same MediaHandler2 is passed directly and also wrapped in a ModelEventLogger;
        // "download" is the DownloadManager system service name.
        return new LifecycleAwareFlowCollector(this.context, new ModelFiles(sdk, translateRemoteModel, this.listener, mapCallback), translateRemoteModel, mediaHandler2, new ModelEventLogger(mediaHandler2), (DownloadManager) this.context.getSystemService("download"), this.listener, this.modelManager);
    }
}
