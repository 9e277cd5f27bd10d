// Stand-in for the Tuya UI kit's icon-choice data (Tuya's SDK is not served): the icons a dialog
// shows, the ones that stand for a selection, and the one chosen.
package com.tuya.smart.uispecs.component.dialog.bean;

public class LightContentTypeChooseImageBean {
    private String[] imageUris;
    private String[] selectedUris;
    private Object currentObject;
    private boolean big;
    private boolean needColorFilter;
    private boolean needNavigateTo;

    public String[] getImageUris() {
        return imageUris;
    }

    public String[] getSelectedUris() {
        return selectedUris;
    }

    public Object getCurrentObject() {
        return currentObject;
    }

    public void setCurrentObject(Object currentObject) {
        this.currentObject = currentObject;
    }

    public boolean isBig() {
        return big;
    }

    public boolean isNeedColorFilter() {
        return needColorFilter;
    }

    public boolean isNeedNavigateTo() {
        return needNavigateTo;
    }
}
