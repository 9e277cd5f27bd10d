// Stand-in for a device's control panel (the panels belong to Tuya's host and are not rebuilt): a
// plain screen with the device's name and one on/off switch for its boolean switch data point
// (switch_led, switch, switch_1, ...). The switch publishes the data point to the Tuya cloud
// stand-in, as the device's other data points are published, and shows the value the device
// reports back; a refused publish (e.g. the device went offline) puts it back and says why in a
// toast. A device without such a data point shows only its name. Nothing more: no colour, timer or
// other controls. The panel caller (AbsPanelCallerService) opens it with the device's id (devId).
package com.tuya.smart.panelcaller;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;
import java.util.Map;

public class DevicePanelActivity extends AppCompatActivity {

    /** The intent extra naming the device. */
    public static final String EXTRA_DEV_ID = "devId";

    private ITuyaDevice device;
    private SwitchCompat switchView;
    /** The switch data point: its id and code. */
    private String switchId;
    private String switchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        ITuyaDevicePlugin plugin = PluginManager.service(ITuyaDevicePlugin.class);
        DeviceBean bean = devId == null ? null : plugin.getTuyaSmartDeviceInstance().getDev(devId);
        if (bean == null) {
            finish();
            return;
        }
        setTitle(bean.getName());

        int pad = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView name = new TextView(this);
        name.setText(bean.getName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(name);

        for (Map.Entry<String, SchemaBean> e : bean.getSchemaMap().entrySet()) {
            String code = e.getValue().getCode();
            if (isSwitch(code) && bean.getDps().get(e.getKey()) instanceof Boolean) {
                switchId = e.getKey();
                switchCode = code;
                break;
            }
        }
        if (switchCode != null) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, pad, 0, 0);
            TextView label = new TextView(this);
            label.setText("开关");
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            switchView = new SwitchCompat(this);
            switchView.setChecked((Boolean) bean.getDps().get(switchId));
            switchView.setOnClickListener(v -> publish(switchView.isChecked()));
            row.addView(switchView);
            root.addView(row);

            device = plugin.newDeviceInstance(devId);
            device.registerDevListener(new Reports());
        }
        setContentView(root);
    }

    /** A boolean data point that turns the whole device on or off. */
    private static boolean isSwitch(String code) {
        return code != null && (code.equals("switch") || code.startsWith("switch_") || code.endsWith("_switch"));
    }

    private void publish(boolean on) {
        device.publishCommands(Collections.singletonMap(switchCode, on), new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
                switchView.setChecked(!on);
                Toast.makeText(DevicePanelActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The device's reports: the switch shows the value the device has now. */
    private final class Reports implements IDevListener {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            JsonObject dps = JsonParser.parseString(dpStr).getAsJsonObject();
            JsonElement value = dps.get(switchId);
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                switchView.setChecked(value.getAsBoolean());
            }
        }

        @Override
        public void onRemoved(String devId) {
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean online) {
        }

        @Override
        public void onDevInfoUpdate(String devId) {
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDestroy() {
        if (device != null) device.onDestroy();
        super.onDestroy();
    }
}
