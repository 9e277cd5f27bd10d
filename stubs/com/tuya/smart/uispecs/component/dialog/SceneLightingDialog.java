// Stand-in for the Tuya UI kit's lighting-scene dialog (Tuya's SDK is not served): the kit's themed
// dialog (LightThemeDialog) built with a content part, from the bottom or centred, closing on an
// outside tap if asked.
package com.tuya.smart.uispecs.component.dialog;

public class SceneLightingDialog extends LightThemeDialog {

    public static class Builder {
        private final SceneLightingDialog dialog = new SceneLightingDialog();

        public static Builder create() {
            return new Builder();
        }

        public Builder ContentBuild(IContentManager contentManager) {
            dialog.mContentManager = contentManager;
            return this;
        }

        public Builder bottom(boolean isBottom) {
            dialog.isBottom = isBottom;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            dialog.cancleAble = cancelable;
            return this;
        }

        public SceneLightingDialog build() {
            return dialog;
        }
    }
}
