/*
 * Shows a comment box anchored to the bottom at full width, with an emoji pager and a Send button,
 * and hands non-empty text to an OnSendListener. The three constructors differ only in which of id
 * and userName they set; any left out stay null and reach sendComment as null. onCreate inflates
 * and binds the views, then setLayout sizes the window and wires EmotionInputDetector and the
 * emoji pager to the same EditText. Send trims the text and shows a toast when it is empty;
 * otherwise it notifies the listener and dismisses.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Emoji;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiContainerAdapter;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiHelper;
import com.zalbera.jjrb.caifu.ui.Emoji.EmotionInputDetector;
import com.zalbera.jjrb.caifu.ui.Emoji.KeyBoardUtils;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

public class CommentDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.checkEmoji)
    CheckBox checkEmoji;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layoutEmoji)
    LinearLayout layoutEmoji;
    @BindView(R.id.circlePageIndicator)
    CirclePageIndicator circlePageIndicator;
    private Context mContext;
    ArrayList<Emoji> emotions;
    String id;
    String userName;


    /**
     * Optional: with no listener set, Send still dismisses the dialog, but the comment goes
     * nowhere.
     */
    private OnSendListener onSendListener;
    public  void setOnSendListener(OnSendListener onSendListener){
        this.onSendListener=onSendListener;
    }

    BaseActivity activity;

    public CommentDialog(Context context ,BaseActivity activity) {
        // requestWindowFeature has to be called before any content is added, and the constructor
        // runs before onCreate sets the content.
        super(context, R.style.Dialog_FullScreen);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.activity=activity;
    }

    public CommentDialog(Context context, BaseActivity activity,String id) {
        super(context, R.style.Dialog_FullScreen);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.activity = activity;
        this.id = id;
    }

    public CommentDialog(Context context, BaseActivity activity,String id, String userName) {
        super(context, R.style.Dialog_FullScreen);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.activity = activity;
        this.userName = userName;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(mContext, R.layout.dialog_comment, null);
        // Binding against the inflated view rather than the dialog lets the fields resolve before
        // setContentView. setLayout below relies on btnSend, editContent and the emoji views
        // already being bound.
        ButterKnife.bind(this, view);
        initView(view);
        setContentView(view);
        setLayout();
        // The keyboard is requested only once the window is shown, because showSoftInput needs a
        // visible, focused view. SHOW_IMPLICIT marks it as an implicit request, not one made by
        // the user.
        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editContent.setFocusableInTouchMode(true);
                editContent.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) editContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editContent, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        setCanceledOnTouchOutside(true);
        KeyBoardUtils.toggleInput(mContext);

    }

    private void initView(View view) {
        btnSend.setOnClickListener(this);
    }

    EmotionInputDetector mDetector;

    /**
     * Pins the window to the bottom edge at full screen width with height fitted to content, then
     * links the emoji toggle, emoji panel and send button to editContent through
     * EmotionInputDetector.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.x = 0;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        mDetector = EmotionInputDetector.with(activity)
                .bindSendButton(btnSend)
                .bindToEditText(editContent)
                .setEmotionView(layoutEmoji)
                .bindToEmotionButton(checkEmoji);

        // EmoJiHelper is given editContent along with building the pages for viewPager;
        // circlePageIndicator is attached after the adapter is set, so it tracks those pages.
        EmoJiHelper emojiHelper = new EmoJiHelper(0, mContext,editContent);
        EmoJiContainerAdapter mAdapter = new EmoJiContainerAdapter(emojiHelper.getPagers());
        viewPager.setAdapter(mAdapter);
        circlePageIndicator.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                // Trimmed, so text made only of spaces counts as empty and gets the toast, and the
                // dialog stays open in that case.
                String content=editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                     ToastUtils.showToast(mContext, R.string.qingshurupinglun);
                }else{
                    if(onSendListener!=null){
                        onSendListener.sendComment(id,content,userName);
                    }
                   dismiss();
                }
                break;
        }

    }

    /**
     * Implemented by the caller; receives the id and userName given to the constructor, either of
     * which may be null, together with the trimmed text.
     */
    public interface OnSendListener{
        void sendComment(String id,String content,String userName);
    }
}
