/*
 * Gives static access to the app's default SharedPreferences, which stays null until
 * getPreferences(context) runs. Before then every read returns its default (getString returns null
 * instead) and every write is dropped without error.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

@SuppressLint("CommitPrefEdits")
object PreferenceHelper {

    /**
     * Volatile so that a value set inside the synchronized getPreferences is seen by the
     * unsynchronized readers and writers on other threads.
     */
    @JvmField
    @Volatile
    var preferences:SharedPreferences? = null

    fun getBoolean(key:String,defValue:Boolean = false):Boolean{
        var result = defValue
        if(preferences != null){
            result = preferences!!.getBoolean(key,defValue)
        }
        return result
    }

    fun getString(key:String,defValue:String? = null):String?{
        return if(preferences != null){
            preferences!!.getString(key,defValue)
        }else{
            null
        }
    }

    @Synchronized
    fun getPreferences(context:Context):SharedPreferences?{
        if(preferences == null){
            preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        return preferences
    }

    fun remove(key:String){
        if(preferences != null){
            preferences!!.edit()?.remove(key)?.apply()
        }
    }

    fun putBoolean(key:String,defValue:Boolean){
        val editor = if(preferences != null){
            preferences!!.edit()
        }else{
            null
        }
        editor?.putBoolean(key,defValue)
        // apply updates the in-memory values at once and writes them to disk in the background,
        // without reporting whether the write succeeded.
        editor?.apply()
    }

    fun putString(key:String,value:String?){
        val editor = if(preferences != null){
            preferences!!.edit()
        }else{
            null
        }
        editor?.putString(key,value)
        editor?.apply()
    }

    fun getFloat(key:String,defValue:Float):Float{
        return preferences?.getFloat(key,defValue) ?: defValue
    }

    fun putFloat(key:String,value:Float){
        preferences?.edit()?.putFloat(key,value)?.apply()
    }
}
