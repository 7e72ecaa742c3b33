/*
 * Stand-in for the VPN engine's launcher (a device; not rebuilt): a config with no remote line is
 * refused, any other starts the tunnel.
 */
package connect;

import android.content.Context;
import android.os.RemoteException;

import vpnengine.VpnProcessHolder;

public class VpnLauncher {
    public static void startVpn(Context context, String config, String country, String userName, String password)
            throws RemoteException {
        for (String line : config.split("\n")) {
            if (line.trim().startsWith("remote ")) {
                new VpnProcessHolder.Tunnel(context);
                return;
            }
        }
        throw new RemoteException("The config names no remote server");
    }
}
