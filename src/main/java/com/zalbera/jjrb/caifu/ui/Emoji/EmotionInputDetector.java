package com.zalbera.jjrb.caifu.ui.Emoji;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Switches between the soft keyboard and an emoji panel for one EditText: checking the emotion
 * button hides the keyboard and shows the panel, unchecking it (or touching the EditText) hides
 * the panel and brings the keyboard back. The panel starts hidden.
 */
public class EmotionInputDetector {
    private final InputMethodManager inputManager;
    private EditText editText;
    private View emotionView;
    private CheckBox emotionButton;

    private EmotionInputDetector(Activity activity) {
        inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    /**
     * The caller handles the send click itself.
     */
    public EmotionInputDetector bindSendButton(Button sendButton) {
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && emotionButton != null) emotionButton.setChecked(false);
                return false;
            }
        });
        return this;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        emotionView.setVisibility(View.GONE);
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(CheckBox emotionButton) {
        this.emotionButton = emotionButton;
        emotionButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                emotionView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                } else {
                    editText.requestFocus();
                    inputManager.showSoftInput(editText, 0);
                }
            }
        });
        return this;
    }
}
