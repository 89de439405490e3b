/*
 * Stand-in for the app's server: the paths it serves and the work behind each (see StubServer).
 * Paths the app's code names are served as named; the request helpers recreated for this build
 * (ExamApi, StaticNumsApi, ...) use the paths listed here too.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.StubServer.GSON;
import static server.StubServer.env;
import static server.StubServer.md5;
import static server.StubServer.now;
import static server.StubServer.ok;

final class Routes {
    private Routes() { }

    /** the seed video a play request names: by its id (videoID / knowledgeID / id), its code or its name */
    static JsonObject video(StubServer.Store st, StubServer.Req r) {
        JsonObject v = video(st, r.s("videoID", "knowledgeID", "id", "videoId"));
        if (v != null || r.s("videoName").isEmpty()) return v;
        for (JsonElement e : st.arr("videos")) if (e.getAsJsonObject().get("videoName").getAsString().equals(r.s("videoName"))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject video(StubServer.Store st, String idOrCode) {
        for (JsonElement e : st.arr("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("id").getAsString().equals(idOrCode) || v.get("videoCode").getAsString().equals(idOrCode)) return v;
        }
        return null;
    }

    /** a video is free, or its subject is one the user bought */
    static boolean watchable(StubServer.Store st, StubServer.User u, JsonObject v) {
        return v.get("isFree").getAsInt() == 1 || u != null && u.vip.containsKey(appOf(st, v.get("bookID").getAsInt()));
    }

    /** puts the user's progress in the video v on row o (percent 100 once watched); whether the user has watched it */
    static boolean progress(JsonObject o, StubServer.User u, JsonObject v) {
        String pr = u.misc.get("progress:" + v.get("id").getAsInt());
        o.addProperty("progress", pr == null ? 0 : Integer.parseInt(pr));
        o.addProperty("percent", pr == null ? 0 : 100);
        return pr != null;
    }

    /** a /vod/ file: a free video, or one whose play auth was issued to a user who may watch it */
    static boolean mayServe(StubServer.Store st, String code, String auth) {
        JsonObject v = video(st, code);
        if (v == null || v.get("isFree").getAsInt() == 1) return true;
        for (StubServer.User u : st.sessions.values()) if (watchable(st, u, v) && md5(u.guid + code).equals(auth)) return true;
        return false;
    }

    static void register(StubServer s) {
        StubServer.Store st = s.store;
        // ---- account ----
        s.on(r -> {
            StubServer.User u = st.byId(r.s("userID", "userName", "phone"));
            if (u == null || !u.passMd5.equalsIgnoreCase(r.s("userPass", "password"))) return env(201, "用户名或密码错误", null);
            return ok(loginData(st, st.login(u)));
        }, "/api/user/login");
        s.on(r -> {
            String phone = r.s("userID", "userName", "phone");
            StubServer.User u = st.users.get(phone);
            if (u == null || !r.s("code", "userCode").equals(st.smsCodes.get(phone))) return env(201, "验证码错误", null);
            st.smsCodes.remove(phone);
            return ok(loginData(st, st.login(u)));
        }, "/api/user/loginCode");
        s.on(r -> {
            String phone = r.s("phone", "userName", "userID", "mobile");
            String code = String.format("%06d", new Random().nextInt(1000000));
            st.smsCodes.put(phone, code);
            return env(200, "验证码已发送", new JsonObject());
        }, "/api/user/getRegisterCode");
        s.on(r -> st.users.containsKey(r.s("userName", "phone")) ? env(201, "该手机号已注册", 1) : env(200, "未注册", 0), "/api/user/phoneIsRegister");
        s.on(r -> {
            String phone = r.s("userName", "phone", "userID");
            StubServer.User u = st.users.get(phone);
            if (u == null || !r.s("code", "key").equals(st.smsCodes.get(phone))) return env(201, "验证码错误", null);
            st.smsCodes.remove(phone);
            u.passMd5 = r.s("userPass", "password", "newPass").toLowerCase();
            return env(200, "密码已重置", 1);
        }, "/api/user/resettingPwd");
        s.on(r -> {
            StubServer.User u = r.user();
            if (!u.passMd5.equalsIgnoreCase(r.s("oldPass", "oldPwd", "userPass"))) return env(201, "原密码错误", null);
            u.passMd5 = r.s("newPass", "newPwd").toLowerCase();
            return env(200, "修改成功", 1);
        }, "/api/user/changePwd");
        s.on(r -> {
            StubServer.User u = r.user();
            st.users.remove(u.phone);
            st.sessions.remove(u.guid);
            return env(200, "账号已注销", 1);
        }, "/api/user/deleteUser");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject info = GSON.toJsonTree(u.info).getAsJsonObject();
            info.addProperty("nickName", u.nickName);
            info.addProperty("userName", u.phone);
            JsonObject d = new JsonObject();
            d.add("personalInfo", info);
            return ok(d);
        }, "/api/user/getUserData", "/api/user/getPersonalInfo");
        s.on(r -> {
            StubServer.User u = r.user();
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().matches("guid|userID|clientver|client")) u.info.put(e.getKey(), e.getValue());
            if (u.info.containsKey("NickName")) u.nickName = u.info.get("NickName");
            if (r.p.containsKey("userHeadID")) u.info.put("UserHeadID", r.p.get("userHeadID"));
            return env(200, "保存成功", 1);
        }, "/api/user/setUserData", "/api/user/setHeaderImage");
        s.on(r -> env(201, "未绑定", null), "/api/user/wxBind");
        // Every code gets the invalid-code error here, unlike WeChat's OAuth token endpoint, which
        // answers a valid code with an access token and openid and sends no status field.
        s.on(r -> { JsonObject o = new JsonObject(); o.addProperty("errcode", 40029); o.addProperty("errmsg", "invalid code"); o.addProperty("status", 201); return o; },
                "/sns/oauth2/access_token");

        // ---- exam categories, subjects, permissions ----
        s.on(r -> {
            int id = r.i("KsbClassID", "type");
            if (id <= 0) return ok(st.arr("classes"));
            JsonObject c = findClass(st.arr("classes"), id);
            if (c == null) return ok(new JsonArray());
            if (c.has("Childs")) return ok(c.getAsJsonArray("Childs"));
            // a class without sub-classes lists its subjects
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("subjects")) {
                JsonObject sub = e.getAsJsonObject();
                if (sub.get("KsbClassID").getAsInt() != id) continue;
                JsonObject o = new JsonObject();
                o.addProperty("KsbClassID", id);
                o.add("appID", sub.get("appID"));
                o.add("name", sub.get("appName"));
                a.add(o);
            }
            return ok(a);
        }, "/api/research/getKsbClass");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("subjects")) {
                JsonObject o = new JsonObject();
                o.add("appID", e.getAsJsonObject().get("appID"));
                o.add("name", e.getAsJsonObject().get("appName"));
                a.add(o);
            }
            return ok(a);
        }, "/api/research/getKsbClassInfo");
        s.on(r -> {
            int id = r.i("appID");
            JsonObject d = new JsonObject();
            JsonArray ar = new JsonArray();
            StubServer.User u = st.sessions.get(r.s("guid"));
            for (JsonElement e : st.arr("subjects")) {
                JsonObject sub = e.getAsJsonObject();
                if (sub.get("KsbClassID").getAsInt() == id || sub.get("appID").getAsInt() == id) ar.add(subjectItem(sub, u));
            }
            d.add("ar", ar);
            JsonObject app = st.subject(id);
            boolean vip = u != null && app != null && u.vip.containsKey(app.get("appEName").getAsString());
            for (String fp : ("ExamPointRemembe VideoCourse BaseTest Defend BetExam SprintPackage SpeakPoint SpeakError yhyczxlx PaperVideo SprintOldExam Special PrivateEdu "
                    + "zdaljjk alzxlx msqtfdk gpkdcck YMLJPTest YMLJPVideo Grabpoints Pocketbook DoubleTeacher Relearning SJPD ExamOldAnalyze SprintBefExam ClinicalCase recitePoint SuperLearning").split(" ")) {
                JsonObject o = new JsonObject();
                o.addProperty("appID", id);
                o.addProperty("isVip", vip);
                d.add(fp, o);
            }
            return ok(d);
        }, "/api/app/moduleInfoX");
        s.on(r -> {
            StubServer.User u = r.user();
            if (st.subject(r.i("appID")) == null) return env(201, "科目不存在", null);
            u.appID = r.i("appID");
            JsonObject d = loginData(st, u);
            return ok(d);
        }, "/api/user/setLastApp");
        s.on(r -> {
            StubServer.User u = r.user();
            if (u.vip.isEmpty()) return env(201, "用户未购买任何科目", null);
            JsonArray a = new JsonArray();
            String last = "";
            for (Map.Entry<String, JsonObject> e : u.vip.entrySet()) {
                JsonObject o = subjectItem(st.subject(e.getKey()), u);
                o.addProperty("appCName", o.get("cName").getAsString());
                // the end in seconds; the member's time is the latest end of their versions
                String end = e.getValue().get("endTime").getAsString();
                o.addProperty("end", endSeconds(end));
                if (end.compareTo(last) > 0) last = end;
                a.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("vipApp", a);
            d.addProperty("vipTime", last);
            d.addProperty("vipTimeEndTime", String.valueOf(endSeconds(last)));
            return ok(d);
        }, "/api/user/vipApp");
        s.on(r -> {
            StubServer.User u = st.sessions.get(r.s("guid"));
            JsonObject app = st.subject(r.i("appID"));
            JsonArray a = new JsonArray();
            if (app != null) for (JsonElement ver : st.arr("versions")) {
                int vn = ver.getAsJsonObject().get("AppVer").getAsInt();
                JsonObject o = new JsonObject();
                int price = app.get("price").getAsInt() * ver.getAsJsonObject().get("times").getAsInt();
                o.add("VerName", ver.getAsJsonObject().get("VerName"));
                // each version opens every function point (moduleInfoX answers isVip for all of them to any version bought)
                o.addProperty("VerJson", "{\"fp\":[\"A1\",\"FP1\",\"ExamPointRemembe\",\"VideoCourse\",\"BaseTest\",\"Defend\",\"BetExam\",\"SprintPackage\",\"SpeakPoint\",\"SpeakError\",\"yhyczxlx\",\"PaperVideo\",\"SprintOldExam\",\"Special\",\"PrivateEdu\",\"zdaljjk\",\"alzxlx\",\"msqtfdk\",\"gpkdcck\",\"YMLJPTest\",\"YMLJPVideo\",\"Grabpoints\",\"Pocketbook\",\"DoubleTeacher\",\"Relearning\",\"SJPD\",\"ExamOldAnalyze\",\"SprintBefExam\",\"ClinicalCase\",\"recitePoint\",\"SuperLearning\"],\"vnLabel\":[\"在线练习\"]}");
                o.addProperty("BuyListHide", 0);
                o.add("Group", ver.getAsJsonObject().get("Group"));
                o.addProperty("AppVer", vn);
                o.add("AppEName", app.get("appEName"));
                JsonObject v = u == null ? null : u.vip.get(app.get("appEName").getAsString());
                boolean held = v != null && v.get("vn").getAsInt() >= vn;
                o.addProperty("isVip", held ? 1 : 0);
                // the buy buttons read it: 1 bought (已购买), 3 for sale (立即购买)
                o.addProperty("typeBuyBotton", held ? 1 : 3);
                // the fields the buy page's price list reads (PriceListPresenter.getPriceGroups)
                o.addProperty("Price", String.valueOf(price));
                o.add("AppID", app.get("appID"));
                o.add("AppCName", app.get("cName"));
                o.add("AppName", app.get("appName"));
                for (String k : new String[]{"AppClassId", "CanGroupBuy", "FixedEndTime", "SubCount"}) o.addProperty(k, 0);
                o.addProperty("Enable", 1);
                o.addProperty("OrderID", vn);
                o.addProperty("DiscountPrice", price);
                o.addProperty("FakePrice", price * 2);
                o.addProperty("FullPrice", price * 2);
                o.addProperty("GroupBuyPrice", price);
                o.addProperty("EndTime", v == null ? "2027-12-31" : v.get("endTime").getAsString());
                o.addProperty("VipEndTime", v == null ? "0" : v.get("endTime").getAsString());
                o.addProperty("HasAuth", "enable");
                JsonObject ext = new JsonObject();
                ext.addProperty("xieyiname", "专属保障协议");
                // the version's picture (the course details page shows it)
                if (ver.getAsJsonObject().has("imgurl")) ext.addProperty("imgurl", s.url() + ver.getAsJsonObject().get("imgurl").getAsString());
                o.addProperty("ExtJson", ext.toString());
                a.add(o);
            }
            // the old main screen keeps {result: {data: [...]}} as the user's function points
            JsonObject env = ok(a), res = new JsonObject();
            res.add("data", a);
            env.add("result", res);
            return env;
        }, "/api/pricelist", "/api/discountlist");
        for (JsonElement ver : st.arr("versions")) if (ver.getAsJsonObject().has("imgurl")) st.files.put(ver.getAsJsonObject().get("imgurl").getAsString(), s.placeholder);
        s.on(r -> {
            StubServer.User u = r.user();
            String code = r.s("regCode");
            for (JsonElement e : st.arr("codes")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("regCode").getAsString().equalsIgnoreCase(code)) continue;
                if (st.usedCodes.containsKey(c.get("regCode").getAsString())) return env(201, "激活码已被使用", null);
                JsonObject app = st.subject(c.get("appEName").getAsString());
                JsonObject v = new JsonObject();
                v.add("vn", c.get("vn"));
                v.add("vnName", c.get("vnName"));
                v.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + c.get("days").getAsLong() * 86400000L)));
                u.vip.put(app.get("appEName").getAsString(), v);
                st.usedCodes.put(c.get("regCode").getAsString(), v);
                JsonObject d = subjectItem(app, u);
                d.addProperty("appCName", app.get("cName").getAsString());
                d.addProperty("userID", u.userID);
                d.addProperty("userName", u.phone);
                d.addProperty("agentCode", "9080");
                d.addProperty("buyChannel", "激活码");
                d.add("vnName", c.get("vnName"));
                d.add("vn", c.get("vn"));
                return env(200, "激活成功", d);
            }
            return env(201, "激活码不存在", null);
        }, "/api/newvncode");
        s.on(r -> {
            StubServer.User u = st.sessions.get(r.s("guid"));
            JsonObject d = new JsonObject();
            JsonArray has = new JsonArray(), ua = new JsonArray();
            if (u != null) for (Map.Entry<String, JsonObject> e : u.vip.entrySet()) {
                JsonObject o = new JsonObject();
                o.add("appID", st.subject(e.getKey()).get("appID"));
                o.add("vn", e.getValue().get("vn"));
                o.add("vname", e.getValue().get("vnName"));
                has.add(o);
                JsonObject o2 = o.deepCopy();
                o2.addProperty("stat", u.misc.containsKey("agree:" + e.getKey()) ? 1 : 0);
                ua.add(o2);
            }
            d.add("hasauth", has);
            d.add("userauth", ua);
            return ok(d);
        }, "/api/newauth/getusernewauth");
        s.on(r -> {
            // the agreement of the subject's version (appID, vn); once signed (newauth/save) it names the candidate; no version (vn <= 0), no agreement
            if (r.i("vn") <= 0) return env(201, "没有该版本的协议", null);
            JsonObject app = st.subject(r.i("appID"));
            StubServer.User u = st.sessions.get(r.s("guid"));
            String exam = app == null ? "" : app.get("cName").getAsString(), name = exam + (r.i("vn") >= 2 ? "VIP版" : "基础版");
            String signed = u == null || app == null ? null : u.misc.get("agree:" + app.get("appEName").getAsString());
            JsonObject d = new JsonObject();
            d.addProperty("html", "<html><body><h3>" + name + "专属保障协议</h3><p>购买" + name + "后享受对应版本的题库与课程服务。</p></body></html>");
            d.addProperty("userName", signed == null ? "" : JsonParser.parseString(signed).getAsJsonObject().get("name").getAsString());
            d.addProperty("examType", exam);
            return ok(d);
        }, "/api/newauth/html");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject app = st.subject(r.i("appID"));
            JsonObject d = new JsonObject();
            String signed = app == null ? null : u.misc.get("agree:" + app.get("appEName").getAsString());
            if (signed == null) return env(201, "未签署", null);
            JsonObject j = JsonParser.parseString(signed).getAsJsonObject();
            d.add("id", j.get("id"));
            d.add("name", j.get("name"));
            return ok(d);
        }, "/api/newauth/user");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject app = st.subject(r.i("appID"));
            if (app == null) return env(201, "科目不存在", null);
            // accept comes first, then save keeps the candidate's name and ID number: AstatusBean {status}
            if (r.path.endsWith("save")) {
                JsonObject j = new JsonObject();
                j.addProperty("id", r.s("id"));
                j.addProperty("name", r.s("name"));
                u.misc.put("agree:" + app.get("appEName").getAsString(), j.toString());
            }
            return env(200, "已签署", null);
        }, "/api/newauth/accept", "/api/newauth/save");
        s.on(r -> {
            // the sprint package of the subject (appEName), where it has one
            JsonObject app = st.subject(r.s("appEName")), all = st.seed.getAsJsonObject("sprint");
            return app != null && all.has(app.get("appEName").getAsString()) ? ok(all.get(app.get("appEName").getAsString())) : env(201, "暂未开放", null);
        }, "/api/research/getSprintConfig");
        s.on(r -> {
            JsonArray a = new JsonArray();
            // 主管护师 is left out: it is a type-1 subject (CourseCatalog), whose 课程 tab lists 一模练讲评
            for (JsonElement e : st.arr("subjects")) if (!"ZGHS".equals(e.getAsJsonObject().get("appEName").getAsString())) a.add(e.getAsJsonObject().get("appEName"));
            return ok(a);
        }, "/JumpAppENames/openPermissionAppENames.json");

        // ---- home: banners, messages, counts, guide pages, statistics ----
        s.on(r -> {
            JsonObject d = new JsonObject();
            d.add("home", st.arr("banners"));
            d.add("popup", new JsonArray());
            d.add("managerment", new JsonArray());
            d.add("active", st.arr("banners"));
            // the old main screen reads {status, result: {HomeBanner[], HotActivity[]}} of ADSItemBeans
            JsonArray ads = new JsonArray();
            for (JsonElement e : st.arr("banners")) {
                JsonObject b = e.getAsJsonObject(), a = new JsonObject();
                a.add("id", b.get("managementID"));
                a.add("title", b.get("title"));
                a.add("hotActivityTitle", b.get("title"));
                a.add("imgUrl", b.get("imgUrl"));
                a.add("jumpEnum", b.get("jumpEnum"));
                a.add("contentImgUrl", b.get("contentImgUrl"));
                a.addProperty("innerSign", b.get("managementID").getAsString());
                a.add("btnJumpUrl", b.get("btnJumpUrl"));
                a.add("jumpData", b.get("jumpData"));
                ads.add(a);
            }
            JsonObject res = new JsonObject();
            res.add("HomeBanner", ads);
            res.add("HotActivity", ads);
            JsonObject env = ok(d);
            env.add("result", res);
            return env;
        }, "/api/functionalManagement/getPublishmanagement");
        // 精彩活动's picture (the seed's contentImgUrl /events/1.jpg): the plain placeholder
        st.files.put("/events/1.jpg", s.placeholder);
        s.on(r -> {
            // the old main screen reads {result: {advertisements: [{name, tag}]}}: each message's title and content
            JsonArray ads = new JsonArray();
            for (JsonElement e : st.arr("messages")) { JsonObject a = new JsonObject(); a.add("name", e.getAsJsonObject().get("title")); a.add("tag", e.getAsJsonObject().get("content")); ads.add(a); }
            JsonObject env = ok(st.arr("messages")), res = new JsonObject();
            res.add("advertisements", ads);
            env.add("result", res);
            return env;
        }, "/api/notify/get");
        s.on(r -> { JsonObject d = new JsonObject(); d.addProperty("isPopup", 0); return ok(d); }, "/api/ispopup/getUserPopup");
        s.on(r -> {
            // BannerClickBean: per banner asked, how many taps its event page reported (type 1: the banners)
            JsonArray a = new JsonArray();
            for (String id : r.s("bannerID").split(",")) {
                if (id.isEmpty()) continue;
                int n = 0;
                if ("1".equals(r.s("type"))) for (Map.Entry<String, Integer> c : st.clicks.entrySet()) if (c.getKey().startsWith("btn:" + id + "-")) n += c.getValue();
                JsonObject o = new JsonObject();
                o.addProperty("bannerID", Integer.parseInt(id));
                o.addProperty("clickcount", n);
                a.add(o);
            }
            return ok(a);
        }, "/api/videocount/bannerCount");
        s.on(r -> {
            // the guide menu is a json string {childs: [{ID, name, childs: [{ID, name}]}]}: one section holding the guide pages
            JsonArray pages = new JsonArray();
            for (JsonElement e : st.arr("guides")) { JsonObject o = new JsonObject(); o.add("ID", e.getAsJsonObject().get("id")); o.add("name", e.getAsJsonObject().get("title")); pages.add(o); }
            JsonObject section = new JsonObject(), menu = new JsonObject();
            section.addProperty("ID", 0);
            section.addProperty("name", "考试指南");
            section.add("childs", pages);
            JsonArray sections = new JsonArray();
            sections.add(section);
            menu.add("childs", sections);
            return ok(menu.toString());
        }, "/api/testInfoMenu/getExamGuideInfo");
        // a tap reported: the learn tab's cards by subject and type (videocount), the others by button name
        s.on(r -> {
            st.clicks.merge(r.path.startsWith("/api/videocount") ? "type:" + r.s("appID") + ":" + r.s("type") : "btn:" + r.s("btnName"), 1, Integer::sum);
            return env(200, "ok", 1);
        }, "/api/app/new/statistics/userclick", "/api/new/statistics/userclick", "/api/stats/new/statistics/userclick", "/api/videocount/userclick");
        s.on(r -> env(200, "ok", 1), "/api/stats/getdevicetypeinfo", "/api/app/getdevicetypeinfo", "/api/yt_app/getdevicetypeinfo", "/api/score/alter");

        // ---- exam countdown and study plan ----
        // a user who has set no date gets no date (status 201), so the countdown rows keep their default
        s.on(r -> {
            String time = r.user().misc.get("examTime");
            JsonObject d = new JsonObject();
            d.addProperty("examTime", time);
            return time == null ? env(201, "未设置考试时间", null) : ok(d);
        }, "/api/examTime/get", "/api/examTime/getExamTimeData");
        s.on(r -> {
            JsonObject d = new JsonObject();
            d.addProperty("examTime", examDate(r.s("examTime", "time")));
            r.user().misc.put("examTime", d.get("examTime").getAsString());
            return env(200, "设置成功", d);
        }, "/api/examTime/set", "/api/examTime/setExamTimeData");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject d = new JsonObject(), res = new JsonObject();
            int left = 0;
            boolean any = false;
            for (JsonElement b : books(st, r.i("appID"))) {
                JsonObject plan = plan(u, b.getAsJsonObject().get("ID").getAsInt());
                if (plan == null) continue;
                any = true;
                left += todayLeft(planDays(st, u, b.getAsJsonObject(), plan));
            }
            res.addProperty("name", "学习计划");
            res.addProperty("title", left + "个");
            res.addProperty("isnewplans", any ? 1 : 0);
            res.addProperty("nofinished", left);
            res.addProperty("tasksisfinished", any && left == 0 ? 1 : 0);
            d.add("resultJson", res);
            return ok(d);
        }, "/api/newplan/doing");
        // a subject's books: those with a plan (drawn up by the plan assessment) above, the others below
        s.on(r -> {
            StubServer.User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonElement b : books(st, r.i("appID"))) {
                int id = b.getAsJsonObject().get("ID").getAsInt();
                JsonObject o = new JsonObject(), plan = plan(u, id);
                JsonArray days = plan == null ? new JsonArray() : planDays(st, u, b.getAsJsonObject(), plan);
                int done = 0;
                for (JsonElement x : days) done += x.getAsJsonObject().get("status").getAsInt();
                o.addProperty("bookID", id);
                o.addProperty("bookName", b.getAsJsonObject().get("Name").getAsString());
                o.addProperty("isceping", plan == null ? 0 : 1);
                o.addProperty("haveplan", plan == null ? 0 : 1);
                o.addProperty("nofinished", todayLeft(days));
                o.addProperty("isDone", plan != null && done == days.size() ? 1 : 0);
                a.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("result", a);
            return ok(d);
        }, "/api/newplan/getlist");
        // one book's plan: a task a day, one per chapter
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject book = null, plan = plan(u, r.i("bookID")), d = new JsonObject();
            for (JsonElement b : books(st, r.i("appID"))) if (b.getAsJsonObject().get("ID").getAsInt() == r.i("bookID")) book = b.getAsJsonObject();
            if (book == null || plan == null) return env(201, "尚未制定学习计划", null);
            JsonArray days = planDays(st, u, book, plan);
            int done = 0;
            for (JsonElement x : days) done += x.getAsJsonObject().get("status").getAsInt();
            d.addProperty("timecoutns", 2 * days.size());
            d.addProperty("userendTime", days.get(days.size() - 1).getAsJsonObject().get("endDateStr").getAsString());
            d.addProperty("studyrate", (100 * done / days.size()) + "%");
            d.addProperty("isAlldone", done == days.size() ? 1 : 0);
            d.add("result", days);
            return ok(d);
        }, "/api/newplan/getcounts", "/api/newplan/daytask");
        // a task marked complete
        s.on(r -> {
            JsonObject plan = plan(r.user(), r.i("bookID"));
            if (plan == null) return env(201, "尚未制定学习计划", null);
            plan.getAsJsonArray("done").add(r.i("taskindex"));
            r.user().misc.put("plan:" + r.i("bookID"), plan.toString());
            return env(200, "ok", 1);
        }, "/api/newplan/userdown");
        s.on(r -> env(200, "ok", 1), "/api/newplan/updateChapters", "/api/chapterHistory/updateChapterHistory");

        // ---- chapters, statistics, question papers ----
        s.on(r -> { JsonObject d = new JsonObject(); d.addProperty("isNew", 1); return ok(d); }, "/api/exam/userItembank");
        s.on(r -> {
            StubServer.User u = st.sessions.get(r.s("guid"));
            JsonObject app = st.subject(r.s("appEName"));
            if (app == null) return env(201, "科目不存在", null);
            JsonObject menu = new JsonObject();
            menu.addProperty("State", 1);
            menu.addProperty("AppEName", app.get("appEName").getAsString());
            menu.addProperty("CreateTime", now());
            JsonArray books = tree(st, u, st.seed.getAsJsonObject("chapters").getAsJsonArray(app.get("appEName").getAsString()), 0);
            if (r.path.startsWith("/api/seizeSixty")) {
                // the recite-point menu is read three levels down (group -> books -> their chapters): the subject is its one group
                JsonObject group = new JsonObject();
                group.addProperty("ID", 0);
                group.add("Name", app.get("appCName"));
                group.add("Childs", books);
                books = new JsonArray();
                books.add(group);
            }
            menu.add("Childs", books);
            JsonObject d = new JsonObject();
            d.addProperty("ChapterMenuJson", menu.toString());
            return ok(d);
        }, "/api/exam/getChapterMenu", "/api/exam/getChapterMenuNew", "/api/seizeSixty/getChapterMenu");
        s.on(r -> ok(stats(st, r.user(), r.i("appID"))), "/api/exam/getUserRightNum", "/api/exam/getUserRightNumNew", "/api/exam/getUserStaticNums", "/api/exam/getMsdtDataNum");
        s.on(r -> {
            StubServer.User u = r.user();
            int all = countApp(st, u.appID), done = 0, right = 0;
            for (JsonObject x : u.replies.values()) if (x.get("AppID").getAsInt() == u.appID) { done++; if (x.get("IsRight").getAsInt() == 1) right++; }
            JsonObject o = new JsonObject();
            o.addProperty("testNum", done);
            o.addProperty("testRightNum", right);
            o.addProperty("totalTestNum", all);
            JsonArray res = new JsonArray();
            res.add(o);
            JsonObject a = new JsonObject(), d = new JsonObject();
            a.add("result", res);
            d.add("analysisResult", a);
            return ok(d);
        }, "/api/exam/getUserHeadData");
        s.on(r -> {
            StubServer.User u = st.sessions.get(r.s("guid"));
            JsonObject app = r.i("appID") > 0 ? st.subject(r.i("appID")) : st.subject(r.s("appEName"));
            List<Integer> ids = new ArrayList<>();
            String path = r.path;
            if (path.endsWith("simulationTest/getTests") && r.s("simulationExamJson").contains("configItems")) return ok(configured(st, u, app, r.s("simulationExamJson"), r.s("rule")));
            int cpt = r.i("cptID", "CptID", "chapterID", "MaterialCptID");
            // the book or chapter named otherwise: a special book (by ID or name), a knowledge point's chapter, a plan's book or the chapter of its task
            if (!r.s("specialBookID").isEmpty()) cpt = chapterID(st, app, r.s("specialBookID"));
            if (path.endsWith("getKnowledgeByID")) {
                cpt = 0;
                for (JsonElement v : st.arr("videos")) if (v.getAsJsonObject().get("knowledgeID").getAsInt() == r.i("KnowledgeID")) cpt = v.getAsJsonObject().get("chapterID").getAsInt();
            }
            if (path.contains("/newplan/")) {
                JsonObject b = find(books(st, r.i("appID")), r.i("bookID"));
                int t = path.endsWith("evaluation") ? r.i("taskindex") : -1;
                cpt = b == null || t >= b.getAsJsonArray("Childs").size() ? 0 : t >= 0 ? b.getAsJsonArray("Childs").get(t).getAsJsonObject().get("ID").getAsInt() : b.get("ID").getAsInt();
            }
            if (cpt == 0 && (!r.s("specialBookID").isEmpty() || path.endsWith("getKnowledgeByID") || path.contains("/newplan/"))) return env(201, "没有找到相关试题", null);
            for (Map.Entry<Integer, JsonObject> e : st.questions.entrySet()) {
                int id = e.getKey();
                if (app != null && !appOf(st, e.getValue().get("CptID").getAsInt()).equals(app.get("appEName").getAsString())) continue;
                boolean in;
                JsonObject rc = u == null ? null : recite(u, id);
                // 速背60秒: its questions, or (getErrorTest) those the user marked 需牢记
                if ("recitePoint".equals(r.s("module"))) in = !path.contains("Error") || rc != null && "需牢记".equals(str(rc, "UserAnswer"));
                // 热点试题 (queryType 2) / 易错试题 (3): the questions users favour / answer wrongly, of the chapters sent
                else if (path.contains("RankTest")) in = rank(st, id, r.i("queryType")) > 0 && (!r.s("cptID").contains(",") || ids(r.s("cptID")).stream().anyMatch(c -> under(st, app, c, e.getValue().get("CptID").getAsInt())));
                else if (path.contains("Error") || path.contains("Wrong") || path.contains("Mistake"))
                    in = u != null && u.replies.containsKey(id) && u.replies.get(id).get("IsRight").getAsInt() == 0;
                else if (path.contains("Fav")) in = u != null && u.favs.containsKey(id);
                else if (path.contains("Note")) in = u != null && u.notes.containsKey(id);
                else if (path.contains("getTestByTestKeyApi")) in = e.getValue().get("Title").getAsString().contains(r.s("keyWord"));
                else if (path.contains("simulationTest") || path.contains("yimotest")) in = simulationHas(st, r.i("simulationID"), id);
                else if ("1".equals(r.s("isyimo")) && r.i("isEvaluation") != 1) in = simulationHas(st, cpt, id);
                else if (path.contains("errorTestFeedback")) in = id == r.i("AllTestID");
                else in = true;
                if (in && cpt > 0 && !path.contains("simulation") && !path.contains("errorTestFeedback") && (!"1".equals(r.s("isyimo")) || r.i("isEvaluation") == 1) && !under(st, app, cpt, e.getValue().get("CptID").getAsInt())) in = false;
                if (in) ids.add(id);
            }
            if (ids.isEmpty() && path.contains("getTestByTestKeyApi")) return env(201, "没有找到相关试题", null);
            if (path.contains("RankTest")) ids.sort(java.util.Comparator.comparingInt(id -> -rank(st, id, r.i("queryType"))));
            // the user's mistakes by their last reply: oldFirst 0 the earliest first, 1 the latest first
            if (r.p.containsKey("oldFirst") && path.contains("Error") && u != null) {
                java.util.Comparator<Integer> byTime = java.util.Comparator.comparing(id -> u.replies.get(id).get("LastReplyTime").getAsString());
                ids.sort(r.i("oldFirst") == 1 ? byTime.reversed() : byTime);
            }
            JsonObject p = paper(st, u, ids);
            // 速背60秒 reads its own record (已阅 / 需牢记 / 过) as the user's answer
            if ("recitePoint".equals(r.s("module")) && u != null) for (JsonElement e : p.getAsJsonArray("info")) {
                JsonObject in = e.getAsJsonObject(), rc = recite(u, in.get("AllTestID").getAsInt());
                in.addProperty("UserAnswer", rc == null ? "" : str(rc, "UserAnswer"));
                in.addProperty("LastReplyTime", rc == null ? "" : str(rc, "LastReplyTime"));
            }
            // a plan task's 考核 is read as {result: {data: the questions}, info: the user's answers} (ResultDataMapper)
            if (path.endsWith("evaluation")) {
                JsonObject d = new JsonObject(), res = new JsonObject();
                res.add("data", p.get("test"));
                d.add("result", res);
                d.add("info", p.get("info"));
                return ok(d);
            }
            return ok(p);
        }, "/api/exam/getChapterTestEx", "/api/exam/getChapterTestExAddPy", "/api/exam/getChapterTestExAddPyNight", "/api/exam/getErrorTest",
                "/api/exam/getUserErrorTest", "/api/exam/getUserFav", "/api/exam/getUserNoteTest", "/api/testRank/getFavOrErrorRankTest",
                "/api/searchTest/getTestByTestKeyApi", "/api/simulationTest/getTests", "/api/simulationTest/getDefaultTests",
                "/api/grabPoint/getRobpCptTest", "/api/missproblem/getspecialtest", "/api/missproblem/getWrongNoteCollection",
                "/api/errorTestFeedback/getTests", "/api/knowledge/getKnowedgeTests", "/api/knowledge/getKnowledgeByID", "/api/newplan/getassessment", "/api/newplan/evaluation");
        s.on(r -> {
            // PictureListBean: the chapter's picture pages
            JsonObject d = new JsonObject();
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 2; i++) a.add("https://img.example/jkzx/" + r.s("chapterID") + "/" + i + ".png");
            d.add("imgUrls", a);
            return ok(d);
        }, "/api/exam/getJkzxTwoData");
        s.on(r -> {
            JsonObject d = new JsonObject(), res = new JsonObject();
            if (!r.s("isYTMJ").isEmpty()) {
                // the sprint package's ultimate question sets: the subject's set, its parts the books of the chapter tree, as a JSON string
                JsonObject menu = new JsonObject(), set = new JsonObject(), sub = st.subject(r.s("appEName"));
                JsonArray sets = new JsonArray();
                if (sub != null) {
                    set.add("ID", sub.get("appID"));
                    set.addProperty("Name", sub.get("cName").getAsString() + "冲刺密卷");
                    set.add("Childs", tree(st, st.sessions.get(r.s("guid")), st.seed.getAsJsonObject("chapters").getAsJsonArray(sub.get("appEName").getAsString()), 0));
                    sets.add(set);
                }
                menu.add("childs", sets);
                d.addProperty("ChapterMenuJson", menu.toString());
                return ok(d);
            }
            JsonArray childs = new JsonArray(), list = new JsonArray();
            StubServer.User u = st.sessions.get(r.s("guid"));
            // OneSimulationBean's papers: {id, name, isfirst, isdonetest, childs: [the paper's question set, asked by its id]}
            for (JsonElement e : st.arr("simulations")) {
                JsonObject sim = e.getAsJsonObject(), o = new JsonObject(), set = new JsonObject();
                if (!r.s("appEName").isEmpty() && !sim.get("appEName").getAsString().equalsIgnoreCase(r.s("appEName"))) continue;
                o.add("id", sim.get("simulationID"));
                o.add("name", sim.get("name"));
                o.addProperty("isfirst", childs.size() == 0 ? 1 : 0);
                boolean done = false;
                if (u != null) for (JsonObject sc : u.scores) done |= sc.get("simulationID").getAsInt() == sim.get("simulationID").getAsInt();
                o.addProperty("isdonetest", done ? 1 : 0);
                set.add("id", sim.get("simulationID"));
                set.add("name", sim.get("name"));
                JsonArray sets = new JsonArray();
                sets.add(set);
                o.add("childs", sets);
                // module four's rows (AbaseBean): the paper by its id, its test button (试题测评 / 查看成绩), 讲评视频 as the first or a done paper's
                JsonObject row = new JsonObject();
                row.add("name", sim.get("name"));
                row.addProperty("tag", done ? "查看成绩" : "试题测评");
                row.addProperty("label", "讲评视频");
                row.addProperty("isVip", childs.size() == 0 || done);
                row.add("resourceId", sim.get("simulationID"));
                list.add(row);
                childs.add(o);
            }
            res.add("childs", childs);
            d.add("result", res);
            d.add("list", list);
            return ok(d);
        }, "/api/yimotest/gettest", "/api/simulationTest/getList");

        // ---- answers ----
        s.on(r -> {
            StubServer.User u = r.user();
            // the self-built exam's configuration is saved through the same call; startExamination hands it back
            if (r.p.containsKey("simulationExamJson")) { u.misc.put("simulationExam", r.s("simulationExamJson")); return env(200, "保存成功", 1); }
            String json = r.s("replsysJson", "answer", "replys");
            JsonArray items = json.startsWith("[") ? JsonParser.parseString(json).getAsJsonArray() : new JsonArray();
            if (items.size() == 0 && r.i("allTestID", "AllTestID") > 0) items.add(GSON.toJsonTree(r.p));
            int right = 0;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                int id = num(it, "allTestID", "AllTestID");
                // 我的错题's 编辑 posts the rows it removes to commitTestPy, each row marked clientType "Android原生": they leave the user's mistakes
                if (r.path.endsWith("commitTestPy") && json.startsWith("[") && "Android原生".equals(str(it, "clientType"))) { u.replies.remove(id); continue; }
                JsonObject q = st.questions.get(id);
                if (q == null) continue;
                String reply = str(it, "lastUserReply", "testReply", "UserAnswer");
                JsonObject rec = new JsonObject();
                rec.addProperty("AllTestID", id);
                rec.add("CptID", q.get("CptID"));
                rec.addProperty("AppID", st.subject(appOf(st, q.get("CptID").getAsInt())).get("appID").getAsInt());
                rec.addProperty("UserAnswer", reply);
                boolean ok = answerOf(q).equalsIgnoreCase(reply.trim());
                rec.addProperty("IsRight", ok ? 1 : 0);
                rec.addProperty("LastReplyTime", now());
                u.replies.put(id, rec);
                if (ok) right++;
            }
            if (r.i("simulationID") > 0 || r.path.contains("SjAnswer")) {
                JsonObject sc = new JsonObject();
                sc.addProperty("simulationID", r.i("simulationID"));
                sc.addProperty("score", right);
                sc.addProperty("time", now());
                u.scores.add(sc);
            }
            // the study plan's assessment draws up the book's plan from today
            if (r.path.endsWith("/newplan/saveanswer") && r.i("bookID") > 0 && plan(u, r.i("bookID")) == null)
                u.misc.put("plan:" + r.i("bookID"), "{\"start\":\"" + now().substring(0, 10) + "\",\"done\":[]}");
            JsonObject d = new JsonObject();
            d.addProperty("rightCount", right);
            d.addProperty("testCount", items.size());
            d.addProperty("totalTestNum", countApp(st, r.i("appID")));
            JsonObject res = ok(d), q = json.startsWith("[") || items.size() != 1 ? null : st.questions.get(num(items.get(0).getAsJsonObject(), "allTestID", "AllTestID"));
            // one answer from the answer page (commitUserAnswer) is answered with its check (QuestionCheckBean): the right choice, right or not, the analysis
            if (q != null) { res.addProperty("realChoice", answerOf(q)); res.addProperty("isRight", right == 1); res.addProperty("parseText", str(q, "Explain")); res.addProperty("material", str(q, "FrontTitle")); }
            return res;
        }, "/api/exam/updateUserReplys", "/api/exam/commitTestPy", "/api/exam/updateUserPyReplys", "/api/newplan/saveanswer",
                "/api/simulationTest/setUserSjAnswer");
        s.on(r -> {
            // 速背60秒: the user's verdict on one question, kept apart from the answers
            JsonObject q = st.questions.get(r.i("allTestID"));
            if (q == null) return env(201, "试题不存在", null);
            JsonObject rec = new JsonObject();
            rec.add("CptID", q.get("CptID"));
            rec.addProperty("UserAnswer", r.s("lastUserReply"));
            rec.addProperty("LastReplyTime", now());
            r.user().misc.put("recite:" + r.i("allTestID"), rec.toString());
            return env(200, "ok", 1);
        }, "/api/exam/updateRecitePoint");
        s.on(r -> {
            StubServer.User u = r.user();
            int cpt = r.i("cptID", "CptID");
            JsonObject app = st.subject(r.i("appID"));
            if ("recitePoint".equals(r.s("module"))) {
                u.misc.keySet().removeIf(k -> k.startsWith("recite:") && (cpt <= 0 || under(st, app, cpt, recite(u, Integer.parseInt(k.substring(7))).get("CptID").getAsInt())));
                return env(200, "已重置", 1);
            }
            u.replies.values().removeIf(x -> cpt <= 0 ? (app == null || x.get("AppID").getAsInt() == app.get("appID").getAsInt()) : under(st, app, cpt, x.get("CptID").getAsInt()));
            return env(200, "已重置", 1);
        }, "/api/exam/resetTestInfo", "/api/exam/resetTest", "/api/exam/restallAnswer");
        s.on(r -> { r.user().misc.put("browse:" + r.s("SiginName") + ":" + r.s("CptID"), r.s("AllTestID") + "," + r.s("ChildTableID")); return env(200, "ok", 1); }, "/api/modular/browseRrecords");
        s.on(r -> {
            String[] v = r.user().misc.getOrDefault("browse:" + r.s("SiginName") + ":" + r.s("CptID"), "0,0").split(",");
            JsonObject d = new JsonObject();
            d.addProperty("allTestID", Integer.parseInt(v[0]));
            d.addProperty("childTableID", Integer.parseInt(v[1]));
            return ok(d);
        }, "/api/modular/getbrowseRrecords");

        // ---- favourites and notes ----
        s.on(r -> { r.user().favs.put(r.i("allTestID", "AllTestID"), r.i("cptID")); return env(200, "收藏成功", 1); }, "/api/exam/addUserFav");
        s.on(r -> { for (int id : ids(r.s("allTestID", "AllTestID"))) r.user().favs.remove(id); return env(200, "已取消收藏", 1); }, "/api/exam/deleteUserFav", "/api/exam/removeFav");
        // an empty note is the note's removal (the answer page deletes a note so)
        s.on(r -> { String note = r.s("noteContent", "note"); if (note.isEmpty()) r.user().notes.remove(r.i("allTestID", "AllTestID")); else r.user().notes.put(r.i("allTestID", "AllTestID"), note); return env(200, "保存成功", 1); }, "/api/exam/addUserNote");
        s.on(r -> { for (int id : ids(r.s("allTestID", "AllTestID"))) r.user().notes.remove(id); return env(200, "已删除", 1); }, "/api/exam/removeNote");

        // ---- feedback threads ----
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject f = new JsonObject();
            f.addProperty("ErrorTestFeedbackID", u.feedback.size() + 1);
            f.addProperty("AllTestID", r.i("AllTestID", "allTestID"));
            f.addProperty("ChildTableID", r.i("ChildTableID", "childTableID"));
            f.addProperty("FeedbackTime", now());
            f.addProperty("FeedbackContent", r.s("feedbackContent", "FeedbackContent", "content"));
            // what the report names: its error types, the answer it gives, and for a video its subject, chapter and video
            f.addProperty("ErrorType", r.s("errorType"));
            f.addProperty("RightAnswer", r.s("rightAnswer"));
            f.addProperty("Feedbacks", r.s("feedbacks"));
            f.addProperty("FeedbackType", r.i("feedbackType"));
            f.addProperty("AppID", r.i("appID"));
            f.addProperty("UserID", u.userID);
            f.addProperty("DeviceType", r.i("deviceType"));
            f.addProperty("chapterName", r.s("chapterName"));
            f.addProperty("VideoUrl", r.s("videoUrl"));
            f.addProperty("TeacherName", "");
            f.add("replyList", new JsonArray());
            // the question reported, as the my-feedback rows show it (MessageFeedBackAdapter)
            if (st.questions.containsKey(f.get("AllTestID").getAsInt())) f.add("testInfo", paper(st, null, List.of(f.get("AllTestID").getAsInt())).getAsJsonObject("test").getAsJsonArray("StyleItems").get(0));
            u.feedback.add(f);
            // a new error report answers its id (FeedbackSubmitObserver)
            if (r.path.endsWith("commitFeedBack")) { JsonObject d = new JsonObject(); d.addProperty("errorTestFeedbackID", u.feedback.size()); return env(200, "反馈成功", d); }
            return env(200, "反馈成功", 1);
        }, "/api/errorTestFeedback/AddNews", "/api/errorTestFeedback/commitFeedBack");
        s.on(r -> {
            // the user's reports of videos (those naming a video)
            JsonArray rows = new JsonArray();
            for (JsonObject f : r.user().feedback) if (!str(f, "VideoUrl").isEmpty() && (r.i("appID") == 0 || f.get("AppID").getAsInt() == r.i("appID"))) rows.add(f);
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            return ok(d);
        }, "/api/video/getFeedBackList");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonArray rows = new JsonArray();
            int id = r.i("AllTestID", "allTestID");
            int answered = 0;
            for (JsonObject f : u.feedback) if (id == 0 || f.get("AllTestID").getAsInt() == id) {
                rows.add(f);
                if (f.getAsJsonArray("replyList").size() > 0) answered++;
            }
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            // count: [answered by a teacher, not yet answered] (the feedback screen's two tabs)
            JsonArray count = new JsonArray();
            count.add(answered);
            count.add(rows.size() - answered);
            d.add("count", count);
            d.add("shipincount", new JsonArray());
            return ok(d);
        }, "/api/errorTestFeedback/getTalkList");
        s.on(r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : r.user().feedback) if (f.getAsJsonArray("replyList").size() > 0) rows.add(f);
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            d.add("count", new JsonArray());
            return ok(d);
        }, "/api/errorTestFeedback/getTalkListTeacherAnswer");
        s.on(r -> env(200, "服务正常", new JsonArray()), "/api/system/getServiceState");
        // ---- help centre: its function grid, and its questions found by id or by a word of the title ----
        s.on(r -> ok(st.arr("helpFunctions")), "/api/serviceCenter/getFunctions");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("helpQuestions")) {
                JsonObject q = e.getAsJsonObject();
                if (r.i("id") > 0 ? q.get("id").getAsInt() == r.i("id") : q.get("title").getAsString().contains(r.s("keyWord"))) a.add(q);
            }
            return ok(a);
        }, "/api/serviceCenter/getQuestions");

        // ---- videos ----
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("videos")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                boolean watched = progress(v, r.user(), v);
                v.addProperty("canYouTry", v.get("isFree").getAsInt());
                v.addProperty("state", watched ? 1 : 0);
                // the subject's videos (appID); the recent ones are those the user watched
                if (r.i("appID") > 0 && st.subject(r.i("appID")) != null && !appOf(st, v.get("bookID").getAsInt()).equals(st.subject(r.i("appID")).get("appEName").getAsString())) continue;
                if (r.path.endsWith("recent") && !watched) continue;
                // a 重点案例精讲课 menu row (getmenusfirst names each row by its video) asks its videos by that name
                if (!r.s("chapters").isEmpty() && !r.s("chapters").equals(v.get("videoName").getAsString())) continue;
                if (r.p.get("type") == null || v.get("type").getAsInt() == r.i("type")) a.add(v);
            }
            return ok(a);
        }, "/api/teachers/getmenus", "/api/video/recent");
        // a chapter's knowledge points (MaterialCptID) as the players' lists read them: the video's name (summary) and its 考点 text
        s.on(r -> {
            StubServer.User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("videos")) {
                JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                if (v.get("chapterID").getAsInt() != r.i("MaterialCptID")) continue;
                o.add("knowledgeID", v.get("knowledgeID"));
                o.add("knowledgeText", v.get("knowledgeText"));
                o.add("materialCptID", v.get("chapterID"));
                o.add("bookID", v.get("bookID"));
                o.add("videoCode", v.get("videoCode"));
                o.add("summary", v.get("videoName"));
                progress(o, u, v);
                a.add(o);
            }
            return ok(a);
        }, "/api/knowledge/getKnowledge");
        // 真题精讲 (type 3) and 错题精讲 (type 4) videos: the menu (no chapter / ChapterMenu) names the subject's books,
        // a book's name its videos ("" all the subject's)
        s.on(r -> {
            StubServer.User u = r.user();
            boolean error = r.i("type") == 4;
            String chapter = r.p.get(error ? "ChapterMenu" : "chapter");
            JsonArray menu = new JsonArray(), videos = new JsonArray();
            for (JsonElement b : books(st, r.i("appID"))) {
                JsonObject m = new JsonObject();
                m.add(error ? "chapterMenu" : "name", b.getAsJsonObject().get("Name"));
                menu.add(m);
                if (chapter == null || !chapter.isEmpty() && !chapter.equals(b.getAsJsonObject().get("Name").getAsString())) continue;
                for (JsonElement e : st.arr("videos")) {
                    JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                    if (v.get("bookID").getAsInt() != b.getAsJsonObject().get("ID").getAsInt()) continue;
                    o.add("id", v.get("id"));
                    o.add("videoCode", v.get("videoCode"));
                    o.add("videoName", v.get("videoName"));
                    o.add(error ? "canYouTry" : "isFree", v.get("isFree"));
                    progress(o, u, v);
                    o.addProperty("state", 0);
                    videos.add(o);
                }
            }
            JsonObject d = new JsonObject(), test = new JsonObject();
            if (chapter == null) d.add(error ? "data" : "realMenuJson", menu);
            else if (!error) d.add("test", videos);
            else {
                test.add("StyleItems", videos);
                d.add("test", test);
            }
            return ok(d);
        }, "/api/video/menulist");
        // 考点精讲's books: the subject's books (the top chapters)
        s.on(r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : books(st, r.i("appID"))) {
                JsonObject o = new JsonObject();
                o.add("bookID", e.getAsJsonObject().get("ID"));
                o.add("bookName", e.getAsJsonObject().get("Name"));
                a.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("books", a);
            return ok(d);
        }, "/api/speakpoint/getbooks");
        // paper videos: one menu, one chapter per book, the videos under it (type 1 = free)
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject sub = st.subject(u.appID), books = st.seed.getAsJsonObject("chapters");
            String app = sub == null ? "" : sub.get("appEName").getAsString();
            JsonArray chapters = new JsonArray();
            for (JsonElement c : books.has(app) ? books.getAsJsonArray(app) : new JsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement e : st.arr("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (v.get("bookID").getAsInt() != c.getAsJsonObject().get("ID").getAsInt()) continue;
                    JsonObject o = new JsonObject();
                    o.add("id", v.get("id"));
                    o.add("name", v.get("videoName"));
                    o.add("videoCode", v.get("videoCode"));
                    o.addProperty("type", v.get("isFree").getAsInt());
                    progress(o, u, v);
                    o.addProperty("state", 0);
                    items.add(o);
                }
                JsonObject chapter = new JsonObject();
                chapter.add("name", c.getAsJsonObject().get("Name"));
                chapter.add("ChapterMenu", items);
                chapters.add(chapter);
            }
            JsonObject menus = new JsonObject();
            menus.add("ChapterMenu", chapters);
            JsonArray data = new JsonArray();
            data.add(menus);
            return ok(data);
        }, "/api/missproblem/getmenu");
        s.on(r -> {
            JsonArray menu = new JsonArray();
            JsonObject app = st.subject(r.i("appID"));
            // the subject's (appID) videos of the type asked, one row each
            for (JsonElement e : st.arr("videos")) {
                JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                if (app == null || v.get("type").getAsInt() != r.i("type") || !appOf(st, v.get("bookID").getAsInt()).equals(app.get("appEName").getAsString())) continue;
                o.add("id", v.get("id")); o.add("name", v.get("videoName")); o.add("chapterMenu", v.get("videoName")); menu.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("data", menu);
            d.addProperty("realMenuJson", menu.toString());
            d.add("result", new JsonArray());
            d.add("test", new JsonArray());
            return ok(d);
        }, "/api/teachers/getmenusfirst");
        s.on(r -> { JsonObject d = new JsonObject(); d.add("teacherList", st.arr("teachers")); d.add("freelist", new JsonArray()); return ok(d); }, "/api/freetrial/getteacherlist");
        // The VOD side: each seed video is a small file at /vod/<videoCode>.mp4 (and a cover .jpg); a play
        // auth is issued per session and video, only for free videos or a subject the user has bought.
        for (JsonElement e : st.arr("videos")) {
            JsonObject v = e.getAsJsonObject();
            String code = v.get("videoCode").getAsString();
            st.files.put("/vod/" + code + ".mp4", ("VOD " + code + " " + v.get("videoName").getAsString()).getBytes(StandardCharsets.UTF_8));
            st.files.put("/vod/" + code + ".jpg", code.getBytes(StandardCharsets.UTF_8));
        }
        s.on(r -> {
            JsonObject v = video(st, r);
            if (v == null) return env(201, "视频不存在", null);
            // the user the request names (none without a guid): a paid video only for the subject they bought
            StubServer.User u = r.s("guid", "token").isEmpty() ? null : r.user();
            if (!watchable(st, u, v)) return env(201, "购买后可观看", null);
            String guid = u == null ? "" : u.guid;
            JsonObject d = new JsonObject(), meta = new JsonObject();
            meta.addProperty("videoId", v.get("videoCode").getAsString());
            meta.addProperty("coverURL", s.url() + "/vod/" + v.get("videoCode").getAsString() + ".jpg");
            d.addProperty("PlayAuth", md5(guid + v.get("videoCode").getAsString()));
            d.add("videoMeta", meta);
            return ok(d);
        }, "/api/video_play_url", "/api/knowledge/video", "/api/cacheVideo/singVideoUrl");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject sub = st.subject(u.appID);
            JsonArray a = new JsonArray();
            for (String id : r.s("videoID", "videoId").split(",")) {
                JsonObject v = video(st, id.trim());
                if (v == null || !watchable(st, u, v)) continue;
                JsonObject d = new JsonObject();
                d.add("videoID", v.get("id"));
                d.addProperty("vid", v.get("videoCode").getAsString());
                d.addProperty("videoCode", v.get("videoCode").getAsString());
                d.addProperty("videoName", v.get("videoName").getAsString());
                d.addProperty("videoThumbnail", s.url() + "/vod/" + v.get("videoCode").getAsString() + ".jpg");
                d.addProperty("videoSize", st.files.get("/vod/" + v.get("videoCode").getAsString() + ".mp4").length);
                d.addProperty("videoPath", (sub == null ? "" : sub.get("appName").getAsString()) + "|");
                a.add(d);
            }
            return ok(a);
        }, "/api/video/batch/download");
        // the subject's free videos (freelist), or of one book its chapters' videos (chapterMenu, isVip when the user bought the subject)
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject app = st.subject(r.i("appID"));
            JsonObject book = app == null ? null : find(books(st, r.i("appID")), r.i("bookID"));
            JsonArray free = new JsonArray(), childs = new JsonArray();
            for (JsonElement c : book == null || !book.has("Childs") ? new JsonArray() : book.getAsJsonArray("Childs")) {
                JsonObject o = new JsonObject();
                o.add("chapterID", c.getAsJsonObject().get("ID"));
                o.add("chapterName", c.getAsJsonObject().get("Name"));
                o.addProperty("chapterTestNum", counts(st, u, c.getAsJsonObject())[0]);
                o.addProperty("isFree", 0);
                o.add("names", new JsonArray());
                childs.add(o);
            }
            for (JsonElement e : st.arr("videos")) {
                JsonObject v = e.getAsJsonObject(), n = new JsonObject();
                if (app == null || !appOf(st, v.get("bookID").getAsInt()).equals(app.get("appEName").getAsString())) continue;
                n.add("knowledgeID", v.get("knowledgeID"));
                n.add("videoCode", v.get("videoCode"));
                n.add("videoType", v.get("videoType"));
                n.add("summary", v.get("videoName"));
                n.addProperty("isKey", "0");
                boolean watched = progress(n, u, v);
                if (v.get("isFree").getAsInt() == 1) {
                    JsonObject f = n.deepCopy();
                    f.add("bookID", v.get("bookID"));
                    f.add("bookName", find(books(st, r.i("appID")), v.get("bookID").getAsInt()).get("Name"));
                    f.add("knowledgeText", v.get("videoName"));
                    f.addProperty("state", watched ? 1 : 0);
                    free.add(f);
                }
                for (JsonElement c : childs) if (c.getAsJsonObject().get("chapterID").getAsInt() == v.get("chapterID").getAsInt()) {
                    c.getAsJsonObject().getAsJsonArray("names").add(n);
                    if (v.get("isFree").getAsInt() == 1) c.getAsJsonObject().addProperty("isFree", 1);
                }
            }
            JsonObject d = new JsonObject(), cm = new JsonObject();
            if (r.path.endsWith("getFreeVideo")) {
                if (free.size() == 0) return env(201, "暂无免费视频", null);
                d.add("freelist", free);
                return ok(d);
            }
            cm.addProperty("isVip", app != null && u.vip.containsKey(app.get("appEName").getAsString()) ? 1 : 0);
            cm.add("childs", childs);
            d.add("chapterMenu", cm);
            return ok(d);
        }, "/api/freetrial/getFreeVideo", "/api/knowledge/video/all");
        // the book and chapter the user last studied in the past-exam lists: none kept
        s.on(r -> { r.user(); return ok(new JsonObject()); }, "/api/examOldAnalyze/getUserRecord");
        s.on(r -> {
            StubServer.User u = r.user();
            u.misc.put("progress:" + r.i("videoID", "videoId", "id"), String.valueOf(r.i("progress")));
            JsonObject d = new JsonObject();
            d.addProperty("videoID", r.i("videoID", "videoId", "id"));
            d.addProperty("progress", r.i("progress"));
            d.addProperty("percent", 100);
            return ok(d);
        }, "/api/video/progress");
        s.on(r -> { r.user().misc.put("lastVideo:" + r.s("type"), GSON.toJson(r.p)); return env(200, "ok", 1); }, "/api/record_previous_video/add");
        // the last video of the type asked, its ids as numbers
        s.on(r -> {
            String last = r.user().misc.get("lastVideo:" + r.s("type"));
            JsonObject d = new JsonObject();
            if (last != null) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(last).getAsJsonObject().entrySet())
                if (e.getValue().getAsString().matches("\\d+")) d.addProperty(e.getKey(), Long.parseLong(e.getValue().getAsString()));
                else d.add(e.getKey(), e.getValue());
            return ok(d);
        }, "/api/record_previous_video/get");

        // ---- live class replays of the user's subject: their videos are seed videos, their slides /live/<id>/<n>.jpg ----
        for (JsonElement e : st.arr("lives")) {
            JsonObject l = e.getAsJsonObject();
            for (int n = 1; n <= l.get("slides").getAsInt(); n++) st.files.put("/live/" + l.get("id").getAsInt() + "/" + n + ".jpg", ("slide " + n).getBytes(StandardCharsets.UTF_8));
        }
        s.on(r -> {
            int app = r.user().appID;
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("lives")) {
                if (e.getAsJsonObject().get("appID").getAsInt() != app) continue;
                JsonObject o = new JsonObject();
                o.add("id", e.getAsJsonObject().get("id"));
                o.add("title", e.getAsJsonObject().get("title"));
                a.add(o);
            }
            return ok(a);
        }, "/api/live/getReviewList");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject l = null;
            for (JsonElement e : st.arr("lives")) if (e.getAsJsonObject().get("id").getAsInt() == r.i("liveID")) l = e.getAsJsonObject();
            if (l == null) return env(201, "回放不存在", null);
            JsonArray a = new JsonArray();
            if (r.path.endsWith("Videos")) {
                for (JsonElement c : l.getAsJsonArray("videos")) {
                    JsonObject o = new JsonObject(), v = video(st, c.getAsString());
                    if (!watchable(st, u, v)) continue;
                    o.add("title", v.get("videoName"));
                    o.addProperty("videoUrl", s.url() + "/vod/" + c.getAsString() + ".mp4" + (v.get("isFree").getAsInt() == 1 ? "" : "?auth=" + md5(u.guid + c.getAsString())));
                    a.add(o);
                }
            } else {
                for (int n = 1; n <= l.get("slides").getAsInt(); n++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("imgUrl", s.url() + "/live/" + l.get("id").getAsInt() + "/" + n + ".jpg");
                    a.add(o);
                }
            }
            return ok(a);
        }, "/api/live/getReviewVideos", "/api/live/getReviewPpt");

        // ---- payment (always unpaid) and OSS ----
        s.on(r -> env(201, "未支付", null), "/api/pay/getPay", "/api/pay/alipay");
        s.on(r -> env(0, "payment unavailable", null), "/WxSign.aspx");
        // Every order fails here, unlike WeChat Pay's unified order, which answers a valid order
        // with return_code SUCCESS and a prepay_id.
        s.on(r -> "<xml><return_code>FAIL</return_code><return_msg>unavailable</return_msg></xml>", "/pay/unifiedorder");
        s.on(r -> {
            r.user();
            JsonObject d = new JsonObject();
            d.addProperty("Bucket", "audio");
            d.addProperty("UpPath", s.url());
            d.addProperty("CallBack", s.url() + "/api/rejoin/audiocallback");
            return ok(d);
        }, "/api/oss/audioparam");
        s.on(r -> env(200, "OSS stand:" + md5(r.user().guid + r.s("signParam")), null), "/api/oss/audiosign");
        s.on(r -> env(200, "ok", 1), "/api/rejoin/audiocallback");
        // ---- more home, guide, share and statistics pages ----
        s.on(r -> {
            // each course card's taps in the subject (appID), as the learn tab reports them by the card's type
            JsonObject d = new JsonObject();
            for (String k : "SprintCourse:7 Despoil60Sencond:12 KeyPointTopic:6 SpeakError:1 ExamOldAnalyze: SprintOldExam:2 PaperVideo:5 SpeakPoint:3 SprintPackage: SprintBefExam: SpeakDitions:4 TeacherGuideTest:13 TeacherGuideClass:8 UltimateEmphasisSubject:13 ExerciseSpeakEvaluate:10".split(" ")) {
                String[] kt = k.split(":", 2);
                JsonObject c = new JsonObject();
                c.addProperty("clickcount", kt[1].isEmpty() ? 0 : st.clicks.getOrDefault("type:" + r.s("appID") + ":" + kt[1], 0));
                d.add(kt[0], c);
            }
            return ok(d);
        }, "/api/videocount/getcount");
        s.on(r -> {
            JsonObject app = st.subject(r.i("appID"));
            JsonArray list = new JsonArray();
            if (app != null) for (int vn = 1; vn <= 2; vn++) {
                JsonObject o = new JsonObject();
                o.addProperty("vn", vn);
                o.addProperty("vname", vn == 1 ? "基础版" : "VIP版");
                o.addProperty("fullPrice", app.get("price").getAsInt() * vn);
                o.addProperty("sales", 0);
                o.addProperty("group", vn == 1 ? 0 : 2);
                o.addProperty("buyListHide", 0);
                o.addProperty("rules", ""); // no hideByVip / showByVip rule: shown to every user
                o.addProperty("content", app.get("appName").getAsString());
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return ok(d);
        }, "/api/saleList");
        s.on(r -> {
            for (JsonElement e : st.arr("guides")) if (e.getAsJsonObject().get("id").getAsInt() == r.i("lastMenuID", "id")) return ok(e.getAsJsonObject().get("html").getAsString());
            return env(201, "没有内容", null);
        }, "/api/testInfoMenu/testInfoHtml");
        s.on(r -> {
            // 就考这些: a material per book of the subject, its pictures asked by the book's ID (getJkzxTwoData)
            JsonArray menu = new JsonArray();
            for (JsonElement e : books(st, r.i("appID"))) { JsonObject o = new JsonObject(); o.add("ID", e.getAsJsonObject().get("ID")); o.add("name", e.getAsJsonObject().get("Name")); menu.add(o); }
            JsonObject d = new JsonObject();
            d.addProperty("menuJson", menu.toString());
            return ok(d);
        }, "/api/sprint/getSprintMenu");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject app = r.i("appID") > 0 ? st.subject(r.i("appID")) : st.subject(r.s("appEName"));
            int cpt = r.i("type", "cptID");
            int[] c = new int[3];
            for (JsonObject q : st.questions.values()) {
                if (app == null || !appOf(st, q.get("CptID").getAsInt()).equals(app.get("appEName").getAsString())) continue;
                if (cpt > 0 && !under(st, app, cpt, q.get("CptID").getAsInt())) continue;
                c[2]++;
                JsonObject rep = u.replies.get(q.get("AllTestID").getAsInt());
                if (rep != null) { c[0]++; if (rep.get("IsRight").getAsInt() == 1) c[1]++; }
            }
            JsonObject d = new JsonObject();
            d.addProperty("testCount", c[0]);
            d.addProperty("rightCount", c[1]);
            d.addProperty("totalTestNum", c[2]);
            d.add("childs", new JsonArray());
            return ok(d);
        }, "/api/achievement/getSpecialTest");
        s.on(r -> {
            JsonObject app = st.subject(r.i("appID"));
            JsonArray books = app == null ? null : st.seed.getAsJsonObject("chapters").getAsJsonArray(app.get("appEName").getAsString());
            if (books == null) return ok(new JsonArray());
            if (r.i("hierarchy") == 0) {
                JsonArray a = new JsonArray();
                for (JsonElement b : books) { JsonObject o = new JsonObject(); o.add("bookID", b.getAsJsonObject().get("ID")); o.add("bookName", b.getAsJsonObject().get("Name")); a.add(o); }
                return ok(a);
            }
            JsonObject book = find(books, r.i("bookID"));
            JsonObject d = new JsonObject();
            JsonArray childs = new JsonArray();
            if (book != null && book.has("Childs")) for (JsonElement c : book.getAsJsonArray("Childs")) {
                JsonObject o = new JsonObject(); o.add("chapterID", c.getAsJsonObject().get("ID")); o.add("chapterName", c.getAsJsonObject().get("Name"));
                // the chapter's videos (type 0 = free)
                JsonArray names = new JsonArray();
                for (JsonElement e : st.arr("videos")) {
                    JsonObject v = e.getAsJsonObject(), n = new JsonObject();
                    if (v.get("chapterID").getAsInt() != c.getAsJsonObject().get("ID").getAsInt()) continue;
                    n.add("id", v.get("knowledgeID")); n.add("summary", v.get("videoName")); n.add("videoCode", v.get("videoCode"));
                    n.addProperty("percent", r.user().misc.containsKey("progress:" + v.get("id").getAsInt()) ? 100 : 0);
                    n.addProperty("type", 1 - v.get("isFree").getAsInt());
                    names.add(n);
                }
                o.add("names", names);
                childs.add(o);
            }
            d.add("childs", childs);
            return ok(d);
        }, "/api/examOldAnalyze/getlist");
        s.on(r -> { JsonObject d = new JsonObject(); d.addProperty("isNew", r.user().replies.isEmpty() ? 1 : 0); return ok(d); }, "/api/user/isUserOldAndNew");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonArray a = new JsonArray();
            JsonObject app = st.subject(r.i("appID"));
            List<JsonObject> all = new ArrayList<>();
            if (app != null) flatten(st.seed.getAsJsonObject("chapters").getAsJsonArray(app.get("appEName").getAsString()), all);
            // SeizeSixtyProcessBean's Data per chapter: its 过 (RightCount) and 需牢记 (TestErrorNum) questions, LastReplyTime "0" = none
            for (JsonObject c : all) {
                int right = 0, remember = 0;
                String last = "0";
                for (JsonObject q : st.questions.values()) {
                    JsonObject rc = q.get("CptID").getAsInt() == c.get("ID").getAsInt() ? recite(u, q.get("AllTestID").getAsInt()) : null;
                    if (rc == null) continue;
                    if ("过".equals(str(rc, "UserAnswer"))) right++;
                    if ("需牢记".equals(str(rc, "UserAnswer"))) remember++;
                    if (last.equals("0") || str(rc, "LastReplyTime").compareTo(last) > 0) last = str(rc, "LastReplyTime");
                }
                JsonObject o = new JsonObject();
                o.add("CptID", c.get("ID"));
                o.addProperty("testCount", right + remember);
                o.addProperty("RightCount", right);
                o.addProperty("TestErrorNum", remember);
                o.addProperty("LastReplyTime", last);
                a.add(o);
            }
            return ok(a);
        }, "/api/seizeSixty/getRecord");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (String[] m : new String[][]{{"BaseTest", "章节练习"}, {"BaseTest_MN", "模拟考场"}, {"wgzx", "温故知新"}}) { JsonObject o = new JsonObject(); o.addProperty("code", m[0]); o.addProperty("name", m[1]); a.add(o); }
            return ok(a);
        }, "/api/exam/getPremenu");
        // SharingBean: data 1 once the user has shared, else 0
        s.on(r -> ok(r.user().misc.containsKey("shared") ? 1 : 0), "/api/share/years", "/api/share/practice");
        s.on(r -> { r.user().misc.put("shared", now()); return env(200, "分享成功", 1); }, "/api/share/commit");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject app = st.subject(r.i("appID") > 0 ? r.i("appID") : u.appID);
            Map<String, JsonObject> byStyle = new java.util.LinkedHashMap<>();
            for (JsonObject q : st.questions.values()) {
                if (app == null || !appOf(st, q.get("CptID").getAsInt()).equals(app.get("appEName").getAsString())) continue;
                JsonObject o = byStyle.computeIfAbsent(q.get("Type").getAsString(), k -> {
                    JsonObject n = new JsonObject();
                    n.add("styleID", q.get("StyleID"));
                    n.add("styleName", q.get("Style"));
                    n.addProperty("type", k);
                    n.addProperty("subType", "XTEST".equals(k) ? "多项" : "单项");
                    n.addProperty("testCount", 0);
                    n.addProperty("userNum", 0);
                    n.addProperty("score", 1);
                    n.addProperty("explain", "");
                    return n;
                });
                o.addProperty("testCount", o.get("testCount").getAsInt() + 1);
                if (u.replies.containsKey(q.get("AllTestID").getAsInt())) o.addProperty("userNum", o.get("userNum").getAsInt() + 1);
            }
            return ok(GSON.toJsonTree(byStyle.values()));
        }, "/api/exam/getUserAnswerNum");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonObject sc : r.user().scores) { JsonObject o = new JsonObject(); o.add("score", sc.get("score")); o.addProperty("duration", 0); o.add("rightReplyCount", sc.get("score")); a.add(o); }
            return ok(a);
        }, "/api/exam/getEvaluationTest");
        s.on(r -> {
            JsonObject d = new JsonObject();
            JsonArray rule = new JsonArray();
            for (JsonElement e : st.arr("simulations")) {
                JsonObject o = new JsonObject();
                StubServer.User u = st.sessions.get(r.s("guid"));
                o.addProperty("configJson", u != null && u.misc.containsKey("simulationExam") ? u.misc.get("simulationExam") : GSON.toJson(e));
                o.add("simulationExamRuleID", e.getAsJsonObject().get("simulationID"));
                rule.add(o);
            }
            d.add("arrConfigs", rule);
            return ok(d);
        }, "/api/simulationTest/startExamination", "/api/simulationTest/getRandomRule");
        s.on(r -> {
            // one of the user's reports as its form shows it again: the error types ticked, the text, "no right answer" and the answer given
            for (JsonObject f : r.user().feedback) if (f.get("ErrorTestFeedbackID").getAsInt() == r.i("errorTestFeedbackID", "ErrorTestFeedbackID")) {
                JsonObject d = new JsonObject();
                JsonArray types = new JsonArray();
                for (int t : ids(str(f, "ErrorType"))) types.add(String.valueOf(t));
                d.add("errortype", types);
                String said = str(f, "Feedbacks");
                d.add("feedbackContent", f.get("FeedbackContent"));
                d.addProperty("isanswer", said.startsWith("该试题选项中没有正确答案!") ? 1 : 0);
                d.addProperty("option", said.contains("正确答案应选") ? said.substring(said.indexOf("正确答案应选") + 6) : "");
                return ok(d);
            }
            return env(201, "反馈不存在", null);
        }, "/api/errorTestFeedback/createView");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : r.user().feedback) if (f.getAsJsonArray("replyList").size() > 0) a.add(f);
            return ok(a);
        }, "/api/errorTestFeedback/getTeacherTalk");
        // a report's picture: the upload keeps it at its own path (StubServer), its url is answered and kept with the user's question
        s.on(r -> {
            if (r.s("myfile").isEmpty()) return env(201, "没有图片", null);
            JsonObject d = new JsonObject();
            d.addProperty("url", s.url() + r.s("myfile"));
            r.user().misc.put("picture:" + r.s("allTestID") + ":" + r.s("childTableID"), d.get("url").getAsString());
            return env(200, "上传成功", d);
        }, "/api/errorTestFeedback/commitImage");
        s.on(r -> {
            for (JsonObject f : r.user().feedback) if (f.get("ErrorTestFeedbackID").getAsInt() == r.i("ErrorTestFeedbackID", "id")) f.addProperty("isAccept", 1);
            return env(200, "已采纳", 1);
        }, "/api/errorTestFeedback/accept");
        // ---- discussion of a question, shared by all users: newest first, a page of eachPageNum, each with its likes and whether the asking user likes it ----
        s.on(r -> {
            int me = r.user().userID, n = r.i("eachPageNum"), from = r.i("curPage") * n, at = 0;
            JsonArray rows = new JsonArray();
            for (int k = st.discussions.size() - 1; k >= 0; k--) {
                JsonObject d = st.discussions.get(k).deepCopy();
                if (d.get("AllTestID").getAsInt() != r.i("AllTestID", "allTestID") || d.has("deleted") || at++ < from || (n > 0 && at > from + n)) continue;
                JsonArray likers = d.remove("likers").getAsJsonArray();
                d.addProperty("commendCount", likers.size());
                d.addProperty("isCommended", likers.contains(new JsonPrimitive(me)) ? 1 : 0);
                rows.add(d);
            }
            JsonObject list = new JsonObject();
            list.add("list", rows);
            list.addProperty("total", at);
            JsonObject d = new JsonObject();
            d.add("new", list);
            return ok(d);
        }, "/api/discuss/getlist");
        s.on(r -> {
            StubServer.User u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("discussionID", st.discussions.size() + 1);
            d.addProperty("AllTestID", r.i("AllTestID", "allTestID"));
            d.addProperty("userID", u.userID);
            d.addProperty("nickName", u.nickName);
            d.addProperty("content", r.s("content", "talkContent", "userAnswer"));
            d.addProperty("createTime", now());
            d.add("likers", new JsonArray());
            // a reply names the comment it answers, its words and writer (-1: no reply)
            d.addProperty("replyToID", r.s("replyToID").isEmpty() ? -1 : r.i("replyToID"));
            for (JsonObject to : st.discussions) if (to.get("discussionID").equals(d.get("replyToID"))) {
                d.add("replyContent", to.get("content"));
                d.add("replyNickName", to.get("nickName"));
                d.add("replyUserID", to.get("userID"));
            }
            st.discussions.add(d);
            return env(200, "发表成功", 1);
        }, "/api/discuss/add");
        s.on(r -> {
            for (JsonObject d : st.discussions) if (d.get("discussionID").getAsInt() == r.i("discussionID")) {
                JsonPrimitive me = new JsonPrimitive(r.user().userID);
                if (r.path.endsWith("delete")) d.addProperty("deleted", 1);
                else if (r.path.endsWith("report")) d.addProperty("report", r.s("report"));
                // isCommended 1: the user now likes it, 0: no longer; once per user
                else if (r.i("isCommended") == 1 && !d.getAsJsonArray("likers").contains(me)) d.getAsJsonArray("likers").add(me);
                else if (r.i("isCommended") == 0) d.getAsJsonArray("likers").remove(me);
            }
            return env(200, "ok", 1);
        }, "/api/discuss/delete", "/api/discuss/report", "/api/discuss/like");
    }

    // ---- helpers ----

    static JsonObject loginData(StubServer.Store st, StubServer.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("guid", u.guid);
        d.addProperty("userID", u.userID);
        d.addProperty("userPhone", u.phone);
        d.addProperty("NickName", u.nickName);
        JsonObject app = st.subject(u.appID);
        if (app != null) {
            JsonObject v = u.vip.get(app.get("appEName").getAsString());
            d.addProperty("appID", u.appID);
            d.add("appEName", app.get("appEName"));
            d.add("appCName", app.get("cName"));
            d.add("appName", app.get("appName"));
            d.addProperty("appVn", v == null ? 1 : v.get("vn").getAsInt());
            d.addProperty("VnOrder", v == null ? 1 : v.get("vn").getAsInt());
            d.addProperty("AppVnName", v == null ? "试用版" : v.get("vnName").getAsString());
            d.addProperty("EndTime", v == null ? "" : v.get("endTime").getAsString());
            d.addProperty("isVip", v != null);
            d.addProperty("fpPermission", v == null ? "A1" : "A1,FP1,BaseTest");
        }
        d.addProperty("buyMaxClass", u.vip.size());
        d.addProperty("agreementClasses", "[]");
        d.addProperty("latestClassTime", "");
        d.addProperty("goApp", 0);
        return d;
    }

    static JsonObject subjectItem(JsonObject sub, StubServer.User u) {
        JsonObject v = u == null ? null : u.vip.get(sub.get("appEName").getAsString());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"appID", "appEName", "appName", "cName"}) o.add(k, sub.get(k));
        o.addProperty("appVn", v == null ? 1 : v.get("vn").getAsInt());
        o.addProperty("vn", v == null ? 1 : v.get("vn").getAsInt());
        o.addProperty("vnOrder", v == null ? 1 : v.get("vn").getAsInt());
        o.addProperty("appVnName", v == null ? "试用版" : v.get("vnName").getAsString());
        o.addProperty("endTime", v == null ? "" : v.get("endTime").getAsString());
        o.addProperty("buylisthide", 0);
        return o;
    }

    /** how many users favour (queryType 2) or answered wrongly (3) a question */
    static int rank(StubServer.Store st, int id, int queryType) {
        int n = 0;
        for (StubServer.User x : st.users.values())
            if (queryType == 2 ? x.favs.containsKey(id) : queryType == 3 && x.replies.containsKey(id) && x.replies.get(id).get("IsRight").getAsInt() == 0) n++;
        return n;
    }

    /** the ID of the subject's chapter named by its ID or its name, 0 if none */
    static int chapterID(StubServer.Store st, JsonObject app, String key) {
        List<JsonObject> all = new ArrayList<>();
        if (app != null) flatten(st.seed.getAsJsonObject("chapters").getAsJsonArray(app.get("appEName").getAsString()), all);
        for (JsonObject c : all) if (c.get("ID").getAsString().equals(key) || c.get("Name").getAsString().equals(key)) return c.get("ID").getAsInt();
        return 0;
    }

    /** a day "yyyy-MM-dd" as seconds since the epoch (its start, local time) */
    static long endSeconds(String day) {
        return java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    static JsonObject findClass(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("KsbClassID").getAsInt() == id) return c;
            if (c.has("Childs")) { JsonObject f = findClass(c.getAsJsonArray("Childs"), id); if (f != null) return f; }
        }
        return null;
    }

    /** the appEName whose chapter tree holds chapter cpt */
    static String appOf(StubServer.Store st, int cpt) {
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("chapters").entrySet())
            if (find(e.getValue().getAsJsonArray(), cpt) != null) return e.getKey();
        return "";
    }

    static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ID").getAsInt() == id) return c;
            if (c.has("Childs")) { JsonObject f = find(c.getAsJsonArray("Childs"), id); if (f != null) return f; }
        }
        return null;
    }

    /** whether chapter leaf lies under chapter cpt */
    static boolean under(StubServer.Store st, JsonObject app, int cpt, int leaf) {
        if (cpt == leaf) return true;
        JsonObject c = find(st.seed.getAsJsonObject("chapters").getAsJsonArray(app != null ? app.get("appEName").getAsString() : appOf(st, leaf)), cpt);
        return c != null && c.has("Childs") && find(c.getAsJsonArray("Childs"), leaf) != null;
    }

    /** a self-built exam paper: per question type the configured number of questions (of the chosen chapters, if any) at the
     *  configured score; rule 1 puts wrongly answered questions first, 2 undone ones, 0 draws at random */
    static JsonObject configured(StubServer.Store st, StubServer.User u, JsonObject app, String json, String rule) {
        List<Integer> cpts = new ArrayList<>(), pool = new ArrayList<>(), ids = new ArrayList<>();
        Map<String, JsonObject> styles = new java.util.LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("configItems")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("CPTIDS")) for (JsonElement l : item.getAsJsonArray("CPTIDS")) for (JsonElement c : l.getAsJsonArray()) cpts.add(c.getAsInt());
            if (item.has("styles")) for (JsonElement x : item.getAsJsonArray("styles")) styles.put(x.getAsJsonObject().get("type").getAsString(), x.getAsJsonObject());
        }
        for (JsonObject q : st.questions.values())
            if (app != null && appOf(st, q.get("CptID").getAsInt()).equals(app.get("appEName").getAsString()) && (cpts.isEmpty() || cpts.contains(q.get("CptID").getAsInt())))
                pool.add(q.get("AllTestID").getAsInt());
        if ("0".equals(rule)) java.util.Collections.shuffle(pool);
        else if (u != null) pool.sort(java.util.Comparator.comparingInt(id -> !u.replies.containsKey(id) ? ("2".equals(rule) ? 0 : 1)
                : u.replies.get(id).get("IsRight").getAsInt() == 0 && "1".equals(rule) ? 0 : 2));
        for (Map.Entry<String, JsonObject> s : styles.entrySet()) {
            int n = Integer.parseInt(s.getValue().get("testNum").getAsString());
            for (int id : pool) if (n > 0 && st.questions.get(id).get("Type").getAsString().equals(s.getKey())) { ids.add(id); n--; }
        }
        JsonObject d = paper(st, u, ids);
        for (JsonElement e : d.getAsJsonObject("test").getAsJsonArray("StyleItems"))
            e.getAsJsonObject().add("Score", styles.get(e.getAsJsonObject().get("Type").getAsString()).get("score"));
        return d;
    }

    static boolean simulationHas(StubServer.Store st, int simID, int id) {
        for (JsonElement e : st.arr("simulations")) {
            JsonObject s = e.getAsJsonObject();
            if (simID > 0 && s.get("simulationID").getAsInt() != simID) continue;
            for (JsonElement t : s.getAsJsonArray("tests")) if (t.getAsInt() == id) return true;
        }
        return false;
    }

    /** the study plan a user drew up for a book: {start, done[task indexes]}; null when none */
    static JsonObject plan(StubServer.User u, int bookID) {
        String s = u.misc.get("plan:" + bookID);
        return s == null ? null : JsonParser.parseString(s).getAsJsonObject();
    }

    /** a subject's books (its top chapters) */
    static JsonArray books(StubServer.Store st, int appID) {
        JsonObject app = st.subject(appID), tree = st.seed.getAsJsonObject("chapters");
        return app != null && tree.has(app.get("appEName").getAsString()) ? tree.getAsJsonArray(app.get("appEName").getAsString()) : new JsonArray();
    }

    /** a plan's days: one chapter of the book a day from the plan's start, each with its assessment */
    static JsonArray planDays(StubServer.Store st, StubServer.User u, JsonObject book, JsonObject plan) {
        JsonArray days = new JsonArray(), childs = book.getAsJsonArray("Childs");
        String start = plan.get("start").getAsString();
        for (int i = 0; i < childs.size(); i++) {
            JsonObject c = childs.get(i).getAsJsonObject(), d = new JsonObject(), kh = new JsonObject();
            String day = java.time.LocalDate.parse(start).plusDays(i).toString();
            int[] n = counts(st, u, c);
            d.addProperty("taskindex", i);
            d.addProperty("userstartTime", start);
            d.addProperty("chapters", GSON.toJson(List.of(c.get("Name").getAsString())));
            d.addProperty("timelenght", 2);
            d.addProperty("startDateStr", day);
            d.addProperty("endDateStr", day);
            d.addProperty("request", "");
            d.addProperty("status", plan.getAsJsonArray("done").contains(new com.google.gson.JsonPrimitive(i)) ? 1 : 0);
            d.addProperty("cptallcounts", n[0]);
            d.addProperty("cptRate", n[1]);
            d.addProperty("vedioallcounts", 0);
            d.addProperty("vedioRate", 0);
            d.addProperty("cpturl", "");
            kh.addProperty("buttonType", 3);
            kh.addProperty("toType", "1");
            JsonArray bs = new JsonArray();
            bs.add(kh);
            d.add("books", bs);
            days.add(d);
        }
        return days;
    }

    /** today's unfinished tasks of a plan */
    static int todayLeft(JsonArray days) {
        int n = 0;
        for (JsonElement x : days)
            if (x.getAsJsonObject().get("startDateStr").getAsString().equals(now().substring(0, 10)) && x.getAsJsonObject().get("status").getAsInt() == 0) n++;
        return n;
    }

    static int countApp(StubServer.Store st, int appID) {
        JsonObject app = st.subject(appID);
        int n = 0;
        for (JsonObject q : st.questions.values()) if (app != null && appOf(st, q.get("CptID").getAsInt()).equals(app.get("appEName").getAsString())) n++;
        return n;
    }

    /** {questions, done, right, wrong, favs, notes} under a chapter */
    static int[] counts(StubServer.Store st, StubServer.User u, JsonObject chapter) {
        int[] c = new int[6];
        for (JsonObject q : st.questions.values()) {
            int cpt = q.get("CptID").getAsInt(), id = q.get("AllTestID").getAsInt();
            if (cpt != chapter.get("ID").getAsInt() && !(chapter.has("Childs") && find(chapter.getAsJsonArray("Childs"), cpt) != null)) continue;
            c[0]++;
            if (u == null) continue;
            JsonObject rep = u.replies.get(id);
            if (rep != null) { c[1]++; if (rep.get("IsRight").getAsInt() == 1) c[2]++; else c[3]++; }
            if (u.favs.containsKey(id)) c[4]++;
            if (u.notes.containsKey(id)) c[5]++;
        }
        return c;
    }

    static JsonArray tree(StubServer.Store st, StubServer.User u, JsonArray chapters, int pid) {
        JsonArray out = new JsonArray();
        if (chapters == null) return out;
        for (JsonElement e : chapters) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            int[] n = counts(st, u, c);
            o.add("ID", c.get("ID"));
            o.add("Name", c.get("Name"));
            o.add("ChapterName", c.get("Name"));
            o.addProperty("PID", pid);
            o.addProperty("NodeType", c.has("Childs") ? 0 : 1);
            o.addProperty("TestNum", n[0]);
            o.addProperty("DoneNum", n[1]);
            o.addProperty("RightNum", n[2]);
            o.addProperty("TestErrorNum", n[3]);
            o.addProperty("FavNum", n[4]);
            o.addProperty("NoteNum", n[5]);
            o.addProperty("IsHide", 0);
            o.addProperty("lock", 0);
            o.addProperty("MaterialCptID", c.get("ID").getAsInt());
            o.addProperty("bookID", pid == 0 ? c.get("ID").getAsInt() : pid);
            o.addProperty("ChapterType", 0);
            // a leaf has no Childs (the app tells leaves by a null child list)
            if (c.has("Childs")) o.add("Childs", tree(st, u, c.getAsJsonArray("Childs"), c.get("ID").getAsInt()));
            out.add(o);
        }
        return out;
    }

    static JsonArray stats(StubServer.Store st, StubServer.User u, int appID) {
        JsonArray out = new JsonArray();
        JsonObject app = st.subject(appID == 0 ? u.appID : appID);
        if (app == null) return out;
        List<JsonObject> all = new ArrayList<>();
        flatten(st.seed.getAsJsonObject("chapters").getAsJsonArray(app.get("appEName").getAsString()), all);
        for (JsonObject c : all) {
            int[] n = counts(st, u, c);
            JsonObject o = new JsonObject();
            o.add("CptID", c.get("ID"));
            o.addProperty("testCount", n[1]);
            o.addProperty("RightCount", n[2]);
            o.addProperty("TestErrorNum", n[3]);
            o.addProperty("FavNum", n[4]);
            o.addProperty("NoteNum", n[5]);
            o.addProperty("LastReplyTime", "");
            out.add(o);
        }
        return out;
    }

    static void flatten(JsonArray list, List<JsonObject> into) {
        if (list == null) return;
        for (JsonElement e : list) {
            into.add(e.getAsJsonObject());
            if (e.getAsJsonObject().has("Childs")) flatten(e.getAsJsonObject().getAsJsonArray("Childs"), into);
        }
    }

    /** the question-paper shape AnswerDataParser reads, with the user's own answers in info */
    static JsonObject paper(StubServer.Store st, StubServer.User u, List<Integer> ids) {
        JsonObject d = new JsonObject(), test = new JsonObject();
        JsonArray styles = new JsonArray(), info = new JsonArray(), testInfo = new JsonArray();
        Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
        for (int id : ids) {
            JsonObject q = st.questions.get(id), item = q.deepCopy();
            String type = q.get("Type").getAsString();
            JsonObject style = byType.computeIfAbsent(type, k -> {
                JsonObject s = new JsonObject();
                s.addProperty("Type", k);
                s.add("Style", q.get("Style"));
                s.add("StyleID", q.get("StyleID"));
                s.addProperty("SubType", "XTEST".equals(k) ? "多项" : "单项");
                s.addProperty("Score", 1.0);
                s.add("TestItems", new JsonArray());
                styles.add(s);
                return s;
            });
            item.remove("Type");
            item.remove("Style");
            item.addProperty("SbjID", 1);
            item.addProperty("SrcID", 1);
            style.getAsJsonArray("TestItems").add(item);
            JsonObject ti = new JsonObject();
            ti.addProperty("AllTestID", id);
            ti.addProperty("ChildTableID", 0);
            testInfo.add(ti);
            if (u != null) {
                JsonObject in = new JsonObject();
                in.addProperty("AllTestID", id);
                // a plain question's page is -1 (AnswerDataParser), as its favourite and note are matched
                in.addProperty("ChildTableID", q.has("A3TestItems") || q.has("BTestItems") ? 0 : -1);
                in.add("CptID", q.get("CptID"));
                in.add("StyleID", q.get("StyleID"));
                JsonObject rep = u.replies.get(id);
                // a question not yet answered is restored as such, not as a handed-in empty answer
                in.addProperty("State", rep == null ? "uncommited" : "commited");
                in.addProperty("UserAnswer", rep == null ? "" : rep.get("UserAnswer").getAsString());
                in.addProperty("IsRight", rep == null ? -1 : rep.get("IsRight").getAsInt());
                in.addProperty("LastReplyTime", rep == null ? "" : rep.get("LastReplyTime").getAsString());
                in.addProperty("IsFav", u.favs.containsKey(id) ? 1 : 0);
                in.addProperty("UserNote", u.notes.getOrDefault(id, ""));
                info.add(in);
            }
        }
        test.add("StyleItems", styles);
        d.addProperty("encoded", 0);
        d.addProperty("examHistoryID", 0);
        d.addProperty("count", ids.size());
        d.add("test", test);
        d.add("testInfo", testInfo);
        // each question's discussion count, as the title reads it: under each shared-stem item (-1: the question has none)
        JsonArray discuss = new JsonArray();
        for (int id : ids) {
            JsonObject q = st.questions.get(id);
            String item = q.has("A3TestItems") ? "A3TestItem" : q.has("BTestItems") ? "BTestItem" : null;
            long count = st.discussions.stream().filter(x -> x.get("AllTestID").getAsInt() == id && !x.has("deleted")).count();
            for (int k = 0; k < (item == null ? 1 : q.getAsJsonArray(item + "s").size()); k++) {
                JsonObject c = new JsonObject();
                c.addProperty("alltesid", id);
                c.addProperty("childTableid", item == null ? -1 : q.getAsJsonArray(item + "s").get(k).getAsJsonObject().get(item + "ID").getAsInt());
                c.addProperty("count", count);
                discuss.add(c);
            }
        }
        d.add("discuss", discuss);
        d.add("info", info);
        return d;
    }

    /** the question's answer as the app reads it: a judgement's 对 / 错 is its option A / B */
    static String answerOf(JsonObject q) {
        String a = q.get("Answer").getAsString();
        return "PDTEST".equals(q.get("Type").getAsString()) ? ("对".equals(a) ? "A" : "B") : a;
    }

    static int num(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k)) try { return (int) Double.parseDouble(o.get(k).getAsString()); } catch (NumberFormatException e) { return 0; }
        return 0;
    }

    /** the app posts the picked exam date as "Sat Jun 20 2026 00:00:00 GMT+08:00"; the server keeps and answers "yyyy-MM-dd HH:mm:ss" */
    static String examDate(String posted) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.text.SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", java.util.Locale.US).parse(posted));
        } catch (java.text.ParseException e) {
            return posted;
        }
    }

    /** the user's 速背60秒 record of a question: {CptID, UserAnswer, LastReplyTime}, or null */
    static JsonObject recite(StubServer.User u, int id) {
        String v = u.misc.get("recite:" + id);
        return v == null ? null : JsonParser.parseString(v).getAsJsonObject();
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return "";
    }

    /** "[1,2]" or "1" */
    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        for (String x : s.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!x.isEmpty()) out.add((int) Double.parseDouble(x));
        return out;
    }
}
