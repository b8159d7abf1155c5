package cn.uc.gamesdk.open;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 计费点信息
 */
public class PaymentInfo implements Parcelable {
	// //////////////////////////////////////////////////////////////////////
	//
	// 开放参数
	//
	// //////////////////////////////////////////////////////////////////////

	/**
	 * 计费点金额(浮点数)
	 * 
	 * @param amount
	 *            计费点金额
	 */
	public void setAmount(float amount) {
		_amount = amount;
	}

	/**
	 * 获得计费点金额
	 * 
	 * @return 计费点金额
	 */
	public float getAmount() {
		return _amount;
	}

	/**
	 * 是否允许连续支付
	 * 
	 * @param allowContinuousPay
	 *            是否允许连续支付
	 */
	public void setAllowContinuousPay(boolean allowContinuousPay) {
		_allowContinuousPay = allowContinuousPay;
	}

	/**
	 * 获得是否允许连续支付
	 * 
	 * @return 是否允许连续支付
	 */
	public boolean isAllowContinuousPay() {
		return _allowContinuousPay;
	}

	/**
	 * 订单信息
	 * 
	 * @param customInfo
	 *            自定义参数信息
	 */
	public void setCustomInfo(String customInfo) {
		_customInfo = customInfo;
	}

	/**
	 * 获得订单信息
	 * 
	 * @return 自定义参数信息
	 */
	public String getCustomInfo() {
		return _customInfo;
	}

	/**
	 * 设置订单的通知地址
	 * 
	 * @param url
	 *            订单的通知地址
	 */
	public void setNotifyUrl(String url) {
		_notifyUrl = url;
	}

	/**
	 * 获得订单的通知地址
	 * 
	 * @return 订单的通知地址
	 */
	public String getNotifyUrl() {
		return _notifyUrl;
	}

	/**
	 * Unset fields stay false, 0 or null. Null strings come back as null after the parcel round
	 * trip.
	 */
	private boolean _allowContinuousPay;

	/**
	 * Stored as a float, so amounts like 0.1 are held approximately.
	 */
	private float _amount;

	private String _customInfo;

	private String _grade;

	/**
	 * @return the _grade
	 */
	public String getGrade() {
		return _grade;
	}

	/**
	 * @param grade
	 *            the _grade to set
	 */
	public void setGrade(String grade) {
		this._grade = grade;
	}

	private String _roleId;

	/**
	 * @return the _roleId
	 */
	public String getRoleId() {
		return _roleId;
	}

	/**
	 * @param roleId
	 *            the _roleId to set
	 */
	public void setRoleId(String roleId) {
		this._roleId = roleId;
	}

	private String _roleName;

	/**
	 * @return the _roleName
	 */
	public String getRoleName() {
		return _roleName;
	}

	/**
	 * @param roleName
	 *            the _roleName to set
	 */
	public void setRoleName(String roleName) {
		this._roleName = roleName;
	}

	private int _serverId;

	/**
	 * @return the _serverId
	 */
	public int getServerId() {
		return _serverId;
	}

	/**
	 * @param serverId
	 *            the _serverId to set
	 */
	public void setServerId(int serverId) {
		this._serverId = serverId;
	}

	private String _transactionNumCP;

	/**
	 * @return the _transactionNumCP
	 */
	public String getTransactionNumCP() {
		return _transactionNumCP;
	}

	/**
	 * @param transactionNumCP
	 *            the _transactionNumCP to set
	 */
	public void setTransactionNumCP(String transactionNumCP) {
		this._transactionNumCP = transactionNumCP;
	}

	private String _notifyUrl;

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in a fixed order that the private Parcel constructor reads back one for one, so
		// adding or moving a field means changing both. The flag travels as a byte, 1 or 0.
		dest.writeByte((byte) (this._allowContinuousPay ? 1 : 0));
		dest.writeFloat(this._amount);
		dest.writeString(this._customInfo);
		dest.writeString(this._grade);
		dest.writeString(this._roleId);
		dest.writeString(this._roleName);
		dest.writeInt(this._serverId);
		dest.writeString(this._transactionNumCP);
		dest.writeString(this._notifyUrl);
	}

	/**
	 * Raw Creator that Parcel uses to rebuild instances.
	 */
	public static Creator CREATOR = new Creator() {
		public PaymentInfo createFromParcel(Parcel in) {
			return new PaymentInfo(in);
		}

		public PaymentInfo[] newArray(int size) {
			return new PaymentInfo[size];
		}
	};

	public PaymentInfo() {

	}

	/**
	 * Private, so instances come only from CREATOR or from the public no-argument constructor.
	 */
	private PaymentInfo(Parcel in) {
		// Any nonzero byte reads as true.
		this._allowContinuousPay = in.readByte() != 0;
		this._amount = in.readFloat();
		this._customInfo = in.readString();
		this._grade = in.readString();
		this._roleId = in.readString();
		this._roleName = in.readString();
		this._serverId = in.readInt();
		this._transactionNumCP = in.readString();
		this._notifyUrl = in.readString();
	}
}
