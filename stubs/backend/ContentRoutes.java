// Stands in for the app backend's community (articles, subjects, comments, follows) and common endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.content;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

class ContentRoutes {

    static void install(BackendServer s) {
        State st = s.state;

        // --- Community ---
        s.open("GET", "Community/articleList", r -> {
            List<JsonObject> list = new ArrayList<>();
            String search = r.p("search"), subject = r.p("specialSubject"), author = r.p("author_id");
            for (JsonObject a : st.articles.values()) {
                if (!search.isEmpty() && !(str(a, "title") + str(a, "subtitle")).contains(search)) continue;
                if (!subject.isEmpty() && !subject.equals(str(a, "subject_id"))) continue;
                if (!author.isEmpty() && !author.equals(str(a, "author_id"))) continue;
                list.add(a);
            }
            sortArticles(st, list, r.p("order"));
            return ok(content(articleRows(st, page(list, r.i("page", 0), r.i("offset", 10)))));
        });
        s.open("GET", "Community/newArticleList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.articles.values()) if (!str(a, "id").equals(r.p("article_id"))) list.add(a);
            sortArticles(st, list, "");
            return ok(content(articleRows(st, page(list, 0, r.i("offset", 5)))));
        });
        s.open("GET", "Community/articleInfo", r -> {
            JsonObject a = st.articles.get(r.p("article_id"));
            if (a == null) return fail("文章不存在");
            st.browse.merge("a" + str(a, "id"), 1, Integer::sum);
            JsonObject author = authorInfo(st, str(a, "author_id"), r.user);
            return ok(obj("id", str(a, "id"), "type", str(a, "type"), "is_collect", r.user != null && r.user.collects.contains(str(a, "id")) ? 1 : 0,
                    "collect_num", String.valueOf(collectors(st, str(a, "id"), false)), "is_follow", author.get("is_follow"),
                    "title", str(a, "title"), "subtitle", str(a, "subtitle"), "cover", str(a, "cover"), "content", str(a, "content"),
                    "browse_num", String.valueOf(st.browse.getOrDefault("a" + str(a, "id"), 0)),
                    "comment_num", String.valueOf(commentsOf(st, str(a, "id")).size()), "release_time", str(a, "release_time"),
                    "author", author, "share_logo", str(a, "cover"), "share_title", str(a, "title"),
                    "share_description", str(a, "subtitle"), "share_url", s.url() + "Community/articleInfo?article_id=" + str(a, "id")));
        });
        // type "2" is a subject; anything else an article.
        s.user("POST", "Community/saveUserCollect", r -> {
            boolean subject = "2".equals(r.p("type"));
            String id = r.p("article_id");
            if (!(subject ? st.subjects : st.articles).containsKey(id)) return fail(subject ? "专题不存在" : "文章不存在");
            java.util.Set<String> set = subject ? r.user.subjectCollects : r.user.collects;
            boolean now = !set.remove(id) && set.add(id);
            return ok(now ? "收藏成功" : "已取消收藏", obj("is_collect", now ? 1 : 0, "is_follow", 0));
        });
        s.user("POST", "Community/saveFollow", r -> {
            String id = r.p("author_id");
            if (!st.authors.containsKey(id)) return fail("作者不存在");
            boolean now = !r.user.follows.remove(id) && r.user.follows.add(id);
            return ok(now ? "关注成功" : "已取消关注", obj("is_follow", now ? 1 : 0, "is_collect", 0));
        });
        s.user("GET", "Community/followList", r -> {
            JsonArray rows = new JsonArray();
            List<String> ids = new ArrayList<>(r.user.follows);
            java.util.Collections.reverse(ids);
            for (String id : page(ids, r.i("page", 0), r.i("offset", 10))) {
                JsonObject a = authorInfo(st, id, r.user);
                rows.add(obj("addtime", str(a, "addtime"), "author_id", id, "avatar", str(a, "avatar"), "follow_num", str(a, "follow_num"),
                        "id", id, "is_focus", "1", "name", str(a, "name"), "user_id", r.user.id));
            }
            return ok(content(rows));
        });
        s.open("GET", "Community/authorInfo", r -> {
            if (!st.authors.containsKey(r.p("author_id"))) return fail("作者不存在");
            return ok(authorInfo(st, r.p("author_id"), r.user));
        });
        s.user("GET", "Community/userCollectArticleList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.user.collects) if (st.articles.containsKey(id)) list.add(0, st.articles.get(id));
            return ok(content(articleRows(st, page(list, r.i("page", 0), r.i("offset", 10)))));
        });
        s.open("GET", "Community/keywordList", r -> {
            JsonObject k = st.seed.getAsJsonObject("keywords");
            return ok(content(k.has(r.p("type")) ? k.getAsJsonArray(r.p("type")) : new JsonArray()));
        });
        s.open("GET", "Community/banner", r -> ok(obj("banner", st.arr("banners"), "content", st.config.get("notice"))));
        s.user("POST", "Community/saveLikes", r -> {
            JsonObject c = find(st.comments, r.p("comment_id"));
            if (c == null) return fail("评论不存在");
            boolean now = !r.user.likes.remove(str(c, "id")) && r.user.likes.add(str(c, "id"));
            c.addProperty("likes", c.get("likes").getAsInt() + (now ? 1 : -1));
            return ok(obj("is_likes", now ? 1 : 0));
        });
        s.user("POST", "Community/userComment", r -> {
            if (!st.articles.containsKey(r.p("article_id"))) return fail("文章不存在");
            if (r.p("comment").isEmpty()) return fail("请输入评论内容");
            st.comments.add(obj("id", st.nextId(), "article_id", r.p("article_id"), "user_id", r.user.id,
                    "comment", r.p("comment"), "addtime", BackendServer.date(State.now()), "likes", 0));
            return ok("评论成功", null);
        });
        // order 2 lists newest first (the app's 最新 tab); otherwise most liked first (最热).
        s.open("GET", "Community/articleCommentList", r -> {
            List<JsonObject> list = commentsOf(st, r.p("article_id"));
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "addtime")).reversed());
            if (r.i("order", 0) != 2) list.sort(Comparator.comparing((JsonObject c) -> c.get("likes").getAsInt()).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject c : page(list, r.i("page", 0), r.i("offset", 20))) {
                State.User w = c.has("user_id") ? st.users.get(str(c, "user_id")) : null;
                rows.add(obj("addtime", str(c, "addtime"), "article_id", str(c, "article_id"), "comment", str(c, "comment"),
                        "id", str(c, "id"), "is_like", r.user != null && r.user.likes.contains(str(c, "id")) ? 1 : 0,
                        "likes_num", String.valueOf(c.get("likes").getAsInt()),
                        "user_avatar", w != null ? w.avatar : str(c, "user_avatar"), "user_id", str(c, "user_id"),
                        "user_name", w != null ? w.nickname : str(c, "user_name")));
            }
            return ok(content(rows));
        });
        s.open("GET", "Community/specialSubject", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : st.subjects.values()) {
                if (!r.p("search").isEmpty() && !(str(j, "title") + str(j, "synopsis")).contains(r.p("search"))) continue;
                if (!r.p("author_id").isEmpty() && !r.p("author_id").equals(str(j, "author_id"))) continue;
                list.add(j);
            }
            sortSubjects(st, list, r.p("order"));
            return ok(content(subjectRows(st, page(list, r.i("page", 0), r.i("offset", 10)), r.user)));
        });
        s.open("GET", "Community/specialSubjectInfo", r -> {
            JsonObject j = st.subjects.get(r.p("specialSubject"));
            if (j == null) return fail("专题不存在");
            st.browse.merge("s" + str(j, "id"), 1, Integer::sum);
            JsonObject row = subjectRow(st, j, r.user);
            row.addProperty("addtime", str(j, "addtime"));
            row.addProperty("share_url", s.url() + "Community/specialSubjectInfo?specialSubject=" + str(j, "id"));
            row.addProperty("share_title", str(j, "title"));
            row.addProperty("share_description", str(j, "synopsis"));
            row.addProperty("share_logo", str(j, "image"));
            return ok(row);
        });
        s.user("GET", "Community/userCollectSpecialSubjectList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.user.subjectCollects) if (st.subjects.containsKey(id)) list.add(0, st.subjects.get(id));
            return ok(content(subjectRows(st, page(list, r.i("page", 0), r.i("offset", 10)), r.user)));
        });
        s.open("GET", "Community/topUpSpecialSubjectList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : st.subjects.values()) if (j.has("top") && j.get("top").getAsInt() == 1) list.add(j);
            return ok(content(subjectRows(st, list, r.user)));
        });

        // --- Common ---
        s.open("POST", "version", r -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            boolean newer = !r.p("num").isEmpty() && compareVersions(str(v, "version"), r.p("num")) > 0;
            return ok(obj("is_compulsion", newer ? v.get("is_compulsion").getAsInt() : 0, "version", str(v, "version"),
                    "url", str(v, "url"), "is_update", newer ? 1 : 0, "content", str(v, "content")));
        });
        s.open("GET", "index/startImage", r -> ok(obj("zen", st.cfg("start_image"))));
        s.open("GET", "index/config", r -> {
            int members = 0;
            for (State.User u : st.users.values()) if (st.isMember(u)) members++;
            JsonObject c = st.config;
            return ok(obj("app_color", c.get("app_color").getAsInt(), "avatar", c.get("avatars"), "home_top_bg", st.cfg("home_top_bg"),
                    "is_member", r.user == null ? 0 : Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, st.memberLeft(r.user))), "number", String.valueOf(members),
                    "privacy_ver", c.get("privacy_ver").getAsLong(), "remind_day", c.get("remind_day").getAsInt(),
                    "tab_icon", c.get("tab_icon"), "tab_text_color", st.cfg("tab_text_color"), "trial_day", st.cfg("trial_day")));
        });
        // Uploads go to this server itself (is_use 0: no outside storage): upload_url names its https host, as a
        // Qiniu zone names an upload host, and the token has an upload token's shape (access key:sign:base64url policy).
        s.user("POST", "qiNiuConfig", r -> {
            long deadline = State.now() + 3600;
            String policy = java.util.Base64.getUrlEncoder().encodeToString(
                    BackendServer.GSON.toJson(obj("scope", "shop", "deadline", deadline)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // The middle part of this token is a random string, unlike a Qiniu upload token, whose
            // middle part is the URL-safe Base64 HMAC-SHA1 signature of the encoded policy under
            // the secret key; qiniuUpload accepts the token only because it is kept in
            // uploadTokens.
            String token = "local:" + st.randomToken() + ":" + policy;
            st.uploadTokens.put(token, deadline);
            return ok(obj("user_id", r.user.id, "date", BackendServer.date(State.now()).substring(0, 10), "token", token,
                    "upload_url", s.uploadHost(), "domain", s.url() + "files",
                    "is_use", 0, "max_file_size", 20L * 1024 * 1024));
        });
        s.user("POST", "index/upload", r -> {
            if (r.fileBytes == null || r.fileBytes.length == 0) return fail("请选择文件");
            String name = r.fileName == null ? "" : r.fileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
            String id = st.nextId() + ext;
            st.files.put(id, r.fileBytes);
            return ok("上传成功", obj("image", s.url() + "files/" + id));
        });
        s.open("GET", "index/report", r -> ok(content(st.arr("report_types"))));
        s.user("POST", "index/report", r -> {
            if (find(st.arr("report_types"), r.p("type")) == null) return fail("请选择举报类型");
            if (r.p("id").isEmpty()) return fail("举报对象不存在");
            st.reports.add(obj("user_id", r.user.id, "type", r.p("type"), "id", r.p("id"), "source", r.p("source"),
                    "desc", r.p("desc"), "addtime", BackendServer.date(State.now())));
            return ok("举报已提交", null);
        });
        s.open("GET", "index/rule", r -> {
            JsonObject rules = st.seed.getAsJsonObject("rules");
            return rules.has(r.p("id")) ? ok(rules.get(r.p("id"))) : fail("规则不存在");
        });
        // status 1 when the goods has a notice to show.
        s.open("GET", "index/notice", r -> {
            JsonObject n = st.seed.getAsJsonObject("notices");
            if (!n.has(r.p("pro_id"))) return ok(obj("status", 0, "title", "", "content", ""));
            JsonObject one = n.getAsJsonObject(r.p("pro_id"));
            return ok(obj("status", 1, "title", str(one, "title"), "content", str(one, "content")));
        });
        s.open("GET", "filings", r -> ok(st.seed.get("beian")));
        s.open("GET", "algorithm/model", r -> ok(st.arr("algorithm")));
        s.open("POST", "v2/index/hasString", r ->
                ok(obj("has", !r.p("str").isEmpty() && r.p("str").equals(st.cfg("network_password")) ? 1 : 0)));
    }

    /** order 1 (the app's 最热 tab) puts the most read first; otherwise newest first. */
    /** Qiniu's form upload (token, key, file) as its upload host answers it; the file is then served under its key. */
    static JsonObject qiniuUpload(State st, Req r) {
        Long deadline = st.uploadTokens.get(r.p("token"));
        // The token is checked here only by lookup in uploadTokens and by its deadline, not by its
        // signature as Qiniu checks it; a token never issued here or past its deadline gets the
        // error object, which serve sends with status 401.
        if (deadline == null || deadline < State.now()) return obj("error", "expired token");
        // A missing key is refused here, unlike Qiniu, which stores an upload sent without a key
        // under the file's hash when the policy sets no save key.
        if (r.fileBytes == null || r.p("key").isEmpty()) return obj("error", "file or key missing");
        st.files.put(r.p("key"), r.fileBytes);
        // The hash is the hex of Java's Arrays.hashCode over the bytes, unlike Qiniu, which
        // returns the file's etag, so it will not match an etag computed from the file.
        return obj("key", r.p("key"), "hash", Integer.toHexString(java.util.Arrays.hashCode(r.fileBytes)));
    }

    /** As sortArticles: newest first, or the most browsed first for order 1; 推荐 (order 0) puts top subjects first. */
    static void sortSubjects(State st, List<JsonObject> list, String order) {
        list.sort(Comparator.comparing((JsonObject j) -> str(j, "addtime")).reversed());
        if ("0".equals(order)) list.sort(Comparator.comparing((JsonObject j) -> j.has("top") ? j.get("top").getAsInt() : 0).reversed());
        if ("1".equals(order)) list.sort(Comparator.comparing((JsonObject j) -> st.browse.getOrDefault("s" + str(j, "id"), 0)).reversed());
    }

    static void sortArticles(State st, List<JsonObject> list, String order) {
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "release_time")).reversed());
        if ("1".equals(order)) list.sort(Comparator.comparing((JsonObject a) -> st.browse.getOrDefault("a" + str(a, "id"), 0)).reversed());
    }

    static JsonArray articleRows(State st, List<JsonObject> list) {
        JsonArray rows = new JsonArray();
        for (JsonObject a : list) {
            rows.add(obj("collect_num", String.valueOf(collectors(st, str(a, "id"), false)),
                    "comment_num", String.valueOf(commentsOf(st, str(a, "id")).size()), "cover", str(a, "cover"),
                    "id", str(a, "id"), "release_time", str(a, "release_time"), "subtitle", str(a, "subtitle"), "title", str(a, "title")));
        }
        return rows;
    }

    static JsonArray subjectRows(State st, List<JsonObject> list, State.User user) {
        JsonArray rows = new JsonArray();
        for (JsonObject j : list) rows.add(subjectRow(st, j, user));
        return rows;
    }

    static JsonObject subjectRow(State st, JsonObject j, State.User user) {
        int articles = 0;
        for (JsonObject a : st.articles.values()) if (str(j, "id").equals(str(a, "subject_id"))) articles++;
        return obj("id", str(j, "id"), "title", str(j, "title"), "synopsis", str(j, "synopsis"), "image", str(j, "image"),
                "inlet_image", str(j, "inlet_image"), "article_num", String.valueOf(articles),
                "browse_num", String.valueOf(st.browse.getOrDefault("s" + str(j, "id"), 0)),
                "collect_num", String.valueOf(collectors(st, str(j, "id"), true)),
                "is_collect", user != null && user.subjectCollects.contains(str(j, "id")) ? 1 : 0);
    }

    static int collectors(State st, String id, boolean subject) {
        int n = 0;
        for (State.User u : st.users.values()) if ((subject ? u.subjectCollects : u.collects).contains(id)) n++;
        return n;
    }

    static JsonObject authorInfo(State st, String id, State.User user) {
        JsonObject a = st.authors.get(id);
        int followers = 0;
        for (State.User u : st.users.values()) if (u.follows.contains(id)) followers++;
        return obj("id", id, "avatar", a == null ? "" : str(a, "avatar"), "name", a == null ? "" : str(a, "name"),
                "addtime", a == null ? "" : str(a, "addtime"), "follow_num", String.valueOf(followers),
                "is_follow", user != null && user.follows.contains(id) ? 1 : 0);
    }

    static List<JsonObject> commentsOf(State st, String articleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.comments) if (str(c, "article_id").equals(articleId)) list.add(c);
        return list;
    }

    static JsonObject find(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Compares dotted versions number by number: "1.10.0" is after "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
