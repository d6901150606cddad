/*
 * Centred XPopup loading dialog that shows either a spinner view or a progress bar, plus an
 * optional title, using a built-in dark layout or a caller-supplied one. The setters store state
 * and call updateViews, which posts its work to the view's message queue. onCreate looks up the
 * child views and calls updateViews again, so state set before inflation still appears.
 */
package me.charity.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.charity.core.R;

public class LoadingPopupForPaintView extends CenterPopupView {

    private CharSequence title;
    private LoadingPopupView.Style loadingType;
    private TextView titleView;
    private View loadView, progressView;

    /**
     * 加载的类型：旋转的圆环，还是条状的进度条
     */
    public enum LoadingType {
        Spinner,
        ProgressBar
    }

    public LoadingPopupForPaintView(@NonNull Context context, int bindItemLayoutId) {
        super(context);
        loadingType = LoadingPopupView.Style.Spinner;
        // bindLayoutId must be set before addInnerContent, which inflates the layout chosen by
        // getImplLayoutId; 0 selects the built-in layout.
        this.bindLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    public LoadingPopupForPaintView setLoadingType(LoadingPopupView.Style loadingType) {
        this.loadingType = loadingType;
        updateViews();
        return this;
    }

    public LoadingPopupForPaintView setLoadingText(CharSequence title) {
        this.title = title;
        updateViews();
        return this;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = (TextView) findViewById(R.id.tv_title);
        progressView = (View) findViewById(R.id.loadProgress);
        loadView = (View) findViewById(R.id.loadview);
        getPopupImplView().setElevation(10f);
        // Only the built-in layout gets the dark rounded background; a custom layout keeps its
        // own.
        if (bindLayoutId == 0)
            getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#212121"), popupInfo.borderRadius));
        updateViews();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_center_impl_loading_paint : bindLayoutId;
    }

    protected void updateViews() {
        post(new Runnable() {
            @Override
            public void run() {
                // A null or empty title hides the title view, so passing an empty string clears a
                // title shown earlier.
                if (title == null || title.length() == 0) {
                    XPopupUtils.setVisible(titleView, false);
                } else {
                    XPopupUtils.setVisible(titleView, true);
                    if (titleView != null)
                        titleView.setText(title);
                }

                // Any style other than Spinner shows the progress bar view and hides the spinner
                // view.
                if (loadingType == LoadingPopupView.Style.Spinner) {
                    XPopupUtils.setVisible(progressView, false);
                    XPopupUtils.setVisible(loadView, true);
                } else {
                    XPopupUtils.setVisible(progressView, true);
                    XPopupUtils.setVisible(loadView, false);
                }
            }
        });
    }
}
