/*
 * Base for outgoing packets. Its one constructor sets closed to false and leaves buffer for b() to
 * fill.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

public abstract class TimedPacket extends BasePacket {
    static {
        fixHelper.fixfunc(new int[]{189, 1});
    }

    public TimedPacket(final int version, final int type, final long sessionId) {
        super(false, version, type, sessionId);
    }
}
