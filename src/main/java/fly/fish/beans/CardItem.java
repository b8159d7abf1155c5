package fly.fish.beans;

import com.ali.fixHelper;

public class CardItem {

	private String money;
	private String pay_id;
	private String remark;
	
	static {
		fixHelper.fixfunc(new int[]{1748, 1749, 1750, 1751, 1752, 1753, 1754});
	}
	
	public CardItem(String money, String pay_id, String remark) {
		super();
		this.money = money;
		this.pay_id = pay_id;
		this.remark = remark;
	}
	
	
	
	public native String getMoney();
	public native void setMoney(String money);
	public native String getPay_id();
	public native void setPay_id(String pay_id);
	public native String getRemark();
	public native void setRemark(String remark);
	
	
}
