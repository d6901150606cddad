/*
 * Shows the FAQ list. onCreate wires a vertical RecyclerView to the adapter and asks the presenter
 * for the questions, and showQuestions fills the adapter with the result.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.NormalQuestionBean
import com.elvivan.module.common.databinding.ActivityNormalQuestionBinding
import com.elvivan.module.common.home.adapter.NormalQuestionListAdapter
import com.elvivan.module.common.home.presenter.NormalQuestionPresenter
import contract.FaqContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 常见问题：列出问题标题，点开一条看它的说明。
 */
@Route(path = "/art/NormalQuestionActivity")
@AndroidEntryPoint
class NormalQuestionActivity :
    BaseMvpActivity<ActivityNormalQuestionBinding, FaqContract.FaqView, NormalQuestionPresenter>(),
    FaqContract.FaqView {

    private val mAdapter = NormalQuestionListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("常见问题")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // A question opens its answer in the rich text page (type 5).
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("type", 5)
            // The tapped row's question id goes to the page so it can load that one question; the
            // item is read from the adapter at tap time, so it matches the list as it then stands.
            bundle.putInt("questionId", mAdapter.getItem(position).id)
            startActivity("/app/entrance/UserAgreementActivity", bundle)
        }
        mPresenter.loadQuestions()
    }

    override fun showQuestions(questions: List<NormalQuestionBean>) {
        // setList replaces the whole list, so a second load shows only the newest questions.
        mAdapter.setList(questions)
    }
}
