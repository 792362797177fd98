/*
 * Runs the weather home screen. It restores the chosen city and area from SharedPreferences, wires
 * the two forecast lists and the click handlers, then observes the view model's weather data and
 * requests it for the current area. Each non-null emission is written into the header views, both
 * lists, the trend decoration and the AQI gauge. Choosing a city in the picker dialog updates the
 * two fields, saves them and requests again, and the same observer rebinds the screen. The view
 * model, adapters and decoration are built on first access through lazy holders.
 */
package com.jz.qyuxtz.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jz.qyuxtz.R;
import com.jz.qyuxtz.data.WeatherData;
import com.jz.qyuxtz.ui.adapter.DailyForecastAdapter;
import com.jz.qyuxtz.ui.adapter.HourlyForecastAdapter;
import com.jz.qyuxtz.ui.cm.AqiGaugeView;
import com.jz.qyuxtz.ui.cm.TemperatureTrendDecoration;
import com.jz.qyuxtz.vm.WeatherViewModel;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * 天气首页Fragment
 * 顶部卡片（城市、温度、AQI 量表）+ 24 小时预报 + 15 日预报
 */
@Route(path = "/module_flavors/home")
public final class QytzHomeFragment extends CMBaseFragment {

    /**
     * Each holder runs its factory once, on the first getValue call, and returns that same object
     * for the rest of this fragment instance's life.
     */
    private final Lazy weatherViewModelLazy = LazyKt.lazy(WeatherViewModelInit.INSTANCE);
    private final Lazy hourlyAdapterLazy = LazyKt.lazy(HourlyAdapterInit.INSTANCE);
    private final Lazy dailyAdapterLazy = LazyKt.lazy(DailyAdapterInit.INSTANCE);
    private final Lazy trendDecorationLazy = LazyKt.lazy(TrendDecorationInit.INSTANCE);
    /**
     * Start-up defaults; loadSelection replaces both with the stored values, or with these same
     * defaults when nothing is stored.
     */
    private String cityName = "北京";
    private String areaId = "101010100";
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final WeatherViewModel getWeatherViewModel() {
        return (WeatherViewModel) this.weatherViewModelLazy.getValue();
    }

    private final HourlyForecastAdapter getHourlyAdapter() {
        return (HourlyForecastAdapter) this.hourlyAdapterLazy.getValue();
    }

    private final DailyForecastAdapter getDailyAdapter() {
        return (DailyForecastAdapter) this.dailyAdapterLazy.getValue();
    }

    private final TemperatureTrendDecoration getTrendDecoration() {
        return (TemperatureTrendDecoration) this.trendDecorationLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.t1g13ea, container, false);
    }

    @Override
    public void initView() {
        // Order matters: the selection is loaded before the picker can read areaId, and the
        // observer is registered before loadWeather issues the request.
        super.initView();
        loadSelection();
        setupViews();
        observeWeather();
        requestWeather();
    }

    /**
     * 加载用户上次选择的城市和地区ID
     */
    private void loadSelection() {
        // The file name and keys must match persistSelection, or every start falls back to the
        // defaults. The null checks keep both fields non-null for the picker and the request.
        SharedPreferences sp = requireContext().getSharedPreferences("qytz_weather_sp", Context.MODE_PRIVATE);
        String savedCityName = sp.getString("selected_city_name", "北京");
        cityName = savedCityName != null ? savedCityName : "北京";
        String savedAreaId = sp.getString("selected_area_id", "101010100");
        areaId = savedAreaId != null ? savedAreaId : "101010100";
    }

    /**
     * 保存用户选择的城市和地区ID
     */
    private void persistSelection() {
        // apply queues the write without blocking the UI thread; it saves the values the city
        // callback has just put into the fields.
        requireContext().getSharedPreferences("qytz_weather_sp", Context.MODE_PRIVATE)
                .edit().putString("selected_city_name", cityName)
                .putString("selected_area_id", areaId)
                .apply();
    }

    /**
     * 设置点击事件和列表
     */
    private void setupViews() {
        // Each block reads getView again and quietly skips its wiring if the view or the id is
        // absent, so a layout missing one of these ids still loads.
        View root = getView();
        if (root != null) {
            View cityLayout = root.findViewById(R.id.layout_city);
            if (cityLayout != null) {
                cityLayout.setOnClickListener(v -> showCityPicker());
            }
        }

        View hourlyRoot = this.getView();
        if (hourlyRoot != null) {
            RecyclerView hourlyList = hourlyRoot.findViewById(R.id.rv_24hours);
            if (hourlyList != null) {
                hourlyList.setAdapter(getHourlyAdapter());
                // The one decoration instance is kept so that bindWeather can later push new
                // temperatures into it.
                hourlyList.addItemDecoration(getTrendDecoration());
            }
        }

        View dailyRoot = this.getView();
        if (dailyRoot != null) {
            RecyclerView dailyList = dailyRoot.findViewById(R.id.rv_15days);
            if (dailyList != null) {
                dailyList.setAdapter(getDailyAdapter());
            }
        }

        View viewMore = this.getView();
        if (viewMore != null) {
            TextView textView = viewMore.findViewById(R.id.tv_view_more);
            if (textView != null) {
                textView.setOnClickListener(v -> {
                    // Posts the value 1 through CMTabJumpEvent instead of opening a screen from
                    // here.
                    CMTabJumpEvent.postValue(1);
                });
            }
        }
    }

    /**
     * 弹出城市选择器
     */
    private void showCityPicker() {
        // Passes the current areaId to the picker; CityPickCallback receives the chosen name and
        // id back.
        QytzCityPickerFragment.factory.newInstance(areaId, new CityPickCallback(this)).show(getChildFragmentManager(), "city_picker");
    }

    /**
     * 发起天气数据请求
     */
    private void requestWeather() {
        // Loading the area is the only request trigger here, used both at start and after a
        // city is picked.
        getWeatherViewModel().loadWeather(areaId);
    }

    /**
     * 监听天气数据变化
     */
    private void observeWeather() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed; a null value is
        // ignored and the last bound data stays on screen.
        getWeatherViewModel().getWeather().observe(this.getViewLifecycleOwner(), data -> {
            if (data != null) {
                this.bindWeather(data);
            }
        });
    }

    /**
     * 绑定天气数据到UI
     *
     * @param data 天气数据对象
     */
    private void bindWeather(WeatherData data) {
        // 城市名称
        View rootView = getView();
        if (rootView != null) {
            TextView cityView = rootView.findViewById(R.id.tv_city);
            if (cityView != null) {
                // The label comes from the fragment's cityName field, not from the response.
                cityView.setText(cityName);
            }
        }

        // 日期展示
        String dateFormat = new SimpleDateFormat("EEEE MM/dd", Locale.CHINA).format(new Date());
        View dateView = getView();
        if (dateView != null) {
            TextView tvDate = dateView.findViewById(R.id.tv_date);
            if (tvDate != null) {
                tvDate.setText(dateFormat);
            }
        }

        // 温度展示
        String temp = data.getTemperature();
        String simpleTemp = "--";
        // Example: "12℃/25℃" becomes "12/25", splits into ["12", "25"], and "12" is shown. Text
        // with no slash is shown whole. An empty string splits into one empty element, which gives
        // an empty label.
        List<String> tempArray = StringsKt.split(StringsKt.replace(temp, "℃", "", false), new String[]{"/"}, false, 0);
        // 安全提取第一个元素，列表为空时返回 null
        String tempFirst = CollectionsKt.firstOrNull(tempArray);
        if (tempFirst != null) {
            simpleTemp = StringsKt.trim((CharSequence) tempFirst).toString();
        }
        View tempView = this.getView();
        if (tempView != null) {
            TextView tvTemp = tempView.findViewById(R.id.tv_temperature);
            if (tvTemp != null) {
                tvTemp.setText(simpleTemp);
            }
        }

        // 空气质量展示
        String airQuality = (data.getAir().length() > 0) ? data.getAir() : ("空气" + data.getLevel());
        View aqiView = this.getView();
        if (aqiView != null) {
            TextView tvAir = aqiView.findViewById(R.id.tv_air_quality);
            if (tvAir != null) {
                tvAir.setText(airQuality);
            }
        }

        // 风速展示
        View windView = this.getView();
        if (windView != null) {
            TextView tvWind = windView.findViewById(R.id.tv_wind);
            if (tvWind != null) {
                tvWind.setText(data.getWind());
            }
        }

        // 24小时预报展示
        getHourlyAdapter().submitList(data.getWeatherHours());
        // Temperatures are read back from the adapter after the list is submitted.
        // invalidateItemDecorations then makes the list redraw its decorations with them.
        getTrendDecoration().setTemperatures(getHourlyAdapter().getTemperatures());
        View hourlyRoot = this.getView();
        if (hourlyRoot != null) {
            RecyclerView hourlyList = hourlyRoot.findViewById(R.id.rv_24hours);
            if (hourlyList != null) {
                hourlyList.invalidateItemDecorations();
            }
        }

        // 15日预报展示
        getDailyAdapter().submitList(CollectionsKt.take(data.getWeather7Days(), 15));

        // AQI量表展示
        View gaugeView = this.getView();
        if (gaugeView != null) {
            AqiGaugeView aqiGauge = gaugeView.findViewById(R.id.gauge_aqi);
            try {
                // Non-numeric AQI text such as "--" parses to null and is drawn as 0 with the
                // given level, while "85" is drawn as 85. Any exception in this block resets the
                // gauge to 0 with "--".
                Integer aqiIntOrNull = StringsKt.toIntOrNull(data.getAqi());
                int aqi = aqiIntOrNull == null ? 0 : aqiIntOrNull;
                if (aqiGauge != null) {
                    aqiGauge.setAqi(aqi, data.getLevel());
                }
            } catch (Exception e) {
                if (aqiGauge != null) {
                    aqiGauge.setAqi(0, "--");
                }
            }
        }

        // AQI提示展示
        View tipView = this.getView();
        if (tipView != null) {
            TextView tvTip = tipView.findViewById(R.id.tv_aqi_tip);
            if (tvTip != null) {
                tvTip.setText(data.getTip());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the map is emptied together with the destroyed view.
        clearViewCache();
    }

    // 清理缓存
    @Override
    public void clearViewCache() {

        viewCache.clear();
    }

    // 城市选择回调
    private static final class CityPickCallback extends Lambda implements Function2 {
        private final QytzHomeFragment fragment;

        CityPickCallback(QytzHomeFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object cityName, Object areaId) {
            onCitySelected((String) cityName, (String) areaId);
            return Unit.INSTANCE;
        }

        /**
         * The fields are set before saving and before requestWeather, so both the stored area and
         * the requested area are the new one. The city label updates at once, before any new data
         * arrives.
         */
        public final void onCitySelected(String cityName, String areaId) {
            fragment.cityName = cityName;
            fragment.areaId = areaId;
            fragment.persistSelection();
            View rootView = fragment.getView();
            TextView cityView = null;
            if (rootView != null) {
                cityView = rootView.findViewById(R.id.tv_city);
            }
            if (cityView != null) {
                cityView.setText(fragment.cityName);
            }
            fragment.requestWeather();
        }
    }
}
