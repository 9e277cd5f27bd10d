/*
 * Shows one full-screen button that opens a location-picker map through TuyaMapStarter. The map is
 * set up with a title, auto-locating, preset starting coordinates and a confirm button, and the
 * picked result is shown as a toast.
 */
package com.tuya.smart.map.generalmap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.tuya.smart.map.starter.TuyaMapStarter;
import com.tuya.smart.widget.toast.TYToastManager;

public class MapModuleEntrance extends AppCompatActivity {
    private static final String TAG = "MapModuleEntrance";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatButton button = new AppCompatButton(this);
        button.setText("Enter Map");
        setContentView(button);

        // Each click builds a new starter, and the callback shows the result's toString() text to
        // the user.
        button.setOnClickListener(view -> new TuyaMapStarter(this)
                .setTitle("Select Location")
                .setAutoLocate(true)
                .setLocation(29.088004934991368D, 119.66331097977704D)
                .showConfirmButton(true)
                .setCallback(result -> TYToastManager.newBuilder(this).content(result.toString()).show())
                .start()
        );
    }

}
