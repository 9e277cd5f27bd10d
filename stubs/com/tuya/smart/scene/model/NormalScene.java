// Stand-in for the Tuya scene SDK (not rebuilt): a scene as the scene list gives it; seeded per home in
// stubs/com/tuya/smart/data.json. A manual scene (one-tap) has no conditions.
package com.tuya.smart.scene.model;

import com.tuya.smart.scene.model.constant.SceneType;

import java.util.ArrayList;
import java.util.List;

public class NormalScene {
    public static class Condition {
        String iconUrl;
        String defaultIconUrl;

        public String getIconUrl() { return iconUrl; }
        public String getDefaultIconUrl() { return defaultIconUrl; }
    }

    public static class Action {
        String entityId;
        String defaultIconUrl;
        boolean devOnline;

        public String getEntityId() { return entityId; }
        public String getDefaultIconUrl() { return defaultIconUrl; }
        public boolean isDevOnline() { return devOnline; }
        public void setDevOnline(boolean online) { devOnline = online; }
    }

    String id;
    String name;
    SceneType type;
    boolean enabled = true;
    String displayColor;
    String coverIcon;
    String arrowIconUrl;
    List<Condition> conditions = new ArrayList<>();
    List<Action> actions = new ArrayList<>();

    public String getId() { return id; }
    public String getName() { return name; }
    public SceneType sceneType() { return type; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getDisplayColor() { return displayColor; }
    public String getCoverIcon() { return coverIcon; }
    public String getArrowIconUrl() { return arrowIconUrl; }
    public List<Condition> getConditions() { return conditions; }
    public List<Action> getActions() { return actions; }
}
