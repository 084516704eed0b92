/*
 * Reads each setting from the shared PrefStore to set the widget's initial state, then attaches a
 * listener that writes every change back with apply. When a key was never saved, the seek bar's
 * default is 5 and each switch defaults to on.
 */
package com.jaldarix.triviaquiz.view.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

import app.quiz.BaseFadeActivity;

import com.jaldarix.triviaquiz.R;

import prefs.PrefStoreHolder;

/**
 * Read-aloud settings: the speed level and whether question, answers and comment are read. Each
 * change is saved at once.
 */
public final class SettingActivity extends BaseFadeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SeekBar seekReadSpeed = findViewById(R.id.seek_read_speed);
        // Set before the listener is attached, so restoring the saved value does not write it
        // straight back.
        seekReadSpeed.setProgress(PrefStoreHolder.getInstance().getInt("pref_read_speed", 5));
        seekReadSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every step while dragging, not only on release, so each intermediate
                // level is saved in turn.
                PrefStoreHolder.getInstance().putInt("pref_read_speed", progress);
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bindSwitch(R.id.switch_read_question, "pref_auto_read_question");
        bindSwitch(R.id.switch_read_answer, "pref_auto_read_answer");
        bindSwitch(R.id.switch_read_comment, "pref_auto_read_comment");
    }

    private void bindSwitch(int id, String key) {
        SharedPreferences preferences = PrefStoreHolder.getInstance().preferences;
        Switch toggle = findViewById(id);
        // Checked before the listener is attached for the same reason; the id and key pairs come
        // from the three calls in onCreate.
        toggle.setChecked(preferences.getBoolean(key, true));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                preferences.edit().putBoolean(key, checked).apply();
            }
        });
    }
}
