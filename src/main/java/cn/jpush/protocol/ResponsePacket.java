/*
 * Base for parsed responses. b() reads a signed 2-byte code and, only when the code is not 0, a
 * length-prefixed message. Subclasses call it first and then parse their own fields from where it
 * leaves the buffer. The other constructor builds an uncompressed header for sending and stores
 * the message without writing a body.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public abstract class ResponsePacket extends BasePacket {
    private static String[] strings = null;
    public int code;
    public String message;

    static {
        fixHelper.fixfunc(new int[]{909, 910, 911, 912});
        decodeStrings();
    }

    public ResponsePacket(final int version, final int type, final long sessionId,
                          final long length, final int flags, final String message) {

        // The argument order differs: BasePacket takes flags before length, while this constructor
        // takes length before flags.
        super(false, version, type, sessionId, flags, length);
        this.message = message;
    }

    public ResponsePacket(final PacketHeader header, final ByteBuffer buffer) {

        super(false, header, buffer);
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        strings = decoded;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            chars[index] = (char) (keyAt(index) ^ chars[index]);
            index++;
        }
        return new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 82;
            case 1:
                return 90;
            case 2:
                return 9;
            case 3:
                return 50;
            default:
                return 94;
        }
    }

    /** Reads the code, and the message that follows a code other than 0. */
    @Override
    protected void b() {
        // getShort is signed, so the bytes 0xFFFF read as -1. That is not 0, so a message is read
        // next.
        code = buffer.getShort();
        if (code != 0) {
            // With code 0 on the received path, message keeps its default null, and toString shows
            // null.
            message = readString(buffer);
        }
    }

    @Override
    public String toString() {
        return strings[0] + code + strings[1] + message + strings[2] + super.toString();
    }
}
