/*
 * Builds the NavDirections the Navigation component uses to leave the main fragment for other
 * destinations. Each companion factory returns either an ActionOnlyNavDirections that carries only
 * an action id, or, for the location and SHEnter routes, a private data class that also packs an
 * Int "tag" into a Bundle. A caller hands the result to a NavController's navigate, which reads
 * getActionId to pick the route and getArguments to feed the destination. Every id comes from
 * R.id, and the controller resolves it against the navigation graph it holds at that moment.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor means no instance can be made; all use goes through the companion
 * factories.
 */
class MainFragmentDirections private constructor() {
    /**
     * As a data class, two of these with the same tag are equal and hash alike; tag defaults to 0
     * when the caller gives none.
     */
    private data class ActionMainFragmentToLocationFragment(val tag: Int = 0) :
        NavDirections {
        /**
         * This id selects the route in the navigation graph; the tag plays no part in choosing it.
         */
        override fun getActionId(): Int = R.id.action_mainFragment_to_locationFragment

        /**
         * A fresh Bundle is made on each call, so the destination never shares one with this
         * object. For example, tag = 3 gives a Bundle holding "tag" -> 3.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "tag" must match the argument name the destination reads, or it will not
            // find the value.
            result.putInt("tag", this.tag)
            return result
        }
    }

    /**
     * This has the same shape as the location route but a different action id. As a separate type,
     * it never equals a location direction that has the same tag.
     */
    private data class ActionMainFragmentToSHEnterFragment(val tag: Int = 0) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_SHEnterFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("tag", this.tag)
            return result
        }
    }

    /**
     * Each factory builds a new directions object on every call and keeps no state between calls.
     */
    companion object {
        /**
         * Action-only directions give an empty argument Bundle, so the destination receives no
         * values from this route.
         */
        fun actionMainFragmentToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

        fun actionMainFragmentToKeFuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_keFuFragment)

        /**
         * Leaving out tag still sends it: the Bundle holds "tag" -> 0 rather than omitting the
         * key.
         */
        fun actionMainFragmentToLocationFragment(tag: Int = 0): NavDirections =
            ActionMainFragmentToLocationFragment(tag)

        /**
         * This passes tag into the SHEnter route's Bundle in the same way as the location factory.
         */
        fun actionMainFragmentToSHEnterFragment(tag: Int = 0): NavDirections =
            ActionMainFragmentToSHEnterFragment(tag)

        fun actionMainFragmentToJiFenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_jiFenFragment)

        fun actionMainFragmentToWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_walletFragment)

        fun actionMainFragmentToCollectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_collectFragment)

        fun actionMainFragmentToCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_couponFragment)

        fun actionMainFragmentToMyTeamFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_myTeamFragment)

        fun actionMainFragmentToIndentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_indentFragment)

        fun actionMainFragmentToMyMessageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_myMessageFragment)

        fun actionMainFragmentToHandlerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_handlerFragment)

        fun actionMainFragmentToSettingAgreeMentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingAgreeMentFragment)

        fun actionMainFragmentToMoreNewsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_moreNewsFragment)

        fun actionMainFragmentToNewsDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_newsDetailsFragment)

        fun actionMainFragmentToCommodityDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_commodityDetailsFragment)

        fun actionMainFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_mapFragment)

        fun actionMainFragmentToSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_searchFragment)

        fun actionMainFragmentToSearchLifeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_searchLifeFragment)

        fun actionMainFragmentToXuNiIndentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_xuNiIndentFragment)

        fun actionMainFragmentToMenberTopUpFragmen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_menberTopUpFragmen)

        fun actionMainFragmentToStoreFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_storeFragment)

        fun actionMainFragmentToShouHouDDFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_shouHouDDFragment)

        fun actionMainFragmentToShoppingCarFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_shoppingCarFragment)

        fun actionMainFragmentToShoppingOtherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_shoppingOtherFragment)

        fun actionMainFragmentToCarServiceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_carServiceFragment)

        fun actionMainFragmentToCommodityFenLeiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_commodityFenLeiFragment)

        fun actionMainFragmentToCheckMoreFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_checkMoreFragment)

        fun actionMainFragmentToLifeIndentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_lifeIndentFragment)

        fun actionMainFragmentToVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_videoFragment)

        fun actionMainFragmentToRatesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_ratesFragment)

        fun actionMainFragmentToQuestionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_questionFragment)

        fun actionMainFragmentToLifeMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_lifeMapFragment)

        /**
         * Unlike the routes above, these two ids are not named with the mainFragment prefix. They
         * are still action-only and carry no arguments.
         */
        fun actionToSenseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_senseFragment)

        fun actionToSenseHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_senseHistoryFragment)
    }
}
