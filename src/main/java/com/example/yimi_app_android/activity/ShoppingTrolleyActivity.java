/*
 * Drives the shopping-cart screen. It fetches the cart through presenters, shows valid items in a
 * swipeable list and invalid ones in a second list, and keeps a running selected total and
 * quantity as rows are ticked, select-all is toggled or quantities change. The total lives only as
 * text in text_tro_all_price; each step parses it, changes it and writes it back, while jiesuannum
 * and checked_count hold the selected quantity and the number of ticked rows. A quantity change
 * takes two steps: a plus or minus click saves the row's position and views in fields and sends an
 * update, then setCardUpNumSuccess reads those fields to commit the count and adjust the total.
 * Deletes, batch deletes and onStart clear the list, request it again and reset the totals, and
 * checkout passes the ticked cart ids and the displayed total to MallCreateOrderActivity.
 */
package com.example.yimi_app_android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.ShoppingTrolleyAdapter;
import com.example.yimi_app_android.adapter.ShoppingTrolleyLoseEfficacyAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.presenters.CardUpNumPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteCartItemPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCardListPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartRmsPresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.utilone.OnItemMenuClickListener;
import com.example.yimi_app_android.utilone.SwipeMenu;
import com.example.yimi_app_android.utilone.SwipeMenuBridge;
import com.example.yimi_app_android.utilone.SwipeMenuCreator;
import com.example.yimi_app_android.utilone.SwipeMenuItem;
import com.example.yimi_app_android.utilone.SwipeRecyclerView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for six presenters; each success callback parses the JSON result with Gson into
 * a bean and only acts on code 200.
 */
public class ShoppingTrolleyActivity extends BaseActivity implements StoreCardListContact.IView, DeleteCartItemContact.IView,CardUpNumContact.IView,StoreCartRmsContact.IView,GetShoppingItemsContact.IView, MangerTimeContect.IView {

    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    private ShoppingTrolleyLoseEfficacyAdapter ShoppingTrolleyLoseEfficacyAdapter;
    private StoreCardListPresenter storeCardListPresenter;
    private DeleteCartItemPresenter deleteCartItemPresenter;
    private CardUpNumPresenter cardUpNumPresenter;
    private String token;
    private Button btn_tro_jiesuan;
    private Button btn_tro_alldelete;
    private DoubleJingDu doubleJingDu;//双精度计算
    /**
     * Valid cart rows; this same list object backs shoppingTrolleyAdapter and is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged always shows its contents.
     */
    private List<ShoppingCartListBean.ValidBean> list = new ArrayList<>();
    /**
     * Invalid cart rows, backing the second adapter in the same way as list.
     */
    private List<ShoppingCartListBean.InvalidBean> listin = new ArrayList<>();
    private int code;
    private String msg;
    /**
     * Quantity currently selected for checkout, mirrored in the button as 结算(n); row ticks,
     * plus/minus and select-all raise and lower it, and onStart and the delete callbacks set it
     * back to 0.
     */
    private int jiesuannum = 0;
    private int jiesuannums;//结算商品数量，多个相加
    /**
     * Wait dialog opened by the plus and minus clicks and closed by the quantity-update callbacks.
     */
    private Dialog mDialog;
    private CheckBox check_tro;
    private CheckBox check_tro_all;
    private TextView text_shoptro_manage;
    private TextView text_shoptro_success;
    private Integer  text_tro_numint;
    /**
     * Row index from the last plus or minus click, read back by setCardUpNumSuccess to find the
     * bean and its prices.
     */
    private int positions;
    /**
     * Number of ticked valid rows; when it equals list.size(), select-all is shown ticked.
     */
    private int checked_count;
    /**
     * Comma-joined ids of ticked rows, built for batch delete and checkout; delealls holds the
     * same text without the trailing comma.
     */
    private String deleall="";
    private String delealls="";
    private String delein="";
    private String deleins;
    private StoreCartRmsPresenter storeCartRmsPresenter;
    private CheckBox check_tro1;
    /**
     * 1 after a plus click, 2 after a minus click; tells setCardUpNumSuccess which way to move the
     * total.
     */
    private int jiajian;
    private ImageView image_gouwcqsy;
    private TextView text_tro_num;
    private TextView text_tro_num1;
    /**
     * Row view holding the requested quantity until the server confirms it; on success its text is
     * copied into the row's displayed count.
     */
    private TextView text_tro_num_zhen;
    private RelativeLayout rela_aa;
    private TextView text_gwcjs;
    private TextView text_shop_trolleyrxsp_one;
    private TextView text_shop_trolleyrxsp_two;
    private RelativeLayout rela_shop_troll_dibu;
    private RecyclerView recy_shop_two;
    private RecyclerView recy_shop_one;
    private TextView text_kkry;
    private List<ProductListBean.DataBean> list_prolist=new ArrayList<>();
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private Map<String, String> map;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private TextView text_qxfxs;
    /**
     * Its text serves as a flag: "1" lets the select-all listener recompute, "2" makes that
     * listener ignore changes caused by a row tick.
     */
    private TextView text_allxuan;
    private TextView text_qingkshixiao;
    private MangerTimePresenter mangerTimePresenter;
    /**
     * Value from the seckill time request, also saved under "data" in SpUtils.
     */
    private int data;
    private RelativeLayout rela_gjr;
    /**
     * Stored member flag; it is passed to getUnitPrice, and "1" chooses the member price in
     * setCardUpNumSuccess.
     */
    private String isvip;
    private TextView text_tro_all_heji;
    private ImageView image_gouwc_baijian;
    private RelativeLayout rela_bukedj_one;
    /**
     * Adapter position of the row whose swipe menu was last clicked.
     */
    private int position_dele;
    private SwipeRecyclerView recy_trolley_xiang;
    private RecyclerView recy_trolley_xiangshixiao;
    private TextView text_tro_all_fu;
    private TextView text_tro_all_price;
    private TextView text_tro_shixiaojian;


    //侧滑删除
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Gives every row one right-side item, 删除, on a red selector background, as wide as the
        // dp_70 dimension and as tall as the row; no left item is added.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {//下标，从0开始。
            int height = getResources().getDimensionPixelSize(R.dimen.dp_70);

            rightMenu.addMenuItem(new SwipeMenuItem(ShoppingTrolleyActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(height)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE));
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        // Closes the menu first, then routes by side: the right menu (direction -1) deletes that
        // row's cart id through api/store/cart/{id}, and setDeleteCartItemSuccess reloads the
        // list; the left menu (direction 1) only shows a toast.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            position_dele=adapterPosition;
            int direction1 = menuBridge.getDirection(); // 左侧还是右侧菜单。

            // 菜单在Item上的位置。
            int menuPosition = menuBridge.getPosition();
            if (direction1 == -1) {//右侧菜单

                int id = list.get(adapterPosition).getId();//购物车编号
                deleteCartItemPresenter.setDeleteCartItem("api/store/cart/"+id,token);


            }else if (direction1 == 1) {//左侧菜单
                Toast.makeText(ShoppingTrolleyActivity.this, "娃哈哈" + adapterPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Order matters: initView creates the adapters and presenters that initData wires up and
     * calls, so initData cannot run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_trolley);
        initView();
        initData();
        setListener();

    }
    /**
     * Finds the views, creates the two cart adapters over list and listin, and creates one
     * presenter per request, each given this activity as its view.
     */
    @Override
    void initView() {
        recy_trolley_xiangshixiao = findViewById(R.id.recy_trolley_xiangshixiao);
        recy_trolley_xiang = findViewById(R.id.recy_trolley_xiang);
        check_tro_all = findViewById(R.id.check_tro_all);
        text_tro_all_price = findViewById(R.id.text_tro_all_price);
        btn_tro_jiesuan = (Button) findViewById(R.id.btn_tro_jiesuan);//结算按钮
        text_shoptro_manage = (TextView) findViewById(R.id.text_shoptro_manage);//管理
        text_shoptro_success = (TextView) findViewById(R.id.text_shoptro_success);//完成
        btn_tro_alldelete = (Button) findViewById(R.id.btn_tro_alldelete);//删除
        text_tro_all_fu = findViewById(R.id.text_tro_all_fu);
        rela_gjr = findViewById(R.id.rela_gjr);
        text_tro_all_heji = findViewById(R.id.text_tro_all_heji);
        text_tro_shixiaojian = findViewById(R.id.text_tro_shixiaojian);
        image_gouwcqsy = findViewById(R.id.image_gouwcqsy);
        recy_shop_one = findViewById(R.id.recy_shop_one);
        text_kkry = findViewById(R.id.text_kkry);
        rela_aa = findViewById(R.id.rela_aa);
        text_gwcjs = findViewById(R.id.text_gwcjs);
        rela_bukedj_one = findViewById(R.id.rela_bukedj_one);
        image_gouwc_baijian = findViewById(R.id.image_gouwc_baijian);
        recy_shop_two = findViewById(R.id.recy_shop_two);
        text_shop_trolleyrxsp_two = (TextView) findViewById(R.id.text_shop_trolleyrxsp_two);
        text_shop_trolleyrxsp_one = (TextView) findViewById(R.id.text_shop_trolleyrxsp_one);
        rela_shop_troll_dibu = findViewById(R.id.rela_shop_troll_dibu);
        text_qxfxs = findViewById(R.id.text_qxfxs);
        text_allxuan = findViewById(R.id.text_allxuan);
        text_qingkshixiao = findViewById(R.id.text_qingkshixiao);



        //获取购物车列表
        storeCardListPresenter = new StoreCardListPresenter(this);
        // Because the adapters hold the field lists, a later clear or addAll followed by
        // notifyDataSetChanged is all a redraw needs.
        shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(this, list);
        ShoppingTrolleyLoseEfficacyAdapter=new ShoppingTrolleyLoseEfficacyAdapter(this,listin);
        //删除单条购物车
        deleteCartItemPresenter = new DeleteCartItemPresenter(this);
        //批量删除
        storeCartRmsPresenter = new StoreCartRmsPresenter(this);
        //修改购物车商品数量
        cardUpNumPresenter =  new CardUpNumPresenter(this);
        //获取热门商品
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        //获取秒杀时间
        mangerTimePresenter = new MangerTimePresenter(this);
    }
    /**
     * Reads the token and member flag before any request, since every presenter call and
     * getUnitPrice use them.
     */
    @Override
    void initData() {
        token = Util.getToken(ShoppingTrolleyActivity.this);
        isvip = SpUtils.getInstance(context).getString("isvip",null);

        //获取秒杀时间
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger",token);



        // 设置Item的Menu，这是一个Creator。
        recy_trolley_xiang.setSwipeMenuCreator(swipeMenuCreator);
        // 设置Item的Menu的点击事件。
        recy_trolley_xiang.setOnItemMenuClickListener(mMenuItemClickListener);

        //查询购物车
        storeCardListPresenter.setStoreCardList("api/store/cart/list",token);


        // The back arrow closes the screen.
        image_gouwc_baijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty listener still makes the view clickable, so taps on it are taken and do
        // nothing.
        rela_bukedj_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //购物车列表（可用）
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy_trolley_xiang.setLayoutManager(manager);// 布局管理器。
        recy_trolley_xiang.setAdapter(shoppingTrolleyAdapter);
        recy_trolley_xiang.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recy_trolley_xiang.setNestedScrollingEnabled(false);

        //购物车列表（不可用）
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recy_trolley_xiangshixiao.setLayoutManager(manager1);// 布局管理器。
        recy_trolley_xiangshixiao.setAdapter(ShoppingTrolleyLoseEfficacyAdapter);
        recy_trolley_xiangshixiao.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recy_trolley_xiangshixiao.setNestedScrollingEnabled(false);


        //增加点击事件
        shoppingTrolleyAdapter.OnSetJiaTroListener(new ShoppingTrolleyAdapter.OnJiaTroClick() {
            // Opens the wait dialog, then saves jiajian=1, the position and this row's views into
            // fields for setCardUpNumSuccess. The new count is the displayed count plus one; it is
            // written to text_tro_num_zhen and sent as api/store/cart/upNum/{id}/{count}. For
            // example, a row showing 2 sends .../3, and the displayed 2 only becomes 3 after the
            // server answers 200.
            @Override
            public void setOnJiaTroClickBtn(View view, int position) {
                // 显示等待窗口
                mDialog = DialogThridUtils.showWaitDialog(ShoppingTrolleyActivity.this, "加载中...", false, true);
                jiajian=1;
                positions = position;
                check_tro = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num = (TextView) view.findViewById(R.id.text_tro_num);
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                Integer integer = Integer.valueOf(text_tro_num.getText().toString().trim());
                String trim_zhen = text_tro_num_zhen.getText().toString().trim();
                text_tro_numint = Integer.valueOf(trim_zhen);
                integer++;
                text_tro_num_zhen.setText(integer + "");
                int id = list.get(position).getId();//购物车编号
                cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/"+id+"/"+integer,token);
            }
        });
        //减少点击事件
        shoppingTrolleyAdapter.OnSetJianTroListener(new ShoppingTrolleyAdapter.OnJianTroClick() {
            // Same two-step flow with jiajian=2, but the count is lowered only when the displayed
            // value is at least 1; a row showing 3 sends .../upNum/{id}/2, while a row showing 0
            // sends nothing.
            @Override
            public void setOnJianTroClickBtn(View view, int position) {
                // 显示等待窗口
                mDialog = DialogThridUtils.showWaitDialog(ShoppingTrolleyActivity.this, "加载中...", false, true);
                positions = position;
                jiajian=2;
                check_tro1 = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num1 = (TextView) view.findViewById(R.id.text_tro_num);
                String trim1 = text_tro_num1.getText().toString().trim();
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                text_tro_numint = Integer.valueOf(trim1);
                if(text_tro_numint>=1){
                    text_tro_numint=text_tro_numint-1;
                    text_tro_num_zhen.setText(String.valueOf(text_tro_numint));
                    int id = list.get(position).getId();//购物车编号
                    cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/"+id+"/"+String.valueOf(text_tro_numint),token);
                }
            }
        });
        //选中的点击事件
        shoppingTrolleyAdapter.OnSetCheckTroListener(new ShoppingTrolleyAdapter.OnCheckTroClick() {
            // Sets the flag to "2" first so that setting check_tro_all further down does not make
            // the select-all listener rebuild the total. Ticking adds this row's quantity × unit
            // price to the displayed total and its quantity to jiesuannum; unticking takes both
            // off again.
            @Override
            public void setOnCheckTroClickBtn(View view, int position) {
                text_allxuan.setText("2");//为了判断它不能循环的改变是否选中
                CheckBox check_tro = (CheckBox) view.findViewById(R.id.check_tro);//是否选中
                int isIscheck = list.get(position).getCartNum();//购物车商品数量
                TextView textView_num = (TextView) view.findViewById(R.id.text_tro_num);//商品数量
                // The quantity is read from the row's displayed text and the unit price from the
                // bean (its member price where plus/minus use it), as select-all takes it off
                // again. For example, 2 × 9.9 adds 19.8 to the total.
                Integer anInt = Integer.valueOf(textView_num.getText().toString().trim());//整个商品的数量
                double v = Double.parseDouble(text_tro_all_price.getText().toString().trim());//结算按钮的价格
                double v1 = list.get(position).getUnitPrice(isvip);
                if (check_tro.isChecked()) {
                    list.get(position).setIscheck(true);
                    //计算
                    v = addDouble(mul(anInt, v1),v);//数量*单价
                    text_tro_all_price.setText(""+v);
                    //加载数量
                    jiesuannum = jiesuannum + anInt;
                    text_gwcjs.setText(""+jiesuannum);
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                } else {
                    list.get(position).setIscheck(false);
                    //计算
                    v = subDouble(v,mul(anInt, v1));
                    text_tro_all_price.setText(""+v);
                    //加载数量
                    jiesuannum = jiesuannum - anInt;
                    text_gwcjs.setText(""+jiesuannum);
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                }
                //判断选项框是否选中或没选中
                if (list.get(position).ischeck()) {
                    // checked_count follows the tick. With 3 rows, ticking the third makes it 3
                    // and turns select-all on; unticking one then makes it 2 and turns select-all
                    // off.
                    checked_count++;
                    if (list.size() == checked_count) {
                        check_tro_all.setChecked(true);
                    } else {
                        check_tro_all.setChecked(false);
                    }
                } else {
                    checked_count--;
                    if (list.size() == checked_count) {
                        check_tro_all.setChecked(true);
                    } else {
                        check_tro_all.setChecked(false);
                    }
                }
            }
        });

        //全选的点击事件
        check_tro_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            //一点改变就会执行这个方法
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Acts only when the flag is "1", as set just before by text_qxfxs. onStart and
                // the delete callbacks call setChecked(false) only after clearing list, so even
                // with the flag at "1" this loop then runs zero times.
                if (text_allxuan.getText().toString().trim().equals("1")) {
                    text_gwcjs.setText(""+jiesuannum);
                    jiesuannums=0;
                    //循环判断集合状态
                    String prices = "0";
                    for (int i = 0; i < list.size(); i++) {
                        if (b == true) {
                            // Selecting all rebuilds the total from zero, using each bean's
                            // cartNum × unit price (the member price where plus/minus use it).
                            // For rows (2 × 9.9) and (1 × 5) the running total
                            // is 19.8, then 24.8.
                            checked_count = list.size();
                            //判断的是否选中的布尔变量
                            list.get(i).setIscheck(true);
                            //选中的数量
                            int number = list.get(i).getCartNum();
                            double price = Double.parseDouble(prices);
                            double price1 = list.get(i).getUnitPrice(isvip);
                            double v = addDouble(mul(number, price1),price);
                            DecimalFormat df = new DecimalFormat("######0.00");
                            String format = df.format(v);
                            // prices carries the running sum to the next row as text, and
                            // jiesuannums the running quantity.
                            prices = v + "";
                            text_tro_all_price.setText(v + "");
                            jiesuannums = jiesuannums + number;
                            text_gwcjs.setText(""+jiesuannums);
                            // jiesuannum ends as the sum of every row's cartNum, matching the
                            // button.
                            jiesuannum = jiesuannums;
                            btn_tro_jiesuan.setText("结算(" + jiesuannums + ")");

                        } else {
                            // Unticking all takes each row's total off the displayed total and its
                            // quantity off text_gwcjs, one row per pass. For rows (2 × 9.9) and (1
                            // × 5), starting from 24.8 and 3, the total goes to 5.0 then 0.0, and
                            // the count to 1 then 0.
                            checked_count = 0;
                            list.get(i).setIscheck(false);
                            int number = list.get(i).getCartNum();//选过的数量
                            Integer intbtn=Integer.valueOf(text_gwcjs.getText().toString().trim());//结算数量
                            double price = Double.parseDouble(text_tro_all_price.getText().toString().trim());//总数字
                            double price1 = list.get(i).getUnitPrice(isvip);//单价
                            list.get(i).setIscheck(false);
                            double v = subDouble(price,mul(number,price1));
                            text_tro_all_price.setText(v+"");
                            number=intbtn-number;
                            text_gwcjs.setText(""+number);
                            jiesuannum = 0;
                            btn_tro_jiesuan.setText("结算(" + number + ")");
                        }
                        // The adapter is refreshed inside the loop, once per row, so every row's
                        // box follows its bean.
                        shoppingTrolleyAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        //点击商品跳转详情
        shoppingTrolleyAdapter.setItemClickListener(new ShoppingTrolleyAdapter.OnItemClickListener(){
            // Opens the product page with the product id, not the cart id. ty 1 sends ismspt "2",
            // ty 2 sends "1", and any other ty sends no ismspt extra.
            @Override
            public void onCheckItemClick(int position, View v) {
                int ty = list.get(position).getTy();//是否是拼团还是秒杀商品
                int id = list.get(position).getId();//购物车编号
                int productId = list.get(position).getProductId();
                Intent intent=new Intent(context, ShoppParticularsActivity.class);
                if(ty==1){
                    intent.putExtra("ismspt","2");
                }else if(ty==2){
                    intent.putExtra("ismspt","1");
                }
                intent.putExtra("shopid",productId+"");
                context.startActivity(intent);

            }
        });

        //管理按钮
        text_shoptro_manage.setOnClickListener(new View.OnClickListener() {
            // Manage mode swaps the checkout button and price labels for the delete button; the
            // done button reverses this.
            @Override
            public void onClick(View v) {
                text_shoptro_success.setVisibility(View.VISIBLE);
                text_shoptro_manage.setVisibility(View.GONE);
                btn_tro_jiesuan.setVisibility(View.GONE);
                btn_tro_alldelete.setVisibility(View.VISIBLE);
                text_tro_all_fu.setVisibility(View.GONE);
                text_tro_all_price.setVisibility(View.GONE);
                text_tro_all_heji.setVisibility(View.GONE);

            }
        });


        //完成按钮
        text_shoptro_success.setOnClickListener(new View.OnClickListener() {
            // Returns to checkout mode, the reverse of the manage button.
            @Override
            public void onClick(View v) {
                text_shoptro_success.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.VISIBLE);
                btn_tro_jiesuan.setVisibility(View.VISIBLE);
                btn_tro_alldelete.setVisibility(View.GONE);

                text_tro_all_fu.setVisibility(View.VISIBLE);
                text_tro_all_price.setVisibility(View.VISIBLE);
                text_tro_all_heji.setVisibility(View.VISIBLE);
            }
        });


        //删除
        btn_tro_alldelete.setOnClickListener(new View.OnClickListener() {
            // Collects the ids of ticked rows; ids 5 and 8 give "5,8,", trimmed to "5,8", for
            // api/store/cart/rms/5,8. With nothing ticked it returns without a request.
            @Override
            public void onClick(View v) {
                deleall="";
                //删除
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).ischeck()){
                        String deletall=deleall+list.get(i).getId()+",";
                        deleall=deletall;
                    }
                }
                //没有选中的商品
                if (deleall.isEmpty()) {
                    return;
                }
                delealls=deleall.substring(0,deleall.length() - 1);//截取最后一个逗号之前的所有字符
                //请求批量删除接口
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/"+delealls,token);
            }
        });


        //结算
        btn_tro_jiesuan.setOnClickListener(new View.OnClickListener() {
            // Rejects the click when the button reads 结算(0), and again if no row turns out to be
            // ticked. It then sends the comma-joined cart ids, the displayed total text as the
            // price and type "2" to MallCreateOrderActivity; the price is not recomputed here.
            @Override
            public void onClick(View v) {
                String btn_jiesuan = btn_tro_jiesuan.getText().toString().trim();
                if(btn_jiesuan.equals("结算(0)")){
                    Toast.makeText(context, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                }else{
                    //拼接选中的购物车编号
                    deleall="";
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).ischeck()){
                            String deletall=deleall+list.get(i).getId()+",";
                            deleall=deletall;
                        }
                    }
                    if (deleall.isEmpty()) {
                        Toast.makeText(context, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    delealls=deleall.substring(0,deleall.length() - 1);//截取最后一个逗号之前的所有字符
                    //结算的总价格
                    String allprice = text_tro_all_price.getText().toString().trim();
                    Intent intent = new Intent(ShoppingTrolleyActivity.this, MallCreateOrderActivity.class);
                    intent.putExtra("gwc_id",delealls);
                    intent.putExtra("gwc_price",allprice);
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            }
        });

        //获取热门商品
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(this, list_prolist);
        // Two columns, vertical. Both hot-product grids share one adapter and list;
        // setStoreCardListSuccess shows recy_shop_two for an empty cart and recy_shop_one
        // otherwise.
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2,1);
        recy_shop_one.setLayoutManager(manager2);// 布局管理器。
        recy_shop_one.setItemAnimator(new DefaultItemAnimator());// 设置Item增加、移除动画
        recy_shop_one.setAdapter(getShoppingItemsAdapter);
        recy_shop_one.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recy_shop_one.setNestedScrollingEnabled(false);

        StaggeredGridLayoutManager manager7 = new StaggeredGridLayoutManager(2,1);
        recy_shop_two.setLayoutManager(manager7);// 布局管理器。
        recy_shop_two.setItemAnimator(new DefaultItemAnimator());// 设置Item增加、移除动画
        recy_shop_two.setAdapter(getShoppingItemsAdapter);
        recy_shop_two.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recy_shop_two.setNestedScrollingEnabled(false);

        //调用获取热门商品接口
        map = new HashMap<>();
        // Requests the first page of six hot products. This is the only place it is requested, so
        // setShoppingItemsSuccess appending to list_prolist does not repeat rows.
        map.put("page","1");
        map.put("limit","6");
        map.put("isHot","1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);



        // The select-all text sets the flag to "1", then flips check_tro_all, which fires the
        // select-all listener with the new state.
        text_qxfxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_allxuan.setText("1");
                if(check_tro_all.isChecked()){
                    check_tro_all.setChecked(false);
                }else{
                    check_tro_all.setChecked(true);
                }
            }
        });

        // Joins the ids of every invalid row and sends them to the same batch-delete request as
        // btn_tro_alldelete, so setStoreCartRmsSuccess handles the result.
        text_qingkshixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < listin.size(); i++) {
                    String deletall=delein+listin.get(i).getId()+",";
                    delein=deletall;
                }
                deleins=delein.substring(0,delein.length() - 1);//截取最后一个逗号之前的所有字符
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/"+deleins,token);
            }
        });


    }

    /**
     * 加法
     */
    public static double addDouble(double v1, double v2) {
        // Going through Double.toString makes BigDecimal use the short decimal form, so 0.1 + 0.2
        // gives 0.3 instead of 0.30000000000000004.
        BigDecimal decimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal decimal2 = new BigDecimal(Double.toString(v2));
        return decimal1.add(decimal2).doubleValue();
    }
    /**
     * 减法
     */
    public static double subDouble(double v1, double v2) {
        // Same conversion as addDouble; 24.8 − 19.8 gives 5.0.
        BigDecimal decimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal decimal2 = new BigDecimal(Double.toString(v2));
        return decimal1.subtract(decimal2).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        // Same conversion; 2 × 9.9 gives 19.8, which the tick handlers add to the total.
        BigDecimal decimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal decimal2 = new BigDecimal(Double.toString(v2));
        return decimal1.multiply(decimal2).doubleValue();
    }



    @Override
    protected void onStart() {
        // Runs after onCreate and each time the screen returns, so the selection always starts
        // over: the list is cleared and requested again, and the total, count, select-all and mode
        // are reset. On first launch this is a second cart request after the one in initData;
        // setStoreCardListSuccess clears both lists before filling them, so rows are not doubled.
        super.onStart();
        list.clear();
        shoppingTrolleyAdapter.notifyDataSetChanged();
        //查询购物车
        storeCardListPresenter.setStoreCardList("api/store/cart/list",token);
        text_tro_all_price.setText("0");
        jiesuannum=0;
        btn_tro_jiesuan.setText("结算(0)");
        checked_count=0;
        // list is already empty here, so even if the select-all listener acts, its loop does
        // nothing.
        check_tro_all.setChecked(false);

        //初始化界面数据
        text_shoptro_success.setVisibility(View.GONE);
        text_shoptro_manage.setVisibility(View.VISIBLE);
        btn_tro_jiesuan.setVisibility(View.VISIBLE);
        btn_tro_alldelete.setVisibility(View.GONE);
        text_tro_all_fu.setVisibility(View.VISIBLE);
        text_tro_all_price.setVisibility(View.VISIBLE);
        text_tro_all_heji.setVisibility(View.VISIBLE);

    }


    /**
     * Empty; every listener is set in initData.
     */
    @Override
    void setListener() {

    }


    /**
     * Relies on positions, jiajian and the row views saved by the last plus or minus click. On
     * code 200 it copies the requested count into the row and the bean, and if that row is ticked
     * it moves the total by one unit price and jiesuannum by one. The member price applies when
     * the stored flag is "1" and the row's isVip is 1; otherwise the normal price is used.
     */
    @Override
    public void setCardUpNumSuccess(String result) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        int isVip = list.get(positions).getIsVip();//是否是会员价格
        double price = list.get(positions).getPrice();//商品正常价格
        double vip_price = list.get(positions).getVipPrice();//商品的会员价格

        if (code == 200) {
            if (jiajian==1){
                String trim_zhen = text_tro_num_zhen.getText().toString().trim();
                text_tro_num.setText(trim_zhen);
                list.get(positions).setCartNum(Integer.parseInt(trim_zhen));
                if (check_tro.isChecked()) {
                    double v1 = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                    Log.i("wangfubukenfs", v1 + ">>>>>>>>");
                    if("1".equals(isvip) && isVip==1){
                        Log.i("wangfubukenfs", vip_price + ">>>>>>>>");
                        double v2 = vip_price + v1;
                        Log.i("wangfubukenfs", v2 + ">>>>>>>>");
                        // The sum is rounded half-up to two places; for example, 19.8 + 9.9 is
                        // 29.700000000000003 in double arithmetic and is shown as 29.7.
                        BigDecimal bigDecimal = new BigDecimal(v2);
                        Log.i("wangfubukenfs", bigDecimal + ">>>>>>>>");
                        double doubles = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.i("wangfubukenfs", doubles + ">>>>>>>>");
                        jiesuannum +=1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                        text_tro_all_price.setText("" + doubles);
                    }else{
                        Log.i("wangfubukenfs", price + ">>>>>>>>");
                        double v2 = price + v1;
                        Log.i("wangfubukenfs", v2 + ">>>>>>>>");
                        BigDecimal bigDecimal = new BigDecimal(v2);
                        Log.i("wangfubukenfs", bigDecimal + ">>>>>>>>");
                        double doubles = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.i("wangfubukenfs", doubles + ">>>>>>>>");
                        jiesuannum +=1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                        text_tro_all_price.setText("" + doubles);
                    }

                }
            }else if(jiajian==2){
                // Minus side: commits the lowered count and, if the row is ticked, takes one unit
                // price off the total with the same rounding; 29.7 − 9.9 comes out as
                // 19.799999999999997 and is shown as 19.8.
                String trim_zhen1 = text_tro_num_zhen.getText().toString().trim();
                text_tro_num1.setText(trim_zhen1);
                list.get(positions).setCartNum(Integer.parseInt(trim_zhen1));
                if(check_tro1.isChecked()){

                    if (text_tro_numint>=0){
                        if("1".equals(isvip) && isVip==1){
                            double v = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                            double v2 = v - vip_price;
                            BigDecimal bigDecimal = new BigDecimal(v2);
                            double doubles = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            text_tro_all_price.setText(""+doubles);
                            jiesuannum -=1;
                            btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                        }else{
                            double v = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                            double v2 = v - price;
                            BigDecimal bigDecimal = new BigDecimal(v2);
                            double doubles = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            text_tro_all_price.setText(""+doubles);
                            jiesuannum -=1;
                            btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                        }
                    }






                }
            }

        }else{
            // On a non-200 code the server message is shown, and the row's displayed count keeps
            // its old value.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        //dismiss窗口
        DialogThridUtils.closeDialog(mDialog);
    }

    /**
     * The wait dialog is closed on failure too; the row's counts are left unchanged.
     */
    @Override
    public void setCardUpNumError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        //dismiss窗口
        DialogThridUtils.closeDialog(mDialog);
    }

    //单个删除
    @Override
    public void setDeleteCartItemSuccess(String result) {
        // On 200 after a swipe delete, the list is cleared and fetched again, and the total,
        // count, checked_count and select-all are reset, so no selection outlives the reload.
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        code = addressBean.getCode();
        msg = addressBean.getMsg();
        if(code==200){
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            shoppingTrolleyAdapter.notifyDataSetChanged();
            //查询购物车
            storeCardListPresenter.setStoreCardList("api/store/cart/list",token);
            text_tro_all_price.setText("0");
            jiesuannum=0;
            btn_tro_jiesuan.setText("结算(0)");
            checked_count=0;
            check_tro_all.setChecked(false);
        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteCartItemError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setShoppingItemsSuccess(String result) {
        // A result equal to the fixed connection-failure text is treated as a network error and is
        // not parsed as JSON.
        if(result.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else{
            Gson gson = new Gson();
            ProductListBean productListBean = gson.fromJson(result, ProductListBean.class);
            if ( productListBean.getCode()==200){
                List<ProductListBean.DataBean> data = productListBean.getData();
                // Rows are appended, not replaced.
                list_prolist.addAll(data);
                getShoppingItemsAdapter.notifyDataSetChanged();
            }else{
                Toast.makeText(this, productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMangerTimeSuccess(String result) {
        // On 200 the value is kept in data and written to SpUtils under "data" as text; this class
        // does not read it back.
        Gson gson=new Gson();
        MangerTimeBean mangerTimeBean = gson.fromJson(result, MangerTimeBean.class);
        int code1 = mangerTimeBean.getCode();
        if(code1==200){
            data = mangerTimeBean.getData();
            SpUtils.getInstance(ShoppingTrolleyActivity.this).setString("data",data+"");
        }
    }

    @Override
    public void setMangerTimeError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreCardListSuccess(String result) {
        // Both lists are cleared and redrawn before parsing, so each response replaces the rows
        // rather than adding to them; on a non-200 code they stay empty.
        list.clear();
        listin.clear();
        shoppingTrolleyAdapter.notifyDataSetChanged();
        ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        ShoppingCartListBean shoppingCartListBean = gson.fromJson(result, ShoppingCartListBean.class);
        int code = shoppingCartListBean.getCode();
        if(code==200){
            // Valid rows fill the main list, and rela_aa is hidden when there are none.
            List<ShoppingCartListBean.ValidBean> valid = shoppingCartListBean.getValid();//可用的
            list.addAll(valid);
            shoppingTrolleyAdapter.notifyDataSetChanged();
            if(list.size()==0){
                rela_aa.setVisibility(View.GONE);
            }else{
                rela_aa.setVisibility(View.VISIBLE);
            }

            // Invalid rows fill the second list with their count in the label, e.g. 失效商品2件, and
            // rela_gjr is hidden when there are none.
            List<ShoppingCartListBean.InvalidBean> invalid = shoppingCartListBean.getInvalid();//不可用的
            listin.addAll(invalid);
            text_tro_shixiaojian.setText("失效商品"+listin.size()+"件");
            if(listin.size()==0){
                rela_gjr.setVisibility(View.GONE);
            }else{
                rela_gjr.setVisibility(View.VISIBLE);
            }
            ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();

            //是空白页
            if(list.size()==0 && listin.size()==0){
                // Empty cart: hides the bottom bar and manage text and shows the empty image with
                // recy_shop_two; otherwise the cart layout and recy_shop_one are shown.
                text_shoptro_success.setVisibility(View.GONE);
                image_gouwcqsy.setVisibility(View.VISIBLE);
                text_kkry.setVisibility(View.VISIBLE);
                rela_shop_troll_dibu.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.GONE);
                text_shop_trolleyrxsp_two.setVisibility(View.VISIBLE);
                recy_shop_two.setVisibility(View.VISIBLE);
                text_shop_trolleyrxsp_one.setVisibility(View.GONE);
                recy_shop_one.setVisibility(View.GONE);

            }else{
                text_shoptro_manage.setVisibility(View.VISIBLE);
                rela_shop_troll_dibu.setVisibility(View.VISIBLE);
                image_gouwcqsy.setVisibility(View.GONE);
                text_kkry.setVisibility(View.GONE);
                text_shop_trolleyrxsp_two.setVisibility(View.GONE);
                recy_shop_two.setVisibility(View.GONE);
                text_shop_trolleyrxsp_one.setVisibility(View.VISIBLE);
                recy_shop_one.setVisibility(View.VISIBLE);

            }
        }


    }

    @Override
    public void setStoreCardListError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }


    //批量删除
    @Override
    public void setStoreCartRmsSuccess(String result) {
        // A result matching any of several fixed network-failure texts only shows a toast and
        // leaves the screen as it is.
        if(result.equals("Failed to connect to /203.0.113.10:8083") ||result.equals("Unable to resolve host \"mall.example\": No address associated with hostname")
                ||result.equals("connect timed out") || result.equals("Failed to connect to mall.example/203.0.113.10:8083") || result.equals("No route to host")
                || result.equals("timeout")){
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else{
            Gson gson = new Gson();
            AddressBean addressBean = gson.fromJson(result, AddressBean.class);
            int code = addressBean.getCode();
            String msg = addressBean.getMsg();
            // On 200 the list is reloaded, and the selected count and select-all are reset.
            if(code==200){
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                list.clear();
                shoppingTrolleyAdapter.notifyDataSetChanged();
                //查询购物车
                storeCardListPresenter.setStoreCardList("api/store/cart/list",token);
                //结算按钮恢复初始状况
                jiesuannum=0;
                btn_tro_jiesuan.setText("结算(0)");
                check_tro_all.setChecked(false);
            }else{
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            //初始化界面数据
            text_shoptro_success.setVisibility(View.GONE);
            text_shoptro_manage.setVisibility(View.VISIBLE);
            btn_tro_jiesuan.setVisibility(View.VISIBLE);
            btn_tro_alldelete.setVisibility(View.GONE);
            text_tro_all_fu.setVisibility(View.VISIBLE);
            text_tro_all_price.setVisibility(View.VISIBLE);
            text_tro_all_heji.setVisibility(View.VISIBLE);
            text_tro_all_price.setText("0");
            checked_count=0;
        }


    }

    /**
     * Failure only shows the message; the mode and totals stay as they were.
     */
    @Override
    public void setStoreCartRmsError(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }
}
