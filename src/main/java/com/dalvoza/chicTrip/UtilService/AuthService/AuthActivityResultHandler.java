/*
 * Activity-result callback that casts the delivered object to ActivityResult and passes it, with
 * the held AuthService, to AuthService.onGoogleSignInResult when modeId is 0 and to
 * onLineLoginResult for any other value.
 */
package com.dalvoza.chicTrip.UtilService.AuthService;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AuthActivityResultHandler implements ActivityResultCallback {

    public final int modeId;
    public final AuthService service;

    public AuthActivityResultHandler(AuthService service, int modeId) {
        this.modeId = modeId;
        this.service = service;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (modeId) {
            case 0:
                AuthService.onGoogleSignInResult(service, (ActivityResult) obj);
                break;
            // Every nonzero modeId, for example 1 or -1, goes to the LINE login handler.
            default:
                AuthService.onLineLoginResult(service, (ActivityResult) obj);
                break;
        }
    }
}
