/*
 * Shows city names in a bottom-sheet dialog and reports the one tapped. Companion.newInstance sets
 * the current city and the selection callback directly on a new fragment. The city names are
 * loaded once, from CityDataSource with the fragment's context, when setupCityList first asks for
 * them. A tap marks that city as selected, redraws the list, passes the name to the callback if
 * one is set, and dismisses the sheet.
 */
package com.jz.qyuxtz.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.CityDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QytzScenicPickerFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Created in the constructor but only evaluated on the first getCities call, because
     * requireContext throws before the fragment is attached.
     */
    private final Lazy citiesLazy;
    /**
     * Defaults to "北京" until newInstance replaces it; the list highlights the row whose name
     * equals this value.
     */
    private String currentCity;
    /**
     * Null when the fragment is built without newInstance; a tap then only dismisses the sheet.
     */
    private Function1<? super String, Unit> onCitySelected;
    // Cache of views looked up by id.
    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final QytzScenicPickerFragment newInstance(String currentCity, Function1<? super String, Unit> onSelected) {
            QytzScenicPickerFragment fragment = new QytzScenicPickerFragment();
            fragment.currentCity = currentCity;
            fragment.onCitySelected = onSelected;
            return fragment;
        }
    }

    public QytzScenicPickerFragment() {
        this.citiesLazy = LazyKt.lazy(new Function0<List<? extends String>>() {
            @Override
            public final List<String> invoke() {
                return CityDataSource.instance.loadCityNames(QytzScenicPickerFragment.this.requireContext());
            }
        });
        this.currentCity = "北京";
        this.viewCache = new LinkedHashMap<>();
    }

    private final List<String> getCities() {
        return (List) this.citiesLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Styling waits for the show listener, by which time the dialog's content, including the
        // sheet container, has been set.
        bottomSheetDialog.setOnShowListener(dialogInterface -> setupBottomSheet(bottomSheetDialog, this, dialogInterface));
        return bottomSheetDialog;
    }

    // Gives the sheet its background and a collapsed height of 70% of the screen.
    private static final void setupBottomSheet(BottomSheetDialog bottomSheetDialog, QytzScenicPickerFragment fragment, DialogInterface dialogInterface) {
        // If the container is not found, the sheet keeps its default background and height.
        FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(R.drawable.qb7kguojz);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // On a display 2000 pixels tall the peek height is (int) (2000 × 0.7) = 1400 pixels;
            // the cast drops any fraction.
            behavior.setPeekHeight((int) (fragment.getResources().getDisplayMetrics().heightPixels * 0.7d));
            // The sheet opens at the peek height.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.d87aib, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupCityList(view);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    private final void setupCityList(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_scenic_city);
        // This first call loads the city names from CityDataSource.
        List<String> list = getCities();
        // The row click handler forwards the name to selectCity, which reports it and then closes
        // the sheet.
        ScenicCityAdapter adapter = new ScenicCityAdapter(list, this.currentCity, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String cityName) {
                selectCity(cityName);
                return Unit.INSTANCE;
            }

            public final void selectCity(String cityName) {
                Function1 callback = QytzScenicPickerFragment.this.onCitySelected;
                if (callback != null) {
                    callback.invoke(cityName);
                }
                // Dismissal happens whether or not a callback was set.
                QytzScenicPickerFragment.this.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private final class ScenicCityAdapter extends RecyclerView.Adapter<ScenicCityAdapter.VH> {
        private final List<String> items;
        private final Function1<String, Unit> onItemClick;
        /**
         * Starts as the fragment's current city and changes to whichever city is tapped.
         */
        private String selectedCity;

        public ScenicCityAdapter(List<String> items, String selectedCity, Function1<? super String, Unit> onItemClick) {
            this.items = items;
            this.selectedCity = selectedCity;
            this.onItemClick = (Function1<String, Unit>) onItemClick;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public ScenicCityAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a0pqo6, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(ScenicCityAdapter.VH vh, int i) {
            final String str = this.items.get(i);
            // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, without
            // throwing.
            final boolean selected = Intrinsics.areEqual(str, this.selectedCity);
            vh.getNameView().setText(str);
            // Colour and weight are set on every bind, in both cases, because recycled rows may
            // still carry the other state.
            vh.getNameView().setTextColor(Color.parseColor(selected ? "#00B96B" : "#333333"));
            vh.getNameView().getPaint().setFakeBoldText(selected);
            // A new listener is attached on each bind so that it holds this row's current name.
            vh.itemView.setOnClickListener(view -> onCityClicked(this, str, view));
        }

        private static final void onCityClicked(ScenicCityAdapter adapter, String cityName, View view) {
            adapter.selectedCity = cityName;
            // notifyDataSetChanged rebinds every row, which clears the old highlight. The callback
            // runs after that, and that callback dismisses the sheet.
            adapter.notifyDataSetChanged();
            adapter.onItemClick.invoke(cityName);
        }

        public final class VH extends RecyclerView.ViewHolder {
            private final TextView nameView;

            public VH(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.tv_name);
                this.nameView = (TextView) findViewById;
            }

            public final TextView getNameView() {
                return this.nameView;
            }
        }
    }
}
