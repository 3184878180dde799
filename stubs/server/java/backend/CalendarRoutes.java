// Stand-in for the app's backend: calendars, schedule events, busy times and video sessions (/cms/calendar…).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static backend.BackendServer.*;

/**
 * Events are kept in the store's "events" section with numeric ids (text that fits an Int, as the
 * app's TRTC room id needs), "participantIds" (visitor ids) and, for video sessions, the time used.
 * Event types: 1 busy, 2/3 video reserve/immediate, 4 feedback, 5/6 text reserve/immediate.
 * Status: 0 to confirm, 1 in progress, 2 ended, 3 cancelled, 4 about to start, 5 confirmed, 6 expired.
 */
final class CalendarRoutes {
    private CalendarRoutes() {}

    static void register(BackendServer s) {
        s.get("/cms/calendar", r -> {
            JSONObject cal = calendarOf(s, r.q("consultantId").isEmpty() ? r.userId() : r.q("consultantId"));
            JSONObject item = pick(cal, "createTime", "creator", "description", "followers", "id", "isDelete", "isPublic", "manageable",
                    "manageablePersonList", "name", "publishable", "status", "type", "updateTime");
            JSONObject out = new JSONObject(true);
            out.put("myCalendars", new JSONArray(List.of(item)));
            out.put("manageCalendars", new JSONArray());
            out.put("followCalendars", new JSONArray());
            return out;
        });
        s.get("/cms/calendar/setting", r -> {
            JSONObject cal = calendarOf(s, r.q("consultantId").isEmpty() ? r.userId() : r.q("consultantId"));
            JSONObject o = new JSONObject(true);
            o.put("id", cal.getIntValue("id"));
            o.put("calendarId", cal.getIntValue("id"));
            o.put("userId", cal.getString("creator"));
            o.put("alarmType", 0);
            o.put("allDayAlarmConfigs", new JSONArray());
            o.put("normalAlarmConfigs", new JSONArray());
            o.put("inviteAlarmType", 0);
            o.put("enableRestTime", true);
            o.put("isDelete", false);
            o.put("restDays", cal.getJSONArray("restDays") == null ? new JSONArray() : cal.getJSONArray("restDays"));
            o.put("createTime", cal.getString("createTime"));
            o.put("updateTime", cal.getString("updateTime"));
            return o;
        });
        s.post("/cms/calendar/event", r -> {
            JSONObject b = r.json();
            JSONObject cal = b.getString("calendarId") == null || b.getString("calendarId").isEmpty()
                    ? calendarOf(s, r.userId()) : s.find("calendars", "id", b.getString("calendarId"));
            if (cal == null) throw new ApiError(404, "日历不存在: " + b.getString("calendarId"));
            if (!cal.getString("creator").equals(r.userId())) throw new ApiError(403, "不能在他人的日历中创建日程");
            int type = b.getIntValue("eventType");
            if (type < 1 || type > 6) throw new ApiError(400, "未知的日程类型: " + b.getString("eventType"));
            LocalDateTime start = time(required(b.getString("startTime"), "请选择开始时间"));
            LocalDateTime end = time(required(b.getString("endTime"), "请选择结束时间"));
            if (!end.isAfter(start)) throw new ApiError(400, "结束时间必须晚于开始时间");
            List<String> parts = b.getJSONArray("participants") == null ? List.of() : b.getJSONArray("participants").toJavaList(String.class);
            for (String p : parts) s.visitor(p);
            if (type != 1 && type != 4 && parts.isEmpty()) throw new ApiError(400, "请选择参与日程的访客");
            List<JSONObject> conflicts = conflicts(s, cal.getString("id"), start, end);
            if (!conflicts.isEmpty()) throw new ApiError(400, "该时间段与已有日程冲突：" + conflicts.get(0).getString("title")
                    + " " + conflicts.get(0).getString("startTime") + " - " + conflicts.get(0).getString("endTime"));
            JSONObject e = new JSONObject(true);
            e.put("id", s.nextId());
            e.put("calendarId", cal.getIntValue("id"));
            e.put("creator", r.userId());
            e.put("title", b.getString("title") == null || b.getString("title").isEmpty() ? defaultTitle(type) : b.getString("title"));
            e.put("comment", b.getString("comment") == null ? "" : b.getString("comment"));
            e.put("eventType", type);
            e.put("participantIds", new JSONArray(new ArrayList<>(parts)));
            e.put("startTime", start.format(DT));
            e.put("endTime", end.format(DT));
            e.put("timezone", b.getString("timezone"));
            e.put("status", type == 1 || type == 4 ? 5 : type == 3 || type == 6 ? 4 : 0);
            e.put("createTime", now());
            if (b.getBooleanValue("useAdvisory") && (type == 2 || type == 3)) {
                JSONObject order = firstAvailableAdvisory(s, parts.get(0));
                if (order == null) throw new ApiError(400, "访客暂无可用的视频咨询次数");
                order.put("useStatus", 5);
                order.put("appointmentTime", start.format(DT));
                e.put("isBindOrderItem", true);
                e.put("orderItemId", order.getString("orderItemId"));
            }
            s.list("events").add(e);
            return new Reply("创建成功", e.getString("id"));
        });
        s.get("/cms/calendar/event", r -> {
            String user = r.q("userId").isEmpty() ? r.userId() : r.q("userId");
            LocalDateTime from = time(required(r.q("startTime"), "缺少startTime")), to = time(required(r.q("endTime"), "缺少endTime"));
            TreeMap<String, JSONArray> byDay = new TreeMap<>();
            JSONArray multi = new JSONArray();
            for (JSONObject e : eventsOf(s, user)) {
                LocalDateTime st = time(e.getString("startTime")), en = time(e.getString("endTime"));
                if (!(st.isBefore(to) || st.isEqual(to)) || !en.isAfter(from)) continue;
                // Another's events are shown to the viewer only as busy (no title, not opened).
                JSONObject it = item(s, e);
                if (!e.getString("creator").equals(r.userId())) it.put("isBusy", true);
                if (!st.toLocalDate().equals(en.minusSeconds(1).toLocalDate())) multi.add(it);
                else byDay.computeIfAbsent(st.toLocalDate().format(DAY), k -> new JSONArray()).add(it);
            }
            JSONArray normal = new JSONArray();
            byDay.forEach((day, list) -> {
                list.sort(Comparator.comparing(o -> ((JSONObject) o).getString("startTime")));
                JSONObject d = new JSONObject(true);
                d.put("date", day);
                d.put("calendarEventDtoList", list);
                normal.add(d);
            });
            JSONObject out = new JSONObject(true);
            out.put("normalCalendarEventDtoList", normal);
            out.put("moreDaysCalendarEventDtoList", multi);
            return out;
        });
        s.get("/cms/calendar/event/has", r -> {
            String user = r.q("userId").isEmpty() ? r.userId() : r.q("userId");
            LocalDate from = time(required(r.q("startTime"), "缺少startTime")).toLocalDate();
            LocalDate to = time(required(r.q("endTime"), "缺少endTime")).toLocalDate();
            if (ChronoUnit.DAYS.between(from, to) > 400) throw new ApiError(400, "时间范围过大");
            JSONObject out = new JSONObject(true);
            List<JSONObject> events = eventsOf(s, user);
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                LocalDateTime a = d.atStartOfDay(), z = a.plusDays(1);
                boolean has = false;
                for (JSONObject e : events)
                    if (time(e.getString("startTime")).isBefore(z) && time(e.getString("endTime")).isAfter(a)) { has = true; break; }
                out.put(d.format(DAY), has);
            }
            return out;
        });
        s.get("/cms/calendar/event/mutex", r -> {
            JSONObject cal = r.q("calendarId").isEmpty() ? calendarOf(s, r.userId()) : s.find("calendars", "id", r.q("calendarId"));
            if (cal == null) throw new ApiError(404, "日历不存在: " + r.q("calendarId"));
            LocalDateTime from = time(required(r.q("startTime"), "缺少startTime")), to = time(required(r.q("endTime"), "缺少endTime"));
            JSONArray out = new JSONArray();
            for (JSONObject e : conflicts(s, cal.getString("id"), from, to)) out.add(pick(e, "startTime", "endTime", "title"));
            return out;
        });
        s.get("/cms/calendar/event/myself", r -> {
            // Today's next event that has not ended, else today's last one, else the next one to come.
            LocalDateTime now = LocalDateTime.now();
            LocalDate today = now.toLocalDate();
            List<JSONObject> mine = eventsOf(s, r.userId());
            mine.sort(Comparator.comparing(e -> e.getString("startTime")));
            JSONObject best = null;
            for (JSONObject e : mine) if (time(e.getString("startTime")).toLocalDate().equals(today) && time(e.getString("endTime")).isAfter(now)) { best = e; break; }
            if (best == null) for (JSONObject e : mine) if (time(e.getString("startTime")).toLocalDate().equals(today)) best = e;
            if (best == null) for (JSONObject e : mine) if (time(e.getString("startTime")).isAfter(now)) { best = e; break; }
            if (best == null) return null;
            int type = best.getIntValue("eventType");
            LocalDateTime st = time(best.getString("startTime")), en = time(best.getString("endTime"));
            JSONObject o = new JSONObject(true);
            o.put("date", (st.toLocalDate().equals(now.toLocalDate()) ? "今天 " : st.format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日 ")))
                    + st.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")) + "-" + en.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
            o.put("title", best.getString("title"));
            o.put("calendarEventId", best.getString("id"));
            JSONArray ps = best.getJSONArray("participantIds");
            JSONObject v = ps == null || ps.isEmpty() ? null : s.find("visitors", "id", ps.getString(0));
            o.put("groupId", v == null ? "" : v.getString("rongcloudGroupId"));
            o.put("type", type == 2 || type == 3 || type == 1 ? 0 : 1);
            o.put("eventType", type);
            o.put("option", type == 2 || type == 3 || type == 1 ? "查看日程" : "进入会话");
            return o;
        });
        s.get("/cms/calendar/event/{id}", r -> item(s, event(s, r.p("id"), r)));
        s.delete("/cms/calendar/event/{id}", r -> {
            JSONObject e = event(s, r.p("id"), r);
            if (!e.getString("creator").equals(r.userId())) throw new ApiError(403, "只能删除自己创建的日程");
            int st = e.getIntValue("status");
            if (st == 2 || st == 3 || st == 6) throw new ApiError(400, "该日程已结束或已失效，不能删除");
            releaseOrder(s, e, 1);
            s.list("events").remove(e);
            return new Reply("删除成功", "删除成功");
        });
        s.put("/cms/calendar/event/advisory/remind/{calendarEventId}", r -> {
            JSONObject e = event(s, r.p("calendarEventId"), r);
            JSONArray ps = e.getJSONArray("participantIds");
            if (ps == null || ps.isEmpty()) throw new ApiError(400, "该日程没有需要提醒的访客");
            if (e.getIntValue("status") != 0) throw new ApiError(400, "只有待确认的日程可以再次提醒");
            e.put("remindCount", e.getIntValue("remindCount") + 1);
            e.put("lastRemindTime", now());
            // The app opens the visitor's chat with the group id the reply carries.
            JSONObject v = s.find("visitors", "id", ps.getString(0));
            return new Reply("提醒已发送", v == null ? "" : v.getString("rongcloudGroupId"));
        });
        s.post("/cms/calendar/event/advisory/start/{calendarEventId}", r -> {
            JSONObject e = videoEvent(s, r);
            if (!e.containsKey("startedAt")) e.put("startedAt", System.currentTimeMillis());
            e.put("status", 1);
            e.put("callId", e.getString("callId") == null ? "call-" + e.getString("id") : e.getString("callId"));
            return new Reply("视频咨询已发起", e.getString("id"));
        });
        s.post("/cms/calendar/event/advisory/join/{calendarEventId}", r -> {
            JSONObject e = videoEvent(s, r);
            if (!e.containsKey("startedAt")) e.put("startedAt", System.currentTimeMillis());
            e.put("status", 1);
            JSONArray joined = e.getJSONArray("joined");
            if (joined == null) e.put("joined", joined = new JSONArray());
            if (!joined.contains(r.userId())) joined.add(r.userId());
            releaseOrder(s, e, 2);
            return new Reply("已加入视频咨询", e.getString("id"));
        });
        s.put("/cms/calendar/event/advisory/finish/{calendarEventId}", r -> {
            JSONObject e = event(s, r.p("calendarEventId"), r);
            if (e.getIntValue("status") == 2) return new Reply("视频咨询已结束", e.getString("id"));
            e.put("useDuration", usedSeconds(e));
            e.remove("startedAt");
            e.put("status", 2);
            e.put("finishTime", now());
            releaseOrder(s, e, 3);
            return new Reply("视频咨询已结束", e.getString("id"));
        });
        s.get("/cms/calendar/event/advisory/useInfo/{calendarEventId}", r -> {
            JSONObject e = event(s, r.p("calendarEventId"), r);
            JSONObject o = new JSONObject(true);
            o.put("useDuration", usedSeconds(e));
            if (e.containsKey("startedAt")) o.put("startTime", new JSONObject(Map.of("timestamp", e.getLongValue("startedAt"))));
            return o;
        });
    }

    /** The user's calendar; a consultant without one gets a new one. */
    static JSONObject calendarOf(BackendServer s, String userId) {
        JSONObject cal = s.find("calendars", "creator", userId);
        if (cal != null) return cal;
        if (s.user(userId) == null) throw new ApiError(404, "用户不存在: " + userId);
        if (!roleOf(userId).equals("consultant")) throw new ApiError(400, "只有咨询师有日历");
        cal = new JSONObject(true);
        cal.put("id", s.nextId());
        cal.put("creator", userId);
        cal.put("name", s.user(userId).getString("realName") + "的日历");
        cal.put("description", "");
        cal.put("followers", new JSONArray());
        cal.put("isDelete", false);
        cal.put("isPublic", false);
        cal.put("manageable", true);
        cal.put("manageablePersonList", new JSONArray(List.of(userId)));
        cal.put("publishable", true);
        cal.put("status", 1);
        cal.put("type", 1);
        cal.put("createTime", now());
        cal.put("updateTime", now());
        cal.put("restDays", new JSONArray(List.of(6, 7)));
        s.list("calendars").add(cal);
        return cal;
    }

    /** Events of the user's calendar and those the user takes part in. */
    static List<JSONObject> eventsOf(BackendServer s, String userId) {
        JSONObject cal = s.find("calendars", "creator", userId);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("events")) {
            JSONObject e = (JSONObject) o;
            JSONArray ps = e.getJSONArray("participantIds");
            if (cal != null && cal.getString("id").equals(e.getString("calendarId")) || ps != null && ps.contains(userId)) out.add(e);
        }
        return out;
    }

    /** Events of the calendar overlapping [from, to) that still hold their time (not ended, cancelled or expired). */
    static List<JSONObject> conflicts(BackendServer s, String calendarId, LocalDateTime from, LocalDateTime to) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("events")) {
            JSONObject e = (JSONObject) o;
            int st = e.getIntValue("status");
            if (!calendarId.equals(e.getString("calendarId")) || st == 2 || st == 3 || st == 6) continue;
            if (time(e.getString("startTime")).isBefore(to) && time(e.getString("endTime")).isAfter(from)) out.add(e);
        }
        return out;
    }

    static JSONObject event(BackendServer s, String id, Req r) {
        if (id == null || !id.matches("\\d{1,9}")) throw new ApiError(400, "日程id必须是数字: " + id);
        JSONObject e = s.find("events", "id", id);
        if (e == null) throw new ApiError(404, "日程不存在或已删除: " + id);
        JSONArray ps = e.getJSONArray("participantIds");
        if (!e.getString("creator").equals(r.userId()) && (ps == null || !ps.contains(r.userId())) && !r.role().equals("assistant"))
            throw new ApiError(403, "无权查看该日程");
        return e;
    }

    static JSONObject videoEvent(BackendServer s, Req r) {
        JSONObject e = event(s, r.p("calendarEventId"), r);
        int type = e.getIntValue("eventType"), st = e.getIntValue("status");
        if (type != 2 && type != 3) throw new ApiError(400, "该日程不是视频咨询");
        if (st == 2 || st == 3 || st == 6) throw new ApiError(400, "该视频咨询已结束或已失效");
        return e;
    }

    static long usedSeconds(JSONObject e) {
        long used = e.getLongValue("useDuration");
        if (e.containsKey("startedAt")) used += Math.max(0, (System.currentTimeMillis() - e.getLongValue("startedAt")) / 1000);
        return used;
    }

    /** Moves the advisory order bound to the event to {@code useStatus} (1 frees it again). */
    static void releaseOrder(BackendServer s, JSONObject e, int useStatus) {
        JSONObject order = e.getString("orderItemId") == null ? null : s.find("orders", "orderItemId", e.getString("orderItemId"));
        if (order == null) return;
        order.put("useStatus", useStatus);
        if (useStatus == 1) order.put("appointmentTime", "");
    }

    /** The visitor's first unused advisory order that has not expired, or null. */
    static JSONObject firstAvailableAdvisory(BackendServer s, String visitorId) {
        for (JSONObject o : s.filter("orders", "visitorId", visitorId)) {
            LocalDateTime end = time(o.getString("endTime"));
            if ("advisory".equals(o.getString("kind")) && o.getIntValue("useStatus") == 1 && (end == null || end.isAfter(LocalDateTime.now()))) return o;
        }
        return null;
    }

    static String defaultTitle(int type) {
        switch (type) {
            case 1: return "忙碌时段";
            case 2: case 3: return "视频咨询";
            case 5: case 6: return "实时文字咨询";
            default: return "日程";
        }
    }

    /** The reply shape ScheduleItemModel; participants are shown by nickname, as the detail screen does. */
    static JSONObject item(BackendServer s, JSONObject e) {
        JSONObject o = pick(e, "id", "calendarId", "creator", "title", "comment", "eventType", "startTime", "endTime", "status", "createTime");
        o.put("updateTime", e.getString("updateTime") == null ? e.getString("createTime") : e.getString("updateTime"));
        o.put("updater", e.getString("creator"));
        JSONArray names = new JSONArray();
        JSONArray ps = e.getJSONArray("participantIds");
        if (ps != null) for (Object p : ps) {
            JSONObject v = s.find("visitors", "id", p);
            names.add(v == null ? p : v.getString("nickname"));
        }
        o.put("participants", names);
        o.put("alarm", false);
        LocalDateTime st = time(e.getString("startTime")), en = time(e.getString("endTime"));
        o.put("daysOfDuration", (int) ChronoUnit.DAYS.between(st.toLocalDate(), en.minusSeconds(1).toLocalDate()) + 1);
        o.put("isAllDayEvent", false);
        o.put("isBindOrderItem", e.getBooleanValue("isBindOrderItem"));
        o.put("isBusy", false);
        o.put("isDelete", false);
        o.put("isPublic", false);
        o.put("manageablePersonList", new JSONArray(List.of(e.getString("creator"))));
        return o;
    }
}
