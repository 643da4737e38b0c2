/*
 * Shows a three-column grid of profiles that are fetched a page at a time, with pull-to-refresh,
 * scroll paging and a search query. v() binds the views, picks the search state and starts the
 * first load. loadItems() moves the pager, shows a spinner and installs a result callback on the
 * repository before querying. The query is persisted in shared preferences and restored on a
 * refresh unless forced, and updateSearchLabel() keeps the label and input in step with it.
 * hideProgress() turns both loading indicators off.
 */
package app.feed;

import app.adapters.UserAdapter;
import app.dispatch.CallbackAdapter;
import app.fenrevo.listeners.PagingScrollListener;
import app.media.AppHelper;
import app.model.PagingState;
import app.model.SearchState;
import model.UserProfile;
import app.profile.ProfileRepository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.app.R;
import com.evtenix.app.activity.HomeActivity;

import app.base.RejectRequestListener;

import java.util.ArrayList;

public class HomeFragment extends RejectRequestListener {
    public Context context;
    public TextView headerText, searchLabel;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList<>();
    public UserAdapter adapter;
    
    public ProfileRepository loader;
    public SearchState searchState;
    public PagingState paging;
    public EditText searchInput;
    public ImageView avatarImage;

    /**
     * Prefers the profile's own image at full opacity and otherwise uses the pending photo. When
     * both are empty, the view is left unchanged. Without a context, it returns at once.
     */
    public final void loadAvatar() {

        if(this.getContext() == null){
            return;
        }

        UserProfile profile = AppHelper.getInstance().getProfile(this.getContext());

        if(profile != null) {
            if(!profile.getImage().equals("")){
                AppHelper.getLargeInstance().loadImage(this.getContext(), profile.getImage(), this.avatarImage);
                this.avatarImage.setAlpha(1.0f);
            }
            // Without an own image the fallback is shown faded
            else if(!profile.pendingPhoto.equals("")){
                AppHelper.getLargeInstance().loadImage(this.getContext(), profile.pendingPhoto, this.avatarImage);
                this.avatarImage.setAlpha(0.5f);
            }

        }

    }


    /**
     * The label is hidden for an empty query. The input text is synced only while h() and getContext() are
     * both non-null.
     */
    public final void updateSearchLabel(){
        if(this.searchState.query.equals("")){
            this.searchLabel.setVisibility(View.GONE);
        }
        else{
            this.searchLabel.setVisibility(View.VISIBLE);
            // For the query "cats", the label reads "Search: cats".
            this.searchLabel.setText("Search: " + this.searchState.query);
        }

        if(this.h() != null && this.getContext() != null){
            if(searchState.query.equals("")) this.searchInput.setText("");
            else this.searchInput.setText(searchState.query);
        }
    }


    /**
     * A refresh restarts at the first page and swaps in a fresh item list; otherwise the pager
     * advances one page. When force is true, restoring the saved query is skipped, so the
     * in-memory query is kept.
     */
    public final void loadItems(boolean isFromRefresh, boolean force){

        // Only one page request may be in flight, so a scroll or refresh during loading is
        // dropped.
        if (this.paging.loading) { 
            return;
        }
        if (isFromRefresh) {
            this.paging.reset();
            this.items = new ArrayList<>();

            if(!force && this.getContext() != null){
                String lastSearch = this.getContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getString("search_text_p", "");
                // A saved empty query never overwrites the current one. Clearing a search
                // therefore needs both the field and the pref reset, as ActionClickListener2 does.
                if(!lastSearch.equals("")){
                    this.searchState.query = this.getContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getString("search_text_p", "");
                }
            }
            this.updateSearchLabel();
        } else {
            this.paging.nextPage();
        }
        // After reset() or nextPage(), the pager decides whether more pages exist. When none
        // remain, nothing is requested and no spinner appears.
        if (!this.paging.hasMore) { 
            return;
        }
        // This flag is set before the request, so the guard at the top rejects later calls until
        // something clears it.
        this.paging.loading = true;
        // A refresh shows the pull spinner and a next page shows the bottom progress bar;
        // hideProgress() turns off both.
        if (isFromRefresh) {
            this.refreshLayout.setRefreshing(true);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // The result callback is installed on the repository state before queryProfiles runs.
        this.loader.state.profileListCallback = new app.support.CallbackAdapter(this, 19);


        this.loader.queryProfiles(this.searchState, this.paging.skip, this.paging.limit, this.context);
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        this.loader = new ProfileRepository();
        this.context = this.getContext();
        this.refreshLayout = view.findViewById(R.id.home_refresh_layout);
        this.recyclerView = view.findViewById(R.id.home_recycler);
        this.headerText = view.findViewById(R.id.home_header_text);
        
        // Without h(), a fresh SearchState(1) is used. Otherwise the HomeActivity's homeSearch
        // object is shared, so query changes made here are visible there too.
        if(this.h() == null){
            this.searchState = new SearchState(1);
        }else{
            this.searchState = ((HomeActivity) this.h()).homeSearch;
        }

        this.paging = new PagingState();
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3);
        
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
        
        this.adapter = new UserAdapter(this.h(), this.context, this.items, true);
        this.recyclerView.setAdapter(this.adapter);
        
        PagingScrollListener scrollListener = new PagingScrollListener(this, 6);
        this.recyclerView.addOnScrollListener(scrollListener);
        
        this.refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 27));
        this.refreshLayout.setColorSchemeResources(R.color.appColorPrimary, R.color.appColorPrimary);

        this.progressBar = view.findViewById(R.id.progressbar);
        this.avatarImage = view.findViewById(R.id.avatar_image);
        // The ActionClickListener2 ids map as follows: 0 on the avatar opens the profile, 1 on the
        // cancel button opens the search box, and 2 on the label falls into the branch that clears
        // the search.
        this.avatarImage.setOnClickListener(new ActionClickListener2(this, 0));
        this.searchInput = view.findViewById(R.id.search_edit_text);
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(1, this));

        ImageView cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new ActionClickListener2(this, 1));

        this.searchLabel = view.findViewById(R.id.search_label);
        this.searchLabel.setOnClickListener(new ActionClickListener2(this, 2));

        loadAvatar();
        
        loadItems(true, false);
        return view;
    }

    /**
     * refreshLayout is null-checked but progressBar is not, so this needs v() to have bound
     * progressBar first.
     */
    public static void hideProgress(HomeFragment h){
        if (h.refreshLayout != null)    h.refreshLayout.setRefreshing(false);
        h.progressBar.setVisibility(View.GONE);
    }
}
