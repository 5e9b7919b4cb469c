package speech

import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale

/**
 * Implemented by the screen that opens LanguageSelectorDialogFragment: it reads content aloud in the
 * picked locale, with imageView the speaker icon that was tapped (null when none was given).
 */
interface LanguageListener {
    fun speakContent(locale: Locale, imageView: ShapeableImageView?, content: String)
}
