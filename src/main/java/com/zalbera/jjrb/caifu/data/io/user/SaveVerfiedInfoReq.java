/*
 * Submits identity verification details from an Auth object as a multipart POST to
 * saveVerfiedInfo. params() always sends the token, user id, verify type and five text fields. It
 * then adds each optional field only when it holds a value: non-null for the idcardImg fields,
 * non-empty for strings and non-zero for numbers. It logs the URI before returning, and parse()
 * returns null, so no data is taken from the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;
import android.text.TextUtils;

import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class SaveVerfiedInfoReq extends Request {
    public SaveVerfiedInfoReq(Context context,String token, Auth verify) {
        super(context);
        this.token = token;
        this.verify = verify;
    }

    String token;
    Auth verify;

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/verified/saveVerfiedInfo");
        // The body is sent as a multipart POST, which is the form that also carries the optional
        // idcardImg fields.
        params.setMultipart(true);
        params.setMethod(HttpMethod.POST);
        params.addBodyParameter("token", token);
        // verify must be non-null. Numeric fields are turned into strings, so a userId of 42
        // becomes "42".
        params.addBodyParameter("userId", verify.userId + "");
        params.addBodyParameter("verifyType", verify.verifyType + "");
        params.addBodyParameter("idcard", verify.idcard);
        params.addBodyParameter("authinfo", verify.authinfo);
        params.addBodyParameter("phonenum", verify.phonenum);
        params.addBodyParameter("address", verify.address);
        params.addBodyParameter("realname", verify.realname);
        // Optional numbers use 0 as "unset" and optional strings are skipped when null or empty,
        // so id=0 means no id is sent.
        if(verify.idcardImg1!=null){
            params.addBodyParameter("idcardImg1", verify.idcardImg1);
        }
        if(verify.idcardImg2!=null){
            params.addBodyParameter("idcardImg2", verify.idcardImg2);
        }
        if(verify.id!=0){
            params.addBodyParameter("id", verify.id+"");
        }
        if(!TextUtils.isEmpty(verify.qq)){
            params.addBodyParameter("qq", verify.qq);
        }
        if(verify.applyTime!=0){
            params.addBodyParameter("applyTime", verify.applyTime+"");
        }
        if(verify.concernIndustry!=0){
            params.addBodyParameter("concernIndustry", verify.concernIndustry+"");
        }
        if(verify.annualIncome!=0){
            params.addBodyParameter("annualIncome", verify.annualIncome+"");
        }
        if(verify.assets!=0){
            params.addBodyParameter("assets", verify.assets+"");
        }
        if(!TextUtils.isEmpty(verify.projectName)){
            params.addBodyParameter("projectName", verify.projectName);
        }
        if(verify.industry!=0){
            params.addBodyParameter("industry", verify.industry+"");
        }
        if(verify.province!=0){
            params.addBodyParameter("province", verify.province+"");
        }
        if(verify.projectStage!=0){
            params.addBodyParameter("projectStage", verify.projectStage+"");
        }
        // Only the URI is logged, not the body values.
        LogTool.INSTANCE.i("saveVerfiedInfo  " + params.getUri());
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }

    static class RealResult extends Result{
    }
}
