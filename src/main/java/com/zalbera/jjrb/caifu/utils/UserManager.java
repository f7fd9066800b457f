/*
 * Keeps the logged-in user in static state backed by the "info" preferences, with user JSON under
 * "userinfo" and login JSON under "logininfo". getInstance must be called once before the static
 * methods, because it sets sp and context. getUser then merges the login token and expiry into the
 * user and drops the user once expired. saveLogin and saveUser also copy the token and the user id
 * into PreferenceUtils.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

public class UserManager {

    public static User user;

    static SharedPreferences sp;
    static Context context;
    private static UserManager um;

    /**
     * Listeners added through setOnUserActionListener, each at most once.
     */
    public static ArrayList<OnUserActionListener> mListenerList = new ArrayList<OnUserActionListener>();

    private UserManager(Context context){
        this.context = context;
        sp = context.getSharedPreferences("info", context.MODE_PRIVATE | context.MODE_MULTI_PROCESS);
        user = getUser();
    }

    /**
     * 删除用户信息
     */
    public static void deleteUser(){
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("userinfo");
        edit.commit();
        user = null;
    }

    /**
     * 保存登陆信息
     */
    public static void saveLogin(Login login){
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("logininfo", JSON.toJSONString(login,false));
        edit.commit();
        PreferenceUtils.setPrefString(context, "password","token="+login.token);
    }

    private static Login getLogin(){
        String loginJsonString = sp.getString("logininfo", "");
        if(!android.text.TextUtils.isEmpty(loginJsonString)) {
            return JSON.parseObject(loginJsonString, Login.class);
        }
        return null;
    }

    /**
     * 保存初始化用户信息
     */
    public static void saveUser(User userInfo){
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("userinfo", JSON.toJSONString(userInfo,false));
        edit.commit();
        PreferenceUtils.setPrefString(context, "account",""+userInfo.userId);
        // Forces a reload, so the new record is merged with the stored login and checked for
        // expiry at once.
        user = getUser(true);
    }

    private static User getUser(){
        return getUser(false);
    }

    /**
     *  获取用户信息并判断是否过期
     */
    private static User getUser(boolean isForceUpdate){
        try{
            if(user == null || isForceUpdate) {
                String userJsonString = sp.getString("userinfo", "");
                if (!android.text.TextUtils.isEmpty(userJsonString)) {
                    user = JSON.parseObject(userJsonString, User.class);
                }
                Login login = getLogin();
                if (user != null && login != null) {
                    user.token = login.token;
                    user.expiresIn = login.expiresIn;
                    user.currentLastLogin = login.currentLastLogin;
                }
            }
            LogUtil.d("User:" + user);
            if(user != null) {
                // 判断是否过期
                if (System.currentTimeMillis() > user.currentLastLogin + Long.parseLong(user.expiresIn)) {
                    user = null;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return user;
    }

    /**
     * 判断用户是否登陆
     */
    public static boolean isUserLogin(){
        return getUser() != null;
    }

    public static UserManager getInstance(Context context){
        if(um == null){
            um = new UserManager(context);
        }
        return um;
    }

    public interface OnUserActionListener{
        void onLogin(User user);
        void onLogout();
    }

    public static void setOnUserActionListener(OnUserActionListener listener) {
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    public static final int CHECK_LOGIN = 0x10, CHECK_REGISTER = 0x11;

    /**
     * Register mode requires a nickname of 1 to 12 characters and shows a toast when it fails;
     * login mode and any other mode pass.
     */
    public static boolean checkUserInput(User user, int mode, Context context){
        boolean result = true;
        switch (mode){
            case CHECK_REGISTER:
                if(android.text.TextUtils.isEmpty(user.nickName) || user.nickName.length() > 12){
                    result = false;
                    ToastUtils.showToast(context, R.string.app_nickname_not_valid);
                    return result;
                }
                break;
            case CHECK_LOGIN:
                break;
        }
        return result;
    }

    /**
     * Accepts lengths of 6 through 20 inclusive; null fails.
     */
    public static boolean checkPassword(String password){
        boolean flag = false;
        if(password != null && password.length() >= 6 && password.length() <= 20){
            flag = true;
        }
        return flag;
    }

}
