package contract;

import android.content.Context;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Asking for a refund with the order number and screenshots of the payment.
 */
public class RefundContract {

    public interface View2 extends MvpView {
        Context getContext();

        /**
         * The request was sent; customFields is the JSON of the fields handed to customer service.
         */
        void onSubmitRefundSuccess(String customFields);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void submitRefund(String orderNo, String mobile, String refundReason, List<String> screenshotList,
                          String serviceOrderNo, String orderPrice, String orderCreateTime);
    }
}
