/*
 * Turns the answer to one of two list requests into model objects and passes them on through the
 * repository's shared state. With kind 0 it parses a JSON array of chats into ChatSummary objects
 * and posts them, or a failure, to the presenter on the UI thread; with any other kind it parses
 * stories and hands them to the bottom sheet. The stored context is used while parsing to compare
 * ids with the stored own profile.
 */
package app.profile;

import app.http.Callback;

import app.http.FollowersAdapter;

import app.connection.Call;

import android.content.Context;

import app.fragment.BaseFragment;

import app.feed.ChatUsersFragment;

import app.dispatch.TaskRunner;

import app.dispatch.UiTask;

import app.ui.TextFormatter;

import app.media.AppHelper;

import app.model.ChatSummary;

import app.model.Story;

import model.UserProfile;

import calls.RequestExecutor;

import app.presenter.Presenter;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResponseCallback implements Callback {
    // 0 parses chat summaries, any other value parses stories
    public final int kind;
    public final ProfileRepository repository;
    /**
     * Used while parsing to read the stored own profile and profile id.
     */
    public final Context context;

    public ResponseCallback(ProfileRepository repository, Context context, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        switch (kind) {
            case 0:
                Presenter presenter = repository.state.presenter;
                // For kind 0 the presenter's view must be a ChatUsersFragment, otherwise this cast
                // throws ClassCastException.
                BaseFragment baseFragment = (ChatUsersFragment) presenter.view;
                // With no activity the fragment is detached, so the failure is dropped without any
                // UI call.
                if (baseFragment.getActivity() != null) {
                    baseFragment.getActivity().runOnUiThread(
                        new UiTask(presenter, 19)
                    );
                    return;
                }
                return;
            default:
                repository.state.bottomSheet.getClass();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, FollowersAdapter response) throws IOException {
        String seenId;
        switch (kind) {
            case 0:
                String body = response.body.string();
                ArrayList chats = new ArrayList();
                // The body itself is a JSON array with one object per chat.
                JSONArray items = TextFormatter.parseArray(body);
                for (int i = 0; i < items.length(); i++) {
                    String item = TextFormatter.getItem(i, items);
                    ChatSummary chatSummary = new ChatSummary();
                    TextFormatter.getString(item, "_id");
                    // Each side of the chat is read with parseBriefProfile from that object's
                    // "fromProfile" and "toProfile" keys.
                    chatSummary.from = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(item, "fromProfile").toString());
                    chatSummary.to = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(item, "toProfile").toString());
                    chatSummary.message = RequestExecutor.getString(item, "message");
                    chatSummary.updatedAt = TextFormatter.getDouble(item, "updatedAt");
                    String seen = TextFormatter.getString(item, "seen");
                    JSONArray seenIds = TextFormatter.parseArray(seen);
                    // seen is true when any id in the "seen" array equals the stored own profile
                    // id; with seen ["a","b"] and own id "b" it is true, with an empty array it
                    // stays false.
                    chatSummary.seen = false;
                    for (int i2 = 0; i2 < seenIds.length(); i2++) {
                        try {
                            seenId = seenIds.get(i2).toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An entry that cannot be read is logged and treated as empty, and the
                            // check below skips it.
                            seenId = "";
                        }
                        if (!seenId.equals("")) {
                            // The stored profile is read again for each non-empty id, and a null
                            // profile never counts as seen.
                            UserProfile profile = AppHelper.getProfile(context);
                            if (profile != null && profile.id.equals(seenId)) {
                                chatSummary.seen = true;
                            }
                        }
                    }
                    chats.add(chatSummary);
                }
                Presenter presenter = repository.state.presenter;
                BaseFragment baseFragment = (ChatUsersFragment) presenter.view;
                // The list is posted to the UI thread only while the fragment is attached;
                // otherwise the parsed chats are dropped.
                if (baseFragment.getActivity() != null) {
                    baseFragment.getActivity().runOnUiThread(
                        new TaskRunner(presenter, 19, chats)
                    );
                    return;
                }
                return;
            default:
                String storiesBody = response.body.string();
                ArrayList stories = new ArrayList();
                // Unlike the chat answer, the story body is an object whose "storyArray" key holds
                // the array.
                String storyArray = RequestExecutor.getString(storiesBody, "storyArray");
                JSONArray storyItems = TextFormatter.parseArray(storyArray);
                for (int i = 0; i < storyItems.length(); i++) {
                    String storyItem = TextFormatter.getItem(i, storyItems);
                    String storyId = RequestExecutor.getString(storyItem, "_id");
                    // parseProfile reads the owner from this item's "profile" key.
                    UserProfile owner = ProfileRepository.parseProfile(repository, storyItem);
                    int storyType = TextFormatter.getInt(0, storyItem, "storyType");
                    String imageUrl = RequestExecutor.getString(storyItem, "imageUrl");
                    String text = RequestExecutor.getString(storyItem, "text");
                    double createdAt = TextFormatter.getDouble(storyItem, "createdAt");
                    Story story = new Story(storyId, owner, storyType, imageUrl, text, createdAt);
                    String userId = owner.id;
                    // A story counts as the member's own when its owner's id equals the stored
                    // profile id; owner id "p1" with stored id "p1" gives isOwn true.
                    if (userId.equals(AppHelper.getProfileId(context))) {
                        story.isOwn = true;
                    }
                    stories.add(story);
                }
                // Delivered on the thread that runs this callback, without the runOnUiThread step
                // used for chats, so the bottom sheet in state must be set before the request is
                // sent.
                repository.state.bottomSheet.addItems(stories);
                return;
        }
    }
}
