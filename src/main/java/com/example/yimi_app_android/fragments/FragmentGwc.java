/*
 * Shopping cart screen that fetches the cart from the server and splits it into valid rows and
 * invalid rows, each shown in its own RecyclerView. The user can tick rows, change quantities,
 * delete by swipe or in bulk, clear invalid rows and go to order creation, and a hot-products list
 * is loaded below the cart. Presenters send the requests and report back through the set*Success
 * and set*Error callbacks, which reparse the JSON and refresh the UI. Shared state is split
 * between fields (jiesuannum, checked_count, jiajian, positions) and view text: the running total
 * lives only as text in text_tro_all_price, and text_allxuan works as a "1"/"2" flag that tells
 * the select-all listener who changed it. A quantity change is split in two: the +/- handler
 * stores the row index, direction and row views in fields, and setCardUpNumSuccess reads them
 * back, with a wait dialog open in between.
 */
package com.example.yimi_app_android.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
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
 * Implements six presenter view contracts; each presenter built in initView is given this fragment
 * and answers through the matching success or error method below.
 */
public class FragmentGwc extends BaseFragment implements StoreCardListContact.IView, DeleteCartItemContact.IView, CardUpNumContact.IView, StoreCartRmsContact.IView, GetShoppingItemsContact.IView, MangerTimeContect.IView {

    /**
     * Root layout built in inflatView; initView finds every child view through it, so inflatView
     * must run first.
     */
    private View view;
    private RecyclerView recy_trolley_xiangshixiao;
    private SwipeRecyclerView recy_trolley_xiang;
    private CheckBox check_tro_all;
    private TextView text_tro_all_price, text_tro_all_fu, text_tro_all_heji, text_tro_shixiaojian;
    private StoreCardListPresenter storeCardListPresenter;
    /**
     * Valid cart rows backing shoppingTrolleyAdapter; the same instance is handed to the adapter,
     * so it is cleared and refilled in place and never replaced.
     */
    private List<ShoppingCartListBean.ValidBean> list = new ArrayList<>();
    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    private String token;
    private Button btn_tro_jiesuan, btn_tro_alldelete;
    /**
     * Total quantity of ticked rows, shown in the checkout button as "结算(n)"; the checkout click
     * compares the button text with "结算(0)".
     */
    private int jiesuannum = 0;
    /**
     * Running quantity sum rebuilt from zero in the select-all branch of the check_tro_all
     * listener.
     */
    private int jiesuannums;
    private TextView text_shoptro_manage, text_shoptro_success, text_tro_num_zhen;
    /**
     * deleall collects ticked cart ids as "id," pieces; delealls is the same string without its
     * trailing comma, sent in the bulk delete or checkout request.
     */
    private String deleall = "", delealls = "";
    /**
     * delein and deleins do the same for the invalid rows in listin.
     */
    private String delein = "";
    private String deleins;
    private DeleteCartItemPresenter deleteCartItemPresenter;
    private int code;
    private String msg;
    private StoreCartRmsPresenter storeCartRmsPresenter;
    /**
     * Row views captured by the +/- handlers and written later in setCardUpNumSuccess, so they
     * always point at the row tapped most recently.
     */
    private CheckBox check_tro, check_tro1;
    private ShoppingTrolleyLoseEfficacyAdapter ShoppingTrolleyLoseEfficacyAdapter;
    /**
     * Invalid cart rows backing the invalid-items adapter, refilled in setStoreCardListSuccess.
     */
    private List<ShoppingCartListBean.InvalidBean> listin = new ArrayList<>();
    private CardUpNumPresenter cardUpNumPresenter;
    /**
     * jiajian is 1 for an increase and 2 for a decrease; positions is the tapped row index.
     * setCardUpNumSuccess reads both to update the right row.
     */
    private int jiajian, positions;
    private DoubleJingDu doubleJingDu;
    private ImageView image_gouwcqsy;
    private RecyclerView recy_shop_one;
    private TextView text_kkry;
    private RelativeLayout rela_aa, rela_gjr;
    private TextView text_gwcjs;
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private RecyclerView recy_shop_two;
    private TextView text_qxfxs_one, text_allxuan, text_gwc_qk, text_shop_trolleyrxsp_two, text_shop_trolleyrxsp_one;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Number of ticked valid rows, compared with list.size() to decide whether check_tro_all shows
     * as checked.
     */
    private int checked_count;
    private Map<String, String> map;
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    /**
     * In the decrease path this holds the new quantity after decrementing; setCardUpNumSuccess
     * checks it is not negative before subtracting a price.
     */
    private Integer text_tro_numint;
    /**
     * Wait dialog opened before each quantity request and closed in setCardUpNumSuccess or
     * setCardUpNumError.
     */
    private Dialog mDialog;
    /**
     * Stored VIP flag; passed to getUnitPrice and compared with "1" when a quantity change adjusts
     * the total.
     */
    private String isvip;
    private MangerTimePresenter mangerTimePresenter;
    /**
     * Value returned by the getManger request, also saved as a string under the "data" key in
     * SpUtils.
     */
    private int data;
    private TextView text_tro_num, text_tro_num1;
    private RelativeLayout rela_bukedj;


    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and kept in view, so initView can look up the children later.
        view = View.inflate(getContext(), R.layout.fragment_gwc, null);
        return view;
    }

    @Override
    public void initView() {
        recy_trolley_xiangshixiao = (RecyclerView) view.findViewById(R.id.recy_trolley_xiangshixiao);
        recy_trolley_xiang = (SwipeRecyclerView) view.findViewById(R.id.recy_trolley_xiang);
        check_tro_all = (CheckBox) view.findViewById(R.id.check_tro_all);
        text_tro_all_price = (TextView) view.findViewById(R.id.text_tro_all_price);
        btn_tro_jiesuan = (Button) view.findViewById(R.id.btn_tro_jiesuan);
        text_shoptro_manage = (TextView) view.findViewById(R.id.text_shoptro_manage);//編輯
        text_shoptro_success = (TextView) view.findViewById(R.id.text_shoptro_success);
        btn_tro_alldelete = (Button) view.findViewById(R.id.btn_tro_alldelete);
        text_tro_all_fu = (TextView) view.findViewById(R.id.text_tro_all_fu);//队总价
        rela_gjr = (RelativeLayout) view.findViewById(R.id.rela_gjr);//失效商品1件
        text_tro_all_heji = (TextView) view.findViewById(R.id.text_tro_all_heji);//合计
        text_tro_shixiaojian = (TextView) view.findViewById(R.id.text_tro_shixiaojian);//失效1件
        image_gouwcqsy = (ImageView) view.findViewById(R.id.image_gouwcqsy);//没商品了
        recy_shop_one = (RecyclerView) view.findViewById(R.id.recy_shop_one);
        text_kkry = (TextView) view.findViewById(R.id.text_kkry);//没商品显示的
        rela_aa = (RelativeLayout) view.findViewById(R.id.rela_aa);
        text_gwcjs = (TextView) view.findViewById(R.id.text_gwcjs);//结算的=0
        recy_shop_two = (RecyclerView) view.findViewById(R.id.recy_shop_two);
        text_qxfxs_one = (TextView) view.findViewById(R.id.text_qxfxs_one);//全选
        text_allxuan = (TextView) view.findViewById(R.id.text_allxuan);
        rela_bukedj = (RelativeLayout) view.findViewById(R.id.rela_bukedj);
        text_gwc_qk = (TextView) view.findViewById(R.id.text_gwc_qk);//清空失效

        text_shop_trolleyrxsp_two = (TextView) view.findViewById(R.id.text_shop_trolleyrxsp_two);
        text_shop_trolleyrxsp_one = (TextView) view.findViewById(R.id.text_shop_trolleyrxsp_one);


        // Each presenter gets this fragment as its callback target; the adapters get the same list
        // objects the callbacks later refill.
        storeCardListPresenter = new StoreCardListPresenter(this);//列表
        shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(getContext(), list);//列表适配器
        ShoppingTrolleyLoseEfficacyAdapter = new ShoppingTrolleyLoseEfficacyAdapter(getContext(), listin);//失效
        deleteCartItemPresenter = new DeleteCartItemPresenter(this);//单个删除
        storeCartRmsPresenter = new StoreCartRmsPresenter(this);//刪除內部
        cardUpNumPresenter = new CardUpNumPresenter(this);//結算參數
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);//獲取熱銷
        mangerTimePresenter = new MangerTimePresenter(this);//獲取時間戳

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        // Token read once here and added to every later request made from this fragment.
        token = Util.getToken(getContext());
        isvip = SpUtils.getInstance(getContext()).getString("isvip", null);

        // The reply is handled in setMangerTimeSuccess, which saves the returned value.
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger", token);
        recy_trolley_xiang.setSwipeMenuCreator(swipeMenuCreator);
        recy_trolley_xiang.setOnItemMenuClickListener(mMenuItemClickListener);
        // The cart list reply comes back in setStoreCardListSuccess, which fills list and listin.
        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);

        //购物车这块区域点击不做处理
        rela_bukedj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //有效商品
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Valid rows use a vertical list; the swipe menu creator and item-menu listener were
        // attached above.
        recy_trolley_xiang.setLayoutManager(manager);
        // 创建Adapter，并指定数据集
        recy_trolley_xiang.setAdapter(shoppingTrolleyAdapter);
        recy_trolley_xiang.setHasFixedSize(true);//使recyclerview保持初始的位置，避免一些因为适配器刷新数据，而导致的位置变动问题
        recy_trolley_xiang.setNestedScrollingEnabled(false);//适应scrollview
        //失效商品
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        // Invalid rows get their own vertical list with nested scrolling off, the same setup as
        // the valid rows.
        recy_trolley_xiangshixiao.setLayoutManager(manager1);
        recy_trolley_xiangshixiao.setAdapter(ShoppingTrolleyLoseEfficacyAdapter);
        recy_trolley_xiangshixiao.setHasFixedSize(true);
        recy_trolley_xiangshixiao.setNestedScrollingEnabled(false);//适应scrollview


        //商品数量加
        shoppingTrolleyAdapter.OnSetJiaTroListener(new ShoppingTrolleyAdapter.OnJiaTroClick() {
            @Override
            public void setOnJiaTroClickBtn(View view, int position) {
                // Non-cancelable wait dialog; it stays up until the upNum reply or error closes
                // it.
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                jiajian = 1;
                positions = position;
                // The row's views are kept in fields because setCardUpNumSuccess needs them after
                // the server answers.
                check_tro = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num = (TextView) view.findViewById(R.id.text_tro_num);
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                // text_tro_num shows the confirmed quantity and text_tro_num_zhen holds the
                // pending one; on success the pending value is copied back. Example: shown 3,
                // pending becomes 4 and the request is upNum/id/4.
                String toString = text_tro_num.getText().toString().trim();
                Integer integer = Integer.valueOf(toString);
                String toString1 = text_tro_num_zhen.getText().toString().trim();
                text_tro_numint = Integer.valueOf(toString1);
                // integer + +1 is integer plus unary +1, so 3 becomes 4.
                Integer integer1 = integer + +1;
                text_tro_num_zhen.setText("" + integer1);

                int id = list.get(position).getId();
                // The path carries the cart line id and the new absolute quantity, not a delta.
                cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/" + id + "/" + integer1, token);

            }
        });

        //商品数量减
        shoppingTrolleyAdapter.OnSetJianTroListener(new ShoppingTrolleyAdapter.OnJianTroClick() {
            @Override
            public void setOnJianTroClickBtn(View view, int position) {
                // Same wait-dialog pattern as the increase handler.
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                positions = position;
                jiajian = 2;
                check_tro1 = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num1 = (TextView) view.findViewById(R.id.text_tro_num);
                String toString = text_tro_num1.getText().toString().trim();
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                // The quantity is read from the confirmed text, then decremented below.
                text_tro_numint = Integer.valueOf(toString);
                // The lowest quantity is 1: at 1 no request is sent and the dialog is closed at
                // once. Example: 3 becomes 2 and upNum/id/2 is sent.
                if (text_tro_numint > 1) {
                    Integer integer = text_tro_numint;
                    text_tro_numint--;
                    text_tro_num_zhen.setText("" + text_tro_numint);

                    int id = list.get(position).getId();
                    // The reply is handled in setCardUpNumSuccess with jiajian 2.
                    cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/" + id + "/" + text_tro_numint, token);

                } else {
                    DialogThridUtils.closeDialog(mDialog);
                }
            }
        });

        //购物车复选框
        shoppingTrolleyAdapter.OnSetCheckTroListener(new ShoppingTrolleyAdapter.OnCheckTroClick() {
            @Override
            public void setOnCheckTroClickBtn(View view, int position) {
                // Setting "2" means the setChecked calls below leave check_tro_all's listener
                // idle, so it only redraws.
                text_allxuan.setText("2");
                CheckBox check_tro = (CheckBox) view.findViewById(R.id.check_tro);
                int cartNum = list.get(position).getCartNum();
                TextView text_tro_num = (TextView) view.findViewById(R.id.text_tro_num);
                String toString = text_tro_num.getText().toString().trim();
                Integer integer = Integer.valueOf(toString);
                // The running total is stored only as label text, so every price change parses it,
                // adjusts it and writes it back.
                String string = text_tro_all_price.getText().toString().trim();
                double v1 = Double.parseDouble(string);

                // getUnitPrice picks this row's unit price using the stored VIP flag.
                double price = list.get(position).getUnitPrice(isvip);
                //复选框被选中
                if (check_tro.isChecked()) {
                    //设置集合参数
                    list.get(position).setIscheck(true);

                    //没有打折全价
                    double bf = mul(integer, price);

                    double addDouble = addDouble(bf, v1);
                    text_tro_all_price.setText("" + addDouble);//总价

                    //结算数量
                    jiesuannum = jiesuannum + integer;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算


                } else {
                    //设置集合参数
                    list.get(position).setIscheck(false);
                    //没有打折全价
                    double mul = mul(integer, price);

                    //单件价格*数量
                    double v = subDouble(v1, mul);
                    // Unticking removes the same quantity × price amount, e.g. 29.8 − 19.8 = 10.0.
                    text_tro_all_price.setText("" + v);

                    //结算数量
                    jiesuannum = jiesuannum - integer;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算

                }

                // Keeps checked_count in step with the tick so select-all reflects whether every
                // row is now checked.
                if (list.get(position).ischeck()) {
                    checked_count += 1;
                    // Example: three rows, two already ticked; ticking the third makes
                    // checked_count 3, which equals size, so select-all shows as checked.
                    if (list.size() == checked_count) {
                        //全选
                        check_tro_all.setChecked(true);


                    } else {
                        //全选
                        check_tro_all.setChecked(false);

                    }
                } else {
                    // An untick lowers the count; select-all is then checked only if the count
                    // still equals the list size.
                    checked_count -= 1;
                    if (list.size() == checked_count) {
                        //全选
                        check_tro_all.setChecked(true);


                    } else {
                        //全选
                        check_tro_all.setChecked(false);

                    }
                }

            }
        });

        //购物车底部全选
        check_tro_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //只处理全选按钮触发的变化，避免复选框的死循环
                String toString = text_allxuan.getText().toString().trim();
                // With "2" nothing below runs, so a setChecked from a row tick, onStart or a
                // delete reply only changes how the box looks.
                if (toString.equals("1")) {
                    // The deselect branch counts down from text_gwcjs: start it at what the rows left.
                    text_gwcjs.setText("" + jiesuannum);
                    //0.00
                    jiesuannums = 0;
                    //总价的遍历
                    String wa = "0";

                    for (int x = 0; x < list.size(); x++) {
                        if (isChecked) {//全选
                            // Every row is ticked, so the count equals the list size.
                            checked_count = list.size();
                            list.get(x).setIscheck(true);
                            //（几件商品）数量*价格
                            int cartNum = list.get(x).getCartNum();
                            double parseDouble = Double.parseDouble(wa);
                            // Example with rows 2 × 5.0 and 1 × 3.5: wa goes "0" → "10.0" → "13.5"
                            // and jiesuannums goes 2 → 3, leaving "结算(3)".
                            double addDouble = addDouble(mul(cartNum, list.get(x).getUnitPrice(isvip)), parseDouble);

                            new DecimalFormat("######0.00").format(addDouble);

                            wa = "" + addDouble;

                            // The label is rewritten on each pass, so after the loop it holds the
                            // full sum.
                            text_tro_all_price.setText("" + addDouble);//
                            //计算传送数量
                            jiesuannums = jiesuannums + cartNum;
                            text_gwcjs.setText("" + jiesuannums);//结算的=0
                            // jiesuannum is kept equal to the summed quantity so later single-row
                            // ticks continue from it.
                            jiesuannum = jiesuannums;
                            btn_tro_jiesuan.setText("结算(" + jiesuannums + ")");//结算

                        } else {//全不选
                            //集合改变
                            checked_count=0;
                            list.get(x).setIscheck(false);

                            //数量
                            int cartNum = list.get(x).getCartNum();
                            // When deselecting, the count is read back from text_gwcjs.
                            String jiesuannums = text_gwcjs.getText().toString().trim();
                            Integer integer = Integer.valueOf(jiesuannums);
                            //总价减
                            String string = text_tro_all_price.getText().toString().trim();
                            double v1 = Double.parseDouble(string);
                            double price = list.get(x).getUnitPrice(isvip);

                            //集合
                            list.get(x).setIscheck(false);

                            double mul = mul(cartNum, price);
                            //单件价格*数量
                            double v = subDouble(v1, mul);
                            text_tro_all_price.setText("" + v);
                            //减去数量
                            Integer integer1 = integer - cartNum;
                            text_gwcjs.setText("" + integer1);
                            // jiesuannum is zeroed, while the button shows the count left in
                            // text_gwcjs.
                            jiesuannum = 0;
                            btn_tro_jiesuan.setText("结算(" + integer1 + ")");//结算
                        }
                        //刷新适配器子选中
                        shoppingTrolleyAdapter.notifyDataSetChanged();
                    }

                }
            }
        });


        //商品详情
        shoppingTrolleyAdapter.setItemClickListener(new ShoppingTrolleyAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {
                //0   1秒杀券，2是拼券
                int ty = list.get(position).getTy();

                int id = list.get(position).getId();
                //商品id
                int productId = list.get(position).getProductId();

                //拼券或秒杀
                Intent intent = new Intent(getContext(), ShoppParticularsActivity.class);

                // ty 1 sends ismspt "2", ty 2 sends "1", and any other value adds no ismspt extra.
                if (ty == 1) {
                    intent.putExtra("ismspt", "2");
                } else if (ty == 2) {
                    intent.putExtra("ismspt", "1");
                }
                // The details page gets the product id, not the cart line id used for deletes and
                // quantity changes.
                intent.putExtra("shopid", "" + productId);
                getContext().startActivity(intent);
            }
        });

        //购物车头部编辑
        text_shoptro_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode swaps the checkout button for the delete button and hides the total,
                // its prefix and the "合计" label; the 完成 handler below reverses each change.
                text_shoptro_success.setVisibility(View.VISIBLE);
                text_shoptro_manage.setVisibility(View.GONE);
                btn_tro_jiesuan.setVisibility(View.GONE);
                btn_tro_alldelete.setVisibility(View.VISIBLE);
                text_tro_all_fu.setVisibility(View.GONE);
                text_tro_all_price.setVisibility(View.GONE);
                text_tro_all_heji.setVisibility(View.GONE);
            }
        });
        //购物车头部完成
        text_shoptro_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves edit mode by restoring exactly the views the 编辑 handler hid.
                text_shoptro_success.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.VISIBLE);
                btn_tro_jiesuan.setVisibility(View.VISIBLE);
                btn_tro_alldelete.setVisibility(View.GONE);
                text_tro_all_fu.setVisibility(View.VISIBLE);
                text_tro_all_price.setVisibility(View.VISIBLE);
                text_tro_all_heji.setVisibility(View.VISIBLE);
            }
        });
        //购物车头部删除
        btn_tro_alldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before the loop so ids from an earlier press are not sent again.
                deleall = "";
                for (int a = 0; a < list.size(); a++) {
                    if (list.get(a).ischeck()) {

                        // Only ticked rows are collected, as comma-terminated ids.
                        deleall = deleall + list.get(a).getId() + ",";

                    }
                }

                //没有选中的商品
                if (deleall.length() == 0) {
                    return;
                }

                // Drops the trailing comma, e.g. "12,15," becomes "12,15".
                delealls = deleall.substring(0, deleall.length() - 1);

                // The reply goes to setStoreCartRmsSuccess, which resets totals and reloads the
                // list.
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/" + delealls, token);

            }
        });

        //购物车底部结算
        btn_tro_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = btn_tro_jiesuan.getText().toString().trim();
                // The button label is a quick guard; the loop below checks the rows' flags as
                // well.
                if (string.equals("结算(0)")) {
                    Toast.makeText(getContext(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                } else {
                    deleall = "";
                    for (int a = 0; a < list.size(); a++) {
                        if (list.get(a).ischeck()) {

                            deleall = deleall + list.get(a).getId() + ",";

                        }
                    }

                    // Shows the same hint if the label is non-zero but no row flag is set.
                    if (deleall.length() == 0) {
                        Toast.makeText(getContext(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    delealls = deleall.substring(0, deleall.length() - 1);
                    // The total is passed on exactly as the label shows it, as text.
                    String string1 = text_tro_all_price.getText().toString().trim();

                    Intent intent = new Intent(getContext(), MallCreateOrderActivity.class);
                    intent.putExtra("gwc_id", delealls);
                    intent.putExtra("gwc_price", "" + string1);
                    // The order activity gets the joined cart ids, the total string and type "2".
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            }
        });


        //商城热销
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(), list_prolist);

        // Both grids are two-column vertical staggered layouts with nested scrolling off, so the
        // outer scroll view does the scrolling.
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_one.setLayoutManager(manager2);
        recy_shop_one.setItemAnimator(new DefaultItemAnimator());
        // 创建Adapter，并指定数据集
        recy_shop_one.setAdapter(getShoppingItemsAdapter);
        recy_shop_one.setHasFixedSize(true);//使recyclerview保持初始的位置，避免一些因为适配器刷新数据，而导致的位置变动问题
        recy_shop_one.setNestedScrollingEnabled(false);//适应scrollview

        StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_two.setLayoutManager(manager3);
        recy_shop_two.setItemAnimator(new DefaultItemAnimator());
        // 创建Adapter，并指定数据集
        recy_shop_two.setAdapter(getShoppingItemsAdapter);
        recy_shop_two.setHasFixedSize(true);//使recyclerview保持初始的位置，避免一些因为适配器刷新数据，而导致的位置变动问题
        recy_shop_two.setNestedScrollingEnabled(false);//适应scrollview

        // The hot-products request asks for the first page with 6 items and isHot set to 1.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");
        map.put("isHot", "1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

        //全选按钮
        text_qxfxs_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1是全选按钮触发，2是单个商品勾选触发
                text_allxuan.setText("1");
                // Flips check_tro_all, which fires its listener with the flag at "1" so the
                // select-all or deselect-all loop runs; the flag stays "1" until a row tick or
                // onStart sets it back to "2".
                if (check_tro_all.isChecked()) {
                    check_tro_all.setChecked(false);
                } else {
                    check_tro_all.setChecked(true);
                }
            }
        });
        //失效全删除
        text_gwc_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of every invalid row, ticked or not, as comma-terminated
                // pieces.
                delein = "";
                for (int r = 0; r < listin.size(); r++) {
                    delein = delein + listin.get(r).getId() + ",";
                }

                // Drops the trailing comma before the ids go into the path.
                deleins = delein.substring(0, delein.length() - 1);
                // Uses the same rms endpoint and callback as the bulk delete of valid rows.
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/" + deleins, token);

            }
        });


    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double addDouble(double v1, double v2) {
        // Going through Double.toString makes the BigDecimal use the short decimal form, so 0.1 +
        // 0.2 gives 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subDouble(double v1, double v2) {
        // Same decimal route as addDouble, e.g. 1.0 − 0.9 gives 0.1 rather than
        // 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {

        // Same decimal route, e.g. 3 × 1.1 gives 3.3 rather than 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Every start reloads the list and resets the total, count, checked_count and edit mode, so no
     * row is counted until it is ticked again.
     */
    @Override
    public void onStart() {
        super.onStart();

        //每次进入购物车时重新初始化

        //请求购物车列表接口
        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);

        text_tro_all_price.setText("" + 0);//总价
        //结算数量
        jiesuannum = 0;
        btn_tro_jiesuan.setText("结算(" + 0 + ")");//结算

        checked_count = 0;
        // The flag is set to "2" before setChecked(false), so the listener does not run its
        // deselect loop against a total that was just zeroed.
        text_allxuan.setText("2");
        check_tro_all.setChecked(false);

        text_shoptro_success.setVisibility(View.GONE);
        text_shoptro_manage.setVisibility(View.VISIBLE);
        btn_tro_jiesuan.setVisibility(View.VISIBLE);
        btn_tro_alldelete.setVisibility(View.GONE);
        text_tro_all_fu.setVisibility(View.VISIBLE);
        text_tro_all_price.setVisibility(View.VISIBLE);
        text_tro_all_heji.setVisibility(View.VISIBLE);

    }

    @Override
    public void setDeleteCartItemSuccess(String json) {

        // Only code and msg are read; AddressBean is used here as a plain code/msg holder.
        AddressBean jsonZhuBean = new Gson().fromJson(json, AddressBean.class);
        code = jsonZhuBean.getCode();
        msg = jsonZhuBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            //请求购物车列表接口
            list.clear();
            shoppingTrolleyAdapter.notifyDataSetChanged();
            storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
            // Totals, checked_count and the select-all box are reset because the reloaded rows
            // arrive unticked.
            text_tro_all_price.setText("" + 0);
            jiesuannum = 0;
            btn_tro_jiesuan.setText("结算(0)");
            checked_count = 0;
            text_allxuan.setText("2");
            check_tro_all.setChecked(false);
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteCartItemError(String error) {

    }

    /**
     * 侧滑删除
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Each row gets one right-side item, a red "删除" button with the dp_70 width and full
            // row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 添加菜单到右侧。
            swipeRightMenu.addMenuItem(new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE));
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {


            // The menu is closed before acting, so the row is not left open while the delete
            // request runs.
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();

            if (direction == -1) { // 删除菜单。
                // Keyed by the cart line id from getId, like the bulk delete.
                int id1 = list.get(position).getId();
                // The reply goes to setDeleteCartItemSuccess, which reloads the list and zeroes
                // the totals.
                deleteCartItemPresenter.setDeleteCartItem("api/store/cart/" + id1, token);

            } else if (direction == 1) { // 左侧菜单。
                Toast.makeText(getContext(), "娃哈哈" + position, Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    public void setStoreCardListSuccess(String json) {
        // Both lists are emptied before the code check, so a non-200 reply leaves the cart shown
        // as empty.
        list.clear();
        listin.clear();
        shoppingTrolleyAdapter.notifyDataSetChanged();
        ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();

        ShoppingCartListBean jsonZhuBean = new Gson().fromJson(json, ShoppingCartListBean.class);
        int code = jsonZhuBean.getCode();

        if (code == 200) {
            List<ShoppingCartListBean.ValidBean> valid = jsonZhuBean.getValid();
            list.addAll(valid);
            shoppingTrolleyAdapter.notifyDataSetChanged();
            // The valid-items area rela_aa is hidden when no valid rows came back.
            if (list.size() == 0) {
                rela_aa.setVisibility(View.GONE);
            } else {
                rela_aa.setVisibility(View.VISIBLE);
            }
            //失效
            List<ShoppingCartListBean.InvalidBean> invalid = jsonZhuBean.getInvalid();
            listin.addAll(invalid);
            // Example: two invalid rows give "失效商品2件", and the invalid block is shown only when
            // the count is above zero.
            text_tro_shixiaojian.setText("失效商品" + (listin.size()) + "件");
            if (listin.size() == 0) {
                rela_gjr.setVisibility(View.GONE);

            } else {
                rela_gjr.setVisibility(View.VISIBLE);
            }
            ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();

            // With an empty cart, the empty-state picture and text show and the hot list sits in
            // the middle slot; otherwise the hot list moves to the lower slot. The else branch
            // does not touch text_shoptro_success.
            if (list.size() == 0 && listin.size() == 0) {
                text_shoptro_manage.setVisibility(View.GONE);
                text_shoptro_success.setVisibility(View.GONE);
                //购物车为空的提示
                image_gouwcqsy.setVisibility(View.VISIBLE);
                text_kkry.setVisibility(View.VISIBLE);
                //中间的热销显示
                text_shop_trolleyrxsp_two.setVisibility(View.VISIBLE);
                recy_shop_two.setVisibility(View.VISIBLE);
                //最后面的热销隐藏
                text_shop_trolleyrxsp_one.setVisibility(View.GONE);
                recy_shop_one.setVisibility(View.GONE);

            } else {
                text_shoptro_manage.setVisibility(View.VISIBLE);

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
    public void setStoreCardListError(String error) {

    }

    @Override
    public void setStoreCartRmsSuccess(String json) {
        // The raw callback text is checked against a fixed set of network-failure messages; any
        // match shows a toast and skips parsing, and any other text is parsed as JSON.
        if (json.equals("Failed to connect to /203.0.113.10:8083") || json.equals("Unable to resolve host \"shop.example\": No address associated with hostname") || json.equals("connect timed out") || json.equals("Failed to connect to shop.example/203.0.113.10:8083") || json.equals("No route to host") || json.equals("timeout")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            AddressBean jsonZhuBean = new Gson().fromJson(json, AddressBean.class);
            int code = jsonZhuBean.getCode();
            String msg = jsonZhuBean.getMsg();

            if (code == 200) {
                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                // The list is cleared and the adapter refreshed before the reload.
                list.clear();
                shoppingTrolleyAdapter.notifyDataSetChanged();
                //请求购物车列表接口
                storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
                jiesuannum = 0;
                btn_tro_jiesuan.setText("结算(0)");

            } else {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            // Whatever the code, the screen leaves edit mode and the total, select-all box and
            // checked_count are reset.
            text_shoptro_success.setVisibility(View.GONE);
            text_shoptro_manage.setVisibility(View.VISIBLE);
            btn_tro_jiesuan.setVisibility(View.VISIBLE);
            btn_tro_alldelete.setVisibility(View.GONE);
            text_tro_all_fu.setVisibility(View.VISIBLE);
            text_tro_all_price.setVisibility(View.VISIBLE);
            text_tro_all_heji.setVisibility(View.VISIBLE);

            text_tro_all_price.setText("" + 0);
            check_tro_all.setChecked(false);
            checked_count = 0;
        }
    }

    @Override
    public void setStoreCartRmsError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCardUpNumSuccess(String json) {

        //接收修改数量的结果
        AddressBean jsonZhuBean = new Gson().fromJson(json, AddressBean.class);
        int code = jsonZhuBean.getCode();
        String msg = jsonZhuBean.getMsg();

        // Price data comes from the row index the +/- handler saved in positions.
        int isVip = list.get(positions).getIsVip();
        double price = list.get(positions).getPrice();
        double vipPrice = list.get(positions).getVipPrice();
        if (code == 200) {

            if (jiajian == 1) {
                //改变数量
                String toString1 = text_tro_num_zhen.getText().toString().trim();
                // On success the pending quantity is copied to the shown number and into the row's
                // cartNum, so later ticks use the new quantity.
                text_tro_num.setText(toString1);
                list.get(positions).setCartNum(Integer.parseInt(toString1));

                // The total changes only if the row is ticked, by one unit price because the
                // quantity rose by one. The VIP price is used when the stored flag is "1" and the
                // row's isVip is 1.
                if (check_tro.isChecked()) {
                    String string = text_tro_all_price.getText().toString().trim();
                    double parseDouble = Double.parseDouble(string);
                    //总价
                    Log.i("GwcPriceLog", "" + parseDouble + ">>>>>>>>");
                    if ("1".equals(isvip) && isVip == 1) {
                        Log.i("GwcPriceLog", "" + vipPrice + ">>>>>>>>");

                        double mul = vipPrice + parseDouble;
                        Log.i("GwcPriceLog", "" + mul + ">>>>>>>>");
                        // new BigDecimal(double) holds the exact binary value; setScale(2,
                        // HALF_UP) rounds it to cents. Example: 29.8 + 9.9 = 39.699999999999996
                        // becomes 39.70, shown as 39.7.
                        BigDecimal b = new BigDecimal(mul);
                        Log.i("GwcPriceLog", "" + b + ">>>>>>>>");

                        mul = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.i("GwcPriceLog", "" + mul + ">>>>>>>>");

                        //结算数量
                        jiesuannum = jiesuannum + 1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算

                        text_tro_all_price.setText("" + mul);//

                    } else {
                        Log.i("GwcPriceLog", "" + price + ">>>>>>>>");
                        double mul = price + parseDouble;
                        Log.i("GwcPriceLog", "" + mul + ">>>>>>>>");
                        BigDecimal b = new BigDecimal(mul);
                        Log.i("GwcPriceLog", "" + b + ">>>>>>>>");

                        // The non-VIP branch rounds the same way, e.g. 10.0 + 5.55 stays 15.55.
                        mul = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.i("GwcPriceLog", "" + mul + ">>>>>>>>");

                        //结算数量
                        jiesuannum = jiesuannum + 1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算

                        text_tro_all_price.setText("" + mul);//
                    }
                }
            } else if (jiajian == 2) {
                //改变数量
                String toString1 = text_tro_num_zhen.getText().toString().trim();
                // Decrease path: the pending quantity goes to the shown number and the row's
                // cartNum.
                text_tro_num1.setText(toString1);
                list.get(positions).setCartNum(Integer.parseInt(toString1));
                // One unit price is subtracted only for a ticked row, e.g. 39.7 − 9.9 = 29.8 after
                // rounding, and the checkout count drops by one.
                if (check_tro1.isChecked() && text_tro_numint >= 0) {

                    if ("1".equals(isvip) && isVip == 1) {
                        //减
                        String string = text_tro_all_price.getText().toString().trim();
                        double parseDouble = Double.parseDouble(string);
                        //总价
                        double subDouble = parseDouble - vipPrice;

                        BigDecimal b = new BigDecimal(subDouble);
                        // Rounds the difference to cents half-up, the same way as the increase
                        // path.
                        subDouble = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                        text_tro_all_price.setText("" + subDouble);//
                        //结算数量
                        jiesuannum = jiesuannum - 1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算


                    } else {
                        //减
                        String string = text_tro_all_price.getText().toString().trim();
                        double parseDouble = Double.parseDouble(string);
                        //总价
                        double subDouble = parseDouble - price;

                        BigDecimal b = new BigDecimal(subDouble);
                        subDouble = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                        text_tro_all_price.setText("" + subDouble);//
                        //结算数量
                        jiesuannum = jiesuannum - 1;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");//结算

                    }
                }
            }
        } else {

            // On a non-200 code the message is shown and the quantity text is left unchanged,
            // since only the pending field was edited.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        // Runs for every reply code, so the wait dialog opened by the +/- handler always closes
        // here.
        DialogThridUtils.closeDialog(mDialog);


    }

    @Override
    public void setCardUpNumError(String error) {

        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        // On a failed request the dialog closes and the quantities stay unchanged.
        DialogThridUtils.closeDialog(mDialog);
    }


    @Override
    public void setShoppingItemsSuccess(String json) {

        // Cleared first, so a repeat request does not add duplicates to both grids.
        list_prolist.clear();

        ProductListBean jsonZhuBean = new Gson().fromJson(json, ProductListBean.class);
        int code = jsonZhuBean.getCode();
        if (code == 200) {
            List<ProductListBean.DataBean> data = jsonZhuBean.getData();
            // Both grids redraw from this one notify because they share the adapter.
            list_prolist.addAll(data);
            getShoppingItemsAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void setShoppingItemsError(String error) {

        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setMangerTimeSuccess(String json) {
        // On code 200 the int data is kept in the field and saved as a string under "data"; other
        // codes store nothing.
        MangerTimeBean jsonZhuBean = new Gson().fromJson(json, MangerTimeBean.class);
        int code = jsonZhuBean.getCode();

        if (code == 200) {
            data = jsonZhuBean.getData();
            SpUtils.getInstance(getContext()).setString("data", "" + data);

        }
    }

    @Override
    public void setMangerTimeError(String error) {

    }


}
