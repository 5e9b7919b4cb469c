package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Binding with a ConstraintLayout root and one RecyclerView; both references are final and fixed
 * at construction.
 */
public final class MyInfoEditFragmentBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView fieldList;

    public MyInfoEditFragmentBinding(ConstraintLayout rootView,
                                     RecyclerView fieldList) {
        this.rootView = rootView;
        this.fieldList = fieldList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
