/*
 * Keeps three TvButton views as final first, second and third fields, each set once by a subclass
 * constructor in that parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class TripleButtonBinding extends RenamedViewDataBinding {
    public final TvButton firstButton;
    public final TvButton secondButton;
    public final TvButton thirdButton;

    public TripleButtonBinding(Object _bindingComponent, View _root, TvButton firstButton, TvButton secondButton, TvButton thirdButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
