/*
 * Banner data is a plain ArrayList of BannerIndexDataItem with no added members.
 */
package com.dalberio.zhishanglife.view_model

class BannerIndexData : ArrayList<BannerIndexDataItem>()
