package envelope.blob;

import bytes.ByteArrays;
import message.SuiteMessage;

/**
 * A trailed body should look like the following
 *
 * <pre>
 * +-------------+
 * | body bytes  |
 * +-------------+
 * | tag         |
 * +-------------+
 * </pre>
 *
 * where <code>tag</code> is the last 32 bytes.
 */
public final class TrailedBlob extends SuiteMessage {
	public final byte[] body;
	public final byte[] tag;

	public TrailedBlob(final CipherSuite cs, final byte[] body) {
		super(cs);
		// Here body is the input array, not the field. Input needs at least 32 bytes: 100 bytes
		// give body 0..68, tag 68..100.
		this.body = ByteArrays.copyRange(0, body.length - 32, body);
		tag = ByteArrays.copyRange(body.length - 32, body.length, body);
	}

	public TrailedBlob(final CipherSuite cs, final byte[] body,
			final byte[] tag) {
		super(cs);
		this.body = ByteArrays.copy(body);
		this.tag = ByteArrays.copy(tag);
	}
}
