package fly.fish.othersdk;

/**
 * The pay point and price of the order being paid, which the channel wrappers read.
 */
public class PayHelper {
	static String payIndex = "";
	static Double payPrice = 0d;

	/** The pay caller names the order's pay point and price here before a wrapper's pay. */
	public static void setOrder(String payIndex, double payPrice) {
		PayHelper.payIndex = payIndex;
		PayHelper.payPrice = payPrice;
	}

	public static String getPayIndex() {
		return payIndex;
	}

	public static Double getPayPrice() {
		return payPrice;
	}
}
