package cn.uc.gamesdk.open;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值信息
 */
public class OrderInfo implements Parcelable {
	/** 充值金额 **/
	private float _orderAmount;

	/**
	 * 获取充值金额
	 * 
	 * @return 充值金额
	 */
	public float getOrderAmount() {
		return _orderAmount;
	}

	/**
	 * 设置充值金额
	 * 
	 * @param orderAmount
	 *            充值金额
	 */
	public void setOrderAmount(float orderAmount) {
		this._orderAmount = orderAmount;
	}

	/** UC订单号 **/
	private String _orderId;

	/**
	 * 获取UC订单号
	 * 
	 * @return 游戏的订单号
	 */
	public String getOrderId() {
		return _orderId;
	}

	/**
	 * 设置游戏的订单号
	 * 
	 * @param orderId
	 *            游戏的订单号
	 */
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}

	private int _payWay;

	public int getPayWay() {
		return _payWay;
	}

	public void setPayWay(int payWay) {
		this._payWay = payWay;
	}

	private String _payWayName;

	public String getPayWayName() {
		return _payWayName;
	}

	public void setPayWayName(String payWayName) {
		this._payWayName = payWayName;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Amount, order ID, pay way and pay-way name go into the parcel. The Parcel constructor
		// must read them back in this same order.
		dest.writeFloat(_orderAmount);
		dest.writeString(this._orderId);
		dest.writeInt(this._payWay);
		dest.writeString(this._payWayName);
	}

	/**
	 * Raw Creator that Parcel uses to rebuild instances through the Parcel constructor.
	 */
	public static Creator CREATOR = new Creator() {
		public OrderInfo createFromParcel(Parcel in) {
			return new OrderInfo(in);
		}

		public OrderInfo[] newArray(int size) {
			return new OrderInfo[size];
		}
	};

	public OrderInfo() {

	}

	public OrderInfo(Parcel in) {
		this._orderAmount = in.readFloat();
		this._orderId = in.readString();
		this._payWay = in.readInt();
		this._payWayName = in.readString();
	}

}
