/*
 * Inflates weather_hour_item and keeps its root LinearLayout and three TextViews for one hour's
 * row. Each view is found once on that root. inflate always inflates detached and adds the root to
 * parent itself only when asked.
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
 * ViewBinding of weather_hour_item: one hour's time, temperature and wind.
 */
public final class WeatherHourItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView hour;
  @NonNull
  public final TextView temperature;
  @NonNull
  public final TextView wind;

  private WeatherHourItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run on this row's root alone, so the shared temperature and wind ids resolve to this
    // row's views.
    this.hour = rootView.findViewById(R.id.hour);
    this.temperature = rootView.findViewById(R.id.temperature);
    this.wind = rootView.findViewById(R.id.wind);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row's root itself, as the LinearLayout cast requires.
    View root = inflater.inflate(R.layout.weather_hour_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return new WeatherHourItemBinding((LinearLayout) root);
  }
}
