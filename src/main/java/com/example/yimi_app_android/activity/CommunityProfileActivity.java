/*
 * Shows the current community's profile page: products and posts from one request, a tab strip
 * with their counts, and a title bar that fades in on scroll. On creation it requests community
 * data with the stored token, and the success callback refills the product and post lists,
 * rebuilds the two tab labels and attaches either the product adapter or the post adapter to the
 * grid. Tapping a tab stores its position and repeats the same request, so every tab switch is a
 * full reload. A floating card opens a full-screen dialog for posting an idle item or a topic.
 * Tapping a product opens its detail page and separately reports a view.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GoodsPostAdapter;
import com.example.yimi_app_android.adapter.InvitationAdapter;
import com.example.yimi_app_android.adapter.TreasureInvitationAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.CommunityClientBean;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.CommunityClientPresenter;
import com.example.yimi_app_android.units.ObservableScrollView;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class CommunityProfileActivity extends BaseActivity implements CommunityClientIContact.IView, AddClientBrowseIContact.IView, ObservableScrollView.ScrollViewListener {

    private ImageView image_commu_pro, image_bgr;
    private RelativeLayout rela_community_wgz, rela_title_compro;
    private TextView text_community_ygz;
    private CardView card_compro_issue;
    private RecyclerView recy_treasure_invitation, recy_goods_post;
    /**
     * Tab labels, cleared and rebuilt on every successful response, so it always holds exactly two
     * entries.
     */
    private List<String> list = new ArrayList<>();
    private InvitationAdapter invitationAdapter;
    private GoodsPostAdapter goodsPostAdapter;
    private CommunityClientPresenter communityClientPresenter;
    private AddClientBrowsePresenter addClientBrowsePresenter;
    /**
     * Backs the goods grid and the product click handler; cleared and refilled in place on each
     * response rather than reassigned.
     */
    private List<CommunityClientBean.DataBean.ProductListBean> list_pro = new ArrayList<>();
    /**
     * Backs the post list adapter and is refilled in place the same way as list_pro.
     */
    private List<CommunityClientBean.DataBean.PostListBean> list_post = new ArrayList<>();
    private TreasureInvitationAdapter treasureInvitationAdapter;
    /**
     * Selected tab position, kept across reloads: 0 puts the product grid in recy_goods_post, and
     * any other value puts the post list there.
     */
    private int as = 0;
    private String token, oneselforothers;
    private ObservableScrollView commupro_observascr;

    /**
     * Stays 0 until the background image's first layout; the scroll listener is attached only
     * after it is set, so onScrollChanged never runs against the initial 0.
     */
    private int imageHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_profile);

        // initView must run first because initData uses the views and presenters it creates.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        recy_treasure_invitation = findViewById(R.id.recy_treasure_invitation);
        recy_goods_post = findViewById(R.id.recy_goods_post);
        image_commu_pro = findViewById(R.id.image_commu_pro);
        card_compro_issue = findViewById(R.id.card_compro_issue);
        rela_community_wgz = findViewById(R.id.rela_community_wgz);
        text_community_ygz = findViewById(R.id.text_community_ygz);
        image_bgr = findViewById(R.id.image_bgr);
        commupro_observascr = findViewById(R.id.commupro_observascr);
        rela_title_compro = findViewById(R.id.rela_title_compro);

        communityClientPresenter = new CommunityClientPresenter(this);
        addClientBrowsePresenter = new AddClientBrowsePresenter(this);

        initListeners();

    }

    @Override
    void initData() {

        token = Util.getToken(CommunityProfileActivity.this);//获取token

        oneselforothers = getIntent().getStringExtra("oneselforothers");

        // The floating card opens a chooser dialog whose two entries each start an activity and
        // then close the dialog.
        card_compro_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), R.style.TransparentDialog);
                //获取视图
                View view = View.inflate(v.getContext(), R.layout.sendspare_layout, null);

                ImageView image_baiheicha = view.findViewById(R.id.image_baiheicha);
                RelativeLayout rela_sendspare = view.findViewById(R.id.rela_sendspare);
                RelativeLayout rela_posts = view.findViewById(R.id.rela_posts);
                builder.setView(view);
                final AlertDialog alertDialog_sendspare_pho = builder.create();
                alertDialog_sendspare_pho.show();


                //发送闲置
                rela_sendspare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommunityProfileActivity.this, SendSpareActivity.class);
                        startActivity(intent);
                        alertDialog_sendspare_pho.cancel();
                    }
                });
                //发布帖子
                rela_posts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommunityProfileActivity.this, PublishedTopicsActivity.class);
                        startActivity(intent);
                        alertDialog_sendspare_pho.cancel();
                    }
                });
                //关闭弹窗
                image_baiheicha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_sendspare_pho.cancel();
                    }
                });

                //获取手机屏幕
                Display defaultDisplay = CommunityProfileActivity.this.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                //获取对话框窗口
                Window window = alertDialog_sendspare_pho.getWindow();
                //获取对话框的参数
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = point.x;
                // Layout params are in pixels, so on a 1080x1920 screen the window becomes 1080
                // wide and 1970 tall.
                layoutParams.height = point.y + 50;
                //设置对话框的参数
                window.setAttributes(layoutParams);

            }
        });

        image_commu_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取当前小区信息
        communityClientPresenter.setCommunityClient("api/community/client", token);
        //宝贝和帖子列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        invitationAdapter = new InvitationAdapter(this, list_post);
        goodsPostAdapter = new GoodsPostAdapter(this, list_pro);
        recy_goods_post.setLayoutManager(layoutManager);
        goodsPostAdapter.OnAlertgopsListener(new GoodsPostAdapter.OnItemClickgops() {
            @Override
            public void setOnItemClickgops(View view, int position) {
                // The position indexes list_pro, the list the goods adapter was built from.
                String productId = list_pro.get(position).getProductId();

                //进入闲置详情页面
                Intent intent = new Intent(CommunityProfileActivity.this, IdleDetailPageActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);

                //增加浏览量
                addClientBrowsePresenter.setAddClientBrowse("api/community/clientBrowse/addClientBrowse/" + productId, token);
            }
        });
    }

    private void initListeners() {
        image_bgr.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the height is measured once and the scroll listener
                // is not attached again on later layouts.
                image_bgr.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 布局完成后记录背景图高度，再开始监听滚动
                imageHeight = image_bgr.getHeight();
                commupro_observascr.setScrollViewListener(CommunityProfileActivity.this);
            }
        });
    }

    @Override
    void setListener() {

    }

    //获取小区信息
    @Override
    public void setCommunityClientSuccess(String json) {
        // All three lists are cleared first so a tab-switch reload does not append duplicates.
        list_pro.clear();
        list_post.clear();
        list.clear();
        CommunityClientBean communityClientBean = JSONObject.parseObject(json, CommunityClientBean.class);
        CommunityClientBean.DataBean dataBean = communityClientBean.getData();
        List<CommunityClientBean.DataBean.ProductListBean> productList = dataBean.getProductList();
        List<CommunityClientBean.DataBean.PostListBean> postList = dataBean.getPostList();
        list_post.addAll(postList);
        list_pro.addAll(productList);
        goodsPostAdapter.notifyDataSetChanged();
        // With 3 products and 5 posts the tabs read "宝贝 3" and "帖子 5".
        list.add("宝贝 " + productList.size());
        list.add("帖子 " + postList.size());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new tab adapter and new listeners are created on every response, which is how the
        // selection indicator gets redrawn after a tab tap.
        treasureInvitationAdapter = new TreasureInvitationAdapter(this, list);
        recy_treasure_invitation.setLayoutManager(manager);
        recy_treasure_invitation.setAdapter(treasureInvitationAdapter);

        // Tab 0 shows the product grid; every other position shows posts.
        if (as == 0) {
            recy_goods_post.setAdapter(goodsPostAdapter);
        } else {
            recy_goods_post.setAdapter(invitationAdapter);
        }
        treasureInvitationAdapter.setItemClicks(new TreasureInvitationAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                as = position;
                communityClientPresenter.setCommunityClient("api/community/client", token);
            }
        });
        treasureInvitationAdapter.setCallBacks(new TreasureInvitationAdapter.CallBack() {
            @Override
            public <T> void convert(TreasureInvitationAdapter.Holder holder, T t, int position) {
                ImageView image_trea_invi = holder.itemView.findViewById(R.id.image_trea_invi);
                // Only the selected tab's indicator image is shown; the others are GONE, so they
                // take no space.
                if (position == as) {
                    image_trea_invi.setVisibility(View.VISIBLE);
                } else {
                    image_trea_invi.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setCommunityClientError(String error) {
        // Shows the presenter's error text unchanged.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    //添加浏览信息
    @Override
    public void setAddClientBrowseSuccess(String json) {
        AddressBean addressBean = JSONObject.parseObject(json, AddressBean.class);
        String msg = addressBean.getMsg();
    }

    @Override
    public void setAddClientBrowseError(String error) {
        // Failure to record a view only shows a toast; navigation to the detail page has already
        // happened.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    //Scroll滚动
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // y can be negative on overscroll, so everything at or above the top counts as fully
        // transparent.
        if (y <= 0) {   //设置标题的背景颜色
            rela_title_compro.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y < imageHeight) { //滑动距离小于背景图的高度时，背景透明度渐变
            // Alpha grows linearly with scroll: with imageHeight 600 and y 150, scale is 0.25,
            // alpha 63.75, truncated to 63.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rela_title_compro.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //当滑动距离大于等于背景图的高度时，背景完全不透明
            rela_title_compro.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}
