/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** Builds TLS socket factories that trust given certificates. */
public class SSLUtil {

	/**
	 * @param certificates X.509 certificate streams (each is closed here)
	 * @return a factory trusting only these certificates
	 */
	public static SSLSocketFactory getSSLSocketFactory(InputStream... certificates) throws Exception {
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		keyStore.load(null, null);
		int index = 0;
		for (InputStream in : certificates) {
			try {
				Certificate certificate = factory.generateCertificate(in);
				keyStore.setCertificateEntry("cert" + index++, certificate);
			} finally {
				in.close();
			}
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keyStore);
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, tmf.getTrustManagers(), null);
		return sslContext.getSocketFactory();
	}
}
