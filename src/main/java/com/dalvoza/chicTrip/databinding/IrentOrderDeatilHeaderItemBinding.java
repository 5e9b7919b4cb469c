package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

public final class IrentOrderDeatilHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final TopMessageView footerMessage;

    @NonNull
    public final TopMessageView headerMessage;

    public IrentOrderDeatilHeaderItemBinding(@NonNull TopMessageView topMessageView, @NonNull TopMessageView topMessageView2) {
        this.headerMessage = topMessageView;
        this.footerMessage = topMessageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is headerMessage, the first argument. footerMessage has the same type but is
        // never returned here.
        return this.headerMessage;
    }
}
