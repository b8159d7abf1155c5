/*
 * Stand-in for UC's account and billing servers, in this process: one guest account per device,
 * sessions and orders held in memory. Billing never takes a payment: each order stays unpaid.
 */
package cn.uc.gamesdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UCServer {
	private static final Set<String> sessions = new HashSet<String>();
	private static final Map<String, String> zones = new HashMap<String, String>();
	private static int orderCount;

	/** A game is known when both its ids are positive. */
	public static boolean init(int gameId, int cpId) {
		return gameId > 0 && cpId > 0;
	}

	/** The device's guest account: name and password. */
	public static String[] guestAccount(String deviceId) {
		return new String[] { "uc_" + deviceId, UUID.nameUUIDFromBytes(deviceId.getBytes()).toString() };
	}

	/** Opens a session for the account and returns its sid. */
	public static String login(String username) {
		return login(username, "sid_" + UUID.randomUUID().toString().replace("-", ""));
	}

	/** Opens the session a game's own login gave the account. */
	public static synchronized String login(String username, String sid) {
		sessions.add(sid);
		return sid;
	}

	public static synchronized boolean isOnline(String sid) {
		return sid != null && sessions.contains(sid);
	}

	public static synchronized void logout(String sid) {
		sessions.remove(sid);
	}

	/** Records an order for a session; its id, or null when the session is not online. */
	public static synchronized String order(String sid, float amount) {
		if (!isOnline(sid) || amount <= 0) {
			return null;
		}
		orderCount++;
		return "uc" + System.currentTimeMillis() + "_" + orderCount;
	}

	/** The billing answer for an order: never paid. */
	public static boolean isPaid(String orderId) {
		return false;
	}

	/** Keeps the zone a session plays in, or extra data it reports. */
	public static synchronized void report(String sid, String data) {
		zones.put(sid, data);
	}
}
