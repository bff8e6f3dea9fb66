/*
 * Presents a two-level category picker: parent categories in a vertical list and the chosen
 * parent's children in a three-column grid. The last chosen parent's id and name are kept in
 * SpUtils under "idpar" and "btname", so the title and the first child request reuse them the next
 * time the screen opens. Two presenters fetch the lists and answer through the IView success and
 * error methods. Those methods parse the JSON with fastjson into list and list_chi, then refresh
 * the adapters that hold those same lists. initData depends on the views and presenters that
 * initView sets up.
 */
package com.example.yimi_app_android.fragment_community;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BBSSearchActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.ComSearchResultActivity;
import com.example.yimi_app_android.adapter.CommunityParClaificAdapter;
import com.example.yimi_app_android.adapter.CommunitySonClaificAdapter;
import com.example.yimi_app_android.bean.CategSearChiCateListBean;
import com.example.yimi_app_android.bean.SearchAllPclBean;
import com.example.yimi_app_android.mvp.icontact.CategorySearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchAllPartnerCategoryListIContact;
import com.example.yimi_app_android.mvp.presenters.CategorySearchChildrenCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchAllPartnerCategoryListPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Frag_Community_Classify extends BaseFragment implements SearchAllPartnerCategoryListIContact.IView,CategorySearchChildrenCategoryListIContact.IView {
    private View view;
    private RelativeLayout rela_comshopclass_cha_comcla;
    private RecyclerView recy_parent_comcla;
    private RecyclerView recy_son_comcla;
    private TextView text_comcla_name_comcla;
    private ImageView image_comcla_fins_comcla;

    private SearchAllPartnerCategoryListPresenter searchAllPartnerCategoryListPresenter;
    private CategorySearchChildrenCategoryListPresenter categorySearchChildrenCategoryListPresenter;

    private CommunityParClaificAdapter communityParClaificAdapter;
    private CommunitySonClaificAdapter communitySonClaificAdapter;
    /*父分类集合*/
    private List<SearchAllPclBean.DataBean> list=new ArrayList<>();
    /*子分类集合*/
    private List<CategSearChiCateListBean.DataBean> list_chi=new ArrayList<>();
    /**
     * Index of the highlighted parent row, read by the adapter callback. It starts at 0 and is
     * moved to the saved parent's row when the parent list arrives.
     */
    private int as=0;
    /**
     * Set to 1 by the first parent click and never reset. While it is 0, a child response is added
     * to list_chi without clearing the list first.
     */
    private int ty=0;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // With a null root, the layout's top-level layout attributes are not applied as parameters
        // at this point.
        view=View.inflate(getContext(), R.layout.frag_comm_classify_layout, null);
        return view;
    }

    @Override
    public void initView() {
        rela_comshopclass_cha_comcla=view.findViewById(R.id.rela_comshopclass_cha_comcla);
        recy_parent_comcla=view.findViewById(R.id.recy_parent_comcla);
        recy_son_comcla=view.findViewById(R.id.recy_son_comcla);
        text_comcla_name_comcla=view.findViewById(R.id.text_comcla_name_comcla);
        image_comcla_fins_comcla=view.findViewById(R.id.image_comcla_fins_comcla);

        // Each presenter is given this fragment as its view, so its results come back through the
        // matching Success or Error method below.
        searchAllPartnerCategoryListPresenter=new SearchAllPartnerCategoryListPresenter(this);
        categorySearchChildrenCategoryListPresenter=new CategorySearchChildrenCategoryListPresenter(this);
    }

    @Override
    public void initData() {
        // Read once here and captured by the parent click listener, so every later child request
        // reuses this token.
        String token = Util.getToken(getContext());
        image_comcla_fins_comcla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        /*添加父商品分类*/
        searchAllPartnerCategoryListPresenter.setSearchAllPartnerCategoryList("api/community/category/searchAllPartnerCategoryList",token);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is given the list field itself. setSearchAllPartnerCategoryListSuccess fills
        // that list in place, so the field must keep the same list object for updates to show.
        communityParClaificAdapter=new CommunityParClaificAdapter(getContext(),list);

        recy_parent_comcla.setLayoutManager(linearLayoutManager);
        recy_parent_comcla.setAdapter(communityParClaificAdapter);


        /*点击进入搜索页面*/
        rela_comshopclass_cha_comcla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BBSSearchActivity.class);
                startActivity(intent);
            }
        });


        /*添加子分类*/
        // The title names the saved parent whose children are loaded below.
        text_comcla_name_comcla.setText(SpUtils.getInstance(getContext()).getString("btname", "电子数码"));
        // Children are requested only when none are held yet. The request uses the parent id saved
        // in SpUtils, or 1 when nothing is saved.
        if(list_chi.size()==0){
            categorySearchChildrenCategoryListPresenter.setCategorySearchChildrenCategoryList("api/community/category/searchChildrenCategoryList/"+SpUtils.getInstance(getContext()).getInt("idpar", 1),token);
        }
        communitySonClaificAdapter=new CommunitySonClaificAdapter(getContext(),list_chi);
        // Three columns, so a parent with 7 children shows rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(), 3);
        recy_son_comcla.setLayoutManager(gridLayoutManager);
        recy_son_comcla.setAdapter(communitySonClaificAdapter);


        /*父商品分类添加监听*/
        communityParClaificAdapter.setItemClickListener(new CommunityParClaificAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View view, int position) {
                // Selecting a parent updates the title, the highlight index and the saved id and
                // name, then requests that parent's children. Setting ty to 1 makes that response
                // replace the grid rather than add to it.
                String cateName = list.get(position).getCateName();
                list.get(position).setIscheck(true);
                text_comcla_name_comcla.setText(cateName);
                as=position;
                int id = list.get(position).getId();
                SpUtils.getInstance(getContext()).setInt("idpar", id);
                SpUtils.getInstance(getContext()).setString("btname",cateName);
                categorySearchChildrenCategoryListPresenter.setCategorySearchChildrenCategoryList("api/community/category/searchChildrenCategoryList/"+id,token);
                // Rebinds every row so the convert callback moves the highlight to the newly
                // chosen position.
                communityParClaificAdapter.notifyDataSetChanged();
                ty=1;
            }
        });


        /*为父商品添加回调接口*/
        communityParClaificAdapter.setCallBack(new CommunityParClaificAdapter.CallBack() {
            @Override
            public <T> void convert(CommunityParClaificAdapter.Holder holder, T data, int postion) {
                ImageView imageBei=holder.itemView.findViewById(R.id.image_classifybei_commp);
                ImageView imageTuolan=holder.itemView.findViewById(R.id.image_tuolan_commp);
                // Only the row whose position equals as shows both marker images. Every other row
                // sets them to GONE, because recycled holders keep the visibility from their
                // previous binding.
                if(postion==(as)){
                    imageBei.setVisibility(View.VISIBLE);
                    imageTuolan.setVisibility(View.VISIBLE);
                }else{
                    imageBei.setVisibility(View.GONE);
                    imageTuolan.setVisibility(View.GONE);
                }
            }
        });


        /*子商品分类添加监听*/
        communitySonClaificAdapter.setItemClickListener(new CommunitySonClaificAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), ComSearchResultActivity.class);
                // The child id is sent as a string, together with an empty search text.
                intent.putExtra("comcla_id", list_chi.get(position).getId()+"");
                intent.putExtra("ed_na", "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void lazyLoad() {
        // Refreshes the title from the saved name, using the same default as initData.
        String name = SpUtils.getInstance(getContext()).getString("btname", "电子数码");
        text_comcla_name_comcla.setText(name);
    }


    /*mvp 成功*/
    @Override
    public void setSearchAllPartnerCategoryListSuccess(String data) {
        // The list is cleared before adding, so a repeated response does not duplicate parent
        // rows.
        list.clear();
        SearchAllPclBean searchAllPclBean = JSONObject.parseObject(data, SearchAllPclBean.class);
            List<SearchAllPclBean.DataBean> data1 = searchAllPclBean.getData();
        list.addAll(data1);
        // Moves the highlight to the row whose id matches the saved parent. With saved id 7 and
        // row ids [3, 7, 9], as becomes 1. If no id matches, as keeps its previous value; if
        // several match, the last one is used.
        int idpar = SpUtils.getInstance(getContext()).getInt("idpar", 1);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == idpar) {
                as = i;
            }
        }
        communityParClaificAdapter.notifyDataSetChanged();
    }

    /*mvp 失败*/
    @Override
    public void setSearchAllPartnerCategoryListError(String error) {
        // Shows the presenter's error text as a short toast, and the parent list stays as it was.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCategorySearchChildrenCategoryListSuccess(String datas) {
        if(ty==1){
            list_chi.clear();
        }
        CategSearChiCateListBean categSearChiCateListBean = JSONObject.parseObject(datas, CategSearChiCateListBean.class);
        List<CategSearChiCateListBean.DataBean> data = categSearChiCateListBean.getData();
        list_chi.addAll(data);
        // The grid adapter holds list_chi itself, so this notify is what makes the new children
        // appear.
        communitySonClaificAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCategorySearchChildrenCategoryListError(String error) {
        // Shows the error as a short toast, and the grid keeps its current children.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }


}
