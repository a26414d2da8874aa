/*
 * Keeps the auth token in preferences under TOKEN_KEY, stored in the form produced by
 * ObjectStringCodec. Each save or clear is mirrored into ApiFactory so requests use the same
 * value.
 */
package app.util2

import android.util.Log
import app.network.ApiFactory

object TokenManager {

    val TOKEN_KEY = "app_token"

    /**
     * 清除 Token
     */
    fun clearToken() {
        Log.e("TokenUtil", "clearToken")
        PreferenceHelper.putString(TOKEN_KEY, "")
        ApiFactory.setToken("")
    }


    /**
     * 获取token
     */
    fun getToken(): String {
        val tokenJson = PreferenceHelper.getString(TOKEN_KEY)
        val tokenStr = ObjectStringCodec.deserialize(tokenJson)
        // A blank result, e.g. whitespace only, is returned as an empty string.
        if (StringUtils.isBlank(tokenStr)) {
            return ""
        }
        return tokenStr
    }

    /**
     * 保存token
     */
    fun saveToken(token: String) {

        val tokenJson = ObjectStringCodec.serialize(token)
        // When the serialized form is blank nothing is stored, so neither the preferences nor
        // ApiFactory change.
        if (StringUtils.isNotBlank(tokenJson)) {
            PreferenceHelper.putString(TOKEN_KEY, tokenJson)
            ApiFactory.setToken(token)
        }
    }
}
