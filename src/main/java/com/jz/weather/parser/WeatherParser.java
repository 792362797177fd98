/*
 * Turns HTML weather pages from OkHttp response bodies into data objects, using Jsoup CSS
 * selectors. parseWeather reads the body once as a string. It uses that string both for the Jsoup
 * document and for a regex scan of an inline script that supplies hourly temperatures. From these
 * it combines current conditions, up to five air-quality pairs, daily forecast rows, up to eight
 * hourly entries and two life-tip tabs, which it reads through parseLifeTips. parseAirRank reads
 * headline PM2.5 figures and ranked city rows from another page. Absent elements mostly become
 * empty strings or shorter lists.
 */
package com.jz.weather.parser;

import com.jz.qyuxtz.data.AirRankData;
import com.jz.qyuxtz.data.AirRankItem;
import com.jz.qyuxtz.data.Weather7Day;
import com.jz.qyuxtz.data.WeatherData;
import com.jz.qyuxtz.data.WeatherHour;
import com.jz.qyuxtz.data.WeatherLifeTip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 天气页面解析工具类
 */
public final class WeatherParser {
    /**
     * Group 1 captures the body of the todayHoursValue array literal. The lazy match stops at the
     * first closing bracket, so the capture ends at any ] inside the array.
     */
    private static final Pattern hoursTempPattern = Pattern.compile("var todayHoursValue = \\[(.*?)\\]");
    /**
     * Finds the first class token beginning with weather-icon- and stops at whitespace or a quote.
     * For example, "curve weather-icon-01 big" yields "weather-icon-01".
     */
    private static final Regex iconRegex = new Regex("weather-icon-[^\\s\"]+");

    /**
     * 解析实时天气数据
     */
    public final WeatherData parseWeather(ResponseBody body) throws IOException {
        // A ResponseBody can be read only once, so the text is kept in html and reused for both
        // Jsoup and the todayHoursValue regex.
        String html = body.string();
        Document doc = Jsoup.parse(html);
        Element temperatureEl = doc.selectFirst("div.weather-content div.temperature");
        // Every scalar field follows this pattern: the element's text is trimmed, and the field
        // falls back to "" when the selector finds nothing.
        String temperatureNow = temperatureEl != null ? StringsKt.trim(temperatureEl.text()).toString() : "";
        Element weatherIconEl = doc.selectFirst("div.weather-content div.weather-icon-wrap strong");
        String weatherDesc = weatherIconEl != null ? StringsKt.trim(weatherIconEl.text()).toString() : "";
        Elements infoBlocks = doc.select("div.weather-content > div");
        // Only direct child divs of weather-content are counted. The third one (index 2) is read
        // as the air and wind block. With fewer than three children, both airQualityShort and
        // windSpeed stay "".
        Element airBlock = infoBlocks.size() > 2 ? infoBlocks.get(2) : null;
        
        Elements airSpans = airBlock != null ? airBlock.select("span") : null;
        // Needs at least two spans, because the second span holds the short air-quality label.
        String airQualityShort = airSpans != null && airSpans.size() > 1 
            ? StringsKt.trim(airSpans.get(1).text()).toString() 
            : "";
        
        // span:nth-child(3) means a span that is the third child of its parent, whatever the other
        // children are. So it is not necessarily airSpans.get(2).
        Element windSpeedEl = airBlock != null ? airBlock.selectFirst("span:nth-child(3)") : null;
        String windSpeed = windSpeedEl != null 
            ? StringsKt.trim(windSpeedEl.text()).toString() 
            : "";
        // This selector requires the js-pm25-num class as well, while parseAirRank's equivalent
        // selector does not.
        Element pm25NumEl = doc.selectFirst("div.mh-pm25-chart strong.mh-pm25-num.js-pm25-num");
        String pm25Num = pm25NumEl != null ? StringsKt.trim(pm25NumEl.text()).toString() : "";
        Element pm25TxtEl = doc.selectFirst("div.mh-pm25-chart p.mh-pm25-txt");
        String pm25Txt = pm25TxtEl != null ? StringsKt.trim(pm25TxtEl.text()).toString() : "";
        Element goodThingsEl = doc.selectFirst("div#quality-chart-0 div.mh-detail-tips");
        String goodThings = goodThingsEl != null ? StringsKt.trim(goodThingsEl.text()).toString() : "";

        // ^= tests whether the raw class attribute string starts with badthing-item. An element
        // where that class comes after another class is therefore not matched.
        Elements badthingItems = doc.select("div[class^=badthing-item]");
        String tmBadthing0Key = "";
        String tmBadthing0Val = "";
        String tmBadthing1Key = "";
        String tmBadthing1Val = "";
        String tmBadthing2Key = "";
        String tmBadthing2Val = "";
        String tmBadthing3Key = "";
        String tmBadthing3Val = "";
        String tmBadthing4Key = "";
        String tmBadthing4Val = "";
        int badthingIndex = 0;
        Iterator baItemsIter = badthingItems.iterator();
        while (baItemsIter.hasNext()) {
            Element item = (Element)baItemsIter.next();
            // i is the item's zero-based position. Reaching the sixth item (i = 5) ends the loop,
            // so at most five key/value pairs are filled, and pairs with no item stay "".
            int i = badthingIndex++;
            if (i >= 5) {
                break;
            }

            Element keyEl = item.selectFirst("p.badthing-des span.g-fl");
            Element valEl = item.selectFirst("p.badthing-des span.g-fr");
            String keyText = keyEl != null ? StringsKt.trim(keyEl.text()).toString() : "";
            String valText = valEl != null ? StringsKt.trim(valEl.text()).toString() : "";
            switch (i) {
                case 0:
                    tmBadthing0Key = keyText;
                    tmBadthing0Val = valText;
                    break;
                case 1:
                    tmBadthing1Key = keyText;
                    tmBadthing1Val = valText;
                    break;
                case 2:
                    tmBadthing2Key = keyText;
                    tmBadthing2Val = valText;
                    break;
                case 3:
                    tmBadthing3Key = keyText;
                    tmBadthing3Val = valText;
                    break;
                case 4:
                    tmBadthing4Key = keyText;
                    tmBadthing4Val = valText;
                    break;
            }
        }
        List<Weather7Day> days7 = new ArrayList<>();
        // select("div") returns every descendant div in document order. A row needs at least six
        // of them, and only positions 1, 3, 4 and 5 are read. Shorter rows are skipped, so days7
        // can have fewer entries than there are list items.
        Elements dayItems = doc.select("div.weather-card ul.weather-columns > li");
        int i = 0;
        for (int ilen = dayItems.size(); i < ilen; i++) {
            Elements childDivs = dayItems.get(i).select("div");
            if (childDivs.size() >= 6) {
                String dateText = StringsKt.trim(childDivs.get(1).text()).toString();
                String weatherText = StringsKt.trim(childDivs.get(3).text()).toString();
                String tempRangeText = StringsKt.trim(childDivs.get(4).text()).toString();
                String windDirText = StringsKt.trim(childDivs.get(5).text()).toString();

                days7.add(new Weather7Day(dateText, weatherText, tempRangeText, windDirText, null));
            }
        }
        // 逐小时温度取自页面脚本中的 todayHoursValue 数组
        List<String> tempList = new ArrayList();
        Matcher hoursTempMatcher = hoursTempPattern.matcher(html);
        // Only the first match is used. For example, the capture "12","14", "15" loses its quotes
        // to become 12,14, 15, and splitting and trimming gives [12, 14, 15]. An empty array
        // yields a single "" entry. With no match, tempList stays empty.
        if (hoursTempMatcher.find()) {
            String tmphours = hoursTempMatcher.group(1);
            tmphours = StringsKt.replace(tmphours, "\"", "", false);
            Iterator tempIter = StringsKt.split(tmphours, new String[]{","}, false, 0)
                    .iterator();
            while (tempIter.hasNext()) {
                String tempStr = (String)tempIter.next();
                tempList.add(StringsKt.trim(tempStr).toString());
            }
        }
        List<WeatherHour> hourList = new ArrayList();
        // The first child of weather-trend supplies the time and icon paragraphs, and the third
        // child supplies wind direction and wind level. The four lists are paired by position.
        Elements hourNodeEls = doc.select("div.weather-today div.weather-trend > div:nth-child(1) div.curve-info-item p:nth-child(1)");
        Elements hourIconEls = doc.select("div.weather-today div.weather-trend > div:nth-child(1) div.curve-info-item p[class*=weather-icon]");
        Elements hourWindEls = doc.select("div.weather-today div.weather-trend > div:nth-child(3) div.curve-info-item p:nth-child(2)");
        Elements hourWindLevelEls = doc.select("div.weather-today div.weather-trend > div:nth-child(3) div.curve-info-item p:nth-child(3)");
        // Takes the smallest of the four list sizes and 8, so every get(j) below stays in range.
        // For example, 24 times and 6 icons produce 6 hours.
        int size = ComparisonsKt.minOf(hourNodeEls.size(), new int[]{hourIconEls.size(), hourWindEls.size(), hourWindLevelEls.size(), 8});
        int j = 0;
        for (int hourIndex = size; j < hourIndex; j++) {
            String classNameText = hourIconEls.get(j).className();
            MatchResult mr = iconRegex.find(classNameText, 0);
            // The whole matching class token is stored, not a number taken from it. The value is
            // "" when no token matches.
            String weatherIdAndName = mr != null ? mr.getValue() : "";
            String timeText = StringsKt.trim(hourNodeEls.get(j).text()).toString();
            // The script array is indexed by the same position as the DOM nodes. Hours beyond its
            // length get "".
            String tempText = j < tempList.size() ? tempList.get(j) : "";
            String windDirText = StringsKt.trim(hourWindEls.get(j).text()).toString();
            String windLevelText = StringsKt.trim(hourWindLevelEls.get(j).text()).toString();

            hourList.add(new WeatherHour(timeText, weatherIdAndName, tempText, windDirText, windLevelText));
        }
        // Index 1 picks the first tab-content child and index 2 picks the second. The second tab
        // feeds tomorrowTipList.
        List<WeatherLifeTip> tipList = this.parseLifeTips(doc, 1);
        List<WeatherLifeTip> tomorrowTipList = this.parseLifeTips(doc, 2);
        // Arguments are positional, so their order must match the WeatherData constructor exactly.
        // The badthing pairs are passed as key then value for positions 0 through 4.
        return (new WeatherData(weatherDesc, temperatureNow, windSpeed, airQualityShort, pm25Num, pm25Txt, goodThings,
                tmBadthing0Key, tmBadthing0Val, tmBadthing1Key, tmBadthing1Val, tmBadthing2Key, tmBadthing2Val, tmBadthing3Key,
                tmBadthing3Val, tmBadthing4Key, tmBadthing4Val, days7, hourList, tipList, tomorrowTipList));
    }

    /**
     * 生活指数
     * 解析生活指数版块
     */
    private final List<WeatherLifeTip> parseLifeTips(Document doc, int index) {
        List<WeatherLifeTip> tips = new ArrayList<>();
        // index goes into nth-child, which is 1-based. Titles and descriptions are selected
        // separately and later paired by position.
        Elements tipTitleEls = doc.select("div.life-tips-wrap div.tabs-content > div:nth-child(" + index + ") div.tip-title");
        Elements tipDescEls = doc.select("div.life-tips-wrap div.tabs-content > div:nth-child(" + index + ") div.tip-cont");
        // Capped at the shorter list and at 8. For example, 10 titles and 7 descriptions give 7
        // tips.
        int size = Math.min(tipTitleEls.size(), Math.min(tipDescEls.size(), 8));

        for (int i = 0; i < size; ++i) {
            String title = StringsKt.trim(tipTitleEls.get(i).text()).toString();
            String desc = StringsKt.trim(tipDescEls.get(i).text()).toString();
            tips.add(new WeatherLifeTip(title, desc));
        }
        return tips;
    }

    /**
     * 解析空气排名数据
     */
    public final AirRankData parseAirRank(ResponseBody body) throws IOException {
        // Consumes the response body, so the caller cannot read it again.
        Document doc = Jsoup.parse(body.string());
        Element pm25Name = doc.selectFirst("div.quality-header strong.change-title");
        String pm25NameText = pm25Name != null ? StringsKt.trim(pm25Name.text()).toString() : "";
        // Without the js-pm25-num class here, the first strong.mh-pm25-num in the page is used.
        Element pm25QualityEl = doc.selectFirst("div.mh-pm25-chart strong.mh-pm25-num");
        String pm25QualityNum = pm25QualityEl != null ? StringsKt.trim(pm25QualityEl.text()).toString() : "";
        Element pm25TxtEl = doc.selectFirst("div.mh-pm25-chart p.mh-pm25-txt");
        String pm25QualityTxt = pm25TxtEl != null ? StringsKt.trim(pm25TxtEl.text()).toString() : "";
        List<AirRankItem> items = new ArrayList<>();
        // Every a.g-clearfix in the whole document counts as a candidate row, not only those
        // inside a ranking list. The column checks below decide which rows are kept.
        Elements rowEls = doc.select("a.g-clearfix");
        Iterator rowsIter = rowEls.iterator();
        while (rowsIter.hasNext()) {
            Element rowEl = (Element)rowsIter.next();
            Element col1 = rowEl.selectFirst("div.col1");
            Element col2 = rowEl.selectFirst("div.col2");
            Element col3 = rowEl.selectFirst("div.col3");
            // Rows lacking the rank or city column are dropped; the AQI column is optional.
            if (col1 != null && col2 != null) {
                String rank = StringsKt.trim(col1.text()).toString();
                String cityName = StringsKt.trim(col2.text()).toString();
                String aqiDesc = col3 != null ? StringsKt.trim(col3.text()).toString() : "";
                items.add(new AirRankItem(rank, cityName, aqiDesc));
            }
        }

        // items keeps document order, so the list order follows the page's rank order.
        return new AirRankData(pm25NameText, pm25QualityNum, pm25QualityTxt, items);
    }
}
