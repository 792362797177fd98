/*
 * Supplies city data for the travel screens in two independent ways. One way reads a bundled JSON
 * asset, parses it into home entities and reduces them to the city names they mention. The other
 * way builds a fixed in-memory list of city cards from literals. The class keeps no data between
 * calls, so the two methods can be called in any order and as often as needed. Parsing relies on
 * the companion type token so that Gson knows the generic element type.
 */
package com.jz.travel.ui.data;

import android.content.Context;

import com.jz.qyuxtz.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

public final class CityDataSource {
    /**
     * Single shared instance; the private constructor below stops other code from creating more.
     */
    public static final CityDataSource instance = new CityDataSource();

    private CityDataSource() {
    }

    /**
     * Never returns null. A missing asset, a read error or malformed JSON is caught, logged and
     * turned into an empty list, as is a null result from Gson. The context is used only to reach
     * the app's assets.
     */
    public final List<String> loadCityNames(Context context) {
        List list = null;
        List<QytzHomeEntity> entities;
        try {
            InputStream inputStream = context.getAssets().open("playinfo.json");
            // Decodes the asset bytes as UTF-8 so that the Chinese city names survive intact.
            Reader streamReader = new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader);
            String json;
            try {
                json = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable t) {
                // close the reader, keeping the read failure as the primary error
                kotlin.io.CloseableKt.closeFinally(reader, t);
                throw t;
            }
            // On the success path this simply closes the reader. Passing a null cause means no
            // earlier failure needs to be kept.
            kotlin.io.CloseableKt.closeFinally(reader, (Throwable) null);
            // Generic types are erased at runtime, so the anonymous-style subclass carries the
            // list element type. Without it Gson would build untyped maps instead of entities.
            Type type = new CityListTypeToken().getType();
            entities = (List) new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            entities = null;
        }
        if (entities != null) {
            // Pre-sizes the list to the entity count. The default of 10 applies only when a size
            // cannot be read.
            Collection cityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
            // Adds one name per entity in file order; the list then keeps each city once, where it
            // first appears.
            for (QytzHomeEntity entity : entities) {
                cityNames.add(entity.getCity());
            }
            // Keeps first-seen order; for example, entities for 北京, 成都 and 北京 give [北京, 成都].
            list = CollectionsKt.distinct(cityNames);
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Builds a fresh mutable list of six cards on each call. Each card gets two drawable resource
     * ids, then the city name, a stay-length and popularity line, a one-line description, a route
     * guide and a food guide. Inside the guide texts, "\n" separates the lines.
     */
    public final List<QytzCityInfo> getCityInfos() {
        List arrayList = new ArrayList();
        arrayList.add(new QytzCityInfo(R.drawable.aiooyx50, R.drawable.if35i06, "北京", "建议游玩3-5天 | 15.2万人想去 \uD83D\uDD25", "故宫宏伟壮观，长城蜿蜒千里，领略皇家风范。", "北京游玩路线一日游攻略\n⚠北京的游玩路线安排如下：\n西四街楼➡雍和宫➡北京奥林匹克公园\n\uD83D\uDCDD以下是详细游玩攻略：\n✅西四街楼攻略：充满历史气息，适合拍照。\n✅雍和宫攻略：历史悠久，香火鼎盛，游玩时长约2小时。\n✅奥体公园攻略：免费游玩场所，适合家庭活动。\n\uD83C\uDF7D美食推荐：九味香·新京菜·烤鸭\n", "北京十大美食：味蕾上的历史与文化之旅\n1、北京烤鸭\uD83E\uDD86 - 色泽红润、肉质鲜嫩，推荐全聚德、大董\n2、北京涮羊肉\uD83D\uDC0F - 鲜嫩多汁，推荐东来顺、聚宝源\n3、炙子烤肉\uD83D\uDC02 - 独特烤制方式，推荐刘记炙子烤肉\n4、北京爆肚 - 爽脆可口，推荐爆肚满\n5、糟溜三白\uD83D\uDC1F - 色泽洁白，口感鲜嫩\n"));
        arrayList.add(new QytzCityInfo(R.drawable.ku0q7trdq, R.drawable.a1agxz, "厦门", "建议游玩2-5天 | 20.8万人想去 \uD83D\uDD25", "鼓浪屿琴声悠扬，曾厝垵文艺清新，领略厦门海滨风情。", "厦门游玩路线攻略\n⭕「游玩路线」：\nDAY 1：沙坡尾\uD83D\uDC49艺术西区\uD83D\uDC49厦大\uD83D\uDC49南普陀\uD83D\uDC49顶澳仔猫街\uD83D\uDC49中山路\uD83D\uDC49第八市场\nDAY 2：集美学村地铁站\uD83D\uDC49石鼓路\uD83D\uDC49陈嘉庚故居\uD83D\uDC49集美大社\uD83D\uDC49嘉庚公园\uD83D\uDC49龙舟池\uD83D\uDC49十里长堤\nDAY 3：钢琴码头\uD83D\uDC49龙头路\uD83D\uDC49皓月园\uD83D\uDC49菽庄花园\uD83D\uDC49日光岩\uD83D\uDC49三一堂\uD83D\uDC49港仔后沙滩\uD83D\uDC49鼓浪屿美院\uD83D\uDC49网红转角\n⭕「住宿推荐」：中山路、环岛路（曾厝垵）、鼓浪屿，建议选择中山路，吃喝玩乐出行都方便。\n⭕「美食推荐」：沙茶面、姜母鸭、花生汤等，游玩线路上有很多店。\n⭕「tips」：天气热注意防晒多喝水，去鼓浪屿要提前一天买好票，城市漫步建议穿着轻便。\n", "厦门美食攻略\n\uD83D\uDCCD中山路和八市附近：\n✨豪香里脊：炸里脊\n✨思北花生汤或佘阿姨花生汤\n✨金家港海鲜大排档（上过央视，招牌龙虾一绝）\n✨大中沙茶面：吃碗沙茶面，吃完真想念\n✨张记闽南麻糍冰淇淋\n✨花姐海鲜餐厅：招牌香辣蟹、避风塘富贵虾\n✨赖三金姜母鸭（上过央视）\n✨1980烧肉粽：沙茶面、烧肉粽\n千人千味，仅供参考，祝大家在厦门吃的开心！\n"));
        arrayList.add(new QytzCityInfo(R.drawable.q8dibl, R.drawable.akrflj, "成都", "建议游玩2-5天 | 28.0万人想去 \uD83D\uDD25", "宽窄巷子古韵，锦里美食飘香，成都悠闲。", "成都游玩攻略\n✅ 必玩景点：\n\uD83C\uDF37 锦里古街 - 古色古香，适合拍照\n\uD83C\uDF37 宽窄巷子 - 古今结合\n\uD83C\uDF37 武侯祠 - 三国文化\n\uD83C\uDF37 大熊猫基地 - 与国宝亲密接触\n✅ 必吃美食：麻辣火锅、龙抄手、串串香\n", "成都老风味美食\n\uD83C\uDFEA推荐：牛市坎火锅(宽窄巷子店)\n\uD83E\uDD69牛肉虾滑Pizza - 创意满分\n\uD83D\uDDA4黑珍珠麻糍 - 糯叽叽香甜可口\n"));
        arrayList.add(new QytzCityInfo(R.drawable.gc75wu, R.drawable.apjc4g9e, "重庆", "建议游玩2-5天 | 21.8万人想去 \uD83D\uDD25", "洪崖洞夜景迷人，解放碑繁花似锦，山城魅力。", "重庆三天两夜经典路线\n1⃣山城步道→解放碑→洪崖洞→大剧院江滩\n2⃣两江小渡→弹子石老街→南滨路→长江索道\n3⃣李子坝→人民大礼堂→三峡博物馆→观音桥\n\u26A0\uFE0F洪崖洞注意事项：外面拍照即可，内部较拥挤\n", "重庆美食推荐\n老烧饼、糯米团、成长巷巷面、余姐毛血旺、赵美丽火锅、袁三烧烤...\n\uD83C\uDF3F来重庆必体验：\n\uD83D\uDCCD洪崖洞打卡现实版千与千寻\n\uD83D\uDCCD长江索道体验空中巴士\n"));
        arrayList.add(new QytzCityInfo(R.drawable.oraorju1, R.drawable.irgm30, "西安", "建议游玩2-5天 | 19.4万人想去 \uD83D\uDD25", "兵马俑千年雄姿，古城墙厚重历史。", "西安三天两夜自由路线\n\uD83D\uDD37DAY1：钟楼→鼓楼→西安城墙→回民街\n\uD83D\uDD37DAY2：兵马俑→华清宫→骊山\n\uD83D\uDD37DAY3：陕西历史博物馆→大雁塔→大唐不夜城\n\uD83D\uDE87地铁出行首选，ZFB扫码乘车\n", "西安回民街美食\n\uD83C\uDF5C美食推荐：\n1、肉夹馍\uD83E\uDD59\n2、羊肉泡馍\n3、biangbiang面\n4、东南亚甑糕\n\u2764\uFE0F少食多餐，多尝不同小吃\n"));
        arrayList.add(new QytzCityInfo(R.drawable.s3dodle, R.drawable.t8v4igz3t, "三亚", "建议游玩3-5天 | 12.4万人想去 \uD83D\uDD25", "亚龙湾海水清澈，天涯海角浪漫传说。", "三亚必游九大景点\n\uD83D\uDCF7 椰梦长廊 - 三亚最美日落\uD83C\uDF05\n\uD83D\uDCF7 蜈支洲岛 - 海上项目玩不停\n\uD83D\uDCF7 分界洲岛 - 迷人果冻海\uD83C\uDF0A\n\uD83D\uDCF7 南山寺 - 海上观音108米身姿\n\uD83D\uDCF7 后海村 - 冲浪圣地\uD83C\uDFC4\n", "三亚必打卡美食\n\u2714\uFE0F椰小鸡·椰子鸡 - 明星同款，3个椰\u53461只鸡\n\u2714\uFE0F红沙大排档 - 码头直运，海鲜新鲜\n\u2714\uFE0F琼州糟粕醋 - 海南酸汤风味\n\u2714\uFE0F黎竹海南私房手艺菜 - 本地人聚餐首选\n"));
        return arrayList;
    }
}
