/*
 * Builds fixed demo data for list screens: order and shop entries, after-sale type rows, and the
 * left and right columns of a category page. The nested data classes only hold values, and each
 * get method fills a fresh ArrayList and returns it, so calls share no state and need no
 * particular order. The left category list and the right category list each have eleven entries,
 * and position i on the left matches id i on the right.
 */
package com.dalberio.zhishanglife.ui.test

import com.dalberio.zhishanglife.ui.R

/**
 * Groups the demo row types with the methods that build them; an instance keeps no fields, so one
 * instance can be reused or many created.
 */
class AdapterDataBean {

    //首页 所有演示用的假数据
    data class HomeData(
        val OneImage: Int, //订单图片
        val Title: String, //商品名字
        val DPName: String, //商店名字
        val Money: Float, //价格
        val YiShou: Int, //已收
        val Xing: Int, //星级
        val Good: Int, //好评率
        val RatingNum: Int, //评分数量
        val Location: String, //所在地区
        val Distance: String, //距离
        val BusinessTime: String, //营业时间
        val topUpMoneyOne: Int, //充值钱的加
        val topUpMoneyTwo: Float, //充值钱的原
        val dingDanNum: String, //订单编号
        val phone: String,  //电话号码
        val SCDDZhuangTai: String, //首次订单按钮状态
        val SCDDZTTitle: String, //首次订单按钮状态的右上角提示文字
        val QXORSH: String, //取消或者申请售后
        val ShouHou: String, //售后情况
        val LifeStr: String, //订单状态
        val LifeState: String, //售后申请状态
        val ShouHouState: String, //售后处理状态
        val MingXi:Float,//明细金额
        val Default:Boolean,//默认地址
        val TiShi:String,//温馨提示
        val JuJueLiYou:String?//拒绝理由
    )
    //售后列表的数据
    data class ShouHouData(
        val Str: String,
    )
    //右侧分类的数据
    data class FenLeiRightData(
        val id:Int,
        val Str: String,
        val strlist:List<strList>
    )
    //右侧分类的子项
    data class strList(
        val name:String,
        val image:Int
    )

    // 这是modle   先去申请一个List集合
    fun getGetHomeArrayList(): ArrayList<HomeData> {
        /**
         * This local val is named List, so inside this method List means this ArrayList and not
         * Kotlin's List type.
         */
        val List = ArrayList<HomeData>()
        /**
         * First of six entries; image resources alternate between demo_home and demo_commodity. It
         * is the only entry with Default set to true and the only one with a negative MingXi of
         * -200.00. In every entry topUpMoneyOne and topUpMoneyTwo carry the same amount, for
         * example 10 and 10.00f here.
         */
        List.add(
            HomeData(
                R.mipmap.demo_home,
                "智云镖 智能门锁 HFH-11E-TN（含卡）",
                "娱乐家汽车美容中心",
                1299.9f,
                199,
                333,
                533,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                10,
                10.00f,
                "178954467898766",
                "13000000000",
                "待付款",
                "去付款",
                "取消订单",
                "申请售后",
                "去付款",
                "待付款",
                "等待处理",
                -200.00f,
                true,
                "已到账",
                null
            )
        )
        /**
         * Second entry, whose order status is 待预约; JuJueLiYou stays null as in most entries.
         */
        List.add(
            HomeData(
                R.mipmap.demo_commodity,
                "智云 智能窗帘 FFFF-FFF-FF（不含卡）",
                "娱乐家汽车美容中心",
                1399.9f,
                222,
                666,
                787,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                20,
                20.00f,
                "178954467898766",
                "13000000000",
                "待预约",
                "去预约",
                "申请售后",
                "取消订单",
                "确认收货",
                "待使用",
                "处理中",
                20.85f,
                false,
                "待审核",
                null
            )
        )
        /**
         * Third entry, one of two that give a non-null JuJueLiYou (账号异常), paired here with TiShi
         * 提现失败.
         */
        List.add(
            HomeData(
                R.mipmap.demo_home,
                "智云镖 智能门锁 HFH-11E-TN（含卡）",
                "娱乐家汽车美容中心",
                999.9f,
                222,
                231,
                321,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                30,
                30.00f,
                "178954467898766",
                "13000000000",
                "待安装",
                "确认收货",
                "取消订单",
                "取消订单",
                "去评价",
                "待评价",
                "已完成",
                20.85f,
                false,
                "提现失败",
                "账号异常"
            )
        )
        /**
         * Fourth entry, whose after-sale handling state is 已拒绝 while JuJueLiYou is still null.
         */
        List.add(
            HomeData(
                R.mipmap.demo_commodity,
                "智云 智能窗帘 FFFF-FFF-FF（不含卡）",
                "娱乐家汽车美容中心",
                1022.9f,
                333,
                895,
                589,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                50,
                50.00f,
                "178954467898766",
                "13000000000",
                "待评价",
                "去评价",
                "取消订单",
                "取消订单",
                "取消退款",
                "已完成",
                "已拒绝",
                20.85f,
                false,
                "已到账",
                null
            )
        )
        /**
         * Fifth entry, with the largest Money in the list at 2999.9f and top-up amounts of 100.
         */
        List.add(
            HomeData(
                R.mipmap.demo_home,
                "智云镖 智能门锁 HFH-11E-TN（含卡）",
                "娱乐家汽车美容中心",
                2999.9f,
                612,
                724,
                151,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                100,
                100.00f,
                "178954467898766",
                "13000000000",
                "已完成",
                "去评价",
                "取消订单",
                "取消订单",
                "去评价",
                "退款中",
                "已取消",
                20.85f,
                false,
                "待审核",
                null
            )
        )
        /**
         * Sixth entry, a cancelled order with a positive MingXi of 200.00 and the second non-null
         * JuJueLiYou.
         */
        List.add(
            HomeData(
                R.mipmap.demo_commodity,
                "智云 智能窗帘 FFFF-FFF-FF（不含卡）",
                "娱乐家汽车美容中心",
                2022.9f,
                634,
                643,
                124,
                5,
                "广州市 天河区",
                "<500m",
                "营业时间:8:00-20:00",
                500,
                500.00f,
                "178954467898766",
                "13000000000",
                "订单取消",
                "去评价",
                "取消订单",
                "取消订单",
                "去付款",
                "订单取消",
                "已取消",
                200.00f,
                false,
                "提现失败",
                "账号异常"
            )
        )

        /**
         * Returns six entries in insertion order; each call builds new objects, so callers may
         * change the list freely.
         */
        return List
    }


    // 这是modle   先去申请一个List集合  售后类型
    fun getGetShouHouList(): ArrayList<ShouHouData> {
        // Nine rows. The ninth holds the text "false" rather than a number, and that is its only
        // difference from getGetShouHouListNoFalse, whose ninth row is "9".
        val List = ArrayList<ShouHouData>()
        List.add(ShouHouData("1"))
        List.add(ShouHouData("2"))
        List.add(ShouHouData("3"))
        List.add(ShouHouData("4"))
        List.add(ShouHouData("5"))
        List.add(ShouHouData("6"))
        List.add(ShouHouData("7"))
        List.add(ShouHouData("8"))
        List.add(ShouHouData("false"))
        return List
    }
    fun getGetShouHouListNoFalse(): ArrayList<ShouHouData> {
        // Same first eight rows as getGetShouHouList, then "9" in place of "false".
        val List = ArrayList<ShouHouData>()
        List.add(ShouHouData("1"))
        List.add(ShouHouData("2"))
        List.add(ShouHouData("3"))
        List.add(ShouHouData("4"))
        List.add(ShouHouData("5"))
        List.add(ShouHouData("6"))
        List.add(ShouHouData("7"))
        List.add(ShouHouData("8"))
        List.add(ShouHouData("9"))
        return List
    }
    // 这是modle   先去申请一个List集合  左边分类
    fun getGetFenLeiLeft(): ArrayList<ShouHouData> {
        // Eleven rows, with 厨房家电 repeated at positions 4 through 9, so the text alone does not
        // tell those rows apart and a row must be found by its position.
        val List = ArrayList<ShouHouData>()
        List.add(ShouHouData("智能设备"))
        List.add(ShouHouData("空调"))
        List.add(ShouHouData("洗衣机"))
        List.add(ShouHouData("冰箱"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("厨房家电"))
        List.add(ShouHouData("门帘"))
        return List
    }
    // 这是modle   先去申请一个List集合  右边分类
    fun getGetFenLeiRight(): ArrayList<FenLeiRightData> {
        // Every category gets its id from its position, 0 to 10, so list index and id agree, and
        // they line up with the eleven left-side rows.
        val List = ArrayList<FenLeiRightData>()
        // One buffer is reused for every category. Each FenLeiRightData receives a copy made with
        // ArrayList(strlsit) before the buffer is cleared. Without that copy, all categories would
        // point at the same list, which in the end holds only the six 门帘 items.
        val strlsit = ArrayList<strList>()

            // The range 0..5 includes both ends, so each category gets six children.
            for (i in 0..5){
                strlsit.add(strList("智能空调",R.mipmap.demo_commodity))
            }
            List.add(FenLeiRightData(0,"智能空调",ArrayList(strlsit)))
            // The buffer is cleared only after it has been copied, so the category just added
            // keeps its six children.
            strlsit.clear()
            for (i in 0..5){
                strlsit.add(strList("空调",R.mipmap.demo_home))
            }
            List.add(FenLeiRightData(1,"空调",ArrayList(strlsit)))
            strlsit.clear()
            for (i in 0..5){
                strlsit.add(strList("洗衣机",R.mipmap.demo_commodity))
            }
            List.add(FenLeiRightData(2,"洗衣机",ArrayList(strlsit)))
            strlsit.clear()
            for (i in 0..5){
                strlsit.add(strList("冰箱",R.mipmap.demo_home))
            }
            List.add(FenLeiRightData(3,"冰箱",ArrayList(strlsit)))
            strlsit.clear()
        for (i in 0..5){
            // The loop index goes into the name, giving 厨房家电0 to 厨房家电5, whereas the earlier blocks
            // repeat one fixed name.
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        // Titles 1厨房家电 to 6厨房家电 tell apart the six kitchen categories that all read 厨房家电 on the
        // left side.
        List.add(FenLeiRightData(4,"1厨房家电",ArrayList(strlsit)))
        strlsit.clear()
        for (i in 0..5){
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        List.add(FenLeiRightData(5,"2厨房家电",ArrayList(strlsit)))
        strlsit.clear()
        for (i in 0..5){
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        List.add(FenLeiRightData(6,"3厨房家电",ArrayList(strlsit)))
        strlsit.clear()
        for (i in 0..5){
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        List.add(FenLeiRightData(7,"4厨房家电",ArrayList(strlsit)))
        strlsit.clear()
        for (i in 0..5){
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        List.add(FenLeiRightData(8,"5厨房家电",ArrayList(strlsit)))
        strlsit.clear()
        for (i in 0..5){
            strlsit.add(strList("厨房家电$i",R.mipmap.demo_commodity))
        }
        List.add(FenLeiRightData(9,"6厨房家电",ArrayList(strlsit)))
        strlsit.clear()


            // The last block has no clear after it, because the buffer is not used again once it
            // has been copied.
            for (i in 0..5){
                strlsit.add(strList("门帘",R.mipmap.demo_home))
            }
            List.add(FenLeiRightData(10,"门帘",ArrayList(strlsit)))


        // Returns eleven categories, each holding its own list of six children.
        return List
    }
}
