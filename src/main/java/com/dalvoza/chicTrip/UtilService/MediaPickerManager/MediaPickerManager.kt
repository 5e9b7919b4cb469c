/*
 * Lets a screen pick images, videos or both and get back a list of content Uris. It uses the
 * system photo picker where the device offers it and ACTION_GET_CONTENT otherwise. The constructor
 * registers a permission launcher plus exactly one picker launcher, chosen from the Android
 * version, picker availability and maxSelectable. launchPicker later maps its flags to a media
 * type, requests storage permission when needed, and fires whichever launcher exists. Every picker
 * result, including a cancel, ends in onMediaSelected with zero or more Uris capped by
 * maxSelectable. As a lifecycle observer, it unregisters all launchers when the owner is
 * destroyed.
 */
package com.dalvoza.chicTrip.UtilService.MediaPickerManager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import androidx.core.content.ContextCompat

import timber.log.Timber

/**
 * Every launcher is registered in init, so the caller must build this while it can still register
 * for activity results, before it is started. When the optional callbacks are null they are simply
 * skipped.
 */
class MediaPickerManager(
    private val lifecycleOwner: LifecycleOwner,
    private val caller: ActivityResultCaller,
    private val context: Context,
    private var maxSelectable: Int = 1,
    private val onMediaSelected: (List<Uri>) -> Unit,
    private val onPermissionDenied: (() -> Unit)? = null,
    private val onPickerUnavailable: (() -> Unit)? = null
) : DefaultLifecycleObserver {

    /**
     * Only one of the four picker launchers is non-null per instance; launchInternal tests their
     * nullness to decide which one to fire.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var photoPickerMultiple: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var photoPickerSingle: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var legacyGetContentSingle: ActivityResultLauncher<String>? = null
    private var legacyGetContentMultiple: ActivityResultLauncher<Intent>? = null

    /**
     * Holds a launch deferred until the permission dialog answers; handlePermissionResult runs or
     * drops it.
     */
    private var pendingAction: (() -> Unit)? = null

    init {
        // A maxSelectable of zero or below throws IllegalArgumentException before any launcher is
        // registered.
        require(maxSelectable >= 1) { "maxSelectable 必須 >= 1" }
        // Observing the lifecycle is what lets onDestroy unregister the launchers.
        lifecycleOwner.lifecycle.addObserver(this)

        // 1. Register Permission (Legacy)
        requestPermissionLauncher = caller.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handlePermissionResult(isGranted)
        }

        // 2. Register Launchers based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isPhotoPickerAvailable()) {
            // --- Android 13+ uses Modern Photo Picker ---
            Timber.d("Using Photo Picker (Android 13+)")
            // The constructor value fixes which launcher exists: maxSelectable = 3 registers only
            // photoPickerMultiple with a cap of 3, and 1 registers only photoPickerSingle.
            if (maxSelectable > 1) {
                photoPickerMultiple = caller.registerForActivityResult(
                    ActivityResultContracts.PickMultipleVisualMedia(maxSelectable)
                ) { uris -> handleMultipleUrisResult(uris) }
            } else {
                photoPickerSingle = caller.registerForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { uri -> handlePhotoPickerSingleResult(uri) }
            }
        } else {
            // --- Android 12 or lower or Photo Picker not available uses Legacy ---
            Timber.d("Using Legacy Picker (Android 12 or lower / Photo Picker unavailable)")
            // The legacy path makes the same split: with more than one selectable it uses a raw
            // intent launcher, otherwise a GetContent launcher.
            if (maxSelectable > 1) {
                // Use StartActivityForResult for multiple selection in legacy mode
                legacyGetContentMultiple = caller.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result -> handlePickerResult(result) }
            } else {
                // Use GetContent for single selection in legacy mode
                legacyGetContentSingle = caller.registerForActivityResult(
                    ActivityResultContracts.GetContent()
                ) { uri -> handleLegacySingleResult(uri) }
            }
        }
    }

    // --- Internal Result Handlers ---

    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pendingAction?.invoke()
        } else {
            Timber.w("Storage permission denied.")
            onPermissionDenied?.invoke()
        }
        // Cleared after both outcomes, so a later permission result cannot replay an earlier
        // launch.
        pendingAction = null
    }

    // Handles result for PickMultipleVisualMedia (Modern API)
    private fun handleMultipleUrisResult(uris: List<Uri>) {
        // Trims to the current maxSelectable field, which launchPicker may have changed since
        // registration.
        val result = uris.take(maxSelectable)
        onMediaSelected(result)
    }

    private fun handleLegacySingleResult(uri: Uri?) {
        // A null Uri, as on cancel, becomes an empty list, so onMediaSelected is still called.
        val result = uri?.let { listOf(it) } ?: emptyList()
        onMediaSelected(result)
    }

    /**
     * Legacy multi-select returns several picks in clipData and a single pick in data. For
     * example, with 5 clip items and maxSelectable 2, the loop stops after the second. When
     * result.data is null, as on cancel, an empty list is delivered.
     */
    private fun handlePickerResult(result: ActivityResult) {
        val uris = mutableListOf<Uri>()
        val data = result.data
        val clipData = data?.clipData

        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                uris.add(uri)
                if (uris.size >= maxSelectable) break
            }
        } else {
            data?.data?.let { uris.add(it) }
        }

        onMediaSelected(uris.take(maxSelectable))
    }

    /**
     * Same mapping as the legacy single handler: one Uri becomes a one-item list, and null becomes
     * an empty list.
     */
    private fun handlePhotoPickerSingleResult(uri: Uri?) {
        val result = uri
            ?.let { listOf(it) } // 單張模式只回傳一個 Uri list
            ?: emptyList()
        onMediaSelected(result)
    }

    // --- Helper Functions ---
    private fun isPhotoPickerAvailable(): Boolean {
        // Check API level first as a baseline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true // Always available on Tiramisu+
        // From R up to below TIRAMISU, availability depends on whether an activity resolves
        // ACTION_PICK_IMAGES; below R it is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Even on R+, the PICK_IMAGES intent may not be available on every device.
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            // Check if ANY activity can handle this intent
            return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
        }
        // If API level < R, Photo Picker APIs are definitely not available
        return false
    }

    /**
     * Core internal launch function.
     */
    private fun launchInternal(
        visualMediaType: PickVisualMedia.VisualMediaType,
        legacyMimeType: String,
        effectiveMaxSelect: Int,
        allowImage: Boolean = true,
        allowVideo: Boolean = true
    ) {
        // Uses the same test as init, so the branch taken here matches the family of launchers
        // that was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isPhotoPickerAvailable()) {
            // --- Use Modern Photo Picker ---
            val request = PickVisualMediaRequest(visualMediaType)
            // The multiple launcher is chosen when more than one item is asked for, or when no
            // single launcher exists, but only if it was registered. For example, init with 1 and
            // a call with 4 finds photoPickerMultiple null and falls to the single launcher.
            if ((effectiveMaxSelect > 1 || photoPickerSingle == null) && photoPickerMultiple != null) {
                Timber.d("Launching Photo Picker (Multiple) with type: $visualMediaType. Max: $maxSelectable (fixed at init)")
                photoPickerMultiple?.launch(request)
            } else if (photoPickerSingle != null) {
                Timber.d("Launching Photo Picker (Single) with type: $visualMediaType")
                photoPickerSingle?.launch(request)
            } else {
                Timber.e("Photo Picker not initialized correctly.")
                onPickerUnavailable?.invoke()
            }
        } else {
            // --- Use Legacy Picker ---
            if ((effectiveMaxSelect > 1 || legacyGetContentSingle == null) && legacyGetContentMultiple != null) {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = legacyMimeType
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    if (allowImage && allowVideo) {
                        val mimeTypes = arrayOf("image/*", "video/*")
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                }
                Timber.d("Launching Legacy Picker (Multiple) with type: $legacyMimeType. Max: $effectiveMaxSelect")
                legacyGetContentMultiple?.launch(intent)
            } else if (legacyGetContentSingle != null) {
                Timber.d("Launching Legacy Picker (Single) with type: $legacyMimeType")
                legacyGetContentSingle?.launch(legacyMimeType)
            } else {
                Timber.e("Legacy Picker not initialized correctly.")
                onPickerUnavailable?.invoke()
            }
        }
    }


    /**
     * Public entry point: it validates the flags, stores the limit, picks the media type, then
     * either launches now or defers behind a permission request.
     */
    fun launchPicker(
        allowImage: Boolean = true,
        allowVideo: Boolean = true,
        maxSelectable: Int = this.maxSelectable.coerceAtLeast(1)
    ) {
        // At least one media type must be allowed, or it throws IllegalArgumentException.
        if (!allowImage && !allowVideo) {
            throw IllegalArgumentException("至少需允許圖片或影片")
        }
        // Overwrites the field, so the result handlers cap with this call's value; for example,
        // launchPicker(maxSelectable = 2) makes handlePickerResult stop at two Uris.
        this.maxSelectable = maxSelectable
        val effectiveMaxSelect = if (this.maxSelectable < 1) 1 else this.maxSelectable
        val visualMediaType: PickVisualMedia.VisualMediaType
        val legacyMimeType: String
        when {
            allowImage && allowVideo -> {
                visualMediaType = PickVisualMedia.ImageAndVideo
                legacyMimeType = "*/*"
            }
            allowImage -> {
                visualMediaType = PickVisualMedia.ImageOnly
                legacyMimeType = "image/*"
            }
            else -> {
                visualMediaType = PickVisualMedia.VideoOnly
                legacyMimeType = "video/*"
            }
        }
        // TIRAMISU and above asks for nothing. From Q up to below TIRAMISU it asks for
        // READ_EXTERNAL_STORAGE only when isPhotoPickerAvailable is true. Below Q it always asks
        // for READ_EXTERNAL_STORAGE.
        val requiredPermission: String? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                if (isPhotoPickerAvailable()) Manifest.permission.READ_EXTERNAL_STORAGE else null
            }
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (requiredPermission != null && ContextCompat.checkSelfPermission(
                context,
                requiredPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The lambda captures this call's arguments, so the deferred launch uses them even
            // though it runs later from the permission callback.
            pendingAction = { launchInternal(visualMediaType, legacyMimeType, effectiveMaxSelect, allowImage, allowVideo) }
            requestPermissionLauncher?.launch(requiredPermission)
        } else {
            // Either no permission is needed or it is already granted, so the picker opens
            // immediately.
            launchInternal(visualMediaType, legacyMimeType, effectiveMaxSelect, allowImage, allowVideo)
        }
    }


    // --- Lifecycle Unregistration ---
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.d("onDestroy: Unregistering launchers")
        // Only launchers that were registered are non-null, so each safe call unregisters just
        // those before the observer removes itself.
        photoPickerSingle?.unregister()
        photoPickerMultiple?.unregister()
        legacyGetContentSingle?.unregister()
        legacyGetContentMultiple?.unregister()
        requestPermissionLauncher?.unregister()
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
