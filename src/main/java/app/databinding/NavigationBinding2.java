/*
 * Abstract binding base that holds one CustomNavigationView, assigned once in the constructor;
 * MainNavBinding fills it from its leftMenu slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.CustomNavigationView;

public abstract class NavigationBinding2 extends RenamedViewDataBinding {
    public final CustomNavigationView navigationView;

    public NavigationBinding2(Object _bindingComponent, View _root, CustomNavigationView navigationView) {
        super(_bindingComponent, _root, 0);
        this.navigationView = navigationView;
    }

}
