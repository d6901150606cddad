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

/**
 * Centered loading popup with an optional title and either a spinner view or a progress view.
 */
public class LoadingPopupForPaintView extends CenterPopupView {

    private CharSequence title;
    private LoadingPopupView.IiliIl_2 loadingType;
    private TextView titleView;
    private View loadView, progressView;

    /**
     * 加载的类型：旋转的圆环，还是条状的进度条
     */
    public enum LoadingType {
        Spinner,
        ProgressBar
    }

    /**
     * A layout id of 0 selects the bundled layout and the background set in onCreate; any other id
     * is used as given.
     */
    public LoadingPopupForPaintView(@NonNull Context context, int bindItemLayoutId) {
        super(context);
        loadingType = LoadingPopupView.IiliIl_2.Spinner;
        this.IIlililIil = bindItemLayoutId;
        Ili1li();
    }

    /**
     * Setters return this for chaining; their changes are applied through a posted runnable.
     */
    public LoadingPopupForPaintView setLoadingType(LoadingPopupView.IiliIl_2 loadingType) {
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
        if (IIlililIil == 0)
            getPopupImplView().setBackground(XPopupUtils.llil111ii(Color.parseColor("#212121"), I1li11lI.IlilI1));
        // Runs again here because setters may have been called before these views were found.
        updateViews();
    }

    @Override
    protected int getImplLayoutId() {
        return IIlililIil == 0 ? R.layout._xpopup_center_impl_loading_paint : IIlililIil;
    }

    /**
     * A null or empty title hides the title view. Spinner shows loadView; any other type shows
     * progressView instead.
     */
    protected void updateViews() {
        post(new Runnable() {
            @Override
            public void run() {
                if (title == null || title.length() == 0) {
                    XPopupUtils.il1l1l1(titleView, false);
                } else {
                    XPopupUtils.il1l1l1(titleView, true);
                    if (titleView != null)
                        titleView.setText(title);
                }

                if (loadingType == LoadingPopupView.IiliIl_2.Spinner) {
                    XPopupUtils.il1l1l1(progressView, false);
                    XPopupUtils.il1l1l1(loadView, true);
                } else {
                    XPopupUtils.il1l1l1(progressView, true);
                    XPopupUtils.il1l1l1(loadView, false);
                }
            }
        });
    }
}
