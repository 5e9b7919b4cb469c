/*
 * Routes one activity result to one of five MediaPickerManager handlers, chosen by the selector
 * fixed at construction. Each handler expects a different result type: a Boolean permission
 * answer, a Uri list, a single Uri or a raw ActivityResult. The selector therefore has to match
 * the contract this callback was registered with.
 */
package com.dalvoza.chicTrip.UtilService.MediaPickerManager;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class MediaPickerResultCallback implements ActivityResultCallback
{
    // Chooses which manager handler receives the result
    public final int selector;

    public final MediaPickerManager manager;

    public MediaPickerResultCallback(MediaPickerManager manager, int selector)
    {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        // Each case casts the raw Object to the type its handler takes, so a selector paired with
        // the wrong contract throws ClassCastException here.
        switch (selector) {
            case 0:
                boolean shouldLaunchPhotoPicker = (Boolean) result;
                MediaPickerManager.handlePermissionResult(manager, shouldLaunchPhotoPicker);
                break;

            case 1:
                List<Uri> uris = (List<Uri>) result;
                MediaPickerManager.handleMultipleUrisResult(manager, uris);
                break;

            case 2:
                Uri singleUri = (Uri) result;
                MediaPickerManager.handleLegacySingleResult(manager, singleUri);
                break;

            case 3:
                ActivityResult activityResult = (ActivityResult) result;
                MediaPickerManager.handlePickerResult(manager, activityResult);
                break;

            // Any selector other than 0 to 3, e.g. 4 or -1, ends up here and treats the result as
            // a single photo picker Uri.
            default:
                Uri photoPickerUri = (Uri) result;
                MediaPickerManager.handlePhotoPickerSingleResult(manager, photoPickerUri);
                break;
        }
    }
}
