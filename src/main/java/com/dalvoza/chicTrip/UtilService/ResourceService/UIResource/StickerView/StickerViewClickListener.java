/*
 * Dispatches clicks on a sticker's controls to BaseStickerView's static delete, flip or copy
 * handlers, chosen by a selector fixed at construction.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView;

import android.view.View;

public final class StickerViewClickListener implements View.OnClickListener
{
    // Chooses which click handler is called
    public final int selector;

    public final BaseStickerView view;

    public StickerViewClickListener(BaseStickerView view, int selector)
    {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onClick(View root)
    {
        // 0 maps to delete and 1 to flip; any other value, e.g. 2, falls through to copy.
        switch (selector) {
            case 0:
                BaseStickerView.onDeleteClicked(view, root);
                break;

            case 1:
                BaseStickerView.onFlipClicked(view, root);
                break;

            default:
                BaseStickerView.onCopyClicked(view, root);
                break;
        }
    }
}
