/*
 * Holds a fixed tree of provinces, their cities and each city's district names, and hands it out
 * through one shared CityData object. getProvinces builds the whole tree from literals on each
 * call, nesting Province objects that own City objects that own lists of district strings.
 * Province and City are immutable value holders whose constructors reject null arguments. Their
 * equals, hashCode and toString are derived from every field, so trees from separate calls compare
 * equal even though their objects differ.
 */
package com.jz.travel.ui.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CityData {

    /**
     * Created once when the class is initialised. The constructor is private, so this field is the
     * only CityData and callers reach getProvinces through it. The object has no fields of its own
     * to share or guard.
     */
    public static final CityData instance = new CityData();

    /**
     * Private so no second instance can be made from outside the class; the instance field above
     * is the way in.
     */
    private CityData() {}

    /**
     * Builds a fresh tree on every call rather than caching one, so each call allocates every
     * Province, City and district list again. Callers that need the data repeatedly can keep the
     * returned list. Two results are equal by equals but are never the same object.
     */
    public final List<Province> getProvinces() {
        // Callers see the literals in the order written: provinces first, then the cities within
        // each province, then the districts. Four entries hold one city named like the province
        // itself, and the rest hold one or more cities under their own names. The code strings are
        // passed through as given and are not checked here for format or uniqueness.
        return CollectionsKt.listOf(
                new Province("北京市", CollectionsKt.listOf(new City("北京市", "101010100", CollectionsKt.listOf(new String[]{"东城区", "西城区", "朝阳区", "丰台区", "石景山区", "海淀区", "门头沟区", "房山区", "通州区", "顺义区", "昌平区", "大兴区"})))),
                new Province("天津市", CollectionsKt.listOf(new City("天津市", "101030100", CollectionsKt.listOf(new String[]{"和平区", "河东区", "河西区", "南开区", "河北区", "红桥区", "东丽区", "西青区", "津南区", "北辰区", "武清区", "宝坻区"})))),
                new Province("河北省", CollectionsKt.listOf(new City[]{
                        new City("石家庄", "101090101", CollectionsKt.listOf(new String[]{"长安区", "桥西区", "新华区", "裕华区"})),
                        new City("唐山", "101090201", CollectionsKt.listOf(new String[]{"路南区", "路北区", "古冶区"})),
                        new City("保定", "101090301", CollectionsKt.listOf(new String[]{"竞秀区", "莲池区"})),
                        new City("邯郸", "101091001", CollectionsKt.listOf(new String[]{"邯山区", "丛台区"}))
                })),
                new Province("山西省", CollectionsKt.listOf(new City[]{
                        new City("太原", "101100101", CollectionsKt.listOf(new String[]{"小店区", "迎泽区", "杏花岭区"})),
                        new City("大同", "101100201", CollectionsKt.listOf(new String[]{"城区", "矿区", "南郊区"})),
                        new City("临汾", "101100701", CollectionsKt.listOf("尧都区"))
                })),
                new Province("内蒙古自治区", CollectionsKt.listOf(new City[]{
                        new City("呼和浩特", "101080101", CollectionsKt.listOf(new String[]{"新城区", "回民区", "玉泉区"})),
                        new City("包头", "101080201", CollectionsKt.listOf(new String[]{"东河区", "昆都仑区"}))
                })),
                new Province("辽宁省", CollectionsKt.listOf(new City[]{
                        new City("沈阳", "101070101", CollectionsKt.listOf(new String[]{"和平区", "沈河区", "大东区", "皇姑区"})),
                        new City("大连", "101070201", CollectionsKt.listOf(new String[]{"中山区", "西岗区", "沙河口区"}))
                })),
                new Province("吉林省", CollectionsKt.listOf(new City[]{
                        new City("长春", "101060101", CollectionsKt.listOf(new String[]{"南关区", "宽城区", "朝阳区"})),
                        new City("吉林", "101060201", CollectionsKt.listOf(new String[]{"昌邑区", "龙潭区"}))
                })),
                new Province("黑龙江省", CollectionsKt.listOf(new City[]{
                        new City("哈尔滨", "101050101", CollectionsKt.listOf(new String[]{"道里区", "南岗区", "道外区"})),
                        new City("齐齐哈尔", "101050201", CollectionsKt.listOf(new String[]{"龙沙区", "建华区"}))
                })),
                new Province("上海市", CollectionsKt.listOf(new City("上海市", "101020100", CollectionsKt.listOf(new String[]{"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区", "闵行区", "宝山区", "嘉定区", "浦东新区", "松江区"})))),
                new Province("江苏省", CollectionsKt.listOf(new City[]{
                        new City("南京", "101190101", CollectionsKt.listOf(new String[]{"玄武区", "秦淮区", "建邺区", "鼓楼区"})),
                        new City("苏州", "101190401", CollectionsKt.listOf(new String[]{"姑苏区", "虎丘区", "吴中区"})),
                        new City("无锡", "101190201", CollectionsKt.listOf(new String[]{"锡山区", "惠山区", "滨湖区"}))
                })),
                new Province("浙江省", CollectionsKt.listOf(new City[]{
                        new City("杭州", "101210101", CollectionsKt.listOf(new String[]{"上城区", "下城区", "江干区", "拱墅区", "西湖区"})),
                        new City("宁波", "101210401", CollectionsKt.listOf(new String[]{"海曙区", "江北区", "北仑区"})),
                        new City("温州", "101210701", CollectionsKt.listOf(new String[]{"鹿城区", "龙湾区"}))
                })),
                new Province("安徽省", CollectionsKt.listOf(new City[]{
                        new City("合肥", "101220101", CollectionsKt.listOf(new String[]{"瑶海区", "庐阳区", "蜀山区", "包河区"})),
                        new City("芜湖", "101220301", CollectionsKt.listOf(new String[]{"镜湖区", "弋江区"}))
                })),
                new Province("福建省", CollectionsKt.listOf(new City[]{
                        new City("福州", "101230101", CollectionsKt.listOf(new String[]{"鼓楼区", "台江区", "仓山区"})),
                        new City("厦门", "101230201", CollectionsKt.listOf(new String[]{"思明区", "湖里区", "集美区"}))
                })),
                new Province("江西省", CollectionsKt.listOf(new City[]{
                        new City("南昌", "101240101", CollectionsKt.listOf(new String[]{"东湖区", "西湖区", "青云谱区"})),
                        new City("九江", "101240201", CollectionsKt.listOf(new String[]{"浔阳区", "濂溪区"}))
                })),
                new Province("山东省", CollectionsKt.listOf(new City[]{
                        new City("济南", "101120101", CollectionsKt.listOf(new String[]{"历下区", "市中区", "槐荫区"})),
                        new City("青岛", "101120201", CollectionsKt.listOf(new String[]{"市南区", "市北区", "黄岛区"})),
                        new City("烟台", "101120501", CollectionsKt.listOf(new String[]{"芝罘区", "福山区"}))
                })),
                new Province("河南省", CollectionsKt.listOf(new City[]{
                        new City("郑州", "101180101", CollectionsKt.listOf(new String[]{"中原区", "二七区", "金水区"})),
                        new City("洛阳", "101180901", CollectionsKt.listOf(new String[]{"老城区", "西工区"}))
                })),
                new Province("湖北省", CollectionsKt.listOf(new City[]{
                        new City("武汉", "101200101", CollectionsKt.listOf(new String[]{"江岸区", "江汉区", "硚口区", "汉阳区", "武昌区"})),
                        new City("宜昌", "101200901", CollectionsKt.listOf(new String[]{"西陵区", "伍家岗区"}))
                })),
                new Province("湖南省", CollectionsKt.listOf(new City[]{
                        new City("长沙", "101250101", CollectionsKt.listOf(new String[]{"芙蓉区", "天心区", "岳麓区", "开福区"})),
                        new City("株洲", "101250301", CollectionsKt.listOf(new String[]{"荷塘区", "芦淞区"}))
                })),
                new Province("广东省", CollectionsKt.listOf(new City[]{
                        new City("广州", "101280101", CollectionsKt.listOf(new String[]{"越秀区", "荔湾区", "海珠区", "天河区", "白云区"})),
                        new City("深圳", "101280601", CollectionsKt.listOf(new String[]{"罗湖区", "福田区", "南山区", "宝安区"})),
                        new City("珠海", "101280701", CollectionsKt.listOf(new String[]{"香洲区", "斗门区"}))
                })),
                new Province("广西壮族自治区", CollectionsKt.listOf(new City[]{
                        new City("南宁", "101300101", CollectionsKt.listOf(new String[]{"兴宁区", "青秀区", "江南区"})),
                        new City("桂林", "101300501", CollectionsKt.listOf(new String[]{"秀峰区", "叠彩区"}))
                })),
                new Province("海南省", CollectionsKt.listOf(new City[]{
                        new City("海口", "101310101", CollectionsKt.listOf(new String[]{"秀英区", "龙华区", "琼山区", "美兰区"})),
                        new City("三亚", "101310201", CollectionsKt.listOf(new String[]{"海棠区", "吉阳区", "天涯区"}))
                })),
                new Province("重庆市", CollectionsKt.listOf(new City("重庆市", "101040100", CollectionsKt.listOf(new String[]{"渝中区", "万州区", "涪陵区", "大渡口区", "江北区", "沙坪坝区", "九龙坡区", "南岸区", "北碚区", "渝北区", "巴南区"})))),
                new Province("四川省", CollectionsKt.listOf(new City[]{
                        new City("成都", "101270101", CollectionsKt.listOf(new String[]{"锦江区", "青羊区", "金牛区", "武侯区", "成华区"})),
                        new City("绵阳", "101270401", CollectionsKt.listOf(new String[]{"涪城区", "游仙区"})),
                        new City("乐山", "101271401", CollectionsKt.listOf(new String[]{"市中区", "沙湾区"}))
                })),
                new Province("贵州省", CollectionsKt.listOf(new City[]{
                        new City("贵阳", "101260101", CollectionsKt.listOf(new String[]{"南明区", "云岩区", "花溪区"})),
                        new City("遵义", "101260201", CollectionsKt.listOf(new String[]{"红花岗区", "汇川区"}))
                })),
                new Province("云南省", CollectionsKt.listOf(new City[]{
                        new City("昆明", "101290101", CollectionsKt.listOf(new String[]{"五华区", "盘龙区", "官渡区"})),
                        new City("大理", "101290601", CollectionsKt.listOf("大理市"))
                })),
                new Province("陕西省", CollectionsKt.listOf(new City[]{
                        new City("西安", "101110101", CollectionsKt.listOf(new String[]{"新城区", "碑林区", "莲湖区", "雁塔区", "未央区"})),
                        new City("咸阳", "101110200", CollectionsKt.listOf(new String[]{"秦都区", "渭城区"}))
                })),
                new Province("甘肃省", CollectionsKt.listOf(new City("兰州", "101160101", CollectionsKt.listOf(new String[]{"城关区", "七里河区", "西固区"})))),
                new Province("青海省", CollectionsKt.listOf(new City("西宁", "101150101", CollectionsKt.listOf(new String[]{"城东区", "城中区", "城西区"})))),
                new Province("台湾省", CollectionsKt.listOf(new City("台北", "101340101", CollectionsKt.listOf(new String[]{"中正区", "大同区"}))))
        );
    }

    /** 省份 */
    public static final class Province {
        /**
         * Display name of the province, taken verbatim from the literal in getProvinces; it cannot
         * be null once the constructor has returned.
         */
        private final String name;
        /**
         * Cities in insertion order; the getter returns this same list object, not a copy.
         */
        private final List<City> cities;
        public final String getName() { return name; }
        public final List<City> getCities() { return cities; }
        /**
         * Each argument goes through Intrinsics.checkNotNullParameter, which is given the parameter name, before
         * any field is assigned.
         */
        public Province(String name, List<City> cities) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(cities, "cities");
            this.name = name;
            this.cities = cities;
        }

        /**
         * Lists every field, and the cities part expands through each City's own toString, so
         * printing one province prints its full nested tree down to district names.
         */
        @Override
        public String toString() { return "Province(name=" + this.name + ", cities=" + this.cities + ")"; }
        /**
         * Combines the field hashes as name * 31 + cities. For example, a name hash of 2 and a
         * cities hash of 5 give 2 * 31 + 5 = 67, and int overflow wraps instead of failing. The
         * list hash depends on element order and on every City hash, so reordering cities changes
         * the result, which matches equals below.
         */
        @Override
        public int hashCode() { return this.name.hashCode() * 31 + this.cities.hashCode(); }
        @Override
        public boolean equals(Object other) {
            // The identity check comes first, so comparing an object with itself skips the field
            // comparisons.
            if (this == other) return true;
            // instanceof is false for null, so a null argument returns false here. Because the
            // class is final, no subclass instance can reach the cast.
            if (!(other instanceof Province)) return false;
            Province p = (Province) other;
            // Fields are compared through Intrinsics.areEqual in the same order as in hashCode. The
            // cities list is compared as a whole, so two provinces whose cities are in a different
            // order are not equal.
            if (!Intrinsics.areEqual(this.name, p.name)) return false;
            // List equality compares element by element through City.equals, so the comparison
            // descends all the way to the district strings.
            if (!Intrinsics.areEqual(this.cities, p.cities)) return false;
            return true;
        }
    }

    /** 城市 */
    public static final class City {
        /**
         * City name as written in getProvinces; some cities share the name of their province.
         */
        private final String name;
        /**
         * Code string paired with each city in getProvinces; this class stores, prints, hashes and
         * compares it but never parses it.
         */
        private final String areaId;
        /**
         * District names in the order given; a list may hold a single entry, as several cities in
         * getProvinces do.
         */
        private final List<String> districts;
        public final String getName() { return name; }
        public final String getAreaId() { return areaId; }
        public final List<String> getDistricts() { return districts; }
        /**
         * All three arguments go through Intrinsics.checkNotNullParameter before assignment. hashCode below
         * depends on none of them being null.
         */
        public City(String name, String areaId, List<String> districts) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(areaId, "areaId");
            Intrinsics.checkNotNullParameter(districts, "districts");
            this.name = name;
            this.areaId = areaId;
            this.districts = districts;
        }

        /**
         * Prints the name, the code and the district list in that order, with the districts in the
         * List's own bracketed format.
         */
        @Override
        public String toString() { return "City(name=" + this.name + ", areaId=" + this.areaId + ", districts=" + this.districts + ")"; }
        /**
         * Folds the three field hashes in declaration order as ((name * 31) + areaId) * 31 +
         * districts. With hashes 1, 2 and 3 this is (1 * 31 + 2) * 31 + 3 = 33 * 31 + 3 = 1026.
         * Overflow wraps silently, as in Province.
         */
        @Override
        public int hashCode() { return (this.name.hashCode() * 31 + this.areaId.hashCode()) * 31 + this.districts.hashCode(); }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Rejects null and non-City arguments before the cast on the next line, so that cast
            // cannot fail.
            if (!(other instanceof City)) return false;
            City c = (City) other;
            // Fields are checked in the same order they are hashed, and the first mismatch returns
            // false without looking at the rest.
            if (!Intrinsics.areEqual(this.name, c.name)) return false;
            if (!Intrinsics.areEqual(this.areaId, c.areaId)) return false;
            // Two cities with the same name and code but with districts in a different order are
            // unequal, because list equality is positional.
            if (!Intrinsics.areEqual(this.districts, c.districts)) return false;
            return true;
        }
    }
}
