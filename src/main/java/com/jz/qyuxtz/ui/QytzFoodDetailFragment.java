/*
 * Shows the details of one food entry taken from ColorDrawables.instance. The title shows the
 * entry's city, and a vertical list is filled by a QytzFoodDescAdapter built from that entry. The
 * back button returns through the navigator. All setup happens in initView against the view
 * inflated in onCreateView, so nothing is bound if getView returns null.
 */
package com.jz.qyuxtz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jz.qyuxtz.R;
import com.jz.qyuxtz.ui.adapter.QytzFoodDescAdapter;
import com.jz.travel.ui.data.XmlxFoodEntity;
import com.jz.travel.ui.data.ColorDrawables;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/module_flavors/food_detail")
public final class QytzFoodDetailFragment extends CMBaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Back button handler that returns to the previous destination through the navigator.
     */
    private static final void onBackClick(QytzFoodDetailFragment fragment, View it) {
        fragment.getNavigator().navigateBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_food_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void initView() {
        super.initView();
        View view = this.getView();
        if (view != null) {
            view.findViewById(R.id.iv_back).setOnClickListener(it -> onBackClick(this, it));
            // The entry comes from shared state rather than fragment arguments. When it is null,
            // the title and the list are left as the layout defines them.
            XmlxFoodEntity food = ColorDrawables.instance.getFood();
            if (food != null) {
                ((TextView) view.findViewById(R.id.tv_title)).setText(food.getCity());
                QytzFoodDescAdapter adapter = new QytzFoodDescAdapter(food);
                View rootView = this.getView();
                if (rootView != null) {
                    RecyclerView recyclerView = rootView.findViewById(R.id.rv_food);
                    if (recyclerView != null) {
                        // A vertical LinearLayoutManager stacks the description rows one under
                        // another.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        }

    }
}
