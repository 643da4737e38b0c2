/*
 * Mutable holder for the listeners, adapters and presenters that answers to network requests are
 * routed to. ProfileRepository owns one instance as its state, and the callback objects it
 * enqueues receive the repository, so they can read a field here when the answer arrives and call
 * it. Each field starts null until some caller assigns it, and the class itself does nothing but
 * hold them.
 */
package app.profile;

import app.dispatch.CallbackAdapter;

import app.dispatch.CallbackDispatcher;

import app.dispatch.ItemAdapter;

import app.fenrevo.listeners.PurchaseCallback;

import app.fenrevo.listeners.SubscriptionBillingListener;

import app.pager.StateHolder;

import app.pager.PagerHolder;

import app.presenter.Presenter;

import app.callbacks.ScreenCallback;

import app.dispatch.FeedPageRequest;

import app.handlers.ActivityHandler;

import app.requests.LikeRequest;

import app.requests.SaveRequest;

public final class ProfileListeners {
    public StateHolder spinnerAdapter;
    /**
     * ResponseCallback with kind 0 reads this presenter for both chat list answers and failures,
     * and casts its view to ChatUsersFragment.
     */
    public Presenter presenter;
    public CallbackAdapter onStartLoading;
    public ToggleListener toggleListener;
    public CallbackAdapter onStopLoading;
    public PurchaseCallback imagePicker;
    public CallbackAdapter onRetry;
    public CallbackDispatcher onDismiss;
    public Presenter navController;
    public CallbackDispatcher onSelectionChanged;
    public CallbackAdapter onRefresh;
    public CallbackDispatcher onPositive;
    public CallbackAdapter onEmptyState;
    public CallbackAdapter onSwipe;
    public StoryListener storyListener;
    public ProfileActionListener profileActionListener;
    public PagerHolder pagerAdapter;
    public Presenter dialogController;
    public app.support.CallbackAdapter progressDialog;
    public app.support.CallbackAdapter menuDialog;
    public ListLoadListener listListener;
    public BooleanResultListener booleanListener;
    public CallbackAdapter onBack;
    /**
     * ResponseCallback passes each parsed list of stories to this object's addItems.
     */
    public app.support.CallbackAdapter bottomSheet;
    public SubscriptionBillingListener contentBinder;
    public ItemAdapter adapter;

    // Set before each request, read by that request's answer (List/MultiResponseCallback kind,
    // ResponseCallback, TaggedHolder, CallbackAdapter 28).
    public CallbackAdapter blockedCallback, loginCallback, signUpCallback, profileIdCallback, editCallback,
            loginMessageCallback, resultCallback;
    public ActivityHandler visitorsHandler, blockedHandler;
    public ScreenCallback likesCallback, chatCallback;
    public FeedPageRequest hmuRequest;
    public CallbackDispatcher taskDispatcher, profileDispatcher, uploadCallback;
    public ProfileActionListener sessionListener;
    public ListLoadListener profileListCallback;
    public ResultCallback reportCallback;
    public LikeRequest likeRequest;
    public PurchaseCallback purchaseCallback;
    public SaveRequest saveRequest;
    public SubscriptionBillingListener billingListener;
    public BooleanResultListener resultListener;
    public app.support.CallbackAdapter storiesCallback;

    public ProfileListeners() {
    }
}
