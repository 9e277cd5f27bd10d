/*
 * Declares an empty view model that only inherits BaseViewModel's behavior.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class KeFuViewModel : BaseViewModel() {

}
