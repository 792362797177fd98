/*
 * Shows the details of one entry from the bundled playinfo.json asset, chosen by cityId.
 * populateViews reads the asset as UTF-8 text and parses it with Gson into a list, using
 * HomeListType for the generic type. It then picks the first entry whose id equals cityId and
 * fills the title, address, several message text views and the top image. The back button hands
 * control to the base fragment's navigator.
 */
package com.jz.qyuxtz.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.QytzHomeEntity;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;

/* Detail fragment for city detail display */
@Route(path = "/lxrc/detail")
public final class QytzDetailFragment extends CMBaseFragment {
  /* viewCache - view cache, cleared when the view is destroyed */
  public Map<Integer, View> viewCache;
  /**
   * Starts empty from the constructor. The Autowired injector replaces it with the "cityId"
   * argument, and populateViews matches entries against it.
   */
  @Autowired
  public String cityId;

  /**
   * Static target for the back-button lambda. It needs the fragment's navigator, so the fragment
   * must be attached when it is clicked.
   */
  private static final void onBackClicked(QytzDetailFragment fragment, View it) {
    fragment.getNavigator().navigateBack();
  }

  public QytzDetailFragment() {
    this.cityId = "";
    /* Initialize view cache map */
    this.viewCache = new LinkedHashMap();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.axlzlhv6, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    /* Clear view cache on destroy */
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    /* Clear cached view references */
    this.viewCache.clear();
  }

  /**
   * Any read or parse failure leaves no entity. In that case only the back button is bound, and
   * every other view keeps its layout content.
   */
  @Override
  public void populateViews() {
    super.populateViews();
    /* Load home list from asset json */
    List<QytzHomeEntity> homeList;
    /* Get context for asset access */
    Context context = this.requireContext();
    try {
      InputStream stream = context.getAssets().open("playinfo.json");
      Reader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
      BufferedReader reader = new BufferedReader(streamReader);
      String json;
      // Closes the reader on both paths. On the failure path any close error is attached to the
      // read error, which is then rethrown.
      try {
        json = TextStreamsKt.readText(reader);
      } catch (Throwable error) {
        CloseableKt.closeFinally(reader, error);
        throw error;
      }
      CloseableKt.closeFinally(reader, null);
      /* Resolve parameterized type for list parsing */
      Type type = new HomeListType().getType();
      // HomeListType's generic type makes Gson build a list of QytzHomeEntity objects rather than
      // untyped maps.
      homeList = new Gson().fromJson(json, type);
    } catch (Exception e) {
      // Any IOException or JSON error is logged and turned into a null list, so the screen still
      // opens.
      e.printStackTrace();
      homeList = null;
    }
    /* Pick the first entity matching the city id */
    QytzHomeEntity entity = null;
    if (homeList != null) {
      ArrayList<QytzHomeEntity> matched = new ArrayList<>();
      for (QytzHomeEntity item : homeList) {
        // Objects.equals also handles a null entity id, which then matches only a null cityId.
        if (Objects.equals(item.getId(), this.cityId)) {
          matched.add(item);
        }
      }
      // Duplicate ids resolve to the first match in asset order, and getOrNull gives null when
      // nothing matched. For example, ids [a, b, a] with cityId a yield the first a.
      entity = (QytzHomeEntity) CollectionsKt.getOrNull(matched, 0);
    }
    // getView is null before onCreateView and after onDestroyView. In that window nothing is bound
    // at all.
    View root = this.getView();
    if (root != null) {
      /* Bind back button callback */
      AppCompatImageView imageView = root.findViewById(R.id.iv_back);
      if (imageView != null) {
        imageView.setOnClickListener(v -> onBackClicked(this, v));
      }
      if (entity != null) {
        AppCompatTextView textView = root.findViewById(R.id.tv_title);
        if (textView != null) {
          textView.setText(entity.getTitle());
        }
        textView = root.findViewById(R.id.tv_address);
        if (textView != null) {
          textView.setText(entity.getCity());
        }
        textView = root.findViewById(R.id.tv_xuan_msg);
        if (textView != null) {
          textView.setText(entity.getXuan_msg());
        }
        textView = root.findViewById(R.id.tv_open_msg);
        if (textView != null) {
          textView.setText(entity.getOpen_msg());
        }
        textView = root.findViewById(R.id.tv_piao_msg);
        if (textView != null) {
          textView.setText(entity.getPiao_msg());
        }
        textView = root.findViewById(R.id.tv_playaddress_msg);
        if (textView != null) {
          textView.setText(entity.getPlayaddress_msg());
        }
        textView = root.findViewById(R.id.tv_playline_msg);
        if (textView != null) {
          textView.setText(entity.getPlayline_msg());
        }
        textView = root.findViewById(R.id.tv_eat_msg);
        if (textView != null) {
          textView.setText(entity.getEat_msg());
        }
        textView = root.findViewById(R.id.tv_history_msg);
        if (textView != null) {
          textView.setText(entity.getHistory_msg());
        }
        // The top image is bound only when an entity was found. The image URL is a fixed prefix
        // followed by the entity's pic_url.
        imageView = root.findViewById(R.id.iv_top_src);
        /* Assemble image url and load it into the top view */
        String url = "https://images.example/1137/imgs/" + entity.getPic_url();
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        request.apply(new com.bumptech.glide.request.RequestOptions().centerCrop());
        request.into(imageView);
      }
    }
  }
}
