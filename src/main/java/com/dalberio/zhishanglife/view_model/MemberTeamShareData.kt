/*
 * Wraps a single url string, which may be null, so callers must handle its absence.
 */
package com.dalberio.zhishanglife.view_model

data class MemberTeamShareData(
    val url: String?
)
