/*
 * Builds all rows once in the constructor. A tap sends the row's display name, not a country code,
 * back to the calling activity as the "country" result and then closes it.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenix.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

/** Lists "Default" and then every country name; a tap returns it as "country" to the caller. */
public final class CountryAdapter extends RecyclerAdapter {
    public final Activity activity;
    public final LayoutInflater inflater;
    public final ArrayList<String> countries = new ArrayList<>();

    public CountryAdapter(Context context, Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        // Each ISO code becomes its English display name, so the list does not depend on the
        // device language.
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        // Sorting uses natural String order, which compares by character code, so upper case sorts
        // before lower case.
        Collections.sort(countries);
        // "Default" is inserted after sorting so it stays at the top. Choosing it returns the
        // literal text "Default".
        countries.add(0, "Default");
    }

    @Override
    public final int getItemCount() {
        return countries.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new FilterViewHolder(this.inflater.inflate(R.layout.item_text, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        final String country = countries.get(i);
        FilterViewHolder holder = (FilterViewHolder) recyclerViewHolder;
        holder.label.setText(country);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish so that the caller receives it as its activity
                // result.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("country", country));
                activity.finish();
            }
        });
    }
}
