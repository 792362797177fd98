/*
 * Shows a city's name and description, plus either its journey guide or its food guide. The
 * "index" argument picks the city by position in the CityDataSource list. The "desc" argument
 * picks the guide: 0 gives the journey text and any other value the food text. Both arguments are
 * read lazily, once, and default to 0 without an arguments bundle. rootView exists only between
 * onCreateView and onDestroyView, and populateViews reaches every view through it.
 */
package com.jz.qyuxtz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.CityDataSource;
import com.jz.travel.ui.data.QytzCityInfo;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Discover description page for place + food guide */
@Route(path = "/lxrc/discover_desc")
public final class QytzDiscoverDescFragment extends CMBaseFragment {
  /* viewCache - view cache, cleared when the view is destroyed */
  public Map<Integer, View> viewCache;
  /**
   * Holds the inflated layout. Outside the onCreateView to onDestroyView window it is null, and
   * getRootView throws.
   */
  private View rootView;
  /**
   * Each value is computed on first access and then cached, so arguments changed afterwards are
   * not seen.
   */
  private final Lazy indexArg;
  private final Lazy descArg;

  private static final void onBackClicked(QytzDiscoverDescFragment fragment, View it) {
    fragment.getNavigator().navigateBack();
  }

  private final int getIndex() {
    return ((Number) this.indexArg.getValue()).intValue();
  }

  private final int getDesc() {
    return ((Number) this.descArg.getValue()).intValue();
  }

  /**
   * Fails fast with a NullPointerException when used while no view exists, for example after
   * onDestroyView.
   */
  private final View getRootView() {
    View view = this.rootView;
    Objects.requireNonNull(view);
    return view;
  }

  public QytzDiscoverDescFragment() {
    /* Reads the "index" argument, 0 when there are no arguments */
    final class IndexArgLoader extends Lambda<Integer> implements Function0<Integer> {
      IndexArgLoader() {
        super(0);
      }

      @Override
      public final Integer invoke() {
        Bundle arguments = QytzDiscoverDescFragment.this.getArguments();
        // getInt also returns 0 for a missing key, so a missing key and a missing bundle both
        // select index 0.
        return arguments == null ? 0 : arguments.getInt("index");
      }
    }
    this.indexArg = LazyKt.lazy(new IndexArgLoader());
    /* Reads the "desc" argument, 0 when there are no arguments */
    final class DescArgLoader extends Lambda<Integer> implements Function0<Integer> {
      DescArgLoader() {
        super(0);
      }

      @Override
      public final Integer invoke() {
        Bundle arguments = QytzDiscoverDescFragment.this.getArguments();
        return arguments == null ? 0 : arguments.getInt("desc");
      }
    }
    this.descArg = LazyKt.lazy(new DescArgLoader());
    /* Initialize view cache map */
    this.viewCache = new LinkedHashMap();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.abrx5c96w, container, false);
    return this.getRootView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the destroyed hierarchy. A later populateViews would throw in getRootView.
    this.rootView = null;
    /* Clear view cache on destroy */
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    /* Clear cached view references */
    this.viewCache.clear();
  }

  @Override
  public void populateViews() {
    super.populateViews();
    /* Bind views */
    ImageView backBtn = this.getRootView().findViewById(R.id.back_btn);
    TextView cityName = this.getRootView().findViewById(R.id.city_name);
    TextView cityDes = this.getRootView().findViewById(R.id.city_des);
    TextView title = this.getRootView().findViewById(R.id.title);
    TextView content = this.getRootView().findViewById(R.id.content);
    ImageView topImage = this.getRootView().findViewById(R.id.top_image);
    backBtn.setOnClickListener(v -> onBackClicked(this, v));
    /* Render city detail with desc switch */
    QytzCityInfo cityInfo = (QytzCityInfo) CityDataSource.instance.getCityInfos().get(this.getIndex());
    cityName.setText(cityInfo.getName());
    cityDes.setText(cityInfo.getContent());
    String guide;
    // desc 0 shows the journey text under the travel-guide heading. desc 1, or any other non-zero
    // value, shows the food text under the food-guide heading.
    if (this.getDesc() == 0) {
      title.setText("【游玩攻略】");
      guide = cityInfo.getJourney();
    } else {
      title.setText("【美食攻略】");
      guide = cityInfo.getFood();
    }
    content.setText(guide);
    /* Bind resource id to image view */
    if (cityInfo.getImage2() != 0) {
      Glide.with(topImage).load(cityInfo.getImage2()).into(topImage);
    }
  }
}
