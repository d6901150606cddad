/*
 * Shows a bottom sheet for paying for one course. onCreate binds the inflated layout, routes taps
 * on the two payment options, close and confirm to onClick, fills the course info and marks the
 * current option as selected. Picking an option updates currentType and the views' selected state
 * together. Confirm hands currentType to the listener, and close dismisses the popup. The course
 * must be set before the popup is created, because its info is only filled in onCreate.
 */
package com.dorveren.course.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.XpopPayBottomBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.ImageLoader;
import me.charity.core.ex.ResourceExtensionsKt;

public class PayBottomPopView extends BottomPopupView implements View.OnClickListener {

    private CourseListItemBean courseBean;
    // 1 = WeChat Pay, 2 = Alipay
    private int currentType = 1;

    public PayBottomPopView(@NonNull Context context) {
        super(context);
    }

    private XpopPayBottomBinding binding;

    /**
     * Fills cover, title, price, learner count and confirm label from courseBean.
     */
    private void fillCourseInfo() {
        // Before onCreate there is no binding, and without a bean there is nothing to show, so
        // either case leaves the views untouched.
        if (binding == null) return;
        if (courseBean == null) return;
        ImageLoader.with(getContext()).load(courseBean.cover_image)
                .placeholder(R.mipmap.holder)
                .into(binding.cover);
        binding.title.setText(courseBean.title);
        // The font size is set after the second append, so it applies to the amount rather than
        // the currency sign.
        SpanUtils.with(binding.price)
                .append("¥")
                .append(courseBean.money)
                .setFontSize(ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.sp_18))
                .create();
        binding.price.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        binding.studyCount.setText(courseBean.num + "人学习");

        binding.payOk.setText(courseBean.money + "元/确认支付");
    }

    /**
     * The binding must exist, so call this only after onCreate. Type 1 selects the WeChat row and
     * 2 the Alipay row; any other value deselects both.
     */
    private void setmCurrentType(int type) {
        this.currentType = type;
        binding.alipay.setSelected(type == 2);
        binding.wechatPay.setSelected(type == 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alipay) {
            setmCurrentType(2);
        } else if (v.getId() == R.id.wechat_pay) {
            setmCurrentType(1);
        } else if (v.getId() == R.id.close) {
            dismiss();
        } else if (v.getId() == R.id.pay_ok) {
            // Confirming does not dismiss the popup; the listener receives 1 or 2 and decides what
            // follows.
            if (this.listener != null) {
                this.listener.onPay(currentType);
            }
        }
    }

    private OnPayListener listener;

    @Override
    protected void onCreate() {
        binding = XpopPayBottomBinding.bind(getPopupImplView());
        binding.alipay.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.payOk.setOnClickListener(this);

        fillCourseInfo();
        // setCompoundDrawables draws with each drawable's own bounds, so the 29dp icon and 24dp
        // marker need explicit bounds first.
        Drawable drawable = getContext().getDrawable(R.mipmap.lc_vip_center_wechat);
        int w = ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.dp_29);
        drawable.setBounds(0, 0, w, w);
        Drawable select = getContext().getDrawable(R.drawable.pay_select);
        int wsel = ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.dp_24);
        select.setBounds(0, 0, wsel, wsel);
        binding.wechatPay.setCompoundDrawables(drawable, null, select, null);

        drawable = getContext().getDrawable(R.mipmap.lc_vip_center_alipay);
        drawable.setBounds(0, 0, w, w);
        // The Alipay row gets its own marker instance, with its own bounds, rather than reusing
        // the WeChat one.
        select = getContext().getDrawable(R.drawable.pay_select);
        select.setBounds(0, 0, wsel, wsel);
        binding.alipay.setCompoundDrawables(drawable, null, select, null);

        // Applies the initial type, which is 1 unless changed, now that the views exist.
        setmCurrentType(currentType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_pay_bottom;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public void setmCourseBean(CourseListItemBean courseBean) {
        this.courseBean = courseBean;
    }

    public void setmListener(OnPayListener listener) {
        this.listener = listener;
    }

    public interface OnPayListener {
        void onPay(int type);
    }
}
