package com.example.yimi_app_android.units;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 把选择器数据转成 json 字符串。
 */
public class JsonArrayUtil {

    //列表转 json 数组，例如 ["中国","日本"]
    public static String toJson(List<String> list) {
        return new Gson().toJson(list);
    }

    //二级数据转 json 对象，例如 {"中国":["北京","上海"]}
    public static String toJson(Map<String, List<String>> map) {
        return new Gson().toJson(map);
    }
}
