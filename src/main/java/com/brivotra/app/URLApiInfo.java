/*
 * Holds, as interface constants that are implicitly public, static and final, the endpoint
 * addresses and a few settings used for network calls. Most entries grow from three bases: AppIP
 * joined with an action name, ServerAddress joined with an index.php query, and the card-service
 * entries written out in full on the same root as FiveAddress. Some entries end in an open
 * parameter such as mod= or areacode=, so the string is incomplete until the caller appends a
 * value.
 */
package com.brivotra.app;

public interface URLApiInfo
{
	/**
	 * The card-service endpoints are full https literals, while most entries further down use
	 * http. None of them is built from FiveAddress, so a change of host means editing each
	 * literal.
	 */
	public String Five_CARDINFO="https://www.forum-one.example/mocuz/card/index.php?/api/card/info";                      //卡面数据
	public String Five_HLEVEL="https://www.forum-one.example/mocuz/card/index.php?/api/shop/get_level2_list";
	public String Five_GETLIST="https://www.forum-one.example/mocuz/card/index.php?/api/shop/get_list";    //物品列表
    public String Five_OPEN="https://www.forum-one.example/mocuz/card/index.php?/api/user/cardcreate";    //开卡
    public String Five_LOGIN="https://www.forum-one.example/mocuz/card/index.php?/shopadmin/index/login";   //店铺登录
	  public  String SHOP_GETORDER="https://www.forum-one.example/mocuz/card/index.php?/api/user/createOrder"; //生成订单（获取订单号）
    public  String FiveListInfo_URL="https://www.forum-one.example/mocuz/card/index.php?/api/shop/detail";
    public  String CARD_BUY="https://www.forum-one.example/mocuz/card/index.php?/api/user/buy_record";              //消费记录
    public  String CARD_BUYCARD="https://www.forum-one.example/mocuz/card/index.php?/api/user/card_record";       //开卡记录

    public  String SHOP_PAY="https://www.forum-one.example/mocuz/card/index.php?/api/user/pay";                       //支付
    public  String SHOP_CASTINFO="https://www.forum-one.example/mocuz/card/index.php?/shopadmin/index/orderlist";
    public  String SHOP_INFO="https://www.forum-one.example/mocuz/card/index.php?/shopadmin/index/info";
    public  String SHOP_RECORD="https://www.forum-one.example/mocuz/card/index.php?/shopadmin/index/record";        //店铺——交易记录
    public  String SHOP_EDPWD="https://www.forum-one.example/mocuz/card/index.php?/shopadmin/index/password";       //店铺——修改密码
    public  String SHOP_PRAISE="https://www.forum-one.example/mocuz/card/index.php?/api/shop/praise";                  //提交店铺评论
    public  String SHOP_ACTCODE="https://www.forum-one.example/mocuz/card/index.php?/api/user/code";
	public  String FiveMainInfo_URL="https://www.forum-one.example/mocuz/card/index.php?/api/index";
	/**
	 * Ends in '?', so a route string appended directly forms the query, in the same shape as the
	 * literals above.
	 */
	public  String FiveAddress="https://www.forum-one.example/mocuz/card/index.php?";
	/**
	 * Base for the app-store actions below; each one is this string plus an action name, so
	 * GetAppList yields a URL ending in /act/GetAppList. A derived constant must be declared after
	 * its base, because a forward reference by simple name in an initializer does not compile.
	 */
	public  String AppIP="http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";
	//-----------------------新鲜上市--------------------------//
	public  String NewArrivals_URL=AppIP+"GetAppList";
	public  String GameFenLei_URL=AppIP+"GetAppCategoryList";
	//-----------------------游戏首页--------------------------//
	public  String GameIndex_URL=AppIP+"GetIndexList";
	public  String GetAppDetail_URL=AppIP+"GetAppInfo";
	public  String GetPinLin_URL=AppIP+"GetAppCommentList";
	public  String GetPinLin_Send_URL=AppIP+"AddAppComment";
	public  String GetZHuanTiList=AppIP+"GetAppTopicList";
	public  String GetZHuanTiInfo=AppIP+"GetAppTopicInfo";

	public String huaiShangWang = "http://www.portal-two.example/";

	/**
	 * This is a plain int, 20, not an address. As a constant expression it is inlined into code
	 * that reads it, so changing it means recompiling those classes; the same holds for the string
	 * constants built by concatenation.
	 */
	public int perPage=20;
	/**
	 * Host name only, with no scheme or path, unlike the full addresses around it.
	 */
	public String baseIP="www.forum-one.example";
	//----------------------礼品店-----------------------------//
	public String jifenPresent="http://www.forum-one.example/mocuz/2.2/plugin.php?id=mocuz_app_exchange:goods&act=list";
	/**
	 * Base for the index.php entries below; praisethread, for example, becomes this address plus
	 * /index.php?mod=praisethread.
	 */
	public String ServerAddress="http://www.forum-one.example/mocuz/2.2";
	public String ServerAddress_Base="http://www.forum-one.example/mocuz";

	/**
	 * Written out in full with an ios device segment and version 1.0, unlike the android 2.0 path
	 * inside AppIP.
	 */
	public String hotHuoDongUrl="http://www.platform.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";
	public String praisethread=ServerAddress+"/index.php?mod=praisethread";
	/**
	 * ishtml=1 is already part of the constant, so any further parameter must be joined with '&'.
	 */
	public String qiandao_sign=ServerAddress+"/index.php?mod=qiandao_sign&ishtml=1";

	public String checkReg=ServerAddress+"/index.php?mod=checkreg";
	//----------------------微信注册-----------------------------//
	public String weixin_Zhuce_Url=ServerAddress+"/index.php?mod=wechatlogin";
	public String weixin_Login_Url=ServerAddress+"/index.php?mod=wechatcheck";
	//----------------------QQ登陆-----------------------------//
	public String qqWebClient=ServerAddress+"/index.php?mod=connect&op=qq_redirect";
	//----------------------发起帖子-----------------------------//
	public String newthread=ServerAddress+"/index.php?mod=newthread";
	//----------------------获取分享——----------------------------//
	public String getsharecat=ServerAddress+"/index.php?mod=getsharecat";
	//----------------------获取新闻——----------------------------//
	public String getnewscat=ServerAddress+"/index.php?mod=getnewscat";
	//----------------------我的话题-----------------------------//
	public String forum_thread=ServerAddress+"/index.php?mod=forum_thread";
	//----------------------我的回复-----------------------------//
	public String reply=ServerAddress+"/index.php?mod=";
	//----------------------我的附近人的登录--------------------------//
	public String nearPerson=ServerAddress+"/index.php?mod=lbs_gotye";
	//----------------------我的黑名单-----------------------------//
	public String near_black_Url=ServerAddress+"/index.php?mod=blacklist";
	//----------------------我要黑我-----------------------------//
	public String near_beblack_Url=ServerAddress+"/index.php?mod=blackfriend";
	//----------------------我的好友-----------------------------//
	public String near_getFriend_Url=ServerAddress+"/index.php?mod=space";
	//----------------------QQ登陆-----------------------------//
	public String qq_Login_Url=ServerAddress+"/index.php?mod=member_internet";
	//----------------------推送-----------------------------//
	public  String push_message=ServerAddress+"/index.php?mod=push_message";
	public String near_wshinfo=ServerAddress+"/index.php?mod=spacecp";

	/**
	 * Holds the same value as nearPerson and updateLocation.
	 */
	public String near_ibs_gotye=ServerAddress+"/index.php?mod=lbs_gotye";
	//----------------------发布帖子-----------------------------//
	public String sendPost=ServerAddress+"/index.php?mod=post";
	//----------------------哈代堡----------------------------//
	public String haodaibao=ServerAddress+"/index.php?mod=haodaibao&action=login";
	//----------------------更新位置-----------------------------//
	public String updateLocation=ServerAddress+"/index.php?mod=lbs_gotye";
	//----------------------活动接口-----------------------------//
	public  String official_huodong="http://www.platform.example/activity_api/get_activity_list";
	//----------------------------------------------天气------------------------------------//
	public String weatherget="http://www.platform.example/weather/index?areacode=";
	//--------------------------------------------房屋------------------------------------//
	public String sendFang="http://house.portal-three.example/article/mocuz/index.php?m=api&a=getarticlelist";
}
