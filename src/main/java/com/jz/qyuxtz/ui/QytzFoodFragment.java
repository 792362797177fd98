/*
 * Reads food.json from the assets with Gson into an array of entries and lists them with a
 * BaseQuickAdapter. If the file can't be opened or read, the list is empty. Each row shows the
 * city and the entry's non-blank titles joined by a middle dot. A tap stores the entry in the
 * shared ColorDrawables.instance and only then navigates, so the store is done before the detail
 * route opens.
 */
package com.jz.qyuxtz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.ColorDrawables;
import com.jz.travel.ui.data.XmlxFoodEntity;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The food tab: the food entries of food.json by city. Tapping one opens its detail page.
 */
@Route(path = "/module_flavors/food")
public final class QytzFoodFragment extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_food, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        XmlxFoodEntity[] foods;
        // try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or not. UTF-8 is named outright instead of using the platform default.
        try (InputStreamReader reader = new InputStreamReader(requireContext().getAssets().open("food.json"), StandardCharsets.UTF_8)) {
            foods = new Gson().fromJson(reader, XmlxFoodEntity[].class);
        } catch (IOException e) {
            e.printStackTrace();
            // An empty array keeps the adapter setup below working with zero rows.
            foods = new XmlxFoodEntity[0];
        }
        // Arrays.asList gives a fixed-size view of the array, so adding or removing items through
        // the adapter would throw.
        BaseQuickAdapter<XmlxFoodEntity, BaseViewHolder> adapter = new BaseQuickAdapter<XmlxFoodEntity, BaseViewHolder>(R.layout.item_food, Arrays.asList(foods)) {
            @Override
            protected void convert(BaseViewHolder holder, XmlxFoodEntity item) {
                holder.setText(R.id.tv_city, item.getCity());
                // Blank titles are skipped, and the separator goes only between kept ones:
                // ["Noodles", " ", "Dumplings"] gives "Noodles · Dumplings".
                StringBuilder titles = new StringBuilder();
                for (String title : item.getTitle()) {
                    if (!title.trim().isEmpty()) {
                        titles.append(titles.length() > 0 ? " · " : "").append(title);
                    }
                }
                holder.setText(R.id.tv_title, titles);
            }
        };
        // getItem reads by position from the adapter's list, here the parsed entries in file
        // order.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The detail page reads the chosen entry from here.
            ColorDrawables.instance.setFood(adapter.getItem(position));
            getNavigator().navigate("/module_flavors/food_detail", null);
        });
        ((RecyclerView) requireView().findViewById(R.id.rv_food_list)).setAdapter(adapter);
    }
}
