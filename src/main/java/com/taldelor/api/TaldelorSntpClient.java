package com.taldelor.api;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * SNTP client (RFC 4330): one request, and the server's time worked out from the four
 * timestamps. The system property taldelor.ntp.server ("host:port") sends the request elsewhere
 * than to the named host on port 123, e.g. to a responder on this machine.
 */
class TaldelorSntpClient {
	static final String SERVER_SETTING = "taldelor.ntp.server";
	private static final int NTP_PORT = 123;
	private static final int PACKET_SIZE = 48;
	private static final int TRANSMIT_OFFSET = 40;
	// Seconds from 1900, where NTP counts from, to 1970.
	private static final long OFFSET_1900_TO_1970 = 2208988800L;

	private long ntpTime;
	private long ntpTimeReference;

	/** Returns false when no valid answer came within the timeout. */
	boolean requestTime(String host, int timeout) {
		String server = host;
		int port = NTP_PORT;
		String setting = System.getProperty(SERVER_SETTING);
		if (setting != null && setting.length() > 0) {
			int colon = setting.lastIndexOf(':');
			server = colon < 0 ? setting : setting.substring(0, colon);
			port = colon < 0 ? NTP_PORT : Integer.parseInt(setting.substring(colon + 1));
		}
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setSoTimeout(timeout);
			byte[] buffer = new byte[PACKET_SIZE];
			// LI 0, version 3, mode 3 (client).
			buffer[0] = 0x1b;
			long requestTime = System.currentTimeMillis();
			long requestTicks = SystemClock.elapsedRealtime();
			writeTimeStamp(buffer, TRANSMIT_OFFSET, requestTime);
			// The server echoes this stamp back; it is read back as sent, rounding and all.
			long sentStamp = readTimeStamp(buffer, TRANSMIT_OFFSET);
			socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(server), port));
			DatagramPacket response = new DatagramPacket(buffer, buffer.length);
			socket.receive(response);
			long responseTicks = SystemClock.elapsedRealtime();
			long responseTime = requestTime + (responseTicks - requestTicks);
			int mode = buffer[0] & 0x7;
			int stratum = buffer[1] & 0xff;
			long originateTime = readTimeStamp(buffer, 24);
			long receiveTime = readTimeStamp(buffer, 32);
			long transmitTime = readTimeStamp(buffer, TRANSMIT_OFFSET);
			if (response.getLength() < PACKET_SIZE || mode != 4 || stratum == 0 || stratum > 15
					|| transmitTime == 0 || originateTime != sentStamp) {
				return false;
			}
			long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
			ntpTime = responseTime + clockOffset;
			ntpTimeReference = responseTicks;
			return true;
		} catch (IOException | NumberFormatException e) {
			return false;
		} finally {
			if (socket != null) {
				socket.close();
			}
		}
	}

	/** The server's time, in ms since 1970, when the answer came. */
	long getNtpTime() {
		return ntpTime;
	}

	/** SystemClock.elapsedRealtime() when the answer came. */
	long getNtpTimeReference() {
		return ntpTimeReference;
	}

	static long readTimeStamp(byte[] buffer, int offset) {
		long seconds = read32(buffer, offset);
		long fraction = read32(buffer, offset + 4);
		if (seconds == 0 && fraction == 0) {
			return 0;
		}
		return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
	}

	static void writeTimeStamp(byte[] buffer, int offset, long time) {
		long seconds = time / 1000L + OFFSET_1900_TO_1970;
		long fraction = (time % 1000L) * 0x100000000L / 1000L;
		write32(buffer, offset, seconds);
		write32(buffer, offset + 4, fraction);
	}

	private static long read32(byte[] buffer, int offset) {
		return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
				| ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
	}

	private static void write32(byte[] buffer, int offset, long value) {
		buffer[offset] = (byte) (value >> 24);
		buffer[offset + 1] = (byte) (value >> 16);
		buffer[offset + 2] = (byte) (value >> 8);
		buffer[offset + 3] = (byte) value;
	}
}
