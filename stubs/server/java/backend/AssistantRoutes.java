// Stand-in for the app's backend: the assistant's sessions with visitors and client tags (/cs/session…, /cs/tag…, /cs/client…).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


import static backend.BackendServer.*;

/**
 * A visitor's client record (store section "clients", keyed by visitor id) holds the session state:
 * "session" 0 = open (talking), -1 = closed (not started / ended), plus behaviour and risk states and tag ids.
 */
final class AssistantRoutes {
    private AssistantRoutes() {}

    static void register(BackendServer s) {
        s.get("/cs/session/talk/list", r -> sessions(s, r, true));
        s.get("/cs/session/unTalk/list", r -> sessions(s, r, false));
        s.get("/cs/session/status/{groupId}", r -> {
            JSONObject v = s.visitorByGroup(r.p("groupId"));
            VisitorRoutes.staffOf(r, v);
            return session(s, v);
        });
        s.get("/cs/session/launch", r -> {
            JSONObject c = client(s, r, required(r.q("clientId"), "缺少clientId"));
            if (c.getIntValue("session") == 0) return new Reply("会话已在进行中", "ok");
            c.put("session", 0);
            c.put("talkStatus", 1);
            c.put("startTime", now());
            c.remove("endTime");
            c.put("currentAssistantId", r.userId());
            return new Reply("会话已开启", "ok");
        });
        s.get("/cs/session/end", r -> {
            JSONObject c = client(s, r, required(r.q("clientId"), "缺少clientId"));
            if (c.getIntValue("session") != 0) throw new ApiError(400, "会话尚未开启");
            c.put("session", -1);
            c.put("talkStatus", 0);
            c.put("endTime", now());
            return new Reply("会话已结束", "ok");
        });
        s.get("/cs/tag/list", r -> s.list("tags"));
        s.get("/cs/client/tags/{clientId}", r -> tagsOf(s, client(s, r, r.p("clientId"))));
        s.post("/cs/assistant/{clientId}/client/tag", r -> {
            JSONObject c = client(s, r, r.p("clientId"));
            JSONArray ids = r.json().getJSONArray("tagIds");
            JSONArray keep = new JSONArray();
            if (ids != null) for (Object id : ids) {
                if (s.find("tags", "id", id) == null) throw new ApiError(400, "标签不存在: " + id);
                if (!keep.contains(String.valueOf(id))) keep.add(String.valueOf(id));
            }
            c.put("tagIds", keep);
            return new Reply("标签已保存", "ok");
        });
    }

    /** The client record of a visitor the assistant serves (created when missing). */
    static JSONObject client(BackendServer s, Req r, String visitorId) {
        JSONObject v = s.visitor(visitorId);
        VisitorRoutes.staffOf(r, v);
        JSONObject c = s.map("clients").getJSONObject(visitorId);
        if (c == null) {
            c = new JSONObject(true);
            c.put("behaviorState", 0); c.put("riskState", 0); c.put("talkStatus", 0); c.put("tagIds", new JSONArray());
            c.put("session", -1); c.put("sessionId", Integer.parseInt(s.nextId()));
            s.map("clients").put(visitorId, c);
        }
        return c;
    }

    static JSONArray tagsOf(BackendServer s, JSONObject c) {
        JSONArray out = new JSONArray();
        JSONArray ids = c.getJSONArray("tagIds");
        if (ids != null) for (Object id : ids) { JSONObject t = s.find("tags", "id", id); if (t != null) out.add(t); }
        return out;
    }

    static JSONArray sessions(BackendServer s, Req r, boolean talking) {
        if (!r.role().equals("assistant")) throw new ApiError(403, "只有助理可以查看会话列表");
        JSONArray out = new JSONArray();
        for (JSONObject v : VisitorRoutes.myVisitors(s, r)) {
            JSONObject c = client(s, r, v.getString("id"));
            if ((c.getIntValue("session") == 0) == talking) out.add(session(s, v));
        }
        return out;
    }

    /** AssistantClientUserInfoModel. */
    static JSONObject session(BackendServer s, JSONObject v) {
        JSONObject c = s.map("clients").getJSONObject(v.getString("id"));
        if (c == null) c = new JSONObject();
        JSONObject assistant = s.find("assistants", "id", v.getString("assistantId"));
        JSONObject cl = new JSONObject(true);
        cl.put("id", v.getString("id"));
        cl.put("imGroupId", v.getString("rongcloudGroupId"));
        cl.put("nickname", v.getString("nickname"));
        cl.put("behaviorState", c.getIntValue("behaviorState"));
        cl.put("riskState", c.getIntValue("riskState"));
        cl.put("talkStatus", c.getIntValue("talkStatus"));
        cl.put("tags", tagsOf(s, c));
        cl.put("virtualAssistantId", assistant == null ? "" : assistant.getString("id"));
        cl.put("currentAssistantId", c.getString("currentAssistantId") == null ? cl.getString("virtualAssistantId") : c.getString("currentAssistantId"));
        cl.put("virtualAssistantRealName", assistant == null ? "" : assistant.getString("realName"));
        cl.put("virtualAssistantAvatar", assistant == null ? "" : assistant.getString("avatar"));
        cl.put("visitorType", v.getString("visitorType"));
        JSONObject o = new JSONObject(true);
        o.put("assistantInGroup", true);
        o.put("client", cl);
        o.put("id", c.getIntValue("sessionId"));
        o.put("status", c.containsKey("session") ? c.getIntValue("session") : -1);
        o.put("startTime", c.getString("startTime"));
        o.put("endTime", c.getString("endTime"));
        o.put("color", c.getString("color") == null ? "" : c.getString("color"));
        return o;
    }

}
