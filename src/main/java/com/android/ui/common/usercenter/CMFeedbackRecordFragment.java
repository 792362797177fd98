/*
 * Shows the user's past feedback submissions as a list and opens a detail screen for the tapped
 * entry. initView attaches the adapter and back button, subscribes to the view model's LiveData,
 * then asks it to load records. Each emitted list replaces recordList and is handed to the
 * adapter, so a click position indexes the same list that is on screen. Views are found once
 * through findCachedView, and that cache is emptied in onDestroyView so a new view hierarchy never
 * gets views from an old one.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.network.user.model.CMFeedbackRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.TimeUtils;
import com.module.king.R;
import com.shc.xinliuji.network.xlj.vm.CMFeedbackViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 意见反馈记录
 */
@Route(path = "/module_king/feedback_record")
public final class CMFeedbackRecordFragment extends CMBaseFragment {

    /**
     * Both lazies create their object on the first getAdapter or getViewModel call and then return
     * that same instance for the life of the fragment.
     */
    private final Lazy adapterLazy;
    private final Lazy viewModelLazy;
    public Map<Integer, View> viewCache;
    /**
     * Starts empty and is replaced wholesale by each record-list emission; the click listener
     * reads from it, so it must stay the list the adapter was last given.
     */
    private ArrayList<CMFeedbackRecordModel> recordList;

    public final class CMFeedbackRecordAdapter extends BaseQuickAdapter<CMFeedbackRecordModel, BaseViewHolder> {
        public CMFeedbackRecordAdapter() {
            super(R.layout.item_feedback_record, null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CMFeedbackRecordModel item) {
            ((TextView) baseViewHolder.getView(R.id.tv_content)).setText(item.getContent_other());
            ((TextView) baseViewHolder.getView(R.id.tv_time)).setText(TimeUtils.Companion.formatTime(
                    item.getCreated_at_stamp() * 1000, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    public CMFeedbackRecordFragment() {
        viewCache = new LinkedHashMap();
        recordList = new ArrayList<>();
        adapterLazy = LazyKt.lazy(new Function0<CMFeedbackRecordAdapter>() {
            @Override
            public CMFeedbackRecordAdapter invoke() {
                return new CMFeedbackRecordAdapter();
            }
        });
        // The owner producer returns this fragment, so the view model is kept in the fragment's
        // own ViewModelStore and is not shared with the activity; the null factory producer means
        // the fragment's default factory builds it.
        Function0 ownerProducer = new FragmentOwnerProducer(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CMFeedbackViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

    private final CMFeedbackRecordAdapter getAdapter() {
        return (CMFeedbackRecordAdapter) adapterLazy.getValue();
    }

    private final CMFeedbackViewModel getViewModel() {
        return (CMFeedbackViewModel) viewModelLazy.getValue();
    }

    /**
     * 初始化控件
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_feedback_record);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getAdapter().setOnItemClickListener((adapter1, view, position) -> {
            // The adapter position is used directly as an index into recordList; this holds only
            // because the observer gives the adapter that same list.
            CMFeedbackRecordModel recordModel = recordList.get(position);
            // Throws if the element at that position is null, before any navigation happens.
            Intrinsics.checkNotNullExpressionValue(recordModel, "recordList[position]");
            getNavigator().navigate("/module_king/feedback_record_detail", MapsKt.mapOf(
                            new Pair("recordModel", recordModel)));
        });
    }

    /**
     * 初始化点击监听器
     */
    private void initClickListeners() {
        findCachedView(R.id.iv_back).setOnClickListener(view -> {
            getNavigator().navigateBack();
        });
    }

    /**
     * 监听ViewModel
     * */
    private void observeViewModel() {
        // Observing with the view lifecycle owner ties the subscription to the current view, so a
        // recreated view subscribes again without stacking observers.
        getViewModel().getRecordListData().observe(getViewLifecycleOwner(), feedbackRecordListModel -> {
            recordList = feedbackRecordListModel.getList();
            // On an empty list the ll_empty view keeps its current visibility and the adapter is
            // not updated, though recordList is still replaced.
            if (recordList.size() > 0) {
                findCachedView(R.id.ll_empty).setVisibility(View.GONE);
                getAdapter().setList(recordList);
            }
        });
        getViewModel().getErrorData().observe(getViewLifecycleOwner(), cmApiException -> {
            // Uses a fixed fallback message when the exception carries no text.
            Toast.makeText(requireContext(), cmApiException.getMsg() != null ? cmApiException.getMsg() : "网络错误，请返回重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 加载记录数据
     * */
    private void loadRecords() {
        getViewModel().loadRecordList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_feedback_record, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        initClickListeners();
        observeViewModel();
        // Loading is started last, after the adapter and observers that consume its result are in
        // place.
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, ids cached from the destroyed hierarchy would return detached views after
        // the view is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id i, or else searches the current root view and caches a hit;
     * it returns null when there is no root or no match, and misses are not cached, so a later
     * call searches again.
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
}
