package com.dalvoza.chicTrip.UtilService.GalleryService;

import android.graphics.ImageDecoder;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Invoked before pixel decoding, so decoder settings made here take effect.
        ImageUploadRequestBuilder.configureDecoder(imageDecoder, imageInfo, source);
    }
}
