/*
 * Checks packet parsing by building raw header bytes and body buffers, passing them to
 * PacketHeader and the packet constructors, and comparing accessor results with the values
 * written. A final case goes the other way: it builds a NamedPacket from arguments and reads back
 * its buffer and its serialized header.
 */
package cn.jpush.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketTest {
    /**
     * Writes big-endian, ByteBuffer's default: 2-byte size, 1-byte version, 1-byte type, 8-byte
     * position, 4-byte flags, then an 8-byte session id only when one is given, so 2+1+1+8+4 = 16
     * bytes, or 24 with a session.
     */
    private static byte[] header(int size, int version, int type, long position, int flags, Long sessionId) {
        ByteBuffer out = ByteBuffer.allocate(sessionId == null ? 16 : 24);
        // 60000 and 200 overflow a signed short and byte, yet the first test expects them back
        // unchanged, so the header must read them as unsigned.
        out.putShort((short) size).put((byte) version).put((byte) type).putLong(position).putInt(flags);
        if (sessionId != null) {
            out.putLong(sessionId);
        }
        return out.array();
    }

    /**
     * Encodes each value by its boxed runtime type, so callers cast literals to pick the width;
     * strings go out as a 2-byte UTF-8 byte count followed by the bytes.
     */
    private static ByteBuffer body(Object... values) {
        ByteBuffer out = ByteBuffer.allocate(256);
        for (Object value : values) {
            if (value instanceof Short) {
                out.putShort((Short) value);
            } else if (value instanceof Byte) {
                out.put((Byte) value);
            } else if (value instanceof Integer) {
                out.putInt((Integer) value);
            } else if (value instanceof Long) {
                out.putLong((Long) value);
            } else {
                // Any value that is not one of the numeric types above is cast to String, so
                // another type throws ClassCastException.
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.putShort((short) bytes.length).put(bytes);
            }
        }
        // Flipping sets the limit to the bytes written and rewinds to zero, so the packet reads
        // the body from its start rather than from the unused tail of the 256-byte buffer.
        out.flip();
        return out;
    }

    @Test
    public void headerReadsItsFieldsAndCompressedHasNoSession() {
        PacketHeader full = new PacketHeader(false, header(60000, 3, 200, 77L, 5, 123456789L));
        assertEquals(60000, full.size);
        assertEquals(200, full.type);
        assertEquals(77L, full.b());
        assertEquals(Long.valueOf(123456789L), full.a());
        assertEquals(3, full.version);
        // Built without a session id, this header is 16 bytes, and a() is expected to be null.
        PacketHeader compressed = new PacketHeader(true, header(10, 1, 2, 9L, 0, null));
        assertNull(compressed.a());
        assertEquals(9L, compressed.b());
    }

    @Test
    public void countPacketParsesItsBody() {
        PacketHeader header = new PacketHeader(false, header(40, 1, 19, 1L, 0, 5L));
        CountPacket packet = new CountPacket(header, body((short) 0, 12, 1700000000000L, "gems"));
        assertEquals(0, packet.code);
        assertEquals(12, packet.a());
        assertEquals(1700000000000L, packet.c());
        assertEquals("gems", packet.f());
        assertEquals(19, packet.d());
        assertEquals(header, packet.e());
    }

    @Test
    public void errorCodeCarriesAMessageBeforeTheBody() {
        PacketHeader header = new PacketHeader(false, header(40, 1, 4, 1L, 0, 5L));
        // A nonzero code, 7, is followed by a length-prefixed message, and the fields after it
        // must still parse in order.
        SequencePacket packet = new SequencePacket(header, body((short) 7, "expired", 99L, "tok"));
        assertEquals(7, packet.code);
        assertEquals("expired", packet.message);
        assertEquals(99L, packet.a());
        assertEquals("tok", packet.c());
    }

    @Test
    public void replySessionAndTextPacketsParse() {
        PacketHeader header = new PacketHeader(true, header(40, 1, 1, 1L, 0, null));
        ReplyPacket reply = new ReplyPacket(header, body((short) 0, 2, 30, 4, 55L));
        assertEquals(2, reply.a());
        assertEquals(55L, reply.timestamp);
        SessionPacket session = new SessionPacket(header, body((short) 0, 8L, "h", "t", "k", "/p"));
        assertEquals(8L, session.a());
        assertEquals("h", session.c());
        assertEquals("t", session.f());
        assertEquals("k", session.g());
        assertEquals("/p", session.path);
        TextPacket text = new TextPacket(header, body((short) 0, (byte) 3, (byte) 1, "héllo"));
        assertEquals(3, text.a());
        assertEquals(1, text.c());
        assertEquals("héllo", text.text);
        // "héllo" has 5 characters, but é takes two UTF-8 bytes, so the expected length of 6 is a
        // byte count.
        assertEquals(6, text.length);
    }

    @Test
    public void namedPacketKeepsItsArgumentsAndWritesThem() {
        NamedPacket packet = new NamedPacket(42L, "title", "value");
        assertEquals("value", packet.a());
        // After b(), two length-prefixed strings are read straight from buffer, title first and
        // then value.
        packet.b();
        assertEquals("title", BasePacket.readString(packet.buffer));
        assertEquals("value", BasePacket.readString(packet.buffer));
        PacketHeader header = new PacketHeader(false, packet.e().toBytes());
        assertEquals(Long.valueOf(42L), header.a());
        // A 24-byte header with session, plus a body of "title" and "value", each 2 + 5 = 7 bytes,
        // gives 24 + 14.
        assertEquals(24 + 14, header.size);
    }
}
