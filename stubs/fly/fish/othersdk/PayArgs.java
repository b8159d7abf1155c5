/*
 * Stand-in for the Qike channel SDK's pay order.
 */
package fly.fish.othersdk;

public class PayArgs {
	private String customInfo;
	private int flag;
	private String gameId;
	private Double amount;
	private String serverId;
	private String userId;

	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setFlag(int flag) { this.flag = flag; }
	public void setGameId(String gameId) { this.gameId = gameId; }
	public void setAmount(Double amount) { this.amount = amount; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setUserId(String userId) { this.userId = userId; }

	@Override
	public String toString() {
		return customInfo + " " + amount + " " + userId;
	}
}
