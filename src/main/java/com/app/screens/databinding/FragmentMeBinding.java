/*
 * Inflates fragment_me and keeps its root LinearLayout and seven item TextViews, each found once
 * by id. The Me page can then reach the items without lookups of its own. inflate inflates
 * detached, then adds the root to parent itself when asked, so the cast and lookups work on the
 * layout's own root.
 */
package com.app.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.qyuxtz.R;

/**
 * ViewBinding of fragment_me: the Me page's labelled items.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView itemContact;
  @NonNull
  public final TextView itemAbout;
  @NonNull
  public final TextView itemUserAgreement;
  @NonNull
  public final TextView itemPrivacyPolicy;
  @NonNull
  public final TextView itemInformationCollection;
  @NonNull
  public final TextView itemThirdPartyShare;
  @NonNull
  public final TextView itemFeedback;

  private FragmentMeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id absent from the layout, so each of these ids must exist
    // in fragment_me for the @NonNull fields to hold.
    this.itemContact = rootView.findViewById(R.id.item_contact);
    this.itemAbout = rootView.findViewById(R.id.item_about);
    this.itemUserAgreement = rootView.findViewById(R.id.item_user_agreement);
    this.itemPrivacyPolicy = rootView.findViewById(R.id.item_privacy_policy);
    this.itemInformationCollection = rootView.findViewById(R.id.item_information_collection);
    this.itemThirdPartyShare = rootView.findViewById(R.id.item_third_party_share);
    this.itemFeedback = rootView.findViewById(R.id.item_feedback);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root rather than parent, and the
    // LinearLayout cast below relies on that.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return new FragmentMeBinding((LinearLayout) root);
  }
}
