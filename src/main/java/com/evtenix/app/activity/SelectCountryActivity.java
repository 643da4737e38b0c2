/*
 * Shows a selectable list of countries: onCreate binds a close button to GenericClickListener code
 * 4 and fills the RecyclerView with a CountryAdapter built for this activity.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.GenericClickListener;

import app.adapters.CountryAdapter;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.PagerHost;

import com.evtenix.app.R;

public class SelectCountryActivity extends PagerHost {
    public final static int defaultCode = 0;

    public SelectCountryActivity thisActivity;

    // View Variables
    public RecyclerView countryList;

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);

        thisActivity = SelectCountryActivity.this;

        // Back Button
        Button closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new GenericClickListener(SelectCountryActivity.this, 4));

        countryList = findViewById(R.id.recycler_view);
        // Fixed size tells the RecyclerView that adapter changes will not resize the list view
        // itself, so it can skip relayout.
        countryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        countryList.setLayoutManager(layoutManager);

        // Both arguments are this same activity instance, passed once through the thisActivity
        // field and once directly.
        CountryAdapter adapter = new CountryAdapter(thisActivity, SelectCountryActivity.this);
        countryList.setAdapter(adapter);
    }
}
