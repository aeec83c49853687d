package envelope.blob;

import bytes.ByteArrays;
import message.SuiteMessage;

/**
 * Holds five blocks of bytes bound to a cipher suite. Each block is copied
 * on construction.
 */
public final class FiveBlockMessage extends SuiteMessage {
	public final byte[] block1;
	public final byte[] block2;
	public final byte[] block3;
	public final byte[] block4;
	public final byte[] block5;

	/**
	 * Each field is a final reference, but the arrays stay mutable through it.
	 */
	public FiveBlockMessage(final CipherSuite cs, final byte[] block1,
			final byte[] block2, final byte[] block3, final byte[] block4,
			final byte[] block5) {
		super(cs);
		this.block1 = ByteArrays.copy(block1);
		this.block2 = ByteArrays.copy(block2);
		this.block3 = ByteArrays.copy(block3);
		this.block4 = ByteArrays.copy(block4);
		this.block5 = ByteArrays.copy(block5);
	}
}
