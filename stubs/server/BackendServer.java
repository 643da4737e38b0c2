// Stand-in for the app's backend (its HTTPS API hosts *.example and its socket.io chat server), which cannot be had:
// a small working server on one port that keeps users, profiles, photos, likes, visits, blocks, reports, stories,
// posts and chat in memory and answers each route the app calls. Start: mvn -q exec:java -Dexec.mainClass=server.BackendServer
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    static final long DAY = 24L * 60 * 60 * 1000;
    static final ObjectMapper JSON = new ObjectMapper();

    final SocketIOServer io;
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();      // by email
    final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();   // by profile _id
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final List<Map<String, Object>> likes = new ArrayList<>();
    final List<Map<String, Object>> views = new ArrayList<>();
    final List<Map<String, Object>> blocks = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> stories = new ArrayList<>();
    final List<Map<String, Object>> posts = new ArrayList<>();
    final List<Map<String, Object>> chats = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> ageRequests = new ArrayList<>();

    public BackendServer(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setMaxHttpContentLength(32 * 1024 * 1024);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "api", new Api());
            }
        });
        io.addEventListener("authenticate", Map.class, (client, data, ack) -> {
            Map<String, Object> user = userByToken(str(data.get("token")));
            if (user == null) {
                return;
            }
            client.joinRoom((String) user.get("profileId"));
            client.sendEvent("authenticated", "ok");
        });
        io.addEventListener("chat", Map.class, (client, data, ack) -> chat(client, data));
    }

    public void start() {
        io.start();
    }

    public void stop() {
        io.stop();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : "8080")
                + " (run the app with -Devtenix.backend=http://127.0.0.1:PORT)");
        Thread.currentThread().join();
    }

    synchronized void chat(SocketIOClient client, Map<?, ?> data) {
        Map<String, Object> m = message(id(str(data.get("fromProfileId"))), id(str(data.get("toProfileId"))), str(data.get("message")));
        if (data.get("createdAt") instanceof Number) {
            m.put("createdAt", data.get("createdAt"));
        }
        relay(m);
    }

    /** Stores a chat message, unseen by its receiver. */
    Map<String, Object> message(String from, String to, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", UUID.randomUUID().toString());
        m.put("fromProfile", from);
        m.put("toProfile", to);
        m.put("message", text);
        m.put("isRequest", false);
        m.put("requestAccepted", false);
        m.put("createdAt", System.currentTimeMillis());
        m.put("seen", new ArrayList<>(Arrays.asList(from)));
        chats.add(m);
        return m;
    }

    /** Sends a stored message to both members' rooms. */
    void relay(Map<String, Object> m) {
        String from = str(m.get("fromProfile"));
        String to = str(m.get("toProfile"));
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("fromProfileId", from);
        event.put("toProfileId", to);
        event.put("message", m.get("message"));
        event.put("createdAt", m.get("createdAt"));
        io.getRoomOperations(to).sendEvent("chat-" + to, event);
        io.getRoomOperations(from).sendEvent("chat-" + from, event);
    }

    /** Answers every request that is not socket.io's. */
    @ChannelHandler.Sharable
    class Api extends SimpleChannelInboundHandler<FullHttpRequest> {
        Api() {
            super(false);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            if (req.uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(req);
                return;
            }
            FullHttpResponse resp;
            try {
                resp = handle(req);
            } catch (Exception e) {
                resp = json(HttpResponseStatus.INTERNAL_SERVER_ERROR, result(false, String.valueOf(e)));
            } finally {
                req.release();
            }
            ctx.writeAndFlush(resp).addListener(ChannelFutureListener.CLOSE);
        }
    }

    FullHttpResponse handle(FullHttpRequest req) throws Exception {
        QueryStringDecoder qs = new QueryStringDecoder(req.uri());
        String path = qs.path();
        Map<String, String> q = new HashMap<>();
        qs.parameters().forEach((k, v) -> q.put(k, v.get(0)));
        String host = req.headers().get(HttpHeaderNames.HOST, "127.0.0.1");
        if (path.startsWith("/images/")) {
            byte[] image = images.get(path.substring(path.lastIndexOf('/') + 1));
            if (image == null) {
                return json(HttpResponseStatus.NOT_FOUND, result(false, "No image"));
            }
            return bytes(HttpResponseStatus.OK, image, "image/jpeg");
        }
        if (path.matches("/([1-9]|1[0-9]|20)\\.jpg")) {
            // The media host's gesture avatars 1..20: placeholders (one coloured shape each) kept in stubs/server/gestures.
            return bytes(HttpResponseStatus.OK, java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/gestures", path.replace(".jpg", ".png"))), "image/png");
        }
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        if (req.method().equals(HttpMethod.POST) || req.method().equals(HttpMethod.PUT)) {
            readBody(req, form, files);
        }
        Object body;
        synchronized (this) {
            body = route(req.method().name(), path, q, form, files, req.headers().get(HttpHeaderNames.AUTHORIZATION, ""), "http://" + host);
        }
        return json(HttpResponseStatus.OK, body);
    }

    static void readBody(FullHttpRequest req, Map<String, String> form, Map<String, byte[]> files) throws Exception {
        if (!req.content().isReadable()) {
            return;
        }
        String type = req.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        if (!type.startsWith("multipart/") && !type.startsWith("application/x-www-form-urlencoded")) {
            new QueryStringDecoder(req.content().toString(StandardCharsets.UTF_8), false).parameters().forEach((k, v) -> form.put(k, v.get(0)));
            return;
        }
        HttpMethod method = req.method();
        req.setMethod(HttpMethod.POST);
        HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), req);
        try {
            for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                if (data instanceof FileUpload) {
                    files.put(data.getName(), ((FileUpload) data).get());
                } else if (data instanceof Attribute) {
                    form.put(data.getName(), ((Attribute) data).getValue());
                }
            }
        } finally {
            decoder.destroy();
            req.setMethod(method);
        }
    }

    Object route(String method, String path, Map<String, String> q, Map<String, String> form, Map<String, byte[]> files,
                 String token, String base) {
        switch (path) {
            case "/api/user/login/v1":
                return login(form.get("email"), form.get("password"));
            case "/api/user/signup":
                return signUp(form.get("email"), form.get("password"));
            case "/api/user/password/forgot":
                // No e-mail is sent here: for a known address the answer only says that a reset
                // link went out.
                return users.containsKey(lower(form.get("email")))
                        ? result(true, "A link to reset your password was sent to your email address.")
                        : result(false, "No user with this email address exists.");
            case "/api/feedback":
                return feedback(form);
            case "/api/user/verify":
                return verify(users.get(lower(form.get("email"))), form.get("code"));
            default:
        }
        Map<String, Object> user = userByToken(token);
        if (user == null) {
            return result(false, "Unauthorized");
        }
        Map<String, Object> me = profiles.get(str(user.get("profileId")));
        String[] parts = path.split("/");
        String last = parts[parts.length - 1];
        if (path.equals("/api/user/logout")) {
            return result(true, "");
        }
        if (path.equals("/api/user")) {
            deleteUser(user);
            return result(true, "");
        }
        if (path.equals("/api/profile/v3") && method.equals("POST")) {
            return createProfile(user, form);
        }
        if (me == null) {
            return path.equals("/api/profile") ? myProfile(null, true) : result(false, "Create your profile first");
        }
        String myId = str(me.get("_id"));
        switch (path) {
            case "/api/profile/v3":
                for (String key : new String[]{"name", "bio", "gender", "snapchat", "instagram", "kik", "tiktok", "country", "language"}) {
                    if (form.containsKey(key)) {
                        me.put(key, form.get(key));
                    }
                }
                return result(true, "");
            case "/api/profile":
                return myProfile(profiles.get(id("me".equals(q.get("profileId")) ? myId : q.get("profileId"))), true);
            case "/api/profile/query/v2":
                return query(me, q);
            case "/api/profile/task":
                return visit(me, id(q.get("profileId")));
            case "/api/profile/auto_accept":
                me.put("autoAcceptRequests", Boolean.parseBoolean(q.get("autoAccept")));
                return result(true, "");
            case "/api/profile/age":
                ageRequests.add(entry("by", myId, "age", form.get("age")));
                return result(true, "");
            case "/api/profile/sns":
                me.put("fcmToken", form.get("fcmToken"));
                return result(true, "");
            case "/api/profile/like":
                return like(me, id(q.get("profileId")), Boolean.parseBoolean(q.get("like")));
            case "/api/profile/blocked":
                return page(related(blocks, "by", myId, "blockedProfile", "profile"), q);
            case "/api/hmu/report":
                reports.add(entry("by", myId, "hmuId", q.get("hmuId")));
                return result(true, "");
            case "/api/image/upload/v1":
            case "/api/image/upload/verify/v1":
                return upload(me, files, base, path.contains("verify") ? "imageUrl_verify" : "imageUrl");
            case "/api/image":
                me.put("imageUrl", "");
                me.put("imageUrl_temp", "");
                return result(true, "");
            case "/api/story/upload":
            case "/api/story":
                if (method.equals("DELETE")) {
                    return result(stories.removeIf(s -> myId.equals(s.get("profile")) && str(s.get("_id")).equals(q.get("storyId"))), "");
                }
                return story(me, form, files, base);
            case "/api/story/report":
                reports.add(entry("by", myId, "storyId", q.get("storyId")));
                return result(true, "");
            case "/api/story/query/front":
                return storyPage(null, me, q);
            case "/api/story/query":
                return storyPage(id(q.get("profileId")), me, q);
            case "/api/hmu":
                if (method.equals("DELETE")) {
                    return result(posts.removeIf(p -> myId.equals(p.get("profile")) && str(p.get("_id")).equals(q.get("hmuId"))), "");
                }
                return method.equals("POST") ? post(me, form.get("bio")) : postPage(me, q);
            case "/api/chat/request":
                return method.equals("POST") ? usernameRequest(me, id(form.get("profileId")), str(form.get("requestedItemType")))
                        : answerRequest(myId, q.get("messageId"), Boolean.parseBoolean(q.get("accept")));
            case "/api/chat":
                return chatHistory(myId, id(q.get("profileId")), q);
            case "/api/chat_user":
                return chatUsers(myId, q);
            case "/api/v2/profile/subscription/update":
                me.put("subscriptionExpirationDate", number(form.get("subscriptionExpirationDate")));
                me.put("purchaseToken", form.get("purchaseToken"));
                return result(true, "");
            case "/api/v2/profile/feature":
                double until = number(q.get("endDate"));
                me.put("featuredUntil", until);
                me.put("isFeatured", until > System.currentTimeMillis());
                return result(true, "");
            default:
        }
        if (path.startsWith("/api/profile/like/")) {
            return page(related(likes, "to", id(last), "profile", "by"), q);
        }
        if (path.startsWith("/api/profile/view/")) {
            return page(related(views, "to", id(last), "viewer", "by"), q);
        }
        if (path.startsWith("/api/profile/unblock/")) {
            blocks.removeIf(b -> myId.equals(b.get("by")) && id(last).equals(b.get("profile")));
            return result(true, "");
        }
        if (path.startsWith("/api/profile/report/")) {
            reports.add(entry("by", myId, "profile", id(last)));
            block(myId, id(last));
            return result(true, "");
        }
        return result(false, "Unknown route " + path);
    }

    Map<String, Object> login(String email, String password) {
        Map<String, Object> user = users.get(lower(email));
        if (user == null) {
            return result(false, "No user with this email address exists.");
        }
        if (!str(user.get("password")).equals(password)) {
            return result(false, "Wrong password.");
        }
        Map<String, Object> r = result(true, "");
        r.put("token", user.get("token"));
        return r;
    }

    Map<String, Object> signUp(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return result(false, "Email and password are required.");
        }
        if (users.containsKey(lower(email))) {
            return result(false, "Account with this email address already exists.");
        }
        Map<String, Object> user = entry("_id", UUID.randomUUID().toString(), "email", lower(email));
        user.put("password", password);
        user.put("token", UUID.randomUUID().toString());
        user.put("profileId", "");
        // In place of the e-mail the real server sends, the account's verification code goes to this server's log.
        user.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        user.put("verified", false);
        System.out.println("Verification code for " + lower(email) + ": " + user.get("code"));
        users.put(lower(email), user);
        Map<String, Object> r = result(true, "");
        r.put("token", user.get("token"));
        return r;
    }

    Map<String, Object> createProfile(Map<String, Object> user, Map<String, String> form) {
        Map<String, Object> p = profiles.get(str(user.get("profileId")));
        if (p == null) {
            p = entry("_id", UUID.randomUUID().toString().replace("-", "").substring(0, 24), "user", user.get("_id"));
            for (String key : new String[]{"viewCount", "likeCount", "imageGestureNumber"}) {
                p.put(key, 0);
            }
            for (String key : new String[]{"featuredUntil", "subscriptionExpirationDate", "freeUpgradeExpirationDate"}) {
                p.put(key, 0.0);
            }
            p.put("isFeatured", false);
            p.put("autoAcceptRequests", false);
            p.put("isSpamming", false);
            p.put("freeUpgradeUsed", new ArrayList<>());
            p.put("createdAt", (double) System.currentTimeMillis());
            for (String key : new String[]{"bio", "imageUrl", "imageUrl_temp", "imageUrl_verify", "snapchat", "kik", "instagram", "tiktok"}) {
                p.put(key, "");
            }
        }
        p.put("name", str(form.get("name")));
        p.put("birthday", number(form.get("birthday")));
        p.put("gender", str(form.get("gender")));
        p.put("country", str(form.get("country")));
        p.put("language", str(form.get("language")));
        p.put("lastSeen", (double) System.currentTimeMillis());
        profiles.put(str(p.get("_id")), p);
        user.put("profileId", p.get("_id"));
        Map<String, Object> r = result(true, "");
        r.put("profileId", p.get("_id"));
        return r;
    }

    Map<String, Object> myProfile(Map<String, Object> profile, boolean success) {
        Map<String, Object> r = result(success, "");
        r.put("exist", profile != null);
        r.put("useRewardedAd", false);
        if (profile != null) {
            profile.put("lastSeen", (double) System.currentTimeMillis());
            r.put("profile", profile);
            String me = str(profile.get("_id"));
            r.put("newMessages", chats.stream().filter(c -> me.equals(c.get("toProfile")) && !((List<?>) c.get("seen")).contains(me)).count());
            Map<String, Object> app = entry("packageName", "com.evtenix.app", "versionCode", 71);
            app.put("googlePlayUrl", "https://play.google.com/store/apps/details?id=com.evtenix.app");
            app.put("title", "Update");
            app.put("message", "A new version is available.");
            app.put("showSubscription", false);
            app.put("proUrlAndroid", "");
            r.put("appInfo", app);
        }
        return r;
    }

    Map<String, Object> query(Map<String, Object> me, Map<String, String> q) {
        String search = lower(q.get("search"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : profiles.values()) {
            if (p == me || isBlocked(str(me.get("_id")), str(p.get("_id")))) {
                continue; // the app puts the own profile first itself
            }
            if (search.isEmpty() || lower(str(p.get("name"))).contains(search) || lower(str(p.get("bio"))).contains(search)) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Double.compare(((Number) b.get("lastSeen")).doubleValue(), ((Number) a.get("lastSeen")).doubleValue()));
        List<Object> page = page(new ArrayList<>(found), q);
        Map<String, Object> r = result(true, "");
        r.put("profiles", page);
        r.put("hasNext", skip(q) + page.size() < found.size());
        return r;
    }

    Map<String, Object> visit(Map<String, Object> me, String other) {
        Map<String, Object> p = profiles.get(other);
        String myId = str(me.get("_id"));
        if (p != null && !myId.equals(other)) {
            views.removeIf(v -> myId.equals(v.get("by")) && other.equals(v.get("to")));
            views.add(entry("by", myId, "to", other));
            p.put("viewCount", (int) views.stream().filter(v -> other.equals(v.get("to"))).count());
        }
        Map<String, Object> r = result(p != null, "");
        r.put("liked", likes.stream().anyMatch(l -> myId.equals(l.get("by")) && other.equals(l.get("to"))));
        return r;
    }

    Map<String, Object> like(Map<String, Object> me, String other, boolean like) {
        Map<String, Object> p = profiles.get(other);
        String myId = str(me.get("_id"));
        likes.removeIf(l -> myId.equals(l.get("by")) && other.equals(l.get("to")));
        if (like && p != null) {
            likes.add(entry("by", myId, "to", other));
        }
        if (p != null) {
            p.put("likeCount", (int) likes.stream().filter(l -> other.equals(l.get("to"))).count());
        }
        return result(p != null, "");
    }

    void block(String by, String other) {
        if (!isBlocked(by, other)) {
            blocks.add(entry("by", by, "profile", other));
        }
    }

    boolean isBlocked(String a, String b) {
        return blocks.stream().anyMatch(x -> (a.equals(x.get("by")) && b.equals(x.get("profile"))) || (b.equals(x.get("by")) && a.equals(x.get("profile"))));
    }

    Map<String, Object> upload(Map<String, Object> me, Map<String, byte[]> files, String base, String key) {
        if (files.isEmpty()) {
            return result(false, "No file");
        }
        String name = UUID.randomUUID() + ".jpg";
        images.put(name, files.values().iterator().next());
        me.put(key, base + "/images/" + name);
        Map<String, Object> r = result(true, "");
        r.put("imageName", name);
        r.put("upgrade", false);
        return r;
    }

    Map<String, Object> story(Map<String, Object> me, Map<String, String> form, Map<String, byte[]> files, String base) {
        Map<String, Object> s = entry("_id", UUID.randomUUID().toString(), "profile", me.get("_id"));
        s.put("storyType", (int) number(form.getOrDefault("storyType", "3")));
        s.put("text", str(form.get("storyText")));
        s.put("imageUrl", "");
        if (!files.isEmpty()) {
            String name = UUID.randomUUID() + ".jpg";
            images.put(name, files.values().iterator().next());
            s.put("imageUrl", base + "/images/" + name);
        }
        // The story is listed at once, with no review step, although the answer below says it was
        // submitted for review.
        stories.add(0, s);
        return result(true, "Story submitted for review");
    }

    Map<String, Object> storyPage(String profileId, Map<String, Object> me, Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : stories) {
            if ((profileId == null || profileId.equals(s.get("profile"))) && !isBlocked(str(me.get("_id")), str(s.get("profile")))) {
                list.add(withProfile(s, "profile"));
            }
        }
        Map<String, Object> r = result(true, "");
        r.put("storyArray", page(list, q));
        r.put("hasNext", skip(q) + limit(q) < list.size());
        return r;
    }

    Map<String, Object> post(Map<String, Object> me, String bio) {
        if (bio == null || bio.trim().isEmpty()) {
            return result(false, "Write something first");
        }
        Map<String, Object> p = entry("_id", UUID.randomUUID().toString(), "profile", me.get("_id"));
        p.put("bio", bio.trim());
        // The post is listed at once, with no approval step, although the answer says it goes live
        // only after approval.
        posts.add(0, p);
        Map<String, Object> r = result(true, "");
        r.put("msg", "Post will be live after approval");
        r.put("subscribe", false);
        return r;
    }

    Map<String, Object> postPage(Map<String, Object> me, Map<String, String> q) {
        boolean mine = Boolean.parseBoolean(q.get("mine"));
        String myId = str(me.get("_id"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (mine == myId.equals(p.get("profile")) && !isBlocked(myId, str(p.get("profile")))) {
                list.add(withProfile(p, "profile"));
            }
        }
        Map<String, Object> r = result(true, "");
        r.put("hmuArray", page(list, q));
        r.put("hasNext", skip(q) + limit(q) < list.size());
        return r;
    }

    List<Object> chatHistory(String me, String other, Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (int i = chats.size() - 1; i >= 0; i--) {
            Map<String, Object> c = chats.get(i);
            if ((me.equals(c.get("fromProfile")) && other.equals(c.get("toProfile"))) || (other.equals(c.get("fromProfile")) && me.equals(c.get("toProfile")))) {
                @SuppressWarnings("unchecked")
                List<Object> seen = (List<Object>) c.get("seen");
                if (!seen.contains(me)) {
                    seen.add(me);
                }
                if (me.equals(c.get("fromProfile")) && Boolean.TRUE.equals(c.get("isRequest")) && !Boolean.TRUE.equals(c.get("requestAccepted"))) {
                    c = new LinkedHashMap<>(c);
                    c.put("requestedItem", "");
                }
                list.add(c);
            }
        }
        return page(list, q);
    }

    List<Object> chatUsers(String me, Map<String, String> q) {
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        for (int i = chats.size() - 1; i >= 0; i--) {
            Map<String, Object> c = chats.get(i);
            String other = me.equals(c.get("fromProfile")) ? str(c.get("toProfile")) : me.equals(c.get("toProfile")) ? str(c.get("fromProfile")) : null;
            if (other == null || last.containsKey(other) || !profiles.containsKey(other)) {
                continue;
            }
            Map<String, Object> row = entry("_id", c.get("_id"), "message", c.get("message"));
            row.put("fromProfile", profiles.get(str(c.get("fromProfile"))));
            row.put("toProfile", profiles.get(str(c.get("toProfile"))));
            row.put("updatedAt", c.get("createdAt"));
            row.put("seen", c.get("seen"));
            last.put(other, row);
        }
        return page(new ArrayList<>(last.values()), q);
    }

    /** A request for one of the member's social handles; a member who accepts requests automatically accepts it at once. */
    Map<String, Object> usernameRequest(Map<String, Object> me, String to, String type) {
        Map<String, Object> member = profiles.get(to);
        String handle = member == null ? "" : str(member.get(type.toLowerCase()));
        if (handle.isEmpty() || isBlocked(str(me.get("_id")), to)) {
            return result(false, "This member has no " + type + " username");
        }
        Map<String, Object> m = message(str(me.get("_id")), to, type + " username request");
        m.put("isRequest", true);
        m.put("requestAccepted", Boolean.TRUE.equals(member.get("autoAcceptRequests")));
        m.put("requestedItemType", type);
        m.put("requestedItem", handle);
        relay(m);
        return result(true, "Username request sent");
    }

    /** The receiver accepts a request (both sides then see the handle) or rejects it (it is deleted). */
    Map<String, Object> answerRequest(String me, String messageId, boolean accept) {
        for (Map<String, Object> c : chats) {
            if (str(c.get("_id")).equals(messageId) && me.equals(c.get("toProfile")) && Boolean.TRUE.equals(c.get("isRequest"))) {
                if (accept) {
                    c.put("requestAccepted", true);
                } else {
                    chats.remove(c);
                }
                return result(true, "");
            }
        }
        return result(false, "No such request");
    }

    Map<String, Object> verify(Map<String, Object> user, String code) {
        if (user == null || !str(user.get("code")).equals(str(code).trim())) {
            return result(false, "The verification code is not correct");
        }
        user.put("verified", true);
        return result(true, "");
    }

    Map<String, Object> feedback(Map<String, String> form) {
        feedback.add(new HashMap<>(form));
        Map<String, Object> p = profiles.get(id(form.get("profileId")));
        if (p != null && "77".equals(form.get("star"))) {
            @SuppressWarnings("unchecked")
            List<Object> used = (List<Object>) p.get("freeUpgradeUsed");
            if (!used.contains("share")) {
                used.add("share");
                p.put("freeUpgradeExpirationDate", (double) (System.currentTimeMillis() + DAY));
            }
        }
        return result(true, "");
    }

    void deleteUser(Map<String, Object> user) {
        String profileId = str(user.get("profileId"));
        users.values().remove(user);
        profiles.remove(profileId);
        for (List<Map<String, Object>> list : Arrays.asList(likes, views, blocks, stories, posts)) {
            list.removeIf(x -> x.containsValue(profileId));
        }
        chats.removeIf(c -> profileId.equals(c.get("fromProfile")) || profileId.equals(c.get("toProfile")));
    }

    /** Rows of list whose key equals value, each with the profile under idKey inlined as field. */
    List<Object> related(List<Map<String, Object>> list, String key, String value, String field, String idKey) {
        List<Object> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Map<String, Object> x = list.get(i);
            Map<String, Object> p = profiles.get(str(x.get(idKey)));
            if (value.equals(x.get(key)) && p != null) {
                Map<String, Object> row = entry("createdAt", x.get("createdAt"), field, p);
                rows.add(row);
            }
        }
        return rows;
    }

    Map<String, Object> withProfile(Map<String, Object> item, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        copy.put(key, profiles.get(str(item.get(key))));
        return copy;
    }

    Map<String, Object> userByToken(String token) {
        String t = token.startsWith("Bearer ") ? token.substring(7) : token;
        for (Map<String, Object> user : users.values()) {
            if (user.get("token").equals(t)) {
                return user;
            }
        }
        return null;
    }

    /** A profile id, also when the app sends the user id. */
    String id(String any) {
        if (any == null) {
            return "";
        }
        for (Map<String, Object> p : profiles.values()) {
            if (any.equals(p.get("user"))) {
                return str(p.get("_id"));
            }
        }
        return any;
    }

    static List<Object> page(List<Object> list, Map<String, String> q) {
        int from = Math.min(skip(q), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit(q))));
    }

    static int skip(Map<String, String> q) {
        return (int) number(q.getOrDefault("skip", "0"));
    }

    static int limit(Map<String, String> q) {
        return (int) number(q.getOrDefault("limit", "100"));
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    static Map<String, Object> entry(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        m.putIfAbsent("createdAt", (double) System.currentTimeMillis());
        return m;
    }

    static Map<String, Object> result(boolean success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        if (!success) {
            m.put("msg", message); // the new-post answer is read under msg
        }
        return m;
    }

    static FullHttpResponse json(HttpResponseStatus status, Object body) {
        byte[] bytes;
        try {
            bytes = JSON.writeValueAsBytes(body);
        } catch (Exception e) {
            bytes = "{}".getBytes(StandardCharsets.UTF_8);
        }
        return bytes(status, bytes, "application/json; charset=utf-8");
    }

    static FullHttpResponse bytes(HttpResponseStatus status, byte[] body, String type) {
        FullHttpResponse resp = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
        resp.headers().set(HttpHeaderNames.CONTENT_TYPE, type).setInt(HttpHeaderNames.CONTENT_LENGTH, body.length);
        return resp;
    }
}
