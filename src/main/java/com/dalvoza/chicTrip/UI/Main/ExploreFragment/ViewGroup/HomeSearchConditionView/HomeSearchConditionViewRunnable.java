/*
 * Wraps a focus change on a HomeSearchConditionView's edit text in a Runnable so it can be posted
 * and run later, with the action code choosing the change.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchConditionView;

public final class HomeSearchConditionViewRunnable implements Runnable {
    public final int action;
    public final HomeSearchConditionView view;

    public HomeSearchConditionViewRunnable(HomeSearchConditionView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 focuses the edit text; any other value, such as 1 or -1, unfocuses it.
        switch (this.action) {
            case 0:
                HomeSearchConditionView.focusEditText(this.view);
                return;
            default:
                HomeSearchConditionView.unfocusEditText(this.view);
                return;
        }
    }
}
