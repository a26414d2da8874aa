/*
 * Lists IOption values and tracks which ones are chosen, in one of two modes fixed at
 * construction. Single-choice mode keeps one index in singleChoicePosition. Multiple-choice mode
 * keeps the chosen IOption objects themselves in multipleChosenList, matched by equality.
 * isChosen, addChosen and removeChosen handle the mode, and the refreshChoice methods toggle
 * through them and then redraw rows.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import com.qcloud.iot.R
import com.qcloud.iot.listener.IOption
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 通用选项
 */
class OptionAdapter(context:Context,isSingleChoice:Boolean=true):CommonRecyclerAdapter<IOption>(context) {

    /**
     * -1 means nothing is chosen in single-choice mode.
     */
    private var singleChoicePosition:Int=-1
    private val multipleChosenList by lazy {  mutableListOf<IOption>() }
    private val isSingleChoice:Boolean=isSingleChoice

    override fun getViewId(): Int = R.layout.item_of_option

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val value = mList[position]
        // The divider line is hidden only on the last row.
        holder.setText(R.id.tv_value,value.value)
              .setVisible(R.id.line,position != itemCount - 1)
        if(isChosen(position)){
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(mContext,R.color.colorPrimary))
                .setVisible(R.id.iv_select,true)
        }else{
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(mContext,R.color.colorSubTitle))
                .setVisible(R.id.iv_select,false)
        }
    }

    fun removeChosen(position: Int){
        if(isSingleChoice){
            // In single-choice mode any position clears the one choice.
            singleChoicePosition = -1
        }else{
            multipleChosenList.remove(mList[position])
        }
    }

    fun addChosen(position:Int){
        if(isSingleChoice){
            val lastPosition = singleChoicePosition
            singleChoicePosition = position
            // Only the old row is redrawn here, and refreshChoice redraws the new one. Example:
            // with row 2 chosen, addChosen(5) sets 5 and redraws row 2.
            if(lastPosition != -1){
                notifyItemChanged(lastPosition)
            }
        }else{
            val value = if(itemCount > 0 && position >= 0 && position < itemCount){
                this.mList[position]
            }else{
                null
            }
            if(value != null && !multipleChosenList.contains(value)){
                multipleChosenList.add(value)
            }
        }
    }


    fun isChosen(position: Int):Boolean{
        if(isSingleChoice){
            return position == singleChoicePosition
        }else{
            if(itemCount > 0 && position >= 0 && position < itemCount){
                return multipleChosenList.contains(mList[position])
            }else{
                return false
            }
        }
    }


    /**
     * 获取已选择的
     */
    fun getChosen():List<IOption>{
        return if(isSingleChoice){
            if(singleChoicePosition >= 0 && singleChoicePosition < this.mList.size){
                listOf(mList[singleChoicePosition])
            }else{
                listOf()
            }
        }else{
            // Returns the adapter's own list, so later changes to the choice show up in it.
            multipleChosenList
        }
    }


    fun refreshChoiceByKey(key:Any?){
        val position = getChoiceByKey(key)
        val count = itemCount
        if(position >= 0 && count > position){
            if(isSingleChoice){
                // In single-choice mode a key that is already chosen stays chosen instead of being
                // toggled off. In multiple-choice mode the key's row is toggled.
                if(position != singleChoicePosition){
                    refreshChoice(position)
                }
            }else{
                refreshChoice(position)
            }
        }
    }

    fun refreshChoice(position:Int):OptionAdapter{
        if(isChosen(position)){
            removeChosen(position)
        }else{
            addChosen(position)
        }
        notifyItemChanged(position)
        return this
    }

    fun refreshChoice(positionList:List<Int>?):OptionAdapter{
        if(positionList != null){
            // Each position is toggled in order, so in single-choice mode the last one added wins.
            // For example, [1, 3] starting from nothing leaves 3 chosen.
            positionList.forEach {
                if(isChosen(it)){
                    removeChosen(it)
                }else{
                    addChosen(it)
                }
            }
            notifyDataSetChanged()
        }
        return this
    }

    /**
     * 清空选中
     */
    fun clearChoice(){
        // Resets the state of both modes but does not redraw any rows.
        singleChoicePosition = -1
        multipleChosenList.clear()
    }

    /**
     * 获取 key = List.key 的position
     */
    fun getChoiceByKey(key:Any?):Int{
        if(key != null){
            val count = mList.size
            for( i in 0 until count){
                val value = this.mList[i]
                // Items with a null key are skipped, and the first item whose key equals the given
                // one wins. A null key returns -1.
                val itsKey = value.getKey() ?: continue
                if(itsKey == key){
                    return i
                }
            }
        }
        return -1
    }


    fun setAllSelect(select: Boolean) {
        // Ignored in single-choice mode. Otherwise every item is chosen or none is.
        if(isSingleChoice){
            return
        }
        multipleChosenList.clear()
        if (select) {
            multipleChosenList.addAll(mList)
        }
        notifyDataSetChanged()
    }

}
