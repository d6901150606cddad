package com.elvivan.implement_module_norbezo.meis.edit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment of the editor screens: inflates getLayoutId() into rootView, reads the
 * arguments, then lets the subclass set up its views, touch listeners and first state.
 */
public abstract class MeisBaseFragment extends Fragment {
    protected View rootView;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        parseArguments(getArguments());
        initView();
        setupTouchListeners();
        onPrepare();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void parseArguments(Bundle bundle);

    protected abstract void initView();

    protected abstract void setupTouchListeners();

    protected abstract void onPrepare();
}
