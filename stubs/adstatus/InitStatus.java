/*
 * Stand-in for the ad service's initialisation status (ads are not rebuilt).
 */
package adstatus;

public class InitStatus {
}
