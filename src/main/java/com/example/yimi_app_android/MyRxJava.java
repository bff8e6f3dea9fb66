/*
 * Declares the app's HTTP calls as Retrofit service methods, each returning an rx.Observable that
 * yields the server's raw ResponseBody without parsing it. No method fixes a path: every call
 * takes its endpoint as the @Url argument, so the url string the caller builds decides which
 * endpoint is hit, and methods with identical signatures differ only in the url passed. Most calls
 * carry a token in the Authorization header. Arguments go out as query parameters through
 * @QueryMap, as a url-encoded form through @FieldMap, or as a request body through @Body. Retrofit
 * implements the interface at run time, so the Retrofit instance that creates it must supply the
 * base URL for relative values, a call adapter for rx.Observable and, for the Map bodies, a
 * converter able to write them.
 */
package com.example.yimi_app_android;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The interface holds no fields or state. Under Retrofit's RxJava adapter, each subscription to a
 * returned Observable sends a fresh request, so subscribing twice calls the server twice.
 */
public interface MyRxJava {

    //列表
    @GET
    Observable<ResponseBody>getListinfo(@Url String url, @Header("Authorization") String Authorization);

    //散点筛选成功的
    @GET
    Observable<ResponseBody> sxsc(@Url String url);

    //国家查询
    @GET
    Observable<ResponseBody> nation_cha(@Url String url);

    //邮箱获取验证码
    @POST
    Observable<ResponseBody> emile_Verificationcode(@Url String url,
                                                    @Header("Content-Type") String Authorization,
                                                    @QueryMap Map<String,String> params
    );

    //邮箱注册
    @POST
    Observable<ResponseBody> emile_register(@Url String url,
                                            @Header("Content-Type") String Authorization,
                                            @QueryMap Map<String,String> params
    );
    //手机号获取验证码
    @POST
    Observable<ResponseBody> phone_Verificationcode(@Url String url,
                                                    @Header("Content-Type") String Authorization,
                                                    @QueryMap Map<String,String> params
    );
    //手机号注册
    @POST
    Observable<ResponseBody> phone_register(@Url String url,
                                            @Header("Content-Type") String Authorization,
                                            @QueryMap Map<String,String> params
    );

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> all_login(@Url String url,
                                       @Header("Content-Type") String Authorization,
                                       @Header("Source") String Source,
                                       @FieldMap Map<String,String> params
    );


    /**
     * Here the Authorization parameter does fill the Authorization header. A null value leaves the
     * header out rather than failing, so the request goes out with no token.
     */
    @POST
    Observable<ResponseBody>getSendCode(@Url String url,
                                        @Header("Authorization") String Authorization,
                                        @QueryMap Map<String,String> params
    );


    /**
     * The caller builds the RequestBody, so its content and media type, whether JSON, multipart or
     * other, are sent as given. A null body makes Retrofit throw IllegalArgumentException.
     */
    @POST
    Observable<ResponseBody>postMultipleSubmissions(@Url String url,
                                                    @Header("Authorization") String Authorization,
                                                    @Body RequestBody user
    );


    /**
     * Despite the POST verb, the params travel in the url's query string and the request body is
     * empty, as in getSendCode.
     */
    @POST
    Observable<ResponseBody>getUpdPassword(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params

);



    /**
     * Sends neither Authorization nor Content-Type, so only the url and its query carry data.
     */
    @POST
    Observable<ResponseBody>getRegisterGetEmailCode(@Url String url,
                                                    @QueryMap Map<String,String> params
    );


    /**
     * Same signature as getRegisterGetEmailCode; the two differ only by the url passed.
     */
    @POST

    Observable<ResponseBody>getRegisterGetPhoneCode(@Url String url,
                                                    @QueryMap Map<String,String> params
                                                  );


    /**
     * Differs from getRegisterGetPhoneCode only by the Content-Type header taken from the
     * parameter named Authorization. A null value drops that header, and the empty body then has
     * no media type.
     */
    @POST
    Observable<ResponseBody>getRegisterGetPhoneCodes(@Url String url,
                                                     @Header("Content-Type") String Authorization,
                                                     @QueryMap Map<String,String> params
    );



    /**
     * A GET with no map: any query must already be written into the url string, which Retrofit
     * sends as given.
     */
    @GET
    Observable<ResponseBody>getBannerList(@Url String url,@Header("Authorization") String Authorization
                                           );

    /**
     * Same signature as getBannerList, so any value that picks a record has to be built into the
     * url string by the caller.
     */
    @GET
    Observable<ResponseBody>getBannerID(@Url String url,@Header("Authorization") String Authorization
    );



    /**
     * Map entries are added after any query already in url and never replace it: url a?x=1 with
     * {y=2} is sent as a?x=1&y=2.
     */
    @GET
    Observable<ResponseBody>getPicture(@Url String url,
                                      @Header("Authorization") String Authorization,
                                      @QueryMap Map<String,String> params


    );

    /**
     * Keys and values are both percent-encoded, so a value holding & is sent as %26 and stays one
     * parameter instead of splitting in two.
     */
    @GET
    Observable<ResponseBody>getProductList(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params


    );


    /**
     * Same signature as getProductList; both are sent the same way and only the url decides the
     * endpoint.
     */
    @GET
    Observable<ResponseBody>getProductListNull(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params


    );


    /**
     * Only the url and token define this call. The raw ResponseBody holds its connection until the
     * subscriber reads it fully or closes it.
     */
    @GET
    Observable<ResponseBody>getPayOrderAli(@Url String url,
                                            @Header("Authorization") String Authorization


    );

    /**
     * Shares its signature with getPayOrderAli, getPayPayOrderWx and getWxPayPayAccount; the url
     * alone picks among them.
     */
    @GET
    Observable<ResponseBody>getPayPayOrderAli(@Url String url,
                                           @Header("Authorization") String Authorization


    );


    /**
     * Reading the body with string() consumes and closes it, so a second string() call on the same
     * ResponseBody fails.
     */
    @GET
    Observable<ResponseBody>getPayPayOrderWx(@Url String url,
                                            @Header("Authorization") String Authorization


    );



    @GET
    Observable<ResponseBody>getWxPayPayAccount(@Url String url,
                                             @Header("Authorization") String Authorization


    );

    /**
     * Values are typed String, so numbers must be turned into text before they go into the map,
     * for example 1 as "1".
     */
    @GET
    Observable<ResponseBody>getPartnerTeam(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params


    );


    /**
     * The body is passed through unparsed, so any decoding of its content happens in the
     * subscriber, not here.
     */
    @GET
    Observable<ResponseBody>getUserInfo(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getTrack(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * A PUT with only a query map. Retrofit still attaches an empty body with no media type, since
     * OkHttp requires a body for PUT.
     */
    @PUT
    Observable<ResponseBody>getUpTouXiang(@Url String url,
                                      @Header("Authorization") String Authorization,
                                      @QueryMap Map<String,String> params

    );

    /**
     * Same signature as getUpTouXiang; its fields go out as query parameters, not as a form or
     * JSON body.
     */
    @PUT
    Observable<ResponseBody>getPresonal(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );


    @PUT
    Observable<ResponseBody>putUpdateIsOpen(@Url String url,
                                            @Header("Authorization") String Authorization,
                                            @QueryMap Map<String,String> params
    );


    /**
     * If the url already holds a key that the map also holds, both copies are sent, since Retrofit
     * adds parameters rather than replacing them.
     */
    @GET
    Observable<ResponseBody>getpoints(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params


    );


    /**
     * The verb comes from the annotation, not the name: getPointExchange sends POST, with params
     * in the query and an empty body.
     */
    @POST
    Observable<ResponseBody>getPointExchange(@Url String url,
                                      @Header("Authorization") String Authorization,
                                      @QueryMap Map<String,String> params

);

    @GET
    Observable<ResponseBody>getHistoricalCoupon(@Url String url,@Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody>getNotifier(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getOrdersGetCount(@Url String url,@Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody>getNotifierGetCount(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getOccupation(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * An empty map leaves the url unchanged, so this call then matches a token-only GET to the
     * same url.
     */
    @GET
    Observable<ResponseBody>getNotifierList(@Url String url,
                                      @Header("Authorization") String Authorization,
                                      @QueryMap Map<String,String> params

    );


    @GET
    Observable<ResponseBody>getOrderProType(@Url String url,
                                            @Header("Authorization") String Authorization
    );



    /**
     * Same signature as getOrderProType; only the url differs.
     */
    @GET
    Observable<ResponseBody>getOrderType(@Url String url,
                                            @Header("Authorization") String Authorization
    );



    /**
     * A POST with neither body nor query map. Retrofit sends an empty body, so the url and token
     * alone identify the action.
     */
    @POST
    Observable<ResponseBody>postSignin(@Url String url,
                                         @Header("Authorization") String Authorization
                                        );



    /**
     * A key mapped to an empty string is still sent, as key= with no value, unlike a null value,
     * which throws.
     */
    @GET
    Observable<ResponseBody>getBillRec(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params
                                        );


    /**
     * A DELETE with a query map: entries go into the url's query and, unlike the POST and PUT
     * calls, no body is attached.
     */
    @DELETE
    Observable<ResponseBody>deleteProblemCancel(@Url String url,
                                         @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params
                                        );

    @GET
    Observable<ResponseBody>getBaogDair(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params
                                        );

    @DELETE
    Observable<ResponseBody>getDeleBaogDair(@Url String url,
                                       @Header("Authorization") String Authorization
                                      );
    /**
     * Same signature as getDeleBaogDair; what the server acts on rests only on the url.
     */
    @DELETE
    Observable<ResponseBody>getDeleteBaog(@Url String url,
                                       @Header("Authorization") String Authorization
                                      );

    @GET
    Observable<ResponseBody>getProblemOrders(@Url String url,
                                            @Header("Authorization") String Authorization,
                                            @QueryMap Map<String,String> params
                                                      );

    /**
     * Builds the same request shape as deleteProblemCancel.
     */
    @DELETE
    Observable<ResponseBody>deleteOrders(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params
    );


    /**
     * Though named get, it sends POST, and its entries go into the query, not the body.
     */
    @POST
    Observable<ResponseBody>getSaveGenAccount(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );


    @GET
    Observable<ResponseBody>getGenAccount(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getMangerTime(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getGenQrCode(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * The map is written by the converter the Retrofit instance registers for Map bodies. A null
     * Content_Type drops the header, so the converter's own media type stays on the body.
     */
    @POST
    Observable<ResponseBody>getGenDrawMoney(@Url String url,
                                            @Header("Authorization") String Authorization,
                                            @Header("Content-Type") String Content_Type,
                                            @Body Map<String,String> params

    );
    /**
     * Sends no Authorization header; params ride in the query string of an empty-bodied POST.
     */
    @POST
    Observable<ResponseBody>getLoginByCode(@Url String url,
                                           @QueryMap Map<String,String> params

    );
    /**
     * Same signature as getLoginByCode, so only the url tells these two requests apart.
     */
    @POST
    Observable<ResponseBody>postWxTokByCode(@Url String url,
                                           @QueryMap Map<String,String> params

    );
    /**
     * The query map is not marked encoded, so a caller that pre-encodes a value, such as %20, has
     * its percent sign encoded again, as %2520.
     */
    @GET
    Observable<ResponseBody>getForRecord(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params

    );


    @GET
    Observable<ResponseBody>getSelectAllProduct(@Url String url,
                                         @Header("Authorization") String Authorization

    );


    @GET
    Observable<ResponseBody>getSelectProductDetail(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getMonthVipCoupon(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchCategoryList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchChildrenCategoryList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getCategorySearchChildrenCategoryList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getClientSearchClientGenApply(@Url String url,@Header("Authorization") String Authorization
    );
    @GET
    Observable<ResponseBody>getGenCost(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getCoupon(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );


    /**
     * A POST with only the token, as in postSignin, so it sends an empty body.
     */
    @POST
    Observable<ResponseBody>getCancelOrder(@Url String url,@Header("Authorization") String Authorization
    );
    @GET
    Observable<ResponseBody>getOrdersByState(@Url String url,
                                             @Header("Authorization") String Authorization,
                                             @QueryMap Map<String,String> params

    );

    /**
     * Since the params are a map, each key can appear only once; a second value for the same key
     * would have to be written into the url.
     */
    @POST
    Observable<ResponseBody>postAddress(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getOrdersSelectByCreateTime(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );

    @PUT
    Observable<ResponseBody>putOrderList(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @QueryMap Map<String,String> params

    );

    /**
     * Built like getGenDrawMoney: the map is the serialized body, and Content_Type, when not null,
     * sets its media type.
     */
    @POST
    Observable<ResponseBody>postOrders(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @Header("Content-Type") String Content_Type,
                                         @Body Map<String,String> params

    );

    /**
     * Same signature as postOrders; only the url and the map's contents differ.
     */
    @POST
    Observable<ResponseBody>postPayCreateOrder(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @Header("Content-Type") String Content_Type,
                                       @Body Map<String,String> params

    );

    /**
     * Same signature as getOrdersSelectByCreateTime; only the url differs.
     */
    @GET
    Observable<ResponseBody>getSelectByCreateTime(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getOrdersSearchEvaluateOrders(@Url String url,
                                                 @Header("Authorization") String Authorization,
                                                 @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getSearchProductMessage(@Url String url,@Header("Authorization") String Authorization
    );


    @POST
    Observable<ResponseBody>getCreateOrderEvaluate(@Url String url,
                                                 @Header("Authorization") String Authorization,
                                                 @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getLogistics(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * Every value, however long, goes into the url's query string because the body stays empty, so
     * the url grows with the total size of the params.
     */
    @POST
    Observable<ResponseBody>postPayPicture(@Url String url,
                                                   @Header("Authorization") String Authorization,
                                                   @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getSelectCityByProvinceId(@Url String url,@Header("Authorization") String Authorization
    );


    @POST
    Observable<ResponseBody>postResetPwdByEmail(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params

    );

    /**
     * Same signature as postResetPwdByEmail; the url alone chooses the endpoint.
     */
    @POST
    Observable<ResponseBody>postResetPwdByPhone(@Url String url,
                                                @Header("Authorization") String Authorization,
                                                @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getCardType(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * Though named get, it sends a POST with an empty body and only the token.
     */
    @POST
    Observable<ResponseBody>getCardUpNum(@Url String url,@Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody>getSelectVipRule(@Url String url,@Header("Authorization") String Authorization
    );
    @POST
    Observable<ResponseBody>postSignDays(@Url String url,@Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody>getAliPayRefund(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * Same signature as getAliPayRefund; both send an empty POST body with the token.
     */
    @POST
    Observable<ResponseBody>getWxPayRefund(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * A PUT whose map entries go into the query while the body stays empty, like putOrderList and
     * getPresonal.
     */
    @PUT
    Observable<ResponseBody>getDisposeIssue(@Url String url,
                                            @Header("Authorization") String Authorization,
                                            @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getAmount(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * Like getUpTouXiang but with no query, so only the url and token carry data in its
     * empty-bodied PUT.
     */
    @PUT
    Observable<ResponseBody>getCancelProduct(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSettings(@Url String url,
                                       @Header("Authorization") String Authorization,
                                        @QueryMap Map<String,String> params

    );
    @POST
    Observable<ResponseBody>postSettingsFeedback(@Url String url,
                                                @Header("Authorization") String Authorization,
                                                @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getSettingsFeedback(@Url String url,@Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody>getWordGetCoupon(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchProductInfo(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getCategoryList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchAreaPageCategory(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchClientFanList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchClientAttentionList(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * getSearchClientFanList, getSearchClientAttentionList and this call share one token-only GET
     * signature.
     */
    @GET
    Observable<ResponseBody>getSearchClientAttentionProductList(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * A DELETE that sends only the url and token, with no body or query of its own.
     */
    @DELETE
    Observable<ResponseBody>getDeleteClientCategory(@Url String url,@Header("Authorization") String Authorization
    );
    @POST
    Observable<ResponseBody>getAddClientCategory(@Url String url,@Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody>getSearchClientCategory(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getClientShareTitle(@Url String url,
                                                @Header("Authorization") String Authorization,
                                                @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getInfo(@Url String url,@Header("Authorization") String Authorization
    );


    @POST
    Observable<ResponseBody>getSendCodeEmailCode(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params

    );


    @POST
    Observable<ResponseBody>getSendCodeVerifyEmail(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params

    );

    /**
     * Same signature as getSendCodeVerifyEmail and getSendCodeEmailCode.
     */
    @POST
    Observable<ResponseBody>getSendCodeVerifyPhone(@Url String url,
                                                   @Header("Authorization") String Authorization,
                                                   @QueryMap Map<String,String> params

    );
    @POST
    Observable<ResponseBody>postCreatePic(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params

    );

    @DELETE
    Observable<ResponseBody>getDeleteProductCollect(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchProductCollect(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * Pairs by signature with getDeleteProductCollect: POST here, DELETE there, both with only url
     * and token.
     */
    @POST
    Observable<ResponseBody> getAddProductCollect(@Url String url, @Header("Authorization") String Authorization
    );


    @DELETE
    Observable<ResponseBody>getDeleteClientAttention(@Url String url,
                                                      @Header("Authorization") String Authorization
    );

    @DELETE
    Observable<ResponseBody>getDeleteFansAttention(@Url String url,
                                                     @Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody> getAddClientAttention(@Url String url, @Header("Authorization") String Authorization
    );

    /**
     * A value holding a space or non-ASCII text is percent-encoded from its UTF-8 bytes in the
     * query.
     */
    @GET
    Observable<ResponseBody> getSearchCha(@Url String url, @Header("Authorization") String Authorization ,
                                           @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getSearchClientBrowseList(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * A DELETE with no map and no body; the url alone carries its target.
     */
    @DELETE
    Observable<ResponseBody>getDeleteAllClientBrowse(@Url String url,@Header("Authorization") String Authorization
    );
    @POST
    Observable<ResponseBody>getAddClientBrowse(@Url String url,@Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody>getSearchClientProductList(@Url String url,@Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchProductListByCateId(@Url String url,
                                                        @Header("Authorization") String Authorization,
                                                        @QueryMap Map<String,String> params

    );

    /**
     * Same signature as getSearchProductListByCateId; the url and the map's keys are the only
     * differences.
     */
    @GET
    Observable<ResponseBody>getSearchProductListByCondition(@Url String url,
                                                         @Header("Authorization") String Authorization,
                                                         @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getCommunitySearchProvinceByAreaId(@Url String url,
                                                              @Header("Authorization") String Authorization
    );

    /**
     * Same signature as getCommunitySearchProvinceByAreaId and getCommunityClient; each is a
     * token-only GET.
     */
    @GET
    Observable<ResponseBody>getCommunitySearchCityByProvinceId(@Url String url,
                                                              @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getCommunityClient(@Url String url,
                                                @Header("Authorization") String Authorization
    );

    /**
     * Unlike the token-only lookups above it, this one takes a map, so its selector can go in the
     * query instead of the url.
     */
    @GET
    Observable<ResponseBody> getProvinceSelectByAreaId(@Url String url,
                                                       @Header("Authorization") String Authorization,
                                                       @QueryMap Map<String,String> params

    );
    /**
     * The map, despite its parameter name, is the request body. No Content-Type header is set, so
     * the body carries whatever media type the converter writes.
     */
    @POST
    Observable<ResponseBody>getCommunityProductAddProduct(@Url String url,
                                                         @Header("Authorization") String Authorization,
                                                         @Body Map<String,String> Contenttype

    );

    /**
     * A PUT with no map, sending an empty body with the token.
     */
    @PUT
    Observable<ResponseBody>getClientBoundArea(@Url String url,
                                                 @Header("Authorization") String Authorization
    );


    /**
     * A PUT that sends its fields as query parameters; getClientMessage below is a GET with only
     * the token.
     */
    @PUT
    Observable<ResponseBody>putClientMessage(@Url String url,
                                             @Header("Authorization") String Authorization,
                                               @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getClientMessage(@Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody>getWarehouse(@Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody>getStoreOrderAllCount(@Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody>getStoreOrderList(@Url String url,
                                              @Header("Authorization") String Authorization,
                                              @QueryMap Map<String,String> params
    );


    @GET
    Observable<ResponseBody>getOrderEvaluateByOrderId(@Url String url,
                                                     @Header("Authorization") String Authorization,
                                                     @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getStoreOrderNoReply(@Url String url,
                                                      @Header("Authorization") String Authorization,
                                                      @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody> getSelectByClientId(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * The only Map body typed Map<String,Object>, so its values may be any objects the converter
     * can write, such as nested maps or lists; every other Map body holds only strings.
     */
    @POST
    Observable<ResponseBody>postStoreOrderComment(@Url String url,
                                             @Header("Authorization") String Authorization,
                                             @Header("Content-Type") String Contenttype,
                                             @Body Map<String,Object> params
    );


    @POST
    Observable<ResponseBody>getVipRule(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params
    );

    @POST
    Observable<ResponseBody>getBuyAddPackage(@Url String url,
                                       @Header("Authorization") String Authorization,
                                       @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getStoreOrderInfo(@Url String url,@Header("Authorization") String Authorization
    );

    /**
     * As in getCommunityProductAddProduct, the map named Content_Type is the body, not a header,
     * and its media type comes from the converter.
     */
    @POST
    Observable<ResponseBody>getAddMessage(@Url String url,
                                          @Header("Authorization") String Authorization,
                                          @Body Map<String,String> Content_Type

    );


    @POST
    Observable<ResponseBody>postUploadMoreByBaseSix(@Url String url,
                                                @Header("Authorization") String Authorization,
                                                @QueryMap Map<String,String> params

    );
    /**
     * Matches putOrderList except for the verb: POST here, PUT there, both with an empty body and
     * params in the query.
     */
    @POST
    Observable<ResponseBody>postOrderList(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params

    );

    @POST
    Observable<ResponseBody>getDeleteImg(@Url String url,
                                                @Header("Authorization") String Authorization,
                                                @QueryMap Map<String,String> params

    );

    @PUT
    Observable<ResponseBody>putOrderSplit(@Url String url,
                                                 @Header("Authorization") String Authorization,
                                                 @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getSelectOrders(@Url String url,
                                           @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getSelectPayOrderClientCoupon(@Url String url,
                                                        @Header("Authorization") String Authorization,
                                                        @QueryMap Map<String,String> params

    );


    @PUT
    Observable<ResponseBody>putOrderQians(@Url String url,
                                               @Header("Authorization") String Authorization,
                                               @QueryMap Map<String,String> params

    );

    @PUT
    Observable<ResponseBody>putDefaultAddress(@Url String url,
                                                  @Header("Authorization") String Authorization,
                                                  @QueryMap Map<String,String> params

    );

    /**
     * putDefaultAddress, putDeleAddress and putGengAddress share one signature, so the url alone
     * decides which change the server makes.
     */
    @PUT
    Observable<ResponseBody>putDeleAddress(@Url String url,
                                                  @Header("Authorization") String Authorization,
                                                  @QueryMap Map<String,String> params

    );

    @PUT
    Observable<ResponseBody>putGengAddress(@Url String url,
                                                  @Header("Authorization") String Authorization,
                                                  @QueryMap Map<String,String> params

    );

    /**
     * Takes the same map as putGengAddress but sends POST, with an empty body and the params in
     * the query.
     */
    @POST
    Observable<ResponseBody>postAddUpDefaultAdd(@Url String url,
                                                  @Header("Authorization") String Authorization,
                                                  @QueryMap Map<String,String> params

    );

    @GET
    Observable<ResponseBody>getDefaultAdd(@Url String url,@Header("Authorization") String Authorization
    );


    /**
     * A POST with only the token; any value it carries has to sit in the url.
     */
    @POST
    Observable<ResponseBody>getBindRegistrationId(@Url String url,
                                                 @Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody>postAccountPayOrders(@Url String url,
                                                       @Header("Authorization") String Authorization,
                                                       @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getAddService(@Url String url,@Header("Authorization") String Authorization
    );

    @POST

    Observable<ResponseBody>postApplyForGen(@Url String url,
                                                   @Header("Authorization") String Authorization,
                                                   @QueryMap Map<String,String> params

    );

    @POST
    Observable<ResponseBody>postClaimOrder(@Url String url,
                                        @Header("Authorization") String Authorization,
                                        @QueryMap Map<String,String> params

    );

    @POST
    Observable<ResponseBody>postForecast(@Url String url,
                                              @Header("Authorization") String Authorization,
                                              @QueryMap Map<String,String> params

    );
    @GET
    Observable<ResponseBody>getAddList(@Url String url, @Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody>postOrderListClaimOrderList(@Url String url,
                                                 @Header("Authorization") String Authorization,
                                                 @QueryMap Map<String,String> params

    );

    /**
     * Same body handling as getAddMessage: the map named Contenttype is the serialized body.
     */
    @POST
    Observable<ResponseBody>getAddReply(@Url String url,
                                         @Header("Authorization") String Authorization,
                                         @Body Map<String,String> Contenttype

    );
    @GET
    Observable<ResponseBody> getSearchInteractMessage(@Url String url, @Header("Authorization") String Authorization);


    /**
     * Same token-only GET signature as getSearchInteractMessage.
     */
    @GET
    Observable<ResponseBody> getSearchInformList(@Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody> getSearchClaim( @Url String url, @Header("Authorization") String Authorization ,
                                           @QueryMap Map<String,String> params
    );

    @POST
    Observable<ResponseBody> postGenClientGetCoupon( @Url String url, @Header("Authorization") String Authorization ,
                                             @QueryMap Map<String,String> params
    );

    @POST
    Observable<ResponseBody> getCancelClient( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * A PUT with no map and an empty body; its neighbour getDeleteProduct has the same parameters
     * but sends DELETE.
     */
    @PUT
    Observable<ResponseBody> getAgainPublishProduct( @Url String url, @Header("Authorization") String Authorization
    );

    @DELETE
    Observable<ResponseBody> getDeleteProduct( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getOrderListSelectByState( @Url String url, @Header("Authorization") String Authorization ,
                                          @QueryMap Map<String,String> params
    );
    @GET
    Observable<ResponseBody>getChannel( @Url String url, @Header("Authorization") String Authorization ,
                                        @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getHdHuadong( @Url String url,
                                          @Header("Authorization") String Authorization
                                          );


    @GET
    Observable<ResponseBody>getSelectOrderId( @Url String url, @Header("Authorization") String Authorization ,
                                        @QueryMap Map<String,String> params
    );


    @POST
    Observable<ResponseBody>postStoreRelation( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * Has the same parameters as postStoreRelation but sends DELETE, which carries no body.
     */
    @DELETE
    Observable<ResponseBody>deleteRelation( @Url String url, @Header("Authorization") String Authorization
    );


    @DELETE
    Observable<ResponseBody>deleteStoreCart( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getStoreRelationList( @Url String url, @Header("Authorization") String Authorization
    );

    @DELETE
    Observable<ResponseBody> getStoreCartRms( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * getStoreCartRms and getStoreRelationProduct share this token-only DELETE signature.
     */
    @DELETE
    Observable<ResponseBody> getStoreRelationProduct( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchProductChildrenCate( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getSearchAllPartnerCategoryList( @Url String url, @Header("Authorization") String Authorization
    );


    @GET
    Observable<ResponseBody> getSeckill( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getSeckillMessage( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getNannv( @Url String url, @Header("Authorization") String Authorization
    );
    @GET
    Observable<ResponseBody> getFaqKeyword( @Url String url, @Header("Authorization") String Authorization ,
                                         @QueryMap Map<String,String> params
    );
    @GET
    Observable<ResponseBody> getFaqlistType( @Url String url, @Header("Authorization") String Authorization);

    /**
     * Same token-only GET as getFaqlistType; any selector for the lookup must sit in the url.
     */
    @GET
    Observable<ResponseBody> getFaq( @Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody> getListByCartIds(@Url String url, @Header("Authorization") String Authorization);

    @GET
    Observable<ResponseBody> getStoreCouponList(@Url String url, @Header("Authorization") String Authorization);


    /**
     * Same signature as getChannel; the url alone tells them apart.
     */
    @GET
    Observable<ResponseBody> getChannelDan(@Url String url, @Header("Authorization") String Authorization,
                                            @QueryMap Map<String,String> params
    );

    /**
     * A POST whose params travel in the query, with an empty body.
     */
    @POST
    Observable<ResponseBody>postStoreCart(@Url String url, @Header("Authorization") String Authorization,
                                           @QueryMap Map<String,String> params
    );


    /**
     * Though named get, it sends POST, with params in the query like postStoreCart.
     */
    @POST
    Observable<ResponseBody>getStoreCartBuyNow(@Url String url, @Header("Authorization") String Authorization,
                                          @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getStoreCartBuyProductInfo(@Url String url,
                                                @Header("Authorization") String Authorization
                                                );

    @GET
    Observable<ResponseBody>getStoreCardList(@Url String url,
                                                       @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody> getSelectByOrderProblemId( @Url String url, @Header("Authorization") String Authorization ,
                                        @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody> getStoreCartGetNum( @Url String url, @Header("Authorization") String Authorization
    );


    /**
     * The map's keys are the body's field names. The Content_Type value sets the body's media
     * type, as in getGenDrawMoney.
     */
    @POST
    Observable<ResponseBody> getStoreOrder( @Url String url, @Header("Authorization") String Authorization ,
                                            @Header("Content-Type") String Content_Type ,
                                            @Body Map<String,String> params
    );


    /**
     * An empty POST with only the token, though its neighbours getStoreOrder and getStoreOrderSale
     * send Map bodies.
     */
    @POST
    Observable<ResponseBody> getStoreOrderPayOrder( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * Sends the same kind of body as getStoreOrder, with its media type set the same way.
     */
    @POST
    Observable<ResponseBody> getStoreOrderSale( @Url String url, @Header("Authorization") String Authorization ,
                                                @Header("Content-Type") String Content_Type ,
                                                @Body Map<String,String> params
    );



    @POST
    Observable<ResponseBody> getStoreOrderDelivery( @Url String url, @Header("Authorization") String Authorization
    );


    @POST
    Observable<ResponseBody> getVerifySeckillProduct( @Url String url, @Header("Authorization") String Authorization ,
                                                 @QueryMap Map<String,String> params
    );

    @POST
    Observable<ResponseBody>getStoreOrderRemove( @Url String url, @Header("Authorization") String Authorization
    );


    /**
     * Same signature as getStoreOrderRemove and getStoreOrderDelivery: an empty POST body with
     * only the token.
     */
    @POST
    Observable<ResponseBody>getStoreOrderCancelSale( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getStoreProduct( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getStoreReplyGetList( @Url String url, @Header("Authorization") String Authorization ,
                                                  @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getStoreReplyGetNum( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * getStoreReplyGetNum and getStoreReplyMyReply share one token-only GET signature; only the
     * url differs.
     */
    @GET
    Observable<ResponseBody>getStoreReplyMyReply( @Url String url, @Header("Authorization") String Authorization
    );

    @GET
    Observable<ResponseBody>getSearchClientByCondition( @Url String url, @Header("Authorization") String Authorization ,
                                                        @QueryMap Map<String,String> params
    );

    @GET
    Observable<ResponseBody>getProtocolRuleTypeQuery( @Url String url, @Header("Authorization") String Authorization ,
                                                      @QueryMap Map<String,String> params
    );

    /**
     * Like getProtocolRuleTypeQuery and getSearchClientByCondition, it takes a token and a query
     * map; an empty map leaves the url as passed.
     */
    @GET
    Observable<ResponseBody>getQueryLogistics( @Url String url, @Header("Authorization") String Authorization ,
                                               @QueryMap Map<String,String> params
    );

    @POST
    Observable<ResponseBody>getNewClientCoupon( @Url String url, @Header("Authorization") String Authorization
    );

    @POST
    Observable<ResponseBody>getNotifierLook( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * getNotifierLook and getNotifierRm take the same url and token parameters; one sends POST
     * with an empty body, the other DELETE with none.
     */
    @DELETE
    Observable<ResponseBody>getNotifierRm( @Url String url, @Header("Authorization") String Authorization
    );

    /**
     * The last call sends a POST with an empty body and only the token, like postSignin.
     */
    @POST
    Observable<ResponseBody>wxMpappBind( @Url String url, @Header("Authorization") String Authorization
    );

}
