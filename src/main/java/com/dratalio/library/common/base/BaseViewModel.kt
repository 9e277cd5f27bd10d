package com.dratalio.library.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dratalio.library.common.ext.SingleLiveEvent
import com.dratalio.library.net.entity.base.LoadStatusEntity
import com.dratalio.library.net.entity.base.LoadingDialogEntity

/**
 * Holds per-instance loading-state streams and login events, plus a companion of streams shared by
 * every subclass instance.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * An inner class, so each holder keeps a reference to its owning view model; each stream is
     * built only on first access.
     */
    inner class UiLoadingChange {
        val loading by lazy {
            UnPeekLiveData<LoadingDialogEntity>()
        }
        val showEmpty by lazy {
            UnPeekLiveData<LoadStatusEntity>()
        }
        val showError by lazy {
            UnPeekLiveData<LoadStatusEntity>()
        }
        /**
         * Carries a Boolean, not an entity, so observers get only a success flag.
         */
        val showSuccess by lazy {
            UnPeekLiveData<Boolean>()
        }
        val showEmptyMessage by lazy {
            UnPeekLiveData<LoadStatusEntity>()
        }
    }
    /**
     * Companion members exist once per process: a value posted from any view model reaches
     * observers registered through any other.
     */
    companion object {
        val showRefreshLayoutData by lazy {
            UnPeekLiveData<Boolean>()
        }
        val goNavMenuViewData by lazy {
            UnPeekLiveData<GoNavMenuViewData>()
        }
        val goIntellectFragmentAdd by lazy {
            UnPeekLiveData<String>()
        }
        val homeGoTopAndBottomOffsetData by lazy {
            UnPeekLiveData<String>()
        }
        val shoppingGoTopAndBottomOffsetData by lazy {
            UnPeekLiveData<String>()
        }
        val lifeGoTopAndBottomOffsetData by lazy {
            UnPeekLiveData<String>()
        }
        val focusData by lazy {
            UnPeekLiveData<String>()
        }
        /**
         * A plain counter shared the same way; changes to it are not pushed to observers.
         */
        var collectMagicItem=0
        val refreshCircle by lazy {
            UnPeekLiveData<String>()
        }
    }

    /**
     * Lazy, so a view model that never touches loading state never builds the holder.
     */
    val loadingChange: UiLoadingChange by lazy {
        UiLoadingChange()
    }
    /* 用于改变登录状态的livedata observe */
    val loginChange = SingleLiveEvent<LoginChangeData>()

    // 已发起的请求数，及交出“未登录”时的请求数：同一批请求只打开一个登录页
    var requestsStarted = 0
    var loginHandedAt = 0

    // 登录成功
    val loginSuccess = MutableLiveData<String>()
}
