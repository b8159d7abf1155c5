/*
 * Stand-in for the PaoJiao channel SDK's upload answer.
 */
package fly.fish.othersdk;

public interface HttpPostResponse {
	void response(String result);
}
