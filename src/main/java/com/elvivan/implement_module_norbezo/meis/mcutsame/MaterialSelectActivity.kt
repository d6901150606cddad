/*
 * Hosts a media-picking fragment limited to maxCount items and keeps a selected-count label in
 * step with its picks. Picks arrive through onSelectionResult, which replaces the held path list;
 * the next button sends that list with the template on to CutSameEditorActivity's route.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityMaterialSelectBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem
import com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick.MediaFragment
import com.hjq.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import callback.SelectionCallback
import me.charity.core.base.activity.HiltBindingActivity
import norbezo.routes.NorbeZoRoutes

/**
 * 同款素材选择页：为模板的每个片段选一个素材，选满后进入同款编辑。
 */
@Route(path = NorbeZoRoutes.materialSelectActivityPath)
@AndroidEntryPoint
class MaterialSelectActivity : HiltBindingActivity<ActivityMaterialSelectBinding>(),
    SelectionCallback {

    @Autowired(name = "template")
    @JvmField
    var mTemplate: Template? = null

    /**
     * Taken from the maxCount extra; values below 1 are raised to 1 wherever used, e.g. a template
     * with clipCount 0 still lets one material be picked.
     */
    @Autowired(name = "maxCount")
    @JvmField
    var mMaxCount: Int = 1

    private var mMediaFragment: MediaFragment? = null

    private var mSelected: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择素材")
        val maxCount = maxOf(mMaxCount, 1)
        val fragment = MediaFragment()
        fragment.arguments = bundleOf("media_type" to 0, "limitMediaCountMax" to maxCount)
        mMediaFragment = fragment
        supportFragmentManager.beginTransaction().replace(mBinding.fragmentContainer.id, fragment).commit()
        mBinding.textSelected.text = "已选 0/$maxCount"
        setOnClickListener(mBinding.textNext)
    }

    /** The fragment's picks, in their order. */
    override fun onSelectionResult(list: List<*>, view: Any?) {
        // Each element must be a MediaItem or the cast throws; the new list replaces the previous
        // picks wholesale rather than being merged.
        mSelected = list.map { (it as MediaItem).path }
        mBinding.textSelected.text = "已选 ${mSelected.size}/${maxOf(mMaxCount, 1)}"
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view !== mBinding.textNext) return
        if (mSelected.isEmpty()) {
            ToastUtils.show("请先选择素材")
            return
        }
        // The keys template and paths are the names CutSameEditorActivity's @Autowired fields
        // read; the ArrayList copy matches its ArrayList<String> field.
        startActivity(
            NorbeZoRoutes.cutSameEditorActivityPath,
            bundleOf("template" to mTemplate, "paths" to ArrayList(mSelected))
        )
    }
}
