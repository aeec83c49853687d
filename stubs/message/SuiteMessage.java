package message;

import envelope.blob.CipherSuite;

/** Stand-in for a crypto-envelope library's message base: a message bound to its cipher suite. */
public abstract class SuiteMessage {
    public final CipherSuite suite;

    protected SuiteMessage(CipherSuite suite) {
        this.suite = suite;
    }
}
