package stub.server;

import static stub.server.StubServer.GSON;
import static stub.server.StubServer.TASKS;
import static stub.server.StubServer.TOKENS;
import static stub.server.StubServer.USERS;
import static stub.server.StubServer.json;
import static stub.server.StubServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import stub.server.Media.Op;
import stub.server.StubServer.ApiError;
import stub.server.StubServer.Order;
import stub.server.StubServer.Raw;
import stub.server.StubServer.Req;
import stub.server.StubServer.Task;
import stub.server.StubServer.User;

/**
 * Stand-in for the app's backend, for tests and the start command: the endpoint table
 * ("METHOD path below zhiying-pro/" -> handler) and the handlers. A handler returns HttpRes.data,
 * throws ApiError for another code, or returns a Raw reply. Creation calls charge the cost named
 * in data.json's "costs" (402 when the score is short), make their result from the input at once
 * and keep it as a task of the caller.
 */
final class Routes {
    private Routes() {}

    record Route(boolean auth, Handler h) {}

    interface Handler { Object on(Req r) throws Exception; }

    interface Maker { void make(Task t) throws Exception; }

    private static final Map<String, Route> TABLE = new LinkedHashMap<>();

    static Route find(String method, String path) {
        Route r = TABLE.get(method + " " + path);
        return r != null ? r : TABLE.get(method + " " + path.replaceFirst("/\\d+$", "/{id}"));
    }

    private static void pub(String key, Handler h) { TABLE.put(key, new Route(false, h)); }

    private static void auth(String key, Handler h) { TABLE.put(key, new Route(true, h)); }

    static {
        // account
        pub("POST user/wxLogin", Routes::login);
        pub("POST user/accountLogin", Routes::login);
        auth("POST user/getUserInfo", r -> userJson(r.user, r.token));
        auth("POST user/updateInfo", Routes::updateInfo);
        auth("GET user/loginout", r -> TOKENS.remove(r.token) != null);
        auth("GET user/userLogoff", Routes::deleteAccount);
        auth("GET user/getVipState", r -> isVip(r.user));
        auth("GET user/experience", Routes::experience);
        auth("GET user/exchange", Routes::exchange);
        auth("POST user/getIntegral", r -> records(reversed(r.user.scoreLog), r));
        auth("GET invite/getUseNum", Routes::useNum);
        auth("GET myCreate/getShareImg", r -> Data.media("art", "邀请码 ZY" + r.user.id));

        // configuration
        pub("GET sysDictDetail/list", r -> Data.dict(r.s("type")));
        pub("GET sysDictDetail/aiClassList", r -> Data.dict(r.s("type")));
        pub("GET sysDictDetail/{id}", Routes::dictItem);
        pub("GET deduct/integral", r -> (Raw) ex -> json(ex, 200, Data.list("costs")));
        pub("GET ad/getListByChannel", Routes::ads);
        pub("GET version/getById", Routes::version);
        pub("GET costType/getCostType", r -> where(Data.list("packages"), "type", r.s("type")));
        pub("GET bytedance/tts/types", r -> Data.list("voiceTypes"));
        pub("GET bytedance/tts/list", r -> where(Data.list("voices"), "soundTypeId", r.s("typeId")));
        pub("GET zhipu/getBackMusicList", r -> Map.of("data", Data.list("music")));
        pub("GET zhipu/listByType", r -> Data.list("storyTemplates"));
        pub("POST zhipu/getSameList", r -> Data.list("samples"));
        pub("GET dance/video/getDancingVideoTempList", r -> Data.list("dance"));
        pub("POST special/video/getList", r -> records(where(Data.list("special"), "type", r.s("type")), r));
        pub("GET portrait/queryPortraitTypeList", r -> Data.list("portraitTypes"));
        pub("GET portrait/queryPortraitList", r -> where(Data.list("portraits"), "typeId", r.s("typeId")));
        pub("GET gpt/assistant/type", r -> Data.list("assistTypes"));
        pub("POST gpt/assistant", r -> records(assistants(r.s("classId", "typeId")), r).get("records"));
        pub("GET gpt/assistant/page", r -> filter(Data.list("assistants"), o -> (str(o, "title") + str(o, "description")).contains(r.s("keyword"))));
        pub("GET gpt/assistant/home", r -> Data.list("assistants"));
        pub("GET gpt/assistant/random", Routes::randomAssistants);
        pub("GET hot/getHotList", r -> Data.list("hot"));
        pub("GET hot/getTagList", r -> Data.list("hotTags"));
        // hotId 0: no topic chosen (the home grid's 热点创作), the samples of every topic
        pub("GET hot/getHotTemplateList", r -> filter(where(Data.list("hotTemplates"), "hotCreateId", "0".equals(r.s("hotId")) ? "" : r.s("hotId")), o -> str(o, "title").contains(r.s("title"))));
        pub("GET same/getTypeList", r -> Data.list("sameTypes"));
        pub("POST same/getPageList", Routes::sameList);

        // sign-in, tasks, coupon, collections, feedback
        auth("GET userTask/getUserWeekSign", Routes::week);
        auth("GET userTask/sign", Routes::sign);
        auth("GET userTask/getAppTaskList", Routes::appTasks);
        // true = the task is still open to claim (SignInAct shows it as to do)
        auth("GET userTask/getTaskFinish", r -> Map.of("threeSign", !claimed(r.user, 1), "fiveSign", !claimed(r.user, 2), "good", !claimed(r.user, 4), "ad", !claimed(r.user, 5)));
        auth("GET userTask/receiveIntegral", Routes::receiveTask);
        auth("GET coupon/sendCoupon", Routes::coupon);
        auth("POST collect/insert", Routes::collect);
        auth("POST collect/getCollectList", r -> Map.of("data", records(reversed(new ArrayList<>(r.user.collects.values())), r)));
        auth("POST feedback/add", Routes::feedback);

        // uploads: stored and served back at the address returned
        for (String p : List.of("file/upload/imgFile", "obs/file/upload", "file/upload/mouthShapeVideo", "file/upload/mouthShapeMp3",
                "file/upload/imgSing", "file/upload/videoToStyle")) {
            auth("POST " + p, r -> url(store(r.file())));
        }

        // images
        auth("POST zhipu/textImage", Routes::textImage);
        auth("POST ai/draw/record/getPageList", r -> records(taskRows(r.user, "draw", null), r));
        imageTool("tools/imageStyleConversion", "ai_img_style", null);
        imageTool("tools/animeAvatar", "ai_img_comic", Op.POSTER);
        imageTool("tools/imageRepair", "ai_img_repair", Op.SHARPEN);
        imageTool("tools/imageBlackWhite", "ai_img_colorize", Op.SEPIA);
        imageTool("tools/imageCut", "ai_img_cut", Op.CUT_OUT);
        imageTool("tools/avatar", "ai_img_head_change", Op.MIRROR);
        auth("GET tools/imageCut", r -> Map.of("images", List.of(done(make(r, "image", "ai_img_cut",
                t -> t.url = writePng(Media.apply(Media.read(local(r.s("url"))), Op.CUT_OUT)))))));
        auth("POST bytedance/image/inpainting", Routes::inpaint);
        auth("POST portrait/makePhotoTask", Routes::portrait);
        auth("GET portrait/getMakePhotoResult", r -> task(r).url);
        auth("POST portrait/getUserTakePhotoTaskList", r -> records(taskRows(r.user, "portrait", null), r));

        // videos
        auth("POST zhipu/textOrImgVideo", Routes::video);
        auth("POST zhipu/getVideoResult", r -> row(task(r)));
        auth("POST zhipu/getTaskList", r -> records(taskRows(r.user, "video", r.s("type")), r));
        auth("POST aliyun/createVideoStyleVideoAsync", Routes::videoStyle);
        auth("GET aliyun/videoResult", r -> task(r).url);
        auth("POST aliyun/videoResultList", r -> records(taskRows(r.user, "videoStyle", null), r));
        auth("POST dance/video/makeDancingVideo", Routes::dance);
        auth("GET dance/video/getDancingVideoResult", r -> task(r).url);
        auth("POST dance/video/getDancingVideoResultList", r -> records(taskRows(r.user, "dance", null), r));
        auth("POST digital/aiDigital", Routes::digitalHuman);
        auth("POST digital/imgMouthShapeVideo", Routes::lipSync);
        auth("POST digital/sing", Routes::picSing);
        auth("POST digital/getAiDigitalHumanList", r -> Map.of("data", records(taskRows(r.user, "digital", null), r)));
        auth("POST zhipu/createStory", Routes::story);
        auth("POST tools/cutVideoOriginalSound", r -> List.of(done(make(r, "mute", 0, "视频去声音", t -> {
            t.url = url(newFile(".mp4"));
            Media.mute(store(r.file()), local(t.url));
        }))));
        auth("GET tools/videoParse", Routes::videoParse);
        auth("GET tools/xhsInfo", r -> Map.of("img_lists", List.of(Data.media("art", r.s("url") + "#1"), Data.media("art", r.s("url") + "#2")),
                "desc", "笔记：" + r.s("url"), "liveList", List.of(Data.media("clip", r.s("url")))));

        // audio
        auth("POST bytedance/tts/submit", Routes::tts);
        auth("GET bytedance/tts/url", r -> task(r).url);
        auth("POST bytedance/task/list", r -> records(taskRows(r.user, "audio", null), r));

        // text and chat
        auth("POST tools/imgOcr", Routes::ocr);
        auth("POST tools/audioAndVideo", Routes::transcribe);
        auth("GET tools/aiWrite", r -> done(make(r, "text", "ai_writing", t -> t.url = rewrite(r.s("text")))));
        auth("GET gpt/check", Routes::check);
        auth("GET gpt/wx/check", r -> banned(r.s("content")).isEmpty());
        auth("POST gpt", Routes::newChat);
        auth("POST gpt/yanwen", Routes::chat);
        auth("POST gpt/json", Routes::chat);
        auth("GET deepSeek/sse/createChatNumber", r -> chatNumber());
        auth("POST deepSeek/sse/message", Routes::stream);

        // orders (stored unpaid; only StubServer.payOrder pays them)
        auth("POST wxOrder/app/pay", r -> order(r, "wx"));
        auth("POST ali/pay", r -> order(r, "ali"));
        auth("GET ali/getOrder", Routes::orderPaid);
    }

    // ---------------------------------------------------------------- account

    private static Object login(Req r) throws ApiError {
        String pwd = r.s("password"), account = r.s("userName");
        User u;
        if (!pwd.isEmpty()) {
            u = USERS.values().stream().filter(x -> account.equals(x.account)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(account);
                u.account = account;
                u.pwd = pwd;
                u.phone = account;
            } else if (!pwd.equals(u.pwd)) {
                throw new ApiError(500, "账号或密码错误");
            }
        } else {
            String openId = "wx_" + r.s("code", "openId");
            if (openId.equals("wx_")) throw new ApiError(500, "缺少微信授权码");
            u = USERS.values().stream().filter(x -> openId.equals(x.openId)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(null);
                u.openId = openId;
            }
        }
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, u.id);
        return userJson(u, token);
    }

    private static User newUser(String name) {
        User u = new User(StubServer.nextId++);
        u.name = name != null ? name : "微信用户" + u.id;
        USERS.put(u.id, u);
        addScore(u, Data.num(StubServer.data, "newUserScore"), "新用户赠送");
        return u;
    }

    /** The User entity: token fields and wxUser (WxUserBean field names, isMenber spelled as the app reads it). */
    static JsonObject userJson(User u, String token) {
        JsonObject wx = new JsonObject();
        String id = String.valueOf(u.id);
        for (String k : new String[] {"id", "userId", "uid"}) wx.addProperty(k, id);
        wx.addProperty("userName", u.name);
        wx.addProperty("loginName", u.account != null ? u.account : u.name);
        wx.addProperty("loginType", u.account != null ? "account" : "wx");
        wx.addProperty("header", u.head);
        wx.addProperty("userHead", u.head);
        wx.addProperty("phone", u.phone);
        wx.addProperty("userOpenId", u.openId);
        wx.addProperty("isMenber", isVip(u) ? "1" : "0");
        wx.addProperty("expireDate", u.vipUntil == null ? "" : u.vipUntil.toString());
        wx.addProperty("useNum", u.score);
        wx.addProperty("invitCode", "ZY" + id);
        wx.addProperty("inviteUrl", StubServer.base + "invite/ZY" + id);
        wx.addProperty("createTime", u.created);
        wx.addProperty("state", 1);
        wx.addProperty("userType", 1);
        wx.addProperty("tokenName", "Authorization");
        wx.addProperty("tokenValue", token);
        JsonObject o = new JsonObject();
        o.addProperty("openId", u.openId);
        o.addProperty("tokenName", "Authorization");
        o.addProperty("tokenValue", token);
        o.addProperty("token", token);
        o.add("wxUser", wx);
        return o;
    }

    static boolean isVip(User u) {
        return u.vipUntil != null && u.vipUntil.isAfter(LocalDate.now());
    }

    private static Object updateInfo(Req r) {
        User u = r.user;
        String[][] fields = {{"userHead", "head"}, {"userName", "name"}, {"phone", "phone"}, {"userCity", "city"},
                {"userGender", "gender"}, {"userProvince", "province"}};
        for (String[] f : fields) {
            String v = r.s(f[0]);
            if (v.isBlank()) continue;
            switch (f[1]) {
                case "head" -> u.head = v;
                case "name" -> u.name = v;
                case "phone" -> u.phone = v;
                case "city" -> u.city = v;
                case "gender" -> u.gender = v;
                default -> u.province = v;
            }
        }
        return "修改成功";
    }

    private static Object deleteAccount(Req r) {
        int id = r.user.id;
        USERS.remove(id);
        TOKENS.values().removeIf(v -> v == id);
        TASKS.removeIf(t -> t.userId == id);
        return true;
    }

    private static Object experience(Req r) throws ApiError {
        if (r.user.trialTaken) throw new ApiError(500, "已领取过体验");
        r.user.trialTaken = true;
        return "领取成功";
    }

    private static Object exchange(Req r) throws ApiError {
        String code = r.s("code");
        JsonElement amount = StubServer.data.getAsJsonObject("codes").get(code);
        if (amount == null) throw new ApiError(500, "兑换码无效");
        if (!r.user.usedCodes.add(code)) throw new ApiError(500, "兑换码已使用");
        addScore(r.user, amount.getAsInt(), "兑换码 " + code);
        return r.user.score;
    }

    private static Object useNum(Req r) {
        int earned = r.user.scoreLog.stream().mapToInt(o -> Math.max(0, Data.num(o, "integral"))).sum();
        return Map.of("total", earned, "inviteNum", 0, "usable", r.user.score);
    }

    // ---------------------------------------------------------------- score

    static void addScore(User u, int amount, String why) {
        u.score += amount;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.scoreLog.size() + 1);
        o.addProperty("userId", u.id);
        o.addProperty("action", amount >= 0 ? "add" : "deduct");
        o.addProperty("businessDesc", why);
        o.addProperty("integral", (amount >= 0 ? "+" : "") + amount);
        o.addProperty("createTime", now());
        u.scoreLog.add(o);
    }

    private static Task make(Req r, String kind, String costCode, Maker maker) throws ApiError {
        return make(r, kind, Data.cost(costCode), str(Data.find("costs", "code", costCode), "name"), maker);
    }

    /** Runs maker as a new task of the caller after charging cost; a failed task is refunded and kept as FAIL. */
    private static Task make(Req r, String kind, int cost, String what, Maker maker) throws ApiError {
        if (cost > 0) {
            if (r.user.score < cost) throw new ApiError(402, "积分不足，需要" + cost + "积分");
            addScore(r.user, -cost, what);
        }
        Task t = new Task(r.user.id, kind, r.body);
        try {
            maker.make(t);
            t.status = "SUCCESS";
        } catch (Exception e) {
            t.status = "FAIL";
            t.msg = String.valueOf(e.getMessage());
            if (cost > 0) addScore(r.user, cost, what + " 失败退回");
        }
        TASKS.add(t);
        return t;
    }

    /** The result of a task made for an immediate answer; a failure becomes an error reply. */
    private static String done(Task t) throws ApiError {
        if (!t.status.equals("SUCCESS")) throw new ApiError(500, "生成失败：" + t.msg);
        return t.url;
    }

    private static Task task(Req r) throws ApiError {
        String id = r.s("taskId");
        for (Task t : TASKS) if (t.id.equals(id) && t.userId == r.user.id) return t;
        throw new ApiError(500, "任务不存在");
    }

    /** A task as a record row: the fields of every record class the app reads, from what the task stored. */
    private static JsonObject row(Task t) {
        JsonObject o = t.extra.deepCopy();
        o.addProperty("id", TASKS.indexOf(t) + 1);
        o.addProperty("taskId", t.id);
        o.addProperty("userId", t.userId);
        o.addProperty("createTime", t.created);
        o.addProperty("taskStatus", t.status);
        o.addProperty("taskState", t.status);
        o.addProperty("taskMsg", t.msg);
        o.addProperty("isDel", 0);
        if (!o.has("text")) o.addProperty("text", t.text);
        return o;
    }

    private static List<JsonElement> taskRows(User u, String kind, String type) {
        List<JsonElement> rows = new ArrayList<>();
        for (Task t : TASKS) {
            if (t.userId == u.id && t.kind.equals(kind) && (type == null || type.isEmpty() || str(t.extra, "type").equals(type))) rows.add(0, row(t));
        }
        return rows;
    }

    // ---------------------------------------------------------------- configuration lists

    private static Object dictItem(Req r) throws ApiError {
        JsonObject o = Data.dictItem(Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1)));
        if (o == null) throw new ApiError(500, "配置不存在");
        return o;
    }

    /** The version entry, with the address of that version's APK (made by ensure when it is fetched). */
    private static Object version(Req r) {
        JsonObject v = StubServer.data.getAsJsonObject("version").deepCopy();
        v.addProperty("downloadUrl", StubServer.base + "files/apk/zhiying-" + Data.num(v, "versionCode") + ".apk");
        return v;
    }

    private static Object ads(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement p : Data.list("ads")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", out.size() + 1);
            o.add("position", p);
            o.addProperty("channelName", r.s("channelName"));
            o.addProperty("adId", "ad_" + (out.size() + 1));
            o.addProperty("adParam", "");
            o.addProperty("isAudit", 0);
            o.addProperty("isDel", 0);
            o.addProperty("vipShow", 0);
            o.addProperty("createTime", "2024-01-01 00:00:00");
            out.add(o);
        }
        return out;
    }

    /**
     * The assistants of a type; the type of data.json's "picturePrompts" also lists, after its own, one item
     * for each subject, scene and style combined, its picture prompt in systemPrompt (no punctuation: the
     * prompt field drops text with any).
     */
    private static List<JsonElement> assistants(String typeId) {
        List<JsonElement> out = where(Data.list("assistants"), "typeId", typeId);
        JsonObject p = StubServer.data.getAsJsonObject("picturePrompts");
        if (!str(p, "typeId").equals(typeId)) return out;
        JsonArray subjects = p.getAsJsonArray("subjects"), scenes = p.getAsJsonArray("scenes"), styles = p.getAsJsonArray("styles");
        for (int i = 0, n = subjects.size() * scenes.size() * styles.size(); i < n; i++) {
            String subject = subjects.get(i % subjects.size()).getAsString();
            String scene = scenes.get(i / subjects.size() % scenes.size()).getAsString();
            String style = styles.get(i / (subjects.size() * scenes.size())).getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", 10000 + i);
            o.addProperty("typeId", Integer.parseInt(typeId));
            o.addProperty("title", subject);
            o.addProperty("description", scene + " " + style);
            o.addProperty("systemPrompt", subject + scene + " " + style);
            o.addProperty("tag", str(p, "tag"));
            out.add(o);
        }
        return out;
    }

    private static Object randomAssistants(Req r) {
        List<JsonElement> all = new ArrayList<>();
        Data.list("assistants").forEach(all::add);
        Collections.shuffle(all);
        return all.subList(0, Math.min(3, all.size()));
    }

    private static Object sameList(Req r) {
        List<JsonElement> items = where(Data.list("same"), "type", r.s("type"));
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            long others = USERS.values().stream().filter(u -> u.collects.containsKey(id)).count();
            boolean mine = r.user != null && r.user.collects.containsKey(id);
            o.addProperty("collectNum", Data.num(o, "collectNum") + others);
            o.addProperty("collect", mine ? 1 : 0);
            o.addProperty("isCollect", mine);
        }
        JsonObject page = records(items, r);
        page.add("list", page.get("records"));
        return page;
    }

    // ---------------------------------------------------------------- sign-in, tasks, coupon, collect, feedback

    private static LocalDate monday() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }

    private static long signedThisWeek(User u) {
        return u.signed.stream().filter(d -> !LocalDate.parse(d).isBefore(monday())).count();
    }

    private static Object week(Req r) {
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JsonArray points = StubServer.data.getAsJsonArray("signIn"), out = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("week", names[i]);
            o.add("integral", points.get(i));
            o.addProperty("isSign", r.user.signed.contains(monday().plusDays(i).toString()) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static Object sign(Req r) throws ApiError {
        int day = LocalDate.now().getDayOfWeek().getValue();
        if (r.i(0, "signTemplateId") != day) throw new ApiError(500, "只能签到今天");
        if (!r.user.signed.add(LocalDate.now().toString())) throw new ApiError(500, "今天已签到");
        addScore(r.user, StubServer.data.getAsJsonArray("signIn").get(day - 1).getAsInt(), "签到");
        return r.user.score;
    }

    /** Streak tasks (1, 2) renew each week, the video task (5) each day, the others are once. */
    private static String claimKey(int taskId) {
        return taskId + "@" + (taskId <= 2 ? monday().toString() : taskId == 5 ? LocalDate.now().toString() : "");
    }

    private static boolean claimed(User u, int taskId) {
        return u.claimedTasks.contains(claimKey(taskId));
    }

    private static Object appTasks(Req r) {
        JsonArray out = Data.list("tasks");
        for (JsonElement e : out) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("taskStatus", claimed(r.user, o.get("id").getAsInt()) ? 1 : 0);
            o.addProperty("isApp", 1);
        }
        return out;
    }

    private static Object receiveTask(Req r) throws ApiError {
        int id = r.i(0, "taskId");
        JsonObject task = Data.find("tasks", "id", String.valueOf(id));
        if (task == null) throw new ApiError(500, "任务不存在");
        if ((id == 1 && signedThisWeek(r.user) < 3) || (id == 2 && signedThisWeek(r.user) < 5)) throw new ApiError(500, "签到天数不足");
        if (id == 3) throw new ApiError(500, "还没有邀请到好友");
        if (!r.user.claimedTasks.add(claimKey(id))) throw new ApiError(500, "已领取");
        addScore(r.user, Data.num(task, "integral"), str(task, "taskName"));
        return r.user.score;
    }

    private static Object coupon(Req r) {
        if (r.user.coupon == null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", r.user.id);
            c.addProperty("userId", r.user.id);
            c.addProperty("amount", Data.num(StubServer.data.getAsJsonObject("coupon"), "amount"));
            c.addProperty("isUse", 0);
            c.addProperty("createTime", now());
            c.addProperty("updateTime", now());
            r.user.coupon = c;
        }
        return r.user.coupon;
    }

    /** Stores or drops the collection by the "collect" flag inside content (the item JSON); no flag flips it. */
    private static Object collect(Req r) {
        int id = r.i(0, "businessId");
        String content = r.s("content");
        JsonElement item = content.startsWith("{") ? JsonParser.parseString(content) : new JsonObject();
        JsonElement flag = item.getAsJsonObject().get("collect");
        boolean on = flag != null ? flag.getAsInt() == 1 : !r.user.collects.containsKey(id);
        if (!on) {
            r.user.collects.remove(id);
            return true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("businessId", id);
        o.addProperty("content", content);
        o.addProperty("title", r.s("title"));
        o.addProperty("userId", r.user.id);
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        r.user.collects.put(id, o);
        return true;
    }

    private static Object feedback(Req r) throws ApiError {
        if (r.s("content").isBlank()) throw new ApiError(500, "请填写反馈内容");
        JsonObject o = r.body.deepCopy();
        o.addProperty("id", StubServer.FEEDBACK.size() + 1);
        o.addProperty("userId", r.user.id);
        o.addProperty("createTime", now());
        StubServer.FEEDBACK.add(o);
        return o.get("id").getAsInt();
    }

    // ---------------------------------------------------------------- images

    /** A multipart image tool: the uploaded image through the op the style names (else def, else one picked by the style). */
    private static void imageTool(String path, String cost, Op def) {
        auth("POST " + path, r -> done(make(r, "image", cost, t -> {
            Op op = op(r.s("style"), def);
            t.text = op.name();
            t.url = writePng(Media.apply(Media.read(store(r.file())), op));
        })));
    }

    private static Op op(String style, Op def) {
        for (Op o : Op.values()) if (o.name().equalsIgnoreCase(style)) return o;
        return def != null ? def : Op.values()[Math.floorMod(style.hashCode(), Op.values().length)];
    }

    private static Object textImage(Req r) throws ApiError {
        String text = r.s("text"), model = r.s("apiVersion");
        if (text.isBlank()) throw new ApiError(500, "请输入描述");
        int[] wh = size(r.s("size"), 768);
        return done(make(r, "draw", model.equals("bytedance") ? "ai_draw_senior" : "ai_draw_base", t -> {
            t.url = writePng(Media.picture(text, wh[0], wh[1]));
            t.extra.addProperty("resultImage", t.url);
            t.extra.addProperty("imgText", text);
        }));
    }

    private static Object inpaint(Req r) throws ApiError {
        JsonArray urls = r.body.getAsJsonArray("imgUrls");
        if (urls == null || urls.size() < 2) throw new ApiError(500, "需要原图和涂抹区域");
        return done(make(r, "image", "ai_img_inpainting",
                t -> t.url = writePng(Media.inpaint(Media.read(local(urls.get(0).getAsString())), Media.read(local(urls.get(1).getAsString()))))));
    }

    private static Object portrait(Req r) throws ApiError {
        String style = r.s("style");
        return make(r, "portrait", "ai_img_portrait", t -> {
            t.url = writePng(Media.apply(Media.read(local(r.s("imgUrl"))), op(style, Op.SHARPEN)));
            t.extra.addProperty("resultUrl", t.url);
            t.extra.addProperty("savePath", t.url);
            t.extra.addProperty("style", style);
        }).id;
    }

    // ---------------------------------------------------------------- videos and audio

    private static Object video(Req r) throws ApiError {
        String text = r.s("text"), image = r.s("url"), model = r.s("apiVersion");
        int[] wh = size(r.s("size"), 480);
        double seconds = Math.max(1, Math.min(10, r.i(5, "duration")));
        JsonObject card = filter(Data.dict("aivideo"), o -> str(o, "dictValue").equals(model)).stream().findFirst()
                .map(e -> JsonParser.parseString(str(e.getAsJsonObject(), "cssClass")).getAsJsonObject()).orElse(null);
        int cost = card != null ? Data.num(card, "cost") : Data.cost("ai_video");
        return make(r, "video", cost, "AI视频 " + model, t -> {
            BufferedImage still = image.isBlank() ? Media.picture(text, wh[0], wh[1]) : fit(Media.read(local(image)), wh[0], wh[1]);
            t.cover = writePng(still);
            t.url = url(newFile(".mp4"));
            Media.videoFromImage(local(t.cover), seconds, Media.pitch(text), null, local(t.url));
            for (String k : new String[] {"url", "coverUrl"}) t.extra.addProperty(k, k.equals("url") ? t.url : t.cover);
            t.extra.addProperty("imgUrl", image);
            t.extra.addProperty("apiVersion", model);
            t.extra.addProperty("type", r.i(2, "type"));
            t.text = text;
        }).id;
    }

    private static final String[] VIDEO_STYLES = {"negate", "hue=s=0", "hue=h=120", "edgedetect", "colorbalance=rs=.3:bs=-.3"};

    private static Object videoStyle(Req r) throws ApiError {
        int style = r.i(0, "style");
        return make(r, "videoStyle", "ai_video_comic", t -> {
            t.url = url(newFile(".mp4"));
            Media.filterVideo(local(r.s("videoUrl")), VIDEO_STYLES[Math.floorMod(style, VIDEO_STYLES.length)], local(t.url));
            t.extra.addProperty("resUrl", t.url);
            t.extra.addProperty("url", t.url);
            t.extra.addProperty("uploadUrl", r.s("videoUrl"));
            t.extra.addProperty("style", String.valueOf(style));
            t.extra.addProperty("videoId", t.id);
            t.extra.addProperty("reqId", t.id);
        }).id;
    }

    private static Object dance(Req r) throws ApiError {
        String template = r.s("tempId") + r.s("danceTempName");
        return make(r, "dance", "ai_img_dance", t -> {
            Path still = local(writePng(fit(Media.read(local(r.s("imgUrl"))), 360, 640)));
            t.url = url(newFile(".mp4"));
            int beat = 1 + Math.floorMod(template.hashCode(), 3);
            Media.videoFromImage(still, 3, Media.pitch(template), "rotate=0.15*sin(2*PI*t*" + beat + ")", local(t.url));
            t.extra.addProperty("taskResultUrl", t.url);
            t.extra.addProperty("danceTempName", r.s("danceTempName"));
        }).id;
    }

    /** Digital human: the photo over a tone as long as the text takes to say, with the text as subtitles. */
    private static Object digitalHuman(Req r) throws ApiError {
        String text = r.s("text"), voice = r.s("voiceType");
        double speed = Math.max(0.25, Double.parseDouble(r.s("speed").isEmpty() ? "1" : r.s("speed")));
        double seconds = Math.max(2, Math.min(30, text.length() / 5.0 / speed));
        return make(r, "digital", "liveportrait", t -> {
            String tts = url(newFile(".mp3")), srt = url(newFile(".srt"));
            Media.tone(voice, seconds, local(tts));
            Files.writeString(local(srt), subtitles(text, seconds));
            t.url = url(newFile(".mp4"));
            Media.imageWithAudio(local(writePng(fit(Media.read(local(r.s("imgUrl"))), 360, 640))), local(tts), local(t.url));
            digitalRow(t, 1, text);
            t.extra.addProperty("ttsUrl", tts);
            t.extra.addProperty("srtUrl", srt);
        }).id;
    }

    private static Object lipSync(Req r) throws ApiError {
        return make(r, "digital", "videoretalk", t -> {
            t.url = url(newFile(".mp4"));
            Media.dub(local(r.s("videoUrl")), local(r.s("audioUrl")), local(t.url));
            digitalRow(t, 3, "");
        }).id;
    }

    private static Object picSing(Req r) throws ApiError {
        return make(r, "digital", "ai_pic_sing", t -> {
            t.url = url(newFile(".mp4"));
            Media.imageWithAudio(local(writePng(fit(Media.read(local(r.s("imgUrl"))), 360, 640))), local(r.s("audioUrl")), local(t.url));
            digitalRow(t, 2, "");
        }).id;
    }

    private static void digitalRow(Task t, int type, String text) {
        t.extra.addProperty("videoUrl", t.url);
        t.extra.addProperty("type", type);
        t.text = text;
    }

    /** Picture book: one picture per sentence of the template filled with the topic, and the reading as a tone. */
    private static Object story(Req r) throws ApiError {
        JsonObject template = Data.find("storyTemplates", "id", r.s("id"));
        if (template == null) throw new ApiError(500, "模板不存在");
        String topic = r.s("topic"), text = str(template, "aiTextTemplate").replace("{topic}", topic);
        List<String> sentences = sentences(text);
        double speed = Math.max(0.25, Double.parseDouble(r.s("speed").isEmpty() ? "1" : r.s("speed")));
        List<String> images = new ArrayList<>();
        Task t = make(r, "story", "ai_video_book", task -> {
            for (String s : sentences) images.add(writePng(Media.picture(s, 512, 512)));
            task.url = url(newFile(".mp3"));
            Media.tone(r.s("voiceType"), Math.max(2, text.length() / 5.0 / speed), local(task.url));
        });
        done(t);
        return Map.of("imgUrls", images, "soundUrl", t.url, "soundText", text, "keywords", sentences, "gsgg", sentences);
    }

    private static Object tts(Req r) throws ApiError {
        String text = r.s("text");
        if (text.isBlank()) throw new ApiError(500, "请输入文字");
        double speed = Math.max(0.25, Double.parseDouble(r.s("speed").isEmpty() ? "1" : r.s("speed")));
        return make(r, "audio", "ai_audio_dubbing", t -> {
            t.url = url(newFile(".mp3"));
            Media.tone(r.s("voiceType"), Math.max(1, Math.min(60, text.length() / 5.0 / speed)), local(t.url));
            t.text = text;
            t.extra.addProperty("playUrl", t.url);
            t.extra.addProperty("textLength", text.length());
        }).id;
    }

    /** A share link "parsed": an album link gives pictures, any other link a video, both made from the link. */
    private static Object videoParse(Req r) throws ApiError {
        String link = r.s("url");
        if (!link.startsWith("http")) throw new ApiError(500, "链接无效");
        if (link.contains("album") || link.contains("/note/")) {
            return Map.of("images", List.of(Data.media("art", link + "#1"), Data.media("art", link + "#2")));
        }
        return Map.of("video", Map.of("resourceUrl", Data.media("clip", link)));
    }

    // ---------------------------------------------------------------- text and chat

    private static Object ocr(Req r) throws Exception {
        BufferedImage img = Media.read(store(r.file()));
        int mid = img.getRGB(img.getWidth() / 2, img.getHeight() / 2) & 0xFFFFFF;
        List<Map<String, String>> words = List.of(Map.of("words", "图片 " + img.getWidth() + "×" + img.getHeight()),
                Map.of("words", String.format("中心颜色 #%06X", mid)), Map.of("words", "文件 " + r.file().filename()));
        return Map.of("log_id", System.currentTimeMillis(), "words_result", words, "words_result_num", words.size());
    }

    private static Object transcribe(Req r) throws Exception {
        Path media;
        String name;
        if (!r.files.isEmpty()) {
            media = store(r.file());
            name = r.file().filename();
        } else {
            media = local(r.s("url"));
            name = r.s("url");
        }
        return List.of("来源：" + name, String.format("时长 %.1f 秒", Media.duration(media)), "类型：" + r.s("type"));
    }

    private static String rewrite(String text) {
        List<String> parts = new ArrayList<>(sentences(text));
        Collections.reverse(parts);
        return String.join("，", parts) + "。";
    }

    private static List<String> banned(String content) {
        List<String> found = new ArrayList<>();
        for (JsonElement w : Data.list("banned")) if (content.contains(w.getAsString())) found.add(w.getAsString());
        return found;
    }

    private static Object check(Req r) {
        String content = r.s("content");
        List<String> found = banned(content);
        String masked = content;
        for (String w : found) masked = masked.replace(w, "*".repeat(w.length()));
        return Map.of("isPass", found.isEmpty(), "code", 200, "msg", found.isEmpty() ? "通过" : "含有违禁词",
                "data", Map.of("words", found, "text", masked));
    }

    private static String chatNumber() {
        return "chat" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private static Object newChat(Req r) {
        JsonObject a = Data.find("assistants", "id", r.s("assistantId"));
        String prompt = r.s("prompt");
        Map<String, Object> o = new HashMap<>();
        o.put("id", chatNumber());
        o.put("chatNumber", chatNumber());
        o.put("assistantId", r.s("assistantId"));
        o.put("assistantTitle", a == null ? "" : str(a, "title"));
        o.put("prompt", prompt);
        o.put("title", prompt.length() > 20 ? prompt.substring(0, 20) : prompt);
        o.put("userId", String.valueOf(r.user.id));
        o.put("userName", r.user.name);
        o.put("createTime", now());
        return o;
    }

    /** The stand-in's answer: the prompt's sentences taken up one by one, under the system prompt's role. */
    static String reply(String prompt, String system) {
        StringBuilder b = new StringBuilder();
        b.append(system.isBlank() ? "" : "（" + system + "）").append("关于「").append(prompt.length() > 30 ? prompt.substring(0, 30) + "…" : prompt).append("」：");
        List<String> parts = sentences(prompt);
        for (int i = 0; i < parts.size(); i++) b.append("\n").append(i + 1).append(". ").append(parts.get(i)).append("——这一点值得展开说明。");
        return b.append("\n共").append(prompt.length()).append("字，").append(parts.size()).append("个要点。").toString();
    }

    private static Object chat(Req r) throws ApiError {
        String prompt = r.s("prompt"), model = r.s("model");
        String answer = done(make(r, "chat", "ai_chat", t -> t.url = reply(prompt, r.s("systemPrompt"))));
        Map<String, Object> o = new HashMap<>();
        String id = UUID.randomUUID().toString();
        o.put("id", id);
        o.put("messageId", id);
        o.put("parentMessageId", r.s("chatNumber"));
        o.put("chatTitle", prompt.length() > 20 ? prompt.substring(0, 20) : prompt);
        o.put("model", model);
        o.put("content", answer);
        o.put("response", answer);
        o.put("contentType", "text");
        o.put("role", "assistant");
        o.put("finishReason", "stop");
        o.put("status", 1);
        o.put("usedTokens", prompt.length() + answer.length());
        o.put("createUser", r.user.name);
        o.put("createTime", now());
        return o;
    }

    /**
     * The chat stream: events whose data is a JSON array of two {data: "<json>"}; the second's data is
     * ChatSseChildBean. First the reasoning, then the answer in pieces, then the stream ends.
     */
    private static Object stream(Req r) throws ApiError {
        String prompt = r.s("prompt"), model = r.s("model");
        String answer = done(make(r, "chat", "ai_chat", t -> t.url = reply(prompt, r.s("systemPrompt"))));
        List<String> events = new ArrayList<>();
        String messageId = UUID.randomUUID().toString();
        events.add(event(messageId, model, "", "用户问的是「" + prompt + "」，共" + prompt.length() + "字。"));
        for (int i = 0; i < answer.length(); i += 24) events.add(event(messageId, model, answer.substring(i, Math.min(answer.length(), i + 24)), ""));
        return (Raw) ex -> {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                for (String e : events) {
                    out.write(("data: " + e + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    try { Thread.sleep(20); } catch (InterruptedException x) { Thread.currentThread().interrupt(); return; }
                }
            }
        };
    }

    private static String event(String messageId, String model, String content, String reasoning) {
        Map<String, Object> child = new LinkedHashMap<>();
        child.put("chatId", 0);
        child.put("messageId", messageId);
        child.put("model", model);
        child.put("role", "assistant");
        child.put("content", content);
        child.put("reasoningContent", reasoning);
        child.put("imageUrl", "");
        return GSON.toJson(List.of(Map.of("data", "{\"event\":\"message\"}"), Map.of("data", GSON.toJson(child))));
    }

    // ---------------------------------------------------------------- orders

    private static Object order(Req r, String way) throws ApiError {
        JsonObject pkg = Data.find("packages", "id", r.s("costTypeId"));
        if (pkg == null) throw new ApiError(500, "套餐不存在");
        int couponId = r.i(0, "couponId");
        JsonObject coupon = r.user.coupon;
        if (couponId != 0 && (coupon == null || coupon.get("id").getAsInt() != couponId || coupon.get("isUse").getAsInt() != 0)) {
            throw new ApiError(500, "优惠券不可用");
        }
        double amount = Double.parseDouble(str(pkg, "amount")) - (couponId != 0 ? Data.num(coupon, "amount") : 0);
        pkg.addProperty("payAmount", String.format("%.2f", Math.max(0.01, amount)));
        String no = "ZY" + System.currentTimeMillis() + (StubServer.ORDERS.size() + 1);
        StubServer.ORDERS.put(no, new Order(no, r.user.id, pkg, way));
        if (way.equals("ali")) {
            // The order string carries only app_id, out_trade_no, total_amount and subject, with
            // no sign or sign_type. An Alipay app-pay order string is signed with the merchant's
            // private key, and Alipay does not accept one that is unsigned. Here only its
            // out_trade_no is ever read back, by orderPaid.
            return Map.of("orderNo", StubServer.ORDERS.size(), "outTradeNo", no,
                    "orderSn", "app_id=stub&out_trade_no=" + no + "&total_amount=" + str(pkg, "payAmount") + "&subject=" + str(pkg, "monthName"));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16), time = String.valueOf(System.currentTimeMillis() / 1000);
        // sign is the hex hashCode of the order number, nonce and time, and appid and partnerid
        // are fixed strings. A WeChat Pay app payment instead needs a sign computed over the other
        // payment fields with the merchant's API key, and ids of a registered app and merchant.
        // Despite signtype "MD5", no MD5 is taken here.
        String sign = Integer.toHexString((no + nonce + time).hashCode());
        return Map.of("appid", "wx_stub", "partnerid", "stub", "prepayid", "prepay_" + no, "packagevalue", "Sign=WXPay", "noncestr", nonce,
                "timestamp", time, "signtype", "MD5", "sign", sign, "paysign", sign, "outTradeNo", no);
    }

    private static Object orderPaid(Req r) throws ApiError {
        // The app checks an Alipay order by the order string it paid with (orderSn), which holds out_trade_no.
        Order o = StubServer.ORDERS.get(r.s("outTradeNo").replaceFirst(".*out_trade_no=([^&]+).*", "$1"));
        if (o == null || o.userId != r.user.id) throw new ApiError(500, "订单不存在");
        return o.paid;
    }

    // ---------------------------------------------------------------- files

    private static Path newFile(String ext) {
        return StubServer.dir.resolve(UUID.randomUUID().toString().replace("-", "") + ext);
    }

    private static Path store(StubServer.Part part) throws IOException {
        String name = part.filename(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        Path f = newFile(ext);
        Files.write(f, part.bytes());
        return f;
    }

    static String url(Path f) {
        return StubServer.base + "files/" + StubServer.dir.relativize(f).toString().replace('\\', '/');
    }

    private static String writePng(BufferedImage img) throws IOException {
        Path f = newFile(".png");
        Media.writePng(img, f);
        return url(f);
    }

    /** The file behind a URL this server handed out (made now if it is an art/clip/tone/apk address). */
    static Path local(String url) {
        String prefix = StubServer.base + "files/";
        if (url == null || !url.startsWith(prefix)) throw new IllegalArgumentException("not a file of this server: " + url);
        try {
            return ensure(URLDecoder.decode(url.substring(prefix.length()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Path ensure(String rel) throws IOException {
        Path f = StubServer.dir.resolve(rel).normalize();
        if (!f.startsWith(StubServer.dir)) throw new IOException("outside: " + rel);
        if (Files.exists(f)) return f;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(art|clip|tone|apk)/(.+)\\.(png|mp4|mp3|apk)").matcher(rel);
        if (!m.matches()) return f;
        Files.createDirectories(f.getParent());
        String seed = m.group(2);
        Path tmp = f.resolveSibling("tmp-" + UUID.randomUUID() + f.getFileName().toString().replaceFirst(".*\\.", "."));
        switch (m.group(1)) {
            case "art" -> Media.writePng(Media.picture(seed, 512, 512), tmp);
            case "tone" -> Media.tone(seed, 2, tmp);
            case "apk" -> {
                // an APK is a zip: this one holds only a note of the version it stands for
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                    zip.write(seed.getBytes(StandardCharsets.UTF_8));
                }
            }
            default -> {
                Path still = f.resolveSibling("tmp-" + UUID.randomUUID() + ".png");
                Media.writePng(Media.picture(seed, 360, 640), still);
                Media.videoFromImage(still, 2, Media.pitch(seed), null, tmp);
                Files.delete(still);
            }
        }
        Files.move(tmp, f, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    static void serveFile(HttpExchange ex, String rel) throws IOException {
        Path f;
        synchronized (StubServer.LOCK) { f = ensure(rel); }
        if (!Files.isRegularFile(f)) { StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String name = f.getFileName().toString();
        String type = Files.probeContentType(f);
        if (name.endsWith(".mp3")) type = "audio/mpeg";
        StubServer.send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
    }

    // ---------------------------------------------------------------- small helpers

    /** One page of rows as the app's paged results read it: records, total, size, current, pages. */
    static JsonObject records(List<JsonElement> rows, Req r) {
        int page = Math.max(1, r.i(1, "pages", "page")), size = Math.max(1, r.i(20, "size", "pageSize"));
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        JsonObject o = new JsonObject();
        o.add("records", StubServer.array(rows.subList(from, to)));
        o.addProperty("total", rows.size());
        o.addProperty("size", size);
        o.addProperty("current", page);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        return o;
    }

    private static List<JsonElement> reversed(List<JsonObject> items) {
        List<JsonElement> out = new ArrayList<>(items);
        Collections.reverse(out);
        return out;
    }

    /** Items whose field equals value; all items when value is empty. */
    private static List<JsonElement> where(JsonArray items, String field, String value) {
        return filter(items, o -> value.isEmpty() || str(o, field).equals(value));
    }

    private static List<JsonElement> filter(Iterable<JsonElement> items, Predicate<JsonObject> keep) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "1080×1920", "1024*1024" or "720x1280" scaled to fit max, even sides; 512×512 when not given. */
    private static int[] size(String spec, int max) {
        String[] p = spec.split("[×*xX]");
        int w = 512, h = 512;
        if (p.length == 2) {
            try { w = Integer.parseInt(p[0].trim()); h = Integer.parseInt(p[1].trim()); } catch (NumberFormatException ignored) { }
        }
        double k = Math.min(1, (double) max / Math.max(w, h));
        return new int[] {Math.max(2, (int) (w * k) / 2 * 2), Math.max(2, (int) (h * k) / 2 * 2)};
    }

    private static BufferedImage fit(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("[，。！？；,.!?;\\n]+")) if (!s.isBlank()) out.add(s.trim());
        if (out.isEmpty()) out.add(text);
        return out;
    }

    private static String subtitles(String text, double seconds) {
        List<String> lines = sentences(text);
        StringBuilder b = new StringBuilder();
        double each = seconds / lines.size();
        for (int i = 0; i < lines.size(); i++) {
            b.append(i + 1).append('\n').append(srtTime(i * each)).append(" --> ").append(srtTime((i + 1) * each)).append('\n')
                    .append(lines.get(i)).append("\n\n");
        }
        return b.toString();
    }

    private static String srtTime(double s) {
        long ms = Math.round(s * 1000);
        return String.format("%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
