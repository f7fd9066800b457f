// Stands in for the backend's account endpoints: SMS codes (for the cn.smssdk stand-in), image
// captcha, password and SMS-code login, registration, password reset, third-party login, the
// user's basic info, and the login tokens they issue.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.UUID;

import static stubserver.Server.*;

final class Account {
    static final long EXPIRES = 30 * DAY;

    static void install(Server s) {
        s.on(r -> { s.sendSms(r.s("phone")); return null; }, "/api/open/sms/sendCode");
        s.on(r -> {
            JSONObject c = new JSONObject(true);
            c.put("id", UUID.randomUUID().toString().replace("-", ""));
            c.put("code", String.format("%04d", s.rnd.nextInt(10000)));
            c.put("createTime", now());
            c.put("picUrl", "/files/captcha/" + c.getString("id") + ".png");
            s.files.put(c.getString("picUrl"), png(c.getString("picUrl"), c.getString("code")).body);
            s.t("captchas").add(c);
            return pick(c, "id", "picUrl", "createTime");
        }, "/api/open/getVerifyCode");

        // password (MD5 of it) or SMS code
        s.on(r -> {
            JSONObject u = s.one("users", "phoneNum", r.s("phoneNo"));
            if (!r.s("code").isEmpty()) {
                if (u == null) throw fail("该手机号尚未注册");
                s.checkSms(r.s("phoneNo"), r.s("code"));
            } else if (!passwordOk(u, r.s("password"))) throw fail("手机号或密码错误");
            return login(s, u);
        }, "/api/open/v3/user/quickLogin");
        s.on(r -> {
            JSONObject u = byName(s, r.s("userName"));
            if (!passwordOk(u, r.s("password"))) throw fail("用户名或密码错误");
            return login(s, u);
        }, "/api/user/login");

        // registration: code check makes the account and its token, then password, then nickname
        s.on(r -> {
            JSONObject u = s.one("users", "phoneNum", r.s("phoneNo"));
            if (u != null && u.get("password") != null) throw fail("该手机号已注册");
            s.checkSms(r.s("phoneNo"), r.s("code"));
            if (u == null) u = newUser(s, r.s("phoneNo"), r.s("phoneNo"), "用户" + r.s("phoneNo").replaceAll(".*(.{4})$", "$1"));
            JSONObject l = login(s, u);
            return ok(l).add("token", l.get("token"));
        }, "/api/open/v3/user/checkRegCode");
        s.on(r -> {
            if (r.s("password").length() < 6) throw fail("密码至少6位");
            r.user().put("password", md5(r.s("password")));
            return null;
        }, "/api/open/v3/user/setRegPassword");
        s.on(r -> {
            JSONObject u = r.user();
            JSONObject other = s.one("users", "nickName", r.s("nickName"));
            if (r.s("nickName").trim().isEmpty()) throw fail("请输入昵称");
            if (other != null && other != u) throw fail("昵称已被使用");
            u.put("nickName", r.s("nickName"));
            return null;
        }, "/api/open/v3/user/setRegNickName");
        // older registration screen: phone + SMS code, or e-mail + image captcha
        s.on(r -> {
            String name = r.s("userName");
            boolean phone = name.matches("1\\d{10}");
            if (byName(s, name) != null) throw fail("该用户已注册");
            if (phone) s.checkSms(name, r.s("verifyCode"));
            else captcha(s, r.s("randomString"), r.s("verifyCode"));
            JSONObject u = newUser(s, name, phone ? name : null, r.s("nickName").isEmpty() ? name : r.s("nickName"));
            if (!phone) u.put("mailAdres", name);
            u.put("password", r.s("password").toLowerCase());
            u.put("userGender", r.i("gender"));
            u.put("provinceId", r.i("provinceId"));
            u.put("cityId", r.i("cityId"));
            return login(s, u);
        }, "/api/user/register");

        // forgotten password: by phone with the SMS code (new password as upper-case MD5), or a mail by e-mail
        s.on(r -> {
            JSONObject u = s.one("users", "phoneNum", r.s("userName"));
            if (u == null) throw fail("该手机号尚未注册");
            s.checkSms(r.s("userName"), r.s("verifyCode"));
            u.put("password", r.s("newPassword").toLowerCase());
            return login(s, u);
        }, "/api/open/resetPassByPhone");
        s.on(r -> {
            captcha(s, r.s("randomString"), r.s("verifyCode"));
            JSONObject u = s.one("users", "mailAdres", r.s("userName"));
            if (u == null) throw fail("该邮箱尚未注册");
            String code = String.format("%06d", s.rnd.nextInt(1000000));
            u.put("resetCode", code);
            log("mail to " + r.s("userName") + ": password reset code " + code);
            return null;
        }, "/api/open/sendMail");

        // WeChat (2), QQ (3), Weibo (1): the account of that platform's uid, made on first sign-in
        s.on(r -> {
            String third = r.s("userType") + ":" + r.s("uid");
            if (r.s("uid").isEmpty()) throw fail("授权失败");
            JSONObject u = s.one("users", "third", third);
            if (u == null) {
                u = newUser(s, "u" + r.s("uid"), null, r.s("nickName"));
                u.put("third", third);
                if (!r.s("headUrl").isEmpty()) u.put("thumbHead", r.s("headUrl"));
                u.put("userGender", r.i("gender"));
            }
            return login(s, u);
        }, "/api/user/thirdPartLogin");

        // a list of one: the token's user, or the user asked for
        s.on(r -> {
            JSONObject me = r.user();
            JSONObject u = r.i("userId") == 0 ? me : s.one("users", "userId", r.i("userId"));
            if (u == null) throw fail("用户不存在");
            return Collections.singletonList(Views.user(s, u, me.getIntValue("userId")));
        }, "/api/user/getUserBasicInfo");
    }

    /** The app sends an MD5 of the password (lower- or upper-case hex); the stored password is the lower-case MD5. */
    static boolean passwordOk(JSONObject u, String md5) { return u != null && u.get("password") != null && u.getString("password").equalsIgnoreCase(md5); }

    static JSONObject byName(Server s, String name) {
        for (JSONObject u : s.t("users"))
            if (name.equals(u.getString("userName")) || name.equals(u.getString("phoneNum")) || name.equals(u.getString("mailAdres"))) return u;
        return null;
    }

    static void captcha(Server s, String id, String code) {
        JSONObject c = s.one("captchas", "id", id);
        if (c == null || !c.getString("code").equalsIgnoreCase(code)) throw fail("图片验证码错误");
        s.t("captchas").remove(c);
    }

    static JSONObject newUser(Server s, String userName, String phone, String nickName) {
        JSONObject u = new JSONObject(true);
        u.put("userId", s.nextId("users", "userId"));
        u.put("userName", userName);
        u.put("phoneNum", phone);
        u.put("nickName", nickName);
        u.put("thumbHead", "/files/head/" + u.get("userId") + ".png");
        u.put("signUpDate", now());
        s.t("users").add(u);
        return u;
    }

    /** Issues a token; the reply's Login: {userId, token, expiresIn (ms), isEval, currentLastLogin}. */
    static JSONObject login(Server s, JSONObject u) {
        JSONObject tok = new JSONObject(true);
        tok.put("token", UUID.randomUUID().toString().replace("-", ""));
        tok.put("userId", u.getIntValue("userId"));
        tok.put("expires", now() + EXPIRES);
        s.t("tokens").add(tok);
        u.put("lastLogin", now());
        JSONObject l = new JSONObject(true);
        l.put("userId", u.getIntValue("userId"));
        l.put("token", tok.getString("token"));
        l.put("expiresIn", String.valueOf(EXPIRES));
        l.put("isEval", u.get("risk") != null);
        l.put("currentLastLogin", now());
        return l;
    }
}
