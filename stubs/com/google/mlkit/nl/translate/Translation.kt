// Stand-in for ML Kit Translate (not served): the translation engine can't be had here. The
// client hands the text back unchanged once both languages are known, so the app's flow runs.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) : Closeable {
    private var closed = false

    fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)

    fun translate(text: String): Task<String> =
        if (closed) Tasks.forException(IllegalStateException("Translator closed")) else Tasks.forResult(text)

    override fun close() {
        closed = true
    }
}
