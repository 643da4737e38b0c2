/*
 * Shows a paged list of chat users in a vertical list, with pull to refresh and load-more on
 * scroll. Creating the view wires the list, adapter and listeners, starts a separate profile query
 * through initLoader, then calls loadChatUsers(true) for the first page. loadChatUsers uses the
 * shared PagingState to keep one request in flight and builds an authorized GET with skip and
 * limit from it. The response goes to the repository's callback, and the presenter set on the
 * repository just before the call is in place when it arrives.
 */
package app.feed;

import app.dispatch.CallbackAdapter;

import http.HttpClientHandle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ChatAdapter;
import app.base.RejectRequestListener;
import calls.RequestExecutor;
import app.fenrevo.listeners.PagingScrollListener;
import base.PagerHost;
import app.media.AppHelper;
import requests.HttpRequest;
import app.model.PagingState;
import app.model.SearchState;
import app.profile.ProfileRepository;
import app.profile.ResponseCallback;
import requests.RequestBuilder;
import app.tasks.FragmentCallback;

import com.evtenix.app.R;

import java.util.ArrayList;

public class ChatUsersFragment extends RejectRequestListener {
    //defining views
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView headerText;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter receives this list when the view is created; loadChatUsers(true) assigns a new
     * list instead of clearing this one.
     */
    public ArrayList items = new ArrayList<>();

    public Context context;
    public LinearLayout emptyLayout;

    public ChatAdapter adapter;
    /**
     * Holds skip, limit, hasMore and the loading flag read by loadChatUsers; loading is set true
     * before each request is sent.
     */
    public final PagingState pagination = new PagingState();
    public final ProfileRepository loader = new ProfileRepository();
    public PagerHost host;

    @Override
    public final View onCreateView(

            LayoutInflater inflater,
            ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_chat_users, container, false);
        context = getContext();
        host = (PagerHost) getActivity();

        //Initializing Views
        progressBar=(ProgressBar) view.findViewById(R.id.progressbar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperecyclerview);
        recyclerView = (RecyclerView) view.findViewById(R.id.chatUsersRecyclerView);
        headerText = (TextView) view.findViewById(R.id.headerText);
        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);

        // Starts before the list is set up; its results go to the callback registered in
        // initLoader, apart from the chat page request made below.
        initLoader();


        LinearLayoutManager layo = new LinearLayoutManager(context, 1, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layo);
        adapter = new ChatAdapter(context, host, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PagingScrollListener(this, 3));
        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 25));
        swipeRefreshLayout.setColorSchemeResources(R.color.primaryColor, R.color.primaryColor);
        loadChatUsers(true);
        return view;
    }

    /**
     * Starts a profile query with a SearchState built from 4, for the first 50 results from offset
     * 0. The repository's profile list callback is pointed at this fragment before the call, so it
     * is in place when the result arrives.
     */
    public final void initLoader() {
        SearchState search = new SearchState(4);
        loader.state.profileListCallback = new app.support.CallbackAdapter(this, 17);
        loader.queryProfiles(search, 0, 50, context);
    }


    /**
     * Requests a page of chat users. With refresh true the pager resets and the item list is
     * replaced; otherwise the pager advances to the next page. Nothing is sent while a load is
     * running or once hasMore is false, so repeated scroll events cannot stack requests.
     */
    public final void loadChatUsers(final boolean refresh) {
        if (pagination.loading) return;

        if (refresh) {
            pagination.reset();
            items = new ArrayList<>();
        } else {
            pagination.advance();
        }

        // Checked after reset or advance, so a load-more past the last page returns before any
        // spinner shows.
        if (!pagination.hasMore) return;

        // Set before the request so a second call stops at the guard above. A refresh shows the
        // swipe indicator, and a next-page load shows the bottom progress bar.
        pagination.loading = true;
        if (refresh) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Set before the request is queued, so the presenter is in place when the response comes
        // back.
        loader.state.presenter = new FragmentCallback(this, 18);
        RequestBuilder builder = new RequestBuilder(16);
        // Query parameters come straight from the pager; a pager holding 0 and 20 requests
        // skip=0&limit=20.
        builder.url("https://api.app.example/api/chat_user?skip=" + pagination.skip + "&limit=" + pagination.limit);
        builder.header("Authorization", AppHelper.getToken(context));
        HttpRequest request = builder.build();
        HttpClientHandle client = loader.client;
        // Queued asynchronously, so this method returns at once and the repository's response
        // callback handles the reply.
        RequestExecutor.newCall(client, client, request, false).enqueue(new ResponseCallback(loader, context, 0));
    }

}
