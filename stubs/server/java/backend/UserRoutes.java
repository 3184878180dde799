// Stand-in for the app's backend: login, own user and profile, IM/RTC support, uploads, files, app version, stickers, ad report.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static backend.BackendServer.*;

final class UserRoutes {
    private UserRoutes() {}

    /** A 1x1 PNG served for the seed's image URLs that nobody uploaded. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Online state codes of OnlineStatusModel.status / UserInfoModel.status (the app's LogOff enum). */
    static final int OFFLINE = 0, ONLINE = 1, REST_DAY = 2, LOG_OFF_ING = 3, LOG_OFFED = 4;

    static void register(BackendServer s) {
        // ---- login: code by SMS, then token; any client Authorization and grant_type are accepted
        s.open("POST", "/auth/oauth2/code", r -> {
            String phone = r.f("phone"), username = r.f("username");
            if (phone.isEmpty() && username.isEmpty()) throw new ApiError(400, "请输入手机号");
            // the captcha page's value: without it the user must pass the interactive check
            if (r.f("nvcVal").isEmpty()) throw new ApiError(4000, "请完成安全验证");
            JSONObject u = s.userByPhone(username.isEmpty() ? phone : username);
            if (u == null) u = s.userByPhone(phone);
            if (u == null) throw new ApiError(400, "该手机号未注册咨询师或助理账号");
            s.issueSmsCode(u);
            return new Reply("发送成功", "发送成功");
        });
        s.open("POST", "/auth/oauth2/token", r -> {
            String username = r.f("username"), phone = r.f("phone"), code = r.f("sms_code");
            JSONObject u = s.userByPhone(username.isEmpty() ? phone : username);
            if (u == null) u = s.userByPhone(phone);
            if (u == null) throw new ApiError(400, "该手机号未注册咨询师或助理账号");
            if (code.isEmpty()) throw new ApiError(400, "请输入验证码");
            if (!s.checkSmsCode(u, code)) throw new ApiError(400, "验证码错误或已过期");
            String id = u.getString("id"), role = roleOf(id);
            JSONObject m = new JSONObject(true);
            m.put("access_token", s.issueLogin(id));
            m.put("refresh_token", s.newToken());
            m.put("token_type", "Bearer");
            m.put("expires_in", 30L * 24 * 3600);
            m.put("first", false);
            m.put("defaultRole", role);
            m.put("roles", role);
            m.put("id", id);
            // Built locally rather than issued by RongCloud's server API, so RongCloud's own
            // service would not accept this token.
            m.put("rongcloudToken", imToken(id));
            // A made-up string, not a UserSig signed with the app's TRTC secret as Tencent's TRTC
            // service requires, so that service would reject it.
            m.put("trtcToken", "trtc-sig-" + id + "-" + s.newToken().substring(0, 8));
            m.put("activity", "");
            m.put("rongcloudGroupId", "");
            m.put("isFinishRegister", true);
            m.put("loggingOut", false);
            return new Reply("登录成功", m);
        });

        // ---- own user and profile
        s.get("/ums/{roleType}/{userId}", r -> {
            String role = r.p("roleType"), id = r.p("userId");
            if (!role.equals("consultant") && !role.equals("assistant")) throw new ApiError(400, "不支持的角色类型: " + role);
            JSONObject u = roleOf(id).equals(role) ? s.user(id) : null;
            if (u == null) throw new ApiError(404, "用户不存在: " + id);
            return u;
        });
        s.get("/ums/visitor/details", r -> {
            JSONObject u = r.user();
            if (r.role().equals("visitor")) return u;
            JSONObject v = pick(u, "id", "userId", "phone", "realName", "avatar", "sex", "birth", "createTime");
            v.put("nickname", u.getString("realName"));
            v.put("rongcloudToken", imToken(r.userId()));
            return v;
        });
        s.get("/cs/assistant/{assistantId}", r -> {
            JSONObject a = s.find("assistants", "id", r.p("assistantId"));
            if (a == null) throw new ApiError(404, "助理不存在: " + r.p("assistantId"));
            JSONObject out = copy(a);
            out.put("imToken", imToken(a.getString("id")));
            return out;
        });
        s.post("/cs/assistant/work/{status}", r -> {
            if (!r.role().equals("assistant")) throw new ApiError(403, "只有助理可以切换接待状态");
            int st = parseInt(r.p("status"), "接待状态");
            if (st != 0 && st != 1) throw new ApiError(400, "接待状态只能是0或1");
            int hire = r.user().getIntValue("status");
            if (hire != 4 && hire != 5) throw new ApiError(400, "当前账号状态不能切换接待");
            r.user().put("workStatus", st);
            r.user().put("updateTime", now());
            return new Reply(st == 0 ? "已开始接待" : "已暂停接待", st);
        });
        s.get("/ums/assistant/workStatus", r -> String.valueOf(r.user().getIntValue("workStatus")));
        s.put("/ums/consultant/welcome", r -> {
            if (!r.role().equals("consultant")) throw new ApiError(403, "只有咨询师可以设置欢迎语");
            String w = required(r.q("welcome"), "欢迎语不能为空");
            if (w.length() > 500) throw new ApiError(400, "欢迎语不能超过500字");
            r.user().put("welcome", w);
            return new Reply("欢迎语已更新", "欢迎语已更新");
        });

        // ---- IM and RTC support
        s.get("/ums/trtc/sig", r -> "trtc-sig-" + r.userId() + "-" + s.newToken().substring(0, 8));
        s.get("/ums/rongcloud/{uid}/status", r -> {
            JSONObject u = s.user(r.p("uid"));
            if (u == null) throw new ApiError(404, "用户不存在: " + r.p("uid"));
            JSONObject o = new JSONObject(true);
            o.put("code", 200);
            o.put("errorMessage", 0);
            o.put("status", u.containsKey("status") && roleOf(u.getString("id")).equals("visitor") ? u.getIntValue("status") : ONLINE);
            return o;
        });

        // ---- uploads and files
        s.post("/admin/oss/upload/image", r -> {
            Multipart.Part part = Multipart.find(r, "file");
            if (part == null || part.data.length == 0) throw new ApiError(400, "请选择要上传的图片");
            if (part.data.length > 10 * 1024 * 1024) throw new ApiError(400, "图片不能超过10MB");
            String name = s.nextId() + "-" + (part.filename == null || part.filename.isEmpty() ? "image.jpg"
                    : part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
            String type = part.type == null || part.type.startsWith("multipart/") ? guessType(name) : part.type;
            s.files.put(name, new Raw(part.data, type));
            return new Reply("上传成功", "{base}/files/" + name);
        });
        s.open("GET", "/files/{name}", r -> {
            Raw f = s.files.get(r.p("name"));
            if (f != null) return f;
            if (r.p("name").endsWith(".png")) return new Raw(PNG, "image/png");
            throw new ApiError(404, "文件不存在", 404);
        });

        // ---- app version check and download: the app's URL is /v/{renlatorConsultant|testRenlatorConsultant}-{version}.0-{channel}-android
        JSONObject ver = s.db.getJSONObject("appVersion");
        byte[] apk = ("Stand-in download of the consultant app " + ver.getString("version") + "\n").getBytes(StandardCharsets.UTF_8);
        s.downloads.put(ver.getString("file"), new Raw(apk, "application/vnd.android.package-archive"));
        ver.put("md5", md5(apk));
        ver.put("downloadUrl", "{base}/download/" + ver.getString("file"));
        s.open("GET", "/v/{name}", r -> pick(s.db.getJSONObject("appVersion"), "version", "description", "downloadUrl", "md5", "forceUpdate"));
        s.open("GET", "/download/{file}", r -> {
            Raw f = s.downloads.get(r.p("file"));
            if (f == null) throw new ApiError(404, "文件不存在", 404);
            return f;
        });

        // ---- stickers (StickerApi)
        s.get("/ums/emoticon", r -> {
            JSONArray pre = new JSONArray(), manual = new JSONArray();
            for (Object o : s.list("emoticons")) {
                JSONObject p = copy((JSONObject) o);
                p.remove("stickers");
                (p.getIntValue("isPreload") == 1 ? pre : manual).add(p);
            }
            JSONObject out = new JSONObject(true);
            out.put("preload", pre);
            out.put("manualLoad", manual);
            return out;
        });
        s.get("/ums/emoticon/stickers", r -> {
            JSONObject p = s.find("emoticons", "packageId", r.q("packageId"));
            if (p == null) throw new ApiError(404, "表情包不存在: " + r.q("packageId"));
            JSONObject meta = copy(p);
            JSONObject out = new JSONObject(true);
            out.put("stickers", meta.remove("stickers"));
            out.put("metainfo", meta);
            return out;
        });

        // ---- ad report, fire-and-forget from the splash
        s.open("GET", "/ad/douyin/report", r -> {
            JSONObject rep = new JSONObject(true);
            for (String k : new String[]{"imei", "oaid", "ua", "event_type"}) rep.put(k, r.q(k));
            rep.put("time", now());
            s.list("adReports").add(rep);
            return "ok";
        });

        // ---- WeChat customer service QR
        s.get("/cs/open/wechat/customer/{scene}", r -> {
            JSONObject w = s.map("wechatCustomers").getJSONObject(r.p("scene"));
            if (w == null) throw new ApiError(404, "未配置该场景的客服: " + r.p("scene"));
            return w;
        });
    }

    /** The RongCloud IM token handed out at login: "im-token|<userId>" (the IM stand-in reads the user id after the "|"). */
    static String imToken(String userId) { return "im-token|" + userId; }

    static int parseInt(String s, String what) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { throw new ApiError(400, what + "格式错误: " + s); }
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }
}
