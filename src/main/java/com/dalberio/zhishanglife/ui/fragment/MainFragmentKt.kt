package com.dalberio.zhishanglife.ui.fragment
