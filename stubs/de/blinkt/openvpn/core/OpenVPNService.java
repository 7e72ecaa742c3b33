/*
 * Stand-in for the VPN engine's service (a device; not rebuilt): U is the last state that the
 * tunnel reported.
 */
package de.blinkt.openvpn.core;

public class OpenVPNService {
    public static String U = "";
}
