/*
 * Cycles through texts in a TextSwitcher. startAutoScroll posts the runnable next after during ms.
 * Each run shows textList[currentIndex], advances the index, and posts itself again after animTime
 * + stillTime. setFactory makes makeView supply the children, and setAnimTime builds the slide-up
 * in/out pair. stopAutoScroll removes the pending run.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of one-line texts in turn, each sliding up into place. The current index is the
 * one to show next, so the text on screen is getCurrentIndex() - 1. Times in ms: animTime for
 * the slide, stillTime for the pause on a text, during for the wait before the first slide.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private List<String> textList = new ArrayList<>();
    /**
     * textSize is in sp. during defaults to 0, so the first text shows at once.
     */
    private int currentIndex, textSize = 14, animTime, stillTime = 2000, during;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the chain without reposting; startAutoScroll must be called
            // again.
            if (textList.isEmpty()) return;
            // Wraps to the start after the last text, or when the index is past the end. With 3
            // texts the order is 0, 1, 2, 0, and so on.
            if (currentIndex >= textList.size()) currentIndex = 0;
            setText(textList.get(currentIndex++));
            // The next change waits for this slide plus the pause, e.g. 1000 + 2000 = 3000 ms.
            postDelayed(this, animTime + stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory supplies the switcher's child views, built with the textSize in effect at
        // that moment.
        setFactory(this);
        // Default slide of 1 second.
        setAnimTime(1000);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(textSize);
        return textView;
    }

    public void setTextList(List<String> textList) {
        // The list is kept as given and read on each tick, so changes to it show from the next
        // tick.
        this.textList = textList;
    }

    /**
     * In sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // Resizes the children already made, so the text on screen and the next one both change.
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextSize(textSize);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
        // The new text rises from one own height below; the old one leaves to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(animTime);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setStillTime(int stillTime) {
        this.stillTime = stillTime;
    }

    public void setDuring(int during) {
        this.during = during;
    }

    public void startAutoScroll() {
        // Removing first means repeated calls never run two chains at once.
        removeCallbacks(next);
        postDelayed(next, during);
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }
}
