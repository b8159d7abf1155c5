package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public abstract class BasePacket {
    private static String[] strings = null;
    private boolean closed = false;
    protected PacketHeader header;
    protected ByteBuffer buffer;

    static {
        fixHelper.fixfunc(new int[]{172, 173, 174, 175, 176, 177});
        decodeStrings();
    }

    public BasePacket(final boolean closed, final PacketHeader header, final ByteBuffer buffer) {

    }

    public BasePacket(final boolean closed, final int version, final int type, final long sessionId) {

    }

    public BasePacket(final boolean closed, final int version, final int type, final long sessionId,
                      final int flags, final long length) {

    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[4];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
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
                return 124;
            case 1:
                return 69;
            case 2:
                return 71;
            case 3:
                return 26;
            default:
                return 10;
        }
    }

    protected abstract void b();

    public native final int d();

    public native final PacketHeader e();

    @Override
    public native String toString();
}
