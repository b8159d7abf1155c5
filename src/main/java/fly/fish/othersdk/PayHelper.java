package fly.fish.othersdk;

/**
 * The pay point and price of the order being paid, which the channel wrappers read.
 */
public class PayHelper {
	static String payIndex = "";
	static Double payPrice = 0d;

	public static String getPayIndex() {
		return payIndex;
	}

	public static Double getPayPrice() {
		return payPrice;
	}
}
