/*
 * Provides static read, write and listener functions for the configuration form widgets, in the
 * shape two-way data binding uses: write functions push a model value into a widget, read
 * functions pull it back, and listener functions call InverseBindingListener.onChange whenever the
 * widget changes. Reads fall back to the widget's def*Value fields when the text is empty or
 * cannot be parsed. Writes substitute the same defaults when given null and leave the widget
 * untouched if the default is also null.
 */
package app.config.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import app.helper2.StringUtils
import com.qc.iot.scene.configuration.widget.ConfigEditText
import com.qc.iot.scene.configuration.widget.ConfigRadioGroup
import com.qc.iot.scene.configuration.widget.FormView1
import com.qc.iot.scene.configuration.widget.FormView2B
import com.qc.iot.scene.configuration.widget.FormView2C
import com.qc.iot.scene.configuration.widget.FormView3
import java.math.BigDecimal

object FormValues {

    /**
     * Empty text yields defStringValue, which may itself be null.
     */
    @JvmStatic
    fun readString(formView: FormView1): String? {
        val v=formView.value
        if(v.isEmpty()){
            return formView.defStringValue
        }
        return v
    }

    @JvmStatic
    fun writeString(formView: FormView1,v:String?){
        (v?:formView.defStringValue)?.let {
            formView.setValue(it)
        }
    }

    /**
     * A null view parses "0" and returns 0. Text such as "1.5" or "" fails toInt, so defIntValue
     * is returned, or 0 when that is null.
     */
    @JvmStatic
    fun readInt(formView: FormView1?): Int? {
        return try {
            (formView?.value ?: "0").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            formView?.defIntValue?:0
        }
    }

    @JvmStatic
    fun writeInt(formView: FormView1,v:Int?){
        (v?:formView.defIntValue)?.let {
            formView.setValue(it.toString())
        }
    }

    /**
     * "12.50" gives 12.5f. A null view makes BigDecimal(null) throw, and the catch returns
     * defFloatValue, which is null for a null view; empty text also ends in the default.
     */
    @JvmStatic
    fun readFloat(formView: FormView1?): Float? {
        return try {
            val s=formView?.value
            BigDecimal(s).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            formView?.defFloatValue
        }
    }

    @JvmStatic
    fun writeFloat(formView: FormView1,v:Float?){
        (v?:formView.defFloatValue)?.let {
            formView.setValue(StringUtils.formatFloatPlain(it.toString()))
        }
    }

    /**
     * A null view turns into the string "null", which BigDecimal rejects, so the result is null.
     */
    @JvmStatic
    fun readFloat(formView: ConfigEditText?): Float? {
        return try {
            val s=formView?.text.toString()
            BigDecimal(s).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            formView?.defFloatValue
        }
    }

    @JvmStatic
    fun writeFloat(formView: ConfigEditText,v:Float?){
        (v?:formView.defFloatValue)?.let {
            formView.setText(StringUtils.formatFloatPlain(it.toString()))
        }
    }

    /**
     * Returns the text view's key unchanged, with no default applied.
     */
    @JvmStatic
    fun readIntOptKey(formView: FormView2C):Int{
        return formView.textView.intOptKey
    }

    @JvmStatic
    fun writeIntOptKey(formView: FormView2C,v:Int?){
        formView.textView.setIntOptKey(v)
    }

    /**
     * Fires on every text change, including ones made by writeIntOptKey, not only on user picks.
     */
    @JvmStatic
    fun FormView2C.addIntOptListener(l:InverseBindingListener){
        textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                l.onChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Each call adds another watcher, so calling it twice on one view reports each change twice.
     */
    @JvmStatic
    fun addChangeListener(editText:ConfigEditText?,l:InverseBindingListener?){
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                l?.onChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Listens to the inner edit text, so typing and writeString or writeFloat calls all trigger
     * onChange.
     */
    @JvmStatic
    fun addEditChangeListener(formView: FormView1?,l:InverseBindingListener?){
        formView?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                l?.onChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    @JvmStatic
    fun FormView1.addValueListener(l:InverseBindingListener){
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                l.onChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Uses a key-change callback rather than a text watcher, so only key changes on the text view
     * trigger onChange.
     */
    @JvmStatic
    fun FormView2B.addKeyListener(l:InverseBindingListener){
        textView.setOnKeyChangeListener {
            l.onChange()
        }
    }

    /**
     * A null key or a key that is not an Int reads as -1.
     */
    @JvmStatic
    fun readCheckedKey(view:FormView2B):Int{
        return (view.textView.checkedKey as? Int) ?: -1
    }

    @JvmStatic
    fun writeChecked(formView2B: FormView2B,v:Int?){
        formView2B.textView.setChecked(v)
    }


    /**
     * Falls back from intValue to defIntValue and then to 0, and gives 0 for a null group.
     */
    @JvmStatic
    fun readIntValue(radioGroup: ConfigRadioGroup?): Int {
        return radioGroup?.intValue ?: radioGroup?.defIntValue ?: 0
    }

    @JvmStatic
    fun readRadioInt(formView: FormView3?): Int {
        return formView?.radioGroup?.intValue?: formView?.radioGroup?.defIntValue ?: 0
    }

    /**
     * When the view has no radio group nothing is written; a null value is passed through to the
     * group as is.
     */
    @JvmStatic
    fun writeRadioInt(formView: FormView3,v:Int?) {
        formView.radioGroup?.let {
            it.intValue=v
        }
    }

    @JvmStatic
    fun writeIntValue(radioGroup: ConfigRadioGroup,v: Int?) {
        radioGroup.intValue=v
    }

    /**
     * Uses the group's checked callback, so the group must exist when the binding is set up for
     * changes to be reported.
     */
    @JvmStatic
    fun addRadioChangeListener(radioGroup:ConfigRadioGroup?,l:InverseBindingListener?){
        radioGroup?.setCheckedCallback {
            l?.onChange()
        }
    }

    @JvmStatic
    fun addTextListener(v:FormView1?,l:InverseBindingListener?){
        v?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                l?.onChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Behaves like addRadioChangeListener but reaches the group through the FormView3 wrapper, and
     * does nothing when either is null.
     */
    @JvmStatic
    fun addRadioListener(v:FormView3?,l:InverseBindingListener?){
        v?.radioGroup?.setCheckedCallback {
            l?.onChange()
        }
    }
}
