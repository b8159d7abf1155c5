package fly.fish.othersdk;

/**
 * Byte-level cipher that AnzhiSDKUtil implements with DESede.
 */
public abstract class AnzhiSDKSecurityUtil {
	public abstract byte[] encrypt(byte[] content, byte[] key);

	public abstract byte[] decrypt(byte[] encrypted, byte[] key);
}
