package disposables;

/** Stand-in for a reactive library's Disposable: something whose work can be ended. */
public interface Disposable {
    void dispose();
}
