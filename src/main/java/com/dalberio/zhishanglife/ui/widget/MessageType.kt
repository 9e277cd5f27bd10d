/*
 * Lists the event kinds that a MessageEvent carries: layout refresh, WeiXin and AliPay payment
 * results, bottom navigation page switches, the Intellect action, store location refresh and
 * avatar change.
 */
package com.dalberio.zhishanglife.ui.widget

enum class MessageType{
    /**
     * 刷新布局
     */
    RefreshLayout,

    /**
     * 支付成功
     */
    WeiXinPaySuccess,

    /**
     * 支付失败
     */
    WeiXinPayError,

    /**
     * 支付成功
     */
    AliPaySuccess,

    /**
     * 支付失败
     */
    AliPayError,

    /**
     * 切换底部导航菜单ViewPager
     */
    ChangeBottomNavMenuViewPager,

    /**
     * 智能页面动作
     */
    Intellect,

    /**
     * 刷新生活切换Location门店
     */
    RefreshLifeLocationStore,

    /**
     * 修改头像
     */
    HeadModification

}
