/*
 * Names an ArrayList of NewsCategoryListDataItem as its own type, adding no members.
 */
package com.dalberio.zhishanglife.view_model

class NewsCategoryListData : ArrayList<NewsCategoryListDataItem>()
