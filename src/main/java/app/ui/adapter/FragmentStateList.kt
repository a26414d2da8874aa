/*
 * A ViewPager2 adapter over a fragment list that uses each fragment's hashCode as its item id.
 * itemIds is computed once at construction, so containsItem only recognises the fragments present
 * then. containsItem returns false for every id if itemIds is set to null.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentStateList<T : Fragment>(fragmentActivity: FragmentActivity,

                                      val fragmentList: ArrayList<T>) : FragmentStateAdapter(
	fragmentActivity
) {

	var itemIds: List<Long>? = fragmentList.map { it.hashCode().toLong() }

	override fun containsItem(itemId: Long): Boolean = itemIds?.contains(itemId) ?: false

	override fun createFragment(position: Int) = fragmentList[position]

	override fun getItemCount() = fragmentList.size

	override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()

}
