// Stand-in for the app's backend: visitors' files (groups, remarks, marks, plans, consent, contacts, memos, goals, risk), consultant search, quick phrases.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.*;

import static backend.BackendServer.*;

final class VisitorRoutes {
    private VisitorRoutes() {}

    static final Map<Integer, String> PLAN_STATUS = Map.of(0, "待支付", 1, "未使用", 2, "使用中", 3, "已使用", 4, "已退款", 5, "已预约");

    static void register(BackendServer s) {
        // ---- plans and orders
        s.get("/oms/order/getPayedAndReturnPlans/{visitorId}", r -> orders(s, r.p("visitorId"), "plan"));
        s.get("/oms/order/getPayedAndReturnAdvisory/{visitorId}", r -> orders(s, r.p("visitorId"), "advisory"));
        s.get("/oms/order/getPayedAndReturnPlans/v2/{visitorId}", r -> grouped(orders(s, r.p("visitorId"), "plan")));
        s.get("/oms/order/getPayedAndReturnAdvisory/v2/{visitorId}", r -> grouped(orders(s, r.p("visitorId"), "advisory")));
        s.get("/oms/order/getFirstAvailableAdvisory/{visitorId}", r -> {
            s.visitor(r.p("visitorId"));
            JSONObject o = CalendarRoutes.firstAvailableAdvisory(s, r.p("visitorId"));
            return o == null ? new Reply("访客暂无可用的视频咨询", null) : o;
        });

        // ---- visitors as seen by staff; getGroupInfo is registered before /ums/visitor/consultant/{id}, so it wins their tie on /ums/visitor/consultant/groupId
        s.get("/ums/visitor/{roleType}/groupId", r -> {
            JSONObject v = s.visitorByGroup(required(r.q("groupId"), "缺少groupId"));
            staffOf(r, v);
            return v;
        });
        s.put("/ums/{roleType}/visitor/remark/{id}", r -> {
            JSONObject v = visitorByAnyId(s, r.p("id"));
            staffOf(r, v);
            String remark = r.q("remark").trim();
            v.put("remark", remark);
            return new Reply("备注已保存", "备注已保存");
        });
        s.put("/ums/{roleType}/mark/visitor/{relId}", r -> {
            JSONObject v = visitorByAnyId(s, r.p("relId"));
            staffOf(r, v);
            boolean mark = !v.getBooleanValue("isMark");
            v.put("isMark", mark);
            return new Reply(mark ? "标记成功" : "已取消标记", mark ? "1" : "0");
        });
        s.get("/ums/{roleType}/mark/visitors", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject v : myVisitors(s, r)) if (v.getBooleanValue("isMark")) out.add(v);
            return out;
        });
        s.get("/ums/{roleType}/visitors", r -> {
            JSONArray out = new JSONArray();
            String st = r.q("status");
            for (JSONObject v : myVisitors(s, r))
                if (st.isEmpty() || st.equals(v.getString("consultStatus")) || st.equals("9") && v.getBooleanValue("isMark")) out.add(v);
            return out;
        });
        s.get("/ums/visitor/contact/{userId}", r -> {
            s.visitor(r.p("userId"));
            JSONArray c = s.map("contacts").getJSONArray(r.p("userId"));
            return c == null ? new JSONArray() : c;
        });
        s.get("/ums/visitor/{visitorId}/chosenConsultantAndProduct", r -> {
            JSONObject v = s.visitor(r.p("visitorId"));
            List<JSONObject> plans = orders(s, v.getString("id"), "plan");
            JSONObject product = null;
            for (int want : new int[]{2, 1, 5, 3, 4}) {
                for (JSONObject p : plans) if (p.getIntValue("useStatus") == want) { product = p; break; }
                if (product != null) break;
            }
            JSONObject o = new JSONObject(true);
            o.put("product", product);
            o.put("existsQuestionnaireHistory", answers(s, v.getString("id"), "matching") != null);
            o.put("consultant", v.getString("consultantId") == null ? null : s.find("consultants", "id", v.getString("consultantId")));
            LocalDateTime end = product == null ? null : time(product.getString("endTime"));
            o.put("planRestTime", end == null ? 0L : Math.max(0L, Duration.between(LocalDateTime.now(), end).toMillis()));
            return o;
        });
        s.post("/ums/visitor/caseMap/examDataSync/{visitorId}", r -> {
            s.visitor(r.p("visitorId"));
            JSONObject bg = s.map("bgAnswers").getJSONObject(r.p("visitorId"));
            if (bg == null) throw new ApiError(400, "访客尚未填写背景信息问卷");
            bg.put("syncTime", now());
            return new Reply("已同步到个案图谱", "已同步到个案图谱");
        });
        s.get("/ums/constant/checklist/getChecklist/{visitorId}", r -> {
            s.visitor(r.p("visitorId"));
            JSONArray c = s.map("checklists").getJSONArray(r.p("visitorId"));
            return c == null ? new JSONArray() : c;
        });
        s.post("/ums/consultant/msg/send/{visitorId}", r -> sendMsg(s, r, "DRAW_TOOL"));
        s.post("/cs/assistant/msg/send/{visitorId}", r -> sendMsg(s, r, "REFUND_GUIDE", "REPLACE_CONSULTANT", "RECOMMEND_CONSULTANT", "REPLACE_CONSULTANT_CARD"));

        // ---- consultants for a visitor, search
        s.get("/ums/visitor/consultant/view", r -> {
            String type = r.q("type").isEmpty() ? "VIEW" : r.q("type");
            if (!type.equals("VIEW") && !type.equals("COOPERATE")) throw new ApiError(400, "type只能是VIEW或COOPERATE");
            String vid = r.q("visitorId").isEmpty() ? r.userId() : r.q("visitorId");
            s.visitor(vid);
            JSONObject h = s.map("consultantHistory").getJSONObject(vid);
            JSONArray out = new JSONArray();
            if (h != null && h.getJSONArray(type) != null) for (Object id : h.getJSONArray(type)) {
                JSONObject c = s.find("consultants", "id", id);
                if (c != null) { JSONObject m = pick(c, "realName", "enName", "avatar"); m.put("consultantId", c.getString("id")); out.add(m); }
            }
            return out;
        });
        s.get("/ums/visitor/consultant/match", r -> {
            JSONObject v = s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            JSONArray out = new JSONArray();
            for (Object o : s.list("consultants")) {
                JSONObject c = (JSONObject) o;
                if (c.getBooleanValue("enableServing") && !c.getBooleanValue("isDeparture") && !c.getString("id").equals(v.getString("consultantId"))) out.add(c);
            }
            return out;
        });
        s.get("/ums/visitor/consultant/{consultantId}", r -> s.consultant(r.p("consultantId")));
        s.get("/ums/consultant/search/condition", r -> s.db.getJSONObject("searchCondition"));
        s.get("/ums/consultant/search", r -> {
            int page = Math.max(1, r.q("pageNum").isEmpty() ? 1 : UserRoutes.parseInt(r.q("pageNum"), "pageNum"));
            int size = Math.max(1, r.q("pageSize").isEmpty() ? 20 : UserRoutes.parseInt(r.q("pageSize"), "pageSize"));
            List<JSONObject> hits = new ArrayList<>();
            for (Object o : s.list("consultants")) {
                JSONObject c = (JSONObject) o;
                if (c.getBooleanValue("isDeparture")) continue;
                if (!contains(c.getString("realName"), r.q("realName")) || !contains(c.getString("enName"), r.q("enName"))) continue;
                if (!anyOf(r.q("certificates"), c.getString("certificates"))) continue;
                if (!matchesDirections(r.q("areas"), c.getJSONArray("areas")) || !matchesDirections(r.q("therapies"), c.getJSONArray("therapies"))) continue;
                hits.add(c);
            }
            JSONObject out = new JSONObject(true);
            out.put("rows", new JSONArray(new ArrayList<>(hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size)))));
            out.put("total", hits.size());
            return out;
        });

        // ---- privacy and informed consent
        s.get("/ums/visitor/informedConsentAndContact", r -> {
            JSONObject c = consent(s, r);
            JSONObject o = new JSONObject(true);
            o.put("isInformedConsent", c.getBooleanValue("isInformedConsent"));
            o.put("isContact", c.getBooleanValue("isContact"));
            return o;
        });
        s.get("/ums/visitor/informedConsent", r -> privacy(s, r));
        s.get("/ums/visitor/setting", r -> privacy(s, r));

        // ---- memos
        s.get("/ums/memos", r -> {
            s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            List<JSONObject> l = s.filter("memos", "visitorId", r.q("visitorId"));
            l.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
            return new JSONArray(new ArrayList<>(l));
        });
        s.post("/ums/memos", r -> {
            JSONObject b = r.json();
            JSONObject v = s.visitor(required(b.getString("visitorId"), "缺少visitorId"));
            staffOf(r, v);
            String content = required(b.getString("content"), "备忘内容不能为空");
            if (content.length() > 2000) throw new ApiError(400, "备忘内容不能超过2000字");
            JSONObject m = new JSONObject(true);
            m.put("id", s.nextId());
            m.put("visitorId", v.getString("id"));
            m.put("creator", r.userId());
            m.put("createTime", now());
            m.put("content", content);
            s.list("memos").add(m);
            return new Reply("添加成功", m);
        });
        s.delete("/ums/memos/{id}", r -> {
            JSONObject m = s.find("memos", "id", r.p("id"));
            if (m == null) throw new ApiError(404, "备忘不存在: " + r.p("id"));
            s.list("memos").remove(m);
            return new Reply("删除成功", "删除成功");
        });

        // ---- consult targets and review
        s.post("/ums/goals", r -> {
            JSONObject b = r.json();
            JSONObject v = s.visitor(required(b.getString("visitorId"), "缺少visitorId"));
            staffOf(r, v);
            String shortTerm = b.getString("shortTerm") == null ? "" : b.getString("shortTerm").trim();
            String longTerm = b.getString("longTerm") == null ? "" : b.getString("longTerm").trim();
            if (shortTerm.isEmpty() && longTerm.isEmpty()) throw new ApiError(400, "请至少填写一个咨询目标");
            String review = b.getString("reviewTime") == null || b.getString("reviewTime").isEmpty() ? "" : time(b.getString("reviewTime")).format(DT);
            JSONObject g = b.getString("id") == null || b.getString("id").isEmpty() ? s.find("goals", "visitorId", v.getString("id")) : s.find("goals", "id", b.getString("id"));
            if (g == null) {
                if (b.getString("id") != null && !b.getString("id").isEmpty()) throw new ApiError(404, "咨询目标不存在: " + b.getString("id"));
                g = new JSONObject(true);
                g.put("id", s.nextId());
                g.put("visitorId", v.getString("id"));
                s.list("goals").add(g);
            }
            g.put("shortTerm", shortTerm);
            g.put("longTerm", longTerm);
            g.put("reviewTime", review);
            return new Reply("保存成功", g);
        });
        s.delete("/ums/goals", r -> {
            JSONObject g = s.find("goals", "id", required(r.q("id"), "缺少id"));
            if (g == null || !g.getString("visitorId").equals(r.q("visitorId"))) throw new ApiError(404, "咨询目标不存在: " + r.q("id"));
            s.list("goals").remove(g);
            s.map("goalReviews").remove(g.getString("id"));
            return new Reply("已清除", "已清除");
        });
        s.get("/ums/goals", r -> {
            s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            return s.find("goals", "visitorId", r.q("visitorId"));
        });
        s.get("/ums/goals/{id}", r -> goal(s, r.p("id")));
        s.get("/ums/goals/review/{goalId}", r -> {
            JSONObject g = goal(s, r.p("goalId"));
            JSONObject rev = s.map("goalReviews").getJSONObject(g.getString("id"));
            if (rev != null) return rev;
            JSONObject o = new JSONObject(true);
            o.put("reviewExamJson", "");
            o.put("visitorGoalsId", g.getString("id"));
            o.put("visitorId", g.getString("visitorId"));
            return o;
        });
        s.post("/ums/goals/review", r -> {
            JSONObject b = r.json();
            JSONObject g = goal(s, required(b.getString("visitorGoalsId"), "缺少visitorGoalsId"));
            String json = required(b.getString("reviewExamJson"), "请填写回顾内容");
            try { com.alibaba.fastjson.JSON.parseObject(json); } catch (Exception e) { throw new ApiError(400, "reviewExamJson不是合法的JSON"); }
            JSONObject rev = new JSONObject(true);
            rev.put("reviewExamJson", json);
            rev.put("visitorGoalsId", g.getString("id"));
            rev.put("visitorId", b.getString("visitorId"));
            rev.put("reviewer", r.userId());
            rev.put("createTime", now());
            s.map("goalReviews").put(g.getString("id"), rev);
            return new Reply("提交成功", "提交成功");
        });

        // ---- risk reports
        s.get("/ums/visitor/risk/check", r -> {
            JSONObject v = s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            JSONArray tags = new JSONArray();
            JSONArray marks = s.map("riskMarks").getJSONArray(v.getString("id"));
            if (marks != null) for (Object o : marks) {
                JSONObject m = (JSONObject) o;
                JSONObject t = s.find("riskTags", "tagCode", m.getString("tagCode"));
                if (t == null) continue;
                JSONObject tag = copy(t);
                tag.put("markTime", m.getString("markTime"));
                tag.put("markUserType", m.getString("markUserType"));
                tags.add(tag);
            }
            JSONObject o = new JSONObject(true);
            o.put("existSevereQuestionnaire", s.list("severeQuestionnaire").contains(v.getString("id")));
            o.put("riskTags", tags);
            return o;
        });
        s.get("/ums/visitor/getReportableRiskTag", r -> {
            JSONObject v = s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            JSONArray marks = s.map("riskMarks").getJSONArray(v.getString("id"));
            JSONArray out = new JSONArray();
            for (Object o : s.list("riskTags")) {
                JSONObject t = (JSONObject) o;
                // a type already marked on this visitor is listed but can't be reported again
                JSONObject tag = copy(t); tag.put("markTime", ""); tag.put("markUserType", "");
                tag.put("reportable", t.getBooleanValue("reportable") && !hasMark(marks, t.getString("tagCode"))); out.add(tag);
            }
            return out;
        });
        s.post("/cs/assistant/report/risk", r -> {
            JSONObject b = r.json();
            JSONObject v = s.visitor(required(b.getString("visitorId"), "缺少visitorId"));
            String code = required(b.getString("tagCode"), "请选择风险标签");
            if (s.find("riskTags", "tagCode", code) == null) throw new ApiError(400, "未知的风险标签: " + code);
            String reason = required(b.getString("reason"), "请填写上报原因");
            JSONArray images = b.getJSONArray("images") == null ? new JSONArray() : b.getJSONArray("images");
            if (images.size() > 3) throw new ApiError(400, "最多上传3张图片");
            JSONObject rep = new JSONObject(true);
            rep.put("id", s.nextId());
            rep.put("visitorId", v.getString("id"));
            rep.put("tagCode", code);
            rep.put("reason", reason);
            rep.put("images", images);
            rep.put("reporter", r.userId());
            rep.put("createTime", now());
            s.list("riskReports").add(rep);
            JSONArray marks = s.map("riskMarks").getJSONArray(v.getString("id"));
            if (marks == null) s.map("riskMarks").put(v.getString("id"), marks = new JSONArray());
            if (!hasMark(marks, code)) {
                JSONObject m = new JSONObject(true);
                m.put("tagCode", code); m.put("markTime", now()); m.put("markUserType", r.role()); m.put("reason", reason); m.put("images", images);
                marks.add(m);
            }
            JSONObject client = s.map("clients").getJSONObject(v.getString("id"));
            if (client != null) client.put("riskState", 1);
            return new Reply("上报成功", rep.getString("id"));
        });

        // ---- quick phrases
        s.get("/ums/customize/message", r -> new JSONArray(new ArrayList<>(s.filter("customMessages", "ownerId", r.userId()))));
        s.get("/ums/message/type", r -> s.list("messageTypes"));
        s.post("/ums/customize/message", r -> {
            JSONObject m = customMessage(s, r.json());
            m.put("id", s.nextId());
            m.put("ownerId", r.userId());
            s.list("customMessages").add(m);
            return new Reply("添加成功", m.getString("id"));
        });
        s.put("/ums/customize/message", r -> {
            JSONObject b = r.json();
            JSONObject old = ownMessage(s, r, required(b.getString("id"), "缺少id"));
            old.putAll(customMessage(s, b));
            return new Reply("修改成功", old.getString("id"));
        });
        s.delete("/ums/customize/message/{id}", r -> {
            s.list("customMessages").remove(ownMessage(s, r, r.p("id")));
            return new Reply("删除成功", "删除成功");
        });
        s.post("/ums/message/use", r -> {
            s.visitor(required(r.q("visitorId"), "缺少visitorId"));
            if (s.find("messageTypes", "messageType", r.q("messageType")) == null) throw new ApiError(400, "未知的消息类型: " + r.q("messageType"));
            JSONObject u = new JSONObject(true);
            u.put("userId", r.userId()); u.put("visitorId", r.q("visitorId")); u.put("messageType", r.q("messageType")); u.put("time", now());
            s.list("messageUses").add(u);
            return "ok";
        });
    }

    static List<JSONObject> orders(BackendServer s, String visitorId, String kind) {
        s.visitor(visitorId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.filter("orders", "visitorId", visitorId)) if (kind.equals(o.getString("kind"))) out.add(o);
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return out;
    }

    /** ConsultingServicesModel list: "全部" first, then one group per use status present. */
    static JSONArray grouped(List<JSONObject> orders) {
        JSONArray out = new JSONArray();
        out.add(group("全部", orders));
        for (int st : new int[]{2, 1, 5, 3, 4, 0}) {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : orders) if (o.getIntValue("useStatus") == st) l.add(o);
            if (!l.isEmpty()) out.add(group(PLAN_STATUS.get(st), l));
        }
        return out;
    }

    static JSONObject group(String name, List<JSONObject> l) {
        JSONObject g = new JSONObject(true);
        g.put("itemName", name);
        g.put("itemNumber", l.size());
        g.put("itemList", new JSONArray(new ArrayList<>(l)));
        return g;
    }

    /** Staff may see their own visitors: the consultant or assistant the visitor is bound to. */
    static void staffOf(Req r, JSONObject v) {
        String me = r.userId();
        if (!me.equals(v.getString("consultantId")) && !me.equals(v.getString("assistantId")))
            throw new ApiError(403, "该访客不在你的服务列表中");
    }

    static List<JSONObject> myVisitors(BackendServer s, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("visitors")) {
            JSONObject v = (JSONObject) o;
            if (r.userId().equals(v.getString("consultantId")) || r.userId().equals(v.getString("assistantId"))) out.add(v);
        }
        return out;
    }

    /** A visitor by group id, mark relation id or visitor id. */
    static JSONObject visitorByAnyId(BackendServer s, String id) {
        for (String key : new String[]{"rongcloudGroupId", "relId", "id"}) {
            JSONObject v = s.find("visitors", key, id);
            if (v != null) return v;
        }
        throw new ApiError(404, "访客不存在: " + id);
    }

    static Object sendMsg(BackendServer s, Req r, String... scenes) {
        JSONObject v = s.visitor(r.p("visitorId"));
        if (!Arrays.asList(scenes).contains(r.q("scene"))) throw new ApiError(400, "不支持的消息场景: " + r.q("scene"));
        JSONObject m = new JSONObject(true);
        m.put("from", r.userId()); m.put("visitorId", v.getString("id")); m.put("scene", r.q("scene")); m.put("time", now());
        s.list("sentMessages").add(m);
        return new Reply("发送成功", "发送成功");
    }

    static JSONObject answers(BackendServer s, String visitorId, String kind) {
        JSONObject a = s.map("questionnaireAnswers").getJSONObject(visitorId);
        return a == null || a.getJSONArray(kind) == null ? null : a;
    }

    static JSONObject consent(BackendServer s, Req r) {
        JSONObject v = s.visitor(required(r.q("visitorId"), "缺少visitorId"));
        JSONObject c = s.map("consents").getJSONObject(v.getString("id"));
        return c == null ? new JSONObject() : c;
    }

    static JSONObject privacy(BackendServer s, Req r) {
        JSONObject c = consent(s, r);
        JSONObject o = new JSONObject(true);
        o.put("isPublic", c.getBooleanValue("isPublic"));
        o.put("setPublicTime", c.getString("setPublicTime"));
        o.put("consultantId", r.q("consultantId").isEmpty() ? s.visitor(r.q("visitorId")).getString("consultantId") : r.q("consultantId"));
        o.put("visitorId", r.q("visitorId"));
        o.put("acceptInformedConsent", c.getBooleanValue("isInformedConsent"));
        o.put("acceptInformedConsentTime", c.getString("AcceptInformedConsentTime"));
        return o;
    }

    static JSONObject goal(BackendServer s, String id) {
        JSONObject g = s.find("goals", "id", id);
        if (g == null) throw new ApiError(404, "咨询目标不存在: " + id);
        return g;
    }

    static boolean hasMark(JSONArray marks, String code) {
        if (marks != null) for (Object o : marks) if (code.equals(((JSONObject) o).getString("tagCode"))) return true;
        return false;
    }

    static JSONObject customMessage(BackendServer s, JSONObject b) {
        JSONObject m = new JSONObject(true);
        m.put("content", required(b.getString("content"), "常用语内容不能为空"));
        if (m.getString("content").length() > 2000) throw new ApiError(400, "常用语不能超过2000字");
        m.put("tag", b.getString("tag") == null ? "" : b.getString("tag").trim());
        JSONObject type = s.find("messageTypes", "messageType", required(b.getString("messageType"), "请选择常用语类型"));
        if (type == null) throw new ApiError(400, "未知的常用语类型: " + b.getString("messageType"));
        m.put("messageType", type.getString("messageType"));
        m.put("messageDesc", type.getString("messageDesc"));
        return m;
    }

    static JSONObject ownMessage(BackendServer s, Req r, String id) {
        JSONObject m = s.find("customMessages", "id", id);
        if (m == null || !r.userId().equals(m.getString("ownerId"))) throw new ApiError(404, "常用语不存在: " + id);
        return m;
    }

    static boolean contains(String value, String needle) {
        return needle == null || needle.isBlank() || value != null && value.toLowerCase().contains(needle.trim().toLowerCase());
    }

    /** True when {@code wanted} (comma separated) is empty or shares an entry with {@code have}. */
    static boolean anyOf(String wanted, String have) {
        if (wanted == null || wanted.isBlank()) return true;
        for (String w : wanted.split(",")) if (!w.isBlank() && have != null && have.contains(w.trim())) return true;
        return false;
    }

    /** Areas/therapies wanted by id, code or name (comma separated). */
    static boolean matchesDirections(String wanted, JSONArray have) {
        if (wanted == null || wanted.isBlank()) return true;
        if (have == null) return false;
        for (String w : wanted.split(","))
            for (Object o : have) {
                JSONObject d = (JSONObject) o;
                if (w.trim().equals(d.getString("id")) || w.trim().equals(d.getString("code")) || w.trim().equals(d.getString("name"))) return true;
            }
        return false;
    }
}
