/*
 * Stand-in for the consent state (consent is not rebuilt): a() tells whether ads may be requested.
 */
package t5;

public class e1_2 {
    public boolean canRequestAds = true;

    public boolean a() {
        return canRequestAds;
    }
}
