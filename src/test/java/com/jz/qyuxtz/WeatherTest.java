/*
 * Robolectric tests that launch QytzIndexAct, wait until its pages have list rows, and compare
 * what the views show with what WeatherParser reads from the same pages, fetched over HTTP from
 * the site at StandIns.url("WeatherSite"). Expected values come from that site's HTML at test time
 * rather than from constants. Most assertions compare lists of "a|b|c" strings built by rows(),
 * one per laid-out RecyclerView child. withSiteStopped covers the failure paths and restarts the
 * site afterwards. The last group feeds hand-written HTML straight to WeatherParser to pin down
 * its parsing rules.
 */
package com.jz.qyuxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.stream.Collectors.toList;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.qyuxtz.data.AirRankData;
import com.jz.qyuxtz.data.AirRankItem;
import com.jz.qyuxtz.data.Weather7Day;
import com.jz.qyuxtz.data.WeatherData;
import com.jz.qyuxtz.data.WeatherLifeTip;
import com.jz.qyuxtz.ui.QytzHomeFragment;
import com.jz.qyuxtz.ui.QytzLifeIndexFragment;
import com.jz.qyuxtz.ui.adapter.Weather7DayAdapter;
import com.jz.qyuxtz.ui.adapter.WeatherHourAdapter;
import com.jz.qyuxtz.vm.WeatherViewModel;
import com.jz.weather.parser.WeatherParser;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home, city picker, life index and WeatherParser against the stand-in stubs/WeatherSite.java. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * Area ids used as the last path segment of /weather/<id> and /air/<id>; a fresh launch shows
     * BEIJING's weather, and picking 河北省, 唐山, 路北区 saves the TANGSHAN id even though a district was
     * tapped.
     */
    private static final String BEIJING = "101010100";
    private static final String TANGSHAN = "101090201";
    private static final String SHANGHAI = "101020100"; // the air ranking's default area

    /**
     * Runs before every test, so each test starts with the site reachable at the address get() and
     * the app use.
     */
    @Before
    public void setUp() {
        StandIns.weatherSite();
    }

    // The pages, one test per job

    @Test
    public void homeShowsTheSavedCitysWeather() throws Exception {
        // home() returns only once rv_15days has rows, so the data has arrived before any text is
        // read.
        View home = home(launch());
        WeatherData site = weather(BEIJING);
        assertEquals("北京", text(home, R.id.tv_city));
        assertEquals(new SimpleDateFormat("EEEE MM/dd", Locale.CHINA).format(new Date()), text(home, R.id.tv_date));
        assertEquals(summary(site), summary(home));
        View gauge = home.findViewById(R.id.gauge_aqi);
        // The gauge keeps its values in fields that are read by reflection; the parsed AQI string
        // is turned into an Integer to match, so "57" compares equal to 57.
        assertEquals(Integer.valueOf(site.getAqi()), field(gauge, "aqi"));
        assertEquals(site.getLevel(), field(gauge, "level"));

        // Expected hour row: the "时" suffix becomes ":00", so "08时" reads "08:00"; the icon cell
        // must hold a drawable; tv_wind shows wind and wind level on two lines.
        List<String> hours = site.getWeatherHours().stream().map(h -> h.getHour().replace("时", ":00")
                + "|icon|" + h.getTemperature() + "|" + h.getWind() + "\n" + h.getWindLevel()).collect(toList());
        RecyclerView hourList = home.findViewById(R.id.rv_24hours);
        assertEquals(hours.size(), hourList.getAdapter().getItemCount());
        assertTrue(hourList.getChildCount() > 0);
        // Only laid-out rows are children, so a prefix of that length is compared, while the
        // adapter count covers the full list.
        assertEquals(hours.subList(0, hourList.getChildCount()),
                rows(hourList, R.id.tv_hour, R.id.iv_weather, R.id.tv_temperature, R.id.tv_wind));

        List<String> days = new ArrayList<>();
        // Expects fifteen days, matching the parser test; "今天(06-12)"-style labels lose their
        // bracket, except that row 0 always reads "今天", and the date cell comes from the device
        // clock plus i days rather than from the site's text. The whole list is compared, so all
        // fifteen rows must be laid out.
        for (int i = 0; i < 15; i++) {
            Weather7Day day = site.getWeather7Days().get(i);
            LocalDate date = LocalDate.now().plusDays(i);
            days.add((i == 0 ? "今天" : day.getDate().split("\\(")[0])
                    + String.format("|%02d-%02d|", date.getMonthValue(), date.getDayOfMonth()) + day.getTemperature());
        }
        assertEquals(days, rows(home.findViewById(R.id.rv_15days), R.id.tv_day, R.id.tv_date, R.id.tv_temperature));
    }

    @Test
    public void pickingACityShowsSavesAndReloadsIt() throws IOException {
        QytzIndexAct first = launch();
        View home = home(first);
        DialogFragment picker = openPicker(first);
        // On a first launch the saved default selection is shown in green in both the province and
        // the city list.
        assertEquals(List.of("北京市"), highlighted(picker, R.id.rv_province));
        assertEquals(List.of("北京市"), highlighted(picker, R.id.rv_city));
        tap(picker, R.id.rv_province, "河北省");
        tap(picker, R.id.rv_city, "唐山");
        tap(picker, R.id.rv_district, "路北区");

        assertEquals("唐山", text(home, R.id.tv_city));
        // The preference file and keys the picker writes; a later launch reads them back.
        SharedPreferences sp = home.getContext().getSharedPreferences("qytz_weather_sp", Context.MODE_PRIVATE);
        assertEquals("唐山", sp.getString("selected_city_name", null));
        assertEquals(TANGSHAN, sp.getString("selected_area_id", null));
        String tangshan = summary(weather(TANGSHAN));
        // The reload after picking is asynchronous, so the summary is awaited rather than read at
        // once.
        await(tangshan, () -> summary(home));

        // A second activity in the same test shares the SharedPreferences, so it must start on the
        // saved city and restore the picker's highlight.
        QytzIndexAct restarted = launch();
        View again = home(restarted);
        assertEquals("唐山", text(again, R.id.tv_city));
        await(tangshan, () -> summary(again));
        DialogFragment picker2 = openPicker(restarted);
        assertEquals(List.of("河北省"), highlighted(picker2, R.id.rv_province));
        assertEquals(List.of("唐山"), highlighted(picker2, R.id.rv_city));
    }

    @Test
    public void viewMoreSwitchesToLifeIndex() {
        QytzIndexAct activity = launch();
        home(activity).findViewById(R.id.tv_view_more).performClick();
        idle();
        // Page 1 of the ViewPager2 holds the life-index fragment.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void lifeIndexSwitchesTipsAndRanksTheAir() throws IOException {
        View life = lifeIndex(launch());
        WeatherData site = weather(BEIJING);
        assertEquals(tips(site.getWeatherLife()), rows(life.findViewById(R.id.rv_life_index), R.id.tv_title, R.id.tv_tip, R.id.iv_icon));
        TabLayout tabs = life.findViewById(R.id.tab_layout);
        assertEquals("明日指数", tabs.getTabAt(1).getText().toString());
        // Selecting the second tab swaps the same list to tomorrow's tips.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(tips(site.getTomorrowWeatherLife()), rows(life.findViewById(R.id.rv_life_index), R.id.tv_title, R.id.tv_tip, R.id.iv_icon));

        // Each ranked row of the air page: col2 the city, col3 "AQI level"; rank 1-3 get a medal.
        List<String> ranking = new ArrayList<>();
        // Rows are counted in document order, so the first three ranks show the medal image with
        // the rank text gone, and later ranks show "-" for the hidden image plus the number; col3
        // "50 优" becomes "50|优".
        for (Element row : Jsoup.parse(get("/air/" + SHANGHAI)).select("a.g-clearfix:has(div.col2)")) {
            int rank = ranking.size() + 1;
            ranking.add((rank <= 3 ? "icon|-|" : "-|" + rank + "|") + row.selectFirst("div.col2").text() + "|"
                    + row.selectFirst("div.col3").text().replace(' ', '|'));
        }
        // rows() returns every laid-out child, so exactly ten rows must be on screen for this to
        // hold.
        assertEquals(ranking.subList(0, 10),
                rows(life.findViewById(R.id.rv_air_rank), R.id.iv_rank, R.id.tv_rank, R.id.tv_city, R.id.tv_aqi, R.id.tv_level));
    }

    @Test
    public void lifeIndexToastsAFailedLoad() throws Throwable {
        // Host and port without the scheme; the toast has to name that address.
        String address = StandIns.url("WeatherSite").substring("http://".length());
        withSiteStopped(() -> {
            launch();
            // Switches to the life index without waiting for the home page, then waits for
            // whichever toast appears first.
            CMTabJumpEvent.postValue(1);
            StandIns.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(address));
        });
    }

    @Test
    public void oldAdaptersBindTheirRows() throws IOException {
        // The two adapters show the parser's raw strings, unlike the home page, which reformats
        // hours and dates.
        WeatherData site = weather(BEIJING);
        Weather7DayAdapter days = new Weather7DayAdapter();
        days.submitList(site.getWeather7Days());
        List<String> dayRows = shown(days, R.id.date, R.id.weather, R.id.temperature, R.id.wind);
        assertEquals(site.getWeather7Days().stream().limit(dayRows.size())
                .map(d -> String.join("|", d.getDate(), d.getWeather(), d.getTemperature(), d.getWind())).collect(toList()), dayRows);

        WeatherHourAdapter hours = new WeatherHourAdapter();
        hours.submitList(site.getWeatherHours());
        List<String> hourRows = shown(hours, R.id.hour, R.id.temperature, R.id.wind);
        assertEquals(site.getWeatherHours().stream().limit(hourRows.size())
                .map(h -> String.join("|", h.getHour(), h.getTemperature(), h.getWind())).collect(toList()), hourRows);
    }

    // WeatherParser's rules

    @Test
    public void parserKeepsEightHoursAndEightTipsOfTheSitesPage() throws IOException {
        String html = get("/weather/" + BEIJING);
        // The page holds more than eight hour items and tips, so getting exactly eight back shows
        // that the parser truncates.
        assertTrue(Jsoup.parse(html).select("div.curve-top div.curve-info-item").size() > 8);
        assertTrue(Jsoup.parse(html).select("div.tab-panel:eq(0) div.tip-item").size() > 8);
        WeatherData data = new WeatherParser().parseWeather(html(html));
        assertEquals(8, data.getWeatherHours().size());
        assertEquals(8, data.getWeatherLife().size());
        assertEquals(8, data.getTomorrowWeatherLife().size());
        assertEquals(15, data.getWeather7Days().size());
    }

    @Test
    public void parserGivesEmptyStringsForMissingPartsAndSkipsShortDays() throws IOException {
        // Minimal page: only the temperature and two day items; the second item has just two inner
        // divs and is dropped.
        WeatherData data = new WeatherParser().parseWeather(html("<div class=\"weather-content\"><div>"
                + "<div class=\"temperature\">20/10℃</div></div></div><div class=\"weather-card\"><ul class=\"weather-columns\">"
                + "<li><div><div>今天(06-12)</div><div></div><div>晴</div><div>20/10℃</div><div>北风3级</div></div></li>"
                + "<li><div><div>明天(06-13)</div><div>多云</div></div></li></ul></div>"));
        assertEquals("20/10℃", data.getTemperature());
        // Every field whose element is missing comes back as an empty string.
        assertEquals(List.of("", "", "", "", "", "", "", ""), List.of(data.getWeather(), data.getWind(), data.getAir(),
                data.getAqi(), data.getLevel(), data.getTip(), data.getPm25(), data.getSo2Level()));
        // The date, weather, temperature and wind come from the first, third, fourth and fifth
        // divs, with the empty second div skipped, and the last constructor argument is null for
        // this input.
        assertEquals(List.of(new Weather7Day("今天(06-12)", "晴", "20/10℃", "北风3级", null)), data.getWeather7Days());
        assertTrue(data.getWeatherHours().isEmpty() && data.getWeatherLife().isEmpty());
    }

    @Test
    public void parserDropsRankRowsWithoutNameOrScore() throws IOException {
        String html = get("/air/" + SHANGHAI);
        AirRankData air = new WeatherParser().parseAirRank(html(html));
        assertEquals("上海市", air.getCurrentCity());
        // The header row has no score.
        assertEquals(Jsoup.parse(html).select("a.g-clearfix").size() - 1, air.getRankList().size());

        // A row needs its rank (col1) and city (col2); the "AQI level" column (col3) may be missing.
        List<AirRankItem> rows = new WeatherParser().parseAirRank(html("<a class=\"g-clearfix\"><div class=\"col2\">天津市</div><div class=\"col3\">50 优</div></a>"
                + "<a class=\"g-clearfix\"><div class=\"col1\">1</div><div class=\"col3\">55 良</div></a>"
                + "<a class=\"g-clearfix\"><div class=\"col1\">2</div><div class=\"col2\">北京市</div></a>")).getRankList();
        // The first row lacks col1 and the second lacks col2, so only the third survives, with an
        // empty AQI-level field.
        assertEquals(List.of(new AirRankItem("2", "北京市", "")), rows);
    }

    @Test
    public void unreachableSiteReachesTheErrorLiveData() throws Throwable {
        withSiteStopped(() -> {
            WeatherViewModel viewModel = new WeatherViewModel();
            viewModel.loadWeather(BEIJING);
            StandIns.idleUntil(() -> viewModel.getError().getValue() != null);
            // The error LiveData is set on failure while the weather LiveData keeps its null.
            assertNull(viewModel.getWeather().getValue());
        });
    }

    /**
     * The restart sits in finally, so a failed check still leaves the site up for the next test;
     * ThrowingRunnable lets assertion errors and checked exceptions pass through unchanged.
     */
    private static void withSiteStopped(ThrowingRunnable check) throws Throwable {
        StandIns.stop("WeatherSite");
        try {
            check.run();
        } finally {
            StandIns.weatherSite(); // back on the same port
        }
    }

    private static QytzIndexAct launch() {
        // setup() drives the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(QytzIndexAct.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which Robolectric holds until told to idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page's view once its 15-day list has rows. */
    private static View home(FragmentActivity activity) {
        return loaded(activity, QytzHomeFragment.class, R.id.rv_15days);
    }

    /**
     * Tips and the air ranking are waited for separately, and the view is returned only once both
     * lists have rows.
     */
    private static View lifeIndex(FragmentActivity activity) {
        CMTabJumpEvent.postValue(1);
        loaded(activity, QytzLifeIndexFragment.class, R.id.rv_life_index);
        return loaded(activity, QytzLifeIndexFragment.class, R.id.rv_air_rank);
    }

    private static View loaded(FragmentActivity activity, Class<? extends Fragment> type, int list) {
        // Stays null until a fragment of the given type has been added and has created its view.
        Supplier<View> view = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(Fragment::getView).findFirst().orElse(null);
        // idleUntil signals a timeout with AssertionError, which await() relies on.
        StandIns.idleUntil(() -> view.get() != null && ((RecyclerView) view.get().findViewById(list)).getChildCount() > 0);
        return view.get();
    }

    private static DialogFragment openPicker(FragmentActivity activity) {
        home(activity).findViewById(R.id.layout_city).performClick();
        idle();
        // ViewPager2 adds its page fragments to the activity's manager under tags "f" plus the
        // item id; the picker is a child of that home fragment, not of the activity.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("f0"); // ViewPager2's page 0
        DialogFragment picker = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("city_picker");
        // A DialogFragment that is not showing has a null view.
        assertNotNull("the city picker is open", picker.getView());
        return picker;
    }

    /** The picker's names shown in green. */
    private static List<String> highlighted(DialogFragment picker, int list) {
        RecyclerView rv = picker.getView().findViewById(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            // Only an exact colour match counts, and only laid-out rows are checked.
            if (name.getCurrentTextColor() == Color.parseColor("#00B96B")) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static void tap(DialogFragment picker, int list, String name) {
        RecyclerView rv = picker.getView().findViewById(list);
        // Searches only the laid-out rows, so a name that has not been laid out fails the
        // assertion instead of scrolling.
        int row = rows(rv, R.id.tv_name).indexOf(name);
        assertTrue(name + " is listed", row >= 0);
        rv.getChildAt(row).performClick();
        idle();
    }

    /** One "a|b|c" line per shown row: a text, "icon" for an image with a drawable, "-" if gone. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> cells = new ArrayList<>();
            for (int id : ids) {
                View view = list.getChildAt(i).findViewById(id);
                // An INVISIBLE view still yields its text; only GONE becomes "-", and an ImageView
                // without a drawable becomes "no icon".
                cells.add(view.getVisibility() == View.GONE ? "-" : view instanceof TextView ? ((TextView) view).getText().toString()
                        : ((ImageView) view).getDrawable() != null ? "icon" : "no icon");
            }
            rows.add(String.join("|", cells));
        }
        return rows;
    }

    private static List<String> tips(List<WeatherLifeTip> tips) {
        return tips.stream().map(t -> t.getTitle() + "|" + t.getLevel() + "|icon").collect(toList());
    }

    /** Temperature (the first part of "a/b℃"), air quality, wind and AQI tip. */
    private static String summary(WeatherData site) {
        // "20/10℃".split("/")[0] gives "20", the part the home page shows in tv_temperature.
        return String.join("|", site.getTemperature().split("/")[0], site.getAir(), site.getWind(), site.getTip());
    }

    private static String summary(View home) {
        return String.join("|", text(home, R.id.tv_temperature), text(home, R.id.tv_air_quality),
                text(home, R.id.tv_wind), text(home, R.id.tv_aqi_tip));
    }

    /**
     * On timeout the comparison is repeated with assertEquals so the failure shows expected and
     * actual text instead of a bare timeout.
     */
    private static void await(String expected, Supplier<String> actual) {
        try {
            StandIns.idleUntil(() -> expected.equals(actual.get()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, actual.get());
        }
    }

    /** The rows of the adapter in a RecyclerView filling an activity; at least one. */
    private static List<String> shown(RecyclerView.Adapter<?> adapter, int... ids) {
        // A plain Activity hosting only the RecyclerView; idling lays it out so that children
        // exist.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        idle();
        assertTrue(rv.getChildCount() > 0);
        return rows(rv, ids);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared by the runtime class itself, not inherited
        // ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static String get(String path) throws IOException {
        Request request = new Request.Builder().url(StandIns.url("WeatherSite") + path).build();
        // try-with-resources closes the response after the body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Wraps raw HTML as a text/html UTF-8 body, the same input type the parser gets from a network
     * response.
     */
    private static ResponseBody html(String html) {
        return ResponseBody.create(html, MediaType.get("text/html; charset=utf-8"));
    }

    private static WeatherData weather(String areaId) throws IOException {
        // Expected data is parsed from the page the app loads, so the page tests check display
        // rather than parsing.
        return new WeatherParser().parseWeather(html(get("/weather/" + areaId)));
    }
}
