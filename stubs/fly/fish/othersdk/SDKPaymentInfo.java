/*
 * Stand-in for the ShouMeng 2.4.6 payment.
 */
package fly.fish.othersdk;

public class SDKPaymentInfo {
	private final double money;

	public SDKPaymentInfo(String roleId, String goodsId, String extra, double money, String orderId, String payType) {
		this.money = money;
	}

	public double getMoney() {
		return money;
	}
}
