package com.example.yimi_app_android;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * After changing a value, those classes must be recompiled, or they keep the old string.
 */
public class Net {
    public static final String BASE_URL = "https://api.example/";
    public static final String BASE_URLs = "http://blog.example";

    /**
     * This is the first of the relative paths, and each path in the class begins with "api/". Many
     * paths share prefixes, e.g. BASE_PRESONAL "api/client" and BASE_GETINFO "api/client/getInfo".
     * Because each constant holds its own full string, moving a shared prefix such as "api/client"
     * on the server means editing every constant that contains it.
     */
    public static final String BASE_LOG_ALL = "api/login";
    //根据clientId查询账户余额
    public static final String BASE_AMOUNT = "api/client/getClientAccountAmountList";
    //账单记录详情
    public static final String BASE_BILLREC = "api/client/getCost";
    //验证码注册
    public static final String BASE_REG_PHONE = "api/registerByPhone";
    //    发送手机号验证码
    public static final String BASE_REG_PHONE_VCODE = "api/registerGetPhoneCode";
    //邮箱注册
    public static final String BASE_REG_EMILE = "api/registerByEmail";
    //    发送邮箱验证码
    public static final String BASE_REG_EMILE_VCODE = "api/registerGetEmailCode";
    //    获取常用国家
    public static final String BASE_REG_COMCOUNTRY = "api/areas/selectAlwaysUse";
    //    获取所有国家
    public static final String BASE_REG_ALLCOUNTRY = "api/areas/selectList";

    //    发送验证码
    public static final String BASE_SENDCODE = "api/sendCode";
    //    通过token获取个人信息
    public static final String BASE_GETINFO = "api/client/getInfo";
    //    客户信息
    public static final String BASE_PRESONAL = "api/client";
    //   生成我的二维码
    public static final String BASE_GENQRCODE = "api/client/genQrCode";
    //    价格预估与通道推荐
    public static final String BASE_CHANNEL = "api/channel/estimateChannel";
//    不带渠道
    public static final String BASE_NOCHANNEL = "api/channel/estimateChannel";
    //    根据地区获取渠道
    public static final String BASE_CHANNELDAN = "api/channel";
    //    查找渠道
    public static final String BASE_SEARCHCHA = "api/channel/searchChannel";
    //    创建订单
    public static final String BASE_ORDERS = "api/orders";
    //    根据渠道id查询具体增值服务
    public static final String BASE_ADDSERVICE = "api/channel/searchChannelAddServe";
    //    查询所有仓库名称
    public static final String BASE_WAREHOUSE = "api/warehouse";
    //    验证码登录
    public static final String BASE_LOGINBYCODE = "api/loginByCode";
    //    根据条件查询客户地址
    public static final String BASE_SELECT = "api/address/selectByClientId";
    //    设置默认地址
    public static final String BASE_DEFAULTADDRESS = "api/address/setDefaultAddress";
    // 修改密码
    public static final String BASE_UPDPASSWORD = "api/updPassword";
    // 修改申请代理状态
    public static final String BASE_APPLYFORGEN = "api/client/applyForGen";
    // 查询我的团队
    public static final String BASE_GENTEAM = "api/client/searchGenTeam";
    // 查询客户申请代理列表
    public static final String BASE_SEARCHGLIGENAPPLY = "api/client/searchClientGenApply";
    //    生成代理账户
    public static final String BASE_GENACCOUNT = "api/client/getGenAccount";
    //    获取代理费用
    public static final String BASE_GENCOST = "api/client/getGenCost";
    //    保存代理账户记录
    public static final String BASE_SAVEGENACCOUNT = "api/client/saveGenAccount";
    //    生成提现记录
    public static final String BASE_GENSEAWMONEY = "api/client/genDrawMoney";

    //修改手机号
    public static final String BASE_RESETPWDPHONE = "api/resetPwdByPhone";
    //    修改邮箱
    public static final String BASE_RESETPWDEMAIL = "api/resetPwdByEmail";
    //    获取常见问题二级列表
    public static final String BASE_FAQ = "api/faq/";
    //    获取常见问题一级列表
    public static final String BASE_FAQLISTTYPE = "api/faq/listType";
    //    通过一级id获取二级标题
    public static final String BASE_LIST_INFO = "api/faq/listInfo/";
    //    获取关键字
    public static final String BASE_FAQKEYWORD = "api/faq/keyword";
//    生成图文订单
    public static final String BASE_CREATEPIC ="api/ol_picture/createPictureOrder";
//    生成微信端的订单
    public static final String BASE_PAYPAYORDERWX = "api/pay/payOrder/wx";
//支付宝生成订单
    public static final String BASE_PAYPRDERALI = "api/pay/payOrder/ali";
//    查询所有快递公司
    public static final String  BASE_ALL_TRACKCOM = "api/orderList/selectAllTrackcom";
//  ================================================================
    //获取当前登录客户信息
    public static final String BASE_USER_INFO = "api/client/getLoginClient";
    //    添加商品进入购物车
    public static final String BASE_STORECART = "api/store/cart";
    //    删除购物车商品
    public static final String BASE_STORECARTRMS = "api/store/cart/rms";
    //    查询购物车数量
    public static final String BASE_STORECARTGETNUM = "api/store/cart/getNum";
    //    更新数量
    public static final String BASE_STORECARTUPNUM = "api/store/cart/upNum";
    //    根据用户ID和购物车ID查询属性商品是否存在
    public static final String BASE_STORECARTBUYNOW = "api/store/cart/buyNow";
    //    查询用户购物车商品
    public static final String BASE_CARTLIST = "api/store/cart/list";
    //    购买商品获取唯一标识
    public static final String BASE_BUYPRODUCTINFO = "api/store/cart/buyProductInfo/";
    //    获取秒杀商品详细信息
    public static final String BASE_SECLILL = "api/store/seckill/info/";
    //    获取秒杀商品时间
    public static final String BASE_MANGERTIME = "api/store/seckill/getManger";
    //    根据营销类型获取商品列表
    public static final String BASE_SECKILLMESSAGE = "api/store/seckill/list";
    //    根据ID获取商品信息
    public static final String BASE_STOREPRODUCT = "api/store/product/info/";
    //    查询出来优惠卷
    public static final String BASE_STORECOUPONLIST = "api/store/coupon/list/";
    //    商品列表
    public static final String BASE_PRODUCTLIST = "api/store/product/list";
    //    分类列表
    public static final String BASE_CATEGORYLIST = "api/store/category/list";
    //    分享的主题
    public static final String BASE_CLIENTSHARETITLE = "api/client/getClientShareTitle";
    //    积分签到
    public static final String BASE_SIGNIN = "api/clientPoint/signIn";
    //    获取积分
    public static final String BASE_GETPOINTS = "api/clientPoint/getPoints";
    //    商品兑换
    public static final String BASE_POINTEXCHANGE = "api/clientPoint/pointExchange";
// 查询签到天数
    public static final String BASE_SIGNDAYS = "api/clientPoint/checkSignDaysList";
    //    查询商品列表及交换积分
    public static final String BASE_SELECTALLlPRODUCT = "api/clientPoint/selectAllPointProduct";
    //申请成为合伙人
    public static final String BASE_CLIENTAPPFORPAR = "api/client/applyForPartner";
//    查询积分商品详情
    public static final String BASE_SELECTIDSTDETA = "api/clientPoint/selectPointStoreProductDetail";
   //    获取优惠介绍
    public static final String BASE_COUPON = "api/coupon";
//    查询积分订单列表
    public static final String BASE_SELETEPOINTSTOREORD = "api/clientPoint/selectPointStoreOrders";
//    添加常登录地区
    public static final String BASE_CLIENTBOUNDAREA = "api/client/boundArea/";
//    查看更多优惠卷
    public static final String BASE_HISTORICLCOUPON = "api/coupon/selectHistoryClientCoupon";
//  查询当前订单可用优惠卷
    public static final String BASE_SELECTPAYORDERCOUPON = "api/coupon/selectPayOrderClientCoupon";
//    可以领取的优惠卷
    public static final String BASE_GENCLIENTGETCOUPON = "api/client/genClientGetCoupon";
//    输入口令领取优惠卷
    public static final String BASE_PUTWORDGETCOUPONGETCOUPON = "api/inputWordGetCoupon/getCoupon/";
//    新优惠卷
    public static final String BASE_GETNEWCLIENTCOUPON = "api/coupon/getNewClientCoupon";
//    购物车商品是否可用优惠卷
    public static final String BASE_LISTBYCARTIDS = "api/store/coupon/listByCartIds";
    //  账户支付图文订单
    public static final String BASE_PAYPICTURE = "api/accountPay/payPictureOrder";
    //  账户支付订单
    public static final String BASE_ACCOUNTPAYORDERS = "api/accountPay/payOrders";
    //  会员初始化
    public static final String BASE_VIPRULE = "api/vipRule";
//    查找当前会员可领优惠卷
    public static final String BASE_MONTHVIPCOUPON = "api/vipRule/searchThisMonthVipCoupon";
//    折扣套餐
    public static final String BASE_SELECTVIPRULE = "api/vipRule/selectVipRule";
//    购买优惠卷包
    public static final String BASE_BUYADDPACKAGW = "api/vipRule/buyAddPackage";
// 校验在此次秒杀次数
    public static final String BASE_VERIVFSECKILLPRODUCT = "api/store/cart/verifySeckillProduct";
//====================================================================
//    添加客户地址
    public static final String BASE_ADDRESS = "api/address";
    /**
     * Holds the same string as BASE_ADDRESS. Likewise, BASE_CHANNEL and BASE_NOCHANNEL,
     * BASE_SEARCHCHA and BASE_SEARCHCHA_NO, and BASE_SEARCHCHILDRENCATEGORYLIST and
     * BASE_CATEGORYSEARCHCHILDRENCATEGORYLIST are pairs with equal values. Each member of a pair
     * is a separate literal, so changing one leaves its partner pointing at the old path.
     */
    public static final String BASE_ADDRESSA = "api/address";
//  修改和新增
    public static final String BASE_ADDADDRESS = "api/address/addAddress";
//删除地址
    public static final String BASE_DELADDRESS = "api/address/del";
//    提交订单评价
    public static final String BASE_ORDEREVALUATE = "api/orders/createOrderEvaluate";
    //    根据不同时间查询订单
    public static final String BASE_ORDERSSELEBYCREATETIME = "api/orders/selectByCreateTime";
    //    根据条件查询用户所有的问题订单
    public static final String BASE_PROBLEMORDERS = "api/orders/searchProblemOrders";
    //    根据订单ID查定评价详情
    public static final String BASE_ORDEREVALUATEBYORDERID = "api/orders/getOrderEvaluateByOrderId";
    //    根据管制区域编码查询查询所有数据
    public static final String BASE_PROVINCESELECTBYAREAID = "api/province/selectByAreaId";
    //    根据省IDID查询城市列表
    public static final String BASE_SELECTCITYBYPROVICEID = "api/province/selectCityByProvinceId/";
    //    验证是否可以反回个人信息
    public static final String BASE_SENDCODEVERIFYEMA = "api/sendCode/verifyEmail";
    //    验证是否可以反回个人信息
    public static final String BASE_SENDCODEVERIFYPHE = "api/sendCode/verifyPhone";
    //    验证邮箱发送验证码
    public static final String BASE_SENDCODEEMAILCODE = "api/sendCode/getEmailCode";
    //    根据ID查询问题订单列表
    public static final String BASE_SELECTBYORDERPROBLEMID = "api/orders/selectByOrderProblemId";
    //    根据条件查询用户所有的订单
    public static final String BASE_SEARCHEVALUATEORDERS = "api/orders/searchEvaluateOrders";
    //    获取消息
    public static final String BASE_NOTIFIERGETCOUNT = "api/notifier/getCount";
    //    获取消息
    public static final String BASE_NOTIFIERLIST = "api/notifier/list";
    // 查看信息
    public static final String BASE_NOTIFIERLOOK = "api/notifier/look/";
    // 删除信息
    public static final String BASE_NOTIFIERRM = "api/notifier/rm/";
    // 删除信息
    public static final String BASE_NOTIFIER = "api/notifier/";

    //    查询Orders订单问题列表获取各个订单数量
    public static final String BASE_ORDERSGETCOUNT = "api/orders/getCount";
    //    根据订单类型以及订单问题获取订单数量
    public static final String BASE_ORDERSBYSTATE = "api/orders/selectOrdersByState";
    //  主页banner
    public static final String BASE_BANNERLIST = "api/banner/list";
    //    图片
    public static final String BASE_BANNERID = "api/banner/";
//    修改获取当前订单订单地址
    public static final String BASE_CLIENTMESSAGE = "api/clientMessage";


//===================================================================================================


    //===========================================商铺
//    商城订单
    public static final String BASE_STOREORDER = "api/store/order";
    //    加购物车
    public static final String BASE_STORERELATION = "api/store/relation/";
    //    取消加入购物车
    public static final String BASE_STORERELATIONPRODUCT = "api/store/relation/product";
    //    查询加购物车
    public static final String BASE_STORERELATIONLIST = "api/store/relation/list";
    //    我的评价
    public static final String BASE_STOREREPLYREPLY = "api/store/reply/myReply";
    //    评价
    public static final String BASE_STOREREPLYLIST = "api/store/reply/listByProductId/";
    //    获取数量
    public static final String BASE_STOREREPLYGETNUM = "api/store/reply/getNum/";
    //    添加列表
    public static final String BASE_ADDLIST = "api/store/add/list";
    //    添加默认
    public static final String BASE_DEFAULTADD = "api/store/add/getDefaultAdd";
    //    更新默认
    public static final String BASE_UPDEFAULTADD = "api/store/add/upDefaultAdd";
    //    注销账户
    public static final String BASE_CANCELCLIENT = "api/cancelClient";
    //    提交反馈
    public static final String BASE_SETTINGSFEEDBACK = "api/settings/feedback";
//  ================================商铺


    //    search_my.html 社区根据商品IdId查询消息列表
    public static final String BASE_SEARCHPRODUCTMESSAGE = "api/community/productMessage/searchProductMessage/";
    //    根据产品父ID查询子分类
    public static final String BASE_SEARCHCHILDRENCATEGORYLIST = "api/community/category/searchChildrenCategoryList/";
//    account_classify.html社区根据分类Id查询产品列表
public static final String BASE_SEARCHPRODUCTLISTBYCATRID = "api/community/product/searchProductListByCateId/";
    //    查询所有上级PartnerCategoryList
    public static final String BASE_SEARCHALLPARTNERCATEGORYLIST = "api/community/category/searchAllPartnerCategoryList";

    //    查找所有的上层分类
    public static final String BASE_SEARCHCATEGORYLIST = "api/community/category/searchCategoryList";
    //    查找所有总分类
    public static final String BASE_CATEGORYSEARCHCHILDRENCATEGORYLIST = "api/community/category/searchChildrenCategoryList/";
    //    查询二级标签
    public static final String BASE_SEARCHCLIENTCATEGORY = "api/community/clientCategory/searchClientCategory";
    //    根据条件查询商品查询
    public static final String BASE_SEARCHPRODUCTLISTBYCONDITION = "api/community/product/searchProductListByCondition";
    //    根据查询商品id查询当前商品发布者
    public static final String BASE_COMMUNITYCLIENT = "api/community/client";
    //    获取商品详细信息
    public static final String BASE_SEARCHPRODUCTINFO = "api/community/product/searchProductInfo/";
    //    根据客户ID获取客户商品列表
    public static final String BASE_SEARCHCLIENTPRODUCTLIST = "api/community/product/searchClientProductList/";
    //    再次发布商品
    public static final String BASE_AGAINPUBLISHPRODUCT = "api/community/product/againPublishProduct/";
    //    删除用户发布商品
    public static final String BASE_DELETEPRODUCT = "api/community/product/deleteProduct/";
    //    下架用户发布商品
    public static final String BASE_CANCELPRODUCT = "api/community/product/cancelProduct/";
    //    查找用户收藏文章
    public static final String BASE_SEARCHPRODUCTCOLLECT = "api/community/productCollect/searchProductCollect/";
    //    添加信息留言回复
    public static final String BASE_ADDREPLY = "api/community/productMessage/addReply";
    //    删除所有客户浏览
    public static final String BASE_DELETEALLCLIENTBROWSE = "api/community/clientBrowse/deleteAllClientBrowse";
    //    查询客户浏览记录
    public static final String BASE_SEARCHCLIENTBROWSELIST = "api/community/clientBrowse/searchClientBrowseLists";
    //    根据省获取城市列表
    public static final String BASE_COMMUNITYSEARCHCITYBYPROVINCEID = "api/province/communitySearchCityByProvinceId/";
    //    根据不同分类获取商品列表
    public static final String BASE_SESRCHCLIENTATTENTIONPRODUCTLIST = "api/community/product/searchClientAttentionProductList";
    //    根据条件搜素客户列表
    public static final String BASE_SESRCHCLIENTBYCONDITION = "api/community/client/searchClientByCondition";
    //    获取被关注用户二级标签
    public static final String BASE_SESRCHPRODUCTCHILDRENCATE = "api/community/category/searchProductChildrenCate";
    //    获取二级标签篇文章
    public static final String BASE_SESRCHCAREAPAGECATEGORYST = "api/community/category/searchAreaPageCategory";
    //    获取根据地区获取省级列表
    public static final String BASE_COMMUNITYSEARCHPROBYAREAID = "api/province/communitySearchProvinceByAreaId/";
    //    提交协议类型查询协议
    public static final String BASE_SESECTBYPROTOCOLTYPE = "api/appProtocol/selectByProtocolType";
    //    添加商品到数据库
    public static final String BASE_COMMUNITYPRODUCTADDPRODUCT = "api/community/product/addProduct";
    //    获取客户所有粉丝
    public static final String BASE_SEARCHCLINETFANLIST = "api/community/clientAttention/searchClientFanList";
    //    根据ID删除粉丝集合
    public static final String BASE_DELETEFANSATTENTION = "api/community/clientAttention/deleteFansAttention/";
    //    获取客户所有关注
    public static final String BASE_SEARCHCLIENTATTENTIONLIST = "api/community/clientAttention/searchClientAttentionList";
    //    根据ID删除客户关注
    public static final String BASE_DELETECLIENTATTENTION = "api/community/clientAttention/deleteClientAttention/";
    //    根据条件删除二级标签
    public static final String BASE_DELETECLIENTCATEGORY = "api/community/clientCategory/deleteClientCategory/";
//    添加二级标签
    public static final String BASE_ADDCLIENTCATEGORY = "api/community/clientCategory/addClientCategory/";
//    删除图片
public static final String BASE_DELETEIMG = "api/deleteImg";
    //    添加信息留言
    public static final String BASE_ADDMESSAGE = "api/community/productMessage/addMessage";

    //    增加关注用户
    public static final String BASE_ADDCKUEBTATTENTION = "api/community/clientAttention/addClientAttention/";
    //    添加收藏夹
    public static final String BASE_ADDPRODUCTCOLLECT = "api/community/productCollect/addProductCollect/";
    //    取消收藏夹
    public static final String BASE_DELETEPRODUCTCOLLECT = "api/community/productCollect/deleteProductCollect/";
    //    添加客户浏览记录
    public static final String BASE_ADDCLIENTBROWSE = "api/community/clientBrowse/addClientBrowse/";
    //    查询系统专题管理拥有的ID
    public static final String BASE_SEARCHINFORMLIST = "api/community/inform/searchInformList/";
    //    查询消息互动信息
    public static final String BASE_SEARCHINTERACTMESSAGE = "api/community/inform/searchInteractMessage";
    //    上传base64的图片并且有水印的
    public static final String BASE_UPLOADMOREBASESIX = "api/uploadMoreByBase64";

    //======================================


    //==========微信支付
    public static final String BASE_WXPAYPAYACCOUNT = "api/wxPay/payAccount/";
    //==============通过微信code获取token
    public static final String BASE_WXMPGETTOKENBYCODE = "api/wxMp/getTokenByCode";
    //===============微信绑定
    public static final String BASE_WXMPAPPBIND = "api/wxMp/appBind/";
    //    查询报关单
    public static final String BASE_BAOG_DAIR = "api/orderList/selectByState";
    //    订单拆分
    public static final String BASE_ORDERSPLIT = "api/orderList/split";
    //    查看报关单列表
    public static final String BASE_PICTURE = "api/ol_picture/selectOrderListPictureList";
    //    删除报关单
    public static final String BASE_DELE_BAOG_DAIR = "api/orderList/";
    //    报关单预告
    public static final String BASE_FORECAST = "api/orderList/prediction";
    //  支付宝支付订单
    public static final String BASE_PAYORDERALI = "api/aliPay/app/payAccount/";
    //    领取订单
    public static final String BASE_CLAIMORDER = "api/orderList/claimOrderList";
    //    搜索旧订单
    public static final String BASE_SEARCH_CLAIM = "api/orderList/searchClaimOl";

    //    按照不同时间查订单
    public static final String BASE_SELECTBYCREATETIME = "api/orderList/selectByCreateTime";
    //  订单的类型
    public static final String BASE_ORDER_TYPE = "api/dect/order_product_type";
    /**
     * Differs from BASE_DELE_BAOG_DAIR ("api/orderList/") only by the trailing slash. Appending an
     * id here gives "api/orderList12" rather than "api/orderList/12". In the dictionary group
     * below, BASE_DICTIONARIES is the stem that BASE_NANNV, BASE_CLIENTPROFESSION and
     * BASE_CARD_TYPE each extend with a fixed type segment: "api/dect/selectByCondition" +
     * "/card_type" equals BASE_CARD_TYPE.
     */
    public static final String BASE_POSTORDERLIST = "api/orderList";
    //===========性别
    public static final String BASE_NANNV = "api/dect/selectByCondition/sys_user_sex";
    //===========职业
    public static final String BASE_CLIENTPROFESSION = "api/dect/selectByCondition/client_profession";
    //==========查询当前数据
    public static final String BASE_DICTIONARIES = "api/dect/selectByCondition";
    //==========证件类型
    public static final String BASE_CARD_TYPE = "api/dect/selectByCondition/card_type";
    // 支付宝退款
    public static final String BASE_ALIPAYREFUND = "api/aliPay/refund";
    // 微信退款
    public static final String BASE_WXPAYREFUND = "api/wxPay/refund/";
//     视频图片上传
    public static final String BASE_UPLOADIMG = "api/uploadImg/";
    //    订单状态问题
    public static final String BASE_ORDERSDISPOSEISSUE = "api/orders/disposeIssue";
    //===========根据不同价格查找渠道
        public static final String BASE_SEARCHCHA_NO = "api/channel/searchChannel";
    //    查询订单
    public static final String BASE_SELECTBYORDERID = "api/orders/selectByOrderId";
    //    去掉订单状态
    public static final String BASE_PROBLEMCANCEL = "api/orders/problemCancelOrders";
    //    订单查询物流进度：
    public static final String BASE_QUERYLOGISTICS = "api/orders/searchLogistics";
    //    保存设置
    public static final String BASE_UPDATEISOPEN = "api/client/updateIsOpenWindows";
    //    查询分享
    public static final String BASE_SETTINGS = "api/settings";
    //    推送绑定客户id
    public static final String BASE_BINDREGISTRATIONID = "api/bindRegistrationId/";
    //    创建市政订单
    public static final String BASE_PAYCREATEORDER = "api/pay/createOrder";
//    评论图片上传
    public static final String BASE_UPLOADMOREIMG = "api/uploadMoreImg/";
//    商家评价
    public static final String BASE_STOORDCOMMENT = "api/store/order/comment";
//    获取订单列表
    public static final String BASE_ORDERLIST = "api/store/order/list/";
//    获取物商城流号码
    public static final String BASE_LOGISTICS = "api/store/order/logistics/";
//    获取仓库地址
    public static final String BASE_STOREORDERSALE = "api/store/order/sale";
//    根据订单ID获取订单详细信息
    public static final String BASE_ORDERINFO = "api/store/order/info/";
//    删除订单
    public static final String BASE_STOREORDERREMOVE = "api/store/order/remove/";
//    获取私密币和现金
    public static final String BASE_STOREORPAYORDER = "api/store/order/payOrder/";
    //获取未评价订单
    public static final String BASE_STOREORDERNOREPLY = "api/store/order/noReply";
    //获取订单数量
    public static final String BASE_STOREORDERALLCOUNT = "api/store/order/allCount";
//    申请退款
    public static final String BASE_STOREORDERCANCELSALE = "api/store/order/cancelSale/";
//    通过物流公司后的成功
    public static final String BASE_STOREORDERDELIVERY = "api/store/order/delivery/";
//    取消订单
    public static final String BASE_CANCELORDER = "api/store/order/cancelOrder/";
}
