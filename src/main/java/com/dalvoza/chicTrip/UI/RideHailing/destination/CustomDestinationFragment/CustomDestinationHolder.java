package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment;

/**
 *
 *
 * CustomDestinationHolder
 *
 * 自訂目的地頁面持有者
 */
public final class CustomDestinationHolder {

    /**
     * Keeps a reference to the fragment. This class holds nothing else and adds no behaviour.
     */
    public final CustomDestinationFragment fragment;

    /**
     * Instantiates a new Custom destination holder.
     *
     * @param fragment the fragment
     */
    public CustomDestinationHolder(CustomDestinationFragment fragment) {
        this.fragment = fragment;
    }

}
