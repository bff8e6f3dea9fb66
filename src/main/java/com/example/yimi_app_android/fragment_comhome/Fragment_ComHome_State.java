/*
 * Drives the community home screen: it fetches page categories, the user's saved interest
 * categories and a product list, and binds them to ten fixed top icons, a horizontal center row, a
 * horizontal interest row and a two-column product grid. Each request goes through a presenter
 * created in initView with this fragment as its view, and the matching success callback clears the
 * backing list, refills it from the parsed JSON and notifies the adapter. Tapping an interest
 * reloads the product grid for that interest's cateId. Tapping the classify icon opens a bottom
 * dialog where the user browses top-level and child categories, adds a child as an interest or
 * removes an existing one. Adds and deletes both re-query the interest list, and the selection
 * markers are plain index fields read by the adapters' bind callbacks.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.IdleDetailPageActivity;
import com.example.yimi_app_android.adapter.ComHomeCenterAdapter;
import com.example.yimi_app_android.adapter.ComHomeLayAdapter;
import com.example.yimi_app_android.adapter.GuessWhatYouLikeAdapter;
import com.example.yimi_app_android.adapter.RecommendSenAdapter;
import com.example.yimi_app_android.adapter.RecommendYoYouAdapter;
import com.example.yimi_app_android.adapter.YouLikeAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ComHomeTomBean;
import com.example.yimi_app_android.bean.SearchCategoryListBean;
import com.example.yimi_app_android.bean.SearchChildrenCateListBean;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;
import com.example.yimi_app_android.bean.SearchproductListByICIdBean;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchAreaPageCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.AddClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchAreaPageCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchChildrenCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductListByCateIdPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区首页模块
 */
public class Fragment_ComHome_State extends BaseFragment implements SearchAreaPageCategoryIContact.IView,
        SearchClientCategoryIContact.IView,
        SearchProductListByCateIdIContact.IView,
        SearchCategoryListIContact.IView,
        SearchChildrenCategoryListIContact.IView, DeleteClientCategoryIContact.IView, AddClientCategoryIContact.IView, AddClientBrowseIContact.IView {
    /**
     * Root layout inflated by inflatView; initView looks up every widget from it, so inflatView
     * must run before initView.
     */
    private View view;
    private SearchAreaPageCategoryPresenter searchAreaPageCategoryPresenter;
    private RecyclerView recy_comhomsta_center, recy_comhomesta_you_like, recy_comhomesta_comhomelay;
    /**
     * Center row entries, replaced in full by each page-category response.
     */
    private List<ComHomeTomBean.CenterCategoryListBean> list = new ArrayList<>();
    /**
     * Products shown in the two-column grid, replaced by each product-list response; initData only
     * sends its first request while this list is empty.
     */
    private List<SearchproductListByICIdBean.DataBean> list_night = new ArrayList<>();
    /**
     * The user's interest categories; both youLikeAdapter and guessWhatYouLikeAdapter are built on
     * this list, so one refill updates both the row and the dialog grid.
     */
    private List<SearchClientCategoryBean.DataBean> list_six = new ArrayList<>();
    /**
     * Top-level categories for the dialog's horizontal row.
     */
    private List<SearchCategoryListBean.DataBean> list_gory = new ArrayList<>();
    /**
     * Children of the last tapped top-level category, shown in the dialog's three-column grid.
     */
    private List<SearchChildrenCateListBean.DataBean> list_child = new ArrayList<>();
    private SearchClientCategoryPresenter searchClientCategoryPresenter;
    private SearchProductListByCateIdPresenter searchProductListByCateIdPresenter;
    private ComHomeCenterAdapter comHomeCenterAdapter;
    private YouLikeAdapter youLikeAdapter;
    private ComHomeLayAdapter comHomeLayAdapter;
    /**
     * Read once in initData and reused by every request and click handler, including the dialog
     * listeners.
     */
    private String token;
    private ImageView image_comtop_one;
    private ImageView image_comtop_two;
    private ImageView image_comtop_three;
    private ImageView image_comtop_four;
    private ImageView image_comtop_five;
    private ImageView image_comtop_six;
    private ImageView image_comtop_seven;
    private ImageView image_comtop_night;
    private ImageView image_comtop_nine;
    private ImageView image_comtop_ten;
    private TextView text_comtop_one;
    private TextView text_comtop_two;
    private TextView text_comtop_three;
    private TextView text_comtop_four;
    private TextView text_comtop_five;
    private TextView text_comtop_six;
    private TextView text_comtop_seven;
    private TextView text_comtop_night;
    private TextView text_comtop_nine;
    private TextView text_comtop_ten;
    private SearchCategoryListPresenter searchCategoryListPresenter;
    private RecommendSenAdapter recommendSenAdapter;
    private RecommendYoYouAdapter recommendYoYouAdapter;
    /**
     * Rebuilt on every tap of the classify icon, together with view_cnxh and the two dialog
     * adapters.
     */
    private AlertDialog builder_cnxh;
    private View view_cnxh;
    private GuessWhatYouLikeAdapter guessWhatYouLikeAdapter;
    private DeleteClientCategoryPresenter deleteClientCategoryPresenter;
    private SearchChildrenCategoryListPresenter searchChildrenCategoryListPresenter;
    private AddClientCategoryPresenter addClientCategoryPresenter;
    /**
     * Selected positions for the interest row and the dialog's category row; the interest row
     * starts unmarked, the category row at the first entry.
     */
    private int as = -1;
    private int asa = 0;
    /**
     * cateId of the interest whose products were last requested.
     */
    private int asCateId = 0;
    private AddClientBrowsePresenter addClientBrowsePresenter;
    /**
     * Holds countryName for product requests; built once in initData and reused by the interest
     * click listener, so every product query uses the city read at that time.
     */
    private Map<String, String> map;
    private ImageView image_comhomesta_classifycom;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.comhome_state_layout, null);

        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Finds every widget and creates the presenters; initData uses both, so it must run after this
     * method.
     */
    @Override
    public void initView() {
        image_comtop_one = view.findViewById(R.id.image_comtop_one);
        image_comhomesta_classifycom = view.findViewById(R.id.image_comhomesta_classifycom);
        recy_comhomesta_you_like = view.findViewById(R.id.recy_comhomesta_you_like);
        recy_comhomesta_comhomelay = view.findViewById(R.id.recy_comhomesta_comhomelay);
        image_comtop_one = view.findViewById(R.id.image_comtop_one);
        image_comtop_two = view.findViewById(R.id.image_comtop_two);
        image_comtop_three = view.findViewById(R.id.image_comtop_three);
        image_comtop_four = view.findViewById(R.id.image_comtop_four);
        image_comtop_five = view.findViewById(R.id.image_comtop_five);
        image_comtop_six = view.findViewById(R.id.image_comtop_six);
        image_comtop_seven = view.findViewById(R.id.image_comtop_seven);
        image_comtop_night = view.findViewById(R.id.image_comtop_night);
        image_comtop_nine = view.findViewById(R.id.image_comtop_nine);
        image_comtop_ten = view.findViewById(R.id.image_comtop_ten);
        text_comtop_one = view.findViewById(R.id.text_comtop_one);
        text_comtop_two = view.findViewById(R.id.text_comtop_two);
        text_comtop_three = view.findViewById(R.id.text_comtop_three);
        text_comtop_four = view.findViewById(R.id.text_comtop_four);
        text_comtop_five = view.findViewById(R.id.text_comtop_five);
        text_comtop_six = view.findViewById(R.id.text_comtop_six);
        text_comtop_seven = view.findViewById(R.id.text_comtop_seven);
        text_comtop_night = view.findViewById(R.id.text_comtop_night);
        text_comtop_nine = view.findViewById(R.id.text_comtop_nine);
        text_comtop_ten = view.findViewById(R.id.text_comtop_ten);
        recy_comhomsta_center = view.findViewById(R.id.recy_comhomsta_center);
        // Each presenter gets this fragment as its view and reports back through the matching
        // Success or Error method below.
        searchAreaPageCategoryPresenter = new SearchAreaPageCategoryPresenter(this);
        searchClientCategoryPresenter = new SearchClientCategoryPresenter(this);
        searchProductListByCateIdPresenter = new SearchProductListByCateIdPresenter(this);
        searchCategoryListPresenter = new SearchCategoryListPresenter(this);
        deleteClientCategoryPresenter = new DeleteClientCategoryPresenter(this);
        searchChildrenCategoryListPresenter = new SearchChildrenCategoryListPresenter(this);
        addClientCategoryPresenter = new AddClientCategoryPresenter(this);
        addClientBrowsePresenter = new AddClientBrowsePresenter(this);
    }

    /**
     * Sends the first-load requests, builds the adapters and wires every click handler. Each
     * success callback notifies one of these adapters, so the adapters must exist before a reply
     * is handled.
     */
    @Override
    public void initData() {
        token = Util.getToken(getContext());
        searchAreaPageCategoryPresenter.setSearchAreaPageCategory("api/community/category/searchAreaPageCategory", token);
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory", token);
        // The saved city, or the given default when none is stored, becomes the countryName filter
        // for product queries.
        String city = SpUtils.getInstance(getContext()).getString("city", "中国");
        map = new HashMap<>();
        map.put("countryName", city);
        // The first product load asks for cateId 0; it is skipped when the grid already holds
        // products.
        if(list_night.size()==0){
            searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/" + 0, token, map);
        }

        // Built here but only attached to a RecyclerView inside the classify dialog; until then
        // its notify calls have no view to refresh.
        guessWhatYouLikeAdapter = new GuessWhatYouLikeAdapter(getContext(), list_six);

        comHomeCenterAdapter = new ComHomeCenterAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_comhomsta_center.setLayoutManager(layoutManager);
        recy_comhomsta_center.setAdapter(comHomeCenterAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        youLikeAdapter = new YouLikeAdapter(getContext(), list_six);
        recy_comhomesta_you_like.setLayoutManager(linearLayoutManager);
        recy_comhomesta_you_like.setAdapter(youLikeAdapter);

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2);
        comHomeLayAdapter = new ComHomeLayAdapter(getContext(), list_night);
        recy_comhomesta_comhomelay.setLayoutManager(gridLayoutManager);
        recy_comhomesta_comhomelay.setAdapter(comHomeLayAdapter);
        recy_comhomesta_comhomelay.setHasFixedSize(true);
        recy_comhomesta_comhomelay.setNestedScrollingEnabled(false);

        comHomeLayAdapter.setItemClickListener(new ComHomeLayAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View view, int position) {
                // position indexes list_night, the list the grid adapter was built on.
                String productId = list_night.get(position).getProductId();
                Intent intent = new Intent(getContext(), IdleDetailPageActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);

                // The browse record is sent after the detail screen is started; its success reply
                // is parsed but nothing is shown, and only failures produce a toast.
                addClientBrowsePresenter.setAddClientBrowse("api/community/clientBrowse/addClientBrowse/" + productId, token);

            }
        });

        youLikeAdapter.setItemClicks(new YouLikeAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int getas, View view) {
                as = getas;
                int cateId = list_six.get(as).getCateId();
                // The cateId is stored so a later interest refresh can find the same entry again
                // by cateId, even if positions shift.
                asCateId = cateId;
                // Reuses map from initData, so the country filter stays the same; the reply
                // replaces list_night.
                searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/" + cateId, token, map);
                youLikeAdapter.notifyDataSetChanged();
            }
        });


        youLikeAdapter.setCallBacks(new YouLikeAdapter.CallBack() {
            @Override
            public <T> void convert(YouLikeAdapter.Holder holder, T t, int position) {
                ImageView view = holder.itemView.findViewById(R.id.image_youlike);
                // as follows the interest whose cateId was last requested, so no row is marked
                // before a tap. Only the row at position as shows image_youlike, and the
                // notifyDataSetChanged in the click listener rebinds every row so the old marker
                // hides.
                if (position == as) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });

        image_comhomesta_classifycom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category list is requested before the dialog and its adapters are built;
                // setSearchCategoryListSuccess notifies recommendYoYouAdapter, which is assigned
                // further down in this listener.
                searchCategoryListPresenter.setSearchCategoryList("api/community/category/searchCategoryList", token);
                // A fresh view and dialog are made on each tap, so the RecyclerViews below always
                // get new layout managers.
                view_cnxh = View.inflate(getContext(), R.layout.classifyall_layout, null);
                builder_cnxh = new AlertDialog.Builder(getContext()).create();
                RecyclerView recy_cnxhyou = view_cnxh.findViewById(R.id.recy_cnxhyou);
                RecyclerView  recy_ckassuftall = view_cnxh.findViewById(R.id.recy_ckassuftall);
                RecyclerView recy_ckassuftall_zi = view_cnxh.findViewById(R.id.recy_ckassuftall_zi);

                recy_cnxhyou.setLayoutManager(new GridLayoutManager(getContext(),3));
                // Reuses the fragment-wide adapter over list_six, so the dialog grid shows the
                // user's current interests.
                recy_cnxhyou.setAdapter(guessWhatYouLikeAdapter);
                recy_cnxhyou.setHasFixedSize(true);
                recy_cnxhyou.setNestedScrollingEnabled(false);
                guessWhatYouLikeAdapter.GuwhOnItemClickListener(new GuessWhatYouLikeAdapter.GuwhOnItemClick() {
                    @Override
                    public void setOnItemClick(View view, int position) {
                        // Deletion is keyed by the entry's id, not its cateId; the delete handler
                        // then re-reads the interest list.
                        Object id = list_six.get(position).getId();
                        deleteClientCategoryPresenter.setDeleteClientCategory("api/community/clientCategory/deleteClientCategory/" + id, token);
                    }
                });
                LinearLayoutManager laminar = new LinearLayoutManager(getContext());
                // New adapters are made over the shared list_gory and list_child each time the
                // dialog opens; the category and child handlers notify whichever adapter was built
                // last.
                recommendYoYouAdapter = new RecommendYoYouAdapter(getContext(), list_gory);
                laminar.setOrientation(LinearLayoutManager.HORIZONTAL);
                recy_ckassuftall.setLayoutManager(laminar);
                recy_ckassuftall.setAdapter(recommendYoYouAdapter);

                GridLayoutManager latout = new GridLayoutManager(getContext(), 3);
                recommendSenAdapter = new RecommendSenAdapter(getContext(), list_child);
                recy_ckassuftall_zi.setLayoutManager(latout);
                recy_ckassuftall_zi.setAdapter(recommendSenAdapter);
                recy_ckassuftall_zi.setHasFixedSize(true);
                recy_ckassuftall_zi.setNestedScrollingEnabled(false);

                recommendSenAdapter.RecoOnItemClickListener(new RecommendSenAdapter.RecoOnItemClick() {
                    @Override
                    public void setOnItemClick(View view, int position) {
                        // The child category's id is added as an interest; the add handler then
                        // re-queries the interest list.
                        int id = list_child.get(position).getId();
                        addClientCategoryPresenter.setAddClientCategory("api/community/clientCategory/addClientCategory/" + id, token);
                    }
                });

                recommendYoYouAdapter.setItemClick_rec(new RecommendYoYouAdapter.ItemClickListener() {
                    @Override
                    public void onItemClickListener(int getasa, View view) {
                        // asa starts at 0 and only the row at asa shows image_recomm.
                        asa = getasa;
                        // Loads the children of the tapped top-level category into list_child.
                        int id = list_gory.get(asa).getId();
                        searchChildrenCategoryListPresenter.setSearchChildrenCategoryList("api/community/category/searchChildrenCategoryList/" + id, token);
                        recommendYoYouAdapter.notifyDataSetChanged();
                    }
                });

                recommendYoYouAdapter.setCallBacks(new RecommendYoYouAdapter.CallBack() {
                    @Override
                    public <T> void convert(RecommendYoYouAdapter.Holder holder, T t, int position) {
                        ImageView view = holder.itemView.findViewById(R.id.image_recomm);
                        // asa keeps its value across dialog openings and category reloads, so a
                        // reopened dialog marks the same index as before.
                        if (position == asa) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                });

                // show() comes first because an AlertDialog installs its own content when shown;
                // setContentView afterwards replaces that content with view_cnxh.
                builder_cnxh.show();
                builder_cnxh.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window window = builder_cnxh.getWindow();
                window.setContentView(view_cnxh);
                // Docked at the bottom and stretched to the display width, so the panel spans the
                // screen horizontally.
                window.setGravity(Gravity.BOTTOM);
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = builder_cnxh.getWindow().getAttributes();
                // Display.getWidth gives the full display width in pixels.
                params.width = display.getWidth();
                builder_cnxh.getWindow().setAttributes(params);
            }
        });

    }

    //社区首页上部分
    @Override
    public void setSearchAreaPageCategorySuccess(String data) {
        // Center entries replace the old list. The top entries do not go through an adapter; they
        // fill the ten fixed icon and text slots below.
        list.clear();
        ComHomeTomBean comHomeTomBean = JSONObject.parseObject(data, ComHomeTomBean.class);
        List<ComHomeTomBean.TopCategoryListBean> list_top = comHomeTomBean.getTopCategoryList();
        List<ComHomeTomBean.CenterCategoryListBean> list_center = comHomeTomBean.getCenterCategoryList();
        list.addAll(list_center);
        comHomeCenterAdapter.notifyDataSetChanged();

        //top
        String cateLogo = list_top.get(0).getCateLogo();
        // Entries 0 to 9 are read by index, so the response must carry at least ten top
        // categories; any beyond the tenth are not shown.
        String cateName = list_top.get(0).getCateName();

        String cateLogo2 = list_top.get(1).getCateLogo();
        String cateName2 = list_top.get(1).getCateName();

        String cateLogo3 = list_top.get(2).getCateLogo();
        String cateName3 = list_top.get(2).getCateName();

        String cateLogo4 = list_top.get(3).getCateLogo();
        String cateName4 = list_top.get(3).getCateName();

        String cateLogo5 = list_top.get(4).getCateLogo();
        String cateName5 = list_top.get(4).getCateName();

        String cateLogo6 = list_top.get(5).getCateLogo();
        String cateName6 = list_top.get(5).getCateName();

        String cateLogo7 = list_top.get(6).getCateLogo();
        String cateName7 = list_top.get(6).getCateName();

        String cateLogo8 = list_top.get(7).getCateLogo();
        String cateName8 = list_top.get(7).getCateName();

        String cateLogo9 = list_top.get(8).getCateLogo();
        String cateName9 = list_top.get(8).getCateName();

        String cateLogo10 = list_top.get(9).getCateLogo();
        String cateName10 = list_top.get(9).getCateName();

        // Glide.with(getActivity()) ties each image load to the host activity's lifecycle.
        Glide.with(getActivity()).load(cateLogo).into(image_comtop_one);
        text_comtop_one.setText(cateName);

        Glide.with(getActivity()).load(cateLogo2).into(image_comtop_two);
        text_comtop_two.setText(cateName2);

        Glide.with(getActivity()).load(cateLogo3).into(image_comtop_three);
        text_comtop_three.setText(cateName3);

        Glide.with(getActivity()).load(cateLogo4).into(image_comtop_four);
        text_comtop_four.setText(cateName4);

        Glide.with(getActivity()).load(cateLogo5).into(image_comtop_five);
        text_comtop_five.setText(cateName5);

        Glide.with(getActivity()).load(cateLogo6).into(image_comtop_six);
        text_comtop_six.setText(cateName6);

        Glide.with(getActivity()).load(cateLogo7).into(image_comtop_seven);
        text_comtop_seven.setText(cateName7);

        Glide.with(getActivity()).load(cateLogo8).into(image_comtop_night);
        text_comtop_night.setText(cateName8);

        Glide.with(getActivity()).load(cateLogo9).into(image_comtop_nine);
        text_comtop_nine.setText(cateName9);

        Glide.with(getActivity()).load(cateLogo10).into(image_comtop_ten);
        text_comtop_ten.setText(cateName10);
    }

    @Override
    public void setSearchAreaPageCategoryError(String errorMsg) {
        // Every error callback here shows the message as a short toast and leaves the lists
        // unchanged.
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }


    //查询用户爱猜你喜欢
    @Override
    public void setSearchClientCategorySuccess(String data) {
        // The list is refilled first, and the marked interest is then found again by asCateId
        // rather than by its old position.
        list_six.clear();
        SearchClientCategoryBean bean = JSONObject.parseObject(data, SearchClientCategoryBean.class);
        List<SearchClientCategoryBean.DataBean> list_cate = bean.getData();
        list_six.addAll(list_cate);
        as = -1;
        // Example: cateIds [5, 8, 12] with asCateId 8 give as 1. After the entry with cateId 5 is
        // deleted, [8, 12] gives as 0. If cateId 8 is gone, as stays -1 and no row is marked.
        // Before any tap asCateId is 0, so an entry with cateId 0 would be marked.
        for (int i = 0; i < list_six.size(); i++) {
            if (list_six.get(i).getCateId() == asCateId) {
                as = i;
                break;
            }
        }
        // Both adapters read list_six, so both are notified.
        youLikeAdapter.notifyDataSetChanged();
        guessWhatYouLikeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchClientCategoryError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    //查询商品根据分类id
    @Override
    public void setSearchProductListByCateIdSuccess(String data) {
        // Replaces the grid contents with the products from the latest reply.
        list_night.clear();
        SearchproductListByICIdBean bean = JSONObject.parseObject(data, SearchproductListByICIdBean.class);
        List<SearchproductListByICIdBean.DataBean> data1 = bean.getData();
        list_night.addAll(data1);
        comHomeLayAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchProductListByCateIdError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    //添加用户爱猜你喜欢
    @Override
    public void setAddClientCategorySuccess(String data) {
        // AddressBean is used here only for its code and msg; any code other than 200 is shown as
        // a toast.
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        if (addressBean.getCode() != 200) {
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // The list is re-queried whether or not the add succeeded, so the interest row and the
        // dialog grid follow the server's list.
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory",token);
    }
    @Override
    public void setAddClientCategoryError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    //删除用户爱猜你喜欢
    @Override
    public void setDeleteClientCategorySuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        if (addressBean.getCode() != 200) {
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // As with adding, the list is refreshed on every delete reply; the refresh also resets the
        // interest marker if its entry was removed.
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory",token);
    }
    @Override
    public void setDeleteClientCategoryError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    //查询分类列表
    @Override
    public void setSearchCategoryListSuccess(String data) {
        // Replaces the dialog's top-level categories; asa is not reset, so the marker stays at its
        // old index.
        list_gory.clear();
        SearchCategoryListBean bean = JSONObject.parseObject(data, SearchCategoryListBean.class);
        List<SearchCategoryListBean.DataBean> list_category = bean.getData();
        list_gory.addAll(list_category);
        recommendYoYouAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchCategoryListError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    //查询子分类
    @Override
    public void setSearchChildrenCategoryListSuccess(String data) {
        // Replaces the children shown in the dialog grid with those of the last requested parent.
        list_child.clear();

       SearchChildrenCateListBean bean = JSONObject.parseObject(data, SearchChildrenCateListBean.class);

       List<SearchChildrenCateListBean.DataBean> datadata = bean.getData();

       list_child.addAll(datadata);

       recommendSenAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSearchChildrenCategoryListError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddClientBrowseSuccess(String data) {

        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);

    }
    @Override
    public void setAddClientBrowseError(String errorMsg) {

        // Only failures of the browse record reach the user.
        Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {
    }




}
