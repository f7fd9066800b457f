/*
 * Loads one interview and fills the intro tab with its picture, title, state badge, time range,
 * first guest and introduction. The id arrives as the "interviewid" argument set by the host
 * activity's pager adapter, and loading starts as soon as the view exists. A successful load also
 * hands the interview to the host activity so its bottom bar can show counts and favorite state. A
 * failed load shows a toast, posts a DelMsgEvent and closes the host. Tapping the video frame
 * opens the full-screen player once the interview is loaded.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.interview.GetInterviewDetailReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_interview_detail)
public class InterviewDetailFragment extends BaseFragment {

    @ViewInject(R.id.imgInterviewDetailPic)
    ImageView imgInterviewDetailPic;

    @ViewInject(R.id.tvInterviewDetailTitle)
    TextView tvInterviewDetailTitle;
    @ViewInject(R.id.tvInterviewDetailState)
    TextView tvInterviewDetailState;
    @ViewInject(R.id.tvInterviewDetailTime)
    TextView tvInterviewDetailTime;
    @ViewInject(R.id.tvInterviewDetailGuest)
    TextView tvInterviewDetailGuest;
    @ViewInject(R.id.tvInterviewDetailIntro)
    TextView tvInterviewDetailIntro;
    @ViewInject(R.id.imgVideo)
    ImageView imgVideo;
    @ViewInject(R.id.txtVideoTitle)
    TextView txtVideoTitle;
    @ViewInject(R.id.frameVideo)
    FrameLayout frameVideo;

    @ViewInject(R.id.imgVideoPlayTag)
    ImageView imgVideoPlayTag;
    /**
     * 0 when no arguments were supplied.
     */
    int mInterviewId;

    Context context;

    /**
     * Null until a load succeeds; play does nothing while it is null.
     */
    Interview mInterview;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        if (getArguments() != null) {
            mInterviewId = getArguments().getInt("interviewid");
        }
        loadData();
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // A signed-in user's token is sent, otherwise an empty string. The callback can run after
        // the screen is gone, which is why onSuccess and onError check the activity first.
        new GetInterviewDetailReq(getActivity(), UserManager.isUserLogin()? UserManager.user.token : "", mInterviewId).execute(new Request.RequestCallback<Interview>() {
            @Override
            public void onSuccess(Interview interview) {
                // A reply that arrives after the screen was left finds no activity.
                if (getActivity() == null)
                    return;
                if (interview != null) {
                    mInterview = interview;
                    ((InterviewDetailActivity)getActivity()).bindBottomAction(interview);
                    x.image().bind(imgInterviewDetailPic, interview.picUrl, new ImageOptions.Builder().setLoadingDrawableId(R.drawable.default_image).setFailureDrawableId(R.drawable.default_image)
                            .setImageScaleType(ImageView.ScaleType.CENTER_CROP).setPlaceholderScaleType(ImageView.ScaleType.FIT_XY).build());
                    // The same picture URL also fills the video thumbnail through Glide, but only
                    // when it is non-null and non-empty.
                    String pathImg = interview.picUrl;
                    if (pathImg != null && !"".equals(pathImg))
                        Glide.with(context).load(interview.picUrl).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imgVideo);
                    tvInterviewDetailTitle.setText(interview.title);
                    // State codes are STATE_NOTSTARTED (green), STATE_UNDERWAY (red) and STATE_END
                    // (grey). Other values leave the badge as in the layout.
                    switch (interview.state) {
                        case Interview.STATE_NOTSTARTED:
                            tvInterviewDetailState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_green_frame);
                            tvInterviewDetailState.setTextColor(Color.rgb(73, 190, 56));
                            tvInterviewDetailState.setText(R.string.app_nostarted);
                            break;
                        case Interview.STATE_UNDERWAY:
                            tvInterviewDetailState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_red_frame);
                            tvInterviewDetailState.setTextColor(Color.rgb(232, 62, 11));
                            tvInterviewDetailState.setText(R.string.app_in_progress);
                            break;
                        case Interview.STATE_END:
                            tvInterviewDetailState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_gray);
                            tvInterviewDetailState.setTextColor(Color.rgb(255, 255, 255));
                            tvInterviewDetailState.setText(R.string.app_end);
                            // The video section changes only for ended interviews. It is shown
                            // when videoUrl has at least one non-space character and hidden
                            // otherwise, so "  " hides it; for other states the layout's
                            // visibility stands.
                            if (interview.videoUrl != null && interview.videoUrl.trim().length() >= 1) {
                                txtVideoTitle.setVisibility(View.VISIBLE);
                                frameVideo.setVisibility(View.VISIBLE);
                            } else {
                                txtVideoTitle.setVisibility(View.GONE);
                                frameVideo.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // Start and end timestamps are both formatted with SDF_TIME2 and become the
                    // two arguments of the app__to_ pattern.
                    tvInterviewDetailTime.setText(String.format(getString(R.string.app__to_),
                            FormatUtils.timestamp2String(interview.startTime, FormatUtils.SDF_TIME2),
                            FormatUtils.timestamp2String(interview.endTime, FormatUtils.SDF_TIME2)));
                    // Only the first guest is shown: company and duty joined with no separator,
                    // then a space and the name. With an empty list the layout's text stays.
                    if (interview.guests.size() > 0)
                        tvInterviewDetailGuest.setText(interview.guests.get(0).guestCompany + interview.guests.get(0).guestDuty + " " + interview.guests.get(0).guestName);
                    tvInterviewDetailIntro.setText(interview.introduce);
                } else {
                    // A successful call that returns no interview only shows a toast and leaves
                    // the tab unfilled.
                    ToastUtils.showToast(getActivity(), R.string.app_get_data_fail);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getActivity() == null)
                    return;
                // A failed request shows a toast, posts a DelMsgEvent with an empty string on the
                // default EventBus and closes the host activity.
                ToastUtils.showToast(context,getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
                EventBus.getDefault().post(new DelMsgEvent(""));
                getActivity().finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Event({R.id.frameVideo})
    private void play(View v) {
        if (mInterview != null) {
            // Only a null videoUrl is caught here. Any other value goes to the full-screen player
            // along with the interview id.
            if (mInterview.videoUrl != null)
                UIHelper.toVideoFullScreen(getActivity(), mInterviewId, mInterview.videoUrl);
            else
                ToastUtils.showToast(context, R.string.wushipinwenjian);
        }
    }
}
