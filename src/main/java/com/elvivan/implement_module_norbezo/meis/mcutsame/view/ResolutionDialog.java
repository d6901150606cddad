/*
 * Shows a bottom-anchored dialog in which the user picks an export resolution, shows an estimated
 * file size, and passes the chosen index to a listener on confirm. The constructor's order
 * matters: the dialog must exist before its content view is set, and the views must exist before
 * listeners are bound. Picking an option maps its name to an index from 0 to 4 and to a size
 * scale, and updateSizeText reads that scale. The option list is handed to the parameter view 100
 * ms after construction.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.CustomCompileParamView;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;

import java.util.ArrayList;
import java.util.List;

public class ResolutionDialog {
    private final static int defaultIndex = 0;
    private Context context;
    private List<ResolutionOptions.ResolutionOption> resolutions;
    private Dialog dialog;
    private ImageView backButton;
    private TextView confirmButton, sizeText;
    /**
     * Size multiplier relative to 720p; 1 matches the starting index 2.
     */
    private float scale = 1f;
    private CustomCompileParamView paramView;
    /**
     * Index 2 is the 720p case in resolveIndex, matching the entry loadResolutions preselects.
     */
    private int selectedIndex = 2;
    private OnResolutionSelectedListener resolutionListener;

    public ResolutionDialog(Context context) {
        this.context = context;
        createDialog();
        initViews();
        configureWindow();
        bindListeners();
        setupResolutions();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keeps the dialog and its views, so show can display it again with the last
                // selection.
                hide();
                if (resolutionListener != null) {
                    resolutionListener.onResolutionSelected(selectedIndex);
                }
            }
        });
        paramView.setOnFunctionSelectedListener(new CustomCompileParamView.ParamSelectionListener() {
            @Override
            public void onParamSelected(ResolutionOptions.ResolutionOption option) {
                // resolveIndex also sets scale as a side effect, and updateSizeText needs that
                // before it runs.
                selectedIndex = resolveIndex(option);
                updateSizeText();
            }

            @Override
            public void onParamCleared() {
            }

            @Override
            public void onParamReset() {
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    private void createDialog() {
        dialog = new Dialog(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    // Estimates the output file size for the selected resolution
    private void updateSizeText() {
        // Example: a compile bitrate of 6000000 gives 6; at scale 1 that is 857.6 * 30 / 25 * 6 =
        // 6174.72, so sizeM is 6; at scale 0.5 it is 3087.36, so sizeM is 3.
        float size = scale * 857.6F * 30F / 25F * ((float) (EditorEngine.getInstance().getCompileBitrate() * 1F / 1000f / 1000f));
        int sizeM = (int) (size / 1024F);
        String sizeText = context.getResources().getString(R.string.file_size_about);
        // Below 1024 the raw float is shown in Kb, for example 257.28 for bitrate 500000 at scale
        // 0.5.
        if (sizeM > 0) {
            sizeText += " " + sizeM + " M";
        } else {
            sizeText += " " + size + " Kb";
        }
        this.sizeText.setText(sizeText);
    }

    /**
     * Names are compared with localized string resources, so the array entries must match them
     * exactly; a null or unmatched option falls back to index 2 with scale 1.
     */
    private int resolveIndex(ResolutionOptions.ResolutionOption option) {
        if (option == null) {
            scale = 1F;
            return 2;
        }
        if (option.getName().equals(context.getResources().getString(R.string.compile_int360))) {
            scale = 0.5f;
            return 0;
        } else if (option.getName().equals(context.getResources().getString(R.string.compile_int480))) {
            scale = 0.67F;
            return 1;
        } else if (option.getName().equals(context.getResources().getString(R.string.compile_int720))) {
            scale = 1F;
            return 2;
        } else if (option.getName().equals(context.getResources().getString(R.string.compile_int1080))) {
            scale = 1.5F;
            return 3;
        } else if (option.getName().equals(context.getResources().getString(R.string.compile_int4K))) {
            scale = 3F;
            return 4;
        } else {
            scale = 1F;
            return 2;
        }
    }

    private void setupResolutions() {
        String[] rpNames = context.getResources().getStringArray(R.array.cut_custom_resolution);
        loadResolutions(rpNames);
        // Until this runs, the parameter view has no data and the size label keeps its layout
        // default.
        paramView.postDelayed(new Runnable() {
            @Override
            public void run() {
                paramView.setSelectedData(resolutions);
                updateSizeText();
            }
        }, 100);
    }

    private void configureWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            // Touches outside the window go to windows behind it; with
            // setCanceledOnTouchOutside(false) they never close the dialog.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The width fills the screen and the height is fixed by the dp_px_975 dimension,
            // whatever the content's size.
            lp.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_px_975);
            window.setAttributes(lp);
            window.getDecorView().setBackgroundResource(R.color.colorTranslucent);
            window.setGravity(Gravity.BOTTOM);
            decorView.setPadding(0, 0, 0, 0);
        }
    }

    private void loadResolutions(String[] rpNames) {
        resolutions = new ArrayList<>();
        // A null or empty array leaves an empty list rather than null.
        if (rpNames != null && rpNames.length > 0) {
            for (String rpName : rpNames) {
                ResolutionOptions.ResolutionOption rp = new ResolutionOptions.ResolutionOption();
                rp.setName(rpName);
                // The string "720p" is compared literally, not through a resource, so only an
                // array entry with exactly that text starts out selected.
                rp.setSelected("720p".equals(rpName));
                resolutions.add(rp);
            }
        }
    }

    private void initViews() {
        // The layout is inflated without a parent, so its root layout params are dropped and the
        // window attributes set the size.
        View view = LayoutInflater.from(context).inflate(R.layout.cut_layout_edit_bottom_resolution, null);
        confirmButton = view.findViewById(R.id.cut_dialog_resolution_sure);
        paramView = view.findViewById(R.id.cut_dialog_resolution_param_view);
        sizeText = view.findViewById(R.id.cut_dialog_resolution_text_size);
        backButton = view.findViewById(R.id.cut_dialog_resolution_back);
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    public void setResolutionListener(OnResolutionSelectedListener resolutionListener) {
        this.resolutionListener = resolutionListener;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dialog.hide();
    }

    public interface OnResolutionSelectedListener {
        void onResolutionSelected(int selectedIndex);
    }
}
