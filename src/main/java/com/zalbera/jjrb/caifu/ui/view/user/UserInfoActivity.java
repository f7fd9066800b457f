/*
 * Shows and edits the signed-in user's profile. On create it fetches the user with the stored
 * token and fills the fields, then fetches the province list and the job list, and each one
 * matches the user's stored ids to set a wheel position and a label. A province match starts the
 * city fetch. The birthday, location, job and education pickers write straight into mUser, while
 * the text fields are copied into mUser only when save passes its checks and sends the update. A
 * new head picture comes back from the gallery or the camera through onActivityResult and is
 * uploaded on its own, apart from save.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetCityListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetSystemDataReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.UpdateUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.UploadUserHeadReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.OnBooleanListener;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.RegexValidateUtil;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout named here supplies every view in the injected fields below, and each method marked
 * with Event is bound to a row id in that layout.
 */
@ContentView(R.layout.activity_user_info)
public class UserInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final int ACTION_NICKNAME = 16;
    private static final int ACTION_DIRTHDAY = 18;
    private static final int ACTION_EMAIL = 20;
    private static final int ACTION_EDUCATION = 21;
    private static final int ACTION_INTRO = 22;
    @ViewInject(R.id.imgHead)
    ImageView imgHead;

    @ViewInject(R.id.tvUserInfoUserName)
    TextView tvUserInfoUserName;

    @ViewInject(R.id.editUserInfoNickName)
    EditText editUserInfoNickName;

    @ViewInject(R.id.editUserInfoRealName)
    EditText editUserInfoRealName;

    @ViewInject(R.id.tvUserInfoLocation)
    TextView tvUserInfoLocation;

    @ViewInject(R.id.radiobtnUserInfoMale)
    RadioButton radiobtnUserInfoMale;

    @ViewInject(R.id.radiobtnUserInfoFeMale)
    RadioButton radiobtnUserInfoFeMale;

    @ViewInject(R.id.radiogroupUserInfoGender)
    RadioGroup radiogroupUserInfoGender;

    @ViewInject(R.id.tvUserInfoBirthday)
    TextView tvUserInfoBirthday;

    @ViewInject(R.id.editUserInfoPhone)
    EditText editUserInfoPhone;

    @ViewInject(R.id.tvUserInfoEducation)
    TextView tvUserInfoEducation;

    @ViewInject(R.id.tvUserInfoJob)
    TextView tvUserInfoJob;

    @ViewInject(R.id.editUserInfoIntro)
    EditText editUserInfoIntro;
    
    /**
     * The profile being edited. It is null until loadData's fetch returns at least one user, and
     * until then save returns early and the gender listener does nothing.
     */
    User mUser;
    /**
     * Education labels from resources. Index i shows educationId i+1, so id 3 shows educations[2],
     * and an id of 0 or below falls back to educations[0].
     */
    String[] educations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before loadData so the label array is ready when the user arrives.
        educations = getResources().getStringArray(R.array.education);

        // The listener is attached before the data arrives, so the setChecked call in loadData
        // fires onCheckedChanged. mUser is already set by then, so userGender is rewritten: a
        // stored 1 stays 1, and any other stored value becomes 0.
        initView();
        loadData();
    }

    private void initView() {
        radiogroupUserInfoGender.setOnCheckedChangeListener(this);
    }

    /**
     * Uses the token held by UserManager. Only the first user in the result is used, and a null or
     * empty list leaves every field as it was and mUser null. The province and job requests are
     * chained inside this callback because both match against mUser's ids.
     */
    private void loadData() {
        try {
            new GetUserInfoReq(this, UserManager.user.token, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
                @Override
                public void onSuccess(ArrayList<User> users) {
                    if (users != null && users.size() > 0) {
                        mUser = users.get(0);
                        if (mUser != null) {
                            // The placeholder image is shown while the head loads and stays if
                            // loading fails.
                            Picasso.with(getApplicationContext())
                                    .load(mUser.thumbHead)
                                    .placeholder(R.mipmap.bg_default_img)
                                    .error(R.mipmap.bg_default_img)
                                    .into(imgHead);
                            tvUserInfoUserName.setText(mUser.userName);
                            editUserInfoNickName.setText(mUser.nickName);
                            editUserInfoRealName.setText(mUser.realName);
                            // Birthday is stored as epoch milliseconds and shown in the date
                            // format from FormatUtils.
                            tvUserInfoBirthday.setText(FormatUtils.timestamp2String(mUser.birthday, FormatUtils.SDF_DATE));
                            editUserInfoPhone.setText(mUser.phoneNum);
                            editUserInfoIntro.setText(mUser.userInfo);
                            // Same 1-based mapping as the education picker: educationId 2 shows
                            // educations[1], and 0 shows educations[0].
                            tvUserInfoEducation.setText(educations[mUser.educationId > 0 ? mUser.educationId - 1 : 0]);

                            // Only 1 checks the male button. Every other value, including 0,
                            // checks the female button.
                            if (mUser.userGender == 1) {
                                radiobtnUserInfoMale.setChecked(true);
                            } else {
                                radiobtnUserInfoFeMale.setChecked(true);
                            }

                            // Requested only after mUser arrives, because the matching province is
                            // found by mUser.provinceId. The match then loads its cities, and
                            // cityCallback writes the province and city names to this label,
                            // giving "province city".
                            new GetProvinceListReq(UserInfoActivity.this).execute(false, new Request.RequestCallback<ArrayList<District>>() {
                                @Override
                                public void onSuccess(ArrayList<District> districts) {
                                    // provinceList and provinces are filled in the same order, so
                                    // one wheel position indexes both the name and its District.
                                    provinceList = districts;
                                    for (int i = 0; i < districts.size(); i++) {
                                        provinces.add(districts.get(i).name);
                                        // There is no break, so the loop still collects every name
                                        // after the match.
                                        if (districts.get(i).id == mUser.provinceId) {
                                            provincePosition = i;
                                            tvUserInfoLocation.setText(districts.get(i).name);
                                            loadCity(districts.get(i).id);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {

                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });

                            // Jobs are matched by code against professionId. If no code matches,
                            // jobIndex keeps its default of 0 and the job label is left unchanged.
                            new GetSystemDataReq(UserInfoActivity.this, mUser.token, SystemData.GROUPID_JOB_TYPE).execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                                @Override
                                public void onSuccess(ArrayList<SystemData> systemDatas) {
                                    if (systemDatas != null) {
                                        jobList = systemDatas;
                                        for (int i = 0; i < jobList.size(); i++) {
                                            // The break stops at the first matching code, so if a
                                            // code repeats, the earlier entry wins.
                                            if (jobList.get(i).code == mUser.professionId) {
                                                jobIndex = i;
                                                tvUserInfoJob.setText(jobList.get(i).name);
                                                break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {

                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed. For
            // example, a null UserManager.user fails while the token is read and ends here,
            // leaving the screen unfilled.
            e.printStackTrace();
        }
    }

    /**
     * Item 0 opens the gallery through UIHelper, and its answer comes back under
     * CODE_LOCATION_IMAGE. Item 1 opens the camera, answered under CODE_CAMERA. Any other index
     * does nothing.
     */
    @Event(R.id.rlUserInfoHead)
    private void updateHead(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.add_img, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        UIHelper.openLocationImage(UserInfoActivity.this);
                        break;
                    case 1:
                        // Named with the current epoch milliseconds after the prefix, so each
                        // capture gets a new file in the app image directory.
                        captureFile = new File(FileUtils.getDir(Constants.imageDir),
                                "caifu" + System.currentTimeMillis() + ".jpg");
                        // From M onward the camera permission is asked for at runtime. That branch
                        // replaces captureFile and hands the camera a FileProvider Uri rather than
                        // a file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            onPermissionRequests(Manifest.permission.CAMERA, new OnBooleanListener() {
                                @Override
                                public void onClick(boolean isOk) {
                                    if (isOk) {
                                        Log.d("userinfo", "进入权限");
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // This replaces the file made above, so the CODE_CAMERA
                                        // branch uploads this file rather than the first one.
                                        captureFile = createImagePathFile(UserInfoActivity.this);
                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // Lets the app that receives the intent read through the
                                        // content Uri.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        imageUriFromCamera = FileProvider.getUriForFile(UserInfoActivity.this, "com.zalbera.jjrb.caifu.fileprovider", captureFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera); // such as path storage
                                        // CODE_CAMERA routes the result to the camera branch of
                                        // onActivityResult, which uploads captureFile.
                                        startActivityForResult(intent, UIHelper.CODE_CAMERA);
                                    } else {
                                        // Shown when the camera permission is refused. No activity
                                        // is started and captureFile keeps its replacement-free
                                        // first value.
                                        Toast.makeText(UserInfoActivity.this, "扫码拍照或无法正常使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            // Below M the camera gets a plain file Uri for the file made above.
                            imageUriFromCamera = Uri.fromFile(captureFile);
                            //调用相机
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera); // such as path storage
                            startActivityForResult(intent, UIHelper.CODE_CAMERA);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Checks run in order: nickname present, then phone present, then phone format, and only the
     * first failure shows a toast. Real name and intro may be empty. The text fields go into mUser
     * only after every check passes, while picker choices and gender are already in it.
     */
    @Event(R.id.tvUserInfoSave)
    private void save(View v) {
        if (mUser == null) return;
        // The token is taken from UserManager again before the request, so the update carries the
        // current session.
        mUser.token = UserManager.user.token;
        String nickname = editUserInfoNickName.getText().toString().trim();
        String realname = editUserInfoRealName.getText().toString().trim();
        String phone = editUserInfoPhone.getText().toString().trim();
        String intro = editUserInfoIntro.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.notEmpty(this, R.string.nickname);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.notEmpty(this, R.string.app_phone);
        } else if (!RegexValidateUtil.isMobileNum(phone)) {
            ToastUtils.showToast(this, R.string.app_phone_not_valid);
        } else {
            mUser.nickName = nickname;
            mUser.realName = realname;
            mUser.phoneNum = phone;
            mUser.userInfo = intro;
            new UpdateUserInfoReq(this, mUser).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The user is persisted locally only after the server accepts it, and then the
                    // screen closes.
                    UserManager.saveUser(mUser);
                    ToastUtils.showToast(UserInfoActivity.this, R.string.app_success_save);
                    finish();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On failure mUser keeps the edited values, so pressing save again sends them
                    // again.
                    ToastUtils.showToast(UserInfoActivity.this, R.string.app_fail_save);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    @Event(R.id.ivBack)
    private void back(View v) {
        finish();
    }

    //实现RadioGroup.OnCheckedChangeListener接口中的onCheckedChanged方法
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The male button maps to 1 and any other checked id maps to 0.
        if (mUser != null) mUser.userGender = checkedId == R.id.radiobtnUserInfoMale ? 1 : 0;
    }

    /**
     * The picker starts at the date in mUser.birthday. Picking a date replaces year, month and day
     * only, so the time of day from the old timestamp is kept. Both DatePicker and Calendar count
     * months from zero, so month passes through unchanged.
     */
    @Event(R.id.rlUserInfoBirthday)
    private void modifyBirthday(View v) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mUser.birthday);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                mUser.birthday = calendar.getTimeInMillis();
                tvUserInfoBirthday.setText(FormatUtils.timestamp2String(mUser.birthday, FormatUtils.SDF_DATE));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The name lists feed the wheels. provinceList and cityList hold the District objects at the
     * same indexes, and the positions hold the current selection.
     */
    ArrayList<String> provinces = new ArrayList<>();
    ArrayList<String> citys = new ArrayList<>();
    int provincePosition;
    ArrayList<District> provinceList;
    int cityPosition;
    ArrayList<District> cityList;
    /**
     * Shared by the first load and every province change. citys is cleared and refilled in place,
     * because the shared city adapter shows this same list and only sees the new data through
     * notifyDataSetChanged. A city matching mUser.cityId sets the label to province and city
     * joined by one space.
     */
    Request.RequestCallback<ArrayList<District>> cityCallback = new Request.RequestCallback<ArrayList<District>>() {
        @Override
        public void onSuccess(ArrayList<District> districts) {
            citys.clear();
            cityList = districts;
            for (int i = 0; i < districts.size(); i++) {
                citys.add(districts.get(i).name);
                // cityPosition moves only on a match. Otherwise it keeps its last value, which is
                // 0 after a province change.
                if (districts.get(i).id == mUser.cityId){
                    cityPosition=i;
                    tvUserInfoLocation.setText(provinceList.get(provincePosition).name+" "+districts.get(i).name);
                }
            }

            cityAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    };

    /**
     * Every city response, from any caller, goes to the one cityCallback.
     */
    private void loadCity(int id) {
        new GetCityListReq(this, id).execute(false, cityCallback);
    }

    /**
     * One adapter instance for the whole activity, used by the city wheel of each location dialog
     * and refreshed by cityCallback.
     */
    ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(this);

    /**
     * Builds a two-wheel dialog. The province wheel gets a new adapter each time, and the city
     * wheel gets the shared one. A province change reloads the cities in the background, and the
     * city wheel redraws when cityCallback runs. OK stores the city at cityPosition and sets the
     * label.
     */
    @Event(R.id.rlUserInfoLocal)
    private void modifyLocation(View v) {
        try {
            View outerView = LayoutInflater.from(this).inflate(R.layout.layout_wheel_view_2, null);
            WheelView wv = (WheelView) outerView.findViewById(R.id.wheelWheelView);
            WheelView wv2 = (WheelView) outerView.findViewById(R.id.wheelWheelView2);
            wv.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
            wv2.setWheelAdapter(cityAdapter); // 文本数据源
            wv.setWheelData(provinces);  // 数据集合
            wv2.setWheelData(citys);  // 数据集合
            wv.setLoop(true);
            wv2.setLoop(true);
            wv.setSkin(WheelView.Skin.Holo); // holo皮肤
            wv2.setSkin(WheelView.Skin.Holo); // holo皮肤
            // Only the province wheel is preselected. The city wheel starts at its own default
            // position.
            wv.setSelection(provincePosition);
            wv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, Object o) {
                    // Ids are written to mUser as the wheel moves. OK also stores the city shown
                    // on the label.
                    mUser.provinceId = provinceList.get(position).id;
                    provincePosition = position;
                    // Each province change reloads the cities. cityPosition is reset here.
                    cityPosition = 0;
                    loadCity(provinceList.get(position).id);
                }
            });
            wv2.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, Object o) {
                    // The city id is written as soon as the wheel moves, before OK is pressed.
                    mUser.cityId=cityList.get(position).id;
                    cityPosition = position;
                }
            });

            new AlertDialog.Builder(this)
                    .setView(outerView)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // With cityPosition reset to 0 by a province change and the city wheel
                            // not moved, OK stores the first city of the new province and shows it
                            // with that province.
                            mUser.cityId = cityList.get(cityPosition).id;
                            tvUserInfoLocation.setText(provinceList.get(provincePosition).name+" "+cityList.get(cityPosition).name);
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Filled by loadData's job request. jobIndex starts at the matched position and follows the
     * wheel.
     */
    ArrayList<SystemData> jobList;
    int jobIndex;

    @Event(R.id.rlUserInfoJob)
    private void modifyJob(View view) {
        // Nothing opens until the job list has loaded with at least one entry.
        if (jobList != null && jobList.size() != 0) {
            View outerView = LayoutInflater.from(this).inflate(R.layout.layout_wheel_view, null);
            WheelView wv = (WheelView) outerView.findViewById(R.id.wheelWheelView);
            wv.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
            wv.setSkin(WheelView.Skin.Holo); // holo皮肤
            wv.setLoop(true);
            // Names are copied in list order, so wheel position i names jobList entry i.
            String[] jobs = new String[jobList.size()];
            for (int i = 0; i < jobList.size(); i++) {
                jobs[i] = jobList.get(i).name;
            }
            wv.setWheelData(Arrays.asList(jobs));
            wv.setSelection(jobIndex);
            wv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, Object o) {
                    jobIndex = position;
                    // professionId changes while the wheel scrolls. OK only refreshes the label,
                    // so a dialog closed without OK still leaves the new id in mUser for the next
                    // save.
                    mUser.professionId = jobList.get(position).code;
                }
            });

            new AlertDialog.Builder(this)
                    .setView(outerView)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tvUserInfoJob.setText(jobList.get(jobIndex).name);
                        }
                    })
                    .show();

        }

    }

    /**
     * The wheel shows every education label. Position p stores educationId p+1, so position 0
     * stores 1, and OK then shows educations[0].
     */
    @Event(R.id.rlUserInfoEducation)
    private void modifyEducation(View v) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.layout_wheel_view, null);
        WheelView wv = (WheelView) outerView.findViewById(R.id.wheelWheelView);
        wv.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wv.setSkin(WheelView.Skin.Holo); // holo皮肤
        wv.setLoop(true);
        wv.setWheelData(Arrays.asList(educations));

        // With no user loaded, or an id of 0 or below, the wheel starts at the first item.
        wv.setSelection(mUser != null && mUser.educationId > 0 ? mUser.educationId - 1 : 0);
        wv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mUser.educationId = position + 1;
            }
        });

        new AlertDialog.Builder(this)
                .setView(outerView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the same 1-based mapping to turn the stored id back into its label.
                        tvUserInfoEducation.setText(educations[mUser.educationId > 0 ? mUser.educationId - 1 : 0]);
                    }
                })
                .show();
    }

    /**
     * Any result other than OK is ignored, including a cancelled camera or gallery.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // CODE_LOCATION_DIALOG returns ready-made label text plus positions. mUser's ids are not changed here.
            case UIHelper.CODE_LOCATION_DIALOG://选择行政区域
                provincePosition = data.getIntExtra("provincePosition", 0);
                cityPosition = data.getIntExtra("cityPosition", 0);
                String location = data.getStringExtra("location");
                tvUserInfoLocation.setText(location);
                break;
            // 如果是直接从相册获取
            case UIHelper.CODE_LOCATION_IMAGE:
                try{
                    getAssets().list("");
                    // The gallery Uri is resolved through the MediaStore DATA column into a file
                    // path, because the upload and the later image binding both take a path.
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    String[] proj = { MediaStore.Images.Media.DATA };
                    Cursor cursor = managedQuery(uri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    final String path = cursor.getString(column_index);
                    // openInputStream throws if the Uri cannot be opened, which skips the upload.
                    // The decoded bitmap is not kept, and the stream is closed in finally even if
                    // decoding throws.
                    InputStream in = cr.openInputStream(uri);
                    try {
                        BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) in.close();
                    }
                    // The file is passed through FileUtils.scal before upload. The head image
                    // changes only on success, drawn circular from the original gallery path.
                    new UploadUserHeadReq(this, UserManager.user.token, FileUtils.scal(new File(path))).execute(new Request.RequestCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            x.image().bind(imgHead,path, new ImageOptions.Builder().setCircular(true).build());
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });

                }catch(Exception e){
                    // Any failure in the lookup, the read or the request setup is printed and
                    // leaves the head image unchanged.
                    e.printStackTrace();
                }
                break;
            case UIHelper.CODE_CAMERA:
                // captureFile is the file the camera was told to write in updateHead, and on M and
                // later it is the one from createImagePathFile.
                new UploadUserHeadReq(this, UserManager.user.token, FileUtils.scal(captureFile)).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        x.image().bind(imgHead, captureFile.getPath(), new ImageOptions.Builder().setCircular(true).build());
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                break;
        }
    }

    /**
     * The output Uri handed to the camera, and captureFile as the same target file, read back when
     * the camera result arrives.
     */
    public Uri imageUriFromCamera;
    File captureFile;
}
