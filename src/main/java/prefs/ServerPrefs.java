package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import model.Server;

/**
 * The chosen server, kept under the s_* keys that VpnFragment.W() writes through editor.
 */
public class ServerPrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ServerPrefs(Context context) {
        preferences = context.getSharedPreferences("server", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns the stored server, or null when no config URL is stored.
     */
    public Server getServer() {
        String ovpnUrl = preferences.getString("s_o", null);
        if (ovpnUrl == null) {
            return null;
        }
        return new Server(preferences.getString("s_c", null), preferences.getString("s_f", null), ovpnUrl,
                preferences.getString("s_o_n", null), preferences.getString("s_o_p", null));
    }
}
