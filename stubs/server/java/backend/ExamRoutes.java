// Stand-in for the app's backend: tests/exam papers, their histories, background and preference questionnaires (/qms…).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.ZoneId;
import java.util.*;

import static backend.BackendServer.*;

/**
 * Papers are kept compactly in the seed ("questions" with [answerId, content] pairs); this class
 * renders them as SimpleExamModel (answers as a list) or ExamModel (answers as a map keyed by the
 * question id, chosen ones marked isChoice). Histories keep the chosen answer per question ("choices").
 */
final class ExamRoutes {
    private ExamRoutes() {}

    static final String[] PAPER_KEYS = {"id", "name", "title", "alias", "description", "introduction", "logo", "backgroundColor", "backgroundImage",
            "remark", "source", "worth", "level", "passScore", "suggestTime", "totalScore", "itemType"};

    static void register(BackendServer s) {
        s.get("/qms/exam/v2/all", r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("exams")) out.add(simple((JSONObject) o));
            return out;
        });
        s.get("/qms/exam/v2/generic/paper", r -> simple(generic(s, r.q("examType"))));
        s.get("/qms/exam/v2/{examPaperId}", r -> {
            JSONObject paper = paper(s, r.p("examPaperId"));
            JSONObject o = new JSONObject(true);
            o.put("id", "uep-" + paper.getString("id") + "-" + r.userId());
            o.put("examPaperId", paper.getString("id"));
            o.put("userId", r.userId());
            o.put("isFinish", false);
            o.put("position", 0);
            o.put("writeTime", "");
            o.put("qmsUserExamPaperDto", full(paper, null));
            return new JSONArray(List.of(o));
        });
        s.get("/qms/exam/v2/history", r -> {
            String user = required(r.q("userId"), "缺少userId"), paperId = r.q("examPaperId").equals("null") ? "" : r.q("examPaperId");
            Map<String, JSONArray> byPaper = new LinkedHashMap<>();
            List<JSONObject> hs = s.filter("examHistories", "userId", user);
            hs.sort(Comparator.comparing((JSONObject h) -> h.getString("writeTime")).reversed());
            for (JSONObject h : hs)
                if (paperId.isEmpty() || paperId.equals(h.getString("examPaperId")))
                    byPaper.computeIfAbsent(h.getString("examPaperId"), k -> new JSONArray()).add(result(h));
            JSONArray out = new JSONArray();
            byPaper.forEach((pid, list) -> {
                JSONObject rec = new JSONObject(true);
                rec.put("qmsExamPaper", full(paper(s, pid), null));
                rec.put("qmsUserExamPaperHistoryList", list);
                out.add(rec);
            });
            return out;
        });
        s.get("/qms/exam/v2/history/simple/latest", r -> {
            JSONObject paper = generic(s, r.q("examType"));
            JSONObject a = s.map("bgAnswers").getJSONObject(r.q("userId"));
            if (a != null) return a;
            JSONObject o = new JSONObject(true);
            o.put("examPaperId", paper.getIntValue("id"));
            o.put("name", paper.getString("name"));
            o.put("questions", new JSONArray());
            return new Reply("访客尚未填写", o);
        });
        s.get("/qms/exam/v2/history/{historyId}", r -> {
            JSONObject h = history(s, r.p("historyId"));
            JSONObject p = paper(s, h.getString("examPaperId"));
            JSONObject paper = new JSONObject(true);
            paper.put("id", p.getIntValue("id"));
            paper.put("logo", p.getString("logo"));
            paper.put("paperAliasName", p.getString("alias"));
            paper.put("paperName", p.getString("name"));
            JSONObject o = new JSONObject(true);
            o.put("examPaper", paper);
            o.put("id", h.getIntValue("id"));
            o.put("resultDescriptions", h.getJSONArray("resultDescriptions"));
            o.put("scores", h.getJSONArray("scoreList"));
            o.put("writeTime", writeTime(h));
            o.put("writerId", h.getString("userId"));
            return o;
        });
        s.get("/qms/exam/v2/history/detail/{historyId}", r -> {
            JSONObject h = history(s, r.p("historyId"));
            JSONObject o = new JSONObject(true);
            o.put("id", h.getString("id"));
            o.put("examPaperId", h.getString("examPaperId"));
            o.put("userId", h.getString("userId"));
            o.put("isFinish", true);
            o.put("position", 0);
            o.put("writeTime", h.getString("writeTime"));
            o.put("qmsUserExamPaperDto", full(paper(s, h.getString("examPaperId")), h.getJSONObject("choices")));
            return o;
        });
        s.get("/qms/exam/record/questionnaireHistory", r -> questionnaire(s, r.q("userId"), "critical"));
        s.get("/qms/exam/matching/questionnaireHistory", r -> questionnaire(s, r.q("userId"), "matching"));
        s.post("/qms/consultant/send/exam/{examPaperId}/{visitorId}", r -> {
            JSONObject paper = paper(s, r.p("examPaperId"));
            JSONObject v = s.visitor(r.p("visitorId"));
            VisitorRoutes.staffOf(r, v);
            JSONObject m = new JSONObject(true);
            m.put("examPaperId", paper.getString("id"));
            m.put("examName", paper.getString("name"));
            m.put("visitorId", v.getString("id"));
            m.put("senderId", r.userId());
            m.put("time", now());
            s.list("sentExams").add(m);
            return new Reply("已发送给访客", "已发送给访客");
        });
    }

    /** A test from "exams" or a generic paper, by id. */
    static JSONObject paper(BackendServer s, String id) {
        JSONObject p = s.find("exams", "id", id);
        if (p == null) for (Object o : s.map("genericPapers").values()) if (id.equals(((JSONObject) o).getString("id"))) p = (JSONObject) o;
        if (p == null) throw new ApiError(404, "答题卷不存在: " + id);
        return p;
    }

    static JSONObject generic(BackendServer s, String type) {
        JSONObject p = s.map("genericPapers").getJSONObject(type.isEmpty() ? "BACKGROUND" : type);
        if (p == null) throw new ApiError(404, "未知的问卷类型: " + type);
        return p;
    }

    static JSONObject history(BackendServer s, String id) {
        JSONObject h = s.find("examHistories", "id", id);
        if (h == null) throw new ApiError(404, "答卷记录不存在: " + id);
        return h;
    }

    static JSONObject answer(String id, String content, String questionId, boolean chosen) {
        JSONObject a = new JSONObject(true);
        a.put("id", id); a.put("content", content); a.put("isChoice", chosen); a.put("questionId", questionId);
        return a;
    }

    /** SimpleExamModel. */
    static JSONObject simple(JSONObject p) {
        JSONObject o = pick(p, PAPER_KEYS);
        JSONArray qs = new JSONArray();
        for (Object qo : p.getJSONArray("questions")) {
            JSONObject q = (JSONObject) qo;
            JSONObject m = pick(q, "id", "stem", "type", "score");
            m.put("level", 0); m.put("remark", ""); m.put("isWrite", q.getIntValue("type") == 3);
            JSONArray as = new JSONArray();
            for (Object ao : q.getJSONArray("answers")) { JSONArray a = (JSONArray) ao; as.add(answer(a.getString(0), a.getString(1), q.getString("id"), false)); }
            m.put("qmsQuestionAnswers", as);
            qs.add(m);
        }
        o.put("qmsQuestionDtoList", qs);
        o.put("questionCount", qs.size());
        return o;
    }

    /** ExamModel; {@code choices} (question id -> answer id or written text) marks the chosen answers. */
    static JSONObject full(JSONObject p, JSONObject choices) {
        JSONObject o = pick(p, PAPER_KEYS);
        JSONArray qs = new JSONArray();
        for (Object qo : p.getJSONArray("questions")) {
            JSONObject q = (JSONObject) qo;
            String qid = q.getString("id"), chosen = choices == null ? null : choices.getString(qid);
            JSONObject m = pick(q, "id", "stem", "type", "score");
            m.put("level", 0); m.put("remark", ""); m.put("isWrite", q.getIntValue("type") == 3); m.put("forceInput", true);
            JSONArray as = new JSONArray();
            for (Object ao : q.getJSONArray("answers")) { JSONArray a = (JSONArray) ao; as.add(answer(a.getString(0), a.getString(1), qid, a.getString(0).equals(chosen))); }
            if (as.isEmpty() && chosen != null) as.add(answer(qid + "-w", chosen, qid, true));
            m.put("qmsQuestionAnswers", new JSONObject(Map.of(qid, as)));
            qs.add(m);
        }
        o.put("qmsQuestionDtoList", qs);
        o.put("questionCount", qs.size());
        return o;
    }

    /** ExamResultModel. */
    static JSONObject result(JSONObject h) {
        JSONObject o = new JSONObject(true);
        o.put("id", h.getIntValue("id"));
        o.put("examPaperId", h.getIntValue("examPaperId"));
        o.put("userId", h.getString("userId"));
        o.put("answers", h.getJSONObject("choices").toJSONString());
        o.put("score", h.getIntValue("score"));
        o.put("result", h.getString("result"));
        o.put("scoreList", h.getJSONArray("scoreList"));
        o.put("resultDescriptions", h.getJSONArray("resultDescriptions"));
        o.put("isFinish", true);
        o.put("isDelete", false);
        o.put("createTime", h.getString("writeTime"));
        o.put("updateTime", h.getString("writeTime"));
        o.put("writeTime", writeTime(h));
        return o;
    }

    static JSONObject writeTime(JSONObject h) {
        JSONObject w = new JSONObject(true);
        w.put("timestamp", time(h.getString("writeTime")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        w.put("zoneId", ZoneId.systemDefault().getId());
        return w;
    }

    /** UserAnswerConsultPreferencesModel: the paper with the visitor's answers (none yet: an empty list). */
    static JSONObject questionnaire(BackendServer s, String userId, String kind) {
        s.visitor(required(userId, "缺少userId"));
        JSONObject o = copy(s.map("questionnaires").getJSONObject(kind));
        JSONObject a = VisitorRoutes.answers(s, userId, kind);
        o.put("userAnswers", a == null ? new JSONArray() : a.getJSONArray(kind));
        return o;
    }
}
