/*
 * Maps this module's data-binding layouts to their binding classes. Given an inflated root view
 * and a layout resource id, it builds a new binding instance; given a root tag string, it returns
 * the layout resource id. INTERNAL_LAYOUT_ID_LOOKUP first turns the resource id into a compact
 * internal id from 1 to 120. getDataBinder then picks one of three switch methods by (id - 1) /
 * 50, and that method checks the view tag before it constructs the binding. Layouts not listed
 * here give null or 0, and collectDependencies names two further mappers for the data binding
 * runtime.
 */
package com.dalberio.zhishanglife.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.databinding.ActivityLoginBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ActivityLoginWeixinBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ActivitySplashBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.DialogChooseCouponBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.DialogSpecificationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentAddLocationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentAfterSaleBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentAllPingjiaBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentApplyforAftersaleBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentBusinessSearchBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCarServiceBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCheckMoreBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCollectBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityDetailsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityDetailsLifeBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityFenLeiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentCouponBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentDaiPingjiaBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentDingdanDetailsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentDingdanPayBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentFuwuxieyiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentGuidePageBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentHandlerBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentHomeBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentIndentBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentIntellectBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentIntellectListBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentInviteBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentJifenBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentKefuBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeDdZhuangtaiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeDetilsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLocationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLoginAgreementBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLoginBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentLoginWeixinBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMainBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMapBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMenberTopupBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMineBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMorenewsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMyMessageBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentMyTeamBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentNameBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentNewsDetailsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentPaySuccessFailBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentPingjiaBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentQuestionBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentRatesBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchLifeBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchMapBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSenseBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSenseHistoryBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingAgreementBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingFeedbackBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingRegardmyBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShEnterBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShangchengDdZhuangtaiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingCarBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingOtherBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShouhouDdZhuangtaiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShouhouDingdanBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentShouhouZhuangtaiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentSplashBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentStoreBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentTiXianBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentTiXianRecordBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentVideoBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentWalletBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.FragmentXuniIndentBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemCommodityBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemCommodityJsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemCouponBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemCouponHuiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemDialogTextBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemFeedbackImageBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiLeftBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightTwoBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemHandlerBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemImageTextBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemIntellectListBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemJifenDetailBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemLocationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemMapDetailsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemMyTeamBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemNewsBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemShangjiaListBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemShenterBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemShoppingCarBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemShouhouZhuangtaiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemSpecificationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemStoreBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemStringBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemTiXianRecordBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemTopupMoneyBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ItemXuniIndentBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewABindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewAddGouwucheBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewDialogKefuBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewFenLeiRightBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewImageviewBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewJingyingfanweiBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewLifeHeaderBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewLocationBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewLoginBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewManyiduBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewPayBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewPingjiaBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewPinglunBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewShoppingHeaderBindingImpl;
import com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout constant below is a distinct positive value in the run 1 to 120, and getDataBinder
 * depends on both facts. A SparseIntArray lookup returns 0 for an absent key, so 0 must never be a
 * layout id. The bucket arithmetic must also send each id to the switch method that holds its
 * case. Adding a layout therefore takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup and a case in the switch method
 * for its bucket.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0, so a lookup miss in INTERNAL_LAYOUT_ID_LOOKUP, which
   * yields 0, can never be taken for this layout. For this id (1 - 1) / 50 = 0, so it is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYLOGINWEIXIN = 2;

  /**
   * The values follow the alphabetical order of the layout names. Nothing in the lookups depends
   * on that order; only uniqueness, positivity and placement in the right bucket matter. A layout
   * inserted by name would shift every later value by one. That works only if the puts in the
   * static block and the case labels move with the values.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGCHOOSECOUPON = 4;

  private static final int LAYOUT_DIALOGSPECIFICATION = 5;

  private static final int LAYOUT_FRAGMENTADDLOCATION = 6;

  private static final int LAYOUT_FRAGMENTAFTERSALE = 7;

  private static final int LAYOUT_FRAGMENTALLPINGJIA = 8;

  private static final int LAYOUT_FRAGMENTAPPLYFORAFTERSALE = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSSEARCH = 10;

  private static final int LAYOUT_FRAGMENTCARSERVICE = 11;

  private static final int LAYOUT_FRAGMENTCHECKMORE = 12;

  private static final int LAYOUT_FRAGMENTCOLLECT = 13;

  private static final int LAYOUT_FRAGMENTCOMMODITYDETAILS = 14;

  private static final int LAYOUT_FRAGMENTCOMMODITYDETAILSLIFE = 15;

  private static final int LAYOUT_FRAGMENTCOMMODITYFENLEI = 16;

  private static final int LAYOUT_FRAGMENTCOUPON = 17;

  private static final int LAYOUT_FRAGMENTDAIPINGJIA = 18;

  private static final int LAYOUT_FRAGMENTDINGDANDETAILS = 19;

  private static final int LAYOUT_FRAGMENTDINGDANPAY = 20;

  private static final int LAYOUT_FRAGMENTFUWUXIEYI = 21;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 22;

  private static final int LAYOUT_FRAGMENTHANDLER = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTINDENT = 25;

  private static final int LAYOUT_FRAGMENTINTELLECT = 26;

  private static final int LAYOUT_FRAGMENTINTELLECTLIST = 27;

  private static final int LAYOUT_FRAGMENTINVITE = 28;

  private static final int LAYOUT_FRAGMENTJIFEN = 29;

  private static final int LAYOUT_FRAGMENTKEFU = 30;

  private static final int LAYOUT_FRAGMENTLIFE = 31;

  private static final int LAYOUT_FRAGMENTLIFEDDZHUANGTAI = 32;

  private static final int LAYOUT_FRAGMENTLIFEDETILS = 33;

  private static final int LAYOUT_FRAGMENTLOCATION = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTLOGINAGREEMENT = 36;

  private static final int LAYOUT_FRAGMENTLOGINWEIXIN = 37;

  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMAP = 39;

  private static final int LAYOUT_FRAGMENTMENBERTOPUP = 40;

  private static final int LAYOUT_FRAGMENTMINE = 41;

  private static final int LAYOUT_FRAGMENTMORENEWS = 42;

  private static final int LAYOUT_FRAGMENTMYMESSAGE = 43;

  private static final int LAYOUT_FRAGMENTMYTEAM = 44;

  private static final int LAYOUT_FRAGMENTNAME = 45;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 46;

  private static final int LAYOUT_FRAGMENTPAYSUCCESSFAIL = 47;

  private static final int LAYOUT_FRAGMENTPINGJIA = 48;

  private static final int LAYOUT_FRAGMENTQUESTION = 49;

  /**
   * This is the last id of the first bucket: (50 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0. If the value moved past 50 while the case stayed put,
   * getDataBinder would call a method with no matching case and get null back.
   */
  private static final int LAYOUT_FRAGMENTRATES = 50;

  /**
   * This is the first id of the second bucket: (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1, not beside the fifty ids before it.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 51;

  private static final int LAYOUT_FRAGMENTSEARCHLIFE = 52;

  private static final int LAYOUT_FRAGMENTSEARCHMAP = 53;

  private static final int LAYOUT_FRAGMENTSENSE = 54;

  private static final int LAYOUT_FRAGMENTSENSEHISTORY = 55;

  private static final int LAYOUT_FRAGMENTSETTING = 56;

  private static final int LAYOUT_FRAGMENTSETTINGAGREEMENT = 57;

  private static final int LAYOUT_FRAGMENTSETTINGFEEDBACK = 58;

  private static final int LAYOUT_FRAGMENTSETTINGREGARDMY = 59;

  private static final int LAYOUT_FRAGMENTSHENTER = 60;

  private static final int LAYOUT_FRAGMENTSHANGCHENGDDZHUANGTAI = 61;

  private static final int LAYOUT_FRAGMENTSHOPPING = 62;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 63;

  private static final int LAYOUT_FRAGMENTSHOPPINGOTHER = 64;

  private static final int LAYOUT_FRAGMENTSHOUHOUDDZHUANGTAI = 65;

  private static final int LAYOUT_FRAGMENTSHOUHOUDINGDAN = 66;

  private static final int LAYOUT_FRAGMENTSHOUHOUZHUANGTAI = 67;

  private static final int LAYOUT_FRAGMENTSPLASH = 68;

  private static final int LAYOUT_FRAGMENTSTORE = 69;

  private static final int LAYOUT_FRAGMENTTIXIAN = 70;

  private static final int LAYOUT_FRAGMENTTIXIANRECORD = 71;

  private static final int LAYOUT_FRAGMENTVIDEO = 72;

  private static final int LAYOUT_FRAGMENTWALLET = 73;

  private static final int LAYOUT_FRAGMENTXUNIINDENT = 74;

  /**
   * Example of routing from the middle of the range: 75 gives (75 - 1) / 50 = 74 / 50 = 1 under
   * integer division, so item_commodity is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCOMMODITY = 75;

  private static final int LAYOUT_ITEMCOMMODITYJS = 76;

  private static final int LAYOUT_ITEMCOUPON = 77;

  private static final int LAYOUT_ITEMCOUPONHUI = 78;

  private static final int LAYOUT_ITEMDIALOGTEXT = 79;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 80;

  private static final int LAYOUT_ITEMFENLEILEFT = 81;

  private static final int LAYOUT_ITEMFENLEIRIGHT = 82;

  private static final int LAYOUT_ITEMFENLEIRIGHTTWO = 83;

  private static final int LAYOUT_ITEMHANDLER = 84;

  private static final int LAYOUT_ITEMIMAGETEXT = 85;

  private static final int LAYOUT_ITEMINDENT = 86;

  private static final int LAYOUT_ITEMINDENTITEM = 87;

  private static final int LAYOUT_ITEMINTELLECTLIST = 88;

  private static final int LAYOUT_ITEMJIFENDETAIL = 89;

  private static final int LAYOUT_ITEMLOCATION = 90;

  private static final int LAYOUT_ITEMMAPDETAILS = 91;

  private static final int LAYOUT_ITEMMYTEAM = 92;

  private static final int LAYOUT_ITEMNEWS = 93;

  private static final int LAYOUT_ITEMSHANGJIALIST = 94;

  private static final int LAYOUT_ITEMSHENTER = 95;

  private static final int LAYOUT_ITEMSHOPPINGCAR = 96;

  private static final int LAYOUT_ITEMSHOUHOUZHUANGTAI = 97;

  private static final int LAYOUT_ITEMSPECIFICATION = 98;

  private static final int LAYOUT_ITEMSTORE = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest id served by internalGetViewDataBinding1. One more,
   * 101, crosses into the third method.
   */
  private static final int LAYOUT_ITEMSTRING = 100;

  /**
   * (101 - 1) / 50 = 2 makes this the first id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMTIXIANRECORD = 101;

  private static final int LAYOUT_ITEMTOPUPMONEY = 102;

  private static final int LAYOUT_ITEMXUNIINDENT = 103;

  private static final int LAYOUT_VIEWA = 104;

  private static final int LAYOUT_VIEWADDGOUWUCHE = 105;

  private static final int LAYOUT_VIEWDIALOGKEFU = 106;

  private static final int LAYOUT_VIEWFENLEIRIGHT = 107;

  private static final int LAYOUT_VIEWHOMEHEADER = 108;

  private static final int LAYOUT_VIEWIMAGEVIEW = 109;

  private static final int LAYOUT_VIEWJINGYINGFANWEI = 110;

  private static final int LAYOUT_VIEWLIFEHEADER = 111;

  private static final int LAYOUT_VIEWLOCATION = 112;

  private static final int LAYOUT_VIEWLOGIN = 113;

  private static final int LAYOUT_VIEWLOGINWEIXIN = 114;

  private static final int LAYOUT_VIEWMANYIDU = 115;

  private static final int LAYOUT_VIEWPAY = 116;

  private static final int LAYOUT_VIEWPINGJIA = 117;

  private static final int LAYOUT_VIEWPINGLUN = 118;

  private static final int LAYOUT_VIEWSHOPPINGHEADER = 119;

  /**
   * This is the highest id in use and equals the number of layouts in this mapper. Ids 121 to 150
   * would still give (id - 1) / 50 = 2 and belong in internalGetViewDataBinding2. Id 151 would
   * give 3, which getDataBinder's switch has no branch for, so it would return null.
   */
  private static final int LAYOUT_VIEWSUBTRACTADD = 120;

  /**
   * Maps an R.layout resource id to one of the internal ids above. SparseIntArray keeps its int
   * keys sorted and finds them by binary search without boxing. Its get returns 0 for a missing
   * key, and getDataBinder reads that as a layout outside this mapper. The initial capacity of 120
   * equals the number of puts in the static block, so filling the table does not grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table. Each put pairs a resource id with the constant of the same name. If two
    // resource ids were paired with one constant, one of them would reach a case whose tag check
    // fails with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_weixin, LAYOUT_ACTIVITYLOGINWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_coupon, LAYOUT_DIALOGCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_specification, LAYOUT_DIALOGSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sale, LAYOUT_FRAGMENTAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_pingjia, LAYOUT_FRAGMENTALLPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applyfor_aftersale, LAYOUT_FRAGMENTAPPLYFORAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_search, LAYOUT_FRAGMENTBUSINESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_service, LAYOUT_FRAGMENTCARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_more, LAYOUT_FRAGMENTCHECKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_details, LAYOUT_FRAGMENTCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_details_life, LAYOUT_FRAGMENTCOMMODITYDETAILSLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_fen_lei, LAYOUT_FRAGMENTCOMMODITYFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dai_pingjia, LAYOUT_FRAGMENTDAIPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dingdan_details, LAYOUT_FRAGMENTDINGDANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dingdan_pay, LAYOUT_FRAGMENTDINGDANPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuwuxieyi, LAYOUT_FRAGMENTFUWUXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handler, LAYOUT_FRAGMENTHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indent, LAYOUT_FRAGMENTINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intellect, LAYOUT_FRAGMENTINTELLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intellect_list, LAYOUT_FRAGMENTINTELLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jifen, LAYOUT_FRAGMENTJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kefu, LAYOUT_FRAGMENTKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_dd_zhuangtai, LAYOUT_FRAGMENTLIFEDDZHUANGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_detils, LAYOUT_FRAGMENTLIFEDETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_agreement, LAYOUT_FRAGMENTLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_weixin, LAYOUT_FRAGMENTLOGINWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menber_topup, LAYOUT_FRAGMENTMENBERTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_morenews, LAYOUT_FRAGMENTMORENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_message, LAYOUT_FRAGMENTMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team, LAYOUT_FRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_success_fail, LAYOUT_FRAGMENTPAYSUCCESSFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pingjia, LAYOUT_FRAGMENTPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates, LAYOUT_FRAGMENTRATES);
    // This is the first put whose value falls in the second bucket. The order of puts has no
    // effect on lookups, because SparseIntArray sorts keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_life, LAYOUT_FRAGMENTSEARCHLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense, LAYOUT_FRAGMENTSENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sense_history, LAYOUT_FRAGMENTSENSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_agreement, LAYOUT_FRAGMENTSETTINGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_feedback, LAYOUT_FRAGMENTSETTINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_regardmy, LAYOUT_FRAGMENTSETTINGREGARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_enter, LAYOUT_FRAGMENTSHENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shangcheng_dd_zhuangtai, LAYOUT_FRAGMENTSHANGCHENGDDZHUANGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_car, LAYOUT_FRAGMENTSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_other, LAYOUT_FRAGMENTSHOPPINGOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shouhou_dd_zhuangtai, LAYOUT_FRAGMENTSHOUHOUDDZHUANGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shouhou_dingdan, LAYOUT_FRAGMENTSHOUHOUDINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shouhou_zhuangtai, LAYOUT_FRAGMENTSHOUHOUZHUANGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian, LAYOUT_FRAGMENTTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian_record, LAYOUT_FRAGMENTTIXIANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xuni_indent, LAYOUT_FRAGMENTXUNIINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_js, LAYOUT_ITEMCOMMODITYJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_hui, LAYOUT_ITEMCOUPONHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_text, LAYOUT_ITEMDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fen_lei_left, LAYOUT_ITEMFENLEILEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fen_lei_right, LAYOUT_ITEMFENLEIRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fen_lei_right_two, LAYOUT_ITEMFENLEIRIGHTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_handler, LAYOUT_ITEMHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text, LAYOUT_ITEMIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indent, LAYOUT_ITEMINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indent_item, LAYOUT_ITEMINDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_list, LAYOUT_ITEMINTELLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jifen_detail, LAYOUT_ITEMJIFENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_details, LAYOUT_ITEMMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shangjia_list, LAYOUT_ITEMSHANGJIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shenter, LAYOUT_ITEMSHENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car, LAYOUT_ITEMSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shouhou_zhuangtai, LAYOUT_ITEMSHOUHOUZHUANGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification, LAYOUT_ITEMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ti_xian_record, LAYOUT_ITEMTIXIANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_money, LAYOUT_ITEMTOPUPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuni_indent, LAYOUT_ITEMXUNIINDENT);
    // The view layouts start here at 104, so all seventeen of them fall in the third bucket, (104
    // - 1) / 50 = 2 and up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_a, LAYOUT_VIEWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_gouwuche, LAYOUT_VIEWADDGOUWUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_kefu, LAYOUT_VIEWDIALOGKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fen_lei_right, LAYOUT_VIEWFENLEIRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_header, LAYOUT_VIEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_imageview, LAYOUT_VIEWIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jingyingfanwei, LAYOUT_VIEWJINGYINGFANWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_life_header, LAYOUT_VIEWLIFEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location, LAYOUT_VIEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login, LAYOUT_VIEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_weixin, LAYOUT_VIEWLOGINWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manyidu, LAYOUT_VIEWMANYIDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay, LAYOUT_VIEWPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pingjia, LAYOUT_VIEWPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pinglun, LAYOUT_VIEWPINGLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_header, LAYOUT_VIEWSHOPPINGHEADER);
    // This last entry brings the table to 120 keys, matching its capacity and the number of
    // constants. A resource id of a layout not listed here finds no key and falls to the 0 result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subtract_add, LAYOUT_VIEWSUBTRACTADD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id it compares the view's tag with the
   * one string expected on that layout's root. The literal sits on the left of equals, so a tag of
   * any other type simply compares false. A match constructs that layout's binding class with the
   * supplied DataBindingComponent; a mismatch throws IllegalArgumentException naming the layout
   * and the tag received. An id outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Case labels must be compile-time constants, and duplicate labels in one switch do not
    // compile. This guards the uniqueness of ids within this bucket, but not across the three
    // methods.
    switch(internalId) {
      // Worked path for layoutId R.layout.activity_login: the lookup yields 1, (1 - 1) / 50 = 0
      // sends the call here, and a root tag of "layout/activity_login_0" yields a new
      // ActivityLoginBindingImpl. Any other tag, including another layout's tag string, reaches
      // the throw below.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The expected tag is the layout path with a "_0" suffix. The same string keys this layout
        // in InnerLayoutIdLookup, so getLayoutId and this check agree on which tag belongs to
        // which layout.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        // Reached when the tag is non-null but not the expected string, including when it is not a
        // String at all. The concatenation calls the tag's toString, so the message shows whatever
        // object was found.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_login_weixin, fragment_login_weixin and view_login_weixin each have their own id,
      // tag and binding class. Their tags differ in prefix, so a view inflated from one of them
      // but passed with another's resource id fails the tag check instead of getting the wrong
      // binding.
      case  LAYOUT_ACTIVITYLOGINWEIXIN: {
        if ("layout/activity_login_weixin_0".equals(tag)) {
          return new ActivityLoginWeixinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECOUPON: {
        if ("layout/dialog_choose_coupon_0".equals(tag)) {
          return new DialogChooseCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIFICATION: {
        if ("layout/dialog_specification_0".equals(tag)) {
          return new DialogSpecificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_specification is invalid. Received: " + tag);
      }
      // Several layouts share the word location: fragment_add_location here, fragment_location at
      // 34, item_location at 90 and view_location at 112. Whole-string equals keeps a root from
      // any one of them from binding as another.
      case  LAYOUT_FRAGMENTADDLOCATION: {
        if ("layout/fragment_add_location_0".equals(tag)) {
          return new FragmentAddLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALE: {
        if ("layout/fragment_after_sale_0".equals(tag)) {
          return new FragmentAfterSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPINGJIA: {
        if ("layout/fragment_all_pingjia_0".equals(tag)) {
          return new FragmentAllPingjiaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYFORAFTERSALE: {
        if ("layout/fragment_applyfor_aftersale_0".equals(tag)) {
          return new FragmentApplyforAftersaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applyfor_aftersale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSSEARCH: {
        if ("layout/fragment_business_search_0".equals(tag)) {
          return new FragmentBusinessSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSERVICE: {
        if ("layout/fragment_car_service_0".equals(tag)) {
          return new FragmentCarServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKMORE: {
        if ("layout/fragment_check_more_0".equals(tag)) {
          return new FragmentCheckMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      // fragment_commodity_details and fragment_commodity_details_life share the prefix
      // "layout/fragment_commodity_details_". equals compares whole strings, so the longer tag
      // does not satisfy this shorter check, and each layout reaches only its own binding class.
      case  LAYOUT_FRAGMENTCOMMODITYDETAILS: {
        if ("layout/fragment_commodity_details_0".equals(tag)) {
          return new FragmentCommodityDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMODITYDETAILSLIFE: {
        if ("layout/fragment_commodity_details_life_0".equals(tag)) {
          return new FragmentCommodityDetailsLifeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_details_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMODITYFENLEI: {
        if ("layout/fragment_commodity_fen_lei_0".equals(tag)) {
          return new FragmentCommodityFenLeiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_fen_lei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAIPINGJIA: {
        if ("layout/fragment_dai_pingjia_0".equals(tag)) {
          return new FragmentDaiPingjiaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dai_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINGDANDETAILS: {
        if ("layout/fragment_dingdan_details_0".equals(tag)) {
          return new FragmentDingdanDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dingdan_details is invalid. Received: " + tag);
      }
      // The expected string differs from view_pay's tag at 116 in both prefix and name. A
      // fragment_dingdan_pay root passed with the view_pay resource id is routed to the third
      // method and throws there.
      case  LAYOUT_FRAGMENTDINGDANPAY: {
        if ("layout/fragment_dingdan_pay_0".equals(tag)) {
          return new FragmentDingdanPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dingdan_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUWUXIEYI: {
        if ("layout/fragment_fuwuxieyi_0".equals(tag)) {
          return new FragmentFuwuxieyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuwuxieyi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEPAGE: {
        if ("layout/fragment_guide_page_0".equals(tag)) {
          return new FragmentGuidePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDLER: {
        if ("layout/fragment_handler_0".equals(tag)) {
          return new FragmentHandlerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDENT: {
        if ("layout/fragment_indent_0".equals(tag)) {
          return new FragmentIndentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTELLECT: {
        if ("layout/fragment_intellect_0".equals(tag)) {
          return new FragmentIntellectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intellect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTELLECTLIST: {
        if ("layout/fragment_intellect_list_0".equals(tag)) {
          return new FragmentIntellectListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intellect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIFEN: {
        if ("layout/fragment_jifen_0".equals(tag)) {
          return new FragmentJifenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jifen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEFU: {
        if ("layout/fragment_kefu_0".equals(tag)) {
          return new FragmentKefuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kefu is invalid. Received: " + tag);
      }
      // fragment_life, fragment_life_dd_zhuangtai and fragment_life_detils are consecutive ids 31
      // to 33, all in this bucket. Each tag string ends in its own name plus "_0", so none matches
      // another's check.
      case  LAYOUT_FRAGMENTLIFE: {
        if ("layout/fragment_life_0".equals(tag)) {
          return new FragmentLifeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEDDZHUANGTAI: {
        if ("layout/fragment_life_dd_zhuangtai_0".equals(tag)) {
          return new FragmentLifeDdZhuangtaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_dd_zhuangtai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEDETILS: {
        if ("layout/fragment_life_detils_0".equals(tag)) {
          return new FragmentLifeDetilsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_detils is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      // fragment_login (35) and view_login (113) have separate binding classes and sit in
      // different switch methods. A mix-up between their resource ids is caught by the tag check,
      // not by the bucket choice.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINAGREEMENT: {
        if ("layout/fragment_login_agreement_0".equals(tag)) {
          return new FragmentLoginAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWEIXIN: {
        if ("layout/fragment_login_weixin_0".equals(tag)) {
          return new FragmentLoginWeixinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENBERTOPUP: {
        if ("layout/fragment_menber_topup_0".equals(tag)) {
          return new FragmentMenberTopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menber_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORENEWS: {
        if ("layout/fragment_morenews_0".equals(tag)) {
          return new FragmentMorenewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_morenews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMESSAGE: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new FragmentMyMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTEAM: {
        if ("layout/fragment_my_team_0".equals(tag)) {
          return new FragmentMyTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAME: {
        if ("layout/fragment_name_0".equals(tag)) {
          return new FragmentNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILS: {
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new FragmentNewsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYSUCCESSFAIL: {
        if ("layout/fragment_pay_success_fail_0".equals(tag)) {
          return new FragmentPaySuccessFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_success_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINGJIA: {
        if ("layout/fragment_pingjia_0".equals(tag)) {
          return new FragmentPingjiaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method serves, since (50 - 1) / 50 = 0. Id 51 goes to the next
      // method.
      case  LAYOUT_FRAGMENTRATES: {
        if ("layout/fragment_rates_0".equals(tag)) {
          return new FragmentRatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rates is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder passes only ids 1 to 50 to this
    // method, and each of them has a case above.
    return null;
  }

  /**
   * Same check-the-tag-then-construct pattern as internalGetViewDataBinding0, for internal ids 51
   * to 100, each of which gives (id - 1) / 50 = 1. A case placed in the wrong one of the three
   * methods is never reached, because getDataBinder calls only the method for the id's bucket.
   * Such a layout would come back as null rather than throw.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.fragment_search maps to 51, (51 - 1) / 50 = 1 routes the call here,
      // and the tag "layout/fragment_search_0" yields a new FragmentSearchBindingImpl.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIFE: {
        if ("layout/fragment_search_life_0".equals(tag)) {
          return new FragmentSearchLifeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAP: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSE: {
        if ("layout/fragment_sense_0".equals(tag)) {
          return new FragmentSenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSEHISTORY: {
        if ("layout/fragment_sense_history_0".equals(tag)) {
          return new FragmentSenseHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sense_history is invalid. Received: " + tag);
      }
      // The four setting layouts, ids 56 to 59, all start with "layout/fragment_setting". Only
      // fragment_setting's own tag, ending right after that word with "_0", passes this check.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGAGREEMENT: {
        if ("layout/fragment_setting_agreement_0".equals(tag)) {
          return new FragmentSettingAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFEEDBACK: {
        if ("layout/fragment_setting_feedback_0".equals(tag)) {
          return new FragmentSettingFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGREGARDMY: {
        if ("layout/fragment_setting_regardmy_0".equals(tag)) {
          return new FragmentSettingRegardmyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_regardmy is invalid. Received: " + tag);
      }
      // The constant name drops the underscore between sh and enter, but the resource name and the
      // tag keep it. item_shenter at 95 has a different tag, so the two never match each other's
      // check.
      case  LAYOUT_FRAGMENTSHENTER: {
        if ("layout/fragment_sh_enter_0".equals(tag)) {
          return new FragmentShEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sh_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHANGCHENGDDZHUANGTAI: {
        if ("layout/fragment_shangcheng_dd_zhuangtai_0".equals(tag)) {
          return new FragmentShangchengDdZhuangtaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shangcheng_dd_zhuangtai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      // fragment_shopping_car (63) and item_shopping_car (96) share the name ending but not the
      // tag prefix, so each check accepts only its own layout.
      case  LAYOUT_FRAGMENTSHOPPINGCAR: {
        if ("layout/fragment_shopping_car_0".equals(tag)) {
          return new FragmentShoppingCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGOTHER: {
        if ("layout/fragment_shopping_other_0".equals(tag)) {
          return new FragmentShoppingOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_other is invalid. Received: " + tag);
      }
      // The shouhou layouts, ids 65 to 67 here plus item_shouhou_zhuangtai at 97, all fall in this
      // method. They are told apart purely by their full tag strings.
      case  LAYOUT_FRAGMENTSHOUHOUDDZHUANGTAI: {
        if ("layout/fragment_shouhou_dd_zhuangtai_0".equals(tag)) {
          return new FragmentShouhouDdZhuangtaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shouhou_dd_zhuangtai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOUHOUDINGDAN: {
        if ("layout/fragment_shouhou_dingdan_0".equals(tag)) {
          return new FragmentShouhouDingdanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shouhou_dingdan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOUHOUZHUANGTAI: {
        if ("layout/fragment_shouhou_zhuangtai_0".equals(tag)) {
          return new FragmentShouhouZhuangtaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shouhou_zhuangtai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      // fragment_ti_xian (70), fragment_ti_xian_record (71) and item_ti_xian_record (101) straddle
      // two methods. The item layout is the first id handled by internalGetViewDataBinding2, while
      // both fragments are handled here.
      case  LAYOUT_FRAGMENTTIXIAN: {
        if ("layout/fragment_ti_xian_0".equals(tag)) {
          return new FragmentTiXianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ti_xian is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIXIANRECORD: {
        if ("layout/fragment_ti_xian_record_0".equals(tag)) {
          return new FragmentTiXianRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ti_xian_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXUNIINDENT: {
        if ("layout/fragment_xuni_indent_0".equals(tag)) {
          return new FragmentXuniIndentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xuni_indent is invalid. Received: " + tag);
      }
      // Item layouts begin at 75. Their binding classes are constructed exactly like the fragment
      // ones, with the same two arguments.
      case  LAYOUT_ITEMCOMMODITY: {
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMODITYJS: {
        if ("layout/item_commodity_js_0".equals(tag)) {
          return new ItemCommodityJsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      // item_coupon_hui and item_coupon have adjacent ids, 78 and 77, and tags differing only by
      // the "_hui" part. The full-string comparison keeps them apart.
      case  LAYOUT_ITEMCOUPONHUI: {
        if ("layout/item_coupon_hui_0".equals(tag)) {
          return new ItemCouponHuiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_hui is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTEXT: {
        if ("layout/item_dialog_text_0".equals(tag)) {
          return new ItemDialogTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKIMAGE: {
        if ("layout/item_feedback_image_0".equals(tag)) {
          return new ItemFeedbackImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENLEILEFT: {
        if ("layout/item_fen_lei_left_0".equals(tag)) {
          return new ItemFenLeiLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fen_lei_left is invalid. Received: " + tag);
      }
      // Related layouts need not share a method. item_fen_lei_right (82) and
      // item_fen_lei_right_two (83) are handled here, while view_fen_lei_right (107) gives (107 -
      // 1) / 50 = 2 and is handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMFENLEIRIGHT: {
        if ("layout/item_fen_lei_right_0".equals(tag)) {
          return new ItemFenLeiRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fen_lei_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENLEIRIGHTTWO: {
        if ("layout/item_fen_lei_right_two_0".equals(tag)) {
          return new ItemFenLeiRightTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fen_lei_right_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDLER: {
        if ("layout/item_handler_0".equals(tag)) {
          return new ItemHandlerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETEXT: {
        if ("layout/item_image_text_0".equals(tag)) {
          return new ItemImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDENT: {
        if ("layout/item_indent_0".equals(tag)) {
          return new ItemIndentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDENTITEM: {
        if ("layout/item_indent_item_0".equals(tag)) {
          return new ItemIndentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLECTLIST: {
        if ("layout/item_intellect_list_0".equals(tag)) {
          return new ItemIntellectListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intellect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIFENDETAIL: {
        if ("layout/item_jifen_detail_0".equals(tag)) {
          return new ItemJifenDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jifen_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPDETAILS: {
        if ("layout/item_map_details_0".equals(tag)) {
          return new ItemMapDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_map_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTEAM: {
        if ("layout/item_my_team_0".equals(tag)) {
          return new ItemMyTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHANGJIALIST: {
        if ("layout/item_shangjia_list_0".equals(tag)) {
          return new ItemShangjiaListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shangjia_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHENTER: {
        if ("layout/item_shenter_0".equals(tag)) {
          return new ItemShenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCAR: {
        if ("layout/item_shopping_car_0".equals(tag)) {
          return new ItemShoppingCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOUHOUZHUANGTAI: {
        if ("layout/item_shouhou_zhuangtai_0".equals(tag)) {
          return new ItemShouhouZhuangtaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shouhou_zhuangtai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIFICATION: {
        if ("layout/item_specification_0".equals(tag)) {
          return new ItemSpecificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this method: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMSTRING: {
        if ("layout/item_string_0".equals(tag)) {
          return new ItemStringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder calls this method only for ids 51 to
    // 100, all of which have a case above.
    return null;
  }

  /**
   * Holds the twenty cases for ids 101 to 120, where (id - 1) / 50 = 2, using the same tag check
   * as the other two methods. Ids up to 150 would still route here, so this method can take new
   * cases without a new branch in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this method: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMTIXIANRECORD: {
        if ("layout/item_ti_xian_record_0".equals(tag)) {
          return new ItemTiXianRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ti_xian_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPMONEY: {
        if ("layout/item_topup_money_0".equals(tag)) {
          return new ItemTopupMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUNIINDENT: {
        if ("layout/item_xuni_indent_0".equals(tag)) {
          return new ItemXuniIndentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xuni_indent is invalid. Received: " + tag);
      }
      // view_a is a layout name like any other here. Its tag must be exactly "layout/view_a_0",
      // and "layout/view_add_gouwuche_0", though it shares the "layout/view_a" start, does not
      // match it.
      case  LAYOUT_VIEWA: {
        if ("layout/view_a_0".equals(tag)) {
          return new ViewABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_a is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDGOUWUCHE: {
        if ("layout/view_add_gouwuche_0".equals(tag)) {
          return new ViewAddGouwucheBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_gouwuche is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGKEFU: {
        if ("layout/view_dialog_kefu_0".equals(tag)) {
          return new ViewDialogKefuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_kefu is invalid. Received: " + tag);
      }
      // With layoutId R.layout.view_fen_lei_right the lookup gives 107, and (107 - 1) / 50 = 2
      // routes here. The item_fen_lei_right tag would fail this check even though the names
      // overlap.
      case  LAYOUT_VIEWFENLEIRIGHT: {
        if ("layout/view_fen_lei_right_0".equals(tag)) {
          return new ViewFenLeiRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fen_lei_right is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEHEADER: {
        if ("layout/view_home_header_0".equals(tag)) {
          return new ViewHomeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEVIEW: {
        if ("layout/view_imageview_0".equals(tag)) {
          return new ViewImageviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJINGYINGFANWEI: {
        if ("layout/view_jingyingfanwei_0".equals(tag)) {
          return new ViewJingyingfanweiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_jingyingfanwei is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIFEHEADER: {
        if ("layout/view_life_header_0".equals(tag)) {
          return new ViewLifeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_life_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATION: {
        if ("layout/view_location_0".equals(tag)) {
          return new ViewLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGIN: {
        if ("layout/view_login_0".equals(tag)) {
          return new ViewLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINWEIXIN: {
        if ("layout/view_login_weixin_0".equals(tag)) {
          return new ViewLoginWeixinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANYIDU: {
        if ("layout/view_manyidu_0".equals(tag)) {
          return new ViewManyiduBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_manyidu is invalid. Received: " + tag);
      }
      // view_pay (116) is checked only against its own tag. A root carrying
      // "layout/fragment_dingdan_pay_0" reaches the throw below with that string in the message.
      case  LAYOUT_VIEWPAY: {
        if ("layout/view_pay_0".equals(tag)) {
          return new ViewPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPINGJIA: {
        if ("layout/view_pingjia_0".equals(tag)) {
          return new ViewPingjiaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPINGLUN: {
        if ("layout/view_pinglun_0".equals(tag)) {
          return new ViewPinglunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pinglun is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPINGHEADER: {
        if ("layout/view_shopping_header_0".equals(tag)) {
          return new ViewShoppingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_header is invalid. Received: " + tag);
      }
      // Highest case: R.layout.view_subtract_add gives 120, (120 - 1) / 50 = 2 routes here, and
      // the tag "layout/view_subtract_add_0" yields a new ViewSubtractAddBindingImpl.
      case  LAYOUT_VIEWSUBTRACTADD: {
        if ("layout/view_subtract_add_0".equals(tag)) {
          return new ViewSubtractAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_subtract_add is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Ids 101 to 120 all have one, and no larger id
    // exists in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. For a layoutId not in
   * INTERNAL_LAYOUT_ID_LOOKUP it returns null without touching the view, telling the data binding
   * runtime that this mapper does not know the layout. For a known layout the root must carry a
   * tag, and the switch method then requires that tag to be the layout's exact string. A mismatch
   * throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup returns 0 for an absent key, and 0 is never a layout constant here, so 0 stands
    // for a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Roots of layouts this mapper does not
      // handle are never required to have a tag here.
      final Object tag = view.getTag();
      // A null tag on a known layout throws RuntimeException. An unknown layout instead returns
      // null, and a non-null tag that does not match throws IllegalArgumentException inside the
      // chosen switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the switch method: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 120 give 2. Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so the boundary falls
      // between them. Without the subtraction, id 50 would give 1 and be sent to a method with no
      // case for it, and the call would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout this mapper does not handle. It would also be reached for a bucket of 3
    // or more, which no current id produces.
    return null;
  }

  /**
   * Overload taking the root views as an array. A null or empty array returns null at once, before
   * any lookup. Otherwise the layout id is resolved as in the single-view form, and a known layout
   * whose first view has a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the remaining views in the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout id. A null tag or a tag with no entry
   * gives 0. For example, "layout/fragment_home_0" returns R.layout.fragment_home. Passing that
   * value to getDataBinder leads to internal id 24, bucket (24 - 1) / 50 = 0, and a
   * FragmentHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers that class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 120-entry map is therefore built on the first lookup with a non-null tag, not when this
    // mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, mapped to 0 here so that unboxing never sees null. A hit is
    // unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. SparseArray.get gives null for a key with no
   * entry, so any id other than 0 to 3 yields null. Examples: 0 gives "_all", 2 gives "viewModel"
   * and 3 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for exactly the two mappers added. One comes from the
   * data binding base adapters library and the other from the mapper class in the library.common
   * package. This class returns null or 0 for layouts and tags it does not list, and these two
   * mappers let the runtime resolve the ones those libraries declare.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratalio.library.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads sKeys. Ids run from 0 to 3 with no gaps, matching the initial
   * capacity of 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Lookups go by the number alone, so each name must stay paired with the id it has here.
      // Swapping two entries would make convertBrIdToString report the wrong name for both ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "BtnString");
      // viewModel and vm are separate entries with their own ids, 2 and 3. A lookup for one never
      // returns the other.
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-string-to-resource-id table read only by getLayoutId; it runs in the direction opposite to
   * the tag checks in the switch methods. Its capacity of 120 matches the entry count. With
   * HashMap's default load factor of 0.75, though, 120 rounds up to a 128-slot table whose
   * threshold is 96. Adding all 120 entries therefore resizes it once, to 256 slots.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key is the same literal the matching switch case compares against, and each value is
      // the resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP. A tag found here leads through
      // getDataBinder to a case whose tag check accepts that same string.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_weixin_0", R.layout.activity_login_weixin);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_choose_coupon_0", R.layout.dialog_choose_coupon);
      sKeys.put("layout/dialog_specification_0", R.layout.dialog_specification);
      sKeys.put("layout/fragment_add_location_0", R.layout.fragment_add_location);
      sKeys.put("layout/fragment_after_sale_0", R.layout.fragment_after_sale);
      sKeys.put("layout/fragment_all_pingjia_0", R.layout.fragment_all_pingjia);
      sKeys.put("layout/fragment_applyfor_aftersale_0", R.layout.fragment_applyfor_aftersale);
      sKeys.put("layout/fragment_business_search_0", R.layout.fragment_business_search);
      sKeys.put("layout/fragment_car_service_0", R.layout.fragment_car_service);
      sKeys.put("layout/fragment_check_more_0", R.layout.fragment_check_more);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_commodity_details_0", R.layout.fragment_commodity_details);
      sKeys.put("layout/fragment_commodity_details_life_0", R.layout.fragment_commodity_details_life);
      sKeys.put("layout/fragment_commodity_fen_lei_0", R.layout.fragment_commodity_fen_lei);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_dai_pingjia_0", R.layout.fragment_dai_pingjia);
      sKeys.put("layout/fragment_dingdan_details_0", R.layout.fragment_dingdan_details);
      sKeys.put("layout/fragment_dingdan_pay_0", R.layout.fragment_dingdan_pay);
      sKeys.put("layout/fragment_fuwuxieyi_0", R.layout.fragment_fuwuxieyi);
      sKeys.put("layout/fragment_guide_page_0", R.layout.fragment_guide_page);
      sKeys.put("layout/fragment_handler_0", R.layout.fragment_handler);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_indent_0", R.layout.fragment_indent);
      sKeys.put("layout/fragment_intellect_0", R.layout.fragment_intellect);
      sKeys.put("layout/fragment_intellect_list_0", R.layout.fragment_intellect_list);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_jifen_0", R.layout.fragment_jifen);
      sKeys.put("layout/fragment_kefu_0", R.layout.fragment_kefu);
      sKeys.put("layout/fragment_life_0", R.layout.fragment_life);
      sKeys.put("layout/fragment_life_dd_zhuangtai_0", R.layout.fragment_life_dd_zhuangtai);
      sKeys.put("layout/fragment_life_detils_0", R.layout.fragment_life_detils);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_agreement_0", R.layout.fragment_login_agreement);
      sKeys.put("layout/fragment_login_weixin_0", R.layout.fragment_login_weixin);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_menber_topup_0", R.layout.fragment_menber_topup);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_morenews_0", R.layout.fragment_morenews);
      sKeys.put("layout/fragment_my_message_0", R.layout.fragment_my_message);
      sKeys.put("layout/fragment_my_team_0", R.layout.fragment_my_team);
      sKeys.put("layout/fragment_name_0", R.layout.fragment_name);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      sKeys.put("layout/fragment_pay_success_fail_0", R.layout.fragment_pay_success_fail);
      sKeys.put("layout/fragment_pingjia_0", R.layout.fragment_pingjia);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_rates_0", R.layout.fragment_rates);
      // The first tag whose resource id leads to internal id 51 and so to
      // internalGetViewDataBinding1. The order of insertion here does not matter, since HashMap
      // lookups depend only on the key.
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_life_0", R.layout.fragment_search_life);
      sKeys.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
      sKeys.put("layout/fragment_sense_0", R.layout.fragment_sense);
      sKeys.put("layout/fragment_sense_history_0", R.layout.fragment_sense_history);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_agreement_0", R.layout.fragment_setting_agreement);
      sKeys.put("layout/fragment_setting_feedback_0", R.layout.fragment_setting_feedback);
      sKeys.put("layout/fragment_setting_regardmy_0", R.layout.fragment_setting_regardmy);
      sKeys.put("layout/fragment_sh_enter_0", R.layout.fragment_sh_enter);
      sKeys.put("layout/fragment_shangcheng_dd_zhuangtai_0", R.layout.fragment_shangcheng_dd_zhuangtai);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/fragment_shopping_car_0", R.layout.fragment_shopping_car);
      sKeys.put("layout/fragment_shopping_other_0", R.layout.fragment_shopping_other);
      sKeys.put("layout/fragment_shouhou_dd_zhuangtai_0", R.layout.fragment_shouhou_dd_zhuangtai);
      sKeys.put("layout/fragment_shouhou_dingdan_0", R.layout.fragment_shouhou_dingdan);
      sKeys.put("layout/fragment_shouhou_zhuangtai_0", R.layout.fragment_shouhou_zhuangtai);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_ti_xian_0", R.layout.fragment_ti_xian);
      sKeys.put("layout/fragment_ti_xian_record_0", R.layout.fragment_ti_xian_record);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_xuni_indent_0", R.layout.fragment_xuni_indent);
      sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
      sKeys.put("layout/item_commodity_js_0", R.layout.item_commodity_js);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_hui_0", R.layout.item_coupon_hui);
      sKeys.put("layout/item_dialog_text_0", R.layout.item_dialog_text);
      sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      sKeys.put("layout/item_fen_lei_left_0", R.layout.item_fen_lei_left);
      sKeys.put("layout/item_fen_lei_right_0", R.layout.item_fen_lei_right);
      sKeys.put("layout/item_fen_lei_right_two_0", R.layout.item_fen_lei_right_two);
      sKeys.put("layout/item_handler_0", R.layout.item_handler);
      sKeys.put("layout/item_image_text_0", R.layout.item_image_text);
      sKeys.put("layout/item_indent_0", R.layout.item_indent);
      sKeys.put("layout/item_indent_item_0", R.layout.item_indent_item);
      sKeys.put("layout/item_intellect_list_0", R.layout.item_intellect_list);
      sKeys.put("layout/item_jifen_detail_0", R.layout.item_jifen_detail);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_map_details_0", R.layout.item_map_details);
      sKeys.put("layout/item_my_team_0", R.layout.item_my_team);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_shangjia_list_0", R.layout.item_shangjia_list);
      sKeys.put("layout/item_shenter_0", R.layout.item_shenter);
      sKeys.put("layout/item_shopping_car_0", R.layout.item_shopping_car);
      sKeys.put("layout/item_shouhou_zhuangtai_0", R.layout.item_shouhou_zhuangtai);
      sKeys.put("layout/item_specification_0", R.layout.item_specification);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_string_0", R.layout.item_string);
      sKeys.put("layout/item_ti_xian_record_0", R.layout.item_ti_xian_record);
      sKeys.put("layout/item_topup_money_0", R.layout.item_topup_money);
      sKeys.put("layout/item_xuni_indent_0", R.layout.item_xuni_indent);
      // Tags for the view layouts map to ids 104 to 120, all handled by
      // internalGetViewDataBinding2 once getDataBinder resolves the resource id.
      sKeys.put("layout/view_a_0", R.layout.view_a);
      sKeys.put("layout/view_add_gouwuche_0", R.layout.view_add_gouwuche);
      sKeys.put("layout/view_dialog_kefu_0", R.layout.view_dialog_kefu);
      sKeys.put("layout/view_fen_lei_right_0", R.layout.view_fen_lei_right);
      sKeys.put("layout/view_home_header_0", R.layout.view_home_header);
      sKeys.put("layout/view_imageview_0", R.layout.view_imageview);
      sKeys.put("layout/view_jingyingfanwei_0", R.layout.view_jingyingfanwei);
      sKeys.put("layout/view_life_header_0", R.layout.view_life_header);
      sKeys.put("layout/view_location_0", R.layout.view_location);
      sKeys.put("layout/view_login_0", R.layout.view_login);
      sKeys.put("layout/view_login_weixin_0", R.layout.view_login_weixin);
      sKeys.put("layout/view_manyidu_0", R.layout.view_manyidu);
      sKeys.put("layout/view_pay_0", R.layout.view_pay);
      sKeys.put("layout/view_pingjia_0", R.layout.view_pingjia);
      sKeys.put("layout/view_pinglun_0", R.layout.view_pinglun);
      sKeys.put("layout/view_shopping_header_0", R.layout.view_shopping_header);
      // This final entry brings the map to 120 keys. A tag not listed, such as one from a layout
      // of another module, yields 0 from getLayoutId.
      sKeys.put("layout/view_subtract_add_0", R.layout.view_subtract_add);
    }
  }
}
