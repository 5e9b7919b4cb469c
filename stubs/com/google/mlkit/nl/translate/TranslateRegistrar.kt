// Stand-in for ML Kit Translate (not served): registers with ML Kit's RemoteModelManager the
// manager of the translation models, as the library's own registrar does. No model can be
// fetched here: a download marks the language present for this process, which the stand-in
// Translator then serves. Listed in the manifest under MlKitComponentDiscoveryService.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.inject.Provider
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import java.util.concurrent.ConcurrentHashMap

class TranslateRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.intoSetBuilder(RemoteModelManager.RemoteModelManagerRegistration::class.java)
            .factory {
                RemoteModelManager.RemoteModelManagerRegistration(
                    TranslateRemoteModel::class.java,
                    Provider { TranslateModelManager },
                )
            }
            .build(),
    )
}

/** The languages whose model this process holds. */
internal object TranslateModelManager : RemoteModelManagerInterface<TranslateRemoteModel> {
    private val downloaded = ConcurrentHashMap.newKeySet<String>()

    override fun download(model: TranslateRemoteModel, conditions: DownloadConditions): Task<Void> =
        if (TranslateLanguage.fromLanguageTag(model.language) == null) {
            Tasks.forException(IllegalArgumentException("Unsupported language: ${model.language}"))
        } else {
            downloaded.add(model.language)
            Tasks.forResult(null)
        }

    override fun deleteDownloadedModel(model: TranslateRemoteModel): Task<Void> {
        downloaded.remove(model.language)
        return Tasks.forResult(null)
    }

    override fun isModelDownloaded(model: TranslateRemoteModel): Task<Boolean> =
        Tasks.forResult(model.language in downloaded)

    override fun getDownloadedModels(): Task<Set<TranslateRemoteModel>> =
        Tasks.forResult(downloaded.map { TranslateRemoteModel.Builder(it).build() }.toSet())
}
