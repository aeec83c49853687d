package app.token;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/**
 * An interface for providing tokens.
 */
@KeepForSdk
public interface TokenProvider {

    /**
     * Requests a token.
     *
     * @return A {@link Task} which resolves to a token.
     */
    @KeepForSdk
    public Task<String> requestToken();

    /**
     * Gets the token synchronously.
     *
     * @return the token.
     */
    @KeepForSdk
    public String getToken();

    /** Clears the previous token. */
    @KeepForSdk
    public void clearToken();
}
