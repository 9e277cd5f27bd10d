/*
 * Gives a mutable list of category items its own type, adding no members to ArrayList.
 */
package com.dalberio.zhishanglife.view_model

class B2cCategoryIndexData : ArrayList<B2cCategoryIndexDataItem>()
