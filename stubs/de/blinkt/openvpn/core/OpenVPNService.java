/*
 * Stand-in for the VPN engine's service (a device; not rebuilt): lastState is the last state that
 * the tunnel reported.
 */
package de.blinkt.openvpn.core;

public class OpenVPNService {
    public static String lastState = "";
}
