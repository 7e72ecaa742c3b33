/*
 * Stand-in for the ad service's error (ads are not rebuilt).
 */
package adcore;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
