package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class MainMenuBaseBinding extends RenamedViewDataBinding {
    public final TvButton ivGithub;
    public final TvButton defaultFocusItem;
    public final TvButton tvMb;
    public final TvButton ivAccount;
    public final TvButton iv;

    public MainMenuBaseBinding(Object _bindingComponent, View _root,
            TvButton ivGithub,
            TvButton defaultFocusItem,
            TvButton tvMb,
            TvButton ivAccount,
            TvButton iv) {
        super(_bindingComponent, _root, 0);
        this.ivGithub = ivGithub;
        this.defaultFocusItem = defaultFocusItem;
        this.tvMb = tvMb;
        this.ivAccount = ivAccount;
        this.iv = iv;
    }
}
