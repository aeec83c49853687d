package appcheck

import android.content.SharedPreferences

/* Stand-ins for Firebase App Check's token store: the token kept in preferences and its type. */

object AppCheckConstants {
    @JvmField val LOGGER = LogTag("FirebaseAppCheck")

    class LogTag(@JvmField val tag: String)

    enum class TokenType { DEFAULT_APP_CHECK_TOKEN, UNKNOWN_APP_CHECK_TOKEN }
}

class AppCheckToken private constructor(@JvmField val token: String, @JvmField val type: AppCheckConstants.TokenType) {
    companion object {
        @JvmStatic fun ofDefault(token: String) = AppCheckToken(token, AppCheckConstants.TokenType.DEFAULT_APP_CHECK_TOKEN)
        @JvmStatic fun ofUnknown(token: String) = AppCheckToken(token, AppCheckConstants.TokenType.UNKNOWN_APP_CHECK_TOKEN)
    }
}

class TokenStore(preferences: () -> SharedPreferences) {
    @JvmField val storage = Storage(provider.ValueProvider { preferences() })
    @JvmField var token: AppCheckToken? = null

    class Storage(@JvmField val provider: provider.ValueProvider<SharedPreferences>)
}
