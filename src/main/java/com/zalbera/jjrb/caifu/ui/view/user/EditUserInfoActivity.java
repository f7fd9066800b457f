/*
 * Single-field edit screen. The caller passes "label" and "value" extras; the label fills the
 * title and the input hint. Save returns the trimmed input as the "result" extra with RESULT_OK,
 * while back closes without setting a result.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_edit_user_info)
public class EditUserInfoActivity extends BaseActivity {

    @ViewInject(R.id.tvEditUserInfoAppbarTitle)
    TextView tvEditUserInfoAppbarTitle;
    @ViewInject(R.id.tvEditUserInfoInputTextLabel)
    TextView tvEditUserInfoInputTextLabel;
    @ViewInject(R.id.editEditUserInfoInputText)
    TextView editEditUserInfoInputText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        String label = getIntent().getStringExtra("label");
        String value = getIntent().getStringExtra("value");
        // The label fills the format placeholder in the app_modify_ and app_input_ strings.
        tvEditUserInfoAppbarTitle.setText(String.format(getString(R.string.app_modify_), label));
        tvEditUserInfoInputTextLabel.setText(label);
        editEditUserInfoInputText.setHint(String.format(getString(R.string.app_input_), label));

        // Toggles the soft keyboard so the user can type straight away.
        DeviceUtils.toggleKeyboard(this);
    }

    @Event(R.id.imgEditUserInfoBack)
    private void back(View view) {
        finish();
    }

    @Event(R.id.tvEditUserInfoSave)
    private void save(View view) {
        // Leading and trailing spaces are trimmed. An empty input is still returned as the result.
        String text = editEditUserInfoInputText.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
