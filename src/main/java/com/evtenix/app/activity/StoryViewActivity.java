/*
 * Shows a story passed in the launching intent inside a pager. A header shows the poster's name
 * and picture, plus either a delete or a report button depending on whether the story is the
 * user's own. onCreate wires touch and click listeners, which are told apart by integer codes, and
 * seeds the story list with the passed story. It then attaches the adapter and queues an
 * asynchronous query for stories of the same profile, whose response goes to a ResponseCallback
 * built on the shared ProfileRepository. The page counter is derived from currentIndex and the
 * list size, so it has to be refreshed whenever either changes.
 */
package com.evtenix.app.activity;

import app.adapters.StoryPagerAdapter;
import app.fenrevo.listeners.PageIndicatorListener;
import app.fenrevo.listeners.StoryTouchListener;
import app.fenrevo.listeners.StoryViewClickListener;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.profile.ResponseCallback;
import app.support.CallbackAdapter;

import com.evtenix.app.R;

import compat.ResourceCompat;

import app.model.Story;

import requests.HttpRequest;

import http.HttpClientHandle;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import base.PagerHost;

import requests.RequestBuilder;

import calls.RequestExecutor;

import java.util.ArrayList;
import java.util.Timer;

public class StoryViewActivity extends PagerHost {
  /**
   * Zero, used as the starting value of currentIndex.
   */
  public static final int defaultCode = 0;

  public TextView titleView;
  public ImageView coverImage;
  public TextView pageCounter;

  public Button deleteButton;
  public Button reportButton;

  public ViewPager storyPager;
  public StoryPagerAdapter storyAdapter;

  /**
   * Final so the same list instance stays shared: the adapter receives this exact list on creation
   * and again when its stories field is reassigned.
   */
  public final ArrayList<Story> stories = new ArrayList<>();
  public Story currentStory;
  /** The auto-advance timer, cancelled when the viewer is destroyed. */
  public Timer timer;
  public final ProfileRepository loader = new ProfileRepository();

  public long lastTouchTime = 0;

  /**
   * Zero-based position in stories; the counter text adds one for display.
   */
  public int currentIndex = defaultCode;

  /**
   * Builds the counter text from the index and list size. For example, index 0 with the single
   * story added in onCreate gives "1 of 1".
   */
  public final void showCurrentStory() {
    pageCounter.setText((currentIndex + 1) + " of " + stories.size());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_story_view);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    Window window = this.getWindow();
    window.setNavigationBarColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    storyPager = findViewById(R.id.pager);

    storyPager.setOnTouchListener(new StoryTouchListener(this, 0));
    titleView = findViewById(R.id.title);
    pageCounter = findViewById(R.id.text);

    coverImage = findViewById(R.id.cover);
    coverImage.setOnClickListener(new StoryViewClickListener(this, 0));

    deleteButton = findViewById(R.id.deletePostButton);
    deleteButton.setOnClickListener(new StoryViewClickListener(this, 1));
    reportButton = findViewById(R.id.reportPostButton);
    reportButton.setOnClickListener(new StoryViewClickListener(this, 2));
    Bundle bundle = getIntent().getExtras();

    // With no extras nothing is loaded and no request is sent; only the toast below is shown.
    if (bundle != null) {
      currentStory = (Story) bundle.get("story");

      stories.add(currentStory);

      // The adapter is created only inside this branch, so a story without a profile leaves
      // storyAdapter null and the refresh block below is skipped.
      if (currentStory.profile != null) {
        titleView.setText(currentStory.profile.getDisplayName());

        // An empty image URL skips the load, so the cover keeps whatever the layout gives it.
        if (!currentStory.profile.getImageUrl().equals("")) {
          AppHelper.getLargeInstance().loadImage(getApplicationContext(), currentStory.profile.getImageUrl(), coverImage);
        }

        // Exactly one of the two action buttons is visible: delete for the user's own story,
        // report for anyone else's.
        if (currentStory.isOwn) {
          deleteButton.setVisibility(View.VISIBLE);
          reportButton.setVisibility(View.GONE);
        } else {
          deleteButton.setVisibility(View.GONE);
          reportButton.setVisibility(View.VISIBLE);
        }

        storyAdapter = new StoryPagerAdapter(this, this, stories);
        storyPager.setAdapter(storyAdapter);
        storyPager.b(new PageIndicatorListener(this, 1));
      }

      if (storyAdapter != null) {
        storyAdapter.stories = stories;
        // Notify the pager that its data set changed
        synchronized (storyAdapter) {
          // The single observer is read and called while holding the adapter's lock, and then the
          // observable's registered observers are notified as well.
          DataSetObserver observer = storyAdapter.observer;
          if (observer != null) {
            observer.onChanged();
          }
        }
        storyAdapter.dataSetObservable.notifyChanged();
        showCurrentStory();
      }

      // The callback target is stored on the repository state before the request is queued, so it
      // is already in place whenever the response is handled.
      loader.state.bottomSheet = new CallbackAdapter(this, 12);
      String profileId = currentStory.profile.userId;
      Context applicationContext = getApplicationContext();
      RequestBuilder requestBuilder = new RequestBuilder(16);
      // The query starts at offset 0 with a limit of 100 and filters by the poster's profile id.
      requestBuilder.url("https://stories-api.example/api/story/query?skip=0&limit=100&profileId=" + profileId);
      // Each request carries the stored auth token read through AppHelper at the moment the
      // request is built.
      requestBuilder.header("Authorization", AppHelper.getInstance().getAuthToken(applicationContext));
      HttpRequest request = requestBuilder.build();
      HttpClientHandle client = loader.client;
      // Enqueued asynchronously, so onCreate returns before any response arrives; the callback
      // receives the repository and the application context.
      RequestExecutor.newCall(client, client, request, false).enqueue(new ResponseCallback(loader, applicationContext, 1));
    }
    // Shown on every onCreate, including when no story was passed.
    Toast.makeText(getApplicationContext(), "Double Tap to Close", Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer is only set elsewhere, so it may still be null here.
    if (timer != null) {
      timer.cancel();
    }
  }
}
