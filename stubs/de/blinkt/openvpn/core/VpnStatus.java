/*
 * Stand-in for the VPN engine's status holder: the log buffer, the log writer's thread and its
 * handler.
 */
package de.blinkt.openvpn.core;

import android.os.HandlerThread;

import java.util.LinkedList;

import vpnengine.LogRecord;
import vpnengine.LogWriteHandler;

public class VpnStatus {
    public static final LinkedList<LogRecord> logBuffer = new LinkedList<>();
    public static HandlerThread logWriterThread;
    public static LogWriteHandler logWriteHandler;
}
