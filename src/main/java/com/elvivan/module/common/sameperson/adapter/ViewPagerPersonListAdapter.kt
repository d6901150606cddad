/*
 * Serves one PersonListFragment per category and uses the category id as the item id, so pages
 * keep their fragments when the list changes. Fragments made so far are kept by id, which lets a
 * new selection reach every live page. The listener and the selection are handed over only when a
 * fragment is created.
 */
package com.elvivan.module.common.sameperson.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvivan.module.common.bean.HotPersonBean
import com.elvivan.module.common.bean.SamePersonBean
import com.elvivan.module.common.sameperson.PersonListFragment
import com.elvivan.module.common.sameperson.SamePersonFragment

/**
 * 相同人物分类页：每个分类一页 PersonListFragment，当前选中的人物在各页同步。
 */
class ViewPagerPersonListAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var mPersonList: List<SamePersonBean> = emptyList()

    private var mCurrentHotPerson: HotPersonBean? = null

    private var mListener: SamePersonFragment.HotPersonSelectListener? = null

    private val mFragments = HashMap<Int, PersonListFragment>()

    fun setPersonList(personList: List<SamePersonBean>?) {
        mPersonList = personList ?: emptyList()
        // Drops kept fragments whose category has left the list, comparing ids after toInt.
        mFragments.keys.retainAll(mPersonList.map { it.id.toInt() }.toSet())
        notifyDataSetChanged()
    }

    fun setOnHotPersonSelectListener(listener: SamePersonFragment.HotPersonSelectListener?) {
        mListener = listener
    }

    fun setCurrentHotPerson(hotPerson: HotPersonBean?) {
        mCurrentHotPerson = hotPerson
        mFragments.values.forEach { it.setCurrentHotPerson(hotPerson) }
    }

    override fun getItemCount(): Int = mPersonList.size

    /**
     * Must agree with containsItem: an id that is no longer listed lets FragmentStateAdapter
     * remove its fragment.
     */
    override fun getItemId(position: Int): Long = mPersonList[position].id

    override fun containsItem(itemId: Long): Boolean = mPersonList.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment {
        val fragment = PersonListFragment()
        fragment.setCategoryId(mPersonList[position].id.toInt())
        fragment.setCurrentHotPerson(mCurrentHotPerson)
        fragment.setOnHotPersonSelectListener(mListener)
        mFragments[mPersonList[position].id.toInt()] = fragment
        return fragment
    }
}
