/*
 * WeatherSite: a stand-in, for local runs and tests, of the outside weather web site whose HTML
 * pages the app downloads and scrapes (see com.jz.weather.parser.WeatherParser). It is NOT the
 * real site and holds no real weather data: every page is rendered from small, made-up per-area
 * data derived deterministically from the area id, so two areas give two different pages and the
 * same area always gives the same values (only dates and hour labels follow the clock).
 *
 * Run with JDK 17, no build and no dependencies:
 *     java stubs/WeatherSite.java PORT
 * Binds 127.0.0.1:PORT only (PORT 0 picks a free port), prints
 *     WeatherSite listening on 127.0.0.1:PORT
 * once ready, and serves until killed.
 *
 * Routes (GET only; text/html; charset=utf-8):
 *     /weather/{areaId}  weather page (now, air summary, pollutants, 15 days, hours, life tips)
 *     /air/{areaId}      air page (city, AQI, ranking list of all known cities)
 * {areaId} must be one of the city area ids of com.jz.travel.ui.data.CityData (copied below);
 * any other id or path gives 404, another method on a known route gives 405.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherSite {

    /** Area id -> city name, copied from the City entries of CityData (same order). */
    static final String[][] CITIES = {
        {"101010100", "北京市"},
        {"101030100", "天津市"},
        {"101090101", "石家庄"},
        {"101090201", "唐山"},
        {"101090301", "保定"},
        {"101091001", "邯郸"},
        {"101100101", "太原"},
        {"101100201", "大同"},
        {"101100701", "临汾"},
        {"101080101", "呼和浩特"},
        {"101080201", "包头"},
        {"101070101", "沈阳"},
        {"101070201", "大连"},
        {"101060101", "长春"},
        {"101060201", "吉林"},
        {"101050101", "哈尔滨"},
        {"101050201", "齐齐哈尔"},
        {"101020100", "上海市"},
        {"101190101", "南京"},
        {"101190401", "苏州"},
        {"101190201", "无锡"},
        {"101210101", "杭州"},
        {"101210401", "宁波"},
        {"101210701", "温州"},
        {"101220101", "合肥"},
        {"101220301", "芜湖"},
        {"101230101", "福州"},
        {"101230201", "厦门"},
        {"101240101", "南昌"},
        {"101240201", "九江"},
        {"101120101", "济南"},
        {"101120201", "青岛"},
        {"101120501", "烟台"},
        {"101180101", "郑州"},
        {"101180901", "洛阳"},
        {"101200101", "武汉"},
        {"101200901", "宜昌"},
        {"101250101", "长沙"},
        {"101250301", "株洲"},
        {"101280101", "广州"},
        {"101280601", "深圳"},
        {"101280701", "珠海"},
        {"101300101", "南宁"},
        {"101300501", "桂林"},
        {"101310101", "海口"},
        {"101310201", "三亚"},
        {"101040100", "重庆市"},
        {"101270101", "成都"},
        {"101270401", "绵阳"},
        {"101271401", "乐山"},
        {"101260101", "贵阳"},
        {"101260201", "遵义"},
        {"101290101", "昆明"},
        {"101290601", "大理"},
        {"101110101", "西安"},
        {"101110200", "咸阳"},
        {"101160101", "兰州"},
        {"101150101", "西宁"},
        {"101340101", "台北"},
    };

    static final Map<String, Area> AREAS = new LinkedHashMap<>();

    static final Pattern ROUTE = Pattern.compile("^/(weather|air)/([0-9]+)$");

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java stubs/WeatherSite.java PORT");
            System.exit(2);
        }
        int port;
        try {
            port = Integer.parseInt(args[0].trim());
        } catch (NumberFormatException e) {
            port = -1;
        }
        if (port < 0 || port > 65535) {
            System.err.println("bad port: " + args[0]);
            System.exit(2);
        }
        for (String[] c : CITIES) {
            AREAS.put(c[0], new Area(c[0], c[1]));
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", WeatherSite::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("WeatherSite listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher m = ROUTE.matcher(path == null ? "" : path);
            Area area = m.matches() ? AREAS.get(m.group(2)) : null;
            if (area == null) {
                send(ex, 404, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>404</title></head>"
                        + "<body><h1>404 Not Found</h1></body></html>");
                return;
            }
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", "GET");
                send(ex, 405, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>405</title></head>"
                        + "<body><h1>405 Method Not Allowed</h1></body></html>");
                return;
            }
            String html = "weather".equals(m.group(1)) ? weatherPage(area) : airPage(area);
            send(ex, 200, html);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "<!DOCTYPE html><html><body><h1>500</h1></body></html>");
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ made-up per-area data

    static final String[] KINDS_WARM = {"晴", "多云", "阴", "小雨", "阵雨", "中雨", "雷阵雨"};
    static final String[] KINDS_COLD = {"晴", "多云", "阴", "小雪", "雪"};
    static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    static final String[] TIP_TITLES = {
        "穿衣指数", "感冒指数", "紫外线指数", "运动指数", "雨伞指数", "钓鱼指数", "洗车指数", "旅游指数", "过敏指数"
    };
    static final String[][] TIP_LEVELS = {
        {"寒冷", "冷", "较冷", "较舒适", "舒适", "炎热"},
        {"少发", "较易发", "易发", "极易发"},
        {"最弱", "弱", "中等", "强", "很强"},
        {"适宜", "较适宜", "较不宜", "不宜"},
        {"不带伞", "带伞"},
        {"适宜", "较适宜", "不宜"},
        {"适宜", "较适宜", "较不宜", "不宜"},
        {"适宜", "较适宜", "一般", "较不宜"},
        {"极不易发", "不易发", "较易发", "易发"},
    };

    static String iconCode(String kind) {
        switch (kind) {
            case "晴": return "00";
            case "多云": return "01";
            case "阴": return "02";
            case "阵雨": return "03";
            case "雷阵雨": return "04";
            case "小雨": return "07";
            case "中雨": return "08";
            case "小雪": return "14";
            case "雪": return "15";
            default: return "99";
        }
    }

    static boolean isWet(String kind) {
        return kind.contains("雨") || kind.contains("雪");
    }

    /** Index into the clothing levels (寒冷 .. 炎热) for a day's high temperature. */
    static int clothingLevel(int high) {
        if (high <= 0) return 0;
        if (high <= 8) return 1;
        if (high <= 15) return 2;
        if (high <= 22) return 3;
        if (high <= 28) return 4;
        return 5;
    }

    /** Full AQI level name, as on the air page and in p.mh-pm25-txt. */
    static String aqiLevel(int aqi) {
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    /** Short AQI level, as in the weather summary block. */
    static String aqiShort(int aqi) {
        String l = aqiLevel(aqi);
        return l.endsWith("污染") ? l.substring(0, l.length() - 2) : l;
    }

    static String aqiTip(int aqi) {
        if (aqi <= 50) return "空气很好，可以外出活动，呼吸新鲜空气";
        if (aqi <= 100) return "空气质量可接受，极少数异常敏感人群应减少户外活动";
        if (aqi <= 150) return "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
        if (aqi <= 200) return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
        if (aqi <= 300) return "儿童、老年人和病人应停留在室内，停止户外运动，一般人群减少户外运动";
        return "所有人群应避免户外活动，儿童、老年人和病人应当留在室内";
    }

    /** SplitMix64 finaliser, so neighbouring area ids get unrelated Random streams. */
    static long seedFor(String areaId) {
        long z = Long.parseLong(areaId) + 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    static final class Day {
        int high, low;
        String kind, windDir;
        int windLevel;

        String temp() { return high + "/" + low + "℃"; }
        String wind() { return windDir + windLevel + "级"; }
    }

    static final class Hour {
        int temp;
        String kind, windDir;
        int windLevel;
    }

    /** Everything shown for one area; fixed for the life of the process. */
    static final class Area {
        final String id, name;
        final int aqi;
        final String[] pollutantNames = {"PM2.5", "PM10", "O3", "NO2", "SO2"};
        final int[] pollutantValues = new int[5];
        final List<Day> days = new ArrayList<>();
        final List<Hour> hours = new ArrayList<>();
        final String[] tipsToday = new String[TIP_TITLES.length];
        final String[] tipsTomorrow = new String[TIP_TITLES.length];

        Area(String id, String name) {
            this.id = id;
            this.name = name;
            Random r = new Random(seedFor(id));
            aqi = 12 + r.nextInt(230);
            int pm25 = Math.max(3, (int) Math.round(aqi * 0.72) - 4 + r.nextInt(9));
            pollutantValues[0] = pm25;
            pollutantValues[1] = pm25 + 10 + r.nextInt(Math.max(10, pm25 / 2));
            pollutantValues[2] = 15 + r.nextInt(110);
            pollutantValues[3] = 6 + r.nextInt(55);
            pollutantValues[4] = 2 + r.nextInt(18);

            int high = -8 + r.nextInt(38);
            for (int i = 0; i < 15; i++) {
                Day d = new Day();
                if (i > 0) {
                    high = Math.max(-15, Math.min(38, high - 3 + r.nextInt(7)));
                }
                d.high = high;
                d.low = high - 3 - r.nextInt(9);
                String[] kinds = high <= 2 ? KINDS_COLD : KINDS_WARM;
                d.kind = kinds[r.nextInt(kinds.length)];
                d.windDir = WIND_DIRS[r.nextInt(WIND_DIRS.length)];
                d.windLevel = 1 + r.nextInt(5);
                days.add(d);
            }
            Day today = days.get(0);
            // Tomorrow's weather is wet when today's is dry and the other way round, so the two
            // umbrella tips below (which follow the weather) always differ.
            Day tomorrow = days.get(1);
            String[] tk = tomorrow.high <= 2 ? KINDS_COLD : KINDS_WARM;
            while (isWet(tomorrow.kind) == isWet(today.kind)) {
                tomorrow.kind = tk[r.nextInt(tk.length)];
            }
            int temp = today.low + r.nextInt(today.high - today.low + 1);
            for (int i = 0; i < 10; i++) {
                Hour h = new Hour();
                temp = Math.max(today.low, Math.min(today.high, temp - 2 + r.nextInt(5)));
                h.temp = temp;
                String[] kinds = today.high <= 2 ? KINDS_COLD : KINDS_WARM;
                h.kind = r.nextInt(4) == 0 ? kinds[r.nextInt(kinds.length)] : today.kind;
                h.windDir = r.nextInt(3) == 0 ? WIND_DIRS[r.nextInt(WIND_DIRS.length)] : today.windDir;
                h.windLevel = Math.max(1, today.windLevel - 1 + r.nextInt(3));
                hours.add(h);
            }
            // Every tip text of tomorrow differs from today's. Clothing follows the day's high
            // temperature (tomorrow moves one step if that gives the same level), umbrella follows
            // the day's weather, the rest are random.
            for (int t = 0; t < TIP_TITLES.length; t++) {
                String[] levels = TIP_LEVELS[t];
                int a, b;
                if (t == 0) {
                    a = clothingLevel(today.high);
                    b = clothingLevel(tomorrow.high);
                    if (b == a) b = a == 0 ? 1 : a - 1;
                } else if (t == 4) {
                    a = isWet(today.kind) ? 1 : 0;
                    b = isWet(tomorrow.kind) ? 1 : 0;
                } else {
                    a = r.nextInt(levels.length);
                    b = (a + 1 + r.nextInt(levels.length - 1)) % levels.length;
                }
                tipsToday[t] = levels[a];
                tipsTomorrow[t] = levels[b];
            }
        }
    }

    // ------------------------------------------------------------------ HTML

    static String esc(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static String dayLabel(LocalDate date, int index) {
        if (index == 0) return "今天";
        if (index == 1) return "明天";
        return WEEKDAYS[date.getDayOfWeek().getValue() - 1];
    }

    static String weatherPage(Area a) {
        Day today = a.days.get(0);
        String name = esc(a.name);
        StringBuilder h = new StringBuilder(16384);
        h.append("<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n")
         .append("<title>").append(name).append("天气预报 - 本地替身站点</title>\n</head>\n<body>\n");
        h.append("<div class=\"weather-header\"><h1 class=\"city-name\">").append(name)
         .append("</h1><span class=\"area-id\">").append(a.id).append("</span></div>\n");

        // Current conditions: exactly three direct child divs; the third holds only spans so that
        // span:nth-child(3) (which counts sibling elements of any tag) is the wind text.
        h.append("<div class=\"weather-content\">\n")
         .append("  <div class=\"temperature-wrap\"><div class=\"temperature\">").append(esc(today.temp())).append("</div></div>\n")
         .append("  <div class=\"weather-desc\"><div class=\"weather-icon-wrap\"><i class=\"weather-icon weather-icon-")
         .append(iconCode(today.kind)).append("\"></i><strong>").append(esc(today.kind)).append("</strong></div></div>\n")
         .append("  <div class=\"weather-other\"><span>空气</span><span>").append(esc(aqiShort(a.aqi)))
         .append("</span><span>").append(esc(today.wind())).append("</span></div>\n")
         .append("</div>\n");

        // AQI summary and tip.
        h.append("<div class=\"mh-pm25\">\n  <div class=\"mh-pm25-chart\"><strong class=\"mh-pm25-num js-pm25-num\">")
         .append(a.aqi).append("</strong><p class=\"mh-pm25-txt\">").append(esc(aqiLevel(a.aqi))).append("</p></div>\n")
         .append("  <div id=\"quality-chart-0\" class=\"quality-chart\"><div class=\"mh-detail-tips\">")
         .append(esc(aqiTip(a.aqi))).append("</div></div>\n");
        // Pollutants: the class attribute must start with badthing-item.
        h.append("  <div class=\"badthing-list\">\n");
        for (int i = 0; i < 5; i++) {
            h.append("    <div class=\"badthing-item g-fl\"><p class=\"badthing-des\"><span class=\"g-fl\">")
             .append(esc(a.pollutantNames[i])).append("</span><span class=\"g-fr\">").append(a.pollutantValues[i])
             .append("</span></p></div>\n");
        }
        h.append("  </div>\n</div>\n");

        // 15-day forecast: per li, li.select("div") gives wrapper, date, icon, weather, temp, wind.
        LocalDate start = LocalDate.now();
        h.append("<div class=\"weather-card\">\n<ul class=\"weather-columns\">\n");
        for (int i = 0; i < a.days.size(); i++) {
            Day d = a.days.get(i);
            LocalDate date = start.plusDays(i);
            String dateText = String.format("%s(%02d-%02d)", dayLabel(date, i), date.getMonthValue(), date.getDayOfMonth());
            h.append("  <li><div class=\"day-item\">")
             .append("<div class=\"day-date\">").append(esc(dateText)).append("</div>")
             .append("<div class=\"weather-icon weather-icon-").append(iconCode(d.kind)).append("\"></div>")
             .append("<div class=\"day-weather\">").append(esc(d.kind)).append("</div>")
             .append("<div class=\"day-temp\">").append(esc(d.temp())).append("</div>")
             .append("<div class=\"day-wind\">").append(esc(d.wind())).append("</div>")
             .append("</div></li>\n");
        }
        h.append("</ul>\n</div>\n");

        // Hourly temperatures as a script array (quoted numbers, "var todayHoursValue = [").
        h.append("<script>\nvar todayHoursValue = [");
        for (int i = 0; i < a.hours.size(); i++) {
            if (i > 0) h.append(',');
            h.append('"').append(a.hours.get(i).temp).append('"');
        }
        h.append("];\n</script>\n");

        // Hourly trend: three direct child divs of div.weather-trend (hours+icons, chart, wind).
        int startHour = LocalTime.now().getHour();
        h.append("<div class=\"weather-today\">\n<div class=\"weather-trend\">\n  <div class=\"curve-info curve-top\">\n");
        for (int i = 0; i < a.hours.size(); i++) {
            Hour hr = a.hours.get(i);
            h.append("    <div class=\"curve-info-item\"><p>").append((startHour + i) % 24).append("时</p>")
             .append("<p class=\"weather-icon weather-icon-").append(iconCode(hr.kind)).append("\" title=\"")
             .append(esc(hr.kind)).append("\"></p></div>\n");
        }
        h.append("  </div>\n  <div class=\"curve-chart\"><canvas width=\"600\" height=\"120\"></canvas></div>\n")
         .append("  <div class=\"curve-info curve-bottom\">\n");
        for (int i = 0; i < a.hours.size(); i++) {
            Hour hr = a.hours.get(i);
            h.append("    <div class=\"curve-info-item\"><p>").append((startHour + i) % 24).append("时</p><p>")
             .append(esc(hr.windDir)).append("</p><p>").append(hr.windLevel).append("级</p></div>\n");
        }
        h.append("  </div>\n</div>\n</div>\n");

        // Life tips: tabs-content has exactly two direct child divs (today, tomorrow).
        h.append("<div class=\"life-tips-wrap\">\n<ul class=\"tabs-nav\"><li>今天</li><li>明天</li></ul>\n<div class=\"tabs-content\">\n");
        for (String[] tips : new String[][]{a.tipsToday, a.tipsTomorrow}) {
            h.append("  <div class=\"tab-panel\">\n");
            for (int t = 0; t < TIP_TITLES.length; t++) {
                h.append("    <div class=\"tip-item\"><div class=\"tip-title\">").append(esc(TIP_TITLES[t]))
                 .append("</div><div class=\"tip-cont\">").append(esc(tips[t])).append("</div></div>\n");
            }
            h.append("  </div>\n");
        }
        h.append("</div>\n</div>\n</body>\n</html>\n");
        return h.toString();
    }

    static String airPage(Area a) {
        String name = esc(a.name);
        StringBuilder h = new StringBuilder(8192);
        h.append("<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n")
         .append("<title>").append(name).append("空气质量 - 本地替身站点</title>\n</head>\n<body>\n");
        h.append("<div class=\"quality-header\"><strong class=\"change-title\">").append(name)
         .append("</strong><span class=\"area-id\">").append(a.id).append("</span></div>\n");
        h.append("<div class=\"mh-pm25\"><div class=\"mh-pm25-chart\"><strong class=\"mh-pm25-num js-pm25-num\">")
         .append(a.aqi).append("</strong><p class=\"mh-pm25-txt\">").append(esc(aqiLevel(a.aqi)))
         .append("</p></div><div class=\"mh-detail-tips\">").append(esc(aqiTip(a.aqi))).append("</div></div>\n");

        // Ranking of every known city by AQI, best first: col1 the rank, col2 the city, col3 "AQI
        // level". The header row has no col2 and is dropped by the parser.
        List<Area> ranked = new ArrayList<>(AREAS.values());
        ranked.sort(Comparator.comparingInt((Area x) -> x.aqi).thenComparing(x -> x.id));
        h.append("<div class=\"rank-list\">\n")
         .append("  <a class=\"g-clearfix\" href=\"#\"><div class=\"col1\">排名</div><div class=\"col3\">空气质量</div></a>\n");
        for (int i = 0; i < ranked.size(); i++) {
            Area x = ranked.get(i);
            h.append("  <a class=\"g-clearfix\" href=\"#\"><div class=\"col1\">").append(i + 1)
             .append("</div><div class=\"col2\">").append(esc(x.name)).append("</div><div class=\"col3\">")
             .append(x.aqi).append(' ').append(esc(aqiLevel(x.aqi))).append("</div></a>\n");
        }
        h.append("</div>\n</body>\n</html>\n");
        return h.toString();
    }
}
