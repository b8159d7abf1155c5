/*
 * Stand-in for the SeaHorse error.
 */
package fly.fish.othersdk;

public class ZHErrorInfo {
}
