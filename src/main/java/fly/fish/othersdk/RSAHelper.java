package fly.fish.othersdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers for the pay signatures: keys are Base64 DER (X.509 public, PKCS#8 private).
 */
public class RSAHelper {
	/** Signs content with SHA1withRSA (PKCS#1 v1.5) and returns Base64. */
	public static String signForPKCS1(String content, String privateKey) throws Exception {
		PrivateKey key = KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(key);
		signature.update(content.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	/** Opens a Base64 block sealed with the private key and returns its text. */
	public static String decryptByPublicKey(String publicKey, String data) throws Exception {
		PublicKey key = KeyFactory.getInstance("RSA")
				.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}

	/** True when the opened text is the MD5 of the content. */
	public static boolean doCheck(String content, String decrypted) {
		return decrypted != null && decrypted.equalsIgnoreCase(Utils.MD5(content));
	}
}
