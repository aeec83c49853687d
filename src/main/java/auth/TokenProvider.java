/*
 * Declares listener registration and an asynchronous, Task-based token fetch with a refresh flag.
 */
package auth;

import com.google.android.gms.tasks.Task;

import P4.a_2;

public interface TokenProvider {
    void addListener(TokenListener listener);

    Task<a_2> getToken(boolean forceRefresh);
}
