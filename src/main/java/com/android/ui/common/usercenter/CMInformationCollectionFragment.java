/*
 * Lists information-collection entries passed in as route arguments and opens a detail screen for
 * the chosen one. The list arrives in informationCollectionList, the adapter shows each entry's
 * title, and a click indexes that same list by position. An InformationCollectionEvent whose title
 * matches an entry replaces that entry's detail list in place and redraws the rows. Tapping an
 * entry flagged checkLogin while logged out posts JumpLoginEvent instead of navigating.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionModel;
import com.android.utils.InformationCollectionEvent;
import com.android.utils.JumpLoginEvent;
import com.android.utils.LoginManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.module.king.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 信息收集
 */
@Route(path = "/module_king/information_collection")
public final class CMInformationCollectionFragment extends CMBaseFragment {

    /**
     * Keyed by view id; filled by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache;
    private final Lazy adapterLazy;

    public final class CMInformationCollectionAdapter extends BaseQuickAdapter<com.android.model.CMInformationCollectionModel, BaseViewHolder> {
        public CMInformationCollectionAdapter() {
            super(R.layout.item_information_collection, null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, com.android.model.CMInformationCollectionModel item) {
            ((TextView) baseViewHolder.getView(R.id.tv_title)).setText(item.getTitle());
        }
    }

    /**
     * Titles are compared with a null-safe equality, and every entry with an equal title gets the
     * message's detail list; when none match, the list is still re-submitted unchanged.
     */
    private static final void onCollectionUpdated(CMInformationCollectionFragment fragment, com.android.model.CMInformationCollectionModel message) {
        for(com.android.model.CMInformationCollectionModel informationCollectionModel :fragment.informationCollectionList ){
            if(Intrinsics.areEqual(informationCollectionModel.getTitle(),message.getTitle())){
                informationCollectionModel.setDetailList(message.getDetailList());
            }
        }
        fragment.getAdapter().setList(fragment.informationCollectionList);
        // Forces every row to rebind after the in-place edits above.
        fragment.getAdapter().notifyDataSetChanged();
    }

    private static final void onBackClick(CMInformationCollectionFragment fragment, View view) {
        fragment.getNavigator().navigateBack();
    }

    /**
     * 初始化点击监听器
     */
    private final void bindListeners() {
        findCachedView(R.id.iv_back).setOnClickListener(view -> onBackClick(this, view));
        // Bound to the view lifecycle, so updates are delivered only while this view exists.
        InformationCollectionEvent.observe(getViewLifecycleOwner(), message -> onCollectionUpdated(this, message));
    }

    /**
     * 初始化控件
     */
    private final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_information);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the field list itself, which keeps click positions in onItemClick
        // aligned with the rows shown.
        getAdapter().setList(informationCollectionList);
        getAdapter().setOnItemClickListener((adapter1, view, position) -> onItemClick(CMInformationCollectionFragment.this, adapter1, view, position));
    }

    /**
     * The field initializer gives an empty list; route injection may then replace it with the
     * argument list, or set it to null if the key is missing.
     */
    @Autowired
    public ArrayList<CMInformationCollectionModel> informationCollectionList = new ArrayList<>();

    private final CMInformationCollectionAdapter getAdapter() {
        return (CMInformationCollectionAdapter) adapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_information_collection, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id i, otherwise looks it up under getView() and caches only a
     * non-null result; returns null if the view is gone or the id is absent.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = null;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            if (view3 != null && (view = view3.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
            }
            return view;
        }
        return view2;
    }


    private static final void onItemClick(CMInformationCollectionFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        com.android.model.CMInformationCollectionModel informationCollectionModel =
                fragment.informationCollectionList.get(position);
        // Only entries with checkLogin set need a session; in that case JumpLoginEvent is posted
        // and no navigation occurs.
        if (informationCollectionModel.getCheckLogin() && !LoginManager.Companion.isLoggedIn()) {
            JumpLoginEvent.postValue(0);
        } else {
            // The detail route receives the title, the detail list and the empty-state text as
            // three named arguments.
            fragment.getNavigator().navigate("/module_king/information_detail",
                    MapsKt.mapOf(
                            new Pair("titleStr", informationCollectionModel.getTitle()),
                            new Pair("informationDetailList", informationCollectionModel.getDetailList()),
                            new Pair("noDataStr", informationCollectionModel.getNoDataStr())
                    ));
        }
    }



    public CMInformationCollectionFragment() {
        // The informationCollectionList initializer has already run by this point, since Java runs
        // field initializers before the rest of the constructor body.
        viewCache = new LinkedHashMap();
        adapterLazy = LazyKt.lazy(new Function0<CMInformationCollectionAdapter>() {
            @Override
            public CMInformationCollectionAdapter invoke() {
                return new CMInformationCollectionAdapter();
            }
        });
    }

}
