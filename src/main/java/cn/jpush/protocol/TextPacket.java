/*
 * Parses a response that carries a 1-byte type, a 1-byte flags value and a length-prefixed text,
 * after the code and message. a() and c() return type and flags. length keeps the text's prefix
 * value. All are set during construction, through BasePacket calling b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class TextPacket extends ResponsePacket {
    private static String[] strings = null;
    /**
     * These fields have no initializers, because b() sets them inside the superclass constructor.
     */
    int type;
    int flags;
    String text;
    int length;

    static {
        fixHelper.fixfunc(new int[]{871, 872, 873, 874, 875});
        decodeStrings();
    }

    public TextPacket(PacketHeader header, ByteBuffer buffer) {
        super(header, buffer);
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[7];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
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
                return 46;
            case 1:
                return 62;
            case 2:
                return 65;
            case 3:
                return 29;
            default:
                return 68;
        }
    }

    public final int a() {
        return type;
    }

    /** Code and message, then type (1), flags (1) and the text, whose byte length is kept. */
    @Override
    public final void b() {
        super.b();
        // Masking makes the byte read as unsigned, so 0xFF gives 255, not -1.
        type = buffer.get() & 0xff;
        flags = buffer.get() & 0xff;
        // The absolute getShort reads the prefix without moving the position, so readString still
        // finds and consumes it. A prefix of 0x0005 gives length 5 and a 5-byte text.
        length = buffer.getShort(buffer.position()) & 0xffff;
        text = readString(buffer);
    }

    public final int c() {
        return flags;
    }

    @Override
    public final String toString() {
        return strings[0] + type + strings[1] + flags + strings[2] + text + strings[3] + length + strings[4]
                + super.toString();
    }
}
