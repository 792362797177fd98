/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout, and getRoot hands back the
 * stored rootView field as that typed root.
 */
package com.jz.qyuxtz.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
