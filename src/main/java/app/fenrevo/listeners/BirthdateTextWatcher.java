/*
 * Checks one birthdate field as the user types and writes the result into the shared
 * ProfileCreateActivity. Kind 0 handles the day field, kind 1 the month field and any other kind
 * the year field. afterTextChanged parses the text and colours the field with one of two colour
 * resources. It then stores either the value or 0 in birthDay, birthMonth or birthYear; the submit
 * click in ProfileCreateClickListener rejects any of these that are not above zero. onTextChanged
 * moves focus from day to month and from month to year once two characters are present.
 */
package app.fenrevo.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtenix.app.activity.ProfileCreateActivity;

import compat.ResourceCompat;

public final class BirthdateTextWatcher implements TextWatcher {
    /**
     * Picks the field: 0 is the day, 1 is the month and any other value is the year. It also
     * decides which activity view is recoloured and which stored value is written.
     */
    public final int kind;
    public final ProfileCreateActivity activity;

    public BirthdateTextWatcher(ProfileCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // An empty field skips parsing and leaves the text colour as it was, but it still
                // falls through to the reset to 0 below.
                if (editable.length() != 0) {
                    int day = Integer.parseInt(String.valueOf(editable));
                    // The day bound ignores the month, so 31 passes with any month. 0 and 32 take
                    // the rejected branch, get the other colour and store 0.
                    if (day > 0 && day <= 31) {
                        this.activity.dayInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034165));
                        this.activity.birthDay = day;
                        // Returning here keeps the stored value; only empty or rejected text
                        // reaches the reset below.
                        return;
                    }
                    this.activity.dayInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034181));
                }
                this.activity.birthDay = 0;
                return;
            case 1:
                if (editable.length() != 0) {
                    int month = Integer.parseInt(String.valueOf(editable));
                    if (month > 0 && month <= 12) {
                        this.activity.monthInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034165));
                        this.activity.birthMonth = month;
                        return;
                    }
                    this.activity.monthInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034181));
                }
                this.activity.birthMonth = 0;
                return;
            default:
                if (editable.length() != 0) {
                    int year = Integer.parseInt(String.valueOf(editable));
                    // The year must be above the lower bound and no higher than the upper bound.
                    // Anything outside this range stores 0, just as an empty field does.
                    if (year > 1900 && year <= 2021) {
                        this.activity.yearInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034165));
                        this.activity.birthYear = year;
                        return;
                    }
                    this.activity.yearInput.setTextColor(ResourceCompat.getColor(this.activity.getApplicationContext(), 2131034181));
                }
                this.activity.birthYear = 0;
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Fires when the text is exactly two characters long, so a second digit typed into
                // the day (for example "07") jumps to the month field. The year field never moves
                // focus.
                if (charSequence.length() == 2) {
                    this.activity.monthInput.requestFocus();
                }
                return;
            case 1:
                if (charSequence.length() == 2) {
                    this.activity.yearInput.requestFocus();
                }
                return;
            default:
                return;
        }
    }

    private final void onInputStarted(int i, int before, int after, CharSequence charSequence) {
    }

    private final void onInputUpdated(int i, int before, int after, CharSequence charSequence) {
    }

    private final void onInputEnded(int i, int before, int after, CharSequence charSequence) {
    }

    private final void onInputCleared(int i, int before, int after, CharSequence charSequence) {
    }
}
