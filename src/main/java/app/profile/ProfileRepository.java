/*
 * Sends the app's profile, story, chat-request, report and account requests, and turns profile
 * JSON into UserProfile objects. Most request methods follow the same steps: a RequestBuilder gets
 * the URL and an Authorization header read from AppHelper.getToken at that moment, optionally a
 * method and form body, and is run through RequestExecutor with the shared client; the resulting
 * call is enqueued with a callback built from this repository and a kind number. Those callbacks
 * keep the repository so they can reach its state holder, whose listener fields must be set before
 * the request goes out. The two uploads build their request through ResponseSource instead.
 */
package app.profile;

import app.dispatch.CallbackAdapter;

import app.dispatch.CallbackDispatcher;

import forms.FormBuilder;

import http.HttpClientHandle;

import http.FormBody;

import app.http.UrlEncoder;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import app.media.AppHelper;

import app.ui.TextFormatter;

import app.model.SearchState;

import model.UserProfile;

import app.upload.ContextHolder;

import app.upload.ResponseSource;

import requests.RequestBuilder;

import calls.RequestExecutor;


import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProfileRepository {
    /**
     * Single shared instance; callers set listeners on its state and then call its request
     * methods, so both sides must use this same object.
     */
    public static final ProfileRepository instance = new ProfileRepository();
    public final HttpClientHandle client = new HttpClientHandle();
    public final ProfileListeners state = new ProfileListeners();
    /**
     * Second name for the same client object, not a second client; each request here passes client
     * twice to RequestExecutor.execute.
     */
    public final HttpClientHandle httpClient = client;

    /**
     * Reads the nested "profile" object out of response and fills a new UserProfile from it, with
     * 0 as the default for the integer counts. ResponseCallback calls this once per story item, so
     * a story's owner is read from that item's "profile" key.
     */
    public static UserProfile parseProfile(ProfileRepository repository, String response) {
        String extractProfileJson = TextFormatter.getString(response, "profile");
        UserProfile profile = new UserProfile();
        // Strings go through RequestExecutor.getString and numbers, booleans and the nested object
        // through TextFormatter, the same split that parseBriefProfile uses.
        profile.id = RequestExecutor.getString(extractProfileJson, "_id");
        profile.userId = RequestExecutor.getString(extractProfileJson, "user");
        profile.name = RequestExecutor.getString(extractProfileJson, "name");
        profile.birthday = TextFormatter.getDouble(extractProfileJson, "birthday");
        profile.gender = RequestExecutor.getString(extractProfileJson, "gender");
        profile.pendingPhoto = RequestExecutor.getString(extractProfileJson, "imageUrl_temp");
        TextFormatter.getString(extractProfileJson, "imageUrl_verify");
        TextFormatter.getInt(0, extractProfileJson, "imageGestureNumber");
        profile.imageUrl = TextFormatter.getString(extractProfileJson, "imageUrl");
        profile.country = RequestExecutor.getString(extractProfileJson, "country");
        profile.language = RequestExecutor.getString(extractProfileJson, "language");
        profile.viewCount = TextFormatter.getInt(0, extractProfileJson, "viewCount");
        profile.likeCount = TextFormatter.getInt(0, extractProfileJson, "likeCount");
        profile.bio = RequestExecutor.getString(extractProfileJson, "bio");
        profile.featured = TextFormatter.getBoolean(extractProfileJson, "isFeatured");
        profile.featuredUntil = TextFormatter.getDouble(extractProfileJson, "featuredUntil");
        profile.subscriptionExpirationDate = TextFormatter.getDouble(extractProfileJson, "subscriptionExpirationDate");
        profile.socialPublic = TextFormatter.getBoolean(extractProfileJson, "autoAcceptRequests");
        profile.freeUpgradeExpirationDate = TextFormatter.getDouble(extractProfileJson, "freeUpgradeExpirationDate");
        ArrayList arrayList = new ArrayList();
        TextFormatter instance2 = TextFormatter.getInstance();
        JSONArray parseArray = TextFormatter.parseArray(TextFormatter.getString(extractProfileJson, "freeUpgradeUsed"));
        for (int i = 0; i < parseArray.length(); i++) {
            try {
                arrayList.add(parseArray.getString(i));
            } catch (JSONException unused) {
            }
        }
        profile.createdAt = TextFormatter.getDouble(extractProfileJson, "createdAt");
        profile.lastSeen = TextFormatter.getDouble(extractProfileJson, "lastSeen");
        profile.snapchat = RequestExecutor.getString(extractProfileJson, "snapchat");
        profile.kik = RequestExecutor.getString(extractProfileJson, "kik");
        profile.instagram = RequestExecutor.getString(extractProfileJson, "instagram");
        profile.tiktok = RequestExecutor.getString(extractProfileJson, "tiktok");
        profile.isSpamming = TextFormatter.getBoolean(extractProfileJson, "isSpamming");
        return profile;
    }

    /**
     * Reads fields from the top level of response, with no "profile" wrapper, and fills fewer
     * fields than parseProfile: no user id, pending photo, featured end, subscription or upgrade
     * dates, or spam flag. ResponseCallback uses it for both profiles of each chat summary.
     */
    public static UserProfile parseBriefProfile(ProfileRepository repository, String response) {
        UserProfile profile = new UserProfile();
        profile.id = RequestExecutor.getString(response, "_id");
        profile.name = RequestExecutor.getString(response, "name");
        profile.birthday = TextFormatter.getDouble(response, "birthday");
        profile.gender = RequestExecutor.getString(response, "gender");
        profile.featured = TextFormatter.getBoolean(response, "isFeatured");
        profile.imageUrl = RequestExecutor.getString(response, "imageUrl");
        profile.country = RequestExecutor.getString(response, "country");
        profile.language = RequestExecutor.getString(response, "language");
        profile.bio = RequestExecutor.getString(response, "bio");
        profile.viewCount = TextFormatter.getInt(0, response, "viewCount");
        profile.likeCount = TextFormatter.getInt(0, response, "likeCount");
        profile.socialPublic = TextFormatter.getBoolean(response, "autoAcceptRequests");
        profile.createdAt = TextFormatter.getDouble(response, "createdAt");
        profile.lastSeen = TextFormatter.getDouble(response, "lastSeen");
        profile.snapchat = RequestExecutor.getString(response, "snapchat");
        profile.kik = RequestExecutor.getString(response, "kik");
        profile.instagram = RequestExecutor.getString(response, "instagram");
        profile.tiktok = RequestExecutor.getString(response, "tiktok");
        return profile;
    }

    /**
     * Overwrites token, profile id and country together; every request here reads its
     * Authorization header through AppHelper.getToken when it is built, so requests built after
     * this carry the overwritten token.
     */
    public static void clearAuth(Context context) {
        AppHelper.saveToken(context, "");
        AppHelper.saveProfileId(context, "");
        AppHelper.saveCountry(context, "");
    }

    public void setAutoAccept(Context context, boolean value) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        // The boolean is appended as "true" or "false", so setAutoAccept(ctx, true) ends the URL
        // with "?autoAccept=true"; no method or body is set on the builder here.
        requestBuilder.url("https://api-server.example/api/profile/auto_accept?autoAccept=" + value);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new AppHelper(9));
    }

    /**
     * Static and independent of the shared client: the upload request comes from ResponseSource
     * with the image file and three text params, and its answer goes to a CallbackDispatcher, not
     * to a callback holding this repository.
     */
    public static void uploadStory(int storyType, Context context, File imageFile, String profileId, String text) {
        ContextHolder uploadRequest = ResponseSource.from(context);
        uploadRequest.url("https://api-server.example/api/story/upload");
        uploadRequest.header("Authorization", AppHelper.getToken(context));
        uploadRequest.ref = new WeakReference(null);
        uploadRequest.timeout = 60000;
        uploadRequest.file(imageFile);
        uploadRequest.param("profileId", profileId);
        uploadRequest.param("storyText", text);
        // storyType is sent as its decimal text, so 2 becomes "2"; text is passed as given.
        uploadRequest.param("storyType", "" + storyType);
        uploadRequest.build().enqueue(new CallbackDispatcher(13));
    }

    public void fetchCurrentUser(Context context) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/user");
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        requestBuilder.get();
        // MultiResponseCallback kind 11 shares its number with queryProfiles' ListResponseCallback
        // kind 11, but they are different classes, so the number alone does not make them the same
        // handler.
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new MultiResponseCallback(this, 11));
    }

    public void fetchMyProfile(Context context) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/profile?profileId=me");
        // Passes the literal id "me" where other profile calls put a profile id.
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new ListResponseCallback(this, 8));
    }

    public void fetchViewers(int index, int limit, Context context, String profileId) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        // index and limit become skip and limit, for example index 20 and limit 10 give
        // "?skip=20&limit=10". profileId is the path segment naming the profile.
        requestBuilder.url("https://api-server.example/api/profile/view/" + profileId + "?skip=" + index + "&limit=" + limit);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        // Viewers use kind 1 and fetchLikes uses kind 2, which keeps their answers apart even
        // though both URLs have the same shape.
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new ListResponseCallback(this, 1));
    }

    /**
     * Only sends the request; the stored token, profile id and country are left as they are, and
     * clearAuth is the method that overwrites them.
     */
    public void logout(Context context) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/user/logout");
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new AppHelper(8));
    }

    public void featureProfile(Context context, double endDate) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        // endDate is concatenated with Java's double formatting, so 1.5 gives "1.5", while values
        // of ten million or more come out in E notation, for example 1.7E12.
        requestBuilder.url("https://api-server.example/api/v2/profile/feature?endDate=" + endDate);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new MultiResponseCallback(this, 5));
    }

    public void fetchLikes(int index, int limit, Context context, String profileId) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        // Same paging scheme as fetchViewers: index is skip, profileId is the path segment.
        requestBuilder.url("https://api-server.example/api/profile/like/" + profileId + "?skip=" + index + "&limit=" + limit);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new ListResponseCallback(this, 2));
    }

    /**
     * index is sent as skip. With filters, the query is appended
     * percent-encoded and order as given. Without filters, the URL comes from buildQuery and
     * carries no search or order.
     */
    public void queryProfiles(SearchState filters, int index, int limit, Context context) {
        String url;
        if (filters != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("https://api-server.example/api/profile/query/v2?skip=");
            sb.append(index);
            sb.append("&limit=");
            sb.append(limit);
            sb.append("&search=");
            // Uri.encode percent-encodes the search text, so query "red car" with index 0 and
            // limit 20 gives "?skip=0&limit=20&search=red%20car&order=" followed by filters.order
            // as given.
            sb.append(android.net.Uri.encode(filters.query));
            sb.append("&order=");
            sb.append(filters.order);
            url = sb.toString();
        } else {
            url = RequestExecutor.buildQuery(index, limit, "https://api-server.example/api/profile/query/v2?skip=", "&limit=");
        }
        String token = AppHelper.getToken(context);
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url(url);
        requestBuilder.header("Authorization", token);
        // Both branches send the same way and to the same ListResponseCallback kind, so the answer
        // is handled alike whether or not filters were given.
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new ListResponseCallback(this, 11));
    }

    public void reportProfile(Context context, String profileId) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/profile/report/" + profileId);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        // Kind 0 is the same MultiResponseCallback kind used by deleteStory and the other
        // sendAction calls below, so all of their answers take one path.
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new MultiResponseCallback(this, 0));
    }

    public void reportHmu(Context context, String hmuId) {
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/hmu/report?hmuId=" + hmuId);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        // Unlike reportStory and deleteHmu, this report goes straight through a RequestBuilder and
        // answers to an AppHelper object rather than a MultiResponseCallback.
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new AppHelper(10));
    }

    /** Deletes the own story; the answer's success goes to state.reportCallback (MultiResponseCallback kind 0). */
    public void deleteStory(Context context, String storyId) {
        // Goes to a different host from the profile calls; sendAction sets DELETE explicitly and
        // passes no body.
        sendAction(context, "https://stories-api.example/api/story?storyId=" + storyId, "DELETE", null, new MultiResponseCallback(this, 0));
    }

    public void reportStory(Context context, String storyId) {
        // Sent as GET through sendAction with a null body, to the same host as deleteStory.
        sendAction(context, "https://stories-api.example/api/story/report?storyId=" + storyId, "GET", null, new MultiResponseCallback(this, 0));
    }

    public void deleteHmu(Context context, String hmuId) {
        // Removes an hmu by id as a DELETE, on the host also used for chat requests.
        sendAction(context, "https://backend.example/api/hmu?hmuId=" + hmuId, "DELETE", null, new MultiResponseCallback(this, 0));
    }

    /** Asks the member for one social handle (type "TikTok", "Snapchat", "Kik" or "Instagram"); it arrives as a chat request. */
    public void sendUsernameRequest(Context context, String profileId, String type) {
        FormBuilder formBuilder = new FormBuilder(6);
        formBuilder.add("profileId", profileId);
        formBuilder.add("requestedItemType", type);
        // The two form fields are sent by POST; the answer shares kind 0 with deleteStory.
        sendAction(context, "https://backend.example/api/chat/request", "POST", formBuilder.build(), new MultiResponseCallback(this, 0));
    }

    public void answerUsernameRequest(Context context, String messageId, boolean accept) {
        // accept is appended as "true" or "false", so accepting message m1 ends the URL with
        // "?messageId=m1&accept=true".
        sendAction(context, "https://backend.example/api/chat/request?messageId=" + messageId + "&accept=" + accept, "GET", null, new MultiResponseCallback(this, 0));
    }

    /** Sends one request with the stored token (body null for GET and DELETE) and hands its answer to callback. */
    public void sendAction(Context context, String url, String method, FormBody body, okhttp3.Callback callback) {
        // Same steps as the other request methods, with method and body taken from the arguments,
        // so one helper covers the GET, DELETE and POST calls above.
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url(url);
        requestBuilder.method(method, body);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(callback);
    }

    /** Sends the age the member asks for; the answer comes back through ListResponseCallback kind 10 (state.editCallback). */
    public void requestAgeChange(Context context, String age) {
        FormBuilder formBuilder = new FormBuilder(6);
        formBuilder.add("age", age);
        sendAction(context, "https://api-server.example/api/profile/age", "POST", formBuilder.build(), new ListResponseCallback(this, 10));
    }

    public void updateFcmToken(Context context, String token) {
        ArrayList names = new ArrayList();
        ArrayList values = new ArrayList();
        // The form is built by hand instead of through FormBuilder: names and values are parallel
        // lists, index 0 of each forming the single fcmToken pair, and both go through the same
        // UrlEncoder settings.
        names.add(UrlEncoder.encode("fcmToken", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        values.add(UrlEncoder.encode(token, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        FormBody formBody = new FormBody(names, values);
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/profile/sns");
        // Sent as PUT with that one-pair body; the answer goes to an AppHelper object, not to a
        // callback holding this repository.
        requestBuilder.method("PUT", formBody);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new AppHelper(15));
    }

    public void updateProfile(UserProfile profile, Context context) {
        FormBuilder formBuilder = new FormBuilder(6);
        // Every editable field is sent on each update, so the server receives the whole set even
        // when only one value changed.
        formBuilder.add("name", profile.getName());
        formBuilder.add("bio", profile.getBio());
        formBuilder.add("gender", profile.getGender());
        formBuilder.add("snapchat", profile.getSnapchat());
        formBuilder.add("instagram", profile.getInstagram());
        formBuilder.add("kik", profile.getKik());
        formBuilder.add("tiktok", profile.getTiktok());
        formBuilder.add("country", profile.getCountry());
        String language = profile.language;
        // language is read from the field directly rather than through a getter, so a null value
        // is replaced before it reaches the form builder.
        if (language == null) {
            language = "";
        }
        formBuilder.add("language", language);
        FormBody body = formBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/profile/v3");
        requestBuilder.method("PUT", body);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new MultiResponseCallback(this, 10));
    }

    public void updateSubscription(Context context, double expiryDate, Purchase purchase) {
        FormBuilder formBuilder = new FormBuilder(6);
        // String.valueOf uses the same double formatting as concatenation, so large expiry values
        // are written in E notation, for example 1.7E12.
        formBuilder.add("subscriptionExpirationDate", String.valueOf(expiryDate));
        formBuilder.add("purchaseToken", purchase.b());
        // The purchase is also sent whole, as the text its toString returns.
        formBuilder.add("purchase", String.valueOf(purchase));
        FormBody build = formBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder(16);
        requestBuilder.url("https://api-server.example/api/v2/profile/subscription/update");
        requestBuilder.post(build);
        requestBuilder.header("Authorization", AppHelper.getToken(context));
        RequestExecutor.execute(this.client, this.client, requestBuilder.build(), false).enqueue(new MultiResponseCallback(this, 4));
    }

    /**
     * The caller supplies the upload URL, unlike the other requests here; imageIndex is sent as
     * the imageGestureNumber param, for example 3 as "3", and the answer goes to CallbackAdapter
     * kind 28, one of the answers that read a callback set in state beforehand.
     */
    public void uploadProfileImage(int imageIndex, Context context, File imageFile, String uploadUrl, String profileId) {
        ContextHolder uploadRequest = ResponseSource.from(context);
        uploadRequest.url(uploadUrl);
        uploadRequest.header("Authorization", AppHelper.getToken(context));
        uploadRequest.ref = new WeakReference(null);
        // Same timeout and empty weak reference as uploadStory.
        uploadRequest.timeout = 60000;
        uploadRequest.file(imageFile);
        uploadRequest.param("profileId", profileId);
        uploadRequest.param("imageGestureNumber", "" + imageIndex);
        uploadRequest.build().enqueue(new CallbackAdapter(this, 28));
    }
}
