package com.jz.qyuxtz.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jz.qyuxtz.R;
import com.jz.qyuxtz.ui.adapter.QytzCollectedAdapter;
import com.jz.travel.ui.data.CollectIdsStore;
import com.jz.travel.ui.data.QytzHomeEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

/**
 * Shows the collected entries, or an empty-state text when no ids are collected.
 */
public final class QytzCollectFragment extends Fragment {
  /* viewCache - view cache, cleared when the view is destroyed */
  public Map<Integer, View> viewCache;
  private RecyclerView recyclerView;
  private TextView emptyView;
  /**
   * The adapter is created once per fragment instance and is reused when the view is recreated.
   */
  private final Lazy adapterLazy;
  /**
   * The first read is cached by the Lazy, including a null result, so a failed load is not retried
   * for this fragment instance.
   */
  private final Lazy playInfoLazy;

  public QytzCollectFragment() {
    /* Initialize lazy adapter */
    this.adapterLazy = LazyKt.lazy(CollectAdapterSupplier.INSTANCE);
    /* Reads the play info list from the bundled asset */
    final class PlayInfoLoader extends Lambda<List<? extends QytzHomeEntity>>
        implements Function0<List<? extends QytzHomeEntity>> {
      PlayInfoLoader() {
        super(0);
      }

      @Override
      public final List<QytzHomeEntity> invoke() {
        // Stays null if the asset can't be read or parsed, or if Gson returns null for empty
        // content.
        List<QytzHomeEntity> resultList = null;
        try {
          // Calls requireContext, so it must first run while the fragment is attached. Here that
          // happens during onViewCreated.
          InputStream inputStream =
              QytzCollectFragment.this.requireContext().getAssets().open("playinfo.json");
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
          String content = TextStreamsKt.readText(reader);
          reader.close();
          QytzHomeEntity[] entities =
              new Gson().fromJson(content, QytzHomeEntity[].class);
          if (entities != null) {
            resultList = ArraysKt.toList(entities);
          }
        } catch (Exception ignored) {
        }
        return resultList;
      }
    }
    /* Initialize lazy playInfo list loader */
    this.playInfoLazy = LazyKt.lazy(new PlayInfoLoader());
    /* Initialize view cache map */
    this.viewCache = new LinkedHashMap();
  }

  private final QytzCollectedAdapter getAdapter() {
    return (QytzCollectedAdapter) this.adapterLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.pym6rxt2, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    /* Clear view cache on destroy */
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    /* Bind views */
    this.recyclerView = view.findViewById(R.id.rv_collected);
    this.emptyView = view.findViewById(R.id.tv_collect_empty);
    /* Set up RecyclerView layout manager + adapter */
    RecyclerView rv = this.recyclerView;
    // findViewById can return null if the layout lacks the id, so each view is null-checked.
    if (rv != null) {
      rv.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }
    rv = this.recyclerView;
    if (rv != null) {
      rv.setAdapter(this.getAdapter());
    }
    /* Refresh content or show empty state */
    this.refreshContent();
  }

  /**
   * In the empty branch the adapter is not updated, so it keeps its previous items while hidden.
   */
  private final void refreshContent() {
    /* Check if collected ids are empty */
    CollectIdsStore store = CollectIdsStore.instance;
    Context context = this.requireContext();
    if (store.getCollectIds(context).isEmpty()) {
      RecyclerView list = this.recyclerView;
      if (list != null) {
        list.setVisibility(View.GONE);
      }
      TextView empty = this.emptyView;
      if (empty != null) {
        empty.setVisibility(View.VISIBLE);
      }
    } else {
      RecyclerView list = this.recyclerView;
      if (list != null) {
        list.setVisibility(View.VISIBLE);
      }
      TextView empty = this.emptyView;
      if (empty != null) {
        empty.setVisibility(View.GONE);
      }
      /* Load items by collected ids */
      this.getAdapter().setItems(this.loadCollectedEntities());
    }
  }

  /**
   * Keeps the order of the collected ids. Ids with no matching entry are dropped, and repeated ids
   * add the same entity again.
   */
  private final List<QytzHomeEntity> loadCollectedEntities() {
    CollectIdsStore store = CollectIdsStore.instance;
    Context context = this.requireContext();
    /* Load collected ids */
    Iterable<String> ids = store.getCollectIds(context);
    /* Index the play info entries by id */
    List<QytzHomeEntity> playInfo = this.getPlayInfoList();
    Map<String, QytzHomeEntity> entitiesById;
    if (playInfo == null) {
      entitiesById = null;
    } else {
      // Sizes the map so it holds every entry without rehashing. For 30 entries: 30 / 0.75 + 1 =
      // 41. For 10: 14, which is raised to the 16 floor.
      int capacity = RangesKt.coerceAtLeast(
          MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(playInfo, 10)), 16);
      entitiesById = new LinkedHashMap<>(capacity);
      for (QytzHomeEntity entity : playInfo) {
        // If two entries share an id, the later one wins.
        entitiesById.put(entity.getId(), entity);
      }
    }
    /* Return null when dataset is missing */
    if (entitiesById == null) {
      // Null means the dataset is missing, which is different from an empty list where no ids
      // matched.
      return null;
    }
    /* Collect the entities in the order of the collected ids */
    Collection<QytzHomeEntity> collected = new ArrayList<>();
    for (String id : ids) {
      /* Resolve entity for the id */
      QytzHomeEntity entity = entitiesById.get(id);
      if (entity != null) {
        collected.add(entity);
      }
    }
    return CollectionsKt.toList(collected);
  }

  private final List<QytzHomeEntity> getPlayInfoList() {
    return (List) this.playInfoLazy.getValue();
  }

  /* Clear cached views */
  public void clearViewCache() {
    this.viewCache.clear();
  }
}
