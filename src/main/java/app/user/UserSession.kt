/*
 * Holds login state as a process-wide singleton backed by `PreferenceHelper`. User info lives in
 * an `ObservableField` that is restored from stored JSON on first access and written back on every
 * change. The company list is kept in an in-memory cache and persisted as JSON alongside it. The
 * current company and the flags are read from and written to preferences directly on each access.
 */
package app.user

import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import app.util2.PreferenceHelper
import app.util2.StringUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.Company
import com.qc.iot.basic.entity.UserInfo

class UserSession private constructor() {
    /**
     * The stored value is set before the change callback is added, so restoring at startup does
     * not write it back; a missing or unparsable value leaves the field empty.
     */
    val userInfoLiveData: ObservableField<UserInfo> by lazy {
        ObservableField<UserInfo>().apply {
            var value: UserInfo? = null
            try {
                value = Gson().fromJson(PreferenceHelper.getString(KEY_USER_INFO), UserInfo::class.java)
            } catch (e: java.lang.Exception) {
                // ignore
            }
            if (value != null) {
                set(value)
            }
            // persists the user info whenever it changes
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reads through `getUserInfo`, so it saves a copy; setting null removes the
                    // stored key.
                    val userInfo = getUserInfo()
                    if (userInfo != null) {
                        PreferenceHelper.putString(KEY_USER_INFO, Gson().toJson(userInfo))
                    } else {
                        PreferenceHelper.remove(KEY_USER_INFO)
                    }
                }
            })
        }
    }

    /**
     * Filled lazily by `companies` or replaced wholesale by `saveCompanyList`.
     */
    val companyListCache: ArrayList<KeyValuePair> by lazy {
        arrayListOf()
    }

    val currentCompany: Company?
        get() {
            var company: Company? = null
            try {
                // Parsed fresh from preferences on every read; a parse failure is printed and
                // yields null.
                company = Gson().fromJson(PreferenceHelper.getString(KEY_CURRENT_COMPANY).orDefault(), Company::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return company
        }

    /**
     * A missing key defaults to "[]", and malformed JSON also yields an empty list.
     */
    fun loadCompanyList(): List<Company> {
        var companyList = listOf<Company>()
        try {
            companyList = Gson().fromJson(PreferenceHelper.getString(KEY_COMPANY_LIST, "[]") ?: "[]", object : TypeToken<List<Company>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return companyList
    }

    val companies: List<KeyValuePair>
        get() {
            val companyList = companyListCache
            // Reloads only when the cache is empty, so after saving an empty list every access
            // reads preferences again.
            if (companyList.isEmpty()) {
                companyList.addAll(loadCompanyList())
            }
            return companyList
        }

    fun getUserInfo(): UserInfo? {
        // Callers get a copy, so edits take effect only when passed back to `setUserInfo`, which
        // also triggers persistence.
        return userInfoLiveData.get()?.copy()
    }

    val isAgent: Boolean
        get() = PreferenceHelper.getBoolean(KEY_IS_AGENT, false)

    /**
     * True when a non-empty login-target string is stored.
     */
    val isLoginTarget: Boolean
        get() = PreferenceHelper.getString(KEY_LOGIN_TARGET).let { StringUtils.isNotEmpty(it) }

    fun setAgent(isAgent: Boolean) {
        PreferenceHelper.putBoolean(KEY_IS_AGENT, isAgent)
    }

    fun setUserPermission(value: Boolean) {
        PreferenceHelper.putBoolean(KEY_USER_PERMISSION, value)
    }

    fun setUserInfo(value: UserInfo?) {
        userInfoLiveData.set(value)
    }

    fun saveCurrentCompany(item: KeyValuePair?) {
        // A null item stores an empty string instead of removing the key.
        PreferenceHelper.putString(KEY_CURRENT_COMPANY, item?.let { Gson().toJson(item) }.orEmpty())
    }

    /**
     * Null is treated as an empty list; the cache and preferences are replaced together.
     */
    fun saveCompanyList(list: List<KeyValuePair>?) {
        val companyList = list.orEmpty()
        companyListCache.also {
            it.clear()
            it.addAll(companyList)
        }
        PreferenceHelper.putString(KEY_COMPANY_LIST, Gson().toJson(companyList))
    }

    /**
     * Always true as written.
     */
    val isAvailable: Boolean
        get() = true

    companion object {
        private const val KEY_USER_INFO = "KEY_USER_INFO"
        private const val KEY_CURRENT_COMPANY = "user_name"
        private const val KEY_COMPANY_LIST = "list_company"
        private const val KEY_LOGIN_TARGET = "login_target"
        private const val KEY_IS_AGENT = "is_agent"
        private const val KEY_USER_PERMISSION = "user_permission"

        /**
         * The synchronized lazy creates one instance per process; `getInstance` is exposed to Java
         * as `sessionInstance`.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserSession() }

        @JvmName("sessionInstance")
        fun getInstance() = instance
    }
}
