/*
 * Stand-in for the ad service's ad request (ads are not rebuilt).
 */
package adcore;

public class AdQuery {
    public AdQuery(Builder builder) {
    }

    public static class Builder {
    }
}
