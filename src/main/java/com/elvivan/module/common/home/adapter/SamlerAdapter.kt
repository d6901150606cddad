/*
 * Binds SamlerBean titles and marks as selected every row whose title equals the chosen one.
 * setSelectedTitle stores the choice and sends a "select" payload to all rows, so only the
 * selected state is refreshed and the text is left alone. A null or empty choice selects none.
 */
package com.elvivan.module.common.home.adapter

import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.databinding.ItemSamlerBinding

class SamlerAdapter :
    BaseQuickAdapter<SamlerBean, BaseViewHolder>(R.layout.item_samler) {

    /**
     * Null until setSelectedTitle is first called, so at first no row is selected.
     */
    private var selectSamler:String ?=null

    fun setSelectedTitle( selectSamler:String){
        this.selectSamler=selectSamler
        notifyItemRangeChanged(0,itemCount,"select")
    }
    override fun convert(holder: BaseViewHolder, item: SamlerBean, payload: List<Any>) {
        super.convert(holder, item, payload)

        val binding = holder.getBinding(ItemSamlerBinding::bind)
        //局部刷新ITEM
        payload.forEach({
            // Any payload that is not a String makes this cast throw.
            if(it as String=="select"){
                binding.title.isSelected=  if(selectSamler.isNullOrEmpty()){
                    false
                }else{
                    item.title==selectSamler
                }
            }
        })

    }
    override fun convert(holder: BaseViewHolder, item: SamlerBean) {
       val binding = holder.getBinding(ItemSamlerBinding::bind)
       binding.title.text = item.title
        binding.title.isSelected=  if(selectSamler.isNullOrEmpty()){
            false
        }else item.title==selectSamler
    }
}
