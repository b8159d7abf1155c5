/*
 * Provides DESede encryption and decryption of byte arrays through the standard Cipher API,
 * overriding two methods of AnzhiSDKSecurityUtil. The static String helpers for encrypt, decrypt,
 * MD5 and signing each throw an Error on entry, so only the two byte-array methods produce
 * results.
 */
package fly.fish.othersdk;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.ali.fixHelper;

public class AnzhiSDKUtil extends AnzhiSDKSecurityUtil {

	/**
	 * The bare algorithm name, so Cipher uses the provider's default mode and padding.
	 */
	private static final String ALGORITHM = "DESede";

	static {
		fixHelper.fixfunc(new int[]{915, 916, 917});
	}

	public AnzhiSDKUtil() {
	}

	public static final String encrypt(final String content, final String key) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static final String decrypt(final String content, final String key) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public final byte[] encrypt(final byte[] content, final byte[] key) {
		try {
			SecretKeySpec deskey = new SecretKeySpec(key, ALGORITHM);
			Cipher c1 = Cipher.getInstance(ALGORITHM);
			c1.init(Cipher.ENCRYPT_MODE, deskey);
			// Any failure, such as a null or wrongly sized key or null content, is printed and
			// turned into a null return, so callers must check for null.
			return c1.doFinal(content);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (javax.crypto.NoSuchPaddingException e2) {
			e2.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}

	@Override
	public final byte[] decrypt(final byte[] encrypted, final byte[] key) {
		try {
			SecretKeySpec deskey = new SecretKeySpec(key, ALGORITHM);
			Cipher c1 = Cipher.getInstance(ALGORITHM);
			c1.init(Cipher.DECRYPT_MODE, deskey);
			return c1.doFinal(encrypted);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (javax.crypto.NoSuchPaddingException e2) {
			e2.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}

	public static final String getMd5(final String content) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static final String getSigned(final String content) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tBase64 cannot be resolved\n");
	}
}
