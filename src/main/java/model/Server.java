package model;

/**
 * One VPN server: its country, flag SVG, .ovpn config URL and the config's credentials.
 */
public class Server {
    public String country;
    public String flagUrl;
    public String ovpnUrl;
    public String ovpnUserName;
    public String ovpnPassword;

    public Server(String country, String flagUrl, String ovpnUrl, String ovpnUserName, String ovpnPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpnUrl = ovpnUrl;
        this.ovpnUserName = ovpnUserName;
        this.ovpnPassword = ovpnPassword;
    }
}
