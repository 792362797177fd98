/*
 * Builds a discover screen: an auto-scrolling banner of cities on top, a city picker opened from a
 * select area, and a two-column grid of entries for the chosen city. initView sets things up in
 * order: bindViews finds the views and starts the banner, setupClickListeners hooks up the picker,
 * and loadPlayInfo fills the grid. loadPlayInfo reads playinfo.json from the app assets on each
 * call and keeps only entries whose city equals cityName. It runs again whenever the picker
 * returns a city. Taps on the banner or the grid navigate by route path, passing the tapped item's
 * data as arguments.
 */
package com.jz.qyuxtz.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.qyuxtz.R;
import com.jz.qyuxtz.ui.adapter.QytzDiscoverAdapter;
import com.jz.qyuxtz.ui.adapter.QytzDiscoverBannerAdapter;
import com.jz.travel.ui.data.CityDataSource;
import com.jz.travel.ui.data.QytzCityInfo;
import com.jz.travel.ui.data.QytzHomeEntity;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

@Route(path = "/module_flavors/discover")
public final class QytzDiscoverFragment extends CMBaseFragment {
    /**
     * Root view from onCreateView. onDestroyView sets it back to null, so getBinding and any view
     * work must happen between those two calls.
     */
    private View binding;
    private ViewPager2 viewPager2;
    private QytzCircleIndicator circleIndicator;
    private TextView tvCity;
    private View layoutSelect;
    private RecyclerView rvDiscover;
    /**
     * The adapter is created on the first getAdapter call and kept for the fragment's lifetime, so
     * a recreated view reuses the same grid adapter.
     */
    private final Lazy adapter = LazyKt.lazy(DiscoverAdapterFactory.instance);
    /**
     * Banner cities from CityDataSource, fetched once on first use.
     */
    private final Lazy cityList = LazyKt.lazy(CityListSupplier.instance);
    /**
     * Current city filter for the grid and the picker's preselected value. It is replaced when the
     * picker returns a city.
     */
    private String cityName = "北京";
    // Advances the banner by one page every three seconds
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = QytzDiscoverFragment.this.viewPager2.getCurrentItem();
            QytzDiscoverFragment.this.viewPager2.setCurrentItem(currentItem + 1, true);
            // The runnable reposts itself, so the loop keeps running until onDestroyView removes
            // the callback.
            QytzDiscoverFragment.this.handler.postDelayed(this, 3000L);
        }
    };
    /**
     * A main-looper handler, so the scroll runnable touches the ViewPager2 on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final View getBinding() {
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        return Objects.requireNonNull(this.binding);
    }

    private final QytzDiscoverAdapter getAdapter() {
        return (QytzDiscoverAdapter) this.adapter.getValue();
    }

    private final List<QytzCityInfo> getCityList() {
        return (List) this.cityList.getValue();
    }

    private final void setupBanner() {
        List cities = this.getCityList();
        Function2 onBannerClick = new Function2() {
            @Override
            public Object invoke(Object index, Object descRes) {
                onBannerClick(((Number) index).intValue(), ((Number) descRes).intValue());
                return Unit.INSTANCE;
            }

            public final void onBannerClick(int index, int descRes) {
                // Passes the banner position and the description resource id as route arguments.
                QytzDiscoverFragment.this.getNavigator().navigate("/lxrc/discover_desc", MapsKt.mapOf(TuplesKt.to("index", index), TuplesKt.to("desc", descRes)));
            }
        };
        this.viewPager2.setAdapter(new QytzDiscoverBannerAdapter(cities, onBannerClick));
        // The first automatic advance comes three seconds after setup.
        this.handler.postDelayed(this.autoScrollRunnable, 3000L);

        this.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the large pager position back to a city index. For example, with 5 cities,
                // position 1073741823 gives 1073741823 % 5 = 3.
                QytzDiscoverFragment.this.circleIndicator.setSelectedIndex(position % cities.size());
            }
        });

        // Start in the middle so the banner can be scrolled in both directions
        this.viewPager2.setCurrentItem(1073741823, false);
    }

    /**
     * Must run before setupClickListeners and loadPlayInfo, which use the fields assigned here.
     */
    private final void bindViews() {
        View view = this.getBinding().findViewById(R.id.view_pager2);
        this.viewPager2 = (ViewPager2) view;
        view = this.getBinding().findViewById(R.id.circle_indicator);
        this.circleIndicator = (QytzCircleIndicator) view;
        view = this.getBinding().findViewById(R.id.tv_city);
        this.tvCity = (TextView) view;
        view = this.getBinding().findViewById(R.id.layout_select);
        this.layoutSelect = view;
        view = this.getBinding().findViewById(R.id.rv_discover);
        this.rvDiscover = (RecyclerView) view;
        // The banner is set up only after viewPager2 and circleIndicator are assigned, because
        // setupBanner uses both.
        this.setupBanner();

        this.tvCity.setText(this.cityName);

        this.rvDiscover.setLayoutManager(new GridLayoutManager(this.getContext(), 2));

        this.rvDiscover.setAdapter(this.getAdapter());
    }

    private final void setupClickListeners() {
        this.layoutSelect.setOnClickListener(it -> onSelectClick(this, it));
    }

    private static final void onSelectClick(QytzDiscoverFragment fragment, View it) {
        fragment.showCityPicker();
    }

    /**
     * Opens the picker with the current city preselected. Its callback updates cityName and the
     * label, then reloads the grid for the new city.
     */
    private final void showCityPicker() {
        QytzScenicPickerFragment dialog = QytzScenicPickerFragment.Companion.newInstance(this.cityName, new Function1() {
            @Override
            public Object invoke(Object picked) {
                onCityPicked((String) picked);
                return Unit.INSTANCE;
            }

            public final void onCityPicked(String cityName) {
                QytzDiscoverFragment.this.cityName = cityName;
                QytzDiscoverFragment.this.tvCity.setText(QytzDiscoverFragment.this.cityName);
                QytzDiscoverFragment.this.loadPlayInfo();
            }
        });
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        dialog.show(this.getChildFragmentManager(), "scenic_picker");
    }

    /**
     * Rebuilds the grid's items from the asset file. The adapter receives either the entries
     * matching cityName or null when loading fails.
     */
    private final void loadPlayInfo() {
        Context context = this.requireContext();
        String fileName = "playinfo.json";
        ArrayList cityList = null;
        List allList;

        try {
            InputStream inputStream = context.getAssets().open(fileName);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String content;

            try {
                // On a read failure the reader is closed with that error passed along, and the
                // error is rethrown to the outer catch.
                content = TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                try {
                    throw readError;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(reader, readError);
                    throw rethrown;
                }
            }

            // Normal path: the reader is closed after a complete read.
            CloseableKt.closeFinally(reader, null);
            Type type = (new DiscoverHomeListType()).getType();
            // Gson parses the whole file into a list of QytzHomeEntity, using the TypeToken
            // subclass to keep the element type.
            allList = (List) (new Gson()).fromJson(content, type);
        } catch (Exception e) {
            e.printStackTrace();
            allList = null;
        }

        if (allList != null) {
            cityList = new ArrayList();
            for (Object element : allList) {
                QytzHomeEntity entity = (QytzHomeEntity) element;
                // Exact string match, so only entries whose city equals cityName exactly are kept.
                if (Objects.equals(entity.getCity(), this.cityName)) {
                    cityList.add(element);
                }
            }
        }

        this.getAdapter().setItems(cityList);
        // The listener is set again on every load, replacing the previous one.
        this.getAdapter().setOnItemClick(new Function1() {
            @Override
            public Object invoke(Object item) {
                onItemClick((QytzHomeEntity) item);
                return Unit.INSTANCE;
            }

            public final void onItemClick(QytzHomeEntity item) {
                // Navigates to the detail route with the entry's id passed as cityId.
                QytzDiscoverFragment.this.getNavigator().navigate("/lxrc/detail", MapsKt.mapOf(TuplesKt.to("cityId", item.getId())));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = inflater.inflate(R.layout.fragment_discover, container, false);
        return this.getBinding();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the auto-scroll loop before the view is released, so it no longer posts page
        // changes to the pager.
        this.handler.removeCallbacks(this.autoScrollRunnable);
        this.binding = null;
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void initView() {
        super.initView();
        this.bindViews();
        this.setupClickListeners();
        this.loadPlayInfo();
    }

    /**
     * Function0 backing the adapter Lazy. Its single shared instance builds a new
     * QytzDiscoverAdapter each time it is invoked.
     */
    private static final class DiscoverAdapterFactory extends Lambda<QytzDiscoverAdapter> implements Function0<QytzDiscoverAdapter> {
        public static final DiscoverAdapterFactory instance = new DiscoverAdapterFactory();

        DiscoverAdapterFactory() {
            super(0);
        }

        @Override
        public final QytzDiscoverAdapter invoke() {
            return new QytzDiscoverAdapter();
        }
    }

    /**
     * Function0 backing the cityList Lazy, returning the city infos from CityDataSource.
     */
    private static final class CityListSupplier extends Lambda<List<? extends QytzCityInfo>>
            implements Function0<List<? extends QytzCityInfo>> {
        public static final CityListSupplier instance = new CityListSupplier();

        CityListSupplier() {
            super(0);
        }

        @Override
        public final List<QytzCityInfo> invoke() {
            return CityDataSource.instance.getCityInfos();
        }
    }

    /**
     * The subclass keeps the generic element type for Gson despite erasure.
     */
    private static final class DiscoverHomeListType extends TypeToken<List<? extends QytzHomeEntity>> {
    }
}
