/*
 * Holds a preview outcome as two string lists, one for actions that succeeded and one for actions
 * that failed; either list is null until it is set.
 */
package com.tuya.smart.home.sdk.bean.scene;

import java.util.List;

public class PreviewResultBean {
    private List<String> successActions;

    private List<String> failActions;

    public List<String> getSuccessActions() {
        return successActions;
    }

    public void setSuccessActions(List<String> successActions) {
        this.successActions = successActions;
    }

    public List<String> getFailActions() {
        return failActions;
    }

    public void setFailActions(List<String> failActions) {
        this.failActions = failActions;
    }
}
