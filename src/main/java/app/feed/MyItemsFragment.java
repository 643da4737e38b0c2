/*
 * Lists items page by page in a vertical list, in one of two modes chosen by showingMine.
 * setupViews() applies the mode to the buttons and empty text, wires the list and refresh
 * listener, then reloads. loadItems() guards against overlapping loads, moves the pager and
 * enqueues an authorized OkHttp request, whose response goes to a ListResponseCallback on the
 * repository's client. v() binds the views and creates the pager with a page size of 20 before
 * calling setupViews().
 */
package app.feed;

import app.adapters.PostAdapter;
import okhttp3.Request;
import app.dispatch.CallbackAdapter;
import app.dispatch.FeedPageRequest;
import app.fenrevo.listeners.PagingScrollListener;
import app.media.AppHelper;
import app.model.PagingState;
import app.profile.ListResponseCallback;
import app.profile.ProfileRepository;
import http.HttpClientHandle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.app.R;

import i0.o_2;

import java.util.ArrayList;

public class MyItemsFragment extends o_2 {

    public Context context;
    public TextView headerText, emptyText;
    public ProgressBar progressBar;
    public k.j_2 session;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList<>();
    public PostAdapter adapter;

    public PagingState pager;
    public ProfileRepository loader;
    public Button sentButton, requestsButton;

    public boolean showingMine = false;
    /**
     * When showingMine is true, it shows requestsButton and the requests empty text; when false,
     * it shows sentButton and the sent empty text. Calling it again after changing showingMine
     * reapplies the mode and reloads from the first page.
     */
    public final void setupViews(){
         
        if(showingMine){
            requestsButton.setVisibility(View.VISIBLE);
            sentButton.setVisibility(View.GONE);
            emptyText.setText(R.string.empty_myitemsactivity_requests);
        }
        else{
            requestsButton.setVisibility(View.GONE);
            sentButton.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.empty_myitemsactivity_sent);
        }

        // The list is configured only when session is non-null, but the refresh listener and
        // loadItems(true) run either way.
        if(session != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new PostAdapter(context, session, items);
            recyclerView.setAdapter(adapter);
            
            PagingScrollListener scrollListener = new PagingScrollListener(this, 5);
            // Existing scroll listeners are removed first, so repeated setupViews() calls leave
            // exactly one paging listener.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(scrollListener);
        }

        refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 26));
        refreshLayout.setColorSchemeResources(R.color.appColorPrimary, R.color.appColorPrimary);


        loadItems(true);
    }

    /**
     * Follows the same paging flow as HomeFragment.loadItems but without search. A refresh resets
     * the pager and item list; otherwise the next page is requested.
     */
    public final void loadItems(boolean isFromRefresh){

        if(pager.loading) return;

        // RESET STATE AND DATA RELATED VARIABLES
        if(isFromRefresh){
            pager.reset();
            items = new ArrayList<>();
        }
        else{
            pager.nextPage();
        }


        // When the pager reports no more pages, it returns with loading still false and no spinner
        // shown.
        if(!pager.hasMore) return;

        pager.loading = true;

        // SHOW LOADING VIEWS
        if(isFromRefresh){
            refreshLayout.setRefreshing(true);
        }
        else{
            progressBar.setVisibility(View.VISIBLE);
        }

        // The mode goes into the query as the literal text true or false.
        String showing = showingMine ? "true" : "false" ;
        // A FeedPageRequest carrying isFromRefresh is stored on the repository state before the
        // call is enqueued.
        loader.state.hmuRequest = new FeedPageRequest(this, isFromRefresh, 3);

        // Authorized request for one page of the user's items
        Request.Builder builder = new Request.Builder();
        // With pager.limit 20 and showingMine false, the query carries limit=20 and mine=false,
        // plus the pager's current skip.
        builder.url("https://backend.example/api/hmu?skip=" + pager.skip + "&limit=" + pager.limit + "&mine=" + showing);
        builder.header("Authorization", AppHelper.getInstance().getAuthToken(context));
        Request request = builder.build();
        HttpClientHandle client = loader.client;
        // enqueue is asynchronous, so this method returns before any response arrives, and nothing
        // here clears pager.loading.
        client.newCall(request).enqueue(new ListResponseCallback(loader, 5));
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.my_items_fragment, container, false);


        // INITIALIZATION
        loader = new ProfileRepository();
        context = getContext();
        session = h();
        progressBar = view.findViewById(R.id.progressbar);
        emptyText = view.findViewById(R.id.empty_text);
        emptyText.setOnClickListener(new PanelClickListener(this, 0));

        requestsButton = view.findViewById(R.id.requests_button);
        requestsButton.setOnClickListener(new PanelClickListener(this, 2));
        sentButton = view.findViewById(R.id.sent_button);
        sentButton.setOnClickListener(new PanelClickListener(this, 1));

        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler);
        headerText = view.findViewById(R.id.header_text);
        Button backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new PanelClickListener(this, 3));
        // The pager and loader must exist before setupViews(), because setupViews() ends by
        // calling loadItems(), which reads pager.loading and pager.limit.
        pager = new PagingState();
        pager.limit = 20;
        
        // VIEW SETUP
        setupViews();
          
        return view;
    }

    /**
     * refreshLayout is null-checked but progressBar is not, so this needs v() to have bound
     * progressBar first.
     */
    public static void hideProgress(MyItemsFragment m){
        if (m.refreshLayout != null)    m.refreshLayout.setRefreshing(false);
        m.progressBar.setVisibility(View.GONE);
    }


    @Override
    public final void A() {
          
        X = true;
    }
}
