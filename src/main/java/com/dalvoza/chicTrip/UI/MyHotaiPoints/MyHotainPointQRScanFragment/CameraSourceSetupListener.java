/*
 * Waits for the surface view's first global layout, then builds a CameraSource from the fragment's
 * barcode detector, with autofocus on and a requested preview size equal to the view's measured
 * size, and gives it to the fragment. Measured sizes are only valid after layout, which is why the
 * build happens in this callback.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;

// Builds the camera source sized to the surface view after its first layout
public final class CameraSourceSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SurfaceView surfaceView;
    public final MyHotainPointQRScanFragment fragment;
    @Override
    public final void onGlobalLayout() {
        // Removing the listener first limits the build to one; without it every later layout pass
        // would build and set another camera source.
        surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MyHotainPointQRScanFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        BarcodeDetector barcodeDetector = fragment.getBarcodeDetector();
        CameraSource.Builder builder = new CameraSource.Builder(context, barcodeDetector);
        CameraSource.Builder autoFocus = builder.setAutoFocusEnabled(true);
        // For example, a view measured at 1080 by 1920 requests a 1080 by 1920 preview.
        CameraSource.Builder requestedPreviewSize = autoFocus.setRequestedPreviewSize(surfaceView.getMeasuredWidth(),
                surfaceView.getMeasuredHeight());
        fragment.setCameraSource(requestedPreviewSize.build());
    }
    public CameraSourceSetupListener(SurfaceView surfaceView, MyHotainPointQRScanFragment fragment) {
        this.surfaceView = surfaceView;
        this.fragment = fragment;
    }
}
