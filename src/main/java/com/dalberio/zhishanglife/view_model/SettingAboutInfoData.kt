/*
 * Carries the title and content parsed from the settings about-info response; either may be null.
 */
package com.dalberio.zhishanglife.view_model

data class SettingAboutInfoData(
    val content: String?,
    val title: String?
)
