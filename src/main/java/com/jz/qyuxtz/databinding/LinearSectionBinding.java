/*
 * Implements ViewBinding for a layout whose root is a LinearLayout, and getRoot hands back the
 * stored rootView field as that typed root.
 */
package com.jz.qyuxtz.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearSectionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
