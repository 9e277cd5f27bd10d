/*
 * Exposes scene sorting, deletion and bind checks to the UI. Each request goes to a
 * LightSceneSortUseCase backed by LightSceneSortRepositoryImpl, and its callbacks become LiveData
 * posts. Results go to bindLiveData, unbindLiveData or updateLiveData depending on the call. A
 * failure with a non-empty detail becomes a one-shot toast event on the inherited toastLiveData.
 * Posting rather than setting lets the callbacks arrive on any thread.
 */
package com.tuya.smart.light.scene.view.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tuya.smart.light.base.mvvm.LightBaseViewModel
import com.tuya.smart.light.base.mvvm.SingleEvent
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.bean.RoomSceneBean
import com.tuya.smart.light.scene.data.repository.LightSceneSortRepositoryImpl
import com.tuya.smart.light.scene.domain.callback.ILightSceneSortCallback
import com.tuya.smart.light.scene.domain.usecase.LightSceneSortUseCase

class LightSceneSortVM(application: Application) : LightBaseViewModel(application) {

    /**
     * Created once per view model, so every call below shares the same use case and repository
     * instance.
     */
    private val sortUseCase: LightSceneSortUseCase =
        LightSceneSortUseCase(LightSceneSortRepositoryImpl())

    /**
     * Receives the scene when checkBind reports it as bound; unbindLiveData receives it when it is
     * reported unbound.
     */
    val bindLiveData = MutableLiveData<LightSmartSceneBean>()
    val unbindLiveData = MutableLiveData<LightSmartSceneBean>()
    /**
     * Receives the same bean that was passed to deleteScene, once the deletion succeeds.
     */
    val updateLiveData = MutableLiveData<LightSmartSceneBean>()

    fun getRoomSceneBean(): List<RoomSceneBean> {
        return sortUseCase.getRoomSceneBean()
    }

    /**
     * A null room is ignored and the use case is not called; failures with a null or empty detail
     * are dropped without a toast.
     */
    fun sortScene(roomSceneBean: RoomSceneBean?) {
        roomSceneBean?.let {
            sortUseCase.sortScene(roomSceneBean, object : ILightSceneSortCallback {
                override fun onSuccess(result: Boolean?) {

                }

                override fun onFailure(code: String, detail: String?) {
                    if (!detail.isNullOrEmpty()) {
                        toastLiveData.postValue(SingleEvent(detail))
                    }
                }

            })
        }
    }

    fun deleteScene(smartSceneBean: LightSmartSceneBean) {
        sortUseCase.deleteScene(smartSceneBean, object : ILightSceneSortCallback {
            override fun onSuccess(result: Boolean?) {
                updateLiveData.postValue(smartSceneBean)
            }

            override fun onFailure(code: String, detail: String?) {
                if (!detail.isNullOrEmpty()) {
                    toastLiveData.postValue(SingleEvent(detail))
                }
            }
        })
    }

    /**
     * A null result posts nothing; true goes to bindLiveData and false to unbindLiveData, each
     * carrying the checked bean.
     */
    fun checkBind(smartSceneBean: LightSmartSceneBean?) {
        smartSceneBean?.let {
            sortUseCase.checkBind(smartSceneBean, object : ILightSceneSortCallback {
                override fun onSuccess(result: Boolean?) {
                    result?.let {
                        if (result) {
                            bindLiveData.postValue(smartSceneBean)
                        } else {
                            unbindLiveData.postValue(smartSceneBean)
                        }
                    }
                }

                override fun onFailure(code: String, detail: String?) {
                    if (!detail.isNullOrEmpty()) {
                        toastLiveData.postValue(SingleEvent(detail))
                    }
                }
            })
        }
    }

}
