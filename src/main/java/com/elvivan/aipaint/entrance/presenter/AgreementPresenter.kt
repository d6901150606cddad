/*
 * Fetches the documents that RichTextActivity shows. Each load method sends a GET to its own
 * endpoint, parses the body with BaseBeanParser into a RichTextBean, binds the request to the
 * view's scope with RxLife, then passes the bean to showRichText or an error message to showError.
 * The file-level opt-in covers typeOf(...).javaType, which builds the parser's target type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.aipaint.entrance.presenter

import com.elvivan.module.common.bean.RichTextBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

/**
 * Injected with no arguments; each load dereferences view for its scope and its callbacks, so a
 * view must be attached before any load is called.
 */
class AgreementPresenter @Inject constructor(): me.charity.core.base.mvp.BasePresenter2<contract.AgreementContract.LoginView>(), contract.AgreementContract.Presenter {
    /**
     * The question number goes out as the questionId query, so 7 gives
     * /index/Index/questionDetail?questionId=7.
     */
    override fun loadQuestionDetail(question: Int) {
        RxHttp.get("/index/Index/questionDetail").addQuery("questionId", question)
            .asParser<RichTextBean>(me.charity.core.net.BaseBeanParser<RichTextBean>(typeOf<RichTextBean>().javaType))
            .life<RichTextBean>(view.scopeProvider())
            .subscribe({ richTextBean ->
                run { view.showRichText(richTextBean) }
            }, { throwable ->
                view.showError(me.charity.core.net.getErrorMsg(throwable))
            })
    }

    /**
     * Sends no goods id, so the same auto-renewal text is requested whatever goods the page was
     * opened for.
     */
    override fun loadAutoRenewAgreement() {
        RxHttp.get("/index/article/getGoodsSubAgreement").asParser<RichTextBean>(me.charity.core.net.BaseBeanParser<RichTextBean>(typeOf<RichTextBean>().javaType)).life<RichTextBean>(view.scopeProvider())
            .subscribe({ richTextBean ->
                run { view.showRichText(richTextBean) }
            }, { throwable ->
                view.showError(me.charity.core.net.getErrorMsg(throwable))
            })
    }

    override fun loadVipUseAgreement() {
        RxHttp.get("/index/article/getGoodsUseAgreement").asParser<RichTextBean>(me.charity.core.net.BaseBeanParser<RichTextBean>(typeOf<RichTextBean>().javaType)).life<RichTextBean>(view.scopeProvider())
            .subscribe({ richTextBean ->
                run { view.showRichText(richTextBean) }
            }, { throwable ->
                view.showError(me.charity.core.net.getErrorMsg(
                    throwable
                ))
            })
    }

    override fun loadPrivacyPolicy() {
        RxHttp.get("/index/article/getUserYsxy").asParser<RichTextBean>(me.charity.core.net.BaseBeanParser<RichTextBean>(typeOf<RichTextBean>().javaType)).life<RichTextBean>(view.scopeProvider())
            .subscribe({ richTextBean ->
                run { view.showRichText(richTextBean) }
            }, { throwable ->
                view.showError(me.charity.core.net.getErrorMsg(
                    throwable
                ))
            })
    }

    /**
     * Any failure, including a parse error from BaseBeanParser, ends in showError rather than
     * showRichText.
     */
    override fun loadUserAgreement() {
        RxHttp.get("/index/article/getUserYhxy").asParser<RichTextBean>(me.charity.core.net.BaseBeanParser<RichTextBean>(typeOf<RichTextBean>().javaType)).life<RichTextBean>(view.scopeProvider())
            .subscribe({ richTextBean ->
                run { view.showRichText(richTextBean) }
            }, { throwable ->
                view.showError(me.charity.core.net.getErrorMsg(
                    throwable
                ))
            })
    }
}
