/*
 * Value holder pairing a token with its parsed JSON, a name and a validity flag, plus the subject
 * copied from the token info at construction.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonPayload {
    public final String subject;
    public final JSONObject json;
    public final String name;
    public final boolean valid;
    public final String token;

    public JsonPayload(String name, client.TokenInfo jwtInfo, String token, JSONObject json, boolean valid) {
        this.subject = jwtInfo.subject;
        this.json = json;
        this.name = name;
        this.token = token;
        this.valid = valid;
    }
}
