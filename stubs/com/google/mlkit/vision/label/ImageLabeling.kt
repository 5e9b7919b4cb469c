// Stand-in for ML Kit Image Labeling (com.google.mlkit:image-labeling, not in the build): the
// on-device labelling model can't be had here, so the labeler finds no labels and reports an
// empty list, which the app treats as a picture without tags. Only the members the app calls.
package com.google.mlkit.vision.label

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import java.io.Closeable

/** One label found in a picture: its text and how sure the model is (0 to 1). */
class ImageLabel(val text: String, val confidence: Float, val index: Int)

object ImageLabeling {
    @JvmStatic
    fun getClient(options: ImageLabelerOptions): ImageLabeler = ImageLabeler(options)
}

class ImageLabeler internal constructor(private val options: ImageLabelerOptions) : Closeable {
    private var closed = false

    /** Labels at or above options.confidenceThreshold; without a model there are none. */
    fun process(image: InputImage): Task<List<ImageLabel>> =
        if (closed) Tasks.forException(IllegalStateException("ImageLabeler closed"))
        else Tasks.forResult(emptyList())

    override fun close() {
        closed = true
    }
}
