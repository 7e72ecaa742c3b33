/*
 * Stand-in for the VPN engine's log entry: one line of the VPN log.
 */
package vpnengine;

public class LogRecord {
    public final String message;

    public LogRecord(String message) {
        this.message = message;
    }
}
