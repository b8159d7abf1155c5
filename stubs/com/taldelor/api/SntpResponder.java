/*
 * Stand-in for the chat service's time server: a small SNTP responder on this machine's
 * loopback address that answers each request with this machine's clock, moved by a set amount.
 * Start it, then point the setting taldelor.ntp.server at 127.0.0.1:port().
 */
package com.taldelor.api;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class SntpResponder extends Thread {
	private static final long OFFSET_1900_TO_1970 = 2208988800L;
	private final DatagramSocket socket;
	private final long shiftMillis;

	/** Answers with the clock moved by shiftMillis. */
	public SntpResponder(long shiftMillis) throws SocketException {
		this.shiftMillis = shiftMillis;
		socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		setDaemon(true);
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void close() {
		socket.close();
	}

	@Override
	public void run() {
		byte[] buffer = new byte[48];
		while (!socket.isClosed()) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				long received = System.currentTimeMillis() + shiftMillis;
				// The client's transmit stamp becomes the originate stamp.
				System.arraycopy(buffer, 40, buffer, 24, 8);
				buffer[0] = 0x1c; // version 3, mode 4 (server)
				buffer[1] = 1; // stratum 1
				stamp(buffer, 32, received);
				stamp(buffer, 40, System.currentTimeMillis() + shiftMillis);
				socket.send(new DatagramPacket(buffer, buffer.length, packet.getSocketAddress()));
			} catch (IOException e) {
				return;
			}
		}
	}

	private static void stamp(byte[] buffer, int offset, long time) {
		long seconds = time / 1000L + OFFSET_1900_TO_1970;
		long fraction = (time % 1000L) * 0x100000000L / 1000L;
		for (int i = 0; i < 4; i++) {
			buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
			buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
		}
	}
}
