/*
 * Stand-in for the consent state (consent is not rebuilt): canRequestAds() tells whether ads may
 * be requested.
 */
package consent;

public class ConsentInformation {
    public boolean canRequestAds = true;

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
