/*
 * Two groups of static helpers plus a few instance methods. The JSON readers all parse through
 * object or parseArray, which turn bad or null text into an empty container, so each reader falls
 * back to its default. The text helpers build ages, relative times, masked text and bold spans
 * from <...> marks. The instance methods reached through the shared instance only forward to the
 * static ones, so the order of calls never matters.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON readers that never throw (a bad body reads as ""/false/0/empty), and the app's text
 * formats: ages, relative times, masks and the <marked> text of chat and terms.
 */
public final class TextFormatter {
    /**
     * One shared instance serves the instance methods; it holds no state.
     */
    private static final TextFormatter INSTANCE = new TextFormatter();

    /** Countries (as SelectCountry names them) where the app needs users of 16 or older. */
    public static final String[] restrictedCountries = {"Croatia", "Germany", "Hungary", "Ireland", "Luxembourg",
            "Netherlands", "Poland", "Romania", "Slovakia"};

    /** SelectLanguage rows; row 0 shows "Default". */
    public static final String[] labels = ("Default,Afrikaans,Albanian,Amharic,Arabic,Armenian,Assamese,Aymara,Azerbaijani,"
            + "Bambara,Basque,Belarusian,Bengali,Bhojpuri,Bosnian,Bulgarian,Burmese,Catalan,Cebuano,Chichewa,Chinese,"
            + "Corsican,Croatian,Czech,Danish,Dhivehi,Dogri,Dutch,English,Esperanto,Estonian,Ewe,Filipino,Finnish,French,"
            + "Frisian,Galician,Georgian,German,Greek,Guarani,Gujarati,Haitian Creole,Hausa,Hawaiian,Hebrew,Hindi,Hmong,"
            + "Hungarian,Icelandic,Igbo,Ilocano,Indonesian,Irish,Italian,Japanese,Javanese,Kannada,Kazakh,Khmer,"
            + "Kinyarwanda,Konkani,Korean,Krio,Kurdish,Kyrgyz,Lao,Latin,Latvian,Lingala,Lithuanian,Luganda,Luxembourgish,"
            + "Macedonian,Maithili,Malagasy,Malay,Malayalam,Maltese,Maori,Marathi,Meiteilon,Mizo,Mongolian,Nepali,"
            + "Norwegian,Odia,Oromo,Pashto,Persian,Polish,Portuguese,Punjabi,Quechua,Romanian,Russian,Samoan,Sanskrit,"
            + "Scots Gaelic,Sepedi,Serbian,Sesotho,Shona,Sindhi,Sinhala,Slovak,Slovenian,Somali,Spanish,Sundanese,"
            + "Swahili,Swedish,Tajik,Tamil,Tatar,Telugu,Thai,Tigrinya,Tsonga,Turkish,Turkmen,Twi,Ukrainian,Urdu,Uyghur,"
            + "Uzbek,Vietnamese,Welsh,Xhosa,Yiddish,Yoruba,Zulu,Akan,Tibetan,Fijian").split(",");

    /**
     * getInstance and getDefault return the same object.
     */
    public static TextFormatter getInstance() {
        return INSTANCE;
    }

    public static TextFormatter getDefault() {
        return INSTANCE;
    }

    /**
     * Any parse failure, including null or text that is not an object, gives a new empty object,
     * so no reader below ever throws on a bad body.
     */
    private static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The value's text; a nested object or array gives its JSON text. */
    public static String getString(String json, String key) {
        // A missing key and an explicit JSON null both give "". Numbers and booleans become their
        // text, so {"n":5} read with key n gives "5".
        Object value = object(json).opt(key);
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    public static boolean getBoolean(String json, String key) {
        // optBoolean also accepts the strings "true" and "false"; any other value or a missing key
        // gives false.
        return object(json).optBoolean(key, false);
    }

    public static double getDouble(String json, String key) {
        // A missing or non-numeric value gives 0.0, while a numeric string such as "2.5" is
        // converted.
        return object(json).optDouble(key, 0.0);
    }

    /**
     * The default comes first in the parameter list, so getInt(-1, "{}", "x") gives -1.
     */
    public static int getInt(int defaultValue, String json, String key) {
        return object(json).optInt(key, defaultValue);
    }

    public static JSONObject getObject(String json, String key) {
        // Never returns null: a missing key or a value that is not an object yields a new empty
        // object, so callers can chain reads without a null check.
        JSONObject value = object(json).optJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    /**
     * Bad or null text gives an empty array, so a loop over the result simply runs zero times.
     */
    public static JSONArray parseArray(String json) {
        try {
            return new JSONArray(json);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static String getItem(int index, JSONArray array) {
        // An index out of range gives "".
        Object value = array.opt(index);
        return value == null ? "" : value.toString();
    }

    /** Reads a flag of an upload response. */
    public static boolean readFlag(String json, String key) {
        return getBoolean(json, key);
    }

    /** Reads a text value of an upload response. */
    public static String readText(String json, String key) {
        return getString(json, key);
    }

    /** Whole years from a birth time in epoch ms to now. */
    public static int getAge(double birthday) {
        // Calendar works in the device's default time zone, so the calendar day of the birth time
        // depends on that zone.
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis((long) birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // The year difference drops by one until this year's birthday month and day are reached.
        // Someone born in June of year Y is 24 - 1 = 23 when checked in May of year Y+24, and 24
        // on their June birthday.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * The three age methods give the same whole-year count; formatAge and formatEditorAge only
     * turn it into decimal text.
     */
    public int calculateAge(double birthday) {
        return getAge(birthday);
    }

    /** The age shown beside a name. */
    public String formatAge(double birthday) {
        return String.valueOf(getAge(birthday));
    }

    /** The age shown in the profile editor (read back as a number). */
    public String formatEditorAge(double birthday) {
        return String.valueOf(getAge(birthday));
    }

    /** "5 minutes ago", or the date for older times. */
    public static String formatTime(Context context, double time) {
        // The double is truncated to whole milliseconds before comparing.
        long when = (long) time;
        // Times less than a week old, including future ones, become relative text in minute steps,
        // so 300000 ms ago reads like "5 minutes ago". Older times use the device's short date
        // format.
        if (System.currentTimeMillis() - when < DateUtils.WEEK_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(when, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        }
        return DateFormat.getDateFormat(context).format(new Date(when));
    }

    public String formatTimestamp(Context context, double time) {
        return formatTime(context, time);
    }

    /** "Online" within the last hour, else when the profile was last seen. */
    public String formatLastSeen(double lastSeen) {
        long when = (long) lastSeen;
        // Anything under 3600000 ms old, including a future time, counts as online. Older times
        // give "Last seen " followed by relative text such as "3 hours ago".
        if (System.currentTimeMillis() - when < DateUtils.HOUR_IN_MILLIS) {
            return "Online";
        }
        return "Last seen " + DateUtils.getRelativeTimeSpanString(when, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /** Hides text: one dot per character. */
    public String mask(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Whitespace is kept as it is so word lengths stay visible, and every other character
            // becomes '.', so "hi there" gives ".. .....".
            sb.append(Character.isWhitespace(text.charAt(i)) ? text.charAt(i) : '.');
        }
        return sb.toString();
    }

    /** Text with <marked> parts: the marks are dropped and the parts shown bold. */
    public static CharSequence parseMarkup(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // start holds the builder offset where the open mark began, or -1 when no mark is open.
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A '<' inside an open mark and a '>' with no open mark are kept as plain text. So
            // "a<b>c" gives "abc" with b bold, while "a>b" stays "a>b".
            if (c == '<' && start < 0) {
                start = sb.length();
            } else if (c == '>' && start >= 0) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), 0);
                start = -1;
            } else {
                sb.append(c);
            }
        }
        // A mark still open when the text ends keeps its characters but gets no bold span.
        return sb;
    }

    public static CharSequence format(String text) {
        return parseMarkup(text);
    }
}
