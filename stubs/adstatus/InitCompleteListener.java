/*
 * Stand-in for the ad service's initialisation listener (ads are not rebuilt).
 */
package adstatus;

public interface InitCompleteListener {
    void onComplete(InitStatus status);
}
