/*
 * Stand-in for the VPN engine's status holder: a is the log buffer, i the log writer's thread and
 * q its handler.
 */
package de.blinkt.openvpn.core;

import android.os.HandlerThread;

import java.util.LinkedList;

import vpnengine.LogRecord;
import vpnengine.LogWriteHandler;

public class VpnStatus {
    public static final LinkedList<LogRecord> a = new LinkedList<>();
    public static HandlerThread i;
    public static LogWriteHandler q;
}
