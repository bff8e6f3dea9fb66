/*
 * Reuses AlertDaisXiangAdapter unchanged, so the items on the split page get the same row layout
 * and binding.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

/**
 * 拆分页面上要拆分的包裹里的物品：与包裹详情弹窗的物品行相同。
 */
public class CommodityDetailsAdapter extends AlertDaisXiangAdapter {

    public CommodityDetailsAdapter(Context context, List<BaogdairBean.DataBean.OsizesBean> list) {
        super(context, list);
    }
}
