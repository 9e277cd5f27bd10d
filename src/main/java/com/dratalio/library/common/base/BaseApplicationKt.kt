/*
 * Exposes the application instance and shared event view model as top-level values, each read from
 * BaseApplication on first access.
 */
@file:JvmName("BaseApplicationKt")

package com.dratalio.library.common.base

import com.dratalio.library.common.core.viewmodel.EventViewModel

val appContext: BaseApplication by lazy { BaseApplication.instance }
val eventViewModel: EventViewModel by lazy { BaseApplication.eventInstance }
