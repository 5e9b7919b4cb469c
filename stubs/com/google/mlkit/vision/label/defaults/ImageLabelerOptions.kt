// Stand-in for ML Kit Image Labeling's options (see ImageLabeling.kt): only the threshold the app sets.
package com.google.mlkit.vision.label.defaults

class ImageLabelerOptions private constructor(val confidenceThreshold: Float) {
    class Builder {
        private var confidenceThreshold = 0.5f

        fun setConfidenceThreshold(confidenceThreshold: Float): Builder {
            require(confidenceThreshold in 0f..1f) { "Threshold value should be in range [0.0, 1.0]." }
            this.confidenceThreshold = confidenceThreshold
            return this
        }

        fun build(): ImageLabelerOptions = ImageLabelerOptions(confidenceThreshold)
    }
}
