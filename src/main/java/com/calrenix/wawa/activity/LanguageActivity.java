/*
 * Builds the choice list from two parallel lists and marks the saved language. On confirm it saves
 * the choice and restarts, but only when the choice differs from the stored one.
 */
package com.calrenix.wawa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.adapter.LansChooseAdapter;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.baselib.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Language choice, opened from the settings page. Row 0 follows the system language (the adapter
 * stores "1" for it); the other rows are the language codes SettingActivity names. The title bar's
 * right text saves the choice and restarts the app at MainActivity.
 */
public class LanguageActivity extends AbsActivity {

    TextView tvTitleRight;
    TextView title;
    RecyclerView lvLans;

    private LansChooseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lans_choose_lay;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void main() {
        title.setText(getString(R.string.tv_choose_lanstips));
        tvTitleRight.setText(getString(R.string.confirm));

        List<String> names = new ArrayList<>(Arrays.asList("System", "English", "हिंदी भाषा", "Bahasa Indonesia",
                "日本語", "ភាសា khmer", "Malay", "ภาษาไทย", "Ngôn ngữ Việt", "简体中文", "繁體中文(香港)", "繁體中文(台灣)"));
        // Same order as names: row i shows names.get(i) and stands for types.get(i), e.g. row 1
        // English for en.
        List<String> types = Arrays.asList("1", "en", "inc", "in", "ja", "km", "ms", "th", "vi", "zh-CN", "zh-HK", "zh-TW");

        adapter = new LansChooseAdapter(this, R.layout.lans_item_lay, names);
        adapter.setLanTypes(types);
        // Passes the saved code so the adapter can mark the current row.
        adapter.setCurLans(SharedPreferencesUtil.getInstance().readLocaleLans());
        lvLans.setLayoutManager(new LinearLayoutManager(this));
        lvLans.setAdapter(adapter);

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndRestart();
            }
        });
    }

    private void saveAndRestart() {
        String lans = adapter.getCurLans();
        // The system row becomes the current system code, so the stored value is a real language
        // code and never the marker.
        if ("1".equals(lans)) {
            // Following the system: store the system's language code.
            lans = LanguageUtils.getCurLanguage();
        }
        // An unchanged language needs no restart; the screen just closes.
        if (lans.equals(SharedPreferencesUtil.getInstance().readLocaleLans())) {
            finish();
            return;
        }
        SharedPreferencesUtil.getInstance().saveLocaleLans(lans);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so MainActivity
        // starts fresh and builds its screens under the newly saved language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
