/*
 * Checks the travel pages against the app's own asset files: the discover tab with its banner,
 * city picker and place list, the scenic and city-guide pages, the food tab and food detail, the
 * collected-places tab, the web page and the city popup adapter. setUp points the weather setting
 * at the server from StandIns and reads playinfo.json and food.json with Gson, so each expected
 * title, city and id comes from the same data the app shows. Except for the popup test, each test
 * builds a fresh QytzIndexAct, reaches a tab by posting its index to CMTabJumpEvent, then opens
 * pages by navigator or click and waits for the resumed fragment. goBack presses a page's back
 * button and waits until fl_page is empty.
 */
package com.jz.qyuxtz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jz.qyuxtz.ui.*;
import com.jz.qyuxtz.ui.adapter.QytzDiscoverPopAdapter;
import com.jz.travel.ui.data.*;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TravelTest {
    private QytzIndexAct activity;
    private List<QytzHomeEntity> places;
    private List<XmlxFoodEntity> foods;

    @Before
    public void setUp() throws IOException {
        StandIns.weatherSite();
        places = asset("playinfo.json", QytzHomeEntity[].class);
        foods = asset("food.json", XmlxFoodEntity[].class);
    }

    // 1. The banner turns every 3 s, its buttons open the guides, the list follows the picked city.
    @Test
    public void discoverBannerTurnsListsTheChosenCityAndOpensPages() {
        QytzDiscoverFragment discover = discover();
        ViewPager2 banner = in(discover, R.id.view_pager2);
        QytzCircleIndicator dots = in(discover, R.id.circle_indicator);
        // The banner cycles through this many cities, and the dots show the current page modulo
        // that count.
        int size = CityDataSource.instance.getCityInfos().size();
        int start = banner.getCurrentItem();
        assertEquals(start % size, dots.getSelectedIndex());
        for (int turn = 1; turn <= 2; turn++) {
            // Advancing the looper clock by 3 s must turn the banner exactly one page each time.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(start + turn, banner.getCurrentItem());
            assertEquals((start + turn) % size, dots.getSelectedIndex());
        }
        // One more second stays short of the next 3 s turn, so the banner is still on start + 2
        // when its card is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The ViewPager2's first child is its inner RecyclerView, so the card is that list's row
        // for the current page.
        View card = row((RecyclerView) banner.getChildAt(0), banner.getCurrentItem());
        int[] buttons = {R.id.btn_journey, R.id.btn_food};
        for (int desc = 0; desc < 2; desc++) {
            card.findViewById(buttons[desc]).performClick();
            QytzDiscoverDescFragment guide = waitFor(QytzDiscoverDescFragment.class);
            // Both buttons open the city at (start + 2) % size, e.g. start 600 with 6 cities gives
            // 602 % 6 = 2; desc is 0 for the journey button and 1 for food.
            assertEquals((start + 2) % size, guide.requireArguments().getInt("index"));
            assertEquals(desc, guide.requireArguments().getInt("desc"));
            goBack(in(guide, R.id.back_btn));
        }

        // Before any pick the list shows the entries of 北京.
        assertEquals("北京", text(discover.requireView(), R.id.tv_city));
        assertEquals(titlesOf("北京"), texts(in(discover, R.id.rv_discover), R.id.tv_title));
        // pickCity returns the name it tapped, so the checks do not depend on which city sits at
        // row 2.
        String picked = pickCity(discover, 2);
        assertEquals(picked, text(discover.requireView(), R.id.tv_city));
        assertEquals(titlesOf(picked), texts(in(discover, R.id.rv_discover), R.id.tv_title));

        row(in(discover, R.id.rv_discover), 1).performClick();
        QytzDetailFragment detail = waitFor(QytzDetailFragment.class);
        // The detail's cityId is looked up in the file to prove that the entry of the second
        // listed title was opened.
        assertEquals(titlesOf(picked).get(1), place(detail.requireArguments().getString("cityId")).getTitle());
    }

    // 2. Scenic detail: every field of the entry with the id, and back.
    @Test
    public void scenicDetailShowsTheEntryAndGoesBack() {
        QytzDiscoverFragment discover = discover();
        // An entry from the middle of the file, not only the first.
        QytzHomeEntity e = places.get(places.size() / 2);
        View page = open(discover, "/lxrc/detail", Map.of("cityId", e.getId()), QytzDetailFragment.class);
        // Each view id is checked against the entry field at the same index in values.
        int[] ids = {R.id.tv_title, R.id.tv_address, R.id.tv_xuan_msg, R.id.tv_open_msg, R.id.tv_piao_msg,
                R.id.tv_playaddress_msg, R.id.tv_playline_msg, R.id.tv_eat_msg, R.id.tv_history_msg};
        String[] values = {e.getTitle(), e.getCity(), e.getXuan_msg(), e.getOpen_msg(), e.getPiao_msg(),
                e.getPlayaddress_msg(), e.getPlayline_msg(), e.getEat_msg(), e.getHistory_msg()};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(page, ids[i]));
        }
        goBack(page.findViewById(R.id.iv_back));
    }

    // 3. City guide: name and summary, the journey guide for desc 0, the food guide otherwise, and back.
    @Test
    public void cityGuideShowsJourneyOrFoodAndGoesBack() {
        QytzDiscoverFragment discover = discover();
        List<QytzCityInfo> cities = CityDataSource.instance.getCityInfos();
        // Each pair is a city index and a desc; desc 0 expects the journey text, while 1 and 2
        // both expect the food text, and the first and last cities are both covered.
        int[][] cases = {{0, 0}, {cities.size() - 1, 1}, {2, 2}};
        for (int[] c : cases) {
            QytzCityInfo city = cities.get(c[0]);
            View page = open(discover, "/lxrc/discover_desc", Map.of("index", c[0], "desc", c[1]),
                    QytzDiscoverDescFragment.class);
            assertEquals(city.getName(), text(page, R.id.city_name));
            assertEquals(city.getContent(), text(page, R.id.city_des));
            assertEquals(c[1] == 0 ? city.getJourney() : city.getFood(), text(page, R.id.content));
            goBack(page.findViewById(R.id.back_btn));
        }
    }

    // 4. Food tab: food.json's entries by city; a tap stores the entry and opens its detail.
    @Test
    public void foodTabListsCitiesAndOpensTheTappedOne() {
        QytzFoodFragment food = launchTab(3, QytzFoodFragment.class);
        RecyclerView list = in(food, R.id.rv_food_list);
        // Rows must follow food.json's order.
        assertEquals(foodCities(), texts(list, R.id.tv_city));
        row(list, 2).performClick();
        waitFor(QytzFoodDetailFragment.class);
        // The entry of the tapped row, as read from food.json, must be what the tab stored on
        // ColorDrawables.instance.
        assertEquals(foods.get(2), ColorDrawables.instance.getFood());
    }

    // 5. Food detail: the city, a card per title, the badge on card 1, the colour on card 2.
    @Test
    public void foodDetailShowsCardsBadgeAndColour() {
        QytzFoodFragment food = launchTab(3, QytzFoodFragment.class);
        // A city's position in food.json is also its row in the list.
        int index = foodCities().indexOf("北京");
        XmlxFoodEntity entry = foods.get(index);
        row(in(food, R.id.rv_food_list), index).performClick();
        View page = waitFor(QytzFoodDetailFragment.class).requireView();
        assertEquals(entry.getCity(), text(page, R.id.tv_title));
        RecyclerView cards = page.findViewById(R.id.rv_food);
        // getTitle and getDesc are lists with one item per card, compared whole against the cards'
        // texts.
        assertEquals(entry.getTitle(), texts(cards, R.id.tv_title));
        assertEquals(entry.getDesc(), texts(cards, R.id.tv_desc));
        assertNotNull(((ImageView) row(cards, 0).findViewById(R.id.iv_btn)).getDrawable());
        assertNull(((ImageView) row(cards, 1).findViewById(R.id.iv_btn)).getDrawable());
        GradientDrawable colour = (GradientDrawable) row(cards, 1).findViewById(R.id.cl_content).getBackground();
        // The second card's background colour must be the entry's bg_color string parsed by
        // Color.parseColor.
        assertEquals(Color.parseColor(entry.getBg_color()), colour.getColor().getDefaultColor());
        goBack(page.findViewById(R.id.iv_back));
    }

    // 6. Collected places: the stored ids' entries, unknown ids left out; the empty text when none.
    @Test
    public void collectedPlacesFollowTheStoredIdsOrShowTheEmptyText() {
        // An unknown id between two known ones; the list must show 3, then 1, and skip 999.
        storeIds("[\"3\",\"999\",\"1\"]");
        View tab = launchTab(4, QytzCollectFragment.class).requireView();
        RecyclerView list = tab.findViewById(R.id.rv_collected);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_collect_empty).getVisibility());
        assertEquals(List.of(place("3").getTitle(), place("1").getTitle()), collectedTitles(list));
        // The city label carries a fixed prefix before the entry's city.
        assertEquals("城市：" + place("3").getCity(), text(row(list, 0), R.id.tv_city));

        // Storing null removes the key, so no ids are stored and the empty text must replace the
        // list.
        storeIds(null);
        // A new activity makes the tab read the stored ids again.
        tab = launchTab(4, QytzCollectFragment.class).requireView();
        assertEquals(View.GONE, tab.findViewById(R.id.rv_collected).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_collect_empty).getVisibility());
    }

    // 7. Web page: the WebView loads the "url" argument, and back.
    @Test
    public void webPageLoadsItsUrlAndGoesBack() {
        QytzDiscoverFragment discover = discover();
        String url = "https://example.com/guide?city=1";
        View page = open(discover, "/module_flavors/web_thrid", Map.of("url", url), QytzWebviewFragment.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        goBack(page.findViewById(R.id.iv_back));
    }

    // Rule: each picked city lists exactly its entries, in file order, and the cities cover the file.
    @Test
    public void cityFilterListsExactlyThePickedCitysEntries() {
        QytzDiscoverFragment discover = discover();
        // Distinct cities in file order; picking row i must give city i, so the picker lists
        // cities in that same order.
        List<String> cities = places.stream().map(QytzHomeEntity::getCity).distinct().collect(Collectors.toList());
        int listed = 0;
        for (int i = cities.size() - 1; i >= 0; i--) {
            assertEquals(cities.get(i), pickCity(discover, i));
            List<String> titles = texts(in(discover, R.id.rv_discover), R.id.tv_title);
            assertEquals(titlesOf(cities.get(i)), titles);
            listed += titles.size();
        }
        // The per-city counts add up to the file's size, so no entry is missing from every city's
        // list.
        assertEquals(places.size(), listed);
    }

    // Rule: the detail shows the entry whose id equals cityId, and nothing for an unknown id.
    @Test
    public void detailLooksUpTheExactId() {
        QytzDiscoverFragment discover = discover();
        for (QytzHomeEntity e : places) {
            View page = open(discover, "/lxrc/detail", Map.of("cityId", e.getId()), QytzDetailFragment.class);
            // The id is the failure message, so a failing entry names itself.
            assertEquals(e.getId(), e.getTitle(), text(page, R.id.tv_title));
            assertEquals(e.getId(), e.getPlayline_msg(), text(page, R.id.tv_playline_msg));
            goBack(page.findViewById(R.id.iv_back));
        }
        // An unknown id still opens the page, with an empty title.
        View page = open(discover, "/lxrc/detail", Map.of("cityId", "999"), QytzDetailFragment.class);
        assertEquals("", text(page, R.id.tv_title));
    }

    // Rule: a blank last title is no card; only 北京, 上海 and 广州 have a badge.
    @Test
    public void foodCardsSkipABlankLastTitleAndBadgeKnownCities() {
        QytzFoodFragment food = launchTab(3, QytzFoodFragment.class);
        for (int i = 0; i < foods.size(); i++) {
            XmlxFoodEntity entry = foods.get(i);
            row(in(food, R.id.rv_food_list), i).performClick();
            View page = waitFor(QytzFoodDetailFragment.class).requireView();
            RecyclerView cards = page.findViewById(R.id.rv_food);
            List<String> titles = entry.getTitle();
            // A blank last title drops one card; e.g. four titles whose last is blank give three
            // cards.
            int expected = titles.get(titles.size() - 1).trim().isEmpty() ? titles.size() - 1 : titles.size();
            assertEquals(entry.getCity(), expected, cards.getAdapter().getItemCount());
            // The badge is the drawable of the first card's iv_btn, present only for these three
            // cities.
            assertEquals(entry.getCity(), List.of("北京", "上海", "广州").contains(entry.getCity()),
                    ((ImageView) row(cards, 0).findViewById(R.id.iv_btn)).getDrawable() != null);
            goBack(page.findViewById(R.id.iv_back));
        }
        // At least one entry in food.json must have a blank last title, so the skip is exercised.
        assertTrue(foods.stream().anyMatch(f -> f.getTitle().get(f.getTitle().size() - 1).trim().isEmpty()));
    }

    // Rule: collected entries keep the stored order, repeats included, and drop unknown ids.
    @Test
    public void collectedOrderFollowsTheStoredIds() {
        List<String> ids = new ArrayList<>();
        // Takes every second entry from the end, each followed by an unknown x-prefixed id, then
        // repeats the last entry's id; e.g. 5 entries give entries 4, 2 and 0, then 4 again.
        for (int i = places.size() - 1; i >= 0; i -= 2) {
            ids.add(places.get(i).getId());
            ids.add("x" + i);
        }
        ids.add(places.get(places.size() - 1).getId());
        storeIds(new Gson().toJson(ids));
        RecyclerView list = in(launchTab(4, QytzCollectFragment.class), R.id.rv_collected);
        // Expected titles keep the stored order and every repeat, with only the x ids removed.
        List<String> expected = ids.stream().filter(id -> !id.startsWith("x"))
                .map(id -> place(id).getTitle()).collect(Collectors.toList());
        assertEquals(expected, collectedTitles(list));
    }

    // Rule: the banner wraps any page onto the six cities, for its card, its dot and its buttons.
    @Test
    public void bannerWrapsPagesOntoTheCities() {
        QytzDiscoverFragment discover = discover();
        ViewPager2 banner = in(discover, R.id.view_pager2);
        QytzCircleIndicator dots = in(discover, R.id.circle_indicator);
        List<QytzCityInfo> cities = CityDataSource.instance.getCityInfos();
        // Covers the first and last city, the wrap and a very large page; with six cities 13 maps
        // to 1 and Integer.MAX_VALUE - 2 maps to 5.
        for (int page : new int[]{0, 5, 6, 13, Integer.MAX_VALUE - 2}) {
            // false skips the scroll animation, so the page is current at once.
            banner.setCurrentItem(page, false);
            View card = row((RecyclerView) banner.getChildAt(0), page);
            int index = page % cities.size();
            assertEquals(index, dots.getSelectedIndex());
            assertEquals(cities.get(index).getName(), text(card, R.id.tv_city_name));
            card.findViewById(R.id.btn_food).performClick();
            QytzDiscoverDescFragment guide = waitFor(QytzDiscoverDescFragment.class);
            assertEquals(index, guide.requireArguments().getInt("index"));
            goBack(in(guide, R.id.back_btn));
        }
    }

    // Rule: the city popup lists the names it is given, marks the selected city and reports a tap's row.
    @Test
    public void cityPopupListsMarksAndReportsTheTappedRow() {
        // The adapter is tested alone, in a bare RecyclerView set as the activity's content.
        activity = Robolectric.buildActivity(QytzIndexAct.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        QytzDiscoverPopAdapter adapter = new QytzDiscoverPopAdapter();
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClick(position -> {
            taps.add(position);
            // The click callback is a Kotlin function type, so from Java it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        adapter.setItems(List.of("上海", "北京", "成都"));
        list.setAdapter(adapter);
        activity.setContentView(list);
        assertEquals(List.of("上海", "北京", "成都"), texts(list, R.id.tv_title));
        assertFalse(row(list, 0).findViewById(R.id.tv_title).isSelected());
        assertTrue(row(list, 1).findViewById(R.id.tv_title).isSelected());
        row(list, 2).performClick();
        assertEquals(List.of(2), taps);
    }

    private static <T> List<T> asset(String name, Class<T[]> type) throws IOException {
        // Opens the asset of the Robolectric application as UTF-8 and parses a JSON array into a
        // fixed-size list.
        try (Reader reader = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open(name), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(reader, type));
        }
    }

    private void storeIds(String json) {
        // commit writes synchronously, so the ids are stored before the next activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("qytz_sp", 0).edit().putString("collect_ids", json).commit();
    }

    private <T extends Fragment> T launchTab(int index, Class<T> type) {
        // Each call builds a new activity and replaces the field, so later lookups use only this
        // activity.
        activity = Robolectric.buildActivity(QytzIndexAct.class).setup().get();
        // Posted after setup because the tab screen's observer ignores a value already present
        // when it subscribes.
        CMTabJumpEvent.postValue(index);
        return waitFor(type);
    }

    private QytzDiscoverFragment discover() {
        return launchTab(2, QytzDiscoverFragment.class);
    }

    private <T extends Fragment> T waitFor(Class<T> type) {
        StandIns.idleUntil(() -> find(type) != null);
        return find(type);
    }

    /**
     * Only a resumed fragment with a view counts, so a tab that exists but is not shown is not
     * returned.
     */
    private <T extends Fragment> T find(Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed() && f.getView() != null).map(type::cast).findFirst().orElse(null);
    }

    private View open(CMBaseFragment from, String path, Map<String, ?> args, Class<? extends Fragment> type) {
        from.getNavigator().navigate(path, args);
        return waitFor(type).requireView();
    }

    private void goBack(View backButton) {
        backButton.performClick();
        // Back is complete once fl_page is empty, and the tab bar must then be visible again.
        StandIns.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_page) == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tabs).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Waits until the row has a bound holder; e.g. row 8 of a list showing rows 0 to 5 has
        // none until it is scrolled to.
        StandIns.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <V extends View> V in(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private List<String> foodCities() {
        return foods.stream().map(XmlxFoodEntity::getCity).collect(Collectors.toList());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String pickCity(QytzDiscoverFragment discover, int position) {
        in(discover, R.id.layout_select).performClick();
        // The city picker is a child fragment of the discover page, and its dialog must be a
        // bottom sheet.
        StandIns.idleUntil(() -> picker(discover) != null && picker(discover).getView() != null);
        assertTrue(picker(discover).requireDialog() instanceof BottomSheetDialog);
        View name = row(in(picker(discover), R.id.rv_scenic_city), position);
        String city = text(name, R.id.tv_name);
        name.performClick();
        // Tapping a city must dismiss the picker and remove it from the child fragments.
        StandIns.idleUntil(() -> picker(discover) == null);
        return city;
    }

    private static QytzScenicPickerFragment picker(Fragment discover) {
        return (QytzScenicPickerFragment) discover.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QytzScenicPickerFragment).findFirst().orElse(null);
    }

    private static List<String> collectedTitles(RecyclerView list) {
        // Strips the leading place label from each row's text, leaving the title.
        return texts(list, R.id.tv_place).stream().map(t -> t.replaceFirst("^景点：", "")).collect(Collectors.toList());
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private List<String> titlesOf(String city) {
        return places.stream().filter(p -> p.getCity().equals(city)).map(QytzHomeEntity::getTitle).collect(Collectors.toList());
    }

    private QytzHomeEntity place(String id) {
        // orElseThrow fails the test at once for an id that is not in playinfo.json.
        return places.stream().filter(p -> p.getId().equals(id)).findFirst().orElseThrow();
    }
}
