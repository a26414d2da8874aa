/*
 * Keeps two lists beside the displayed items: options, which holds the chosen items, and
 * selections, which holds pending choices that are matched to items by key. When items are
 * appended or replaced, each pending choice whose key appears in them becomes an option and is
 * dropped from the pending list. Pending choices must therefore be set before their items load, or
 * they are not matched. Toggling and refreshing change the options and the view, and then fire
 * onChanged.
 */
package app.adapter2

import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair

abstract class OptionAdapter<A : KeyValuePair, B : KeyValuePair> : BaseListAdapter<A>() {

    private val selections = lazy {
        ArrayList<B>()
    }
    private val options = lazy {
        ArrayList<A>()
    }

    private var onChanged:(() -> Unit)? = null

    fun setOnChanged(onChanged: (() -> Unit)?) {
        this.onChanged = onChanged
    }
    override fun appendItems(items: List<A>?) {
        // Syncing runs before the base adapter receives the items, so the options already hold the
        // matched items when those items are handed on.
        syncOptions(items)
        super.appendItems(items)
    }

    override fun replaceItems(items: List<A>?) {
        syncOptions(items)
        super.replaceItems(items)
        this.onChanged?.invoke()
    }

    /**
     * Matching is by key only, so any instance with an equal key is found.
     */
    fun findOption(option: KeyValuePair): A?= getOptions().find { it.key == option.key }

    fun getItems2():ArrayList<A> = getOptions()

    fun getSelectedItems(): ArrayList<B> = getSelections()

    fun getOptions():ArrayList<A>  = options.value
    fun getSelections():ArrayList<B> = selections.value
    fun contains(option: KeyValuePair) = findOption(option) != null
    fun syncOptions(items: List<A>?) {
        if(items.isNullOrEmpty())return
        // Moves the pending selections whose keys appear in items into the options.
        val selections = getSelectedItems()
        if(selections.isEmpty())return

        // For pending keys [1, 2] and items with keys [2, 3], the item with key 2 becomes an
        // option and key 1 stays pending for a later load.
        val ids = selections.map { it.key }
        val selected = items.filter { ids.contains(it.key) }
        getOptions().addAll(selected)

        val itIds = selected.map { it.key }
        val toRemove = selections.filter { itIds.contains(it.key) }
        selections.removeAll(toRemove)

    }

    /**
     *  Adds every item that is not an option yet, or removes all items
     *  from the options when every item is already one.
     */
    fun refreshOptions() {
        val options = getOptions()

        val selected = arrayListOf<A>()
        val other = arrayListOf<A>()
        getItems().forEach {
            if(contains(it))selected.add(it)
            else other.add(it)
        }
        if(other.isEmpty()) {
            val oIds = selected.map { it.key }
            // Removes only the options whose keys belong to the current items, so options that
            // came from other item lists remain.
            options.removeAll(options.filter { oIds.contains(it.key) })
        }
        else options.addAll(other)
        notifyDataSetChanged()
        this.onChanged?.invoke()

    }

    fun toggleOption(option: A,position: Int?){
        val options = getOptions()
        val selected = findOption(option)

        // Removes the stored instance found by key, which may not be the same object as the one
        // passed in.
        if(selected != null)  options.remove(selected)
        else  options.add(option)

        if(position != null)notifyItemChanged(position)
        else notifyDataSetChanged()
        this.onChanged?.invoke()

    }


    fun setSelections(selections: List<B>?) {
        val l = getSelections()
        l.clear()
        // A null argument clears the pending choices, and a non-null list replaces them rather
        // than merging with them.
        l.addAll(selections ?: listOf())

    }


}
