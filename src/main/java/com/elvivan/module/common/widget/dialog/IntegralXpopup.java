/*
 * Keeps the chosen package and payment type in two fields, and shows the choice through each
 * view's selected state. The price rows are built in code from the stored list. setData may run
 * before or after the layout exists: it always stores the list, but it draws rows only once the
 * container can be found, and onCreate draws whatever is stored by then. Taps only update the
 * fields and views. The pay button reads both fields and passes the package with its type to the
 * listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Points top-up sheet: one row per price package, a choice between WeChat (type 1) and Alipay
 * (type 2), and a pay button that hands the chosen package and type to the listener. The first
 * package and WeChat are chosen at the start; the screen closes the sheet once the payment went
 * through.
 */
public class IntegralXpopup extends BottomPopupView {

    public interface OnPayListener {
        void onPay(IntegralPriceBean price, int type);
    }

    private OnPayListener listener;
    /**
     * This list belongs to the sheet and is emptied and refilled by setData. The rows and the pay
     * button both index into it by position.
     */
    private final List<IntegralPriceBean> prices = new ArrayList<>();
    /**
     * Index of the chosen row in prices. setData resets it to 0, so each new list starts with its
     * first package chosen. With an empty list it points past the end, which onPayClick checks.
     */
    private int selectedIndex;
    /**
     * 1 is WeChat and 2 is Alipay. setData leaves it alone, so sending a new list keeps the
     * payment choice.
     */
    private int payType = 1;

    public IntegralXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnPayListener listener) {
        this.listener = listener;
    }

    public void setData(List<IntegralPriceBean> data) {
        prices.clear();
        prices.addAll(data);
        selectedIndex = 0;
        // This is null until onCreate has inflated the layout. In that case only the fields
        // change, and onCreate draws the rows later.
        LinearLayout layoutPrices = findViewById(R.id.layout_prices);
        if (layoutPrices != null) {
            showPrices(layoutPrices);
        }
    }

    private void showPrices(LinearLayout layoutPrices) {
        // Clears the old rows so that a second setData replaces them instead of adding to them.
        layoutPrices.removeAllViews();
        for (int i = 0; i < prices.size(); i++) {
            // Each row's click handler needs its own fixed copy of the loop index.
            final int index = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            // The minimum height is 44 dp turned into pixels and truncated; at density 3.0 that is
            // 132 px.
            row.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
            row.setText("¥" + prices.get(i).amount);
            row.setBackgroundResource(R.drawable.pay_select);
            row.setSelected(i == selectedIndex);
            row.setOnClickListener(v -> {
                selectedIndex = index;
                // Marks only the tapped row as selected. This relies on the container holding just
                // these rows, in the same order as prices.
                for (int j = 0; j < layoutPrices.getChildCount(); j++) {
                    layoutPrices.getChildAt(j).setSelected(j == index);
                }
            });
            layoutPrices.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void selectPayType(int type) {
        payType = type;
        // Sets both views so that exactly one shows as selected for type 1 or 2.
        findViewById(R.id.tv_wechat).setSelected(type == 1);
        findViewById(R.id.tv_alipay).setSelected(type == 2);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_integral;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showPrices(findViewById(R.id.layout_prices));
        // Applies the starting WeChat choice to the views, since the field alone shows nothing.
        selectPayType(payType);
        findViewById(R.id.tv_wechat).setOnClickListener(v -> selectPayType(1));
        findViewById(R.id.tv_alipay).setOnClickListener(v -> selectPayType(2));
        findViewById(R.id.btn_pay).setOnClickListener(this::onPayClick);
    }

    private void onPayClick(View view) {
        // With no listener or an empty list the tap does nothing, and the sheet stays open either
        // way.
        if (listener != null && selectedIndex < prices.size()) {
            listener.onPay(prices.get(selectedIndex), payType);
        }
    }
}
