/*
 * Shows a two-tab screen of daily life tips next to a ranked list of air-quality readings.
 * onInitialize builds the tabs and both lists, registers observers on the two view models'
 * LiveData, and then asks each model to load, so results reach the screen only through those
 * observers. The todaySelected flag links the tab listener and bindWeatherTips: switching tabs
 * re-binds from the weather model's current value, and each new weather value is bound for
 * whichever tab is selected. Error messages from either model appear as short toasts.
 */
package com.jz.qyuxtz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jz.qyuxtz.R;
import com.jz.qyuxtz.data.AirRankData;
import com.jz.qyuxtz.data.AirRankItem;
import com.jz.qyuxtz.data.WeatherData;
import com.jz.qyuxtz.data.WeatherLifeTip;
import com.jz.qyuxtz.ui.adapter.AirRankAdapter;
import com.jz.qyuxtz.ui.adapter.LifeIndexAdapter;
import com.jz.qyuxtz.vm.AirRankingViewModel;
import com.jz.qyuxtz.vm.WeatherViewModel;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Route(path = "/module_flavors/life_index")
public final class QytzLifeIndexFragment extends CMBaseFragment {
    /**
     * Each view model and adapter is built on first access through its Lazy, and the factory
     * classes below call plain constructors, so every fragment instance creates its own view
     * models and adapters.
     */
    private final Lazy weatherViewModel  = LazyKt.lazy(WeatherViewModelFactory.INSTANCE);
    private final Lazy airRankingViewModel = LazyKt.lazy(AirRankingViewModelFactory.INSTANCE);
    private final Lazy lifeIndexAdapter = LazyKt.lazy(LifeIndexAdapterFactory.INSTANCE);
    private final Lazy airRankAdapter = LazyKt.lazy(AirRankAdapterFactory.INSTANCE);
    // true shows today's life tips, false tomorrow's.
    private boolean todaySelected = true;
    // Cache of views looked up by id.
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final WeatherViewModel getWeatherViewModel() {
        return (WeatherViewModel) this.weatherViewModel.getValue();
    }

    private final AirRankingViewModel getAirRankingViewModel() {
        return (AirRankingViewModel) this.airRankingViewModel.getValue();
    }

    private final LifeIndexAdapter getLifeIndexAdapter() {
        return (LifeIndexAdapter) this.lifeIndexAdapter.getValue();
    }

    private final AirRankAdapter getAirRankAdapter() {
        return (AirRankAdapter) this.airRankAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.a7e96otlq, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Runs from onDestroyView, so cached views never outlive the view hierarchy they were found
     * in.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onInitialize() {
        // Order matters: the lists get their adapters, then the observers are registered, then
        // loading starts. The observers use the view lifecycle owner, so this must run while the
        // view exists.
        super.onInitialize();
        setupViews();
        observeViewModels();
        loadData();
    }

    /**
     * Each lookup goes through getView and quietly skips a null view or a missing id, so a layout
     * without one of the three widgets leaves that part unconfigured instead of crashing.
     */
    private final void setupViews() {
        View view = getView();
        if (view != null) {
            TabLayout tabLayout = view.findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                TabLayout.Tab newTab = tabLayout.newTab();
                // The today tab is added first and so sits at position 0, which onTabSelected
                // relies on.
                newTab.setText("今日指数");
                tabLayout.addTab(newTab);
                TabLayout.Tab newTab2 = tabLayout.newTab();
                newTab2.setText("明日指数");
                tabLayout.addTab(newTab2);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Any position other than 0, or a null tab, means tomorrow. The tips are
                        // re-bound from the LiveData's current value; if no weather has arrived
                        // yet that value is null and bindWeatherTips does nothing.
                        QytzLifeIndexFragment.this.todaySelected = tab != null && tab.getPosition() == 0;
                        QytzLifeIndexFragment.this.bindWeatherTips(QytzLifeIndexFragment.this.getWeatherViewModel().getWeather().getValue());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
        }
        View view2 = getView();
        if (view2 != null) {
            RecyclerView recyclerView = view2.findViewById(R.id.rv_life_index);
            if (recyclerView != null) {
                // Life tips are laid out in two columns.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
                recyclerView.setAdapter(getLifeIndexAdapter());
            }
        }
        View view3 = getView();
        if (view3 != null) {
            RecyclerView recyclerView2 = view3.findViewById(R.id.rv_air_rank);
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                recyclerView2.setAdapter(getAirRankAdapter());
            }
        }
    }

    private final void observeViewModels() {
        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and cannot touch a dead layout.
        getWeatherViewModel().getWeather().observe(getViewLifecycleOwner(), weatherData -> onWeatherChanged(this, weatherData));
        getWeatherViewModel().getError().observe(getViewLifecycleOwner(), message -> onWeatherError(this, message));
        getAirRankingViewModel().getAirRank().observe(getViewLifecycleOwner(), airRankData -> onAirRankChanged(this, airRankData));
        getAirRankingViewModel().getErrorMessage().observe(getViewLifecycleOwner(), message -> onAirRankError(this, message));
    }

    /**
     * A null value is ignored, so the lists keep whatever they last showed.
     */
    private static final void onWeatherChanged(QytzLifeIndexFragment fragment, WeatherData weatherData) {
        if (weatherData != null) {
            fragment.showWeather(weatherData);
        }
    }

    private static final void onWeatherError(QytzLifeIndexFragment fragment, String message) {
        if (message != null) {
            // requireContext throws if the fragment is no longer attached.
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onAirRankChanged(QytzLifeIndexFragment fragment, AirRankData airRankData) {
        if (airRankData != null) {
            fragment.bindAirRank(airRankData);
        }
    }

    private static final void onAirRankError(QytzLifeIndexFragment fragment, String message) {
        if (message != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private final void showWeather(WeatherData weatherData) {
        bindWeatherTips(weatherData);
        bindWeatherDetails(weatherData);
    }

    private final void bindWeatherDetails(WeatherData weatherData) {
        // Intentionally empty.
    }

    /**
     * Picks today's or tomorrow's tips from the same WeatherData by todaySelected; a null
     * WeatherData leaves the list unchanged.
     */
    private final void bindWeatherTips(WeatherData weatherData) {
        if (weatherData != null) {
            List<WeatherLifeTip> weatherLife = this.todaySelected ? weatherData.getWeatherLife() : weatherData.getTomorrowWeatherLife();
            getLifeIndexAdapter().submitList(weatherLife);
        }
    }

    // Shows the first ten cities; the AQI text is split into its number and its description.
    private final void bindAirRank(AirRankData airRankData) {
        // take keeps at most ten entries; a shorter list is shown whole.
        List take = CollectionsKt.take(airRankData.getRankList(), 10);
        ArrayList<AirRankAdapter.AirRankData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(take, 10));
        int i = 0;
        for (Object obj : take) {
            // rank is one-based: the first city gets 1. The check below throws if the index ever
            // overflowed.
            int rank = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AirRankItem airRankItem = (AirRankItem) obj;
            String cityName = airRankItem.getCityName();
            String aqiDesc = airRankItem.getAqiDesc();
            // The number is every digit in the text joined together, and the description is the
            // text with digit runs removed and trimmed. For "85 Good" this gives 85 and "Good".
            // Text with no digits gives null from toIntOrNull, so the value becomes 0. Separate
            // digit runs are joined, so "1 to 2" gives 12.
            Integer intOrNull = StringsKt.toIntOrNull(new Regex("[^0-9]").replace(aqiDesc, ""));
            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
            arrayList.add(new AirRankAdapter.AirRankData(rank, cityName, intValue, StringsKt.trim(new Regex("\\d+").replace(aqiDesc, "")).toString()));
            i = rank;
        }
        getAirRankAdapter().submitList(arrayList);
    }

    private final void loadData() {
        // Without an argument each view model loads its default (last) area.
        getWeatherViewModel().loadWeather();
        getAirRankingViewModel().loadAirRank();
    }

    /**
     * Kotlin's lazy takes a Function0; each of these singletons only calls a constructor, so a
     * single instance serves every fragment.
     */
    private static final class WeatherViewModelFactory extends Lambda<WeatherViewModel> implements Function0<WeatherViewModel> {
        public static final WeatherViewModelFactory INSTANCE = new WeatherViewModelFactory();

        WeatherViewModelFactory() {
            super(0);
        }

        @Override
        public final WeatherViewModel invoke() {
            return new WeatherViewModel();
        }
    }

    private static final class AirRankingViewModelFactory extends Lambda<AirRankingViewModel> implements Function0<AirRankingViewModel> {
        public static final AirRankingViewModelFactory INSTANCE = new AirRankingViewModelFactory();

        AirRankingViewModelFactory() {
            super(0);
        }

        @Override
        public final AirRankingViewModel invoke() {
            return new AirRankingViewModel();
        }
    }

    private static final class LifeIndexAdapterFactory extends Lambda<LifeIndexAdapter> implements Function0<LifeIndexAdapter> {
        public static final LifeIndexAdapterFactory INSTANCE = new LifeIndexAdapterFactory();

        LifeIndexAdapterFactory() {
            super(0);
        }

        @Override
        public final LifeIndexAdapter invoke() {
            return new LifeIndexAdapter();
        }
    }

    private static final class AirRankAdapterFactory extends Lambda<AirRankAdapter> implements Function0<AirRankAdapter> {
        public static final AirRankAdapterFactory INSTANCE = new AirRankAdapterFactory();

        AirRankAdapterFactory() {
            super(0);
        }

        @Override
        public final AirRankAdapter invoke() {
            return new AirRankAdapter();
        }
    }
}
