/*
 * Shows a qualification form, for the kind given by the intent extra "type", where the user enters
 * personal details and two ID photos and submits them. onCreate asks combinApi for the record
 * already saved for that kind; the activity passes itself as the listener, so the reply comes back
 * through onNext, which fills the form, decides whether submission is shown, and for kinds 1 and 2
 * loads the spinner lists. pickIdCardPic starts a gallery pick or a camera capture, and
 * onActivityResult stores the scaled image into mVerify in the slot chosen by isBackPic. save
 * checks the fields in a fixed order and, only when all pass, copies them into mVerify and sends
 * it.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetSystemDataReq;
import com.zalbera.jjrb.caifu.data.io.user.GetVerifiedInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.SaveVerfiedInfoReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.DistrictAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.SystemDataAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.OnBooleanListener;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 资质认证
 */
@ContentView(R.layout.activity_auth)
public class AuthActivity extends BaseActivity implements HttpOnNextListener {
    @ViewInject(R.id.editAuthName)
    EditText editAuthName;
    @ViewInject(R.id.editAuthPhoneNum)
    EditText editAuthPhoneNum;
    @ViewInject(R.id.editAuthCardNum)
    EditText editAuthCardNum;
    @ViewInject(R.id.editAuthAddress)
    EditText editAuthAddress;
    @ViewInject(R.id.editAuthIntro)
    EditText editAuthIntro;
    @ViewInject(R.id.editAuthProjectName)
    EditText editAuthProjectName;
    /**
     * Its text becomes mVerify.assets only when it is non-empty and made of digits alone.
     */
    @ViewInject(R.id.editAuthAsset)
    EditText editAuthAsset;

    @ViewInject(R.id.spinnerAuthIndustry)
    Spinner spinnerAuthIndustry;
    @ViewInject(R.id.spinnerAuthArea)
    Spinner spinnerAuthArea;
    @ViewInject(R.id.spinnerAuthStage)
    Spinner spinnerAuthStage;
    /**
     * Exists only in the kind-1 section; its listener, attached in initView, copies the row id
     * into income.
     */
    @ViewInject(R.id.spinnerAuthIncome)
    Spinner spinnerAuthIncome;
    @ViewInject(R.id.spinnerAuthFollowIndustry)
    Spinner spinnerAuthFollowIndustry;

    /**
     * Tapping this or tvAuthPicBack opens the image chooser; onActivityResult swaps the text to an
     * uploaded label once that side's image is stored.
     */
    @ViewInject(R.id.tvAuthPicFront)
    TextView tvAuthPicFront;
    @ViewInject(R.id.tvAuthPicBack)
    TextView tvAuthPicBack;

    @ViewInject(R.id.imgLeft)
    ImageView imgLeft;
    /**
     * Set to the submit label in onCreate; onNext hides it while the saved record is auditing or
     * passed.
     */
    @ViewInject(R.id.txtRight)
    TextView txtRight;
    /**
     * Made visible only for kind 1.
     */
    @ViewInject(R.id.layoutAuthTouziView)
    View layoutAuthTouziView;
    /**
     * Made visible only for kind 2.
     */
    @ViewInject(R.id.layoutAuthChangyeView)
    View layoutAuthChangyeView;
    @ViewInject(R.id.tvAuthAppbarTitle)
    TextView tvAuthAppbarTitle;
    @ViewInject(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Stays hidden unless the loaded record carries a non-null auditRemark, which is then
     * formatted into R.string.app_audit_remark_.
     */
    @ViewInject(R.id.tvAuthAuditRemark)
    TextView tvAuthAuditRemark;
    /**
     * Holds the most recent image file: the camera target before a capture, then the scaled file
     * after either kind of result.
     */
    File captureFile;
    /**
     * Only income gets the -1 initializer; the others start at 0. income stays -1 until a kind-1
     * spinner selection or a restored record sets it, and save treats -1 as no choice.
     */
    int type, areaCode, stageCode, industryCode, income = -1;
    /**
     * Record loaded from the server; its codes decide which spinner rows are preselected once each
     * list arrives.
     */
    Auth savedAuth;
    Context context;
    // 用于保存拍照图片的uri
    public Uri imageUriFromCamera;
    /**
     * Built with this as both context and listener, so its results land in onNext and onError.
     */
    CombinApi combinApi;
    /**
     * Written on every photo-button tap before the dialog opens, and read in onActivityResult to
     * pick the back slot (idcardImg2) or the front slot (idcardImg1).
     */
    boolean isBackPic;
/**
 * Collects the two ID images as results arrive and the form fields at save time; it lives as long
 * as the activity, so images chosen earlier survive a failed validation or a failed submit.
 */
Auth mVerify=new Auth();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type must be read before initView, which switches on it, and combinApi must exist before
        // the request at the end.
        super.onCreate(savedInstanceState);

        context = this;
        combinApi = new CombinApi(this, this);
        // A missing extra gives 0, so the licai form is shown by default.
        type = getIntent().getIntExtra("type", 0);
        initView();
        txtRight.setText(R.string.tijiao);
        txtRight.setTextSize(16f);
        // The request carries the stored token and the kind as a decimal string, for example "2"
        // for the chuangye form.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        map.put("verifyType", String.valueOf(type));
        combinApi.getVerfiedInfo(map);
    }

    private void initView() {
        // 资质类型。0：理财；1: 投资；2: 创业
        switch (type) {
            case 0:
                tvAuthAppbarTitle.setText(R.string.app_auth_licai);
                txtTitle.setText(R.string.app_auth_licai);
                break;
            case 1:
                tvAuthAppbarTitle.setText(R.string.app_auth_touzi);
                txtTitle.setText(R.string.app_auth_touzi);
                layoutAuthTouziView.setVisibility(View.VISIBLE);
                // Registered only for kind 1, so for other kinds income stays -1 and save leaves
                // annualIncome untouched.
                spinnerAuthIncome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The row id is narrowed to int and stored as the income value; the
                        // restore path in onNext uses the same number as a spinner position.
                        income = (int) id;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case 2:
                tvAuthAppbarTitle.setText(R.string.app_auth_chuangye);
                txtTitle.setText(R.string.app_auth_chuangye);
                layoutAuthChangyeView.setVisibility(View.VISIBLE);
                break;
        }

        // imgLeft also carries the annotated back handler further down; both paths end in finish.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {

        // Fetches the saved record through GetVerifiedInfoReq with the in-memory user token and
        // two zero arguments, and fills only the five text fields and the audit remark; every
        // failure callback is empty.
        new GetVerifiedInfoReq(this, UserManager.user.token, type, 0, 0).execute(new Request.RequestCallback<Auth>() {
            @Override
            public void onSuccess(final Auth verify) {
                LogTool.INSTANCE.i("GetVerifiedInfoReq   ");
                // A null record leaves the form blank and savedAuth unchanged.
                if (verify != null) {
                    LogTool.INSTANCE.i("verify   " + verify.idcard);
                    savedAuth = verify;
                    if (verify.auditRemark != null) {
                        tvAuthAuditRemark.setText(String.format(getString(R.string.app_audit_remark_), verify.auditRemark));
                        tvAuthAuditRemark.setVisibility(View.VISIBLE);
                    }
                    editAuthName.setText(verify.realname);
                    editAuthPhoneNum.setText(verify.phonenum);
                    editAuthCardNum.setText(verify.idcard);
                    editAuthAddress.setText(verify.address);
                    editAuthIntro.setText(verify.authinfo);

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

    /**
     * Checks run in order and only the first failure shows a toast, so a blank name is reported
     * even when the phone is also wrong.
     */
    @Event(R.id.tvAuthSave)
    private void save(View view) {
        String authName = editAuthName.getText().toString().trim();
        String phoneNum = editAuthPhoneNum.getText().toString().trim();
        String cardNum = editAuthCardNum.getText().toString().trim();
        String address = editAuthAddress.getText().toString().trim();
        String intro = editAuthIntro.getText().toString().trim();
        String projectName = editAuthProjectName.getText().toString().trim();
        String asset = editAuthAsset.getText().toString().trim();

        if (TextUtils.isEmpty(authName)) {
            ToastUtils.notEmpty(AuthActivity.this, R.string.app_realname);
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.notEmpty(AuthActivity.this, R.string.app_phone_num);
        } else if (phoneNum.length() != 11) {
            ToastUtils.showToast(this, R.string.app_phone_num_length_valid);
        } else if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.notEmpty(AuthActivity.this, R.string.app_id_card);
        } else if (cardNum.length() != 18) {
            ToastUtils.showToast(this, R.string.app_id_card_length_valid);
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.notEmpty(AuthActivity.this, R.string.app_address_2);
        } else if (TextUtils.isEmpty(intro)) {
            ToastUtils.notEmpty(AuthActivity.this, R.string.app_auth_intro);
        } else if (mVerify.idcardImg1 == null) {
            ToastUtils.showToast(this, R.string.app_need_front_paper);
        } else if (mVerify.idcardImg2 == null) {
            ToastUtils.showToast(this, R.string.app_need_back_paper);
        } else {

            // From here on mVerify is overwritten field by field; images already stored in it are
            // kept.
            mVerify.userId = UserManager.user.userId;
            mVerify.verifyType = type;
            mVerify.realname = authName;
            mVerify.phonenum = phoneNum;
            mVerify.idcard = cardNum;
            mVerify.address = address;
            mVerify.authinfo = intro;
            mVerify.projectName = projectName;
            // industry and concernIndustry both take industryCode, which is written by the
            // industry spinner in kind 2 and the follow-industry spinner in kind 1; for kind 0 no
            // listener writes it, so it stays 0.
            mVerify.industry = industryCode;
            mVerify.province = areaCode;
            mVerify.projectStage = stageCode;
            mVerify.concernIndustry = industryCode;
            // -1 means no income choice, so annualIncome keeps whatever mVerify already held.
            if (income != -1) {
                mVerify.annualIncome = income;
            }
            // "250000" becomes 250000; "25.5" or "-3" fails isDigitsOnly and leaves assets as it
            // was; a digit string beyond the long range makes parseLong throw.
            if (!TextUtils.isEmpty(asset) && TextUtils.isDigitsOnly(asset)) {
                mVerify.assets = Long.parseLong(asset);
            }
            new SaveVerfiedInfoReq(this, UserManager.user.token, mVerify).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object model) {
                    // Uses the application context because the activity finishes on the next step.
                    ToastUtils.showToast(AuthActivity.this.getApplicationContext(), R.string.app_success_save);

                    AuthActivity.this.finish();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // The activity stays open with mVerify intact, so the user can submit again
                    // without re-picking images.
                    ToastUtils.showToast(AuthActivity.this, R.string.app_fail_save);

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

    @Event({R.id.tvAuthPicBack, R.id.tvAuthPicFront})
    private void pickIdCardPic(View view) {
        // Recorded before the dialog so that the later activity result knows which side it belongs
        // to.
        isBackPic = view.getId() == R.id.tvAuthPicBack;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
// 设置一个下拉的列表选择项
        builder.setItems(R.array.add_img, new DialogInterface.OnClickListener()

        {
            @Override
            public void onClick (DialogInterface dialog,int which){
                // Item 0 is the gallery and item 1 the camera; any other index does nothing.
                switch (which) {
                    case 0:
                        // onActivityResult reads gallery picks from results that carry
                        // CODE_LOCATION_IMAGE.
                        UIHelper.openLocationImage(AuthActivity.this);
                        break;
                    case 1:
                        // 下面这句指定调用相机拍照后的照片存储的路径
                        captureFile = new File(FileUtils.getDir(Constants.imageDir), "caifu" + System.currentTimeMillis() + ".jpg");
                        // On API 23 and above the camera permission is asked at run time and the
                        // output is shared as a FileProvider URI; below that the plain file URI is
                        // passed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The listener gets true when the permission is held or granted, and
                            // false otherwise.
                            onPermissionRequests(Manifest.permission.CAMERA, new OnBooleanListener() {
                                @Override
                                public void onClick(boolean bln) {
                                    if (bln) {
                                        Log.d("AuthActivity", "进入权限");
                                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                        // This replaces the timestamped file chosen above, so the
                                        // result handler for CODE_CAMERA scales this file.
                                        captureFile = createImagePathFile(AuthActivity.this);
                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The authority string has to match the FileProvider
                                        // declared for the app, or getUriForFile throws.
                                        imageUriFromCamera = FileProvider.getUriForFile(AuthActivity.this, "com.zalbera.jjrb.caifu.fileprovider",
                                                captureFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                        // Request code CODE_CAMERA marks a camera capture, and
                                        // onActivityResult matches on it.
                                        startActivityForResult(intent, UIHelper.CODE_CAMERA);
                                    } else {
                                        // On denial no capture starts, so no CODE_CAMERA result
                                        // arrives and neither slot changes.
                                        Toast.makeText(AuthActivity.this, "扫码拍照或无法正常使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            // The older path writes to the timestamped file chosen just above.
                            imageUriFromCamera = Uri.fromFile(captureFile);
                            // 下面这句指定调用相机拍照后的照片存储的路径
                            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    imageUriFromCamera);
                            startActivityForResult(cameraIntent, UIHelper.CODE_CAMERA);


                        }
                        break;
                }
            }
        });
        builder.show();

    }


    @Event(R.id.imgLeft)
    private void back(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code CODE_LOCATION_IMAGE carries a content URI in data. The URI is resolved to a
        // file path through the MediaStore DATA column. Any failure, such as null data or a
        // missing row, is only printed, so the slot stays empty and save keeps refusing.
        if (requestCode == UIHelper.CODE_LOCATION_IMAGE
                && resultCode == RESULT_OK) {

            try {
                this.getAssets().list("");
                Uri uri = data.getData();
                String[] projection = {android.provider.MediaStore.Images.Media.DATA};
                this.getContentResolver();
                // managedQuery returns a cursor whose lifecycle the activity manages, so it is not
                // closed here.
                Cursor cursor = this.managedQuery(uri, projection, null,
                        null, null);

                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String imgPath = cursor.getString(column_index);

                // The scaled file from FileUtils.scal, not the picked original, is what gets
                // stored and submitted.
                captureFile = FileUtils.scal(new File(imgPath));
                // true means the back button started this pick, so the image goes to idcardImg2.
                if (isBackPic) {
                    tvAuthPicBack.setText(R.string.app_choose_paper_back_uploaded);
                    mVerify.idcardImg2 = captureFile;
                } else {
                    tvAuthPicFront.setText(R.string.app_choose_paper_front_uploaded);
                    mVerify.idcardImg1 = captureFile;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // captureFile is still the file handed to the camera as EXTRA_OUTPUT, so the photo is read
        // from there and replaced by its scaled copy.
        if (requestCode == UIHelper.CODE_CAMERA && resultCode == RESULT_OK) {

            captureFile = FileUtils.scal(captureFile);
            if (isBackPic) {
                tvAuthPicBack.setText(R.string.app_choose_paper_back_uploaded);
                mVerify.idcardImg2 = captureFile;
            } else {
                tvAuthPicFront.setText(R.string.app_choose_paper_front_uploaded);
                mVerify.idcardImg1 = captureFile;

            }
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> resultMap = Utils.json2Map(resulte);
        Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
        LogTool.INSTANCE.i("dataMap  " + dataMap);

        if (dataMap != null) {
            // A new Auth replaces whatever savedAuth held, and each field goes through Utils
            // conversion helpers.
            savedAuth = new Auth();

            savedAuth.id = Utils.To_Int(dataMap.get("id"));
            savedAuth.userId = Utils.To_Int(dataMap.get("userId"));
            savedAuth.verifyType = Utils.To_Int(dataMap.get("verifyType"));
            savedAuth.idcard = Utils.To_String(dataMap.get("idcard"));
            savedAuth.authinfo = Utils.To_String(dataMap.get("authinfo"));
            savedAuth.phonenum = Utils.To_String(dataMap.get("phonenum"));
            savedAuth.address = Utils.To_String(dataMap.get("address"));
            savedAuth.qq = Utils.To_String(dataMap.get("qq"));
            savedAuth.realname = Utils.To_String(dataMap.get("realname"));
            savedAuth.status = Utils.To_Int(dataMap.get("status"));
            savedAuth.auditRemark = Utils.To_String(dataMap.get("auditRemark"));
            savedAuth.applyTime = Utils.To_Long(dataMap.get("applyTime"));
            savedAuth.concernIndustry = Utils.To_Int(dataMap.get("concernIndustry"));
            savedAuth.annualIncome = Utils.To_Int(dataMap.get("annualIncome"));
            savedAuth.assets = Utils.To_Int(dataMap.get("assets"));
            savedAuth.projectName = Utils.To_String(dataMap.get("projectName"));
            savedAuth.industry = Utils.To_Int(dataMap.get("industry"));
            savedAuth.province = Utils.To_Int(dataMap.get("province"));
            savedAuth.projectStage = Utils.To_Int(dataMap.get("projectStage"));
            savedAuth.auditorId = Utils.To_Int(dataMap.get("auditorId"));


            // For a record with an audit remark, the formatted remark is shown above the form; a
            // null remark keeps the view hidden.
            if (savedAuth.auditRemark != null) {
                tvAuthAuditRemark.setText(String.format(getString(R.string.app_audit_remark_), savedAuth.auditRemark));
                tvAuthAuditRemark.setVisibility(View.VISIBLE);
            }
            editAuthName.setText(savedAuth.realname);
            editAuthPhoneNum.setText(savedAuth.phonenum);
            editAuthCardNum.setText(savedAuth.idcard);
            editAuthAddress.setText(savedAuth.address);
            editAuthIntro.setText(savedAuth.authinfo);
            // Submission is hidden for AUTH_AUDITING and AUTH_PASS and shown for every other status.
            if (savedAuth.status == Auth.AUTH_AUDITING || savedAuth.status == Auth.AUTH_PASS) {
                txtRight.setVisibility(View.GONE);
            } else {
                txtRight.setVisibility(View.VISIBLE);

            }
            // Type 2 loads three lists in parallel: industries (GROUPID_INDUSTRY), provinces and
            // project stages (GROUPID_PROJECT_STATE). Each list selects the saved value once it
            // arrives. A guest sends an empty token.
            if (type == 2) {
                // savedAuth was assigned a few lines above, so this check and the savedAuth tests
                // in the loops below always pass on this path.
                if (savedAuth != null) {
                    editAuthProjectName.setText(savedAuth.projectName);

                }
                // 获取行业
                new GetSystemDataReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", SystemData.GROUPID_INDUSTRY).execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                    @Override
                    public void onSuccess(final ArrayList<SystemData> model) {
                        if (model != null) {
                            // The listener is attached before setSelection, so selecting the saved
                            // row also writes that row's code into industryCode.
                            spinnerAuthIndustry.setAdapter(new SystemDataAdapter(model));
                            spinnerAuthIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Treats the row id as an index into model, so ids must line
                                    // up with list positions.
                                    industryCode = model.get((int) id).code;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Picks the first row whose code equals the saved industry, for
                            // example the row with code 3 when industry is 3; with no match the
                            // spinner keeps its default row.
                            for (int i = 0; savedAuth != null && i < model.size(); i++) {
                                if (model.get(i).code == savedAuth.industry) {
                                    spinnerAuthIndustry.setSelection(i);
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
                // 获取地区
                new GetProvinceListReq(this).execute(new Request.RequestCallback<ArrayList<District>>() {
                    @Override
                    public void onSuccess(final ArrayList<District> districts) {
                        if (districts != null) {
                            // Provinces are matched by District.id rather than by a code field.
                            spinnerAuthArea.setAdapter(new DistrictAdapter(districts));
                            spinnerAuthArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // areaCode later becomes mVerify.province.
                                    areaCode = districts.get((int) id).id;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            for (int i = 0; savedAuth != null && i < districts.size(); i++) {
                                // Compares each district id with the saved province to restore the
                                // choice.
                                if (districts.get(i).id == savedAuth.province) {
                                    spinnerAuthArea.setSelection(i);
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
                // 获取阶段
                new GetSystemDataReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", SystemData.GROUPID_PROJECT_STATE).execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                    @Override
                    public void onSuccess(final ArrayList<SystemData> model) {
                        if (model != null) {
                            spinnerAuthStage.setAdapter(new SystemDataAdapter(model));
                            spinnerAuthStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // stageCode later becomes mVerify.projectStage.
                                    stageCode = model.get((int) id).code;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            for (int i = 0; savedAuth != null && i < model.size(); i++) {
                                // Restores the saved project stage by code in the same way as
                                // industry.
                                if (model.get(i).code == savedAuth.projectStage) {
                                    spinnerAuthStage.setSelection(i);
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
            // Type 1 restores assets and income at once, while the follow-industry list loads from
            // GROUPID_INDUSTRY.
            if (type == 1) {
                if (savedAuth != null) {
                    // The number is shown as text, so a saved 0 appears as "0" in the field.
                    editAuthAsset.setText("" + savedAuth.assets);
                    // The saved annualIncome is used directly as a spinner position, and income is
                    // no longer -1, so save writes it back even if the user never touches the
                    // spinner.
                    income = savedAuth.annualIncome;
                    spinnerAuthIncome.setSelection(income);

                }

                // 获取行业
                new GetSystemDataReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", SystemData.GROUPID_INDUSTRY).execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                    @Override
                    public void onSuccess(final ArrayList<SystemData> model) {
                        if (model != null) {
                            // This list also writes industryCode, which save copies into both
                            // industry and concernIndustry.
                            spinnerAuthFollowIndustry.setAdapter(new SystemDataAdapter(model));
                            spinnerAuthFollowIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    industryCode = model.get((int) id).code;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            for (int i = 0; savedAuth != null && i < model.size(); i++) {
                                // Matches against concernIndustry, not industry, to restore the
                                // follow-industry choice.
                                if (model.get(i).code == savedAuth.concernIndustry) {
                                    spinnerAuthFollowIndustry.setSelection(i);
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
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);

    }
}
