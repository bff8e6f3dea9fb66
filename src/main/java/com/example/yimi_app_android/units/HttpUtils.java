/*
 * Every request method follows one pattern. It gets an Observable<ResponseBody> from the Retrofit
 * proxy of MyRxJava and passes it to the private request, together with two method references
 * taken from the caller's contract callback. request turns the body into text with read and routes
 * either that text or the failure text to those references. The instance lives in a static field
 * that only the synchronized getInstance creates or replaces. Most methods pass url, token and map
 * straight through; postlogin, postRegister and postRegisterGetPhoneCode build a new parameter map
 * first, and postlogin, postRegister and postOrders fill some MyRxJava arguments with FORM, SOURCE
 * or null instead of caller values.
 */
package com.example.yimi_app_android.units;

import android.os.Handler;
import android.os.Looper;

import com.example.yimi_app_android.MyRxJava;
import com.example.yimi_app_android.Net;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.icontact.AddClientAttentionIContact;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.AddMessageIContact;
import com.example.yimi_app_android.mvp.icontact.AddProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.AddReplyIContact;
import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.AgainPublishProductIContact;
import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.icontact.CancelClientIContact;
import com.example.yimi_app_android.mvp.icontact.CancelProductIContact;
import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.icontact.CategorySearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.ClientAttentionListIContact;
import com.example.yimi_app_android.mvp.icontact.ClientBoundAreaIContact;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.icontact.CommunityProductAddProductIContact;
import com.example.yimi_app_android.mvp.icontact.CommunitySearchCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.icontact.CommunitySearchProvinceByAreaIdIContact;
import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteAllClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteFansAttentionIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProductIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.icontact.OccupationContact;
import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.icontact.ProvinceSelectByAreaIdIContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.icontact.SearchAllPartnerCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchAreaPageCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientAttentionProductListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientBrowseListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientByConditionIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientFanListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductChildrenCateIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductInfoIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByConditionIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductMessageIContact;
import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.icontact.SelectCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.icontact.VerifySeckillProductIContact;
import com.example.yimi_app_android.mvp.icontact.WordGetCouponIContact;
import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The one network entry of the models. Each method sends its request through the Retrofit
 * interface MyRxJava on an io thread and delivers, on the main thread, the reply body as a string
 * to onSuccess, or the failure's message to onError. The base URL is the system property
 * yimi.base_url, falling back to Net.BASE_URL.
 */
public class HttpUtils {
    /**
     * Media type for URL-encoded forms, which postlogin and postRegister pass to MyRxJava in place
     * of a caller-supplied value.
     */
    private static final String FORM = "application/x-www-form-urlencoded";
    /**
     * Passed only by postlogin, next to FORM, in the second string slot of all_login.
     */
    private static final String SOURCE = "android";
    /**
     * Turns the main Looper into an RxJava scheduler: each task is posted to the main message
     * queue and runs in queue order after the work the UI thread already has. A new Handler per
     * task behaves the same because every such Handler shares the one main Looper.
     */
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    /**
     * Replaced but never cleared; a caller that cached an earlier HttpUtils keeps using that
     * client and its base URL.
     */
    private static HttpUtils instance;

    /**
     * Kept only so that getInstance can compare it with the current setting.
     */
    private final String baseUrl;
    /**
     * The proxy's methods only build Observables; nothing goes over the network until request
     * subscribes.
     */
    private final MyRxJava myRxJava;

    /**
     * Private, so instances come only from getInstance. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException for a URL that cannot be parsed or whose path does not end in a
     * slash, so a bad yimi.base_url fails here, inside getInstance. Each construction also creates
     * a fresh OkHttpClient with default timeouts and its own connection pool.
     */
    private HttpUtils(String baseUrl) {
        this.baseUrl = baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        myRxJava = retrofit.create(MyRxJava.class);
    }

    /**
     * Builds the client again when the base URL setting has changed since the last call.
     */
    public static synchronized HttpUtils getInstance() {
        // Read again on every call rather than cached, so a System.setProperty at runtime is seen
        // by the next getInstance.
        String baseUrl = System.getProperty("yimi.base_url", Net.BASE_URL);
        // Plain string equality decides: two settings that differ only by a trailing slash or by
        // letter case count as different and trigger a rebuild.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            // Requests the old instance has already started still finish on its client and still
            // reach their callbacks.
            instance = new HttpUtils(baseUrl);
        }
        return instance;
    }

    public void deleteOrders(String url, String token, Map<String, String> map, DeleteOrdersContact.Callback callback) {
        // The caller's map goes to MyRxJava.deleteOrders as is; this wrapper neither copies nor
        // checks it.
        request(myRxJava.deleteOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    public void deleteProblemCancel(String url, String token, Map<String, String> map, DeleteProblemContact.Callback callback) {
        // The raw reply text goes unparsed to DeleteProblemContact.Callback.onSuccess; turning it
        // into data is left to that callback.
        request(myRxJava.deleteProblemCancel(url, token, map), callback::onSuccess, callback::onError);
    }

    public void deleteRelation(String url, String token, DeleteRelationIContact.Callback callback) {
        // Only url and token are sent, so anything that names the target has to be inside them.
        request(myRxJava.deleteRelation(url, token), callback::onSuccess, callback::onError);
    }

    public void deleteStoreCart(String url, String token, DeleteCartItemContact.Callback callback) {
        // Reports to DeleteCartItemContact.Callback; the request itself is
        // MyRxJava.deleteStoreCart.
        request(myRxJava.deleteStoreCart(url, token), callback::onSuccess, callback::onError);
    }

    public void getAddClientAttention(String url, String token, AddClientAttentionIContact.Callback callback) {
        // Returns as soon as the request is set up; the outcome arrives later on the main thread,
        // so nothing about it is known when this method returns.
        request(myRxJava.getAddClientAttention(url, token), callback::onSuccess, callback::onError);
    }

    public void getAddClientBrowse(String url, String token, AddClientBrowseIContact.Callback callback) {
        // Each call sends its own request; nothing here merges repeated calls or drops an earlier
        // one.
        request(myRxJava.getAddClientBrowse(url, token), callback::onSuccess, callback::onError);
    }

    public void getAddClientCategory(String url, String token, AddClientCategoryIContact.Callback callback) {
        // url and token are not checked for null or blank and reach MyRxJava.getAddClientCategory
        // unchanged.
        request(myRxJava.getAddClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    public void getAddMessage(String url, String token, Map<String, String> map, AddMessageIContact.Callback callback) {
        // The map carries the request parameters; MyRxJava.getAddMessage decides how they are
        // encoded, not this wrapper.
        request(myRxJava.getAddMessage(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getAddProductCollect(String url, String token, AddProductCollectIContact.Callback callback) {
        // No map is taken, so this request carries no parameters beyond url and token.
        request(myRxJava.getAddProductCollect(url, token), callback::onSuccess, callback::onError);
    }

    public void getAddReply(String url, String token, Map<String, String> map, AddReplyIContact.Callback callback) {
        // Like getAddMessage, this forwards the caller's map without adding or removing keys.
        request(myRxJava.getAddReply(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getAgainPublishProduct(String url, String token, AgainPublishProductIContact.Callback callback) {
        // Takes only url and token and reports to AgainPublishProductIContact.Callback.
        request(myRxJava.getAgainPublishProduct(url, token), callback::onSuccess, callback::onError);
    }

    public void getAliPayRefund(String url, String token, PayPayOrderAliContact.Callback callback) {
        // Reports to PayPayOrderAliContact.Callback, a contract whose name differs from the
        // method's.
        request(myRxJava.getAliPayRefund(url, token), callback::onSuccess, callback::onError);
    }

    public void getAmount(String url, String token, IContact.Callback callback) {
        // Uses the shared IContact.Callback, so any screen that implements that contract can
        // receive the reply.
        request(myRxJava.getAmount(url, token), callback::onSuccess, callback::onError);
    }

    public void getBannerID(String url, String token, BannerIDIContact.Callback callback) {
        // The reply is delivered as text; callers decide how to read the id out of it.
        request(myRxJava.getBannerID(url, token), callback::onSuccess, callback::onError);
    }

    public void getBannerList(String url, String token, BannerListContact.Callback callback) {
        // Shares the same url-and-token shape as getBannerID but reports to a separate contract.
        request(myRxJava.getBannerList(url, token), callback::onSuccess, callback::onError);
    }

    public void getBaogDair(String url, String token, Map<String, String> map, PresonalZdnvContact.Callback callback) {
        // Reports to PresonalZdnvContact.Callback, the same contract getOrderType uses, so one
        // callback can serve both requests.
        request(myRxJava.getBaogDair(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getBillRec(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The map is passed through and the reply goes to the generic IContact.Callback.
        request(myRxJava.getBillRec(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getBindRegistrationId(String url, String token, BindRegistrationIdIContact.Callback callback) {
        // Only url and token are sent; any registration id has to be carried inside them.
        request(myRxJava.getBindRegistrationId(url, token), callback::onSuccess, callback::onError);
    }

    public void getCancelClient(String url, String token, CancelClientIContact.Callback callback) {
        // Once started, the request runs to its end; no handle is returned that could stop it.
        request(myRxJava.getCancelClient(url, token), callback::onSuccess, callback::onError);
    }

    public void getCancelProduct(String url, String token, CancelProductIContact.Callback callback) {
        // Reports to CancelProductIContact.Callback with the raw reply text.
        request(myRxJava.getCancelProduct(url, token), callback::onSuccess, callback::onError);
    }

    public void getCardType(String url, String token, CardTypeContact.Callback callback) {
        // Only url and token are sent, and the reply goes to CardTypeContact.Callback.
        request(myRxJava.getCardType(url, token), callback::onSuccess, callback::onError);
    }

    public void getCardUpNum(String url, String token, CardUpNumContact.Callback callback) {
        // Same shape as getCardType but with its own contract.
        request(myRxJava.getCardUpNum(url, token), callback::onSuccess, callback::onError);
    }

    public void getCategorySearchChildrenCategoryList(String url, String token, CategorySearchChildrenCategoryListIContact.Callback callback) {
        // Reports to a contract separate from the one getSearchChildrenCategoryList uses, although
        // both take only url and token.
        request(myRxJava.getCategorySearchChildrenCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    public void getchannel(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The public name starts with a lower-case c, but it calls MyRxJava.getChannel with the
        // map unchanged.
        request(myRxJava.getChannel(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getClientBoundArea(String url, String token, ClientBoundAreaIContact.Callback callback) {
        // Only url and token are sent.
        request(myRxJava.getClientBoundArea(url, token), callback::onSuccess, callback::onError);
    }

    public void getClientSearchClientGenApply(String url, String token, ClientSearchClientGenApplyIContact.Callback callback) {
        // The reply goes to ClientSearchClientGenApplyIContact.Callback as unparsed text.
        request(myRxJava.getClientSearchClientGenApply(url, token), callback::onSuccess, callback::onError);
    }

    public void getCommunityClient(String url, String token, CommunityClientIContact.Callback callback) {
        request(myRxJava.getCommunityClient(url, token), callback::onSuccess, callback::onError);
    }

    public void getCommunityProductAddProduct(String url, String token, Map<String, String> map, CommunityProductAddProductIContact.Callback callback) {
        // The map is passed as given, so keys the server expects have to be put in by the caller.
        request(myRxJava.getCommunityProductAddProduct(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getCommunitySearchCityByProvinceId(String url, String token, CommunitySearchCityByProvinceIdIContact.Callback callback) {
        // Any province id has to be inside url, since no map is taken.
        request(myRxJava.getCommunitySearchCityByProvinceId(url, token), callback::onSuccess, callback::onError);
    }

    public void getCommunitySearchProvinceByAreaId(String url, String token, CommunitySearchProvinceByAreaIdIContact.Callback callback) {
        // Any area id has to be inside url, since no map is taken.
        request(myRxJava.getCommunitySearchProvinceByAreaId(url, token), callback::onSuccess, callback::onError);
    }

    public void getCoupon(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The map goes through and the reply goes to the generic IContact.Callback.
        request(myRxJava.getCoupon(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getDeleBaogDair(String url, String token, DeleBaogDairIContact.Callback callback) {
        // Takes only url and token, unlike getBaogDair, which also takes a map.
        request(myRxJava.getDeleBaogDair(url, token), callback::onSuccess, callback::onError);
    }

    public void getDeleteAllClientBrowse(String url, String token, DeleteAllClientBrowseIContact.Callback callback) {
        // Only url and token are sent, and the reply goes to
        // DeleteAllClientBrowseIContact.Callback.
        request(myRxJava.getDeleteAllClientBrowse(url, token), callback::onSuccess, callback::onError);
    }

    public void getDeleteClientCategory(String url, String token, DeleteClientCategoryIContact.Callback callback) {
        request(myRxJava.getDeleteClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    public void getDeleteFansAttention(String url, String token, DeleteFansAttentionIContact.Callback callback) {
        request(myRxJava.getDeleteFansAttention(url, token), callback::onSuccess, callback::onError);
    }

    public void getDeleteProduct(String url, String token, DeleteProductIContact.Callback callback) {
        request(myRxJava.getDeleteProduct(url, token), callback::onSuccess, callback::onError);
    }

    public void getDeleteProductCollect(String url, String token, DeleteProductCollectIContact.Callback callback) {
        request(myRxJava.getDeleteProductCollect(url, token), callback::onSuccess, callback::onError);
    }

    public void getFaq(String url, String token, FaqIContact.Callback callback) {
        // Reports to FaqIContact.Callback with the raw reply text.
        request(myRxJava.getFaq(url, token), callback::onSuccess, callback::onError);
    }

    public void getHdHuadong(String url, String token, HdHuaDongIContact.Callback callback) {
        request(myRxJava.getHdHuadong(url, token), callback::onSuccess, callback::onError);
    }

    public void getHistoricalCoupon(String url, String token, IContact.Callback callback) {
        // Uses the generic IContact.Callback with no map.
        request(myRxJava.getHistoricalCoupon(url, token), callback::onSuccess, callback::onError);
    }

    public void getInfo(String url, String token, GetInfoContact.Callback callback) {
        // Reports to GetInfoContact.Callback, unlike getUserinfo, which uses IContact.
        request(myRxJava.getInfo(url, token), callback::onSuccess, callback::onError);
    }

    public void getListinfo(String url, String token, IContact.Callback callback) {
        request(myRxJava.getListinfo(url, token), callback::onSuccess, callback::onError);
    }

    public void getMangerTime(String url, String token, MangerTimeContect.Callback callback) {
        request(myRxJava.getMangerTime(url, token), callback::onSuccess, callback::onError);
    }

    public void getMonthVipCoupon(String url, String token, MonthVipCouponContact.Callback callback) {
        request(myRxJava.getMonthVipCoupon(url, token), callback::onSuccess, callback::onError);
    }

    public void getNotifier(String url, String token, NotifierIContact.Callback callback) {
        // The Notifier calls here and below each take url and token; only getNotifierList also
        // takes a map.
        request(myRxJava.getNotifier(url, token), callback::onSuccess, callback::onError);
    }

    public void getNotifierGetCount(String url, String token, NotifierGetCountIContact.Callback callback) {
        request(myRxJava.getNotifierGetCount(url, token), callback::onSuccess, callback::onError);
    }

    public void getNotifierList(String url, String token, Map<String, String> map, NotifierListIContact.Callback callback) {
        // The map is passed unchanged to MyRxJava.getNotifierList.
        request(myRxJava.getNotifierList(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getNotifierLook(String url, String token, NotifierLookIContact.Callback callback) {
        request(myRxJava.getNotifierLook(url, token), callback::onSuccess, callback::onError);
    }

    public void getNotifierRm(String url, String token, NotifierRmIContact.Callback callback) {
        request(myRxJava.getNotifierRm(url, token), callback::onSuccess, callback::onError);
    }

    public void getOccupation(String url, String token, OccupationContact.Callback callback) {
        request(myRxJava.getOccupation(url, token), callback::onSuccess, callback::onError);
    }

    public void getOrdersByState(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The map goes through and the reply goes to the generic IContact.Callback.
        request(myRxJava.getOrdersByState(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getOrdersSelectByCreateTime(String url, String token, Map<String, String> map, OrdersSelectByCreateTimeIContact.Callback callback) {
        request(myRxJava.getOrdersSelectByCreateTime(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getOrderType(String url, String token, PresonalZdnvContact.Callback callback) {
        // Reports to PresonalZdnvContact.Callback, the same contract getBaogDair uses.
        request(myRxJava.getOrderType(url, token), callback::onSuccess, callback::onError);
    }

    public void getProblemOrders(String url, String token, Map<String, String> map, IContact.Callback callback) {
        request(myRxJava.getProblemOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getProductList(String url, String token, Map<String, String> map, GetShoppingItemsContact.Callback callback) {
        // Reports to GetShoppingItemsContact.Callback, whose name differs from the method's.
        request(myRxJava.getProductList(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getProtocolRuleTypeQuery(String url, String token, Map<String, String> map, ProtocolRuleTypeQueryContact.Callback callback) {
        request(myRxJava.getProtocolRuleTypeQuery(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getProvinceSelectByAreaId(String url, String token, Map<String, String> map, ProvinceSelectByAreaIdIContact.Callback callback) {
        // Takes a map, unlike getCommunitySearchProvinceByAreaId, which takes only url and token.
        request(myRxJava.getProvinceSelectByAreaId(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getQueryLogistics(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The map is passed as given and the reply goes to IContact.Callback.
        request(myRxJava.getQueryLogistics(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchAllPartnerCategoryList(String url, String token, SearchAllPartnerCategoryListIContact.Callback callback) {
        request(myRxJava.getSearchAllPartnerCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchAreaPageCategory(String url, String token, SearchAreaPageCategoryIContact.Callback callback) {
        request(myRxJava.getSearchAreaPageCategory(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchCategoryList(String url, String token, SearchCategoryListIContact.Callback callback) {
        request(myRxJava.getSearchCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchCha(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // The map is passed unchanged and the reply goes to the generic IContact.Callback.
        request(myRxJava.getSearchCha(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchChildrenCategoryList(String url, String token, SearchChildrenCategoryListIContact.Callback callback) {
        request(myRxJava.getSearchChildrenCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClaim(String url, String token, Map<String, String> map, AllTrackcomContact.Callback callback) {
        // Reports to AllTrackcomContact.Callback, whose name differs from the method's.
        request(myRxJava.getSearchClaim(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchClientAttentionList(String url, String token, ClientAttentionListIContact.Callback callback) {
        request(myRxJava.getSearchClientAttentionList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClientAttentionProductList(String url, String token, SearchClientAttentionProductListIContact.Callback callback) {
        request(myRxJava.getSearchClientAttentionProductList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClientBrowseList(String url, String token, SearchClientBrowseListIContact.Callback callback) {
        request(myRxJava.getSearchClientBrowseList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClientByCondition(String url, String token, Map<String, String> map, SearchClientByConditionIContact.Callback callback) {
        // The map is passed unchanged to MyRxJava.getSearchClientByCondition.
        request(myRxJava.getSearchClientByCondition(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchClientCategory(String url, String token, SearchClientCategoryIContact.Callback callback) {
        request(myRxJava.getSearchClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClientFanList(String url, String token, SearchClientFanListIContact.Callback callback) {
        request(myRxJava.getSearchClientFanList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchClientProductList(String url, String token, SearchClientProductListIContact.Callback callback) {
        request(myRxJava.getSearchClientProductList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchInformList(String url, String token, SearchInformListIContact.Callback callback) {
        request(myRxJava.getSearchInformList(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchInteractMessage(String url, String token, SearchInteractMessageIContact.Callback callback) {
        request(myRxJava.getSearchInteractMessage(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchProductChildrenCate(String url, String token, SearchProductChildrenCateIContact.Callback callback) {
        request(myRxJava.getSearchProductChildrenCate(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchProductCollect(String url, String token, SearchProductCollectIContact.Callback callback) {
        request(myRxJava.getSearchProductCollect(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchProductInfo(String url, String token, SearchProductInfoIContact.Callback callback) {
        request(myRxJava.getSearchProductInfo(url, token), callback::onSuccess, callback::onError);
    }

    public void getSearchProductListByCateId(String url, String token, Map<String, String> map, SearchProductListByCateIdIContact.Callback callback) {
        // The map is passed unchanged, and any category id has to be among its entries or inside
        // url.
        request(myRxJava.getSearchProductListByCateId(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchProductListByCondition(String url, String token, Map<String, String> map, SearchProductListByConditionIContact.Callback callback) {
        // The map is passed unchanged to MyRxJava.getSearchProductListByCondition.
        request(myRxJava.getSearchProductListByCondition(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSearchProductMessage(String url, String token, SearchProductMessageIContact.Callback callback) {
        request(myRxJava.getSearchProductMessage(url, token), callback::onSuccess, callback::onError);
    }

    public void getSeckill(String url, String token, SeckillIContact.Callback callback) {
        request(myRxJava.getSeckill(url, token), callback::onSuccess, callback::onError);
    }

    public void getSeckillMessage(String url, String token, SeckillMessageContact.Callback callback) {
        request(myRxJava.getSeckillMessage(url, token), callback::onSuccess, callback::onError);
    }

    public void getSelectByClientId(String url, String token, IContact.Callback callback) {
        // Only url and token are sent, so any client id has to be inside them.
        request(myRxJava.getSelectByClientId(url, token), callback::onSuccess, callback::onError);
    }

    public void getSelectCityByProvinceId(String url, String token, SelectCityByProvinceIdIContact.Callback callback) {
        request(myRxJava.getSelectCityByProvinceId(url, token), callback::onSuccess, callback::onError);
    }

    public void getSelectOrderId(String url, String token, Map<String, String> map, SelectByOrderIdContact.Callback callback) {
        // The map is passed unchanged and the reply goes to SelectByOrderIdContact.Callback.
        request(myRxJava.getSelectOrderId(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSelectOrders(String url, String token, Map<String, String> map, IContact.Callback callback) {
        request(myRxJava.getSelectOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getSelectVipRule(String url, String token, SelectVipRuleContact.Callback callback) {
        request(myRxJava.getSelectVipRule(url, token), callback::onSuccess, callback::onError);
    }

    public void getState(String url, IContact.Callback callback) {
        // Unlike the other methods, it takes no token and calls MyRxJava.nation_cha with url
        // alone.
        request(myRxJava.nation_cha(url), callback::onSuccess, callback::onError);
    }
    public void getStoreCardList(String url, String token, StoreCardListContact.Callback callback) {
        request(myRxJava.getStoreCardList(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreCartBuyNow(String url, String token, Map<String, String> map, StoreCartBuyNowContact.Callback callback) {
        // The map is passed as given to MyRxJava.getStoreCartBuyNow.
        request(myRxJava.getStoreCartBuyNow(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getStoreCartGetNum(String url, String token, StoreCartGetNumIContact.Callback callback) {
        request(myRxJava.getStoreCartGetNum(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreCartRms(String url, String token, StoreCartRmsContact.Callback callback) {
        request(myRxJava.getStoreCartRms(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreOrderPayOrder(String url, String token, StoreOrderPayOrderIContact.Callback callback) {
        // Only url and token are sent, and the reply goes to StoreOrderPayOrderIContact.Callback.
        request(myRxJava.getStoreOrderPayOrder(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreOrderSale(String url, String token, String contentType, Map<String, String> map, StoreOrderSaleIContact.Callback callback) {
        // The only method that takes a content type from its caller; it is forwarded untouched
        // next to the map.
        request(myRxJava.getStoreOrderSale(url, token, contentType, map), callback::onSuccess, callback::onError);
    }
    public void getStoreProduct(String url, String token, StoreProductContact.Callback callback) {
        request(myRxJava.getStoreProduct(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreRelationProduct(String url, String token, StoreRelationProductIContact.Callback callback) {
        request(myRxJava.getStoreRelationProduct(url, token), callback::onSuccess, callback::onError);
    }

    public void getStoreReplyGetList(String url, String token, Map<String, String> map, CommodityEvaluationListContact.Callback callback) {
        // Reports to CommodityEvaluationListContact.Callback, whose name differs from the
        // method's.
        request(myRxJava.getStoreReplyGetList(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getUserinfo(String url, String token, IContact.Callback callback) {
        // The public name ends in a lower-case i; the proxy method is getUserInfo.
        request(myRxJava.getUserInfo(url, token), callback::onSuccess, callback::onError);
    }

    public void getVerifySeckillProduct(String url, String token, Map<String, String> map, VerifySeckillProductIContact.Callback callback) {
        // The map is passed as given and the reply goes to VerifySeckillProductIContact.Callback.
        request(myRxJava.getVerifySeckillProduct(url, token, map), callback::onSuccess, callback::onError);
    }

    public void getwarehouse(String url, String token, IContact.Callback callback) {
        // The public name is lower-case and the proxy method is getWarehouse.
        request(myRxJava.getWarehouse(url, token), callback::onSuccess, callback::onError);
    }

    public void getWordGetCoupon(String url, String token, WordGetCouponIContact.Callback callback) {
        request(myRxJava.getWordGetCoupon(url, token), callback::onSuccess, callback::onError);
    }

    public void postAccountPayOrders(String url, String token, Map<String, String> map, AccountPayOrdersContact.Callback callback) {
        // The map is passed unchanged and the reply goes to AccountPayOrdersContact.Callback.
        request(myRxJava.postAccountPayOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    public void postAddress(String url, String token, Map<String, String> map, IContact.Callback callback) {
        request(myRxJava.postAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    public void postClaimOrder(String url, String token, Map<String, String> map, IContact.Callback callback) {
        request(myRxJava.postClaimOrder(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * adminname and password travel in the form body beside the caller's map.
     */
    public void postlogin(String url, String adminname, String password, Map<String, String> map, IContact.Callback callback) {
        // Copying keeps the caller's map unchanged; a null map throws NullPointerException here,
        // before any request starts.
        Map<String, String> params = new HashMap<>(map);
        // put overwrites any adminname or password already in the map, so the explicit arguments
        // always win.
        params.put("adminname", adminname);
        params.put("password", password);
        request(myRxJava.all_login(url, FORM, SOURCE, params), callback::onSuccess, callback::onError);
    }
    /**
     * The two middle strings are the Content-Type and Source headers of all_login, sent as given.
     */
    public void postloginohl(String url, String pwd, String token, Map<String, String> map, LoginohlIContact.Callback callback) {
        // Unlike postlogin, this adds no fields and sends the caller's map itself.
        request(myRxJava.all_login(url, pwd, token, map), callback::onSuccess, callback::onError);
    }
    public void postMultipleSubmissions(String url, String token, RequestBody body, MultipleSubmissionsIContact.Callback callback) {
        // The caller builds the whole RequestBody, so its encoding and parts are chosen by the
        // caller, not here.
        request(myRxJava.postMultipleSubmissions(url, token, body), callback::onSuccess, callback::onError);
    }
    public void postPayPicture(String url, String token, Map<String, String> map, IContact.Callback callback) {
        request(myRxJava.postPayPicture(url, token, map), callback::onSuccess, callback::onError);
    }

    public void postRegister(String url, String phone, Map<String, String> map, IContact.Callback callback) {
        // withPhone adds the phone field, and FORM fills the slot that postlogin also fills with
        // FORM.
        request(myRxJava.phone_register(url, FORM, withPhone(phone, map)), callback::onSuccess, callback::onError);
    }
    public void postRegisterGetPhoneCode(String url, String phone, Map<String, String> map, IContact.Callback callback) {
        // Neither a token nor FORM is passed; the request carries only url and the map with phone
        // added.
        request(myRxJava.getRegisterGetPhoneCode(url, withPhone(phone, map)), callback::onSuccess, callback::onError);
    }
    public void postStoreCart(String url, String token, Map<String, String> map, StoreCartContact.Callback callback) {
        request(myRxJava.postStoreCart(url, token, map), callback::onSuccess, callback::onError);
    }

    public void postStoreRelation(String url, String token, AddToWishlistContact.Callback callback) {
        // Reports to AddToWishlistContact.Callback and sends only url and token.
        request(myRxJava.postStoreRelation(url, token), callback::onSuccess, callback::onError);
    }

    public void postWxTokByCode(String url, Map<String, String> map, WxTokByCodeContact.Callback callback) {
        // One of the few calls without a token: only url and the map are sent.
        request(myRxJava.postWxTokByCode(url, map), callback::onSuccess, callback::onError);
    }
    public void putClientMessage(String url, String token, Map<String, String> map, ClientMessageContact.Callback callback) {
        // The map is passed unchanged to MyRxJava.putClientMessage.
        request(myRxJava.putClientMessage(url, token, map), callback::onSuccess, callback::onError);
    }

    public void putGengAddress(String url, String token, Map<String, String> map, GengAddressContact.Callback callback) {
        request(myRxJava.putGengAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    public void putDeleAddress(String url, String token, Map<String, String> map, com.example.yimi_app_android.mvp.icontact.DeleAddressContact.Callback callback) {
        // The contract is written with its full package name because it is not among the imports.
        request(myRxJava.putDeleAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    public void putDefaultAddress(String url, String token, Map<String, String> map, com.example.yimi_app_android.mvp.icontact.DefaultAddressContact.Callback callback) {
        // The contract is written with its full package name because it is not among the imports.
        request(myRxJava.putDefaultAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * A null Content-Type leaves the converter's own (JSON) for the body.
     */
    public void postOrders(String url, String token, Map<String, String> map, com.example.yimi_app_android.mvp.icontact.PostOrdersContact.Callback callback) {
        request(myRxJava.postOrders(url, token, null, map), callback::onSuccess, callback::onError);
    }

    public void putOrderQians(String url, String token, Map<String, String> map, PutQianShouContact.Callback callback) {
        // The map is passed unchanged and the reply goes to PutQianShouContact.Callback.
        request(myRxJava.putOrderQians(url, token, map), callback::onSuccess, callback::onError);
    }

    public void putOrderSplit(String url, String token, Map<String, String> map, OrderSplitContact.Callback callback) {
        // The map is passed unchanged and the reply goes to OrderSplitContact.Callback.
        request(myRxJava.putOrderSplit(url, token, map), callback::onSuccess, callback::onError);
    }

    public void putPersonal(String url, String token, Map<String, String> map, IContact.Callback callback) {
        // Despite the put prefix, this goes through MyRxJava.getPresonal; the HTTP method is
        // whatever that declaration uses.
        request(myRxJava.getPresonal(url, token, map), callback::onSuccess, callback::onError);
    }

    private static Map<String, String> withPhone(String phone, Map<String, String> map) {
        // Works on a copy so the caller's map stays unchanged; put replaces any phone entry the
        // caller already supplied.
        Map<String, String> params = new HashMap<>(map);
        params.put("phone", phone);
        return params;
    }

    /**
     * unsafeSubscribe keeps an exception thrown by a screen's onSuccess from being turned into a
     * call of its onError.
     */
    private void request(Observable<ResponseBody> observable, final Action1<String> onSuccess, final Action1<String> onError) {
        // subscribeOn moves the subscription, and with it the HTTP call, onto an io thread.
        observable.subscribeOn(Schedulers.io())
                .map(HttpUtils::read)
                .observeOn(MAIN_THREAD)
                .unsafeSubscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String body) {
                        // A Retrofit call emits a single body, so onSuccess runs at most once and
                        // never together with onError.
                        onSuccess.call(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text may be null for exceptions created without a message. Non-2xx
                        // replies arrive as Retrofit HttpException text, such as HTTP 404 followed
                        // by the status message, and read failures start with java.io.IOException.
                        onError.call(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * string() buffers the whole reply in memory and closes the body, so each ResponseBody can be
     * read only once.
     */
    private static String read(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            // Wraps the checked IOException in a RuntimeException so that it can leave the map
            // function. It then travels to onError, whose getMessage returns the cause's toString.
            throw Exceptions.propagate(e);
        }
    }
}
