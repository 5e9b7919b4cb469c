/*
 * Routes a click on the ad popup to one of four static handlers on AdPopupWindowView. Each handler
 * receives the popup view, its builder and the view that was clicked.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdPopupWindow;

import android.view.View;

public final class AdPopupWindowClickListener implements View.OnClickListener
{
    public final AdPopupWindowViewBuilder builder;

    // Chooses which click handler is called
    public final int selector;

    public final AdPopupWindowView view;

    public AdPopupWindowClickListener(AdPopupWindowView view, AdPopupWindowViewBuilder builder, int selector)
    {
        this.selector = selector;
        this.view = view;
        this.builder = builder;
    }

    @Override
    public final void onClick(View root)
    {
        // Selectors 0, 1 and 2 pick close, read more and un-show. Any other value, e.g. 3, is
        // handled as a click on the root view.
        switch (selector) {
            case 0:
                AdPopupWindowView.onCloseClick(view, builder, root);
                break;

            case 1:
                AdPopupWindowView.onReadMoreClick(view, builder, root);
                break;

            case 2:
                AdPopupWindowView.onUnShowClick(view, builder, root);
                break;

            default:
                AdPopupWindowView.onRootViewClick(view, builder, root);
                break;
        }
    }
}
