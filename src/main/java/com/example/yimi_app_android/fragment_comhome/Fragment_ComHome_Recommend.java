/*
 * Shows a community home tab with three lists and a bottom dialog for managing the user's own
 * categories. The fragment hands requests to seven presenters, and each presenter calls back into
 * one of the success or error methods here. Each success handler parses the JSON with fastjson,
 * replaces the contents of a shared list and notifies the adapter bound to that list. The setup
 * order is inflatView, then initView (which finds the views and creates the presenters), then
 * initData (which uses both). Selection state is kept in fields and re-applied to rows through
 * adapter convert callbacks.
 */
package com.example.yimi_app_android.fragment_comhome;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.IdleDetailPageActivity;
import com.example.yimi_app_android.adapter.ComHomeLayAdapter;
import com.example.yimi_app_android.adapter.FreeFromWorryAdapter;
import com.example.yimi_app_android.adapter.GuessWhatYouLikeAdapter;
import com.example.yimi_app_android.adapter.RecommendSenAdapter;
import com.example.yimi_app_android.adapter.RecommendYoYouAdapter;
import com.example.yimi_app_android.adapter.YouLikeAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SearchCategoryListBean;
import com.example.yimi_app_android.bean.SearchChildrenCateListBean;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;
import com.example.yimi_app_android.bean.SearchproductListByICIdBean;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.AddClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchChildrenCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductListByCateIdPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: Fragment_ComHome_Recommend
 * @Description 社区首页--推荐
 */
public class Fragment_ComHome_Recommend extends BaseFragment implements SearchClientCategoryIContact.IView, SearchProductListByCateIdIContact.IView,
        SearchCategoryListIContact.IView, SearchChildrenCategoryListIContact.IView, DeleteClientCategoryIContact.IView, AddClientCategoryIContact.IView, AddClientBrowseIContact.IView {

    /**
     * 定义点变量
     */
    private RecyclerView recy_you_like;//猜你喜欢
    private RecyclerView recy_sx_jm;//无忧置业
    private RecyclerView recy_comhomelay;//首页布局
    private ImageView image_classifycom;//点击图片跳转到分类界面

    private GuessWhatYouLikeAdapter guessWhatYouLikeAdapter;//猜你喜欢的适配器
    private FreeFromWorryAdapter freeFromWorryAdapter;//图文（无忧置业）
    private YouLikeAdapter youLikeAdapter;//添加适配器
    private ComHomeLayAdapter comHomeLayAdapter;//社区首页布局的类型

    private RecommendYoYouAdapter recommendYoYouAdapter;//分类父级适配器
    private RecommendSenAdapter recommendSenAdapter;//分类子级适配器

    private AlertDialog builder_cnxh;//社区首页的猜你喜欢弹窗
    /**
     * Root view returned by inflatView; initView looks up every widget in it, so it must be set
     * before initView runs.
     */
    private View view;
    private View view_cnxh;//社区首页的猜你喜欢
    /**
     * Query parameters sent with every product list request, holding countryName as an empty
     * string; it is created in initData before any click can reuse it.
     */
    private Map<String, String> map;//传递参数

    private SearchClientCategoryPresenter searchClientCategoryPresenter;//查询用户分类
    private SearchProductListByCateIdPresenter searchProductListByCateIdPresenter;//查询今日推荐和其它列表数据
    private SearchCategoryListPresenter searchCategoryListPresenter;//商品分类父级
    private SearchChildrenCategoryListPresenter searchChildrenCategoryListPresenter;//商品分类子级
    private DeleteClientCategoryPresenter deleteClientCategoryPresenter;//删除用户分类
    private AddClientCategoryPresenter addClientCategoryPresenter;//添加用户分类
    private AddClientBrowsePresenter addClientBrowsePresenter;//添加浏览商品的记录

    /**
     * Token read once in initData and passed to every presenter call, including those made later
     * from click handlers.
     */
    private String token;
    /**
     * Six fixed labels shown by freeFromWorryAdapter; initData rebuilds them rather than loading
     * them from the server.
     */
    private List<String> list = new ArrayList<>();
    private List<SearchClientCategoryBean.DataBean> list_six = new ArrayList<>();//猜你喜欢数据源
    private List<SearchproductListByICIdBean.DataBean> list_night = new ArrayList<>();//今日推荐商品
    private List<SearchCategoryListBean.DataBean> list_gory = new ArrayList<>();//父
    private List<SearchChildrenCateListBean.DataBean> list_child = new ArrayList<>();//子
    /**
     * The value -1 means no row in the strip shows the marker; setSearchClientCategorySuccess
     * recomputes it after every reload.
     */
    private int as = -1;//猜你喜欢选中位置
    /**
     * cateId of the category whose products were last requested.
     */
    private int asCateId = 0;
    /**
     * Starts at 0, so the first parent category is marked as soon as the dialog's list fills,
     * before any tap; it is not reset when the dialog is reopened.
     */
    private int asa = 0;//分类父级选中位置

    /**
     * 添加布局
     */
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the container argument is ignored.
        view = View.inflate(getContext(), R.layout.comhome_recommend_layout, null);
        return view;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        //查找控件
        recy_sx_jm = view.findViewById(R.id.recy_sx_jm);
        // These lookups require inflatView to have assigned view first.
        recy_you_like = view.findViewById(R.id.recy_you_like);
        image_classifycom = view.findViewById(R.id.image_classifycom);
        recy_comhomelay = view.findViewById(R.id.recy_comhomelay);
        // Each presenter is given this fragment as its IView, which is how its results reach the
        // matching set...Success or set...Error method below.
        searchClientCategoryPresenter = new SearchClientCategoryPresenter(this);
        searchProductListByCateIdPresenter = new SearchProductListByCateIdPresenter(this);
        searchCategoryListPresenter = new SearchCategoryListPresenter(this);
        searchChildrenCategoryListPresenter = new SearchChildrenCategoryListPresenter(this);
        deleteClientCategoryPresenter = new DeleteClientCategoryPresenter(this);
        addClientCategoryPresenter = new AddClientCategoryPresenter(this);
        addClientBrowsePresenter = new AddClientBrowsePresenter(this);
    }

    /**
     * 处理业务逻辑
     */
    @Override
    public void initData() {
        //得到当前用户令牌
        token = Util.getToken(getContext());
        // Clearing first keeps the labels at six if initData runs again; without it the grid would
        // show duplicates.
        list.clear();
        list.add("似水流年");
        list.add("今生山水");
        list.add("大千世界");
        list.add("体悟万千");
        list.add("山水之间");
        list.add("最佳歌手");
        // The response lands in setSearchClientCategorySuccess, which fills list_six for both the
        // horizontal strip and the dialog grid.
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory", token);//猜你喜欢
        //今日推荐
        map = new HashMap<>();
        map.put("countryName","");
        // Category 0 is requested only while the product grid is empty, so a rerun of initData
        // keeps whatever category was last loaded instead of resetting to 0.
        if(list_night.size() == 0){
            searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/" + 0, token, map);
        }
        // guessWhatYouLikeAdapter and youLikeAdapter share the same list_six instance, so one
        // reload refreshes both once each is notified.
        guessWhatYouLikeAdapter = new GuessWhatYouLikeAdapter(getContext(), list_six);
        // A 3-column grid, so the six labels form two rows.
        GridLayoutManager gridLayoutManager_sx = new GridLayoutManager(getContext(), 3);
        freeFromWorryAdapter = new FreeFromWorryAdapter(getContext(), list);
        recy_sx_jm.setLayoutManager(gridLayoutManager_sx);
        recy_sx_jm.setAdapter(freeFromWorryAdapter);

        //猜你喜欢
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        youLikeAdapter = new YouLikeAdapter(getContext(), list_six);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_you_like.setLayoutManager(linearLayoutManager);
        recy_you_like.setAdapter(youLikeAdapter);

        //今日推荐
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 2);
        comHomeLayAdapter = new ComHomeLayAdapter(getContext(), list_night);
        recy_comhomelay.setLayoutManager(fullyGridLayoutManager);
        recy_comhomelay.setAdapter(comHomeLayAdapter);
        recy_comhomelay.setHasFixedSize(true);//固定尺寸
        recy_comhomelay.setNestedScrollingEnabled(false);//禁止嵌套的滑动事件

        //点击今日推荐转至详情
        comHomeLayAdapter.setItemClickListener(new ComHomeLayAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View itemView, int position) {
                // position indexes list_night as it stands now, and the product response handler
                // replaces that list wholesale.
                String productId = list_night.get(position).getProductId();//今日推荐转至详情
                Intent intent = new Intent(getContext(), IdleDetailPageActivity.class);
                intent.putExtra("productId",productId);
                startActivity(intent);
                // The browse record is sent after the detail screen has been started; its success
                // handler only parses the reply.
                addClientBrowsePresenter.setAddClientBrowse("api/community/clientBrowse/addClientBrowse/"+productId,token);
            }
        });

        //猜你喜欢recycleView数据监听
        youLikeAdapter.setItemClicks(new YouLikeAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view ) {
                as = position;
                // Example: tapping the second entry whose cateId is 15 sets as to 1 and asCateId
                // to 15, then requests products for category 15 with the same map.
                int cateId = list_six.get(position).getCateId();
                // Storing the cateId as well as the index lets setSearchClientCategorySuccess find
                // the same category again after the list is reloaded and indices shift.
                asCateId = cateId;
                searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/"+cateId,token,map);
                // Redrawing now moves the marker straight away, without waiting for the product
                // reply.
                youLikeAdapter.notifyDataSetChanged();
            }
        });

        //猜你喜欢选中标识
        youLikeAdapter.setCallBacks(new YouLikeAdapter.CallBack() {
            @Override
            public <T> void convert(YouLikeAdapter.Holder holder, T item, int position) {
                // Runs for each bound row, so a recycled row has to be reset to GONE as well as
                // set to VISIBLE.
                ImageView image_youlike = holder.itemView.findViewById(R.id.image_youlike);
                // as follows the entry whose cateId was last requested, so no entry is marked
                // while the grid shows the initial category 0 products.
                if(position == as){
                    image_youlike.setVisibility(View.VISIBLE);
                }else {
                    image_youlike.setVisibility(View.GONE);
                }
            }
        });

        //头部图片监听点击事件
        image_classifycom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requested before the dialog's adapters exist further down this handler; the
                // response handler notifies recommendYoYouAdapter, so it expects the callback
                // after this onClick has returned.
                searchCategoryListPresenter.setSearchCategoryList("api/community/category/searchCategoryList",token);
                //添加自定义弹窗
                view_cnxh = View.inflate(getContext(), R.layout.classifyall_layout, null);
                builder_cnxh = new AlertDialog.Builder(getContext()).create();
                //查找控件
                RecyclerView recy_cnxhyou = view_cnxh.findViewById(R.id.recy_cnxhyou);
                RecyclerView recy_ckassufia = view_cnxh.findViewById(R.id.recy_ckassuftall);
                RecyclerView recy_ckassufia_zi = view_cnxh.findViewById(R.id.recy_ckassuftall_zi);
                ImageView image_clozal = view_cnxh.findViewById(R.id.image_clozalert);
                //猜你喜欢
                recy_cnxhyou.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The same guessWhatYouLikeAdapter instance is reattached on each opening, and the
                // listener set below replaces the previous one.
                recy_cnxhyou.setAdapter(guessWhatYouLikeAdapter);
                recy_cnxhyou.setHasFixedSize(true);//固定尺寸
                recy_cnxhyou.setNestedScrollingEnabled(false);//禁止嵌套的滑动事件
                guessWhatYouLikeAdapter.GuwhOnItemClickListener(new GuessWhatYouLikeAdapter.GuwhOnItemClick() {
                    @Override
                    public void setOnItemClick(View itemView, int position) {
                        // getId returns an Object, which string concatenation turns into its
                        // toString form in the URL.
                        Object id = list_six.get(position).getId();
                        // On success the user category list is requested again, so both this grid
                        // and the main strip drop the deleted entry.
                        deleteClientCategoryPresenter.setDeleteClientCategory("api/community/clientCategory/deleteClientCategory/"+id,token);
                    }
                });
                //关闭弹窗
                image_clozal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only closes the dialog; the lists and the selection fields keep their
                        // values for the next opening.
                        builder_cnxh.cancel();
                    }
                });
                //分类父级
                LinearLayoutManager youYouManager = new LinearLayoutManager(getContext());
                // A new adapter over the same list_gory, so the parent categories from the last
                // opening show until the new response replaces them.
                recommendYoYouAdapter = new RecommendYoYouAdapter(getContext(),list_gory);
                youYouManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recy_ckassufia.setLayoutManager(youYouManager);
                recy_ckassufia.setAdapter(recommendYoYouAdapter);
                //分类子级
                GridLayoutManager senManager = new GridLayoutManager(getContext(), 3);
                // list_child is not cleared when the dialog opens, so the children of the
                // previously chosen parent stay visible until another parent is tapped.
                recommendSenAdapter = new RecommendSenAdapter(getContext(),list_child);
                recy_ckassufia_zi.setLayoutManager(senManager);
                recy_ckassufia_zi.setAdapter(recommendSenAdapter);
                recy_ckassufia_zi.setHasFixedSize(true);//固定尺寸
                recy_ckassufia_zi.setNestedScrollingEnabled(false);//禁止嵌套的滑动事件
                recommendSenAdapter.RecoOnItemClickListener(new RecommendSenAdapter.RecoOnItemClick() {
                    @Override
                    public void setOnItemClick(View itemView, int position) {
                        // The child id is appended to the add path; success triggers a reload of
                        // the user's categories, so the new one appears in both lists.
                        int id = list_child.get(position).getId();
                        addClientCategoryPresenter.setAddClientCategory("api/community/clientCategory/addClientCategory/"+id,token);
                    }
                });
                //父级分类点击事件
                recommendYoYouAdapter.setItemClick_rec(new RecommendYoYouAdapter.ItemClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // The marker index is updated before the request, and the notify below
                        // redraws the row right away while the children load.
                        asa = position;
                        int id = list_gory.get(position).getId();
                        searchChildrenCategoryListPresenter.setSearchChildrenCategoryList("api/community/category/searchChildrenCategoryList/"+id,token);
                        recommendYoYouAdapter.notifyDataSetChanged();
                    }
                });
                recommendYoYouAdapter.setCallBacks(new RecommendYoYouAdapter.CallBack() {
                    @Override
                    public <T> void convert(RecommendYoYouAdapter.Holder holder, T item, int position) {
                        ImageView image_recomm = holder.itemView.findViewById(R.id.image_recomm);
                        // Same pattern as the strip marker: only the row at asa shows
                        // image_recomm, and every other bound row is hidden.
                        if(position == asa){
                            image_recomm.setVisibility(View.VISIBLE);
                        }else{
                            image_recomm.setVisibility(View.GONE);
                        }

                    }
                });

                // show comes first because AlertDialog builds its own content when first shown;
                // setting the content view afterwards replaces that default layout with view_cnxh.
                builder_cnxh.show();
                builder_cnxh.getWindow().setBackgroundDrawableResource( R.drawable.alert_baitopyuan);
                Window window = builder_cnxh.getWindow();//弹窗
                window.setContentView(view_cnxh);//修改布局
                // The dialog sits at the bottom of the screen and is widened below.
                window.setGravity(Gravity.BOTTOM);//底部
                Display d = getActivity().getWindowManager().getDefaultDisplay();//宽度铺满屏幕
                WindowManager.LayoutParams lp = builder_cnxh.getWindow().getAttributes();
                // The display width in pixels (for example 1080 on a 1080-wide screen) is copied
                // into the window attributes, so the dialog spans the whole width.
                lp.width = d.getWidth();
                builder_cnxh.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void setAddClientCategorySuccess(String jsonData) {
        // A code other than 200 shows the server message, but the reload below still runs, so the
        // list reflects the server's actual state either way.
        AddressBean addressBean = JSONObject.parseObject(jsonData, AddressBean.class);
        int code = addressBean.getCode();
        if (code != 200) {//服务器响应信息
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory", token);
    }

    @Override
    public void setAddClientCategoryError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteClientCategorySuccess(String jsonData) {
        // Handled the same way as an add: the server message is shown on a non-200 code, then the
        // user category list is fetched again.
        AddressBean addressBean = JSONObject.parseObject(jsonData, AddressBean.class);
        int code = addressBean.getCode();
        if (code != 200) {//服务器响应信息
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory", token);
    }

    @Override
    public void setDeleteClientCategoryError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void setSearchCategoryListSuccess(String jsonData) {
        // Cleared before the add so each response replaces the parent list rather than appending
        // to it; the bound adapter is the one from the latest dialog opening.
        list_gory.clear();
        SearchCategoryListBean searchCategoryListBean = JSONObject.parseObject(jsonData, SearchCategoryListBean.class);
        List<SearchCategoryListBean.DataBean> data = searchCategoryListBean.getData();
        list_gory.addAll(data);
        recommendYoYouAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchCategoryListError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchChildrenCategoryListSuccess(String jsonData) {
        // Replaces the children shown in the dialog grid with those of the parent last tapped.
        list_child.clear();
        SearchChildrenCateListBean searchCategoryListBean = JSONObject.parseObject(jsonData, SearchChildrenCateListBean.class);
        List<SearchChildrenCateListBean.DataBean> data = searchCategoryListBean.getData();
        list_child.addAll(data);
        recommendSenAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchChildrenCategoryListError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchClientCategorySuccess(String jsonData) {
        // list_six is shared by two adapters, so both are notified at the end.
        list_six.clear();
        SearchClientCategoryBean searchClientCategoryBean = JSONObject.parseObject(jsonData, SearchClientCategoryBean.class);
        List<SearchClientCategoryBean.DataBean> data = searchClientCategoryBean.getData();
        list_six.addAll(data);
        as = -1;
        for (int i = 0; i < list_six.size(); i++) {
            if (list_six.get(i).getCateId() == asCateId) {
                as = i;
                break;
            }
        }
        youLikeAdapter.notifyDataSetChanged();
        guessWhatYouLikeAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchClientCategoryError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchProductListByCateIdSuccess(String jsonData) {
        // Replacing the list while keeping the same instance is what lets comHomeLayAdapter, and
        // the click handler reading list_night, see the new products.
        list_night.clear();
        SearchproductListByICIdBean searchproductListByICIdBean = JSONObject.parseObject(jsonData, SearchproductListByICIdBean.class);
        List<SearchproductListByICIdBean.DataBean> data = searchproductListByICIdBean.getData();
        list_night.addAll(data);
        comHomeLayAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchProductListByCateIdError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddClientBrowseSuccess(String jsonData) {
        AddressBean addressBean = JSONObject.parseObject(jsonData, AddressBean.class);
    }
    @Override
    public void setAddClientBrowseError(String errorData) {
        Toast.makeText(getContext(), errorData, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty: every click in this fragment is handled by listeners set in initData.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }
}
