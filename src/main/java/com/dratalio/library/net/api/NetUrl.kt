/*
 * Gathers the server origin and the request paths used by the network layer. BASE_URL is the host,
 * and the other constants are host-less paths grouped by area, such as member, news, cart, order
 * and payment, with parallel b2b2c and b2c sets. Only captcha builds a complete URL itself, by
 * prefixing BASE_URL and appending its query string. The paths are const vals, so they are
 * compile-time strings that can be used as annotation arguments.
 */
package com.dratalio.library.net.api

object NetUrl {
    /**
     * Has no trailing slash, so joining it with a path that starts with "/" gives exactly one
     * separator between the host and, for example, "/api/banner/index".
     */
    const val BASE_URL = "https://app.shop.example"

    const val BANNER_INDEX = "/api/banner/index"

    const val USER_LOGIN = "/api/user/login"

    /**
     * The default t is evaluated on every call, so calls a millisecond apart give different URLs.
     * captcha("abc", 42) yields the host plus "/common/api/captcha?captchaId=abc&t=42". captchaId
     * is inserted verbatim, so it must already be safe to place in a query string.
     */
    fun captcha(captchaId: String, t: Long = System.currentTimeMillis()) =
        "${BASE_URL}/common/api/captcha?captchaId=${captchaId}&t=$t"

    const val LOGIN_SEND_CODE = "/api/user/login/sendCode"

    const val USER_BIND_PHONE = "/api/user/bind/phone"

    const val USER_LOGIN_OUT = "/api/user/login/out"

    /**
     * One of two paths outside the /api tree; the other is captcha's /common/api prefix.
     */
    const val FILE_IMAGE_UPLOAD = "/common/file/upload"

    const val MEMBER_INFO = "/api/member/info"

    const val USER_LOGIN_NICKNAMEANDAVATAR = "/api/user/login/nickNameAndAvatar"

    const val SETTING_ABOUT_INFO = "/api/setting/about/info"

    const  val NEWS_CATEGORY_LIST = "/api/news/category/list"

    const  val NEWS_LIST = "/api/news/list"

    const  val NEWS_DETAIL = "/api/news/detail"

    const  val NEWS_FAVORITE = "/api/news/favorite"

    const  val NEWS_LIKE = "/api/news/like"

    const  val QUESTION_CATRGORY = "/api/question/category"

    const  val QUESTION_LIST = "/api/question/list"

    const  val MEMBER_LOCATION = "/api/member/location"

    const  val MEMBER_INFO_BALANCE = "/api/member/info/balance"

    const  val MEMBER_COUPON_LIST = "/api/member/coupon/list"

    const  val MEMBER_FAVORITE_LIST = "/api/member/favorite/list"

    const  val MEMBER_NOTIFY_LIST = "/api/member/notify/list"

    const  val MEMBER_NOTIFY_UNREAD = "/api/member/notify/unread"

    const  val MEMBER_ADDRESS_LIST = "/api/member/address/list"

    const  val MEMBER_ADDRESS_INFO = "/api/member/address/info"

    const  val MEMBER_ADDRESS_INSERT = "/api/member/address/insert"

    const  val MEMBER_ADDRESS_UPDATE = "/api/member/address/update"

    const val SETTING_FRRBACK_SUBMIT = "/api/setting/frrback/submit"

    /**
     * From here on, the b2b2c and b2c groups mirror each other segment for segment, for example
     * category tree, search, poduct detail and order review. The prefix alone decides which family
     * a request reaches.
     */
    const val B2B2C_CATRGORY_INDEX = "/api/b2b2c/category/index"

    const val B2B2C_CATRGORY_TREE = "/api/b2b2c/category/tree"

    const val MEMBER_TEAM_COMMISSION_INFO = "/api/member/team/commission/info"

    const val MEMBER_TEAM_LIST = "/api/member/team/list"

    const val MEMBER_TEAM_SHARE = "/api/member/team/share"

    const val CUSTOMER_SERVICE_CONTACT = "/api/customer-service/contact"

    const val MEMBER_TUYA_UID = "/api/member/tuya/uid"

    const val B2B2C_SEARCH_HOT = "/api/b2b2c/search/hot"

    const val B2B2C_SEARCH = "/api/b2b2c/search"

    /**
     * Constant names copy the path text, spelling included, but the name is not part of the value.
     * Renaming a constant leaves the request unchanged, while editing the string changes the
     * endpoint.
     */
    const val B2B2C_PODUCT_LIST = "/api/b2b2c/poduct/list"

    const val B2B2C_PODUCT_DETAIL = "/api/b2b2c/poduct/detail"

    const val B2B2C_PODUCT_REVIEW_LIST = "/api/b2b2c/poduct/review/list"

    const val B2B2C_PODUCT_FAVORITE = "/api/b2b2c/poduct/favorite"

    const  val B2B2C_STORE_DETAIL = "/api/b2b2c/store/detail"

    const  val B2B2C_STORE_LIST = "/api/b2b2c/store/list"

    const val B2C_CART = "/api/b2c/cart"

    const val B2C_CART_ADD = "/api/b2c/cart/add"

    const val B2C_CART_EDIT = "/api/b2c/cart/edit"

    const val B2C_CART_CHECK = "/api/b2c/cart/check"

    const val B2C_CART_DELETE = "/api/b2c/cart/delete"

    const val B2C_ORDER_LIST = "/api/b2c/order/list"

    const val B2C_ORDER_DETAIL = "/api/b2c/order/detail"

    const val B2C_ORDER_CANCEL = "/api/b2c/order/cancel"

    /**
     * The after-sale paths use a hyphenated segment, unlike the camelCase settleIn and
     * nickNameAndAvatar paths, so each string must be kept exactly as written.
     */
    const val B2C_ORDER_AFTERSALE_VIEW = "/api/b2c/order/after-sale/view"

    const val B2C_ORDER_AFTERSALE_ITEM = "/api/b2c/order/after-sale/item"

    const val B2C_ORDER_AFTERSALE_APPLY = "/api/b2c/order/after-sale/apply"

    const val B2C_ORDER_AFTERSALE_LIST = "/api/b2c/order/after-sale/list"

    const val B2C_ORDER_AFTERSALE_DETAIL = "/api/b2c/order/after-sale/detail"

    const val B2C_ORDER_AFTERSALE_CANCEL = "/api/b2c/order/after-sale/cancel"

    const val B2C_ORDER_SIGN = "/api/b2c/order/sign"

    const val B2C_ORDER_INFO = "/api/b2c/order/info"

    const val B2B2C_ORDER_LIST = "/api/b2b2c/order/list"

    const val B2B2C_ORDER_DETAIL = "/api/b2b2c/order/detail"

    const val B2B2C_ORDER_PLACE = "/api/b2b2c/order/place"

    const val B2B2C_ORDER_CANCEL = "/api/b2b2c/order/cancel"

    const val B2B2C_ORDER_INFO = "/api/b2b2c/order/info"

    const  val MEMBER_POINT_LOG = "/api/member/point/log"

    const val B2B2C_ORDER_REVIEW = "/api/b2b2c/order/review"

    const val B2B2C_ORDER_REVIEW_ITEM = "/api/b2b2c/order/review/item"

    const val B2C_ORDER_REVIEW_ITEM = "/api/b2c/order/review/item"

    const val B2C_ORDER_REVIEW = "/api/b2c/order/review"

    const  val COUPON_VIEW = "/api/coupon/view"

    const  val B2C_ORDER_REVIEW_DETAIL = "/api/b2c/order/review/detail"

    const val B2C_ORDER_CART_PLACE = "/api/b2c/order/cart/place"

    const val MEMBER_UPDATE_INFO = "/api/member/update/info"

    const  val MEMBER_WALLET_LOG = "/api/member/wallet/log"

    const  val MEMBER_WALLET_WITHDRAWAL = "/api/member/wallet/withdrawal"

    const  val MEMBER_WALLET_WITHDRAWAL_LOG = "/api/member/wallet/withdrawal/log"

    const val MEMBER_GET_ID = "/api/member/get/id"

    const val SETTLEIN_DEALER_IN = "/api/settleIn/dealer/in"

    const val SETTLEIN_SHOP_IN = "/api/settleIn/shop/in"

    const val SETTLEIN_CATRGORY_BUSINESS = "/api/settleIn/category/business"

    const val SETTLEIN_BUSINESS = "/api/settleIn/business"

    /**
     * Payment has one path per family, each under /api/payment, pairing with the b2b2c and b2c
     * order groups above.
     */
    const val PAYMENT_B2B2C_ORDER_PAY = "/api/payment/b2b2c/order/pay"

    const val PAYMENT_B2C_ORDER_PAY = "/api/payment/b2c/order/pay"

    const val B2C_CATRGORY_TREE = "/api/b2c/category/tree"

    const val B2C_CATEGORY_INDEX = "/api/b2c/category/index"

    const val USER_LOGIN_WECHAT = "/api/user/login/wechat"

    const val B2C_SEARCH_HOT = "/api/b2c/search/hot"

    const val B2C_SEARCH = "/api/b2c/search"

    const val B2C_PODUCT_LIST = "/api/b2c/poduct/list"

    const val B2C_PODUCT_DETAIL = "/api/b2c/poduct/detail"

    const val B2C_PODUCT_REVIEW_LIST = "/api/b2c/poduct/review/list"

    const val B2C_PODUCT_FAVORITE = "/api/b2c/poduct/favorite"

    const val B2C_ORDER_APPOINTMENT = "/api/b2c/order/appointment"

    const val B2C_ORDER_BUYNOW = "/api/b2c/order/buy-now"

    const val FEE_CATEGORY = "/api/fee/category"

    const val FEE_LIST = "/api/fee/list"

    const val MEMBER_ORDER_RADIUS = "/api/member/order/radius"

    const  val PAYMENT_UNIPAY_QUERY_ORDER = "/api/payment/unipay/query/order"

    const val B2C_ORDER_BUY_PLACE = "api/b2c/order/buy/place"
}
