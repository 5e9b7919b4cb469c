package com.dalvoza.chicTrip.UtilService.GalleryService;

import android.graphics.ImageDecoder;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Invoked before pixel decoding, so decoder settings made here take effect: a software,
        // mutable bitmap, as ImageUploadRequestBuilder.getUploadImageMediaRequest's inline
        // header lambda sets them, so later rotation and compression can read its pixels.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        imageDecoder.setMutableRequired(true);
    }
}
