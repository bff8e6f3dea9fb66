package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Local picker data, not a server reply: the first level (countries) of the country and region
 * picker. A new instance already holds the list. The names must stay equal to the keys of
 * SecondBean and to the labels AddLocationActivity matches ("中国", "韩国", "日本").
 */
public class ProvinceBean {

    private RepDataBean repData;

    public ProvinceBean() {
        repData = new RepDataBean();
        repData.setProvince(new ArrayList<>(Arrays.asList("中国", "韩国", "日本")));
    }

    public RepDataBean getRepData() {
        return repData;
    }

    public static class RepDataBean {

        private List<String> province;

        public List<String> getProvince() {
            return province;
        }

        public void setProvince(List<String> province) {
            this.province = province;
        }
    }
}
