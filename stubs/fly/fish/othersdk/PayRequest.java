/*
 * Stand-in for the Pipaw channel SDK's pay request.
 */
package fly.fish.othersdk;

public class PayRequest {
	public String merchantId;
	public String merchantAppId;
	public String itemId;
	public String itemName;
	public String userId;
	public String orderPrice;
	public String innerOrderId;
	public String sign;
}
