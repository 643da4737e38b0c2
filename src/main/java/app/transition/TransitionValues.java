/*
 * Holds the values captured for one view during a transition, keyed by name, plus a list of
 * targets. Equality uses the view's identity and the map's contents, and hashCode combines the
 * same two, so equal objects hash alike. The targets list plays no part in either.
 */
package app.transition;

import android.view.View;

import app.base.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;

    public final HashMap values = new HashMap();

    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherValues = (TransitionValues) other;
            // Views are compared by reference and value maps by content.
            return (view == otherValues.view && values.equals(otherValues.values));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = view.hashCode();
        // Combines the view hash and map hash with the usual multiplier of 31, matching the two
        // fields equals compares.
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        // Each value line below is indented by four spaces and ends in a newline.
        returnValue = Util.concat(returnValue + "    view = " + view + "\n", "    values:");
        for (String s : (Set<String>) values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
