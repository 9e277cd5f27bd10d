/*
 * Callbacks the create-scene presenter uses to drive the screen: the room list and its next
 * button, loading, the situations and functions offered, the device rows, the edit header, the
 * save button, bind dialogs, finishing and previews. The three getters let the presenter read back
 * which room and which light the user chose.
 */
package com.tuya.smart.scene.lighting.view;

import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

/**
 * The create screen as LightingSceneCreatePresenter drives it.
 */
public interface ILightingSceneCreateView {

    void updateRoomList(List<RoomCheckBean> requestRoomBeans);

    void showRoomNextBtn();

    void showLoading();

    void hideLoading(boolean hideMask);

    /**
     * Situations and functions come as two separate lists in one call.
     */
    void showFunctions(List<TuyaLightSceneSituationBean> situationBeans, List<TuyaLightSceneFunctionBean> functionListBeans);

    void showDeviceItem(List<LightSceneActionItem> editItems);

    void showEditView(String name, String icon, String areaId);

    void notifyButton();

    void enableScenesSaveBtn(boolean enable);

    void updateTasks();

    void showBindDialog();

    void showUnBindDialog();

    void sucFinishView();

    /** The chosen room's id, empty before one is chosen. */
    String getRoomId();

    /** The light whose drawer is open, when it is a single device. */
    DeviceBean getDeviceBean();

    /** The light whose drawer is open, when it is a group. */
    GroupBean getGroupBean();

    /**
     * Hands the screen a preview model to show.
     */
    void onPreview(LightingPreviewModel model);
}
