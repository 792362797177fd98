/*
 * Shows a full-window dialog with three linked lists for choosing a province, a city in it and a
 * district in that city. The selection is kept in three indices into the province list loaded at
 * construction. Picking a province resets the city to the first one, clears the district and
 * refills the lower two lists. Picking a city clears the district and refills the district list.
 * Picking a district passes the chosen city's name and area id to the callback set by the factory,
 * then dismisses the dialog.
 */
package com.jz.qyuxtz.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.CityData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QytzCityPickerFragment extends DialogFragment {

    /**
     * Sets the callback and the preselection before the view exists; a fragment made with the
     * plain constructor has no callback, so a district click only dismisses it.
     */
    public static final Factory factory = new Factory();

    /**
     * Current selection, kept in step with the adapters' highlighted rows; districtIndex of -1
     * means no district is highlighted.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    private PickerAdapter provinceAdapter;

    private PickerAdapter cityAdapter;

    private PickerAdapter districtAdapter;

    /**
     * Read once from CityData.instance; every index above points into this list and its nested
     * city lists.
     */
    private final List<CityData.Province> provinces;

    /**
     * Receives the city name and area id; while null, a district click only closes the dialog.
     */
    private Function2<? super String, ? super String, Unit> onSelected;

    // Cache of looked-up views, cleared when the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Serves all three lists: it holds the names plus one highlighted position and reports clicks
     * as positions, leaving the owner to decide what to update.
     */
    public final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.VH> {

        private final Function1<Integer, Unit> onItemClick;

        private List<String> items;
        private int selectedPosition;

        /**
         * A selected position of -1 highlights nothing; the cast only narrows the callback's
         * declared parameter type.
         */
        @SuppressWarnings("unchecked")
        public PickerAdapter(List<String> items, int i, Function1<? super Integer, Unit> onItemClick) {
            this.items = items;
            this.selectedPosition = i;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }

        public VH onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.a0pqo6, parent, false);
            return new VH(view);
        }

        public int getItemCount() {
            return this.items.size();
        }

        public void onBindViewHolder(VH holder, final int i) {
            // Only the row at selectedPosition is drawn green and bold; every other row is dark
            // grey and regular.
            final boolean selected = i == this.selectedPosition;
            holder.getNameView().setText(this.items.get(i));
            holder.getNameView().setTextColor(Color.parseColor(selected ? "#00B96B" : "#333333"));
            holder.getNameView().getPaint().setFakeBoldText(selected);
            // The listener captures the position this row was bound at; updateItems rebinds every
            // row, so the captured positions follow the new list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    QytzCityPickerFragment.PickerAdapter.this.onItemClick.invoke(Integer.valueOf(i));
                }
            });
        }

        /**
         * Swaps in a whole new list, used when a higher-level pick changes, so every row is
         * rebound.
         */
        public final void updateItems(List<String> newItems, int newSelection) {
            this.items = newItems;
            this.selectedPosition = newSelection;
            notifyDataSetChanged();
        }

        /**
         * Rebinds only the old and new rows, and the bounds checks skip -1 or out-of-range
         * positions; for example, moving from 2 to 5 rebinds rows 2 and 5, while moving from -1 to
         * 3 rebinds only row 3.
         */
        public final void setSelectedPosition(int i) {
            int previous = this.selectedPosition;
            this.selectedPosition = i;
            if (previous >= 0 && previous < this.items.size()) {
                notifyItemChanged(previous);
            }
            if (i >= 0 && i < this.items.size()) {
                notifyItemChanged(i);
            }
        }

        public final class VH extends RecyclerView.ViewHolder {

            private final TextView nameView;

            public VH(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
            }

            public final TextView getNameView() {
                return nameView;
            }
        }
    }

    /**
     * Defaults highlight the first province and its first city, with no district.
     */
    public QytzCityPickerFragment() {
        this.provinces = CityData.instance.getProvinces();
        this.provinceIndex = 0;
        this.cityIndex = 0;
        this.districtIndex = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker fills the theme's window without a frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tz839lz4, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backView = view.findViewById(R.id.iv_back);
        if (backView != null) {
            backView.setOnClickListener(v -> onBackClicked(QytzCityPickerFragment.this, v));
        }
        // The adapters must exist before the two populate calls, which push items into cityAdapter
        // and districtAdapter; the indices used here may already have been moved by locateArea.
        setupProvinceList(view);
        setupCityList(view);
        setupDistrictList(view);
        populateCities();
        populateDistricts();
    }

    private static final void onBackClicked(QytzCityPickerFragment fragment, View it) {
        fragment.dismiss();
    }

    private final void setupProvinceList(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_province);
        List<CityData.Province> provinceList = this.provinces;
        // Uses the province count as the capacity hint.
        List<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinceList, 10));
        for (CityData.Province province : provinceList) {
            items.add(province.getName());
        }
        this.provinceAdapter = new PickerAdapter(items, this.provinceIndex, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            // The city resets to 0 so that populateDistricts reads the first city of the new
            // province rather than an index from the old one.
            public final void invoke(int position) {
                QytzCityPickerFragment.this.provinceIndex = position;
                QytzCityPickerFragment.this.cityIndex = 0;
                QytzCityPickerFragment.this.districtIndex = -1;
                QytzCityPickerFragment.this.provinceAdapter.setSelectedPosition(position);
                QytzCityPickerFragment.this.populateCities();
                QytzCityPickerFragment.this.populateDistricts();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(this.provinceAdapter);
    }

    private final void setupCityList(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_city);
        this.cityAdapter = new PickerAdapter(CollectionsKt.<String>emptyList(), -1, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            // Choosing a city keeps the province and only refreshes the district list.
            public final void invoke(int i) {
                QytzCityPickerFragment.this.cityIndex = i;
                QytzCityPickerFragment.this.districtIndex = -1;
                QytzCityPickerFragment.this.cityAdapter.setSelectedPosition(i);
                QytzCityPickerFragment.this.populateDistricts();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(this.cityAdapter);
    }

    private final void setupDistrictList(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_district);
        this.districtAdapter = new PickerAdapter(CollectionsKt.<String>emptyList(), -1, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            // A district click confirms right away; there is no separate confirm step.
            public final void invoke(int i) {
                QytzCityPickerFragment.this.districtIndex = i;
                QytzCityPickerFragment.this.districtAdapter.setSelectedPosition(i);
                QytzCityPickerFragment.this.confirmSelection();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(this.districtAdapter);
    }

    private final void populateCities() {
        // Requires a non-empty province list and a provinceIndex within it; cityIndex is passed on
        // as the highlighted row.
        List<CityData.City> cities = this.provinces.get(this.provinceIndex).getCities();
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
        for (CityData.City city : cities) {
            names.add(city.getName());
        }
        this.cityAdapter.updateItems(names, this.cityIndex);
    }

    private final void populateDistricts() {
        List<CityData.City> cities = this.provinces.get(this.provinceIndex).getCities();
        // When the province has no cities, cityIndex 0 fails this check and the district list
        // keeps its previous items.
        if (this.cityIndex < cities.size()) {
            List<String> districts = cities.get(this.cityIndex).getDistricts();
            this.districtAdapter.updateItems(districts, this.districtIndex);
        }
    }

    private final void confirmSelection() {
        // The reported values come from the city alone; districtIndex only drives the highlight.
        CityData.City city = this.provinces.get(this.provinceIndex).getCities().get(this.cityIndex);
        Function2<? super String, ? super String, Unit> callback = this.onSelected;
        if (callback != null) {
            callback.invoke(city.getName(), city.getAreaId());
        }
        dismiss();
    }

    // Preselects the province and city whose area id matches the given one
    private final void locateArea(String currentAreaId) {
        // An empty id keeps the default first province and first city.
        if (currentAreaId.length() == 0) {
            return;
        }
        int provinceCount = this.provinces.size();
        // Stops at the first match; for example, an id matching the third city of the second
        // province sets the indices to 1 and 2. With no match, the indices stay as they were and
        // districtIndex stays at -1.
        for (int i = 0; i < provinceCount; i++) {
            CityData.Province province = this.provinces.get(i);
            int cityCount = province.getCities().size();
            for (int j = 0; j < cityCount; j++) {
                if (currentAreaId.equals(province.getCities().get(j).getAreaId())) {
                    this.provinceIndex = i;
                    this.cityIndex = j;
                    return;
                }
            }
        }
    }

    /**
     * Runs from onDestroyView, so the cache never outlives the view it refers to.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Calls locateArea before the view is created, so setupProvinceList and populateCities
         * start from the located province and city.
         */
        public final QytzCityPickerFragment newInstance(String currentAreaId, Function2<? super String, ? super String, Unit> onSelected) {
            QytzCityPickerFragment fragment = new QytzCityPickerFragment();
            fragment.onSelected = onSelected;
            fragment.locateArea(currentAreaId);
            return fragment;
        }
    }
}
