package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Local picker data, not a server reply: the Chinese provinces for the single-level picker. A new
 * instance already holds the list. The names must stay equal to the labels AddLocationActivity
 * matches in its modes 3 and 4.
 */
public class ChinaBean {

    private RepDataBean repData;

    public ChinaBean() {
        repData = new RepDataBean();
        repData.setChina(new ArrayList<>(Arrays.asList(SecondBean.CHINA)));
    }

    public RepDataBean getRepData() {
        return repData;
    }

    public static class RepDataBean {

        private List<String> china;

        public List<String> getChina() {
            return china;
        }

        public void setChina(List<String> china) {
            this.china = china;
        }
    }
}
