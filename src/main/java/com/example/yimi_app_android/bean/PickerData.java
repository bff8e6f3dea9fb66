package com.example.yimi_app_android.bean;

import java.util.List;
import java.util.Map;

/**
 * Data and result of the TeaPickerView: the first-level list, the optional second-level map (keyed
 * by first-level text), the text shown before a choice, and the texts chosen. The chosen texts
 * start as "" so that a one-level choice reads "first " rather than "first null".
 */
public class PickerData {

    private List<String> firstDatas;
    private Map<String, List<String>> secondDatas;
    private String initSelectText;
    private String firstText = "";
    private String secondText = "";

    public List<String> getFirstDatas() {
        return firstDatas;
    }

    public void setFirstDatas(List<String> firstDatas) {
        this.firstDatas = firstDatas;
    }

    public Map<String, List<String>> getSecondDatas() {
        return secondDatas;
    }

    public void setSecondDatas(Map<String, List<String>> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public String getInitSelectText() {
        return initSelectText;
    }

    public void setInitSelectText(String initSelectText) {
        this.initSelectText = initSelectText;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
}
