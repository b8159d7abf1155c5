/*
 * Stand-in for the PaoJiao channel SDK's error.
 */
package fly.fish.othersdk;

public class PJError {
}
