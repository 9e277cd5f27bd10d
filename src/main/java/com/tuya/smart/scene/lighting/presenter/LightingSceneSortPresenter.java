/*
 * Presenter for a lighting-scene sort screen that reads rooms from the shared scene data manager,
 * sends a room's scene order to the light scene SDK, deletes single scenes and checks whether a
 * scene is bound to a schedule. Each SDK call is asynchronous; results go back to the view through
 * ILightingSceneSortView, and every failure shows the SDK's error message as a short toast on the
 * stored activity.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.utils.ToastUtil;
import com.tuya.smart.scene.lighting.view.ILightingSceneSortView;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.List;

public class LightingSceneSortPresenter extends BasePresenter{

    private ILightingSceneSortView mView;

    /**
     * Activity used only as the context for failure toasts; success toasts use the application
     * context instead.
     */
    private Activity context;

    public LightingSceneSortPresenter(Activity context, ILightingSceneSortView view) {
        this.context = context;
        mView = view;
    }

    /**
     * Returns a new list holding only rooms that have at least one scene, in manager order; e.g.
     * rooms with 3, 0 and 2 scenes give a list of two rooms.
     */
    public List<RoomSceneBean> getRoomSceneBean(){

        List<RoomSceneBean> list= LightSceneDataModelManager.getInstance().getRoomSceneBeans();
        List<RoomSceneBean> showList = new ArrayList<>();
        for (RoomSceneBean bean:list) {
            if(!bean.getSmartSceneBean().isEmpty()){
                showList.add(bean);
            }
        }

        return showList;
    }

    /**
     * The room's current scene list order is the order sent, so the caller must reorder the bean's
     * list before calling.
     */
    public void sortScene(RoomSceneBean roomSceneBean) {
        TuyaStatUtil.sendTianYanEvent("ty_c1n9yIcMDVasPSOTW0qeOgFOWjYPS4Qc");
        List<LightSmartSceneBean> list = roomSceneBean.getSmartSceneBean();
        List<String> sceneIdList = new ArrayList<>();

        for(LightSmartSceneBean sceneBean : list){
            sceneIdList.add(sceneBean.getCode());
        }

        // The room id is numeric in the bean but the SDK takes it as a string.
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().sortLightScene(LightSceneUtil.getHomeId(), String.valueOf(roomSceneBean.getRoomBean().getRoomId()),sceneIdList, new ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>>() {
            @Override
            public void onSuccess(ArrayList<TuyaLightSceneBean> result) {

            }

            @Override
            public void onFailure(String code, String error) {
                ToastUtil.shortToast(context,error);
            }
        });
    }

    /**
     * The parameter is a whole scene bean; only its code goes to the SDK, while the bean itself is
     * handed to the view on success.
     */
    public void deleteScene(final LightSmartSceneBean code) {
        TuyaStatUtil.sendTianYanEvent("ty_NswAfehC3M4qqhLB6SNkQQmyE2ajyuLn");
        TuyaLightSceneSdk.newLightSceneInstance(code.getCode()).deleteLightScene(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback() {
            @Override
            public void onSuccess(Object result) {
                mView.updateData(code);
                ToastUtil.showFaimlyToast(MicroContext.getApplication(),R.string.ty_del_scene_succ);
                // Posts a ScheduleChangeModel on the SDK event bus so subscribers can react to the
                // deleted scene.
                TuyaSdk.getEventBus().post(new ScheduleChangeModel());
            }

            @Override
            public void onFailure(String code, String error) {
                // Here code is the callback's error-code string, which shadows the bean parameter.
                ToastUtil.shortToast(context,error);
            }
        });
    }

    public void checkBind(final LightSmartSceneBean bean){
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBindSchedule(LightSceneUtil.getHomeId(), bean.getCode(), new ITuyaLightResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // True opens the bind dialog, false the unbind dialog, both for the same bean.
                if(result){
                    mView.showBindDialog(bean);
                }else{
                    mView.showUnBindDialog(bean);
                }
            }

            @Override
            public void onFailure(String code, String error) {
                ToastUtil.shortToast(context, error);
            }
        });
    }

}
