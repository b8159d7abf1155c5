/*
 * Plain holder for three strings, a money amount, a pay id and a remark, set together by the
 * constructor and each readable and replaceable through its own getter and setter.
 */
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
	
	
	
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getPay_id() {
		return pay_id;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
