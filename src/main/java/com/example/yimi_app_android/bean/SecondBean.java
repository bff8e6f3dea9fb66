package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local picker data, not a server reply: the second level (regions of each country) of the
 * country and region picker, keyed by the country names of ProvinceBean. A new instance already
 * holds the map. Every "country region" pair must stay equal to a label AddLocationActivity
 * matches, including the Japanese kanji forms.
 */
public class SecondBean {

    static final String[] CHINA = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江",
            "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西",
            "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "台湾",
            "香港特别行政区", "澳门"};

    static final String[] KOREA = {"首尔", "京畿道", "仁川", "江原道", "忠清北道", "世宗州市", "忠清南道",
            "大田", "庆尚北道", "大邱", "蔚山", "釜山", "庆尚南道", "全罗北道", "全罗南道", "光州", "济州岛"};

    static final String[] JAPAN = {"北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県",
            "茨城県", "栃木県", "群馬県", "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県",
            "石川県", "福井県", "山梨県", "長野県", "岐阜県", "静岡県", "愛知県", "三重県", "滋賀県",
            "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県", "鳥取県", "島根県", "岡山県", "広島県",
            "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県", "佐賀県", "長崎県", "熊本県",
            "大分県", "宮崎県", "鹿兒島県", "沖縄県"};

    private RepDataBean repData;

    public SecondBean() {
        Map<String, List<String>> second = new LinkedHashMap<>();
        second.put("中国", new ArrayList<>(Arrays.asList(CHINA)));
        second.put("韩国", new ArrayList<>(Arrays.asList(KOREA)));
        second.put("日本", new ArrayList<>(Arrays.asList(JAPAN)));
        repData = new RepDataBean();
        repData.setSecond(second);
    }

    public RepDataBean getRepData() {
        return repData;
    }

    public static class RepDataBean {

        private Map<String, List<String>> second;

        public Map<String, List<String>> getSecond() {
            return second;
        }

        public void setSecond(Map<String, List<String>> second) {
            this.second = second;
        }
    }
}
