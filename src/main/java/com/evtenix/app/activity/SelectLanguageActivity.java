/*
 * Shows a selectable list of languages, with a close button on GenericClickListener code 5 and a
 * RecyclerView filled by a FilterAdapter built for this activity.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.GenericClickListener;

import app.adapters.FilterAdapter;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.PagerHost;

import com.evtenix.app.R;

public class SelectLanguageActivity extends PagerHost {
    public final static int defaultCode = 0;

    public SelectLanguageActivity thisActivity;

    // View Variables
    public RecyclerView languageList;

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);

        // Assigned before the adapter is built below, which receives it as its first argument.
        thisActivity = this;

        // Back Button
        Button closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new GenericClickListener(SelectLanguageActivity.this, 5));

        languageList = findViewById(R.id.recycler_view);
        // Fixed size lets the RecyclerView skip its own relayout when the adapter's contents
        // change.
        languageList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        languageList.setLayoutManager(layoutManager);

        // Both constructor arguments refer to this same activity instance.
        FilterAdapter adapter = new FilterAdapter(thisActivity, SelectLanguageActivity.this);
        languageList.setAdapter(adapter);
    }
}
