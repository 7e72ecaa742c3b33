/*
 * Callback that receives the server the user switched to.
 */
package callbacks;

import model.Server;

public interface ServerChangeListener {
    void onServerChanged(Server server);
}
