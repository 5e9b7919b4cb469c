package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.content.Intent

/** The system document picker for one local, openable PDF (the file the member uploads). */
object ExternalStorage {
    val fileIntent: Intent
        get() = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "file/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
}
