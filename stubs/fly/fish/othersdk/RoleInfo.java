/*
 * Stand-in for the PaoJiao channel SDKs' role data: every field set is kept by its name, and toString lists them.
 */
package fly.fish.othersdk;

import java.util.TreeMap;

public class RoleInfo {
	private final TreeMap<String, String> fields = new TreeMap<String, String>();

	public void setServerId(String value) { fields.put("serverId", value); }
	public void setServerName(String value) { fields.put("serverName", value); }
	public void setRoleID(String value) { fields.put("roleId", value); }
	public void setRoleId(String value) { fields.put("roleId", value); }
	public void setRoleName(String value) { fields.put("roleName", value); }
	public void setRoleLevel(String value) { fields.put("roleLevel", value); }
	public void setRolePower(String value) { fields.put("rolePower", value); }
	public void setVipLevel(String value) { fields.put("vipLevel", value); }
	public void setMoneyNum(String value) { fields.put("moneyNum", value); }
	public void setPartyName(String value) { fields.put("partyName", value); }
	public void setPartyId(String value) { fields.put("partyId", value); }
	public void setPartyRoleName(String value) { fields.put("partyRoleName", value); }
	public void setPartyRoleId(String value) { fields.put("partyRoleId", value); }
	public void setBalance(String value) { fields.put("balance", value); }
	public void setGameBalance(String value) { fields.put("gameBalance", value); }
	public void setServiceName(String value) { fields.put("serviceName", value); }
	public void setSex(String value) { fields.put("sex", value); }
	public void setProfessionId(String value) { fields.put("professionId", value); }
	public void setProfession(String value) { fields.put("profession", value); }
	public void setFriendList(String value) { fields.put("friendList", value); }
	public void setCreateTime(String value) { fields.put("createTime", value); }
	public void setLevelUpTime(String value) { fields.put("levelUpTime", value); }

	@Override
	public String toString() {
		return fields.toString();
	}
}
