/*
 * Stand-in for the Qike channel SDK's role data.
 */
package fly.fish.othersdk;

public class GameRoleDto {
	private String level;
	private String roleId;
	private String roleName;
	private String serverName;
	private String vipLevel;

	public void setLevel(String level) { this.level = level; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

	@Override
	public String toString() {
		return roleId + " " + roleName + " " + level + " " + serverName + " " + vipLevel;
	}
}
