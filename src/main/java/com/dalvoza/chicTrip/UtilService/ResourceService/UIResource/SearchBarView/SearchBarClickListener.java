/*
 * Dispatches clicks from the search bar's buttons to MySearchBarView's static cancel, clear or
 * back handlers; the selector is set once per listener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SearchBarView;

import android.view.View;

public final class SearchBarClickListener implements View.OnClickListener
{
    // Chooses which click handler is called
    public final int selector;

    public final MySearchBarView view;

    public SearchBarClickListener(MySearchBarView view, int selector)
    {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onClick(View root)
    {
        // 0 maps to cancel and 1 to clear; any other value, e.g. 2, falls through to back.
        switch (selector) {
            case 0:
                MySearchBarView.onCancelClick(view, root);
                break;

            case 1:
                MySearchBarView.onClearClick(view, root);
                break;

            default:
                MySearchBarView.onBackClick(view, root);
                break;
        }
    }
}
