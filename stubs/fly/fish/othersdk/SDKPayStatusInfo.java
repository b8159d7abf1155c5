/*
 * Stand-in for the ShouMeng 2.4.6 payment status.
 */
package fly.fish.othersdk;

public class SDKPayStatusInfo {
	private final double orderMoney;
	private final String statusDesc;
	private final int statusCode;

	public SDKPayStatusInfo(double orderMoney, String statusDesc, int statusCode) {
		this.orderMoney = orderMoney;
		this.statusDesc = statusDesc;
		this.statusCode = statusCode;
	}

	public double getOrderMoney() {
		return orderMoney;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
