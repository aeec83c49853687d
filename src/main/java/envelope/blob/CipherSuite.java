/*
 * Six stateless constants that tell cipher suites apart only by reference, since the class has no
 * fields and keeps Object's identity-based equals.
 */
package envelope.blob;

public final class CipherSuite {
	public static final CipherSuite SUITE_A = new CipherSuite();
	public static final CipherSuite SUITE_B = new CipherSuite();
	public static final CipherSuite SUITE_C = new CipherSuite();
	public static final CipherSuite SUITE_D = new CipherSuite();
	public static final CipherSuite SUITE_E = new CipherSuite();
	public static final CipherSuite SUITE_F = new CipherSuite();
}
