/*
 * Shows media paths in a four-column grid and lets the user pick up to mMaxCount of them,
 * numbering each pick by its place in mSelected. ARouter injection in initView fills mMediaType
 * and mMaxCount from the arguments, onViewCreated asks MediaPresenter for that type and showMedia
 * fills the grid. Each pick or drop redraws the grid and passes a copy of the selection to the
 * listener.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.implement_module_norbezo.R
import com.elvivan.implement_module_norbezo.databinding.FragmentCutSameMediaBinding
import com.elvivan.implement_module_norbezo.databinding.ItemCutSameMediaBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaPresenter
import com.hjq.toast.ToastUtils
import contract.MediaContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BaseMvpFragment
import norbezo.routes.NorbeZoRoutes

/**
 * 同款素材选择：本机图片与视频网格，按点选顺序编号，最多选 maxCount 个。
 */
@Route(path = NorbeZoRoutes.mediaFragmentPath)
@AndroidEntryPoint
class MediaFragment :
    BaseMvpFragment<FragmentCutSameMediaBinding, MediaContract.View, MediaPresenter>(),
    MediaContract.View {

    /** 0 all, 1 pictures, 2 videos. */
    @Autowired(name = "mediaType")
    @JvmField
    var mMediaType: Int = 0

    @Autowired(name = "maxCount")
    @JvmField
    var mMaxCount: Int = 1

    /**
     * Picked paths in pick order; removing one shifts the numbers of later picks, e.g. dropping A
     * from A, B, C makes B 1 and C 2.
     */
    private val mSelected = ArrayList<String>()

    private var mSelectionListener: ((List<String>) -> Unit)? = null

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cut_same_media) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val itemBinding = holder.getBinding(ItemCutSameMediaBinding::bind)
            Glide.with(itemBinding.imageMedia).load(item).into(itemBinding.imageMedia)
            val index = mSelected.indexOf(item)
            // Matches by path, so equal paths in the grid share one number and toggle together.
            itemBinding.textIndex.text = if (index >= 0) (index + 1).toString() else ""
        }
    }

    fun setOnSelectionChangeListener(listener: (List<String>) -> Unit) {
        mSelectionListener = listener
    }

    fun getSelectedPaths(): List<String> = ArrayList(mSelected)

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val path = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            if (mSelected.contains(path)) {
                mSelected.remove(path)
            } else if (mSelected.size >= mMaxCount) {
                ToastUtils.show("最多选择${mMaxCount}个素材")
                return@setOnItemClickListener
            } else {
                mSelected.add(path)
            }
            mAdapter.notifyDataSetChanged()
            mSelectionListener?.invoke(ArrayList(mSelected))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mMediaType keeps its default 0 (all media) unless the injection in initView ran before
        // this.
        mPresenter.loadMedia(mMediaType)
    }

    override fun showMedia(paths: List<String>) {
        // The new list replaces the grid's items while mSelected is kept, so picks still present
        // keep their numbers.
        mAdapter.setList(paths)
    }
}
