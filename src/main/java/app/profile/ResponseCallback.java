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

/**
 * Handles either a chat summary list (kind 0) or a story list (any other kind). Results go to
 * listeners held in repository.state.
 */
public final class ResponseCallback implements Callback {
    // 0 parses chat summaries, any other value parses stories
    public final int kind;
    public final ProfileRepository repository;
    public final Context context;

    /**
     * kind is stored as given and never checked, so every nonzero value takes the story branch.
     */
    public ResponseCallback(ProfileRepository profileRepository, Context context, int i) {
        this.kind = i;
        this.repository = profileRepository;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (kind) {
            case 0:
                Presenter presenter = repository.state.presenter;
                // presenter.view is cast to ChatUsersFragment, so for kind 0 it must be one, or a
                // ClassCastException is thrown.
                BaseFragment baseFragment = (ChatUsersFragment) presenter.view;
                // getActivity() is null once the fragment is detached. The failure is then dropped
                // without notifying the presenter.
                if (baseFragment.getActivity() != null) {
                    baseFragment.getActivity().runOnUiThread(
                        new UiTask(presenter, 19)
                    );
                    return;
                }
                return;
            default:
                // A story failure only touches bottomSheet, which throws a NullPointerException if
                // that field was never set.
                repository.state.bottomSheet.getClass();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, FollowersAdapter followersAdapter) throws IOException {
        String str;
        switch (kind) {
            case 0:
                // The whole body is read into memory here. An IOException from it leaves
                // onResponse, and the presenter is not notified.
                String string = followersAdapter.body.string();
                ArrayList arrayList = new ArrayList();
                JSONArray parseArray = TextFormatter.parseArray(string);
                for (int i = 0; i < parseArray.length(); i++) {
                    String item = TextFormatter.getItem(i, parseArray);
                    ChatSummary chatSummary = new ChatSummary();
                    TextFormatter.getString(item, "_id");
                    chatSummary.from = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(item, "fromProfile").toString());
                    chatSummary.to = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(item, "toProfile").toString());
                    chatSummary.message = RequestExecutor.getString(item, "message");
                    chatSummary.updatedAt = TextFormatter.getDouble(item, "updatedAt");
                    TextFormatter instance2 = TextFormatter.getInstance();
                    String string2 = TextFormatter.getString(item, "seen");
                    instance2.getClass();
                    JSONArray parseArray2 = TextFormatter.parseArray(string2);
                    // seen starts false and turns true only when the stored profile's id appears
                    // in the "seen" array. An empty array leaves it false.
                    chatSummary.seen = false;
                    for (int i2 = 0; i2 < parseArray2.length(); i2++) {
                        try {
                            str = parseArray2.get(i2).toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            str = "";
                        }
                        if (!str.equals("")) {
                            UserProfile profile = AppHelper.getProfile(context);
                            // With no stored profile, no entry can match and seen stays false.
                            if (profile != null && profile.id.equals(str)) {
                                chatSummary.seen = true;
                            }
                        }
                    }
                    arrayList.add(chatSummary);
                }
                // The finished list goes to the presenter on the UI thread with code 19, the same
                // code onFailure uses with UiTask.
                Presenter presenter = repository.state.presenter;
                BaseFragment baseFragment = (ChatUsersFragment) presenter.view;
                if (baseFragment.getActivity() != null) {
                    baseFragment.getActivity().runOnUiThread(
                        new TaskRunner(presenter, 19, arrayList)
                    );
                    return;
                }
                return;
            default:
                String string3 = followersAdapter.body.string();
                ArrayList arrayList2 = new ArrayList();
                String storyArray = RequestExecutor.getString(string3, "storyArray");
                JSONArray parseArray3 = TextFormatter.parseArray(storyArray);
                for (int i3 = 0; i3 < parseArray3.length(); i3++) {
                    String item2 = TextFormatter.getItem(i3, parseArray3);
                    String string4 = RequestExecutor.getString(item2, "_id");
                    UserProfile parseProfile = ProfileRepository.parseProfile(repository, item2);
                    int storyType = TextFormatter.getInt(0, item2, "storyType");
                    String imageUrl = RequestExecutor.getString(item2, "imageUrl");
                    String text = RequestExecutor.getString(item2, "text");
                    double createdAt = TextFormatter.getDouble(item2, "createdAt");
                    Story story = new Story(string4, parseProfile, storyType, imageUrl, text, createdAt);
                    // A story is marked owned only when its profile id equals the stored profile
                    // id.
                    String userId = parseProfile.id;
                    if (userId.equals(AppHelper.getProfileId(context))) {
                        story.isOwn = true;
                    }
                    arrayList2.add(story);
                }
                // All stories go to bottomSheet in one call, in response order.
                repository.state.bottomSheet.addItems(arrayList2);
                return;
        }
    }
}
