/*
 * Wraps an inflated layout root as a binding that looks up no child views.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityBoardBinding extends ViewDataBinding {
    public ActivityBoardBinding(View root) {
        super(root);
    }
}
