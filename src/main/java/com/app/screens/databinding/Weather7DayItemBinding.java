/*
 * Inflates weather_7_day_item and keeps its root LinearLayout and its four TextViews for one day's
 * row. Each view is found once on that root, so the list binding it doesn't look views up again.
 * inflate always inflates detached and adds the root to parent itself only on request.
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
 * ViewBinding of weather_7_day_item: one day's date, weather, temperature and wind.
 */
public final class Weather7DayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView date;
  @NonNull
  public final TextView weather;
  @NonNull
  public final TextView temperature;
  @NonNull
  public final TextView wind;

  private Weather7DayItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The lookups search only this row's root, so ids such as temperature and wind can repeat in
    // other layouts without clashing.
    this.date = rootView.findViewById(R.id.date);
    this.weather = rootView.findViewById(R.id.weather);
    this.temperature = rootView.findViewById(R.id.temperature);
    this.wind = rootView.findViewById(R.id.wind);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Weather7DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row's own root, which the cast to LinearLayout needs.
    View root = inflater.inflate(R.layout.weather_7_day_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return new Weather7DayItemBinding((LinearLayout) root);
  }
}
