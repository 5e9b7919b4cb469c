// Stand-in for ML Kit Translate (not served): a source/target language pair, the key of the
// app's translator cache.
package com.google.mlkit.nl.translate

data class TranslatorOptions(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.ENGLISH
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}
