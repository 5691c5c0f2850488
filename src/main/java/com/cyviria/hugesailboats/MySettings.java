/*
 * Lets the user edit the wallpaper's ripple, snow and period settings. Each change is written
 * straight to the preferences file that MyService listens on, so the running wallpaper follows at
 * once. It also requests the banner and alert ads. Each widget is set from the stored value before
 * its listener is attached.
 */
package com.cyviria.hugesailboats;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

public class MySettings extends Activity implements MySDAdFailed {
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		bind(R.id.ripple, MyPrefs.pfRipple, MyPrefs.rippleDef);
		bind(R.id.snow, MyPrefs.pfSnow, MyPrefs.snowDef);
		Spinner period = findViewById(R.id.period);
		// Stores the spinner position itself, not seconds; MyService maps it with getPeriod.
		period.setSelection(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef));
		period.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Also runs when the spinner reports its first selection, which rewrites the
				// position already stored.
				prefs.edit().putInt(MyPrefs.pfPeriod, position).apply();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		MyAdManagerMM.getMainMM(this, findViewById(R.id.banner)).callForAd();
		MySDListener sdListener = new MySDListener(this);
		MyAdManagerS.getMainSD(this).setOptInListener(sdListener);
		MyAdManagerS.showAd(this, sdListener);
	}

	private void bind(int id, String key, boolean def) {
		CheckBox box = findViewById(id);
		box.setChecked(prefs.getBoolean(key, def));
		// apply updates the in-memory preferences at once and writes to disk later; listeners such
		// as MyService are told of the change.
		box.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
	}

	@Override
	public void OnSdFailed() {
		// Falls back to the other ad controller when the alert ad fails.
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy() {
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
