/*
 * Keeps the A100 passed to its constructor while implementing j2.q_2.b_2 typed to JSONArray, and
 * declares no methods here.
 */
package app.listeners;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

import org.json.JSONArray;

public class JsonArrayListener implements j2.q_2.b_2<JSONArray> {
    public final A100 activity;

    public JsonArrayListener(A100 activity) {
        this.activity = activity;
    }
}
