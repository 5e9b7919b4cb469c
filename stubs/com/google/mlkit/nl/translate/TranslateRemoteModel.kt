// Stand-in for ML Kit Translate (not served): the downloadable model of one language, as the
// app hands it to RemoteModelManager.
package com.google.mlkit.nl.translate

import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.sdkinternal.ModelType

class TranslateRemoteModel private constructor(val language: String) :
    RemoteModel(language, null, ModelType.TRANSLATE) {
    class Builder(private val language: String) {
        fun build() = TranslateRemoteModel(language)
    }
}
