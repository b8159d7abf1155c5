/*
 * Stand-in for the SeaHorse pay order.
 */
package fly.fish.othersdk;

public class ZHPayOrderInfo {
	private final String orderId;

	public ZHPayOrderInfo(String appId, String roleId, String orderId, String price, String goodsName,
			String goodsDesc, String goodsId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
