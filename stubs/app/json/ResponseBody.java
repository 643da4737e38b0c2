// Stand-in for Gson's JsonObject as Ion hands it to an upload callback: the JSON object; toString() gives its text.
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBody {
    public final JSONObject json;

    public ResponseBody(String text) throws JSONException {
        this.json = new JSONObject(text);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
